/*
 * Keeps one SwipeBackController per activity in a shared stack, in attach order. attach creates a
 * controller when none exists and calls init on every call. detach removes the controller and
 * clears its activity. The other calls look up the controller by identity and throw a
 * RuntimeException when attach was not called first.
 */
package base.swipeback;

import android.app.Activity;

import java.util.Stack;

public class SwipeBackManager {

    public static final Stack<SwipeBackController> helpers = new Stack<>();

    public static SwipeBackController findHelper(Activity activity) {
        for (SwipeBackController helper : helpers) {
            if (helper.activity == activity) {
                return helper;
            }
        }
        return null;
    }

    public static SwipeBackController requireHelper(Activity activity) {
        SwipeBackController helper = findHelper(activity);
        if (helper == null)
            throw new RuntimeException("You Should call SwipeBackHelper.onCreate(activity) first");
        return helper;
    }

    public static void attach(Activity activity) {
        SwipeBackController helper = findHelper(activity);
        // An existing controller is reused, but init below still rebuilds its layout.
        if (helper == null) {
            helpers.push(new SwipeBackController(activity));
        }
        requireHelper(activity).init();
    }

    public static void detach(Activity activity) {
        SwipeBackController helper = findHelper(activity);
        if (helper != null) {
            helpers.remove(helper);
            helper.activity = null;
        } else {
            // Reached only when no controller exists, so this always throws.
            requireHelper(activity);
        }
    }

    public static void scrollToFinish(Activity activity) {
        requireHelper(activity).scrollToFinish();
    }

    public static void refreshAttachment(Activity activity) {
        requireHelper(activity).refreshAttachment();
    }

    public static void resetPosition(Activity activity) {
        requireHelper(activity).resetPosition();
    }

    public static SwipeBackController getPreviousHelper(SwipeBackController controller) {
        // Returns the controller attached just before this one; the first entry, or an unknown
        // controller (index -1), gives null.
        int index = helpers.indexOf(controller);
        if (index > 0) {
            return helpers.get(index - 1);
        }
        return null;
    }
}
