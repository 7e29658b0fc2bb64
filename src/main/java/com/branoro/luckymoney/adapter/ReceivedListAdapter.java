/*
 * Fills a classic list with received lucky-money records. Each row shows a lucky marker, the
 * receive time, the amount and the sender's nickname and avatar. Rows are recycled: a ViewHolder
 * is created once per inflated view and stored in its tag. The binding code fills the holder's
 * fields through ButterKnife. Nickname and avatar lookups go through the application object, which
 * must be a RedPacketContext.
 */
package com.branoro.luckymoney.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branoro.luckymoney.R;
import com.branoro.luckymoney.R2;
import com.branoro.luckymoney.RedPacketContext;
import com.branoro.luckymoney.model.LMData;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ReceivedListAdapter extends MdBaseAdapter<LMData> {
    Context                        context;
    LayoutInflater                 inflater;
    SimpleDateFormat               format1;
    SimpleDateFormat               format2;
    RedPacketContext               application;

    public ReceivedListAdapter(Context context) {
        super();
        this.context = context.getApplicationContext();
        inflater = LayoutInflater.from(this.context);
        // The cast throws ClassCastException if the application object is not a RedPacketContext.
        application = (RedPacketContext) context.getApplicationContext();
        // format2 parses the stored time text, and format1 renders it shorter, without year or
        // seconds.
        format1 = new SimpleDateFormat("MM-dd HH:mm");
        format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means nothing can be recycled, so a row is inflated and given a holder;
        // otherwise the holder saved in the tag is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.view_lm_listitem_receiveddir, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }
        LMData item = getItem(position);
        // For a present item, a type of 1 shows the marker and any other type hides it as
        // INVISIBLE, which keeps its space. The amount is truncated, not rounded: 3.149 shows as
        // 3.14 followed by the currency string.
        if (item != null) {
            //设置拼手气红包标志
            holder.iv_receive_isping.setVisibility(item.getType() == 1?View.VISIBLE:View.INVISIBLE);
            //设置收红包时间
            holder.tv_redpackage_time.setText(convertTime(item.getCreateTime()));
            //设置收红包金额
            holder.tv_redpackage_count.setText(item.getUnitAmount().setScale(2, BigDecimal.ROUND_DOWN).toString() + context.getString(R.string.lm_yuan));
            //设置发红包人
            String senderName = application.getNickName(item.getJid(),null);
            // An empty nickname clears the old text, so a recycled row never shows the previous
            // sender's name.
            if (!TextUtils.isEmpty(senderName) ){
                holder.tv_redpackage_name.setText(senderName);
            } else {
                holder.tv_redpackage_name.setText("");
            }
            // The avatar is requested again on every bind, so a recycled row gets the current
            // sender's picture.
            application.loadProfilePicture(holder.lm_listitem_recdi,item.getJid(),null);
        }
        return view;
    }

    /**
     * On a parse failure this prints the stack trace and returns an empty string, so the row shows
     * a blank time instead of failing.
     */
    private String convertTime(String src) {
        try {
            return format1.format(format2.parse(src));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The annotated fields are filled by ButterKnife.bind through the generated binding class,
     * which looks up the matching R ids.
     */
    class ViewHolder {

        @BindView(R2.id.lm_listitem_recdi)
        ImageView  lm_listitem_recdi;
        @BindView(R2.id.iv_receive_isping)
        ImageView  iv_receive_isping;
        @BindView(R2.id.lm_listitem_recdir_name)
        TextView   tv_redpackage_name;
        @BindView(R2.id.lm_listitem_recdir_money)
        TextView   tv_redpackage_count;
        @BindView(R2.id.lm_listitem_recdir_time)
        TextView   tv_redpackage_time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
