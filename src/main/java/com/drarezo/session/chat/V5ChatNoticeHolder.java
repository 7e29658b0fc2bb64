/*
 * Holds the date and text views of one notice row in a RecyclerView, bound from the item view by
 * ButterKnife as soon as the holder is constructed.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branoro.wrap.R;

public class V5ChatNoticeHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.datetime)
  public TextView datetime;
  @BindView(butterknife.R.id.text)
  public TextView text;

  public V5ChatNoticeHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this,itemView);
  }
}
