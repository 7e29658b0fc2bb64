package app.ui.serviceno.chat.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterHelper

/**
 * A row of a service account's chat that a pop-up menu can be shown on: the menu points at the
 * binding's content view when the row has one, else at the whole row.
 */
open class ServiceChatHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AdapterHelper {

    open fun getBinding(): Binding? = null

    class Binding(@JvmField val contentView: View)
}
