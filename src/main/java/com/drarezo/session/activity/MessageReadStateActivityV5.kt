/*
 * Shows which recipients of one message have read it and which have not, as two swipeable lists
 * with counts in the tab titles. onCreate inflates the layout and calls afterView, which builds
 * both lists, wires the pager and tabs, then reads the message id from the intent or closes the
 * screen. loadMessageState queries the stored message on an IO thread and fills mReadList and
 * mUnreadList, then updates the title, tab counts and adapters on the main thread. A read-status
 * listener reruns the load whenever an event arrives for the same message id.
 */
package com.drarezo.session.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.tabs.TabLayout
import com.drarezo.contacts.activity.V5VCardActivity
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.listener.MessageListener
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.log.MLog
import com.drarezo.session.adapter.MessageReadAdapterV5
import com.drarezo.util.SizeUtils
import com.drarezo.util.ToastUtils
import com.branoro.activity.McBaseActivity
import com.zendetro.izijin.R
import app.im.service.MessageDao
import app.file.SidResolver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_message_state_v5.*

class MessageReadStateActivityV5 : McBaseActivity() {
    var msgId: String? = null
    // Both lists hold ids joined with an appkey. They are reassigned inside the IO-thread map step
    // and read later on the main thread.
    var mUnreadList = emptyList<String>()
    var mReadList = emptyList<String>()
    lateinit var recyclerViews: List<RecyclerView>
    lateinit var unreadAdapter: MessageReadAdapterV5
    lateinit var readAdapter: MessageReadAdapterV5

    private fun getReadStateTitle(position: Int): String {
        return when (position) {
            // The counts come from the current lists, so both tabs show zero until the first load
            // finishes.
            0 -> getString(R.string.unread, mUnreadList.size)
            1 -> getString(R.string.readed, mReadList.size)
            else -> ""
        }
    }

    private fun initRecyclerViews() {
        val unreadRecyclerView = RecyclerView(this)
        unreadAdapter = MessageReadAdapterV5()
        unreadRecyclerView.adapter = unreadAdapter
        unreadRecyclerView.layoutManager = LinearLayoutManager(this)
        // The second lambda argument is indexed so that its first item is the user id and its
        // second is the appkey.
        unreadAdapter.onItemClick = { _, uid ->
            toVCard(uid[0], uid[1])
        }

        val readedRecyclerView = RecyclerView(this)
        readAdapter = MessageReadAdapterV5()
        readedRecyclerView.adapter = readAdapter
        readedRecyclerView.layoutManager = LinearLayoutManager(this)
        readAdapter.onItemClick = { _, uid ->
            toVCard(uid[0], uid[1])
        }

        // The order here sets the page order: unread is page 0 and read is page 1, matching
        // getReadStateTitle.
        recyclerViews = listOf(unreadRecyclerView, readedRecyclerView)
    }

    private fun afterView() {
        initRecyclerViews()
        pager.adapter = object : PagerAdapter() {
            // instantiateItem returns the RecyclerView itself as the page key, so identity
            // comparison is enough.
            override fun isViewFromObject(view: View, o: Any): Boolean = view == o

            override fun getPageTitle(position: Int): CharSequence? {
                return getReadStateTitle(position)
            }

            override fun getCount() = 2
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(recyclerViews[position])
                return recyclerViews[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(recyclerViews[position])
            }
        }
        tab_layout.setupWithViewPager(pager)

        // The call is deferred with post so it runs after the tabs created by setupWithViewPager
        // are in place.
        tab_layout.post{
           tab_layout.reduceMarginsInTabs(SizeUtils.dp2px(this, 50f))
        }

        // A missing extra becomes an empty string, so the non-null assertion below cannot throw
        // and the emptiness check handles both cases.
        msgId = intent?.extras?.getString(MSG_ID_EXTRA) ?: ""
        val msgId = msgId!!
        if (TextUtils.isEmpty(msgId)) {
            ToastUtils.showShort(this, R.string.msg_exist)
            finish()
            return
        }
       loadMessageState(msgId)
    }


    private fun loadMessageState(msgId: String){
        Observable
                .just(msgId)
                .map {
                    val msg = MessageDao.getInstance().queryByMid(msgId)
                    if (msg != null) {
                        val atList = msg.atIds.splitId()
                        val atAppkey = msg.atAppkeys.splitId()
                        val readIds = msg.readIds.splitId()
                        val readAppkeys = msg.readAppkeys.splitId()
                        // Each uid is the id joined with its appkey, falling back to the client's own appkey
                        val uids = mutableListOf<String>()
                        // An id without a matching appkey at the same index uses the client's
                        // appkey. For example, at ids [a, b] with appkeys [k1] give a joined with
                        // k1 and b joined with the client's appkey.
                        atList.forEachIndexed { index, s ->
                            val appkey = if(index in atAppkey.indices) atAppkey[index] else MIMClient.getAppKey()
                            uids.add(s + SidResolver.getSeparator() + appkey)
                        }
                        val readUids = mutableListOf<String>()
                        readIds.forEachIndexed { index, s ->
                            val appkey = if(index in readAppkeys.indices) readAppkeys[index] else MIMClient.getAppKey()
                            readUids.add(s + SidResolver.getSeparator() + appkey)
                        }
                        mReadList = readUids
                        // minus drops every mentioned uid that also appears among the readers, so
                        // only unread recipients remain. A reader who was never mentioned appears
                        // only in the read list.
                        val allList = uids.minus(mReadList)
                        mUnreadList = allList
                    }
                    // In RxJava 2, a null returned from map becomes an error, so a message that is
                    // not found ends in the error callback.
                    msg
                }
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable -> MLog.e(throwable) }
                .subscribe({ msg ->
                    if (msg.messageSubType == MessageType.SubType.MESSAGE_CHAT_BULLETIN) {
                        setToolbarTitle(R.string.p_session_title_bulletin_read_state)
                    } else {
                        setToolbarTitle(R.string.p_session_title_read_state)
                    }
                    // Refreshing the pager makes the tabs pull new titles with the updated counts.
                    pager.adapter?.notifyDataSetChanged()
                    // Margins are applied again because the tabs may have been recreated when the
                    // pager refreshed.
                    tab_layout.post {
                        tab_layout.reduceMarginsInTabs(SizeUtils.dp2px(this, 50f))
                    }
                    unreadAdapter.setData(mUnreadList)
                    readAdapter.setData(mReadList)
                }, {
                    // Already logged by doOnError above; a message that is not there closes the
                    // screen, as a missing id does.
                    ToastUtils.showShort(this, R.string.msg_exist)
                    finish()
                })
    }


    // Clears the tab padding and applies the given horizontal margin to every tab view
    fun TabLayout.reduceMarginsInTabs( marginOffset: Int) {
        val tabLayout = this
        // Only the first child is treated as the strip of tab views. If it is not a ViewGroup,
        // nothing changes.
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabStripChildCount = tabStrip.childCount
            for (i in 0 until tabStripChildCount) {
                val tabView = tabStrip.getChildAt(i)
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    tabView.setPadding(0,0,0,0)
                    (tabView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = marginOffset
                    (tabView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = marginOffset
                }
            }
            // The new margins take effect only after this relayout is requested.
            tabLayout.requestLayout()
        }
    }


    private fun toVCard(jid: String, appkey: String) {
        val intent = Intent(context, V5VCardActivity::class.java)
        // The card screen receives the user id under "uid" and the appkey under "appkey".
        intent.putExtra("uid", jid)
        intent.putExtra("appkey", appkey)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_state_v5)
        afterView()
        // The listener is tied to this activity's lifecycle, and each matching event triggers a
        // fresh database query.
        MIMClient.registerListener(lifecycle, object : MessageListener {
            override fun readStatusChange(iMMessage: IMMessage?) {
                val msgId = msgId
                // The empty check stops events without a mid from matching before an id has been
                // set.
                if (TextUtils.equals(iMMessage?.mid, msgId) && !TextUtils.isEmpty(msgId)) {
                    loadMessageState(msgId!!)
                }
            }
        })
    }
}
