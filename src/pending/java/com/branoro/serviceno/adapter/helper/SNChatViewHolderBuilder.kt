/*
 * Builds a chat list view holder for one view type through a chained builder. Callers set the
 * parent, the view type and optionally a shared recycled view pool, then call build, which reads
 * these fields. Each setter returns the same builder, so calls chain. Bubble types, with magnitude
 * 100 or more, inflate a left or right cell by sign and attach a content holder bound into the
 * cell's bubble layout. Other types map to dedicated card holders, or to a left cell with a
 * content holder.
 */
package com.branoro.serviceno.adapter.helper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branoro.serviceno.R
import com.branoro.serviceno.widget.ChatBubbleLayout

class SNChatViewHolderBuilder {
    /**
     * Defaults to 0, which is below 100 in magnitude, so a builder whose type is never set goes
     * through the card mapping in build.
     */
    private var viewType: Int = 0
    private var parent: ViewGroup? = null
    /**
     * Only the multi-item holder receives this pool.
     */
    private var multiViewPool: RecyclerView.RecycledViewPool? = null

    fun parent(parent: ViewGroup): SNChatViewHolderBuilder {
        this.parent = parent
        return this
    }

    fun viewType(viewType: Int): SNChatViewHolderBuilder {
        this.viewType = viewType
        return this
    }

    /**
     * Accepts null, which replaces any pool set earlier.
     */
    fun multiViewPool(multiViewPool: RecyclerView.RecycledViewPool?): SNChatViewHolderBuilder {
        this.multiViewPool = multiViewPool
        return this
    }

    /**
     * parent must be set before build, or the non-null assertion throws.
     */
    fun build(): SNChatViewHolder {
        // The inflater comes from the parent's context, so inflated views take that context's
        // theme.
        val inflate = LayoutInflater.from(parent!!.context)
        // Values with magnitude 100 or more are chat bubbles: positive is received (left layout),
        // negative is sent (right layout), e.g. 101 is a received image, -100 a sent text.
        if (Math.abs(viewType) >= 100) {
            // The magnitude check above excludes 0, so the else side only sees values of -100 or
            // less. For example, 150 inflates the left cell and -150 the right one.
            val layoutId =
                if (viewType > 0) R.layout.sn_chat_list_left_cell_item else R.layout.sn_chat_list_right_cell_item
            // Passing the parent with attachToRoot false gives the view the parent's layout params
            // without adding it to the parent, which RecyclerView requires.
            val itemView = inflate.inflate(layoutId, parent, false)
            // A plain SNChatViewHolder, whose bindData forwards to the inner holder assigned
            // below.
            val holder = SNChatViewHolder(itemView)
            // The inner holder inflates its content into the bubble; any other bubble type gets
            // UnknownHolder with the text content layout.
            when (viewType) {
                TYPE_MSG_RECEIVE_TEXT, TYPE_MSG_SEND_TEXT -> TextHolder().apply {
                    // bind takes the bubble layout from the freshly inflated cell and a content
                    // layout id. Its result becomes innerHolder here, before any onClick or
                    // onLongClick is set, so the holder's setters can forward those callbacks to
                    // it.
                    holder.innerHolder = bind(
                        holder.itemView.findViewById<ChatBubbleLayout>(R.id.bubble_layout),
                        R.layout.sn_chat_text_content
                    )
                }

                // The image types differ from the text types only in the content layout passed to
                // bind.
                TYPE_MSG_RECEIVE_IMG, TYPE_MSG_SEND_IMG -> ImageHolder().apply {
                    holder.innerHolder = bind(
                        holder.itemView.findViewById<ChatBubbleLayout>(R.id.bubble_layout),
                        R.layout.sn_chat_image_content
                    )
                }

                else -> UnknownHolder().apply {
                    holder.innerHolder = bind(
                        holder.itemView.findViewById<ChatBubbleLayout>(R.id.bubble_layout),
                        R.layout.sn_chat_text_content
                    )
                }
            }
            // Returning here keeps bubble types out of the card mapping below.
            return holder
        }

        // Types below 100 in magnitude are card layouts; the MIKA types always use the left bubble
        // since they are never sent.
        return when (viewType) {
            // The pool is passed through as given and may be null.
            TYPE_MULTI -> MultiViewHolder(
                inflate.inflate(
                    R.layout.sn_chat_multi_item,
                    parent,
                    false
                ),
                multiViewPool
            )

            TYPE_SINGLE -> SingleViewHolder(
                inflate.inflate(
                    R.layout.sn_chat_single_item,
                    parent,
                    false
                )
            )

            TYPE_H5 -> ToDoViewHolder(
                inflate.inflate(
                    R.layout.sn_chat_todo_item,
                    parent,
                    false
                )
            )

            // Both MIKA types share one content holder and the text content layout. The cell is
            // the left layout whatever the sign of the type.
            TYPE_MIKA_CARD, TYPE_MIKA_TEXT_WITH_LINKS -> SNChatViewHolder(
                inflate.inflate(
                    R.layout.sn_chat_list_left_cell_item,
                    parent,
                    false
                )
            ).apply outer@{
                MiKaTextHolder().apply {
                    innerHolder = bind(
                        this@outer.itemView.findViewById<ChatBubbleLayout>(R.id.bubble_layout),
                        R.layout.sn_chat_text_content
                    )
                }
            }

            // Same left cell as the MIKA text types, but with the image content layout.
            TYPE_MIKA_IMAGE_CARD -> SNChatViewHolder(
                inflate.inflate(
                    R.layout.sn_chat_list_left_cell_item,
                    parent,
                    false
                )
            ).apply outer@{
                MikaImageHolder().apply {
                    innerHolder = bind(
                        this@outer.itemView.findViewById<ChatBubbleLayout>(R.id.bubble_layout),
                        R.layout.sn_chat_image_content
                    )
                }
            }

            // The only branch that uses the TLB content layout.
            TYPE_MIKA_TLB -> SNChatViewHolder(
                inflate.inflate(
                    R.layout.sn_chat_list_left_cell_item,
                    parent,
                    false
                )
            ).apply outer@{
                MikaTLBHolder().apply {
                    innerHolder = bind(
                        this@outer.itemView.findViewById<ChatBubbleLayout>(R.id.bubble_layout),
                        R.layout.sn_chat_mika_tlb_content
                    )
                }
            }

            // Like the multi, single and H5 branches, this returns a dedicated holder class built
            // from its own item layout, not a bubble cell.
            TYPE_MAIL_NOTIFY -> MailNotifyViewHolder(
                inflate.inflate(
                    R.layout.sn_chat_mail_notify_item,
                    parent,
                    false
                )
            )

            // Any unmatched type, including 99 from the type helper, gets the plain notice layout
            // with no inner holder, so binding shows nothing extra.
            TYPE_MULTI_NOTICE -> SNChatViewHolder(
                inflate.inflate(
                    R.layout.sn_chat_notice_item,
                    parent,
                    false
                )
            )

            else -> SNChatViewHolder(inflate.inflate(R.layout.sn_chat_notice_item, parent, false))
        }
    }
}
