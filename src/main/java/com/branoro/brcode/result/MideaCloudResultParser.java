/*
 * Recognises one family of codes by looking for either of two fixed host markers anywhere in the
 * decoded text.
 */
package com.branoro.brcode.result;

import com.google.zxing.Result;

public class MideaCloudResultParser extends ResultParser {

    public MideaCloudResultParser() {
    }

    public MideaCloudParsedResult parse(Result result) {
        String text = result.getText();
        // Returns null when neither marker is present; otherwise the whole text is wrapped as a
        // type-17 result.
        if (!text.contains("files.corp.example") && !text.contains("10.16.68.36")) {
            return null;
        } else {
            return new MideaCloudParsedResult(text);
        }
    }
}
