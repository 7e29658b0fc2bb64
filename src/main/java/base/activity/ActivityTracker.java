/*
 * Keeps app-wide static stacks of live activities, fed by TrackerCallbacks once register installs
 * them on the Application. Creation pushes onto activityStack and destruction removes from it,
 * while resume and pause do the same for resumedStack. The other helpers look up, finish or unwind
 * activities from those stacks, treating the last element as the newest. The stacks are public
 * static fields that the getters return directly, so every caller shares and can change the same
 * objects.
 */
package base.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Stack;

public class ActivityTracker {
    /**
     * 判断Activity是否在栈中
     */
    public static boolean containsActivity(Activity activity) {
        // Matching uses Activity.equals, so only the tracked instance itself matches.
        return activityStack.contains(activity);
    }

    public static class TrackerCallbacks implements Application.ActivityLifecycleCallbacks {
        public TrackerCallbacks() {

        }

        @Override
        @CallSuper
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Appends in creation order, so the newest live activity is the last element.
            getActivityStack().add(activity);
        }

        @Override
        @CallSuper
        public void onActivityDestroyed(Activity activity) {
            getActivityStack().remove(activity);
        }

        @Override
        @CallSuper
        public void onActivityStarted(Activity activity) {

        }

        @Override
        @CallSuper
        public void onActivityResumed(Activity activity) {
            getResumedStack().add(activity);
        }

        @Override
        @CallSuper
        public void onActivityPaused(Activity activity) {
            getResumedStack().remove(activity);
        }

        @Override
        @CallSuper
        public void onActivityStopped(Activity activity) {
        }

        @Override
        @CallSuper
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }
    }

    /**
     * Call once per Application: every registered TrackerCallbacks pushes each created activity,
     * so two registrations would track each one twice.
     */
    public static void register(@NonNull Application application) {
        application.registerActivityLifecycleCallbacks(new TrackerCallbacks());
    }

    //退出并关闭应用
    public static void exitApp() {
        try {
            // Finishes each tracked activity, then clears and nulls the stack before ending the
            // process; any exception is printed and the method returns.
            for (Activity activity : activityStack) {
                activity.finish();
            }
            activityStack.clear();
            activityStack = null;

            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public static Activity findActivity(Class clazz) {
        // Scans from the oldest entry, so with several instances the first created one is
        // returned; the class must match exactly, and subclasses do not count.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }

    //结束Activity
    public static void finishActivity(Activity activity) {
        // Null or already-finishing activities are ignored; otherwise the entry leaves the stack
        // at once rather than waiting for onActivityDestroyed.
        if (null != activity && !activity.isFinishing()) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public static void finishFirstOfClass(Class<?> clazz) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(clazz)) {
                finishActivity(activity);
                // Stopping right after the first match avoids iterating on after finishActivity
                // has removed an element from the stack.
                break;
            }
        }
    }

    @Nullable
    public static Activity getTopResumedActivity() {
        if (resumedStack.isEmpty()) {
            return null;
        }

        return resumedStack.lastElement();
    }


    @Nullable
    public static Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 获取相对于当前activity的前一个Activity。
     */
    @Nullable
    public static Activity getPreviousActivity(Activity activity) {
        // Starts from the second-from-top entry and only looks further down when that entry is the
        // given activity. With [A, B, C], C gives B, and B gives A through indexOf 1. With [A, B],
        // passing A gives index 0, so the size-two branch returns B. Fewer than two entries give
        // null, and any exception returns the target found so far.
        Activity target = null;
        try {
            if(activityStack.size() > 1){
                target = activityStack.get(activityStack.size() - 2);
            }
            if(activity.equals(target)){
                int current = activityStack.indexOf(activity);
                if (current > 0){
                    target = activityStack.get(current - 1);
                }else if(activityStack.size() == 2){
                    target = activityStack.lastElement();
                }
            }
        } catch (Exception e) {
        }
        return target;
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public static Stack getResumedStack() {
        return resumedStack;
    }

    public static Stack<Activity> activityStack = new Stack<>();
    public static Stack<Activity> resumedStack = new Stack<>();

    public static void finishTask(int taskId) {
        for (Activity activity : activityStack) {
            // Finishes without removing the entry; it leaves the stack later through
            // onActivityDestroyed.
            if (activity.getTaskId() == taskId) {
                activity.finish();
            }
        }
    }

    @NonNull
    public static Stack<Activity> getAllActivities() {
        return activityStack;
    }

    public static void finishAllAbove(@NonNull Class<?> cls) {
        // Pops and finishes from the top until an activity of exactly cls is on top, and that one
        // stays. For example, [A, B, C] with cls B finishes C and leaves [A, B]. With no match,
        // the whole stack is finished and emptied.
        while (!activityStack.isEmpty()) {
            Activity elementActivity = activityStack.peek();
            if (elementActivity.getClass().equals(cls)) {
                break;
            }
            elementActivity = activityStack.pop();
            if (elementActivity != null) {
                elementActivity.finish();
            }
        }
    }


    /** The activity on top (the last created one still alive); null when none. */
    @Nullable
    public static Activity currentActivity() {
        return getTopActivity();
    }

    @NonNull
    public static Stack<Activity> activities() {
        return activityStack;
    }

    /** Finishes every tracked activity. */
    public static void finishAll() {
        // Iterates over a snapshot, then clears, so the entries leave the stack before their
        // onActivityDestroyed arrives.
        for (Activity activity : new java.util.ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /** Finishes the activities above the newest one of exactly this class, which comes to the top. */
    public static void backTo(@NonNull Class<?> cls) {
        finishAllAbove(cls);
    }
}
