package com.branoro.glide.model

import android.content.Context
import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.branoro.model.OrganizationDepart

class DeptUriLoader(private val context: Context) : McUriLoader<OrganizationDepart>() {
    companion object {
        const val AUTHORITY = "dept"
    }

    override fun handles(model: Uri): Boolean {
        return "mc" == model.scheme  && AUTHORITY == model.authority
    }

    override fun buildLoadData(model: Uri, width: Int, height: Int, options: Options): ModelLoader.LoadData<OrganizationDepart>? {
        // The whole Uri is the cache key, so Uris that differ only in deptid are cached
        // separately.
        val key = ObjectKey(model)
        return ModelLoader.LoadData(key, DeptUriFetcher(context, model, options))
    }

    class Factory(private val context: Context) : ModelLoaderFactory<Uri, OrganizationDepart> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, OrganizationDepart> {
            return DeptUriLoader(context)
        }

        override fun teardown() {
        }
    }
}
