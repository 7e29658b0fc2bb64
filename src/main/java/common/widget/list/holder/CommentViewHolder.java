package common.widget.list.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

/**
 * One comment row: who wrote it, the text and when.
 */
public class CommentViewHolder extends RecyclerView.ViewHolder {
    public TextView userName;
    public TextView commentText;
    public TextView time;

    public CommentViewHolder(View itemView) {
        super(itemView);
        userName = itemView.findViewById(R.id.user_name);
        commentText = itemView.findViewById(R.id.comment_text);
        time = itemView.findViewById(R.id.time);
    }
}
