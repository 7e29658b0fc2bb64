/*
 * Row view holder for the file picker list. It finds the icon, name, description and selection
 * checkbox views once, so an adapter can bind rows without repeated lookups.
 */
package app.filepicker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.widget.McCheckBox;
import com.branoro.filepicker.R;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;
    public TextView desc;
    public McCheckBox checkBox;

    public CommonViewHolder(View itemView) {
        super(itemView);
        // The explicit casts throw ClassCastException if the row layout uses different view types
        // for these ids.
        icon = (ImageView) itemView.findViewById(R.id.file_picker_item_icon);
        name = (TextView) itemView.findViewById(R.id.file_picker_item_name);
        desc = (TextView) itemView.findViewById(R.id.file_picker_item_desc);
        checkBox = (McCheckBox) itemView.findViewById(R.id.file_picker_item_check);
    }
}
