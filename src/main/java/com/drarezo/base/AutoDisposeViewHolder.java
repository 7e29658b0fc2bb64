package com.drarezo.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list rows that hold subscriptions.
 */
public class AutoDisposeViewHolder extends RecyclerView.ViewHolder {

    public AutoDisposeViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
