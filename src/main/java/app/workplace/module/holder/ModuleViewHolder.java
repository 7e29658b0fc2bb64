package app.workplace.module.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * An app tile of the app center: icon, name, task count, add/delete and download/update marks.
 */
public class ModuleViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconIv;
    public TextView nameTv;
    public TextView numTv;
    public ImageView delIv;
    public ImageView addIv;
    public ImageView downloadIv;
    public ImageView updateIv;

    public ModuleViewHolder(View itemView) {
        super(itemView);
        iconIv = itemView.findViewById(R.id.icon_iv);
        nameTv = itemView.findViewById(R.id.name_tv);
        numTv = itemView.findViewById(R.id.num_tv);
        delIv = itemView.findViewById(R.id.del_iv);
        addIv = itemView.findViewById(R.id.add_iv);
        downloadIv = itemView.findViewById(R.id.download_iv);
        updateIv = itemView.findViewById(R.id.update_iv);
    }
}
