/*
 * Row view holder for phone storage file entries. It holds the same icon, name, description and
 * checkbox views as the common row, plus a "more" button image. All are resolved once in the
 * constructor with explicit casts, which throw if the layout's view types differ.
 */
package app.filepicker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.widget.McCheckBox;
import com.branoro.filepicker.R;

public class PhoneViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;
    public TextView desc;
    public McCheckBox checkBox;
    public ImageView moreButton;

    public PhoneViewHolder(View itemView) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.file_picker_item_icon);
        name = (TextView) itemView.findViewById(R.id.file_picker_item_name);
        desc = (TextView) itemView.findViewById(R.id.file_picker_item_desc);
        checkBox = (McCheckBox) itemView.findViewById(R.id.file_picker_item_check);
        moreButton = (ImageView) itemView.findViewById(R.id.file_picker_item_more);
    }
}
