package com.drarezo.base;

/**
 * A plain activity (no toolbar, no swipe-back) with the lifecycle host members: its context, an
 * rxlifecycle provider and the tips dialog.
 */
public class LifecycleActivity extends LifecycleFragmentActivity {
}
