/*
 * Fills a classic list with sent lucky-money records. Each row shows a type label, the total
 * amount truncated to two decimals, the reformatted creation time and a received/total status.
 * Views are recycled through a ViewHolder kept in the row's tag. Text colors are set on every bind
 * because a recycled row keeps the color of its previous record.
 */
package com.branoro.luckymoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branoro.luckymoney.R;
import com.branoro.luckymoney.R2;
import com.branoro.luckymoney.model.LMData;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class SentListAdapter extends MdBaseAdapter<LMData> {
    Context context;
    LayoutInflater                  inflater;
    SimpleDateFormat               format1;
    SimpleDateFormat               format2;

    /**
     * The application context is kept for string and color lookups.
     */
    public SentListAdapter(Context context) {
        super();
        this.context=context.getApplicationContext();
        inflater = LayoutInflater.from(this.context);
        format1 = new SimpleDateFormat("MM-dd HH:mm");
        format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.view_lm_listitem_send, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }
        LMData lm = getItem(position);
        if (lm != null) {
            //设置红包类型
            holder.tv_send_redpackage_type.setText(getRedPackageType(lm.getType()));
            //设置红包总金额
            BigDecimal bigDecimal=lm.getTotalAmount()
                    .setScale(2, BigDecimal.ROUND_DOWN);
            // Truncation drops extra digits: a total of 10.999 shows as 10.99 followed by the
            // currency string.
            holder.tv_sendredpackage_count.setText(bigDecimal.toString() + context.getString(R.string.lm_yuan));
            //设置红包创建时间
            holder.tv_sendredpackage_time.setText(convertTime(lm.getCreateTime()));
            //设置已领取/总数
            String result = lm.getReceivedCount() + "/" + lm.getQuantity();
            // With 0 of 5 received, the status is 0/5 in red. With 5 of 5 received, the
            // received-out text is prefixed. With 2 of 5 received, it shows 2/5 in dark gray.
            if (lm.getReceivedCount() == 0) {
                holder.tv_sendredpackage_result.setTextColor(context.getResources().getColor(R.color.red));
            }
            else {
                if (lm.getReceivedCount() == lm.getQuantity()) {
                    result = context.getString(R.string.lm_received_out) + result;
                }
                // Both branches set a color, so a recycled row never keeps red from an earlier
                // unreceived record.
                holder.tv_sendredpackage_result.setTextColor(context.getResources().getColor(R.color.darkgray));

            }
            holder.tv_sendredpackage_result.setText(result);
        }
        return view;
    }


    /**
     * Types 1, 2 and 3 map to the lucky, common and directional labels; any other value leaves the
     * label blank.
     */
    private String getRedPackageType(int type) {
            switch (type){
                case 1:
                    return context.getString(R.string.lm_fightluck_luckymoney);
                case 2:
                    return context.getString(R.string.lm_common_luckymoney);
                case 3:
                    return context.getString(R.string.lm_directional_luckymoney);
            }
            return "";
    }

    /**
     * An unparsable time is logged and shown as an empty string.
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
     * ButterKnife.bind fills these fields from the row view using the R2 ids in the annotations.
     */
    class ViewHolder {
        @BindView(R2.id.tv_send_redpackage_type)
        TextView tv_send_redpackage_type;
        @BindView(R2.id.tv_sendredpackage_count)
        TextView tv_sendredpackage_count;
        @BindView(R2.id.tv_sendredpackage_time)
        TextView tv_sendredpackage_time;
        @BindView(R2.id.tv_sendredpackage_result)
        TextView tv_sendredpackage_result;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
