/*
 * Supplies the rows of an action sheet for picking the app language: a title row at position 0,
 * then one row per entry of the language name array. Three string arrays (names, values,
 * abbreviations) are read from resources on every companion call and matched by index, so the
 * value at index i goes with name i and abbreviation i. Tapping a row applies the chosen locale
 * through LocaleHelper, passes the name and abbreviation to languageListener, then dismisses the
 * sheet.
 */
package com.drarezo.start.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.drarezo.util.LocaleHelper
import com.drarezo.util.SizeUtils
import com.drarezo.widget.dialog.McActionSheet
import com.branoro.news.R

import kotlin.jvm.JvmStatic

class LanguageOptionAdapter(context: Context) : McActionSheet.ListAdapter<String>(languageNameList(context)) {

    companion object {

        @JvmStatic
        fun languageNameList(context: Context): List<String> {
            return context.resources.getStringArray(com.zendetro.izijin.R.array.language_name).toList()
        }

        @JvmStatic
        fun languageValueList(context: Context): List<String> {
            return context.resources.getStringArray(com.zendetro.izijin.R.array.language_value).toList()
        }

        fun languageAbbrList(context: Context): List<String> {
            return context.resources.getStringArray(com.zendetro.izijin.R.array.language_abbr).toList()
        }

        @JvmStatic
        fun languageValue(context: Context, pos: Int): String {
            // pos is an index into the value array, not an adapter position; the click handler
            // subtracts the title row before calling this.
            return languageValueList(context)[pos]
        }

        @JvmStatic
        fun lanuageName(context: Context, pos: Int): String {
            return languageNameList(context)[pos]
        }

        @JvmStatic
        fun lanuageName(context: Context, value: String): String {
            // The last matching entry wins when values repeat, and an unknown value falls back to
            // the name at index 0; for example, "en" becomes "en_US" before it is matched.
            val v = compatValue(value)
            val index = languageValueList(context).indexOfLast { it == v }
            return languageNameList(context)[if (index != -1) index else 0]
        }

        @JvmStatic
        fun lanuageAbbr(context: Context, value: String): String {
            val v = compatValue(value)
            val index = languageValueList(context).indexOfLast { it == v }
            // Uses the same lookup and fallback as lanuageName, but returns from the abbreviation
            // array.
            return languageAbbrList(context)[if (index != -1) index else 0]
        }

        // Maps a bare language code to the full locale value used in the arrays
        private fun compatValue(value: String): String {
            return when (value) {
                "zh" -> "zh_CN"
                "en" -> "en_US"
                "sr" -> "sr_RS"
                "ja" -> "ja_JP"
                else -> value
            }
        }

        /**
         * TITLE marks the header row at position 0, and ITEM marks every language row.
         */
        const val ITEM = 1
        const val TITLE = 0
    }

    init {
        // Throws only when the name array's length differs from both the value array's length and
        // the abbreviation array's length.
        if (languageNameList(context).size != languageValueList(context).size && languageNameList(context).size != languageAbbrList(context).size) {
            throw RuntimeException("语言设置名称长度、语言值长度、语言缩写值长度三者长度必须相等(R.array.language_name.array.language_value, R.array.language_abbr)")
        }
    }

    var languageListener: ((holder: McActionSheet.ItemHolder, value: String, abbr: String) -> Unit)? = null

    /**
     * Adds one row for the title, so 3 languages give 4 rows.
     */
    override fun getItemCount(): Int = super.getItemCount() + 1

    override fun onBindViewHolder(holder: McActionSheet.ItemHolder, position: Int) {
        // Row 0 is the title and keeps the text set when it was created; row p shows option p - 1.
        if (position > 0) {
            val textView = holder.option
            textView.text = getTitle(holder.itemView.context, getOption(position - 1))
            holder.itemView.setOnClickListener {
                // Reads the position at click time instead of capturing the bound one, so the
                // choice follows the row's current place; row 2 gives language index 1.
                val pos = holder.adapterPosition - 1
                val v = languageValue(holder.itemView.context, pos)
                val abbr = lanuageAbbr(holder.itemView.context, v)
                // The locale is set before the listener runs, so the listener is called after the
                // new language has been applied through LocaleHelper.
                LocaleHelper.setLocale(holder.itemView.context.applicationContext, v)

                languageListener?.invoke(holder, getOption(pos), abbr)
                mActionSheet?.dismiss()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TITLE
        } else {
            ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): McActionSheet.ItemHolder {
        return if (viewType == TITLE) {
            val holder = TextView(parent.context).apply {
                val padding = SizeUtils.dp2px(context, 10f)
                setPadding(0, padding, 0, padding)
                setTextColor(ContextCompat.getColor(context, R.color.M07))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                setText(com.zendetro.izijin.R.string.p_start_lang_choose)
                setBackgroundResource(R.drawable.mc_list_selector)
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            McActionSheet.ItemHolder(holder)
        } else {
            val holder = TextView(parent.context).apply {
                val padding = SizeUtils.dp2px(context, 10f)
                setPadding(0, padding, 0, padding)
                setTextColor(ContextCompat.getColor(context, R.color.M10))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
                // Item rows start with the title text, and onBindViewHolder replaces it with the
                // language name.
                setText(com.zendetro.izijin.R.string.p_start_lang_choose)
                setBackgroundResource(R.drawable.mc_list_selector)
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            McActionSheet.ItemHolder(holder)
        }
    }
}
