/*
 * Resolves a department from the deptid query parameter of a Uri by looking it up in the
 * department DAO, and reports the result through Glide's fetcher callback.
 */
package com.branoro.glide.model

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.branoro.database.factory.OrgDaoFactory
import com.branoro.model.OrganizationDepart

class DeptUriFetcher(private val context: Context, private val uri: Uri, private val options: Options) : DataFetcher<OrganizationDepart> {
    override fun getDataClass(): Class<OrganizationDepart> {
        return OrganizationDepart::class.java
    }

    override fun cleanup() {
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    override fun cancel() {
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in OrganizationDepart>) {
        val deptId = uri.getQueryParameter("deptid")
        // A missing or empty deptid fails the load at once, without querying the database.
        if (deptId.isNullOrEmpty()) {
            callback.onLoadFailed(IllegalArgumentException("dept id can not be null"))
        } else {
            var dept = OrgDaoFactory.getDepartmentDao(context).queryForId<OrganizationDepart>(deptId)
            // An id not found in the database still succeeds with a new department that carries
            // only that id, so the callback never receives null.
            if (dept == null) {
                dept = OrganizationDepart()
                dept.deptId = deptId
            }
            callback.onDataReady(dept)
        }
    }
}
