package com.drarezo.favorites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.im.api.model.ElementMergeMsg
import com.drarezo.im.api.model.IMMessage
import com.branoro.activity.McBaseActivity

/**
 * A merged (forwarded together) message opened from a chat or from the favorites: its messages, one row each.
 */
class MergeMsgListActivity : McBaseActivity() {

    companion object {
        const val EXTRA_NAME = "name"
        const val EXTRA_MESSAGE = "message"

        @JvmStatic
        fun start(context: Context, name: String?, message: IMMessage) {
            context.startActivity(Intent(context, MergeMsgListActivity::class.java)
                    .putExtra(EXTRA_NAME, name).putExtra(EXTRA_MESSAGE, message))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        val adapter = MergeMsgListAdapter()
        list.adapter = adapter
        setContentView(list)
        title = intent.getStringExtra(EXTRA_NAME)
        val message = intent.getSerializableExtra(EXTRA_MESSAGE) as IMMessage?
        message?.serial()
        (message?.getBodyElement<Any?>() as ElementMergeMsg?)?.let { adapter.setData(it) }
    }
}
