/*
 * Binds a list of FoundMenu entries to RecyclerView rows. Each row gets an icon loaded through
 * Glide, a name chosen by the app language, a task-count badge, and a flag for whether it opens a
 * new menu group. Tapping a row opens its href in a web screen. setData swaps in a new list and
 * redraws every row.
 */
package com.drarezo.found.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.found.adapter.holder.FoundHolder;
import com.drarezo.util.LocaleHelper;
import com.branoro.common.sdk.util.URL;
import com.branoro.commonui.type.From;
import com.branoro.commonui.util.WebHelper;
import com.branoro.glide.GlideApp;
import com.branoro.map.sdk.rest.result.FoundMenu;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 发现
 * <p>
 */

public class FoundAdapter extends RecyclerView.Adapter<FoundHolder> {
    List<FoundMenu> data = new ArrayList<>();

    public FoundAdapter(List<FoundMenu> data) {
        this.data = data;
    }

    @Override
    public FoundHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoundHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_adapter_found_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FoundHolder holder, int position) {
        final FoundMenu item = data.get(position);

        // Start is true for the first row, or when the previous item's group differs from this
        // one; groups A, A, B give true, false, true.
        holder.setStart(!(position != 0 && TextUtils.equals(data.get(position - 1).getFindMenuGroup(), item.getFindMenuGroup())));
        GlideApp.with(holder.iv_found.getContext()).load(URL.getDownloadUrl(item.getIcon())).
                placeholder(R.drawable.appicon).into(holder.iv_found);
        // The Chinese name is used only when the app language matches Simplified Chinese's
        // language code; any other language gets the English name.
        if (TextUtils.equals(LocaleHelper.getLanguage(holder.itemView.getContext()), Locale.SIMPLIFIED_CHINESE.getLanguage())) {
            holder.tv_found.setText(item.getFindMenuName());
        } else {
            holder.tv_found.setText(item.getFindMenuNameEn());
        }
        if (item.getTastCount() > 0) {
            holder.tv_count.setVisibility(View.VISIBLE);
            // The badge is capped, so a count of 150 shows "99+" and a count of 7 shows "7".
            holder.tv_count.setText(item.getTastCount() > 99 ? "99+" : "" + item.getTastCount());
        } else {
            holder.tv_count.setVisibility(View.GONE);
        }
        // A fresh listener is set on every bind so a recycled row opens the item now bound to it,
        // not an earlier one.
        holder.found_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page title is always the Chinese name, whatever the current language.
                open(view, item.getHrefContent(), item.getFindMenuName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked for an item.
        return data == null ? 0 : data.size();
    }

    private void open(View view, String href, String name) {
        WebHelper.intent(view.getContext())
                .from(From.WEB)
                .title(name)
                .url(href)
                .updateCheck(true)
                .start();
    }

    /**
     * Keeps the caller's list reference and then rebinds every row.
     */
    public void setData(List<FoundMenu> list) {
        this.data = list;
        notifyDataSetChanged();
    }
}
