/*
 * Extends the chat adapter so that the row holding the fragment's locationMsg flashes once, half a
 * second after that row is bound.
 */
package com.drarezo.session.chat;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.lifecycle.McLifecycleProvider;

class V5ChatFragmentClosure extends V5ChatAdapter {
    final V5ChatFragment chatFragment;

    V5ChatFragmentClosure(V5ChatFragment fragment, McLifecycleProvider provider, ChatEnv env) {
        super(provider, env);
        chatFragment = fragment;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (chatFragment.locationMsg != null && chatFragment.locationMsg.equals(getItem(position))) {
            // The runnable checks locationMsg again because an earlier delayed flash may already
            // have run and cleared it. Clearing it after the flash keeps later binds of the same
            // message from flashing again.
            holder.itemView.postDelayed(() -> {
                if (chatFragment.locationMsg != null) {
                    chatFragment.flashMsg(holder);
                    chatFragment.locationMsg = null;
                }
            }, 500);
        }
    }
}
