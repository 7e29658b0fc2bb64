package com.branoro.web.plugin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MideaSalePlugin extends CordovaPlugin {
    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
        if (callbackContext == null || TextUtils.isEmpty(action)) {
            return false;
        }
        if (action.equals("getBase64s")) {
            if (args != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("base64", getBase64s(args));
                    callbackContext.success(jsonObject);
                } catch (IOException e) {
                    callbackContext.error(e.getMessage());
                }
            }
            return true;
        }else if(action.equals("showFeedback")){
            Intent intent = new Intent(cordova.getActivity().getPackageName() + ".FeedbackActiviy");
            cordova.getActivity().startActivity(intent);
            return true;
        }
        return false;
    }

    private JSONArray getBase64s(JSONArray array) throws IOException {
        final int index = 0;
        int count = array.length();
        JSONArray result = new JSONArray();
        for (int i = index; i < count; i++) {
            final String path = array.optString(i);
            result.put(readFile(cordova.getActivity(),path));
        }
        return result;
    }

    @Nullable
    public static String readFile(Context context, String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            Uri uri = Uri.parse(path);
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                if (inputStream == null) {
                    throw new IOException("open InputStream error:inputStream is null");
                }
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = inputStream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                byte[] data = buffer.toByteArray();
                final int result = data.length;
                if (result <= 0) {
                    return null;
                }
                return Base64.encodeToString(data, Base64.NO_WRAP);
            }
        }
        try (InputStream inputStream = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            final int result = inputStream.read(data);
            if (result <= 0) {
                return null;
            }
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }
    }
}
