package app.workplace.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.branoro.widget.SectorProgressView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * An app tile of the app grid: icon, name, task count, add/delete buttons, update mark and download progress.
 */
public class ModuleViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView nameView;
    public TextView badgeView;
    public ImageView deleteButton;
    public ImageView addButton;
    public ImageView updateIndicator;
    public SectorProgressView downloadProgress;

    public ModuleViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.icon_iv);
        nameView = itemView.findViewById(R.id.name_tv);
        badgeView = itemView.findViewById(R.id.num_tv);
        deleteButton = itemView.findViewById(R.id.del_iv);
        addButton = itemView.findViewById(R.id.add_iv);
        updateIndicator = itemView.findViewById(R.id.update_iv);
        downloadProgress = itemView.findViewById(R.id.progress_view);
    }
}
