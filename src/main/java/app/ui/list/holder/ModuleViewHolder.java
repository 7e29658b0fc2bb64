package app.ui.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * An app row of the default-app list: icon, name, task count, delete, download, updating and default marks.
 */
public class ModuleViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;
    public TextView badge;
    public ImageView deleteIcon;
    public ImageView downloadIcon;
    public ImageView updatingIcon;
    public ImageView defaultIcon;

    public ModuleViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon_iv);
        name = itemView.findViewById(R.id.name_tv);
        badge = itemView.findViewById(R.id.num_tv);
        deleteIcon = itemView.findViewById(R.id.del_iv);
        downloadIcon = itemView.findViewById(R.id.download_iv);
        updatingIcon = itemView.findViewById(R.id.update_iv);
        defaultIcon = itemView.findViewById(R.id.default_iv);
    }
}
