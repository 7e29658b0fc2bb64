package base.activity;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

/**
 * Hosts supply their Lifecycle and a Context to lifecycle-bound code.
 */
public interface LifecycleHost extends d.b0.b.b_2<Lifecycle.Event> {
    Lifecycle getLifecycle();

    Context getContext();
}
