package com.drarezo.session.activity

// Parses an array-like string such as ["a", "b"] into its non-empty items, skipping "null"
fun String?.splitId(): List<String> {
    // Quotes and all whitespace are removed before splitting, so ["a", "b"] becomes a,b and yields
    // [a, b].
    return if (this == null) emptyList() else
        this
                .trim()
                .replace("\"", "")
                .replace("\\s".toRegex(), "")
                .removePrefix("[")
                .removeSuffix("]")
                .split(",").filter { it.isNotEmpty() && it != "null" }

}


const val MSG_ID_EXTRA = "msgId"
