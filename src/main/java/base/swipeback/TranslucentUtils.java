/*
 * Switches an activity's window into or out of translucent mode by calling hidden Activity methods
 * through reflection. convertToTranslucent picks the API 21+ variant, which also passes the
 * activity's options, or the older one-argument variant. Both variants look up the hidden listener
 * interface and pass the platform a dynamic proxy whose TranslucentHandler relays completion to a
 * TranslucentCallback. Every reflective failure is swallowed, so the caller learns the outcome
 * only from tryConvertFromTranslucent's boolean or from whether the callback fires.
 */
package base.swipeback;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class TranslucentUtils {

    /**
     * 通过反射调用 convertFromTranslucent，失败时返回 false
     */
    public static boolean tryConvertFromTranslucent(Activity activity) {
        try {
            // Any Throwable, such as a method missing on this platform or blocked access, gives
            // false instead of propagating.
            Method convertFromTranslucent = Activity.class.getDeclaredMethod("convertFromTranslucent");
            convertFromTranslucent.setAccessible(true);
            convertFromTranslucent.invoke(activity);
        } catch (Throwable t) {
            return false;
        }
        return true;
    }

    /**
     * 通过反射将 Activity 转换为透明，转换完成后回调 callback
     *
     * @param activity
     * @param callback
     */
    public static void convertToTranslucent(final Activity activity, final TranslucentCallback callback) {
        // LOLLIPOP is API 21; from that level the hidden method also takes an ActivityOptions
        // argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            convertToTranslucentWithOptions(activity, callback);
        } else {
            convertToTranslucentLegacy(activity, callback);
        }
    }

    /**
     * Android 5.0转换为透明背景
     */
    public static void convertToTranslucentWithOptions(final Activity activity, final TranslucentCallback callback) {
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            // The current options are read back and passed on unchanged.
            Object options = getActivityOptions.invoke(activity);
            Class<?> translucentConversionListenerClazz = null;
            // Matches by substring of the simple name, and the last matching nested class wins;
            // with no match the class stays null and proxy creation fails inside the try.
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            // Only a weak reference to the callback is kept, so a callback with no other strong
            // reference may be collected and then never runs.
            InvocationHandler handler = new TranslucentHandler(new WeakReference<>(callback));
            Object listener = Proxy.newProxyInstance(Activity.class.getClassLoader(), new Class[]{translucentConversionListenerClazz}, handler);
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            convertToTranslucent.invoke(activity, listener, options);
        } catch (Throwable t) {}
    }

    /**
     * Android 5.0 以前转换为透明背景
     */
    public static void convertToTranslucentLegacy(final Activity activity, final TranslucentCallback callback) {
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            InvocationHandler handler = new TranslucentHandler(new WeakReference<>(callback));
            Object listener = Proxy.newProxyInstance(Activity.class.getClassLoader(), new Class[]{translucentConversionListenerClazz}, handler);
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz);
            convertToTranslucent.setAccessible(true);
            convertToTranslucent.invoke(activity, listener);
        } catch (Throwable t) {}
    }

    public static class TranslucentHandler implements InvocationHandler {

        public static final String TAG = "MyInvocationHandler";

        public WeakReference<TranslucentCallback> listenerRef;

        public TranslucentHandler(WeakReference<TranslucentCallback> listener) {
            this.listenerRef = listener;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            try {
                // Whatever interface method the platform calls, the first argument is read as a
                // boolean. The callback runs only when that value is true and the callback is
                // still reachable, and the proxy call returns null.
                if (((boolean) args[0]) && listenerRef.get() != null) {
                    listenerRef.get().onConversionComplete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    /**
     * 回调接口
     */
    public interface TranslucentCallback {
        void onConversionComplete();
    }
}
