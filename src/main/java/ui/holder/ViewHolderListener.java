/*
 * Adds an unbind counterpart to ViewHolderCallback for the same holder type.
 */
package ui.holder;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderListener extends ViewHolderCallback {

    void unbindHolder(RecyclerView.ViewHolder holder);

}
