package common.widget.list.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * The comment list's header row: how many comments the app has.
 */
public class CommentHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView countText;

    public CommentHeaderViewHolder(View itemView) {
        super(itemView);
        countText = itemView.findViewById(R.id.count_text);
    }
}
