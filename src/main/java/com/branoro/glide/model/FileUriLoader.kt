/*
 * Lets Glide load file and content Uris as File objects by handing each one to a new
 * FileUriFetcher, keyed on the Uri itself.
 */
package com.branoro.glide.model

import android.content.Context
import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.File
import java.util.Collections

class FileUriLoader(private val context: Context) : ModelLoader<Uri, File> {

    override fun buildLoadData(uri: Uri, width: Int, height: Int, options: Options): ModelLoader.LoadData<File>? {
        val fetcher = FileUriFetcher(context, uri)
        return ModelLoader.LoadData<File>(ObjectKey(uri), fetcher)
    }

    override fun handles(uri: Uri): Boolean {
        // Only the file and content schemes are accepted, and a Uri with a null scheme is
        // rejected.
        return SCHEMES.contains(uri.scheme)
    }

    companion object {

        private val SCHEMES = Collections.unmodifiableSet(HashSet(listOf("file", "content")))

        class Factory(private val context: Context) : ModelLoaderFactory<Uri, File> {
            override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, File> {
                // The application context is passed on, so the loader does not hold onto a
                // shorter-lived context that was given to the Factory.
                return FileUriLoader(this.context.applicationContext)
            }

            override fun teardown() {
            }
        }
    }
}
