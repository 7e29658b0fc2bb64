/*
 * Handles the camera permission result for chooser option 0. A grant opens the camera through the
 * fragment. A denial shows a toast and answers the page with null.
 */
package com.drarezo.web

import com.drarezo.util.ToastUtils
import com.branoro.wrap.R
import io.reactivex.functions.Consumer

class CameraPermissionConsumer(private val function: ChooseOptionFunction) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            function.listener.adapter.chooser.fragment.callCamera()
        } else {
            ToastUtils.showShort(function.listener.adapter.activity, R.string.permission_camera_failed)
            function.listener.adapter.chooser.fragment.onReceiveValue(null)
        }
    }
}
