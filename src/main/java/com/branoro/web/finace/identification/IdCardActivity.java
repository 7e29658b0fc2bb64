package com.branoro.web.finace.identification;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.fenvatia.cc.idcard.engine.OcrEngine;

import java.nio.charset.Charset;

/** The ID card's picture read by the ID-card OCR engine; its result text is the page's answer (MideaFinancePlugin, 101). */
public class IdCardActivity extends CardPictureActivity {

    @Override
    String resultName() {
        return "EXIDCardResult";
    }

    @Override
    String recognize(byte[] nv21, int width, int height) {
        OcrEngine engine = new OcrEngine(new Handler(Looper.getMainLooper()));
        byte[] result = new byte[4096];
        String text = engine.RecYuvImg(nv21, width, height, new Rect(0, 0, width, height), new byte[4]) > 0
                && engine.GetResult(result) > 0 ? new String(result, Charset.forName("gbk")).trim() : null;
        engine.closeOCR();
        return text;
    }
}
