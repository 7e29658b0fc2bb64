package com.drarezo.widget.adapter;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over the rows of a Cursor: the cursor is moved to the row before each
 * bind, and row ids come from the id column ({@link #getIdColumnName()}, "_id" by default).
 */
public abstract class RecyclerViewCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private Cursor mCursor;
    private boolean mDataValid;
    private int mRowIdColumn;

    public RecyclerViewCursorAdapter(Cursor cursor) {
        setHasStableIds(true);
        swapCursor(cursor);
    }

    public String getIdColumnName() {
        return "_id";
    }

    public Cursor getCursor() {
        return mCursor;
    }

    public boolean isDataValid() {
        return mDataValid;
    }

    public abstract void onBindViewHolder(VH holder, Cursor cursor);

    public void onBindViewHolder(VH holder, Cursor cursor, @NonNull List<Object> payloads) {
        onBindViewHolder(holder, cursor);
    }

    /** The view type of the row the cursor is on; 0 unless overridden. */
    public int getItemViewType(int position, Cursor cursor) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (!moveTo(position)) {
            return 0;
        }
        return getItemViewType(position, mCursor);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (!moveTo(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        onBindViewHolder(holder, mCursor);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (!moveTo(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        onBindViewHolder(holder, mCursor, payloads);
    }

    private boolean moveTo(int position) {
        return mDataValid && mCursor != null && mCursor.moveToPosition(position);
    }

    @Override
    public int getItemCount() {
        return mDataValid && mCursor != null ? mCursor.getCount() : 0;
    }

    @Override
    public long getItemId(int position) {
        if (moveTo(position) && mRowIdColumn >= 0) {
            return mCursor.getLong(mRowIdColumn);
        }
        return RecyclerView.NO_ID;
    }

    /**
     * Shows the rows of the new cursor; the old cursor is returned, not closed.
     */
    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == mCursor) {
            return null;
        }
        Cursor oldCursor = mCursor;
        mCursor = newCursor;
        if (newCursor != null) {
            mRowIdColumn = newCursor.getColumnIndex(getIdColumnName());
            mDataValid = true;
        } else {
            mRowIdColumn = -1;
            mDataValid = false;
        }
        notifyDataSetChanged();
        return oldCursor;
    }
}
