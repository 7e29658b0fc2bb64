/*
 * Shows a fixed array of ChatExt entries as labelled icons and reports taps to one listener. Each
 * bind subscribes to the item view's clicks, throttled and delivered on the main thread, and keeps
 * that subscription per holder so a recycled holder drops its old one before taking a new one.
 */
package com.drarezo.session.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ChatExtAdapter extends RecyclerView.Adapter<ChatExtHolder> {
    public ChatExt[] array;
    public OnItemClickListener mOnItemClickListener;
    /**
     * Holds the single live click subscription of each holder, replaced on every rebind.
     */
    private final Map<ChatExtHolder, Disposable> mClickDisposables = new HashMap<>();

    public ChatExtAdapter(ChatExt... array) {
        this.array = array;
    }

    @Override
    public int getItemCount() {
        return array.length;
    }

    public interface OnItemClickListener {
        void onItemClick(ChatExt chatExt);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatExtHolder holder, int position) {
        ChatExt chatExt = array[position];
        holder.addItem.setText(chatExt.getNameRes());
        holder.icon.setImageResource(chatExt.getIconRes());
        // Disposing the old subscription stops a recycled view from reporting the entry it showed
        // before.
        Disposable previous = mClickDisposables.remove(holder);
        if (previous != null) {
            previous.dispose();
        }
        // throttleLast passes only the last tap of each 500 ms window and by default emits on
        // RxJava's computation scheduler, hence observeOn back to the main thread; three quick
        // taps give one callback at the window's end.
        mClickDisposables.put(holder, RxView.clicks(holder.itemView)
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                    // The listener is read at tap time, so it may be set after binding; with none
                    // set the tap is dropped.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(chatExt);
                    }
                }));
    }

    @NonNull
    @Override
    public ChatExtHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_add_grid_item, viewGroup, false);
        return new ChatExtHolder(view);
    }
}
