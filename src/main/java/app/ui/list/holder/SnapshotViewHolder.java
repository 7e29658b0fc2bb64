package app.ui.list.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * One screenshot of an app's detail page.
 */
public class SnapshotViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public SnapshotViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
    }
}
