package app.workplace.module.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * A category header row of the app center: its name and tips.
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView titleTv;
    public TextView tipsTv;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        titleTv = itemView.findViewById(R.id.category_name);
        tipsTv = itemView.findViewById(R.id.category_tips);
    }
}
