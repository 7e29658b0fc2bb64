// Stand-in for swipelayout 1.2.0's RecyclerSwipeAdapter (here under a repackaged name), which the
// served library builds on the old support-library RecyclerView: an androidx RecyclerView adapter
// that names the SwipeLayout of its rows. Each row's SwipeLayout (served) does its own dragging.
package widget.swipe.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

public abstract class SwipeRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements SwipeAdapterInterface {

    /** How many rows' cells stand side by side (1 for a plain list). */
    public abstract int getNumColumns();
}
