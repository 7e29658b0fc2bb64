/*
 * Binds a list of McShareAction items into share grid cells: each cell shows the item's icon
 * inside a ripple tinted with color M03, shows its name, and passes clicks to a listener set
 * through setOnItemClickListener. The listener field is read at click time, so setting it after
 * binding still takes effect, and a null listener makes clicks do nothing. Each cell's width is
 * forced to fill its span under GridLayoutManager and to wrap content under other RecyclerView
 * layouts.
 */
package app.share

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branoro.news.R

class ShareAdapter(private var items: List<McShareAction>) : RecyclerView.Adapter<ShareAdapter.ShareViewHolder>() {

    private var itemClickListener: ((ShareViewHolder, McShareAction) -> Unit)? = null

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        val item = items[position]
        val bgColor = ContextCompat.getColor(holder.itemView.context, R.color.M03)
        val icon = ContextCompat.getDrawable(holder.itemView.context, item.iconRes)
        val ivColorBg: ColorStateList = ColorStateList.valueOf(bgColor)
        // The icon is the ripple's content layer and the M03 color is the ripple shown on touch.
        val rippleDrawable = RippleDrawable(ivColorBg, icon, null)
        holder.itemView.apply {
            findViewById<ImageView>(com.branoro.connect.R.id.icon).apply {
                setImageDrawable(rippleDrawable)
            }
            findViewById<TextView>(com.branoro.connect.R.id.name).apply {
                text = item.name
            }
        }
        //点击事件
        holder.itemView.setOnClickListener {
            // A new click listener is set on every bind, replacing the one from the holder's
            // earlier item, so recycled views report the item they show now.
            itemClickListener?.invoke(holder, item)
        }
        //设置item等宽占满RecyclerView
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams != null) {
            // GridLayoutManager.LayoutParams extends RecyclerView.LayoutParams, so the grid check
            // has to come first or grid cells would take the wrap-content branch.
            if (layoutParams is GridLayoutManager.LayoutParams) {
                if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else if (layoutParams is RecyclerView.LayoutParams) {
                if (layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        return ShareViewHolder(LayoutInflater.from(parent.context).inflate(com.zendetro.izijin.R.layout.layout_recycler_share_item, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: ((ShareViewHolder, McShareAction) -> Unit)?) {
        itemClickListener = listener
    }

    inner class ShareViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
}
