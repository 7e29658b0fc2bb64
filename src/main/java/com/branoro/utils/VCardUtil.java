package com.branoro.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.ContactsContract;
import android.util.TypedValue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * A card's fields (as the contacts app's insert extras) and the card drawn as a vCard QR code.
 */
public final class VCardUtil {
    private static final String[][] FIELDS = {
            {ContactsContract.Intents.Insert.NAME, "FN"},
            {ContactsContract.Intents.Insert.COMPANY, "ORG"},
            {ContactsContract.Intents.Insert.JOB_TITLE, "TITLE"},
            {ContactsContract.Intents.Insert.PHONE, "TEL"},
            {ContactsContract.Intents.Insert.EMAIL, "EMAIL"},
            {ContactsContract.Intents.Insert.POSTAL, "ADR"},
            {ContactsContract.Intents.Insert.NOTES, "NOTE"},
    };

    private VCardUtil() {
    }

    /**
     * The card's fields; a null field is left out.
     */
    public static Intent createVcardData(String name, String company, String title, String phone, String email, String address, String note) {
        Intent data = new Intent(ContactsContract.Intents.Insert.ACTION);
        String[] values = {name, company, title, phone, email, address, note};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                data.putExtra(FIELDS[i][0], values[i]);
            }
        }
        return data;
    }

    /**
     * The card as a vCard in a square QR code of the given size in pixels.
     */
    public static Bitmap createVcard2DCode(Context context, Intent data, int size) throws WriterException {
        StringBuilder card = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\n");
        for (String[] field : FIELDS) {
            String value = data.getStringExtra(field[0]);
            if (value != null) {
                card.append(field[1]).append(':').append(value).append('\n');
            }
        }
        card.append("END:VCARD");
        BitMatrix matrix = new QRCodeWriter().encode(card.toString(), BarcodeFormat.QR_CODE, size, size,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    /**
     * A width in dp, in pixels.
     */
    public static int completeWidth(int dp, Resources resources) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
