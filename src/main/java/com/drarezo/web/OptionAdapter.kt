/*
 * RecyclerView adapter for the file chooser's action sheet, with one row per option string. Each
 * row's text comes from the array, and its tap is handled by an OptionClickListener that carries
 * the row position.
 */
package com.drarezo.web

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.widget.dialog.McActionSheet
import com.branoro.news.R

class OptionAdapter(val chooser: FileChooserChromeClient, val options: Array<String>, val activity: FragmentActivity) : RecyclerView.Adapter<McActionSheet.ItemHolder>() {
    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): McActionSheet.ItemHolder {
        return McActionSheet.ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.mc_ui_recycler_item_action_sheet_option, parent, false))
    }

    override fun onBindViewHolder(holder: McActionSheet.ItemHolder, position: Int) {
        holder.option.text = options[position]
        // The position becomes the index that ChooseOptionFunction switches on, so the array order
        // must match indexes 0, 1 and 2 there.
        holder.option.setOnClickListener(OptionClickListener(this, position))
    }
}
