/*
 * Shows a vertical list of email addresses, one single-line row per address, each reading "name
 * (address)" with the name and the address in their own colour and pixel size. setData clears the
 * list and adds rows up to a maximum count, then a "show all" text button if more addresses exist.
 * Each row stores its Address as the view tag. Clicks on rows and on the button go through onClick
 * to one listener, which gets the view id and the tagged Address. The constructor resolves colours
 * and sizes from XML attributes and may add one tag-less row from them.
 */
package com.drarezo.mail.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.melletix.k9.mail.Address;
import com.drarezo.mail.R;

public class MultiAddressLayout extends LinearLayoutCompat implements View.OnClickListener {

    /**
     * One-entry attribute array, so index 0 of the styled array resolves the theme's selectable
     * item background.
     */
    private final static int[] ITEM_SELECT_BACKGROUND = new int[] { android.R.attr.selectableItemBackground };
    private final static int DEFAULT_MAX_VISIBLE_ITEM_COUNT = 3;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Each colour attribute may be a colour state list or a plain colour; only the resolved int is
     * used, as span colour or text colour.
     */
    private ColorStateList mNameTextColorStateList;
    private int mNameTextColor;
    private ColorStateList mAddressTextColorStateList;
    private int mAddressTextColor;
    private ColorStateList mDisplayTextColorStateList;
    private int mDisplayTextColor;
    /**
     * Pixel sizes, applied through AbsoluteSizeSpan and setTextSize with COMPLEX_UNIT_PX.
     */
    private int mNameTextSize;
    private int mAddressTextSize;
    private int mMaxVisibleItemCount;

    /**
     * Null until setData runs; it holds the whole array passed in, including addresses that got no
     * row.
     */
    private Address[] addresses;

    public MultiAddressLayout(Context context) {
        this(context, null);
    }

    public MultiAddressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiAddressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultiAddressLayout);
        // getColorStateList gives null when the attribute is absent, so the plain colour lookup
        // with a black default takes over; with a state list, its default colour is used.
        mNameTextColorStateList = ta.getColorStateList(R.styleable.MultiAddressLayout_name_text_color);
        if (mNameTextColorStateList == null) {
            mNameTextColor = ta.getColor(R.styleable.MultiAddressLayout_name_text_color, Color.BLACK);
        } else {
            mNameTextColor = mNameTextColorStateList.getDefaultColor();
        }

        mAddressTextColorStateList = ta.getColorStateList(R.styleable.MultiAddressLayout_address_text_color);
        if (mAddressTextColorStateList == null) {
            mAddressTextColor = ta.getColor(R.styleable.MultiAddressLayout_address_text_color, Color.GRAY);
        } else {
            mAddressTextColor = mAddressTextColorStateList.getDefaultColor();
        }

        mDisplayTextColorStateList = ta.getColorStateList(R.styleable.MultiAddressLayout_display_text_color);
        if (mDisplayTextColorStateList == null) {
            mDisplayTextColor = ta.getColor(R.styleable.MultiAddressLayout_display_text_color, Color.BLUE);
        } else {
            mDisplayTextColor = mDisplayTextColorStateList.getDefaultColor();
        }

        // Defaults 36 and 32 are raw pixels, not scaled by density.
        mNameTextSize = (int) ta.getDimension(R.styleable.MultiAddressLayout_name_text_size, 36);
        mAddressTextSize = (int) ta.getDimension(R.styleable.MultiAddressLayout_address_text_size, 32);
        mMaxVisibleItemCount = ta.getInt(R.styleable.MultiAddressLayout_max_visible_count, DEFAULT_MAX_VISIBLE_ITEM_COUNT);

        String name = ta.getString(R.styleable.MultiAddressLayout_entry_name);
        String mail = ta.getString(R.styleable.MultiAddressLayout_entry_address);
        ta.recycle();

        setOrientation(VERTICAL);
        // The row is added only when both strings are non-empty; it has no tag, so a click on it
        // reports a null Address, and setData removes it.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mail)) {
            TextView item = createItem(name, mail);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setData(@NonNull Address... addresses) {
        this.addresses = addresses;
        removeAllViews();
        // With a maximum of 3, five addresses give 3 rows plus the button, and two addresses give
        // 2 rows and no button.
        final int drawCount = Math.min(mMaxVisibleItemCount, addresses.length);
        for (int i = 0; i < drawCount; i++) {
            Address address = addresses[i];
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            final String name = TextUtils.isEmpty(address.getPersonal()) ? address.getAddress() : address.getPersonal();
            TextView itemView = createItem(name, address.getAddress());
            // onClick reads this tag to pass the row's Address to the listener.
            itemView.setTag(address);
            addView(itemView, layoutParams);
        }

        // Strictly greater: exactly 3 addresses with a maximum of 3 are all shown, so no button is
        // needed.
        if (addresses.length > mMaxVisibleItemCount) {
            final AppCompatTextView button = new AppCompatTextView(getContext());
            button.setText(R.string.mail_display_all_address);
            button.setTextColor(mDisplayTextColor);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNameTextSize);
            button.setSingleLine();
            button.setBackgroundDrawable(getItemSelectBackground());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The fixed id lets the listener tell the button apart from rows, which keep the
            // default View.NO_ID.
            button.setId(R.id.action_more);
            button.setOnClickListener(this);
            addView(button, layoutParams);
        }

    }

    private TextView createItem(String name, String mail) {
        final AppCompatTextView itemView = new AppCompatTextView(getContext());
        itemView.setGravity(Gravity.CENTER_VERTICAL);
        final SpannableString display = new SpannableString(String.format("%s (%s)", name, mail));
        final ForegroundColorSpan fgcSpan1 = new ForegroundColorSpan(mNameTextColor);
        final AbsoluteSizeSpan absSpan1 = new AbsoluteSizeSpan(mNameTextSize);
        display.setSpan(fgcSpan1, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        display.setSpan(absSpan1, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        final ForegroundColorSpan fgcSpan2 = new ForegroundColorSpan(mAddressTextColor);
        final AbsoluteSizeSpan absSpan2 = new AbsoluteSizeSpan(mAddressTextSize);
        // The address span runs from the end of the name to the end of the text, so " (" and ")"
        // take the address colour and size: characters 3 to 12 in the "Ann" example.
        display.setSpan(fgcSpan2, name.length(), display.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        display.setSpan(absSpan2, name.length(), display.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        itemView.setText(display);
        itemView.setSingleLine();
        itemView.setEllipsize(TextUtils.TruncateAt.END);
        itemView.setBackgroundDrawable(getItemSelectBackground());
        itemView.setOnClickListener(this);
        return itemView;
    }

    /**
     * Called for each row and the button, so each view gets the drawable from its own lookup of
     * the theme attribute.
     */
    private Drawable getItemSelectBackground() {
        TypedArray a = getContext().obtainStyledAttributes(ITEM_SELECT_BACKGROUND);
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        return drawable;
    }

    /**
     * Returns the stored array itself; null before the first setData.
     */
    @Nullable
    public Address[] getAddresses() {
        return addresses;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // A tag is null for the button and for the XML row, so the listener then gets a null
            // Address.
            Address address = v.getTag() == null ? null : (Address) v.getTag();
            mOnItemClickListener.onClick(v.getId(), address);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * id is R.id.action_more for the button and View.NO_ID for address rows.
     */
    public interface OnItemClickListener {
        void onClick(int id, Address address);
    }
}
