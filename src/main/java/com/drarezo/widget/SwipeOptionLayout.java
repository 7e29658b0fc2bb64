/*
 * Lays its children out as a left-to-right row and can animate one child to fill the whole width,
 * pushing its neighbors out past the edges. onFinishInflate builds the row into originalSet.
 * fillParent first overwrites originalSet with the current constraints, then applies new ones
 * inside a delayed transition, and restore animates back by reapplying originalSet. onViewAdded
 * gives each child an id because ConstraintSet addresses views by id.
 */
package com.drarezo.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public class SwipeOptionLayout extends ConstraintLayout {

    /**
     * Snapshot that restore reapplies; created by onFinishInflate and replaced by each save, so
     * restore returns to the state before the latest fillParent.
     */
    public ConstraintSet originalSet;

    public SwipeOptionLayout(Context context) {
        this(context, null);
    }

    public SwipeOptionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeOptionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * fillView must be a child of this layout. Only its neighbors move: the previous child's right
     * edge goes to the parent's left and the next child's left edge to the parent's right, so both
     * slide out while fillView is pinned to both parent edges. A null transition makes
     * TransitionManager use its default.
     */
    public void fillParent(@NonNull View fillView, @Nullable Transition transition) {
        save();
        TransitionManager.beginDelayedTransition(this, transition);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        int index = indexOfChild(fillView);
        if (index > 0) {
            constraintSet.connect(getChildAt(index - 1).getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            constraintSet.connect(fillView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        }
        if (index < getChildCount() - 1) {
            constraintSet.connect(getChildAt(index + 1).getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        }
        constraintSet.connect(fillView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        // The width is fixed to this layout's current width, whatever width rule the child had.
        constraintSet.constrainWidth(fillView.getId(), getWidth());
        constraintSet.applyTo(this);
    }

    public void flash(View fillView) {
        // Dims the view to half opacity and back over 500 ms, slowing toward the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(fillView, "alpha", 1f, 0.5f, 1f).setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        originalSet = new ConstraintSet();
        originalSet.clone(this);
        int size = getChildCount();
        // Chains each child to the right of the one before it, the first to the parent's left, and
        // stretches it between parent top and bottom; right edges keep their inflated constraints.
        for (int i = 0; i < size; i++) {
            View child = getChildAt(i);
            if (i == 0) {
                originalSet.connect(child.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            } else {
                originalSet.connect(child.getId(), ConstraintSet.LEFT, getChildAt(i - 1).getId(), ConstraintSet.RIGHT);
            }
            originalSet.connect(child.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            originalSet.connect(child.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            originalSet.setHorizontalBias(child.getId(), 0.5f);
        }
        originalSet.applyTo(this);
    }

    @Override
    public void onViewAdded(View child) {
        if (child.getId() == View.NO_ID) {
            // The id is set before super runs so ConstraintLayout registers the child under a real
            // id.
            child.setId(ViewCompat.generateViewId());
        }
        super.onViewAdded(child);
    }

    public void restore() {
        // Animates back with the default transition; it relies on originalSet, which
        // onFinishInflate creates.
        TransitionManager.beginDelayedTransition(this);
        originalSet.applyTo(SwipeOptionLayout.this);
    }

    public void save() {
        originalSet.clone(SwipeOptionLayout.this);
    }
}
