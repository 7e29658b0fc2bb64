package com.drarezo.base;

/**
 * A plain fragment with the lifecycle host members (an rxlifecycle provider, the host's tips dialog).
 */
public abstract class LifecycleFragment extends BaseFragment {
}
