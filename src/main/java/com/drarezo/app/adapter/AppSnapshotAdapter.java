/*
 * Shows a list of snapshot images loaded with Glide, each of which reports taps to a listener.
 * setData stores the list and precomputes a parallel urls array of download URLs. onBindViewHolder
 * hands that whole array to the click listener along with the tapped position, so the receiver
 * gets every snapshot URL together with the starting index.
 */
package com.drarezo.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.ConnectApplication;
import com.branoro.common.sdk.util.URL;
import com.branoro.glide.GlideApp;
import com.branoro.map.sdk.rest.result.Snapshot;
import com.zendetro.izijin.R;

import app.ui.list.holder.SnapshotViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AppSnapshotAdapter extends RecyclerView.Adapter<SnapshotViewHolder> {
    public List<Snapshot> data = new ArrayList<>();

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public String[] urls;

    /**
     * Expects a non-null list, since its size sets the length of urls; afterwards urls[i]
     * corresponds to data.get(i), and the whole list is redrawn.
     */
    public void setData(List<Snapshot> datas) {
        this.data = datas;
        urls = new String[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            urls[i] = URL.getDownloadUrl(datas.get(i).getSnapshot());
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(String[] url, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull final SnapshotViewHolder holder, final int position) {
        // Null entries are skipped entirely.
        final Snapshot snapshot = data.get(position);
        if (snapshot != null) {
            // Loads through the application-wide context rather than the row's, and shows the app
            // icon until the image arrives.
            GlideApp
                    .with(ConnectApplication.getInstance())
                    .load(URL.getDownloadUrl(URL.getDownloadUrl(snapshot.getSnapshot())))
                    .placeholder(R.drawable.appicon)
                    .into(holder.image);
            // The position is captured at bind time, and the listener receives the precomputed
            // urls array rather than only this snapshot's URL.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(urls, position);
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public SnapshotViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.view_simple_image_list_item, viewGroup, false);
        return new SnapshotViewHolder(itemView);
    }

}
