/*
 * Extends Weex's default HTTP adapter, opening each connection straight from the URL and casting
 * it to HttpURLConnection.
 */
package com.drarezo.weex.adapter;

import com.taobao.weex.adapter.DefaultWXHttpAdapter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class WXHttpAdapter extends DefaultWXHttpAdapter {

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
