package com.branoro.bean;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;

import com.drarezo.base.BaseApplication;
import com.drarezo.log.MLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * NFC for the pages' NFC plugin: whether this device has NFC and has it on, and a read tag, NDEF
 * tag or NDEF message as the JSON the page gets (bytes as arrays of numbers).
 */
public class NfcBean {

    public enum Status {
        NFC_OK, NO_NFC, NFC_DISABLED;

        public String value() {
            return name();
        }
    }

    public static Status getStatus() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(BaseApplication.getInstance());
        if (adapter == null) {
            return Status.NO_NFC;
        }
        return adapter.isEnabled() ? Status.NFC_OK : Status.NFC_DISABLED;
    }

    /** A tag of the given kind: its id and technologies. */
    public static JSONObject tagToJSON(String type, Tag tag) {
        JSONObject json = new JSONObject();
        if (tag != null) {
            try {
                json.put("type", type);
                putTag(json, tag);
            } catch (JSONException e) {
                MLog.e(e);
            }
        }
        return json;
    }

    /** An NDEF tag: its id, technologies, NDEF type, size, whether it takes writes, and its message. */
    public static JSONObject ndefToJSON(Ndef ndef) {
        JSONObject json = new JSONObject();
        if (ndef != null) {
            try {
                putTag(json, ndef.getTag());
                json.put("type", ndef.getType());
                json.put("maxSize", ndef.getMaxSize());
                json.put("isWritable", ndef.isWritable());
                json.put("ndefMessage", messageToJSON(ndef.getCachedNdefMessage()));
            } catch (JSONException e) {
                MLog.e(e);
            }
        }
        return json;
    }

    /** The message's records: each record's TNF, type, id and payload; null for no message. */
    public static JSONArray messageToJSON(NdefMessage message) throws JSONException {
        if (message == null) {
            return null;
        }
        JSONArray records = new JSONArray();
        for (NdefRecord record : message.getRecords()) {
            records.put(new JSONObject()
                    .put("tnf", record.getTnf())
                    .put("type", bytesToJSON(record.getType()))
                    .put("id", bytesToJSON(record.getId()))
                    .put("payload", bytesToJSON(record.getPayload())));
        }
        return records;
    }

    private static void putTag(JSONObject json, Tag tag) throws JSONException {
        if (tag == null) {
            return;
        }
        json.put("id", bytesToJSON(tag.getId()));
        JSONArray techTypes = new JSONArray();
        for (String tech : tag.getTechList()) {
            techTypes.put(tech);
        }
        json.put("techTypes", techTypes);
    }

    private static JSONArray bytesToJSON(byte[] bytes) {
        JSONArray array = new JSONArray();
        if (bytes != null) {
            for (byte b : bytes) {
                array.put(b);
            }
        }
        return array;
    }
}
