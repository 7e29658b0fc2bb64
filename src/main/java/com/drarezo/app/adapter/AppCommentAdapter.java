/*
 * Feeds a RecyclerView with a list of comments, optionally preceded by one header row that shows
 * the total count set through setTotal. When needHeader is true, every comment sits one adapter
 * position after its list index, so getItem, getItemCount and addList all shift by one. The header
 * appears only once the list holds at least one comment.
 */
package com.drarezo.app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.mam.model.Comment;
import com.drarezo.util.TimeUtil;
import com.zendetro.izijin.R;

import common.widget.list.holder.CommentHeaderViewHolder;
import common.widget.list.holder.CommentViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AppCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_CONTENT = 1;

    public boolean needHeader = false;

    public List<Comment> mCommentList;
    public int total;

    public AppCommentAdapter() {
        mCommentList = new ArrayList<>();
    }

    public AppCommentAdapter(boolean needHeader) {
        mCommentList = new ArrayList<>();
        this.needHeader = needHeader;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later addList calls append to that
     * same list.
     */
    public void setList(List<Comment> list) {
        this.mCommentList = list;
        notifyDataSetChanged();
    }

    /**
     * Converts an adapter position to a list index; with a header, position 1 maps to index 0.
     */
    private Comment getItem(int position) {
        if (needHeader)
            return mCommentList.get(position - 1);
        else
            return mCommentList.get(position);
    }

    /**
     * The insert range accounts for the header offset, and for the header row itself appearing
     * when the first comments arrive.
     */
    public void addList(List<Comment> list) {
        int start = mCommentList.size();
        mCommentList.addAll(list);
        int count = list.size();
        // Example with a header: adding 3 comments to an empty list inserts positions 0 to 3,
        // which is the header plus three rows, so count is 4. Adding 3 to a list of 5 inserts at
        // position 6 with count 3.
        if (needHeader && start == 0 && count > 0)
            count++;
        else if (needHeader)
            start++;
        notifyItemRangeInserted(start, count);
    }

    @Override
    public int getItemCount() {
        if (needHeader) {
            // An empty list yields zero rows, so the header never shows on its own.
            return mCommentList.size() == 0 ? 0 : mCommentList.size() + 1;
        }
        return mCommentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && needHeader)
            return VIEW_TYPE_HEADER;
        else
            return VIEW_TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, chosen by onCreateViewHolder from the view type, decides which branch
        // binds.
        if (holder instanceof CommentHeaderViewHolder) {
            ((CommentHeaderViewHolder) holder).countText.setText(holder.itemView.getContext().getString(R.string.comment_count_format, total));
        } else {
            CommentViewHolder vh = (CommentViewHolder) holder;
            Comment comment = getItem(position);
            vh.userName.setText(comment.getModifiedUserName());
            vh.commentText.setText(comment.getComment());
            vh.time.setText(TimeUtil.transformMessageTime2(holder.itemView.getContext(), comment.getUpdateTime()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new CommentHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_adapter_search_result_header, parent, false));
        } else {
            return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_adapter_app_comment, parent, false));
        }
    }
}
