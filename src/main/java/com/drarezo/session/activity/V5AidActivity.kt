package com.drarezo.session.activity

import android.os.Bundle
import com.drarezo.session.fragment.V5SessionFragment
import com.drarezo.session.fragment.V5SessionTeamFragment
import com.branoro.activity.McBaseActivity
import com.branoro.events.AidSessionRemoveEvent
import com.zendetro.izijin.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The sessions kept in an assistant (extra "type": 1 the group assistant, 2 the service accounts),
 * as the session list shows them; the group assistant's list follows its groups' names.
 */
class V5AidActivity : McBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p_session_activity_aid)
        if (savedInstanceState == null) {
            val fragment = if (intent.getIntExtra("type", 1) == 2) V5SessionFragment() else V5SessionTeamFragment()
            fragment.arguments = Bundle().apply { putInt(V5SessionFragment.EXTRA_AID_TYPE, intent.getIntExtra("type", 1)) }
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    /** The assistant has no sessions left (V5SessionBean.refreshCountOfAid): its screen closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AidSessionRemoveEvent) {
        if (event.aidType == intent.getIntExtra("type", 1)) {
            finish()
        }
    }

    override fun getActionBarTitle(): Int = if (intent.getIntExtra("type", 1) == 2) R.string.session_sn_aid else R.string.session_group_aid
}
