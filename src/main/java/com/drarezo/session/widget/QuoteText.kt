/*
 * Helpers for lists of rich-text message elements: they find image positions, build short preview
 * text, and split a list into runs separated by quote elements. groupByQuote drives the rest: it
 * calls toTextElement to merge runs, which calls toString, which calls getShortText for each
 * element.
 */
package com.drarezo.session.widget

import android.content.Context

import androidx.annotation.IntRange

import com.drarezo.im.api.model.ElementRichText
import com.zendetro.izijin.R

/**
 * 引用内容字符串分隔符
 */
const val REPLY_TEXT_DIVIDER = """
-------------------------
"""

/**
 * Gives the position among image elements only, so non-image elements don't count; gives -1 when
 * the element is not in the list.
 */
fun getImgElementIndex(imgElement: ElementRichText, elements: List<ElementRichText>): Int =
    elements.filter {
        it.type == "image"
    }.indexOf(imgElement)

/**
 * Any other type, and a null element, gives null, which toString skips.
 */
fun getShortText(context: Context, elementRichText: ElementRichText?): String? =
    when (elementRichText?.type) {
        "text" -> elementRichText.text
        "remind" -> "${elementRichText.text} "
        "image" -> context.getString(R.string.message_session_type_image)

        else -> null
    }


/**
 * Walks backwards so that the newest groups are found first and the loop can stop once count
 * groups exist; each quote element is its own group, and each run of non-quote elements between
 * quotes is another group.
 */
fun groupByQuote(context: Context, elements: List<ElementRichText>, @IntRange(from = 1) count: Int = 2, allToText: Boolean = false): List<ElementRichText> {
    val list: MutableList<List<ElementRichText>> = mutableListOf()
    var t = mutableListOf<ElementRichText>()
    for (i in elements.size - 1 downTo 0) {
        val item = elements[i]
        if (item.quote.isNullOrEmpty()) {
            t.add(0, item)
        } else {
            if (t.isNotEmpty()) {
                list.add(0, t)
                t = mutableListOf()
            }
            list.add(0, listOf(item))
        }
        // One quote can add two groups in a single step, so list may hold count+1 groups; the
        // slice below keeps only the last count. E.g. [A, Q, B, C] with count 2 gives groups [Q]
        // and [B,C], and the result [Q, B, C].
        if (list.size >= count) {
            break
        }
    }
    if (t.isNotEmpty()) {
        list.add(0, t)
        t = mutableListOf()
    }
    for (i in maxOf(0, list.size - count) until list.size) {
        if (allToText || i != list.size - 1) {
            t.add(toTextElement(context, list[i]))
        } else {
            t.addAll(list[i])
        }
    }
    return t
}

fun hasQuoteText(elements: List<ElementRichText>?): Boolean = elements?.any { !it.quote.isNullOrEmpty() } ?: false

fun toTextElement(context: Context, elements: List<ElementRichText>): ElementRichText {
    // A one-element group is returned as that same instance; groupByQuote never passes an empty
    // group.
    if (elements.size == 1) return elements[0]
    val text = ElementRichText()
    text.type = "text"
    text.text = toString(context, elements)
    text.fName = elements[0].fName
    text.fId = elements[0].fId
    text.appkey = elements[0].appkey
    return text
}

fun toString(context: Context, elements: List<ElementRichText>): String {
    val sb = StringBuilder()
    elements.forEach {
        getShortText(context, it)?.let { shortText -> sb.append(shortText) }
    }
    return sb.toString()
}
