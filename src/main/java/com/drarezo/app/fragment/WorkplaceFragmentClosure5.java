/*
 * Gson TypeToken subclass that captures the generic type Result<AdPage> at runtime, holding a
 * reference to the given workplace fragment.
 */
package com.drarezo.app.fragment;

import com.google.gson.reflect.TypeToken;
import com.drarezo.http.result.Result;
import com.branoro.map.sdk.model.AdPage;

public class WorkplaceFragmentClosure5 extends TypeToken<Result<AdPage>> {
    public final WorkplaceFragment workplaceFragment;
    public WorkplaceFragmentClosure5(WorkplaceFragment workplaceFragment) {
        this.workplaceFragment = workplaceFragment;
    }
}
