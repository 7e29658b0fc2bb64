/*
 * Feeds an InputStream model to Glide unchanged. The fetcher hands that same stream to the
 * callback and closes it during cleanup, so each stream serves only one load.
 */
package com.branoro.glide.model

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import org.apache.commons.io.IOUtils
import java.io.InputStream

class PassThroughStreamLoader : ModelLoader<InputStream, InputStream> {
    override fun handles(model: InputStream): Boolean {
        return true
    }

    override fun buildLoadData(model: InputStream, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        // The key is the current time in milliseconds, so two loads of the same stream get
        // different keys unless they start in the same millisecond, and later loads do not match
        // earlier cached results.
        return ModelLoader.LoadData(ObjectKey(System.currentTimeMillis()), object : DataFetcher<InputStream> {

            override fun cancel() {

            }

            override fun getDataClass(): Class<InputStream> {
                return InputStream::class.java
            }

            override fun cleanup() {
                // Closes the model stream quietly, ignoring any IOException, once Glide is done
                // with the data.
                IOUtils.closeQuietly(model)
            }

            override fun getDataSource(): DataSource {
                return DataSource.REMOTE
            }

            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
                callback.onDataReady(model)
            }

        })
    }

    companion object {

        class Factory : ModelLoaderFactory<InputStream, InputStream> {
            override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<InputStream, InputStream> {
                return PassThroughStreamLoader()
            }

            override fun teardown() {

            }
        }
    }
}
