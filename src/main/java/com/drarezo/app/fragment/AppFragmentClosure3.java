/*
 * Subclasses Gson's TypeToken so the full generic type Result<AdPage> survives erasure for
 * parsing, keeping the given fragment reference.
 */
package com.drarezo.app.fragment;

import com.google.gson.reflect.TypeToken;
import com.drarezo.http.result.Result;
import com.branoro.map.sdk.model.AdPage;

public class AppFragmentClosure3 extends TypeToken<Result<AdPage>> {
    public final AppFragment appFragment;

    public AppFragmentClosure3(AppFragment appFragment) {
        this.appFragment = appFragment;
    }
}
