/*
 * Lists one group of addresses below a sticky header row and ends the list with a thick divider.
 * Rows are laid out as the header at 0, the addresses at 1 through n, and the divider at n+1.
 * getItemViewType, getItemCount and onBindViewHolder all depend on this layout, and isStickyHeader
 * marks only position 0. The header shows titleIndex and, when showLengthText is set, the number
 * of addresses.
 */
package com.drarezo.mail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melletix.k9.mail.Address;
import com.drarezo.mail.R;
import com.drarezo.mail.R2;
import com.drarezo.util.SizeUtils;
import com.drarezo.widget.sticky.layoutmanager.StickyHeaders;

public class AddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaders {
    public static final int TITLE = 0;
    public static final int ITEM = 1;
    public static final int DIVIDING = 2;

    private Address[] addresses;
    private String titleIndex;
    private boolean showLengthText;

    /**
     * The array is stored as given. A null array makes the list completely empty, header included.
     */
    public AddressListAdapter(String titleIndex, Address[] addresses, boolean showLengthText) {
        this.titleIndex = titleIndex;
        this.addresses = addresses;
        this.showLengthText = showLengthText;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TITLE) {
            return new AddressListHeaderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_address_list_header, viewGroup, false));
        } else if (viewType == DIVIDING) {
            return new DivideHolder(createDivisionView(viewGroup.getContext()));
        }
        return new AddressChildItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_address_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header text is titleIndex, three spaces, and then the count or nothing. For example,
        // "A" with three addresses gives "A   3".
        if (holder instanceof AddressListHeaderHolder) {
            ((AddressListHeaderHolder) holder).text.setText(titleIndex + "   " + (showLengthText ? addresses.length : ""));

        } else if (holder instanceof AddressChildItemHolder) {
            AddressChildItemHolder childItemHolder = (AddressChildItemHolder) holder;
            // position 0 is the header, so items are shifted by one
            Address address = addresses[position - 1];
            // Shows the personal name when there is one. Otherwise the address fills both lines.
            String name = TextUtils.isEmpty(address.getPersonal()) ? address.getAddress() : address.getPersonal();
            childItemHolder.name.setText(name);
            childItemHolder.address.setText(address.getAddress());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so with an empty array the two rows are the header at 0 and
        // the divider at 1.
        if (position == 0) {
            return TITLE;
        }
        // For example, with 3 addresses the count is 5, so position 4 is the divider and positions
        // 1 to 3 are addresses 0 to 2.
        if (position == getItemCount() - 1) {
            return DIVIDING;
        }
        return ITEM;
    }

    /**
     * Builds the divider in code: a full-width view 10dp tall, filled with the mail_divider
     * colour.
     */
    private View createDivisionView(Context context) {
        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.mail_divider));
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(context, 10.0F)));
        return line;
    }

    @Override
    public int getItemCount() {
        if (addresses == null)
            return 0;
        // header and trailing divider
        return addresses.length + 2;
    }

    @Override
    public boolean isStickyHeader(int position) {
        return position == 0;
    }

    public class AddressListHeaderHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public AddressListHeaderHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.index);
        }
    }

    public class DivideHolder extends RecyclerView.ViewHolder {

        public DivideHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class AddressChildItemHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.name)
        TextView name;
        @BindView(R2.id.address)
        TextView address;

        public AddressChildItemHolder(View itemView) {
            super(itemView);
            // ButterKnife fills name and address from the row's views. A missing view id throws
            // here.
            ButterKnife.bind(this, itemView);
        }
    }
}
