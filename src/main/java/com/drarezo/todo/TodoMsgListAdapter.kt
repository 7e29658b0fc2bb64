/*
 * Shows a list of IMMessage rows in a RecyclerView, where each row can be swiped to reveal select
 * and delete actions or switched into a multi-select mode with checkboxes. The adapter keeps the
 * message list, the set of selected message ids, and the select-all and select-mode flags. Callers
 * change these through addData, removeData, enableSelect and selectAll, and each of those triggers
 * a full or partial rebind. Partial rebinds carry a bit-flag payload so that only the checkbox
 * visibility, the content offset and the checked state are refreshed. Row taps, long presses,
 * replies, deletes and check changes are passed out through OnItemClickListener.
 */
package com.drarezo.todo

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.session.bean.SessionSubtextBean
import com.drarezo.util.SizeUtils
import com.drarezo.util.TimeUtil
import com.drarezo.widget.McButton
import com.drarezo.widget.McCheckBox
import com.branoro.connect.R
import com.branoro.glide.GlideUtil

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter

import java.util.ArrayList
import java.util.HashSet

class TodoMsgListAdapter : RecyclerSwipeAdapter<TodoMsgListAdapter.TodoHolder>() {

	companion object {
		/**
		 * Payloads are bit flags and can be combined: 1 refreshes the select-mode visibility and
		 * offset, 2 refreshes the checked state, and 3 does both.
		 */
		const val PAYLOAD_MULTI_SELECT = 1
		const val PAYLOAD_SELECT_ALL = 1 shl 1
	}

	private val data = ArrayList<IMMessage>()
	/**
	 * Holds the mid of each checked message; getSelectedItems filters by it unless selectAll is
	 * set.
	 */
	private val selectedSet = HashSet<String>()
	private var mItemClickListener: OnItemClickListener? = null
	private var enableCheck = false
	private var selectAll = false
	var type = 0

	class TodoHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

	/**
	 * Replaces the whole list rather than appending, then rebinds every row.
	 */
	fun addData(list: List<IMMessage>) {
		data.clear()
		data.addAll(0, list)
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int = data.size


	/**
	 * Returns true only when the mode actually changed. Leaving select mode also clears the
	 * selection and sends both payload bits, so rows slide back and their checkboxes uncheck in
	 * one pass.
	 */
	fun enableSelect(enableSelect: Boolean): Boolean {
		if (enableCheck != enableSelect) {
			enableCheck = enableSelect
			if (enableCheck) {
				notifyItemRangeChanged(0, itemCount, PAYLOAD_MULTI_SELECT)
			} else {
				selectAll = false
				selectedSet.clear()
				notifyItemRangeChanged(0, itemCount, PAYLOAD_MULTI_SELECT or PAYLOAD_SELECT_ALL)
			}
			return true
		}
		return false
	}

	fun getSelectedItems(): List<IMMessage> {
		// With selectAll set, the backing list itself is returned, not a filtered copy.
		val selectedItems = if (selectAll) {
			data
		} else {
			data.filter {
				selectedSet.contains(it.mid)
			}
		}
		return selectedItems
	}

	fun removeData(vararg messageArgs: IMMessage) {
		// A single message gets an animated removal at its index, and nothing changes if it is not
		// in the list. Several messages are removed by equality and followed by a full rebind.
		if (messageArgs.size == 1) {
			val i = this.data.indexOf(messageArgs[0])
			if (i > -1) {
				this.data.removeAt(i)
				notifyItemRemoved(i)
			}
		} else {
			messageArgs.forEach {
				this.data.remove(it)
			}
			notifyDataSetChanged()
		}
	}

	/**
	 * Turning select-all on also adds every current mid to selectedSet, so unchecking one row
	 * afterwards still leaves the others selected. With three rows, unchecking one removes its mid
	 * and clears the flag, and getSelectedItems then returns the other two.
	 */
	fun selectAll(selectAll: Boolean) {
		this.selectAll = selectAll
		if (!selectAll) {
			selectedSet.clear()
		} else {
			data.forEach {
				selectedSet.add(it.mid)
			}
		}
		notifyItemRangeChanged(0, itemCount, PAYLOAD_SELECT_ALL)
	}

	override fun onBindViewHolder(holder: TodoHolder, position: Int, payloads: MutableList<Any>) {
		// An empty payload list means a full bind; otherwise only the first payload's bits are
		// read.
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position)
		} else {
			if (payloads[0] as Int and PAYLOAD_MULTI_SELECT == PAYLOAD_MULTI_SELECT) {
				bindSelectableState(holder, position, true)
			}
			if (payloads[0] as Int and PAYLOAD_SELECT_ALL == PAYLOAD_SELECT_ALL) {
				bindSelectState(holder, position)
			}
		}

	}

	override fun onBindViewHolder(holder: TodoHolder, position: Int) {
		val msg = data[position]

		GlideUtil.createContactHead(holder.itemView.findViewById<ImageView>(R.id.avatar), msg)

		holder.itemView.findViewById<TextView>(R.id.name).text = msg.fName
		msg.setTag(com.zendetro.izijin.R.id.msg_todo, true)
		holder.itemView.findViewById<TextView>(R.id.content).text = SessionSubtextBean.getSessionSubtext(holder.itemView.context, msg)
		if (type == 0) {
			holder.itemView.findViewById<TextView>(R.id.date).text = TimeUtil.transformMessageTime2(holder.itemView.context, msg.getLocalExtValue("extra_add_todo_timestamp"))
			holder.itemView.findViewById<ConstraintLayout>(R.id.item_layout).setOnLongClickListener {
				if (!enableCheck) {
					mItemClickListener?.onItemLongClick(holder, msg)
					return@setOnLongClickListener true
				}
				false
			}
			holder.itemView.findViewById<LinearLayout>(R.id.from_layout).setOnLongClickListener {
				if (!enableCheck) {
					mItemClickListener?.onItemLongClick(holder, msg)
				}
				false
			}
		} else {
			holder.itemView.findViewById<TextView>(R.id.date).text = TimeUtil.transformMessageTime(holder.itemView.context, msg.timestamp)
		}
		holder.itemView.findViewById<SwipeLayout>(R.id.swipe_layout).setSwipeEnabled(!enableCheck)
		// A non-empty tag1 string is shown in the "from" text, trimmed in the middle to the view's
		// max width less 10 px; otherwise the sender name is used.
		val tag = msg.getTag(com.branoro.news.R.id.tag1)
		if (TextUtils.isEmpty((tag ?: "").toString())) {
			holder.itemView.findViewById<TextView>(R.id.from).text = holder.itemView.context.getString(com.zendetro.izijin.R.string.p_msg_todo_from_contact, msg.fName)
		} else {
			val string = holder.itemView.context.getString(com.zendetro.izijin.R.string.p_msg_todo_from_format, msg.getTag(com.branoro.news.R.id.tag1).toString())

			holder.itemView.findViewById<TextView>(R.id.from).text =
					TextUtils.ellipsize(string, holder.itemView.findViewById<TextView>(R.id.from).paint, holder.itemView.findViewById<TextView>(R.id.from).maxWidth.toFloat() - 10, TextUtils.TruncateAt.MIDDLE)
		}

		bindSelectableState(holder, position, false)
		bindSelectState(holder, position)

		// In select mode a row tap is routed to the checkbox, so it toggles the selection instead
		// of opening the item.
		holder.itemView.findViewById<ConstraintLayout>(R.id.item_layout).setOnClickListener {
			if (enableCheck) {
				holder.itemView.findViewById<McCheckBox>(R.id.checkbox).performClick()
			} else {
				mItemClickListener?.onItemClick(holder, msg)
			}
		}

		// The reply button is hidden for messages this user sent and for any subtype other than
		// common chat or rich text.
		if (msg.isSender || msg.messageSubType != MessageType.SubType.MESSAGE_CHAT_COMMON && msg.messageSubType != MessageType.SubType.MESSAGE_CHAT_RICHTEXT) {
			holder.itemView.findViewById<McButton>(R.id.action_reply).visibility = View.GONE
		} else {
			holder.itemView.findViewById<McButton>(R.id.action_reply).visibility = View.VISIBLE
			holder.itemView.findViewById<McButton>(R.id.action_reply).setOnClickListener {
				if (enableCheck) {
					holder.itemView.findViewById<McCheckBox>(R.id.checkbox).performClick()
				} else {
					mItemClickListener?.onItemReplyClick(holder, msg)
				}
			}
		}
		holder.itemView.findViewById<TextView>(R.id.action_select).setOnClickListener {
			actionMultipleChoice(holder, msg)
		}
		holder.itemView.findViewById<TextView>(R.id.action_delete).setOnClickListener {
			actionDelete(holder, msg)
		}

		// The click listener below sets the checked state itself from selectAll and selectedSet,
		// then reports the new state together with the whole set.
		holder.itemView.findViewById<McCheckBox>(R.id.checkbox).enableToggleOnClick(false)
		holder.itemView.findViewById<McCheckBox>(R.id.checkbox).setOnClickListener {
			if (selectAll || selectedSet.contains(msg.mid)) {
				holder.itemView.findViewById<McCheckBox>(R.id.checkbox).isChecked = false
				selectedSet.remove(msg.mid)
				selectAll = false
			} else {
				holder.itemView.findViewById<McCheckBox>(R.id.checkbox).isChecked = true
				selectedSet.add(msg.mid)
			}
			mItemClickListener?.onItemCheckChange(holder, msg, holder.itemView.findViewById<McCheckBox>(R.id.checkbox).isChecked, selectedSet)
		}
	}

	fun setOnItemClickListener(listener: OnItemClickListener?) {
		mItemClickListener = listener
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoHolder {
		return TodoHolder(LayoutInflater.from(parent.context).inflate(com.zendetro.izijin.R.layout.p_msg_todo_recycler_item_todo_msg, parent, false))
	}

	/**
	 * In select mode this shows the checkbox and shifts the content right by 52 dp; otherwise it
	 * hides the checkbox and moves the content back to 0. The anim flag chooses a 300 ms animation
	 * over an immediate jump.
	 */
	private fun bindSelectableState(holder: TodoHolder, position: Int, anim: Boolean) {
		// Swipe is enabled here only outside select mode, matching the !enableCheck value set in
		// the full bind.
		holder.itemView.findViewById<SwipeLayout>(R.id.swipe_layout).setSwipeEnabled(!enableCheck)
		if (enableCheck) {
			holder.itemView.findViewById<ImageView>(R.id.checkbox).visibility = View.VISIBLE
			val translationX = SizeUtils.dp2px(holder.itemView.context, 52f).toFloat()
			if (anim) {
				holder.itemView.findViewById<LinearLayout>(R.id.content_layout).animate().translationX(translationX).setDuration(300).start()
			} else {
				holder.itemView.findViewById<LinearLayout>(R.id.content_layout).translationX = translationX
			}
		} else {
			holder.itemView.findViewById<ImageView>(R.id.checkbox).visibility = View.GONE
			if (anim) {
				holder.itemView.findViewById<LinearLayout>(R.id.content_layout).animate().translationX(0f).setDuration(300).start()
			} else {
				holder.itemView.findViewById<LinearLayout>(R.id.content_layout).translationX = 0f
			}
		}


	}

	private fun bindSelectState(holder: TodoHolder, position: Int) {
		val msg = data[position]
		holder.itemView.findViewById<McCheckBox>(R.id.checkbox).setChecked(selectAll || selectedSet.contains(msg.mid), false)
	}

	/**
	 * Select mode is entered first so that the checkbox click below takes the select branch and
	 * checks this row, unless the row was already selected.
	 */
	fun actionMultipleChoice(holder: TodoHolder, msg: IMMessage) {
		holder.itemView.findViewById<SwipeLayout>(R.id.swipe_layout).close()
		enableSelect(true)
		holder.itemView.findViewById<McCheckBox>(R.id.checkbox).performClick()
		mItemClickListener?.onItemMultiSelect(holder, msg)
	}

	fun actionDelete(holder: TodoHolder, msg: IMMessage) {
		// mItemManger comes from RecyclerSwipeAdapter; every open swipe row is closed before the
		// listener handles the delete.
		mItemManger.closeAllItems()
		mItemClickListener?.onItemDelete(holder, msg)
	}

	/**
	 * Gives the swipe item manager the id of the SwipeLayout inside each row, which is the same
	 * for every position.
	 */
	override fun getSwipeLayoutResourceId(position: Int): Int {
		return com.zendetro.izijin.R.id.swipe_layout
	}

	interface OnItemClickListener {
		fun onItemClick(holder: TodoHolder, message: IMMessage)
		fun onItemLongClick(holder: TodoHolder, message: IMMessage)
		fun onItemReplyClick(holder: TodoHolder, message: IMMessage)
		fun onItemDelete(holder: TodoHolder, message: IMMessage)
		fun onItemMultiSelect(holder: TodoHolder, message: IMMessage)
		fun onItemCheckChange(holder: TodoHolder, message: IMMessage, check: Boolean, selectedSet: Set<String>)
	}
}
