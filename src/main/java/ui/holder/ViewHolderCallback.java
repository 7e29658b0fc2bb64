/*
 * Single callback that receives a RecyclerView view holder to bind.
 */
package ui.holder;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderCallback {

    void bindHolder(RecyclerView.ViewHolder holder);

}
