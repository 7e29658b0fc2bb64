/*
 * Binds each JSON object to a row whose label is its title plus a colon and whose content is its
 * value, formatted as a date and time when the type field is time.
 */
package com.branoro.serviceno.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarezo.log.MLog;
import com.drarezo.util.TimeUtil;
import com.branoro.serviceno.R;

import java.util.List;

import org.json.JSONObject;

public class MikaTlbAdapter extends BaseQuickAdapter<JSONObject,BaseViewHolder> {

    public MikaTlbAdapter(@Nullable List<JSONObject> data) {
        super(R.layout.sn_mika_tlb_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, JSONObject item) {
        // 设置名称
        try {
            // Each field is set in its own try block, so a failure shows error in that view alone
            // while the others still fill.
            String title = item.optString("title");
            helper.setText(R.id.label,title+":");
        } catch (Exception e) {
            MLog.e(e);
            helper.setText(R.id.label,"error");
        }
        // 提前配置
        String type = null;
        try {
            type = item.optString("type");
        } catch (Exception e) {
            MLog.e(e);
        }

        try {
            String value = item.optString("value");
            // Only the exact string time triggers formatting; a missing or different type leaves
            // the raw value string.
            if ("time".equals(type)) {
                // optLong rereads the value key as a number, which the formatter turns into a
                // yyyy-MM-dd HH:mm string.
                long time = Long.valueOf(item.optLong("value"));
                value = TimeUtil.formatMessageTime(time,"yyyy-MM-dd HH:mm");
            }
            // 设置内容
            helper.setText(R.id.value,value);
        } catch (Exception e) {
            MLog.e(e);
            helper.setText(R.id.value,"error");
        }

    }

}
