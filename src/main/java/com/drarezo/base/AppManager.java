/*
 * Tracks the app's activities through lifecycle callbacks and offers static helpers to look them
 * up and finish them. Once attach registers the callbacks, each created activity is pushed onto
 * one stack and removed when destroyed, while a second stack holds activities between resume and
 * pause. All helpers read or change these shared static stacks, so their results depend on attach
 * having run first.
 */
package com.drarezo.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Stack;

public class AppManager {
    /**
     * Holds created and not yet destroyed activities, oldest first, so the last element is the
     * newest.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    /**
     * Holds activities that are resumed and not yet paused.
     */
    private static Stack<Activity> activityActiveStack = new Stack<>();

    private AppManager() {
    }

    /**
     * Until this runs both stacks stay empty; calling it twice registers two callbacks, so each
     * activity would be added twice.
     */
    public static void attach(@NonNull Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks());
    }

    @NonNull
    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    @Nullable
    public static Activity getCurrentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    // 返回栈中位于给定 Activity 之前的 Activity
    @Nullable
    public static Activity getPreviousActivity(Activity activity) {
        Activity activityPre = null;
        try {
            // Example: for stack [A, B, C] and activity C the result is B; for activity B it is A,
            // and for stack [A, B] with activity A the index is 0, so B is returned. Any exception
            // is swallowed and the value set so far is returned.
            if (activityStack.size() > 1) {
                activityPre = activityStack.get(activityStack.size() - 2);
                if (activity.equals(activityPre)) {
                    int index = activityStack.indexOf(activity);
                    if (index > 0) {
                        activityPre = activityStack.get(index - 1);
                    } else if (activityStack.size() == 2) {
                        activityPre = activityStack.lastElement();
                    }
                }
            }
        } catch (Exception e) {

        }

        return activityPre;
    }

    public static void goBackToActivity(@NonNull Class<?> clazz) {
        // Pops and finishes from the top until an activity of the given class is on top; if none
        // matches, the whole stack is emptied.
        while (!activityStack.isEmpty()) {
            if (activityStack.peek().getClass().equals(clazz)) {
                break;
            }
            Activity activity = activityStack.pop();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public static void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            // Removing right away keeps the stack accurate before onActivityDestroyed runs; that
            // later remove then does nothing.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public static boolean activityIsAlive(Activity activity) {
        return activityStack.contains(activity);
    }

    public static void finishActivity(Class<?> clazz) {
        // Iteration runs oldest first, so only the oldest matching activity is finished.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(clazz)) {
                finishActivity(activity);
                // The break is needed because finishActivity removes from the stack, and
                // continuing the loop would throw ConcurrentModificationException.
                break;
            }
        }
    }

    public static void exit() {
        try {
            for (Activity activity : activityStack) {
                activity.finish();
            }
            activityStack.clear();
            activityStack = null;
            // 退出系统
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void finishActivityByTaskId(int taskId) {
        // Unlike finishActivity, this leaves removal to onActivityDestroyed, so matching
        // activities stay in the stack until destroyed.
        for (Activity activity : activityStack) {
            if (activity.getTaskId() == taskId) {
                activity.finish();
            }
        }
    }

    @Nullable
    public static Activity findActivityByClass(Class clazz) {
        // Returns the oldest activity of that exact class, ignoring subclasses.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }

    private static class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @CallSuper
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityStack.add(activity);

        }

        @CallSuper
        @Override
        public void onActivityStarted(Activity activity) {

        }

        @CallSuper
        @Override
        public void onActivityResumed(Activity activity) {
            activityActiveStack.add(activity);

        }

        @CallSuper
        @Override
        public void onActivityPaused(Activity activity) {
            activityActiveStack.remove(activity);

        }

        @CallSuper
        @Override
        public void onActivityStopped(Activity activity) {

        }

        @CallSuper
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @CallSuper
        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);

        }
    }

    @Nullable
    public static Activity getCurrentActiveActivity() {
        if (activityActiveStack.isEmpty()) {
            return null;
        }
        // The last element is the most recently resumed activity that has not been paused.
        return activityActiveStack.lastElement();
    }


}
