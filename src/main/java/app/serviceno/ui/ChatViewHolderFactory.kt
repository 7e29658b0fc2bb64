/*
 * Builds chat-row holders through a chained setup: callers set the recycled view pool, parent and
 * view type, then call createViewHolder. The view type codes are the ones
 * MessageTypeResolver.resolveViewType produces. Codes whose absolute value is at least 100 inflate
 * a bubble cell and insert a content helper into its bubble_layout. Smaller codes map to dedicated
 * layouts and holder classes. The fields persist between calls, so one factory can be reconfigured
 * and reused.
 */
package app.serviceno.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.branoro.serviceno.R
import com.branoro.serviceno.adapter.helper.MiKaTextHolder
import com.branoro.serviceno.adapter.helper.MikaTLBHolder
import com.branoro.serviceno.adapter.helper.MultiViewHolder

class ChatViewHolderFactory {

    /**
     * Defaults to 0, which no branch matches, so an unset type ends in the final else and yields a
     * notice row.
     */
    private var viewType = 0
    private var parent: ViewGroup? = null
    /**
     * Only read for type 10, where it is handed to MultiViewHolder; it may stay null.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    fun setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool?): ChatViewHolderFactory {
        this.recycledViewPool = recycledViewPool
        return this
    }

    fun setParent(parent: ViewGroup): ChatViewHolderFactory {
        this.parent = parent
        return this
    }

    fun setViewType(viewType: Int): ChatViewHolderFactory {
        this.viewType = viewType
        return this
    }

    fun createViewHolder(): PopupCallback {
        // The parent supplies the inflater's context, so setParent must come first; otherwise the
        // !! throws a NullPointerException.
        val inflater = LayoutInflater.from(parent!!.context)
        // The sign picks the side and the magnitude picks the content. For example, 101 gives a
        // left cell with image content and -101 a right cell. Code 99 has an absolute value below
        // 100, so it goes to the lower branch.
        return if (Math.abs(viewType) >= 100) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only for layout parameters.
            val view =
                inflater.inflate(if (viewType > 0) R.layout.sn_chat_list_left_cell_item else R.layout.sn_chat_list_right_cell_item,
                    parent,
                    false)
            val base = PopupCallback(view)
            when (viewType) {
                100, -100 -> {
                    base.setHelper(PushTextHolder().inflate2(base.itemView.findViewById(R.id.bubble_layout),
                        R.layout.sn_chat_text_content))
                    base
                }
                101, -101 -> {
                    base.setHelper(ServiceImageHolder().inflate2(base.itemView.findViewById(R.id.bubble_layout),
                        R.layout.sn_chat_image_content))
                    base
                }

                else -> {
                    // Any other bubble code, such as 102 or -150, gets UnknownTypeHolder over the
                    // text content layout.
                    base.setHelper(UnknownTypeHolder().inflate2(base.itemView.findViewById(R.id.bubble_layout),
                        R.layout.sn_chat_text_content))
                    base
                }
            }
        } else {
            when (viewType) {
                1 -> {
                    val view = inflater.inflate(R.layout.sn_chat_single_item, parent, false)
                    SingleMessageViewHolder(view)
                }

                10 -> {
                    val view = inflater.inflate(R.layout.sn_chat_multi_item, parent, false)
                    MultiViewHolder(view, recycledViewPool)
                }

                13 -> {
                    val view =
                        inflater.inflate(R.layout.sn_chat_list_left_cell_item, parent, false)
                    val base = PopupCallback(view)
                    //Serviceno helper
                    base.setHelper(ServiceMikaHolder().inflate2(base.itemView.findViewById(R.id.bubble_layout),
                        R.layout.sn_chat_image_content))
                    base
                }

                11 -> {
                    val view =
                        inflater.inflate(R.layout.sn_chat_list_left_cell_item, parent, false)
                    val base = PopupCallback(view)
                    //MiKa helper
                    base.setHelper(MiKaTextHolder().inflate2(base.itemView.findViewById(R.id.bubble_layout),
                        R.layout.sn_chat_text_content))
                    base
                }

                // Codes 11 and 12 currently produce identical rows.
                12 -> {
                    val view =
                        inflater.inflate(R.layout.sn_chat_list_left_cell_item, parent, false)
                    val base = PopupCallback(view)
                    //MiKa helper
                    base.setHelper(MiKaTextHolder().inflate2(base.itemView.findViewById(R.id.bubble_layout),
                        R.layout.sn_chat_text_content))
                    base
                }
                14 -> {
                    val view =
                        inflater.inflate(R.layout.sn_chat_list_left_cell_item, parent, false)
                    val base = PopupCallback(view)
                    base.setHelper(MikaTLBHolder().inflate2(base.itemView.findViewById(R.id.bubble_layout),
                        R.layout.sn_chat_mika_tlb_content))
                    base
                }
                3 -> {
                    val view = inflater.inflate(R.layout.sn_chat_todo_item, parent, false)
                    ServiceMessageHolder2(view)
                }
                // Code 19 and the final else both give a bare PopupCallback over the notice
                // layout, so unmatched codes such as 99 or 0 render as notices.
                19 -> {
                    val view = inflater.inflate(R.layout.sn_chat_notice_item, parent, false)
                    PopupCallback(view)
                }
                20 -> {
                    val view = inflater.inflate(R.layout.sn_chat_mail_notify_item, parent, false)
                    ServiceMailHolder(view)
                }
                else -> {
                    val view = inflater.inflate(R.layout.sn_chat_notice_item, parent, false)
                    PopupCallback(view)
                }
            }
        }
    }

}
