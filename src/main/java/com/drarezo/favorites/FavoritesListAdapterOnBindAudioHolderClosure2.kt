/*
 * Glide load listener for an audio row in the favorites list that maps each load outcome onto the
 * row's McAudioView. A loaded file sets the done state, the file path and the user's stored play
 * mode, and reattaches the playback listener if that path is already playing. Expired,
 * bucket-error and other file errors each set their own error state.
 */
package com.drarezo.favorites

import android.graphics.Color
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.drarezo.im.api.type.FileState
import com.drarezo.session.widget.McAudioView
import com.branoro.bean.ConfigBean
import com.branoro.glide.listener.ImUriRequestListener
import java.io.File

class FavoritesListAdapterOnBindAudioHolderClosure2(private val holder: FavoritesHolder) : ImUriRequestListener<File>() {
    override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        holder.itemView.findViewById<McAudioView>(com.branoro.connect.R.id.audio_view).setErrorState(FileState.DONE)
        holder.itemView.findViewById<McAudioView>(com.branoro.connect.R.id.audio_view).filePath = resource.absolutePath
        val playMode = ConfigBean.getInstance().getInt("user_audio_play_mode")
        holder.itemView.findViewById<McAudioView>(com.branoro.connect.R.id.audio_view).setMode(playMode)
        // The check uses the absolute path just assigned, so the listener is bound only when the
        // file this row now shows is the one playing.
        if (holder.itemView.findViewById<McAudioView>(com.branoro.connect.R.id.audio_view).isAudioPlaying(resource.absolutePath)) {
            holder.itemView.findViewById<McAudioView>(com.branoro.connect.R.id.audio_view).bindAudioListener()
        }
        // Returning true marks the ready event as handled, so under Glide's RequestListener
        // contract the target itself is not given the resource.
        return true
    }

    override fun onBucketIdError(model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
        // The description text turns black only for bucket and expiry errors; onFileError leaves
        // the color unchanged.
        holder.itemView.findViewById<McAudioView>(com.branoro.connect.R.id.audio_view).setDescriptionTextColor(Color.BLACK)
        holder.itemView.findViewById<McAudioView>(com.branoro.connect.R.id.audio_view).setErrorState(FileState.ERROR_BUCKET)
        return true
    }

    override fun onExpire(model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
        holder.itemView.findViewById<McAudioView>(com.branoro.connect.R.id.audio_view).setDescriptionTextColor(Color.BLACK)
        holder.itemView.findViewById<McAudioView>(com.branoro.connect.R.id.audio_view).setErrorState(FileState.ERROR_EXPIRE)
        return true
    }


    /**
     * errorCode is not read, so every file error maps to the same ERROR state.
     */
    override fun onFileError(errorCode: Int, model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
        holder.itemView.findViewById<McAudioView>(com.branoro.connect.R.id.audio_view).setErrorState(FileState.ERROR)
        return true
    }
}
