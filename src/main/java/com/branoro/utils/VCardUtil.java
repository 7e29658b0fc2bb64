package com.branoro.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * The QR codes of a member's or a group's card: a vCard whose X-IDENTIFY field says what the
 * scanning app opens ("package#chat#uid#appkey", "package#groupchat#sid"), as the scan result
 * parser reads it back.
 */
public final class VCardUtil {

    private VCardUtil() {
    }

    /** The card's fields; a null field is left out of the card. */
    public static Intent createVcardData(String name, String mobile, String phone, String email, String company,
                                         String title, String xIdentify) {
        Intent data = new Intent();
        data.putExtra("name", name);
        data.putExtra("mobile", mobile);
        data.putExtra("phone", phone);
        data.putExtra("email", email);
        data.putExtra("company", company);
        data.putExtra("title", title);
        data.putExtra("x_identify", xIdentify);
        return data;
    }

    /** The card as a square QR code of size pixels, black on white. */
    public static Bitmap createVcard2DCode(Context context, Intent data, int size) throws WriterException {
        StringBuilder card = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");
        field(card, "FN", data.getStringExtra("name"));
        field(card, "TEL;TYPE=CELL", data.getStringExtra("mobile"));
        field(card, "TEL;TYPE=WORK", data.getStringExtra("phone"));
        field(card, "EMAIL", data.getStringExtra("email"));
        field(card, "ORG", data.getStringExtra("company"));
        field(card, "TITLE", data.getStringExtra("title"));
        field(card, "X-IDENTIFY", data.getStringExtra("x_identify"));
        card.append("END:VCARD");
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(card.toString(), BarcodeFormat.QR_CODE, size, size, hints);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    /** dp in pixels of these resources' screen. */
    public static int completeWidth(int dp, Resources resources) {
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }

    private static void field(StringBuilder card, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            card.append(key).append(':').append(value).append('\n');
        }
    }
}
