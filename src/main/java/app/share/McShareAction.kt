/*
 * Holds one share option's icon and label; equality and hash use only the icon resource, ignoring
 * the name.
 */
package app.share

import androidx.annotation.DrawableRes

data class McShareAction(
    @DrawableRes val iconRes: Int,
    val name: String
) {
    override fun equals(other: Any?): Boolean {
        return (other is McShareAction) && iconRes == other.iconRes
    }

    override fun hashCode(): Int {
        return iconRes
    }
}
