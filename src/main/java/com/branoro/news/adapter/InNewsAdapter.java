/*
 * Renders news entities as list rows with a cover image, a tag, a title and a comment count. A
 * row's tag comes from a bracketed prefix in the title, or failing that from the category name.
 * Cover paths that are not full URLs are prefixed with base_url, which InNewsAdapter_ViewBinding
 * fills from resources in the constructor. Rows are recycled through a ViewHolder stored as the
 * view's tag.
 */
package com.branoro.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.branoro.news.NewsContext;
import com.branoro.news.R;
import com.branoro.news.rest.result.NewsListResult;

public class InNewsAdapter extends NewsBaseAdapter<NewsListResult.NewsData.NewsEntity> {

    /**
     * The application context cast to NewsContext, which performs the image loads; the application
     * must be a NewsContext or the constructor throws.
     */
    NewsContext newsContext;

    @BindString(R.string.base_url)
    String base_url;

    private Context context;
    private LayoutInflater inflater;

    public InNewsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.newsContext = (NewsContext) context.getApplicationContext();
        // Fills base_url from resources; getView relies on it for relative cover paths.
        new InNewsAdapter_ViewBinding(this, context);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated and bound only once; recycled rows reuse the holder stored in
        // their tag.
        if (convertView == null) {
            // Inflated with a null parent, so the layout parameters of the row layout's root are
            // not applied.
            convertView = this.inflater.inflate(R.layout.item_innews_outnews, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        NewsListResult.NewsData.NewsEntity bean = getItem(position);

        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getFdCoverPath())) {
                // Any path containing "http" is used as it is. Other paths are treated as
                // relative, so "/img/a.jpg" becomes base_url + "/img/a.jpg".
                if (bean.getFdCoverPath().contains("http")) {
                    newsContext.loadUrlImage(holder.item_icon, bean.getFdCoverPath(), R.drawable.no_img);
                } else {
                    newsContext.loadUrlImage(holder.item_icon, base_url + bean.getFdCoverPath(), R.drawable.no_img);
                }
            } else {
                newsContext.loadUrlImage(holder.item_icon, "drawable://" + R.drawable.no_img, R.drawable.no_img);
            }
            // Splits at the first '[' and the first ']' after it. "[Hot] New plant" shows tag "Hot"
            // and title "New plant".
            if (bean.getFdTitle().contains("[") && bean.getFdTitle().indexOf("]", bean.getFdTitle().indexOf("[")) >= 0) {
                int start = bean.getFdTitle().indexOf("[");
                int end = bean.getFdTitle().indexOf("]", start);
                holder.item_tag.setVisibility(View.VISIBLE);
                holder.item_tag.setText(bean.getFdTitle().substring(start + 1, end).trim());
                holder.item_title.setText(bean.getFdTitle().substring(end + 1).trim());
            } else if (bean.getFdTitle().contains("【") && bean.getFdTitle().indexOf("】", bean.getFdTitle().indexOf("【")) >= 0) {
                int start = bean.getFdTitle().indexOf("【");
                int end = bean.getFdTitle().indexOf("】", start);
                holder.item_tag.setVisibility(View.VISIBLE);
                holder.item_tag.setText(bean.getFdTitle().substring(start + 1, end).trim());
                holder.item_title.setText(bean.getFdTitle().substring(end + 1).trim());
            } else if (!TextUtils.isEmpty(bean.getCategoryName())) {
                holder.item_tag.setVisibility(View.VISIBLE);
                holder.item_tag.setText(bean.getCategoryName());
                holder.item_title.setText(!TextUtils.isEmpty(bean.getFdTitle()) ? bean.getFdTitle() : "");
            } else {
                // No tag at all: the tag view is hidden, which also resets recycled rows that
                // showed a tag before.
                holder.item_tag.setVisibility(View.GONE);
                holder.item_title.setText(bean.getFdTitle().trim());
            }
            // Shows the entity's click count followed by the comment string resource.
            holder.item_time.setText(bean.getFdContentClicks() + context.getString(R.string.comment));
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.item_icon)
        ImageView item_icon;
        @BindView(R.id.item_tag)
        TextView item_tag;
        @BindView(R.id.item_title)
        TextView item_title;
        @BindView(R.id.item_time)
        TextView item_time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
