/*
 * Callback that receives the Favorite to be deleted.
 */
package com.drarezo.favorites

interface DeleteFavorite{
    fun onDelete(favorite:Favorite)
}
