package app.workplace.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * An app tile of the workplace grid: icon, name, task count and delete button.
 */
public class ModuleGridViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView nameView;
    public TextView badgeView;
    public ImageView deleteButton;

    public ModuleGridViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.icon_iv);
        nameView = itemView.findViewById(R.id.name_tv);
        badgeView = itemView.findViewById(R.id.num_tv);
        deleteButton = itemView.findViewById(R.id.del_iv);
    }
}
