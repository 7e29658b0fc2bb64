/*
 * Gson TypeToken that captures the generic type ArrayList<String> at runtime and holds a reference
 * to its V5SearchActivity.
 */
package com.drarezo.search;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class V5SearchActivityClosure6 extends TypeToken<ArrayList<String>> {
    public final V5SearchActivity activity;

    public V5SearchActivityClosure6(V5SearchActivity activity) {
        this.activity = activity;
    }
}
