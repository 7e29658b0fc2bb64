/*
 * Handles a tap on a favorited video in the detail screen. It first rejects messages whose server
 * entry fails MucServerListBean's validity check. It then rejects the tap if the thumbnail carries
 * an expire or bucket-error flag. Only then does it ask ChatBean for the video's local state.
 * Depending on that state the video is opened, downloaded or has its download paused. The state
 * request is tied to the activity's lifecycle through bindToLifecycle.
 */
package com.drarezo.favorites

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.drarezo.im.api.model.IMMessage
import com.drarezo.session.chat.ChatMessageHelper
import com.drarezo.util.ToastUtils
import com.branoro.bean.ChatBean
import com.branoro.bean.MucServerListBean
import com.branoro.type.VideoStateType
import com.zendetro.izijin.R

class FavoritesDetailActivityBindVideoClosure3(private val activity: FavoritesDetailActivity, private val message: IMMessage) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!MucServerListBean.isVaild(message)) {
            ToastUtils.showShort(activity.context, R.string.file_err_server)
            return
        }
        // The flags are read as view tags and compared with == true, so a missing (null) or false
        // tag lets the tap continue.
        val thumbnail = activity.findViewById<FrameLayout>(com.branoro.connect.R.id.no_scroll_container)
            .findViewById<ImageView>(com.branoro.connect.R.id.thumbnail)
        if(thumbnail.getTag(R.id.file_expire) == true){
            ToastUtils.showShort(activity.context, R.string.p_session_file_expire_tips)
            return
        }
        if(thumbnail.getTag(R.id.file_bucket_error) == true ){
            ToastUtils.showShort(activity.context,R.string.p_session_file_bucket_error_tips)
            return
        }
        // Each known state triggers one action, any other state type does nothing, and a failed
        // state lookup only prints its stack trace.
        ChatBean.getInstance().getVideoState(message).compose(activity.bindToLifecycle()).subscribe({
            when (it.stateType) {
                VideoStateType.EXIST -> {
                    ChatMessageHelper.openVideo(activity.context, it.videoPath)
                }
                VideoStateType.NO_EXIST -> {
                    ChatBean.getInstance().downVideo(message)
                }
                VideoStateType.DOWNLOAD -> {
                    ChatBean.getInstance().pauseFile(message)

                }
                else -> {
                }
            }
        }, { it.printStackTrace() })

    }
}
