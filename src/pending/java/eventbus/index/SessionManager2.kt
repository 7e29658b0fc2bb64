package eventbus.index

import androidx.fragment.app.FragmentActivity
import com.drarezo.TokenHelper
import welranor.ServiceRecPushReceiver

object SessionManager2 {

    /**
     * TokenHelper.init runs first, then the login screen opens from activity.
     */
    fun logout(activity: FragmentActivity) {
        TokenHelper.init()
        ServiceRecPushReceiver.navigateToLogin(activity)
    }

    fun clear() {}
}
