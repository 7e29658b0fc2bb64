/*
 * Shows a Menu as a grid of options inside a MenuBubbleLayout hosted in a PopupWindow positioned
 * around an anchor view. The show method builds the Menu through a PopupMenu's inflater, then asks
 * a MenuCreator for the window width and content view. It measures that content to size the window
 * height, and lets the creator place the window. DefaultMenuCreator supplies the bubble, a
 * RecyclerView backed by ListAdapter, and placement above, below or centered on the anchor;
 * subclasses still fill the menu and handle selection. The anchor stays selected while the window
 * is open.
 */
package com.drarezo.widget.menu

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.base.StatusBarUtil
import com.drarezo.ui.R
import com.drarezo.util.SizeUtils

object McPopupMenu {

    /**
     * Turns a window width into a measure spec: WRAP_CONTENT measures the content unconstrained,
     * while any other value is measured EXACTLY at the size that getSize extracts from it.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode: Int = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    @JvmStatic
    fun show(author: View, creator: MenuCreator) {
        val popupMenu = PopupMenu(author.context, null)
        val menuInflater = popupMenu.menuInflater
        val menu = popupMenu.menu
        creator.onCreateOptionMenu(menuInflater, menu)
        val window = PopupWindow()
        window.width = creator.getWidth(author.context, popupMenu.menu)
        val contentView = creator.onCreateView(author.context, window, popupMenu.menu).apply {
            // A height spec of 0 means UNSPECIFIED with size 0, so the content reports its full
            // natural height.
            measure(makeDropDownMeasureSpec(window.width), 0)
        }
        window.contentView = contentView
        // Height is capped at 90% of the root view, e.g. a root of 2000px and content of 2100px
        // gives a window 1800px tall.
        window.height = window.contentView!!.measuredHeight.coerceAtMost((author.rootView.height * 0.9).toInt())
        window.setOnDismissListener {
            author.isSelected = false
        }
        // A non-null background lets the outside-touch setting below dismiss the window on older
        // platform versions.
        window.setBackgroundDrawable(ColorDrawable())
        window.isFocusable = true
        window.isOutsideTouchable = true
        window.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        window.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        // Cleared again by the dismiss listener set above.
        author.isSelected = true
        creator.showAtLocation(window, author)
    }

    /**
     * show calls onCreateOptionMenu, getWidth, onCreateView and showAtLocation in that order;
     * onOptionsItemSelected is only called from the adapter click wiring in DefaultMenuCreator.
     */
    abstract class MenuCreator {
        abstract fun onCreateView(context: Context, popupWindow: PopupWindow, menu: Menu): View
        abstract fun getWidth(context: Context, menu: Menu): Int
        abstract fun showAtLocation(window: PopupWindow, author: View)
        abstract fun onOptionsItemSelected(item: MenuItem, position: Int)
        abstract fun onCreateOptionMenu(menuInflater: MenuInflater, menu: Menu)
    }

    abstract class DefaultMenuCreator : MenuCreator() {
        companion object {
            const val DEFAULT_SPAN_COUNT = 5
        }


        open fun getLayoutManager(context: Context, menu: Menu): RecyclerView.LayoutManager {
            // Columns are the smaller of 5 and the item count, e.g. 3 items give one row of 3 and
            // 7 items give 5 columns over two rows.
            return GridLayoutManager(context, DEFAULT_SPAN_COUNT.coerceAtMost(menu.size()))
        }

        /**
         * The result only decides icon placement in ListAdapter: with 5 or more items the icon
         * sits above the title, with fewer it sits to the left.
         */
        open fun getOrientation(menu: Menu): Int = when {
            menu.size() >= DEFAULT_SPAN_COUNT -> RecyclerView.VERTICAL
            else -> RecyclerView.HORIZONTAL
        }

        override fun onCreateView(context: Context, popupWindow: PopupWindow, menu: Menu): View {
            val layout = MenuBubbleLayout(context)
            layout.setDirection(0)
            layout.setPadding(SizeUtils.dp2px(context,16f),SizeUtils.dp2px(context,16f),SizeUtils.dp2px(context,16f),SizeUtils.dp2px(context,16f))
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.M10))
            layout.alpha = 0.9f
            layout.setRadius(SizeUtils.dp2px(context,4f))
            val recyclerView = RecyclerView(context)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            val padding = SizeUtils.dp2px(context, 5f)
            recyclerView.setPadding(padding,padding,padding,padding)
            recyclerView.layoutManager = getLayoutManager(context, menu)
            recyclerView.adapter = ListAdapter(menu, getOrientation(menu)).apply {
                // Selection is reported before dismissing, so the window's dismiss listener runs
                // after the creator has handled the item.
                onItemClickListener = { menuItem, i ->
                    onOptionsItemSelected(menuItem, i)
                    popupWindow.dismiss()
                }
            }
            layout.addView(recyclerView)
            return layout
        }

        override fun showAtLocation(window: PopupWindow, author: View) {
            val location = IntArray(2)
            val rootView = author.rootView
            author.getLocationInWindow(location)
            // Goes above the anchor when its top has room for the content plus the status bar.
            // Otherwise, if opening below would overflow the root, the window is centered
            // vertically; else it opens just under the anchor.
            if (location[1] >= window.contentView!!.measuredHeight + StatusBarUtil.getStatusBarHeight(author.context)) {
                location[1] -= window.height
                (window.contentView as MenuBubbleLayout).setDirection(3)
            } else if (location[1] + window.height > rootView.height) {
                location[1] = rootView.height / 2 - window.height / 2
                (window.contentView as MenuBubbleLayout).setDirection(3)
            } else {
                location[1] += author.height
                (window.contentView as MenuBubbleLayout).setDirection(1)
            }
            val centerX = location[0] + author.width / 2
            // Offset is half the window's width, using the measured content for WRAP_CONTENT and
            // the root for MATCH_PARENT.
            val offset = when (window.width) {
                ViewGroup.LayoutParams.WRAP_CONTENT -> {
                    (window.contentView).measuredWidth / 2
                }
                ViewGroup.LayoutParams.MATCH_PARENT -> {
                    rootView.width / 2
                }
                else -> {
                    window.width / 2
                }
            }
            // With root 1080 and offset 200: anchor center 1000 overflows, so x = 680; center 100
            // is left of 200, so x = 0; center 500 gives x = 300. The bubble then gets centerX
            // minus the window's center, e.g. 1000 - 880 = 120.
            if (centerX + offset > rootView.width) {
                location[0] = rootView.width - offset * 2
            } else if (centerX >= offset) {
                location[0] = centerX - offset
            } else {
                location[0] = 0
            }
            (window.contentView as MenuBubbleLayout).setTriangleOffset(centerX - (location[0] + offset))
            window.showAtLocation(author, Gravity.NO_GRAVITY, location[0], location[1])
        }

        override fun getWidth(context: Context, menu: Menu): Int {
            return ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ListAdapter(val menu: Menu, val orientation: Int) : RecyclerView.Adapter<OptionViewHolder>() {
        /**
         * Set by DefaultMenuCreator.onCreateView; receives the item and its adapter position.
         */
        var onItemClickListener: ((MenuItem, Int) -> Unit)? = null

        override fun getItemCount(): Int {
            return menu.size()
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val item = menu.getItem(position)
            if (orientation == RecyclerView.HORIZONTAL) {
                holder.itemView.findViewById<TextView>(R.id.text).setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null)
            } else {
                holder.itemView.findViewById<TextView>(R.id.text).setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null)
            }
            holder.itemView.findViewById<TextView>(R.id.text).text = item.title
            // The lambda captures this bind's item and position, and rebinding replaces it.
            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            // attachToRoot is false because the RecyclerView adds item views itself.
            return OptionViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.mc_ui_recycler_item_menu_option, parent, false)
            )
        }
    }
}
