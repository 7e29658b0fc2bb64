/*
 * Declares one callback that turns item selection on or off.
 */
package com.drarezo.favorites

interface Selectable {
    fun enableSelect(enable: Boolean)
}
