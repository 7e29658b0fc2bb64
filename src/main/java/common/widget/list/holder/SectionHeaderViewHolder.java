package common.widget.list.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * A sticky section header of the app store list.
 */
public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public SectionHeaderViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
    }
}
