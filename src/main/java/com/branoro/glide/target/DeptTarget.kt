/*
 * Base Glide view target that loads an OrganizationDepart into a view and ignores load failures
 * and clears, so subclasses only need to handle the loaded resource.
 */
package com.branoro.glide.target

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.branoro.model.OrganizationDepart

abstract class DeptTarget<T>(view: T) : CustomViewTarget<T, OrganizationDepart>(view) where T : View {
    override fun onLoadFailed(errorDrawable: Drawable?) {}
    override fun onResourceCleared(placeholder: Drawable?) {}
}
