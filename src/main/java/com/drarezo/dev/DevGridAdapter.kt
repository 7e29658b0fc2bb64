/*
 * Binds each developer action to a grid cell whose text runs the action's runnable on tap, and
 * forces every cell's height to one column's share of the screen width.
 */
package com.drarezo.dev

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.util.ScreenUtils
import com.branoro.model.DeveloperModeAction
import com.zendetro.izijin.R

class DevGridAdapter(var context:Context,var data:List<DeveloperModeAction>,var column:Int) : RecyclerView.Adapter<DevGridHolder>() {
  /**
   * Screen width divided by column, e.g. 1080 px / 5 = 216 px; column must be non-zero for this
   * integer division.
   */
  var columnWith:Int  = ScreenUtils.getScreenWidth(context) / column;

  fun getItem(position: Int):DeveloperModeAction{
    return data[position]
  }

  override fun getItemCount(): Int {
    return data.size
  }

  override fun onBindViewHolder(holder: DevGridHolder, position: Int) {
    val item = getItem(position)
    val itemView = holder.itemView
    val layoutParams = itemView.layoutParams

    holder.textView?.run {
      text = item.text
      setOnClickListener {
        item.runnable.run()
      }
    }

    // Writes the height back into the cell's existing layout params on every bind, so recycled
    // holders get it too.
    layoutParams?.run {
     height = columnWith
     holder.itemView.layoutParams = this
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):DevGridHolder {
    val itemView = LayoutInflater.from(context).inflate(R.layout.view_dev_grid_item,parent,false)
    return DevGridHolder(itemView)
  }
}
