package common.widget.list.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * A category header row of the favorites list.
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.category_name);
    }
}
