package common.widget.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.branoro.commonui.widget.ProgressButton2;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * An app row of the app store list: icon, name, size, summary, task count and its download button.
 */
public class ModuleListViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;
    public TextView size;
    public TextView summary;
    public TextView badge;
    public ProgressButton2 button;

    public ModuleListViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon_iv);
        name = itemView.findViewById(R.id.app_name);
        size = itemView.findViewById(R.id.size_tv);
        summary = itemView.findViewById(R.id.summary_tv);
        badge = itemView.findViewById(R.id.num_tv);
        button = itemView.findViewById(R.id.button);
    }
}
