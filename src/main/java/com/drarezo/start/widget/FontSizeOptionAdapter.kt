/*
 * Action-sheet adapter that lists font size names from the font_size_name array beneath a title
 * row. Position 0 is always the title, so adapter position p shows option p - 1. When a row is
 * tapped, the adapter looks up the value at the same index in the parallel font_size_value array
 * and passes the holder, name and value to fontSizeListener. It then dismisses the sheet. The
 * companion functions map between the two arrays by index and read the resources again on every
 * call.
 */
package com.drarezo.start.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drarezo.util.SizeUtils
import com.drarezo.widget.dialog.McActionSheet
import com.drarezo.widget.dialog.McActionSheet.ItemHolder
import com.branoro.news.R

class FontSizeOptionAdapter(context: Context) : McActionSheet.ListAdapter<String>(fontSizeNameList(context)) {

    /**
     * Gets the tapped holder, the option's display name and the string stored at the same index in
     * font_size_value; when it is null, a tap only dismisses the sheet.
     */
    var fontSizeListener: ((holder: McActionSheet.ItemHolder, option: String, fontSizeValue: String) -> Unit)? = null

    init {
        // The arrays are parallel, with entry i of each describing the same size, so a length
        // mismatch makes construction throw.
        if (fontSizeNameList(context).size != fontSizeValueList(context).size) {
            throw RuntimeException("字体设置名称长度、语言值长度二者长度必须相等(R.array.font_size_name, R.array.font_size_value)")
        }
    }

    // One extra row for the title
    override fun getItemCount(): Int {
        // For example, four names give five rows: the title, then the four options.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return TITLE
        }
        return ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        if (viewType == TITLE) {
            // The title row has 10dp of vertical padding, colour M07 and 15dp text, and is centred
            // at full width.
            return ItemHolder(parent.context.run {
                TextView(this).apply {
                    // Inside apply, this is the converted pixel value, which is used as both the
                    // top and the bottom padding.
                    SizeUtils.dp2px(context, 10F).apply {
                        setPadding(0, this, 0, this)
                    }
                    setTextColor(ContextCompat.getColor(context, R.color.M07))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    setText(com.zendetro.izijin.R.string.setting_font_size_tips)
                    setBackgroundResource(R.drawable.mc_list_selector)
                    gravity = Gravity.CENTER
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            })
        } else {
            // Option rows use the same layout as the title but with colour M10 and 17dp text;
            // their shown option text is set later, through holder.option, when the row is bound.
            return ItemHolder(parent.context.run {
                TextView(this).apply {
                    SizeUtils.dp2px(context, 10F).apply {
                        setPadding(0, this, 0, this)
                    }
                    setTextColor(ContextCompat.getColor(context, R.color.M10))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                    setText(com.zendetro.izijin.R.string.setting_font_size_tips)
                    setBackgroundResource(R.drawable.mc_list_selector)
                    gravity = Gravity.CENTER
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            })
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The title row at position 0 gets neither text nor a click listener.
        if (position > 0) {
            holder.option.text = getTitle(holder.itemView.context, getOption(position - 1))
            holder.itemView.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound, and 1
                // is subtracted for the title; tapping adapter position 2 gives index 1, the
                // second name and value.
                val pos = holder.adapterPosition - 1
                val option = fontSizeValue(holder.itemView.context, pos)
                fontSizeListener?.invoke(holder, getOption(pos), option)
                // The listener runs before the dismiss, and a null mActionSheet skips the dismiss.
                mActionSheet?.dismiss()
            }
        }
    }

    companion object {
        const val TITLE = 0
        const val ITEM = 1

        @JvmStatic
        fun getNameByValue(context: Context, value: String): String {
            context.resources.getStringArray(com.zendetro.izijin.R.array.font_size_value).let {
                // Looks for the first match in the value array and returns the name at the same
                // index; if the value is absent, indexOf gives -1 and the function returns
                // "Unknown".
                val index = it.indexOf(value)
                if (index != -1) {
                    return fontSizeNameList(context)[index]
                }
            }
            return "Unknown"
        }

        @JvmStatic
        fun fontSizeName(context: Context, pos: Int): String {
            // There is no bounds check, so a pos outside the array throws
            // IndexOutOfBoundsException.
            return fontSizeNameList(context)[pos]
        }

        @JvmStatic
        fun fontSizeNameList(context: Context): List<String> {
            return context.resources.getStringArray(com.zendetro.izijin.R.array.font_size_name).toList()
        }

        @JvmStatic
        fun fontSizeValue(context: Context, pos: Int): String {
            return fontSizeValueList(context)[pos]
        }

        @JvmStatic
        fun fontSizeValueList(context: Context): List<String> {
            return context.resources.getStringArray(com.zendetro.izijin.R.array.font_size_value).toList()
        }
    }
}
