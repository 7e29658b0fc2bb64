/*
 * Logs out by calling TokenHelper.init and then starting the login screen; clear does nothing.
 */
package eventbus.index

import androidx.fragment.app.FragmentActivity
import com.drarezo.TokenHelper
import com.drarezo.start.activity.LoginActivity

object SessionManager2 {

    fun logout(activity: FragmentActivity) {
        TokenHelper.init()
        LoginActivity.intent(activity).start()
    }

    fun clear() {}
}
