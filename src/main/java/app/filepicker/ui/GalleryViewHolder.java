/*
 * Holds the views of a file picker gallery cell: the thumbnail, the selection checkbox and an
 * overlay mask view. All three are found once at construction, using generic findViewById, so no
 * casts are needed.
 */
package app.filepicker.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.widget.McCheckBox;
import com.branoro.filepicker.R;

public class GalleryViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public McCheckBox checkBox;
    public View mask;

    public GalleryViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.file_picker_item_iv);
        checkBox = itemView.findViewById(R.id.file_picker_item_check);
        mask = itemView.findViewById(R.id.file_picker_item_mask);
    }
}
