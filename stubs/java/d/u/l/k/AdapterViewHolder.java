// Stand-in for the company SDK's adapter view holder (d.u.l.k.AdapterViewHolder, absent): the
// holder of an adapter's plain item view (the footer adapter's footer and placeholder rows).
package d.u.l.k;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AdapterViewHolder extends RecyclerView.ViewHolder {

    public AdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
