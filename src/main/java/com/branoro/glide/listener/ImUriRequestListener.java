/*
 * Sorts Glide load failures by the error code of a TransferException found as the first root
 * cause. Each code is routed to one of three abstract hooks, whose boolean result goes straight
 * back to Glide as the handled flag. A failure with no exception, or one whose first root cause is
 * something else, returns false so Glide's default failure handling runs.
 */
package com.branoro.glide.listener;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.branoro.transfer.TransferException;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class ImUriRequestListener<T> implements RequestListener<T> {

    // Subclasses that override this must call it, or the routing to the hooks below is lost.
    @CallSuper
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                Target<T> target, boolean isFirstResource) {
        // 如果有异常信息, 根据code区分各类异常
        if (e != null) {
            // getRootCauses lists the innermost causes. Only the first is inspected, so a
            // TransferException in a later position is not routed.
            List<Throwable> causeList = e.getRootCauses();
            if (!causeList.isEmpty() && causeList.get(0) instanceof TransferException) {
                TransferException transferException = (TransferException) causeList.get(0);
                int code = transferException.getErrorCode();
                // Code 18009 goes to onBucketIdError, and 18018 or 18023 go to onExpire. Any other
                // code, for example 500, reaches onFileError with that code.
                switch (code) {
                    // bucket id error
                    case 18009:
                        return onBucketIdError(model, target, isFirstResource);

                    // file expired
                    case 18018:
                    case 18023:
                        return onExpire(model, target, isFirstResource);

                    default:
                        return onFileError(code, model, target, isFirstResource);
                }
            }
        }

        // No exception, an empty cause list or a first cause that is not a TransferException all
        // end here.
        return false;
    }

    // Return true only when the target has been given its failure display, as Glide then skips the
    // target's own error handling.
    public abstract boolean onBucketIdError(Object model, Target<T> target, boolean isFirstResource);

    public abstract boolean onExpire(Object model, Target<T> target, boolean isFirstResource);

    /** 通用错误, 可以视情况处理 */
    public abstract boolean onFileError(int errorCode, Object model, Target<T> target, boolean isFirstResource);
}
