package common.widget.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.branoro.widget.SectorProgressView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * An app tile of the favorites list: icon, name, task count, delete, download and update marks and the download progress.
 */
public class ModuleGridViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView nameView;
    public TextView badge;
    public ImageView deleteIcon;
    public ImageView downloadIcon;
    public ImageView updateIcon;
    public SectorProgressView progressView;

    public ModuleGridViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.icon_iv);
        nameView = itemView.findViewById(R.id.name_tv);
        badge = itemView.findViewById(R.id.num_tv);
        deleteIcon = itemView.findViewById(R.id.del_iv);
        downloadIcon = itemView.findViewById(R.id.download_iv);
        updateIcon = itemView.findViewById(R.id.update_iv);
        progressView = itemView.findViewById(R.id.progress_view);
    }
}
