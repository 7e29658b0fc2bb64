/*
 * Shows ModuleInfo items in a RecyclerView with name, icon and a task-count badge, and implements
 * DataSet so callers can replace, append, remove or update items. Each mutator edits the backing
 * list and then sends the matching notify call, so rows stay aligned with the list. Badge
 * refreshes use a PAYLOAD_BADGE partial bind that touches only the count view. Clicks are
 * throttled and passed to the listener set through setOnItemClickListener.
 */
package app.workplace.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.app.card.DataSet
import com.branoro.connect.R
import com.branoro.glide.GlideUtil
import com.branoro.map.sdk.model.ModuleInfo
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class ModuleAdapter : RecyclerView.Adapter<ModuleAdapter.ModuleViewHolder>(), DataSet<ModuleInfo> {

    /**
     * setData stores the caller's list object itself, not a copy, and the other mutators then edit
     * it in place.
     */
    private var modules = ArrayList<ModuleInfo>()

    private var itemClickListener: ((ModuleViewHolder, ModuleInfo, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return modules.size
    }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        val module = modules[position]

        holder.itemView.tag = module.identifier

        holder.itemView.findViewById<TextView>(R.id.name_tv).text = module.name
        GlideUtil.loadModuleIcon(holder.itemView.findViewById(R.id.icon_iv), module.icon)

        // item clicks, throttled to one per 500 ms
        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Reads adapterPosition when the click happens rather than the bound position,
                    // so the listener gets the item's current index after earlier inserts or
                    // removals.
                    itemClickListener?.invoke(holder, modules[holder.adapterPosition], holder.adapterPosition)
                }

        // The badge shows only for a positive count; zero or a negative count hides the view.
        if (module.taskCount > 0) {
            holder.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.num_tv).text = "${module.taskCount}"
        } else {
            holder.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val module = modules[position]
            // Only the first payload is checked; any other payload value leaves the view as it
            // was.
            if (payloads[0] == PAYLOAD_BADGE) {
                if (module.taskCount > 0) {
                    holder.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.num_tv).text = "${module.taskCount}"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(com.zendetro.izijin.R.layout.view_workplace_app_item, parent, false)

        return ModuleViewHolder(view)
    }

    override fun setData(list: ArrayList<ModuleInfo>) {
        modules = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((ModuleViewHolder, ModuleInfo, Int) -> Unit)?) {
        itemClickListener = listener
    }

    override fun updateBadge(map: Map<String, Int>) {
        modules.forEach {
            val badge = map[it.identifier]
            // Modules missing from the map keep their old count; for example, a map of "a" to 3
            // changes only the module whose identifier is "a".
            it.taskCount = badge ?: it.taskCount
        }

        // Every row is notified with PAYLOAD_BADGE, so the partial bind refreshes counts without
        // reloading icons.
        notifyItemRangeChanged(0, modules.size, PAYLOAD_BADGE)
    }

    override fun updateModule(module: ModuleInfo, payload: List<Any>?) {
        // The lookup depends on ModuleInfo equality; when there is no match, nothing changes and
        // no notify is sent.
        val index = modules.indexOf(module)
        if (index > -1) {
            modules[index] = module
            notifyItemChanged(index, payload)
        }
    }

    override fun addData(list: List<ModuleInfo>) {
        val start = modules.size
        modules.addAll(list)

        // The range starts at the old size; for example, adding 2 items to 4 reports inserts at
        // positions 4 and 5.
        notifyItemRangeInserted(start, list.size)
    }

    override fun removeData(item: ModuleInfo) {
        val index = modules.indexOf(item)
        if (index > -1) {
            modules.remove(item)

            notifyItemRemoved(index)
        }
    }

    override fun addData(item: ModuleInfo) {
        val index = modules.size
        modules.add(item)

        notifyItemInserted(index)
    }

    class ModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        const val PAYLOAD_BADGE = 1
    }
}
