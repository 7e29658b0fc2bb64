package com.drarezo.session.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import butterknife.ButterKnife

import com.drarezo.session.adapter.OnlineMeetingAdapter
import com.drarezo.session.bean.SessionNetTipBean
import com.drarezo.session.widget.SessionRefreshHeader
import com.drarezo.todo.TodoHeaderAdapter
import com.branoro.adapter.HeaderAdapter
import com.branoro.fragment.McBaseFragment
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.zendetro.izijin.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The messages tab: its title bar with the shortcut menu (new group chat, scan, ...) and the
 * session list under it.
 */
class V5SessionsFragment : McBaseFragment() {
    lateinit var titleTV: TextView
    @JvmField
    var titleLayout: View? = null
    lateinit var addBtn: ImageButton
    @JvmField
    var triangleBtn: View? = null
    @JvmField
    var sessionTitleLayout: View? = null
    lateinit var imStateTV: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.p_session_fragment_sessions, container, false)
        ButterKnife.bind(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val showShortcuts = V5SessionsFragmentOnViewCreatedClosure<Any>(this)
        addBtn.setOnClickListener { showShortcuts.accept(it) }
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.container_session, V5SessionTabFragment()).commit()
        }
    }

    override fun onBackPressed(): Boolean {
        return (childFragmentManager.findFragmentById(R.id.container_session) as? V5SessionFragment)?.onBackPressed() ?: false
    }

    companion object {
        /**
         * The main session list: pulled down it shows the recently used apps; its head holds the
         * network warning and the to-do entry.
         */
        class V5SessionTabFragment : V5SessionFragment() {

            override fun getRefreshHeader(): RefreshHeader? = activity?.let { SessionRefreshHeader.buildHeader(it) }

            override fun createHeaderAdapter(): HeaderAdapter {
                val header = LayoutInflater.from(context).inflate(R.layout.p_session_session_header, recyclerView, false)
                val netView = header.findViewById<View>(R.id.p_session_net_tip)
                val openWarning = V5SessionsFragmentCompanionV5SessionTabFragmentCreateHeaderAdapterClosure3<Any>(netView)
                netView.setOnClickListener { openWarning.accept(it) }
                SessionNetTipBean().requestNetwork(requireContext(), netView)
                adapter.headerCount = 2
                return HeaderAdapter(header, TodoHeaderAdapter(this), adapter)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: OnlineMeetingAdapter.Companion.OnlineMeetingEvent) {
                headerAdapter.notifyDataSetChanged()
            }
        }
    }
}
