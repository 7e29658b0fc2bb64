/*
 * Shows the department groups in a list and opens a chat for the one the user picks. onCreate sets
 * up the adapter and its click listener, then getDepartList loads the groups from GroupManager on
 * an IO thread and hands them to the adapter on the main thread. A view click opens the chat for
 * an existing group right away. A create click first has createDepartGroup ask for the group to be
 * created, then opens a chat from the returned TeamInfo. Both requests show loading on subscribe,
 * are bound to the lifecycle and hide the dialog in onFinal, and the screen finishes after
 * starting a chat.
 */
package com.drarezo.session.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drarezo.http.rx.McObserver
import com.drarezo.im.api.manager.GroupManager
import com.drarezo.im.api.model.TeamInfo
import com.drarezo.im.model.DepartmentGroup
import com.drarezo.log.MLog
import com.drarezo.session.adapter.DepartGroupAdapter
import com.drarezo.session.chat.V5ChatActivity
import com.branoro.activity.McBaseActivity
import com.zendetro.izijin.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DepartGroupActivity : McBaseActivity() {
    /**
     * Assigned in onCreate before any request is made, so the list callback always finds it set.
     */
    lateinit var mAdapter: DepartGroupAdapter

    private fun createDepartGroup(depId: String) {
        GroupManager.get().createDeptGroup(depId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : McObserver<TeamInfo>(context) {
                // team_id serves as both sid and uid for the new team's chat, started from this
                // screen (the observer's own context is the application's).
                override fun onSuccess(result: TeamInfo) {
                    V5ChatActivity.intent(this@DepartGroupActivity)
                        .sid(result.team_id)
                        .name(result.name)
                        .uid(result.team_id)
                        .appkey(result.app_key)
                        .start()
                    // Finishing means Back from the chat does not return to this picker.
                    finish()
                }

                override fun onFailed(t: Throwable?) {
                    MLog.e(t)
                }

                override fun report(context: Context?, ex: Throwable?) {
                }

                override fun onFinal() {
                    hideTipsDialog()
                }
            })
    }

    private fun getDepartList() {
        val manager = GroupManager.get()
        manager.deptGroupList
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading() }
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : McObserver<List<DepartmentGroup>>(context) {
                override fun onSuccess(result: List<DepartmentGroup>) {
                    // Replaces the adapter's content with the full list from the server on each
                    // load.
                    mAdapter.setData(result)
                }

                override fun onFailed(t: Throwable?) {
                    MLog.e(t)
                }

                override fun report(context: Context?, ex: Throwable?) {
                }

                override fun onFinal() {
                    hideTipsDialog()
                }

            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_department_group)
        mAdapter = DepartGroupAdapter()
        // The RecyclerView id comes from another module's R class, not this module's.
        findViewById<RecyclerView>(com.branoro.connect.R.id.mRecyclerView).run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@DepartGroupActivity)
        }
        mAdapter.setOnActionClickListener(object :DepartGroupAdapter.OnActionClickListener{
            override fun onViewClick(view: View, holder: DepartGroupAdapter.ViewHolder, item: DepartmentGroup) {
                // An existing group needs no request: its groupId is used as both sid and uid, as
                // team_id is for a newly created group.
                V5ChatActivity.intent(context)
                        .sid(item.groupId)
                        .name(item.deptName)
                        .uid(item.groupId)
                        .appkey("YOUR_APP_KEY")
                        .start()
                finish()
            }

            override fun onCreateClick(view: View, holder: DepartGroupAdapter.ViewHolder, item: DepartmentGroup) {
                createDepartGroup(item.deptId)
            }
        })
        // Runs after the listener is set, so rows that arrive are clickable at once.
        getDepartList()
    }

    /**
     * Starts this screen from any context with an explicit intent and no extras.
     */
    fun start(context: Context) {
        context.startActivity(Intent(context, DepartGroupActivity::class.java))
    }

    override fun getActionBarTitle() = R.string.session_shortcut_new_department_group
}
