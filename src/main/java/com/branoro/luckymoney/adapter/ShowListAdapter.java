/*
 * Lists the recipients of one red envelope. Each row shows avatar, nickname, open time and amount
 * truncated to two decimals, plus an optional message line. The best-luck icon appears only in
 * Lucky mode. The context must be a ShowActivity, because tapping the message prompt calls its
 * showSendMessage with the row position. The mode comes from setType; if it is never set, type
 * stays null and the icon stays hidden.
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
import com.branoro.luckymoney.activity.ShowActivity;
import com.branoro.luckymoney.model.RedEnvelopeDtlsList;
import com.branoro.luckymoney.type.LMType;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ShowListAdapter extends MdBaseAdapter<RedEnvelopeDtlsList> {
    Context context;
    LayoutInflater                inflater;
    RedPacketContext               redPacketContext;
    SimpleDateFormat               format1;
    SimpleDateFormat               format2;
    ShowActivity                   activity;
    /**
     * This is compared only with LMType.Lucky. Any other value, including null, hides the
     * best-luck icon.
     */
    private LMType type;

    public ShowListAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        redPacketContext = (RedPacketContext) context.getApplicationContext();
        // The context must be a ShowActivity or this cast throws ClassCastException.
        activity = (ShowActivity) context;
        format1 = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public void setType(LMType type) {
        this.type = type;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.view_lm_listitem_show, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }
        final RedEnvelopeDtlsList lmList = getItem(position);
        if (lmList != null) {
            //设置头像
            redPacketContext.loadProfilePicture(holder.head, lmList.getJid(), null);
            //设置昵称
            redPacketContext.loadProfile(holder.name, null, lmList.getJid(), null);

            //设置手气最佳图标
            if (type == LMType.Lucky && lmList.isBestLuck()) {
                holder.bestluck.setVisibility(View.VISIBLE);
            }
            else {
                holder.bestluck.setVisibility(View.GONE);
            }
            // Color and clickability are reset on every bind. A recycled row may still have the
            // blue prompt state, and its leftover listener stops reacting to touch once clickable
            // is false.
            holder.message.setTextColor(context.getResources().getColor(R.color.darkgray));
            holder.message.setClickable(false);
			
            // A row whose jid equals getLastUid and that has no message gets a clickable blue
            // prompt. The listener captures this bind's position and passes it on.
            if ((lmList.getJid()).equals(redPacketContext.getLastUid()) && TextUtils.isEmpty(lmList.getMessage())) {
                holder.message.setVisibility(View.VISIBLE);
                holder.message.setText(R.string.lm_message);
                holder.message.setTextColor(context.getResources().getColor(R.color.blue));
                holder.message.setClickable(true);
                holder.message.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        if (activity != null) {
                            // The activity receives the tapped view and the row position to start
                            // sending a message for that entry.
                            activity.showSendMessage(v, position);
                        }
                        
                    }
                });
            } 
            else if (!TextUtils.isEmpty(lmList.getMessage())){
                // For other rows, a non-empty message is shown as plain dark gray text.
                holder.message.setText(lmList.getMessage());
                holder.message.setVisibility(View.VISIBLE);
            }
			else {
                // With no message and no prompt, GONE removes the line and its space from the row.
                holder.message.setVisibility(View.GONE);
            }
            	
            
            holder.time.setText(convertTime(lmList.getOpenTime()));
            BigDecimal amount = lmList.getAmount();
            // The amount is truncated: 2.567 shows as 2.56 plus the currency string.
            holder.amount.setText(amount.setScale(2, BigDecimal.ROUND_DOWN).toString() + context.getString(R.string.lm_yuan));
        }
        return view;
    }


    /**
     * A parse failure is logged and yields an empty time string.
     */
    private String convertTime(String src) {
        try {
            return format1.format(format2.parse(src));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    class ViewHolder {
        @BindView(R2.id.lm_show_name)
        TextView name;
        @BindView(R2.id.lm_show_money)
        TextView amount;
        @BindView(R2.id.lm_show_time)
        TextView time;
        @BindView(R2.id.lm_show_message)
        TextView message;
        @BindView(R2.id.lm_show_head)
        ImageView head;
        @BindView(R2.id.lm_show_type)
        ImageView type;
        @BindView(R2.id.lm_show_bestluck)
        ImageView bestluck;
    
        /**
         * ButterKnife.bind fills the annotated fields from this row view.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
