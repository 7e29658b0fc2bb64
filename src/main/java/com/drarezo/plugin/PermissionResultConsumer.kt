/*
 * Reacts to a permission-request result: on false, it shows one settings dialog for the first
 * requested permission that is still denied and for which no rationale is suggested.
 */
package com.drarezo.plugin

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.branoro.fragment.PermissionSettingDialog
import io.reactivex.functions.Consumer

class PermissionResultConsumer(val activity : FragmentActivity,val permissions : Array<out String>) : Consumer<Boolean> {
    override fun accept(b: Boolean?) {
        // A null result throws here, since b is force-unwrapped.
        if (!b!!){
            for (permission in permissions){
                if (ContextCompat.checkSelfPermission(activity,permission) == PackageManager.PERMISSION_DENIED
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    PermissionSettingDialog().showDialog(activity.supportFragmentManager,permission)
                    // Returning ends the loop, so at most one dialog appears per result.
                    return
                }
            }
        }
    }
}
