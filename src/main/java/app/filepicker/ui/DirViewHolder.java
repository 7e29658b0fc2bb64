/*
 * Holds the directory-name text view of a file picker directory row, found once when the holder is
 * created.
 */
package app.filepicker.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.filepicker.R;

public class DirViewHolder extends RecyclerView.ViewHolder {

    public TextView dirName;

    public DirViewHolder(View itemView) {
        super(itemView);
        dirName = (TextView) itemView.findViewById(R.id.file_picker_dir_name);
    }
}
