package com.branoro.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * An app tile of the workplace grid (V3): icon, name, task count and delete button.
 */
public class AppModuleHolder extends RecyclerView.ViewHolder {
    public ImageView icon_iv;
    public TextView name_tv;
    public TextView num_tv;
    public ImageView del_iv;

    public AppModuleHolder(View itemView) {
        super(itemView);
        icon_iv = itemView.findViewById(R.id.icon_iv);
        name_tv = itemView.findViewById(R.id.name_tv);
        num_tv = itemView.findViewById(R.id.num_tv);
        del_iv = itemView.findViewById(R.id.del_iv);
    }
}
