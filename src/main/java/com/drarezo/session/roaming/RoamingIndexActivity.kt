package com.drarezo.session.roaming

import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.branoro.activity.McBaseActivity
import com.drarezo.session.chat.V5ChatActivity
import com.zendetro.izijin.R
import java.util.Calendar

/**
 * A chat's history (opened from the chat settings and My PC with the chat's sid, uid, name and
 * appkey): its files, or its messages from a day picked on the calendar, read-only, fetched from
 * the server's roaming history.
 */
class RoamingIndexActivity : McBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p_session_activity_roaming_index)
        findViewById<android.view.View>(R.id.roaming_file).setOnClickListener {
            val intent = Intent(intent)
            intent.component = ComponentName(this, RoamingFileActivity::class.java)
            startActivity(intent)
        }
        findViewById<android.view.View>(R.id.roaming_date).setOnClickListener {
            val now = Calendar.getInstance()
            DatePickerDialog(this, { _, year, month, day ->
                val date = Calendar.getInstance()
                date.set(year, month, day, 0, 0, 0)
                V5ChatActivity.intent(this)
                        .sid(intent.getStringExtra("sid"))
                        .uid(intent.getStringExtra("uid"))
                        .name(intent.getStringExtra("name"))
                        .appkey(intent.getStringExtra("appkey"))
                        .date(date.time)
                        .readOnly(true)
                        .start()
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    override fun getActionBarTitle(): Int = R.string.p_session_roaming_history
}
