/*
 * Turns the Intent handed back from a result screen into a JSON string. It reads the "result"
 * bundle, and check_pass selects between a success object carrying the picture bytes as Base64
 * under imgUrl and a failure object with a message and errCode. A missing bundle yields the same
 * failure shape with errCode -1000.
 */
package com.branoro.commonui.event;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class FinanceEvent {

    public static String handleResult(Intent data) {
        String result="{}";
        Bundle bundle = data.getBundleExtra("result");
        if(null != bundle){
            String keys = "";
            Iterator iterator = bundle.keySet().iterator();
            while (iterator.hasNext()) {
                keys += (String) iterator.next() + ",";
            }
            String mMove = bundle.getString("mMove");
            String mRezion = bundle.getString("mRezion");
            // getBoolean returns false when the key is absent, so a bundle without check_pass
            // takes the failure branch.
            boolean check_pass = bundle.getBoolean("check_pass");
            byte[] pic_result = bundle.getByteArray("pic_result");

            if (TextUtils.isEmpty(mMove)) {

            } else {

            }

            if (TextUtils.isEmpty(mRezion)) {

            } else {

            }

            if(check_pass){
                //成功返回
                String imgUrl = Base64.encodeToString(pic_result, Base64.DEFAULT);
                JSONObject json = new JSONObject();

                try {
                    json.put("isSuccess", true);
                    json.put("imgUrl", imgUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                result = json.toString();
            }else{
                //失败返回
                JSONObject json = new JSONObject();
                try {
                    json.put("isSuccess", false);
                    json.put("message", "检测失败");
                    // Uses mRezion as the error code when it is present and otherwise -1000; an
                    // empty string is kept rather than replaced.
                    json.put("errCode", mRezion != null ? mRezion : "-1000");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                result = json.toString();
            }
        }else{
            //若没有结果数据，直接返回失败
            JSONObject json = new JSONObject();
            try {
                json.put("isSuccess", false);
                json.put("message", "检测失败");
                json.put("errCode","-1000");

            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                json.toString();
            }
            result = json.toString();
        }
        return result;
    }
}
