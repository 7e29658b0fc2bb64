// Stand-in for vlayout's VirtualLayoutManager (the library is not served): the chat pop-up menu lays
// its actions out in one row or one column, which androidx's LinearLayoutManager does.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class VirtualLayoutManager extends LinearLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context);
    }
}
