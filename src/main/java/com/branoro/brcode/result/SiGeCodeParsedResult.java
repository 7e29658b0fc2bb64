/*
 * Keeps the raw text of a recognised code with whichever type code the parser passed in. It can
 * show it with a label or return it as a JSON object.
 */
package com.branoro.brcode.result;

import org.json.JSONException;
import org.json.JSONObject;

public class SiGeCodeParsedResult extends ParsedResult {
    private String result;
    public SiGeCodeParsedResult(String text, int siGeCodeType) {
        super(siGeCodeType);
        this.result = text;
    }

    @Override
    public String getDisplayResult() {
        // A fixed label, the type in parentheses, then the text: type 20 with text x shows the
        // label followed by (20):x.
        return "四格"+"("+this.getType()+"):" + result;
    }

    public JSONObject getJsonObject() {
        JSONObject respJson = new JSONObject();
        // Text that is not valid JSON is wrapped as a one-entry object under the key "result", so
        // a caller always gets an object back.
        try {
            return new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                respJson.put("result", result);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            return respJson;
        }
    }
}
