package com.branoro.web.finace.identification;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.fenvatia.cc.bank.card.engine.OcrEngine;

/** The bank card's picture read by the bank-card OCR engine; its card number is the page's answer (MideaFinancePlugin, 102). */
public class BankMainActivity extends CardPictureActivity {

    @Override
    String resultName() {
        return "EXBankCardInfo";
    }

    @Override
    String recognize(byte[] nv21, int width, int height) {
        OcrEngine engine = new OcrEngine(new Handler(Looper.getMainLooper()));
        Rect card = new Rect(0, 0, width, height);
        String number = engine.RecYuvImg(nv21, width, height, card, card, new byte[4]) > 0 ? engine.GetCardNum().trim() : null;
        engine.closeOCR();
        return number;
    }
}
