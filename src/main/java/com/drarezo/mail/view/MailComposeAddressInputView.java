/*
 * A compound address-entry row: it inflates a title, a token-completion field and an add-contact
 * icon, then gives the field an autocomplete adapter over every address DataUtil returns. As the
 * user types, the adapter's keepObject filters addresses by name or address, ignoring case. It
 * stores the filter text so getView can colour the matching letters. A sentinel Address is
 * supplied as the adapter's footer; its row shows an alternate view, and tapping it calls the
 * footer listener. Focus changes on the field toggle the add-contact icon and are passed on to an
 * optional listener, and getAddresses reads back the current tokens.
 */
package com.drarezo.mail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melletix.k9.mail.Address;
import com.drarezo.mail.DataUtil;
import com.drarezo.mail.R;
import com.drarezo.mail.tokenautocomplete.FilteredArrayAdapter;
import com.drarezo.mail.tokenautocomplete.TokenCompleteTextView;
import com.drarezo.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MailComposeAddressInputView extends RelativeLayout implements View.OnFocusChangeListener , TokenCompleteTextView.TokenListener<Address> {
    public static String TAG = MailComposeAddressInputView.class.getSimpleName();
    MailCompletionView content;
    ImageView add_contact;
    ArrayAdapter<Address> addressAdapter;
    private OnAddContactListener onAddContactListener;
    private OnEditFocusChangeListener mListener;
    private onListFooterClickListener onListFooterClickListener;
    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "^(\\w+((-\\w+)|(\\.\\w+))*)\\+\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$ ");

    public interface onListFooterClickListener {
        void onClick();
    }

    TextView title;
    String def_title;  //呈现收件人,抄送人,密送人
    boolean def_isShow; //如果为true显示添加联系人图标,否则不显示
    String def_hint;    //如果收件人中没有地址显示

    public MailComposeAddressInputView(Context context) {
        super(context);
        init(context, null);
    }

    public MailComposeAddressInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);

    }

    public MailComposeAddressInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }


    /**
     * Called by every constructor after super, so all child views exist before any setter runs.
     * attrs may be null (single-argument constructor); the styled-attribute lookup then yields the
     * defaults read below.
     */
    private void init(Context context, AttributeSet attrs) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_compose_address_input, this);
        title = (TextView) itemView.findViewById(R.id.title);
        content = (MailCompletionView) itemView.findViewById(R.id.content);
        add_contact = (ImageView) itemView.findViewById(R.id.add_contact);
        // A threshold of 1 makes suggestions appear after the first typed character.
        content.setThreshold(1);
        content.allowDuplicates(false);
        // Sentinel footer item; the address string "footer_hint" is the marker that getView and
        // the item-click handler test to tell it from a real address.
        Address hint = new Address("footer_hint","");
        addressAdapter = new FilteredArrayAdapter<Address>(getContext(), R.layout.item_compose_search_address,
                DataUtil.getAllAddress(getContext(), null, null)) {
            // The last lowercased filter text, written by keepObject. Before any filtering it is
            // null, and setKeywordColor then returns the text uncoloured.
            String keyWords;
            @Override
            @NonNull
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // The scroll listener is reattached on every getView call, so the dropdown list
                // hides the keyboard once scrolling starts. The cast requires that the parent is a
                // ListView.
                AbsListView absListView= (ListView) parent;
                absListView.setOnScrollListener(onScrollListener);
                if (convertView == null) {
                    LayoutInflater l = LayoutInflater.from(getContext());
                    convertView = l.inflate(R.layout.item_compose_search_address, parent, false);
                }

                Address address = getItem(position);
                TextView personal_view = (TextView) convertView.findViewById(R.id.name);
                TextView address_view = (TextView) convertView.findViewById(R.id.address);
                View org_choose = convertView.findViewById(R.id.org_choose);
                if (address != null) {
                    // For the footer sentinel, only the org_choose view is shown and the name and
                    // address views are hidden. Recycled rows are reset in both branches, so a
                    // reused view never keeps the other layout.
                    if (TextUtils.equals(address.getAddress(),"footer_hint")) {
                        org_choose.setVisibility(VISIBLE);
                        personal_view.setVisibility(GONE);
                        address_view.setVisibility(GONE);
                    }else {
                        org_choose.setVisibility(GONE);
                        personal_view.setVisibility(VISIBLE);
                        address_view.setVisibility(VISIBLE);
                        personal_view.setText(setKeywordColor(getContext(), address.getPersonal(), keyWords,
                                R.color.color_a1));
                        address_view.setText(setKeywordColor(getContext(), address.getAddress(), keyWords,
                                R.color.color_a1));
                    }
                }
                return convertView;
            }

            AbsListView.OnScrollListener onScrollListener =new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    //  滚动后,收起键盘
                    KeyboardUtils.hideSoftInput(content);
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            };


            /**
             * 自定义过滤方式
             */
            @Override
            protected boolean keepObject(Address obj, String mask) {
                mask = mask.toLowerCase();
                keyWords = mask;
                return (obj.getPersonal() != null && obj.getPersonal().toLowerCase().contains(mask)) ||
                        obj.getAddress().toLowerCase().contains(mask);
            }

            @Override
            protected Address addFooterObject() {
                return hint;
            }
        };
        content.setAdapter(addressAdapter);
        content.setTokenListener(this);
        content.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.SelectDeselect);

        // Only a tap on the footer sentinel does anything here; taps on real address rows are
        // ignored by this handler.
        content.setOnItemClickListener((parent, view, position, id) -> {
            Address address = addressAdapter.getItem(position);
            if (address!=null) {
                if (TextUtils.equals(address.getAddress(), "footer_hint")) {
                    onListFooterClickListener.onClick();
                }
            }
        });

        //获取view的属性
       TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MailComposeAddressInputView);
       try {
           // Missing attributes leave the title and hint null, and the add-contact icon hidden
           // (default false).
           def_title = typedArray.getString(R.styleable.MailComposeAddressInputView_address_title);
           def_isShow = typedArray.getBoolean(R.styleable.MailComposeAddressInputView_show_add_contact, false);
           def_hint = typedArray.getString(R.styleable.MailComposeAddressInputView_address_hint);
           typedArray.recycle();
       }catch(Exception e){
           Log.e(TAG,e.getMessage());
       }


        // The view registers itself, so onFocusChange below sees focus changes of the text field,
        // not of the whole row.
        content.setOnFocusChangeListener(this);

        add_contact.setOnClickListener(v -> {
            if (onAddContactListener != null) {
                onAddContactListener.onAddContact(v);
            }
        });

        title.setOnClickListener(v->{

        });

        /**设置默认属性*/
        content.setHint(def_hint);
        setAddressTitle(def_title);
        // This sets only the starting visibility; once the field gains or loses focus,
        // onFocusChange replaces it with the focus state.
        setAddIConShow(def_isShow);
    }

    public void setAddressTitle(String addressTitle){
        this.title.setText(addressTitle);
    }

    public void setAddIConShow(boolean isShow){
        this.add_contact.setVisibility(isShow == true ? VISIBLE : GONE);
    }

    @NonNull
    private CharSequence setKeywordColor(@NonNull Context context, @NonNull String input, @NonNull String keywords, @ColorRes int colorRes) {
        if (TextUtils.isEmpty(keywords) || TextUtils.isEmpty(input)) {
            return input;
        } else {
            SpannableString content = new SpannableString(input);
            Pattern pattern = Pattern.compile(Pattern.quote(keywords), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return content;
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setAddIConShow(hasFocus);
        if(mListener!=null){
            mListener.onFocusChange(v,hasFocus);
        }
    }

    /**
     * matches() requires the whole string to fit EMAIL_PATTERN, not just a substring.
     */
    private boolean isEamilAddress(String eamil){
        Matcher matcher = EMAIL_PATTERN.matcher(eamil);
        return matcher.matches();
    }


    /**
     * Returns a new list holding the field's current token objects, so adding to or removing from
     * it does not change the field's token list.
     */
    public List<Address> getAddresses() {
        List<Address> addresses = new ArrayList<Address>();
        addresses.addAll( content.getObjects());
        return addresses;
    }

    public void requestEditFocus(){
        content.requestFocus();
    }

    public void addAddress(Address address){
        content.addObject(address);
    }

    @Override
    public void onTokenAdded(Address token) {
        Log.d(TAG, "Added: " + token);
    }

    @Override
    public void onTokenRemoved(Address token) {
        Log.d(TAG, "Removed: " + token);
    }

    @Override
    public Address convertObject(String text) {
        return new Address(text,"");
    }

    public void setOnEditFocusChangeListener(OnEditFocusChangeListener mListener ) {
        this.mListener = mListener;
    }

    public interface OnEditFocusChangeListener{
        void onFocusChange(View v, boolean hasFocus);
    }

    public void setOnAddContactListener(OnAddContactListener mListener ) {
        this.onAddContactListener = mListener;
    }

    public interface OnAddContactListener{
        void onAddContact(View v);
    }

    public void setOnListFooterClickListener(onListFooterClickListener onListFooterClickListener) {
        this.onListFooterClickListener = onListFooterClickListener;
    }
}
