package app.ui.list.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * A category header row of the default-app list: its name and tips.
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView tips;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.category_name);
        tips = itemView.findViewById(R.id.category_tips);
    }
}
