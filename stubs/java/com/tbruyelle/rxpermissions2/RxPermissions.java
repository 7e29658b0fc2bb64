// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, served only outside the
// registries this build reaches) under its own name: the app's requester
// (app.permission.PermissionRequester), plus the members only this name is called with.
package com.tbruyelle.rxpermissions2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.permission.Permission;
import app.permission.PermissionRequester;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions extends PermissionRequester {

    public RxPermissions(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public RxPermissions(@NonNull Fragment fragment) {
        super(fragment);
    }

    /** One answer for all: granted when all are. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestCombined(permissions);
    }

    /** Each upstream item asks for the permissions; the answer (all granted) goes downstream. */
    public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
        return upstream -> upstream.flatMap(o -> request(permissions));
    }

    public <T> ObservableTransformer<T, Permission> ensureEach(String... permissions) {
        return upstream -> upstream.flatMap(o -> requestEach(permissions));
    }
}
