/*
 * Lists contact groups in a swipe-to-refresh list and lets the user delete one. Every load goes
 * through getGroupData. It fetches on an io thread, delivers on the main thread and replaces the
 * adapter's data. The spinner is switched on before a load and off when the stream ends. A delete
 * passes the row's id to removeGroup and reloads through the same path once it succeeds.
 */
package com.drarezo.dev.uikit.activity

import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drarezo.muc.api.MucSdk
import com.branoro.activity.McBaseActivity
import com.branoro.core.impl.Organization
import com.branoro.model.ContactGroup
import com.zendetro.izijin.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_contact_demo.*

class ContactsDemoActivity : McBaseActivity(){
    // Assigned in onCreate before the first getGroupData call, which reads it; touching it earlier
    // throws.
    lateinit var adapter: BaseQuickAdapter<ContactGroup, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_demo)
        title = "联系人分组测试"
        // Starts with null data, so the list stays empty until the first load delivers; each row
        // forwards taps on its two buttons to the child click listener.
        adapter = object : BaseQuickAdapter<ContactGroup, BaseViewHolder>(R.layout.p_dev_item_list, null) {
            override fun convert(helper: BaseViewHolder?, item: ContactGroup?) {
                helper?.setText(R.id.name, item?.name)
                helper?.addOnClickListener(R.id.btn_delete)
                helper?.addOnClickListener(R.id.btn_add)
            }

        }
        group_list.layoutManager = LinearLayoutManager(this)
        group_list.adapter = adapter
        // Only btn_delete is handled; taps on btn_add reach this listener and do nothing.
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_delete) {
                refresh_layout.isRefreshing = true
                Organization.getInstance(this@ContactsDemoActivity)
                        .orgClient.removeGroup(MucSdk.appKey(), adapter.getItem(position)?.id)
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            // Runs on an io thread, because no observeOn is applied here;
                            // getGroupData switches back to the main thread itself before touching
                            // views. The error consumer does nothing, so a failing removal does not
                            // reload the list.
                            getGroupData()
                        }, {
                        })
            }
        }
        // The layout sets the spinner itself only when the user pulls, so a load started from code
        // switches it on by hand.
        refresh_layout.isRefreshing = true
        getGroupData()
        refresh_layout.setOnRefreshListener {
            getGroupData()
        }
        toolbar?.setOnMenuItemClickListener { item ->
            when(item.itemId){
                R.id.dev_add ->{
                    refresh_layout.isRefreshing = true
                    true
                }else ->{
                    false
                }
                }
            }
        }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Clearing first keeps items from being added twice if the menu is built again.
        menu?.clear()
        menuInflater.inflate(R.menu.p_dev_contacts_demo,menu)
        return true
    }

    // doOnTerminate sits after observeOn, so the spinner is cleared on the main thread after both
    // success and error. An error is swallowed by the empty consumer, and the current list stays
    // in place.
    fun getGroupData() {
        Organization.getInstance(this).orgClient.listContactsGroupByEmpId
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { refresh_layout.isRefreshing = false }
                .subscribe({
                    if (it.isSuccess){
                        adapter.setNewData(it.data)
                    }else{
                        // A non-success reply keeps the previous rows and only shows its message.
                        Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                    }
                }, {
                })
    }
}
