package app.workplace.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * A category header row of the app grid: its name and tips.
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView tipsView;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.category_name);
        tipsView = itemView.findViewById(R.id.category_tips);
    }
}
