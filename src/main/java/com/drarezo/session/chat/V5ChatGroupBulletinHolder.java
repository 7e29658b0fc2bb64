/*
 * Holds the date, text, sender and read-state views of one group bulletin row in a RecyclerView.
 * The constructor binds all four fields through ButterKnife from the item view, so they are set
 * before any later code uses the holder.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branoro.wrap.R;

public class V5ChatGroupBulletinHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.datetime)
    public TextView datetime;
    @BindView(butterknife.R.id.text)
    public TextView text;
    @BindView(R.id.from)
    public TextView from;
    /**
     * This id comes from the izijin R, not from the imported one.
     */
    @BindView(com.zendetro.izijin.R.id.message_read_state)
    public TextView messageReadState;

    public V5ChatGroupBulletinHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
