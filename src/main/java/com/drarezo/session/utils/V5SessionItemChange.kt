package com.drarezo.session.utils

/**
 * What of a session's row changed between two lists (the payload of a partial rebind): its date,
 * title, icon, title mark, pin state or subtitle.
 */
class V5SessionItemChange(
        private val date: Boolean,
        private val title: Boolean,
        private val icon: Boolean,
        private val titleIcon: Boolean,
        private val top: Boolean,
        private val subtitle: Boolean) {

    fun dateChange() = date

    fun titleChange() = title

    fun iconChange() = icon

    fun titleIconChange() = titleIcon

    fun isTopChange() = top

    fun subtitleChange() = subtitle
}
