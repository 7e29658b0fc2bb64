/*
 * Handles taps, long presses and check changes on a FavoritesListFragment's list. A tap sends the
 * favorite as a message if the host FavoritesActivity has forChat set. Otherwise the tap falls
 * through to onItemElementClick, which opens a viewer chosen by the row's layout. A long press
 * opens a menu that calls the fragment's forward, delete or enableSelect, and check changes only
 * enable or disable the forward and delete actions.
 */
package com.drarezo.favorites

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.drarezo.http.rx.McObserver
import com.drarezo.im.api.model.ElementLocation
import com.drarezo.im.api.model.ElementShareInfo
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.log.MLog
import com.drarezo.session.activity.ChatFileActivity
import com.drarezo.session.activity.MapActivity
import com.drarezo.session.chat.ChatMessageHelper
import com.drarezo.session.widget.McAudioView
import com.drarezo.util.KeyboardUtils
import com.drarezo.util.ToastUtils
import com.zendetro.izijin.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class FavoritesItemClickListener(val fragment: FavoritesListFragment) : FavoritesListAdapter.OnItemClickListener {
    override fun onCheckChange(view: View, holder: FavoritesHolder, item: Favorite, check: Boolean, selectedSet: HashSet<Favorite>) {
        // Forward needs a non-empty selection with no chat audio item; for example, selecting one
        // text and one audio favorite disables forward but leaves delete enabled.
        fragment.view?.findViewById<TextView>(com.branoro.connect.R.id.action_forward)?.isEnabled = selectedSet.isNotEmpty() && selectedSet.none { it.favoriteSubtype == MessageType.SubType.MESSAGE_CHAT_AUDIO.value }
        fragment.view?.findViewById<TextView>(com.branoro.connect.R.id.action_delete)?.isEnabled = selectedSet.isNotEmpty()
    }

    override fun onItemLongClick(view: View, holder: FavoritesHolder, item: Favorite): Boolean {
        KeyboardUtils.hideSoftInput(fragment.activity)
        // A missing activity, intent or extra counts as false, which gives the three-item menu.
        val search = fragment.activity?.intent?.getBooleanExtra("search", false)
                ?: false
        val ss = if (!search) {
            arrayOf(
                    fragment.getString(R.string.p_favorites_forward),
                    fragment.getString(R.string.p_favorites_delete),
                    fragment.getString(R.string.p_favorites_select)
            )
        } else {
            arrayOf(
                    fragment.getString(R.string.p_favorites_forward),
                    fragment.getString(R.string.p_favorites_delete)
            )
        }
        // The choice index i follows the order of ss, so index 2, select, exists only outside
        // search mode.
        fragment.dialog = AlertDialog.Builder(fragment.requireContext()).setItems(ss) { di, i ->
            di.dismiss()
            // The choice is dropped if the fragment is no longer marked visible to the user.
            if (!fragment.userVisibleHint) return@setItems
            when (i) {
                0 -> {
                    // Audio favorites never reach forward; a notice dialog with one dismissing
                    // button is shown instead.
                    if (item.favoriteSubtype != MessageType.SubType.MESSAGE_CHAT_AUDIO.value) {
                        fragment.forward(item);
                    } else {
                        AlertDialog.Builder(fragment.context!!)
                                .setMessage(R.string.p_favorites_unsupported_type_forward_tips)
                                .setPositiveButton(R.string.p_favorites_known, null)
                                .show()
                    }
                }
                1 -> fragment.delete(item);
                2 -> fragment.enableSelect(true);
            }
        }.show()
        return true
    }

    override fun onItemElementClick(view: View, holder: FavoritesHolder, item: Favorite) {
        // The view type is compared with layout resource ids, and a view type not listed here does
        // nothing.
        when (holder.itemViewType) {
            R.layout.p_favorites_recycler_item_txt -> {
                FavoritesDetailActivity.startForResult(fragment, item, 2)
            }
            R.layout.p_favorites_recycler_item_richtext -> {
                FavoritesDetailActivity.startForResult(fragment, item, 2)
            }
            R.layout.p_favorites_recycler_item_image -> {
                FavoritePhotoPreviewActivity.startForResult(fragment, holder.itemView.findViewById(com.branoro.connect.R.id.icon), item, 2)
            }
            R.layout.p_favorites_recycler_item_file -> {
                val intent = Intent(fragment.context, ChatFileActivity::class.java)
                // serial() is cast per layout: file, audio, merge and location rows expect an
                // IMMessage, so any other object throws ClassCastException.
                intent.putExtra("message", item.serial() as IMMessage)
                intent.putExtra("fav", false)
                intent.putExtra("name", item.sourceName)
                fragment.startActivity(intent)
            }
            R.layout.p_favorites_recycler_item_audio -> {
                holder.itemView.findViewById<McAudioView>(com.branoro.connect.R.id.audio_view).play(item.serial() as IMMessage)
            }
            R.layout.p_favorites_recycler_item_link -> {
                // With favoriteType 1, serial() is an IMMessage whose body element is the share
                // info; otherwise serial() is the ElementShareInfo itself.
                if (item.favoriteType == 1) {
                    ChatMessageHelper.dealWithShare(view.context, (item.serial() as IMMessage).getBodyElement<Any?>() as ElementShareInfo?)
                } else {
                    ChatMessageHelper.dealWithShare(view.context, item.serial() as ElementShareInfo)
                }
            }
            R.layout.p_favorites_recycler_item_merge -> {
                MergeMsgListActivity.start(view.context, item.sourceName, item.serial() as IMMessage)
            }
            R.layout.p_favorites_recycler_item_location -> {
                val message = item.serial() as IMMessage
                // Coordinates are stored as text. A missing element or unparsable value reaches
                // navigate as Double.NaN, so a latitude of "abc" becomes NaN.
                val el = message.getBodyElement<Any?>() as ElementLocation?
                MapActivity.navigate(fragment.context!!, el?.latitude?.toDoubleOrNull()
                        ?: Double.NaN, el?.longitude?.toDoubleOrNull() ?: Double.NaN)
            }
        }
    }

    override fun onItemClick(view: View, holder: FavoritesHolder, item: Favorite) {
        KeyboardUtils.hideSoftInput(fragment.activity)
        // Any other host, including none, opens the element viewer instead.
        val forChat = (fragment.activity is FavoritesActivity && (fragment.activity as FavoritesActivity).forChat)
        if (forChat) {
            // If toMessage returns null, the safe calls skip the whole chain and nothing happens.
            item.toMessage(fragment.context!!)?.subscribeOn(Schedulers.io())
                    ?.doOnSubscribe(ItemClickSubscribeConsumer(this))
                    ?.compose(fragment.bindToLifecycle())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : McObserver<IMMessage>(fragment.context) {
                        override fun onSuccess(result: IMMessage?) {
                            // The sid and uid come from the fragment arguments; hideTipsDialog
                            // runs on both success and failure.
                            FavoriteSendDialog.show(fragment.fragmentManager!!, fragment.arguments!!.getString("sid")!!, fragment.arguments!!.getString("uid")!!, result!!)
                            fragment.hideTipsDialog()
                        }

                        override fun onFailed(e: Throwable?) {
                            // Only ImageDownloadError shows a toast, and every failure is logged.
                            if (e is ImageDownloadError) ToastUtils.showShort(context, fragment.getString(R.string.p_favorites_download_failed))

                            MLog.e(e)
                            fragment.hideTipsDialog()
                        }

                        override fun report(context: Context?, e: Throwable?) {}

                    })
        } else {
            onItemElementClick(view, holder, item)
        }
    }

}
