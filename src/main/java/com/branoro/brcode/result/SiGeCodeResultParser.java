/*
 * Sorts decoded text into two formats. A JSON object with non-empty "type" and "code" fields
 * becomes a type-20 result. Text with either of two fixed URL markers becomes type 21, and
 * anything else yields null.
 */
package com.branoro.brcode.result;

import android.text.TextUtils;

import com.google.zxing.Result;

import org.json.JSONObject;

public class SiGeCodeResultParser extends ResultParser {

    public SiGeCodeResultParser() {
    }

    public ParsedResult parse(Result result) {
        String text = result.getText();
        // The quoted-key check filters cheaply before parsing; text that passes it is never tested
        // against the URL markers, even if parsing fails.
        if (text.contains("\"type\"") && text.contains("\"code\"")) {
            try {
                JSONObject respJson = new JSONObject(text);
                String type = respJson.optString("type");
                String code = respJson.optString("code");
                // optString gives an empty string for a missing key, so {"type":"a","code":""} is
                // rejected.
                if (TextUtils.isEmpty(type) || TextUtils.isEmpty(code))
                    return null;
                else
                    return new SiGeCodeParsedResult(text, ParsedResultType.SIGE_JSON);
            } catch (Exception e) {

            }
        } else {
            if (text.contains("getVistCustInfoByLogId"))
                return new SiGeCodeParsedResult(text, ParsedResultType.SIGE_URL);
            else if (text.contains("qrInfoApi/service.json") && text.contains("type=express")) {
                return new SiGeCodeParsedResult(text, ParsedResultType.SIGE_URL);
            }
        }
        // Reached when JSON parsing throws or when no URL marker matches.
        return null;
    }
}
