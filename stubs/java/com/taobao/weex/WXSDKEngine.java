// Stands in for Weex's WXSDKEngine (weex_sdk, not served): the registry of the app's Weex modules and
// components. Without Weex's JavaScript engine, a page's call of a module method is made through
// callModuleMethod: it finds the registered module's @JSMethod, makes one module object per page
// (WXSDKInstance) with mWXSDKInstance set, and runs the method, on the main thread when the method asks
// for the UI thread.
package com.taobao.weex;

import android.os.Handler;
import android.os.Looper;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.component.WXComponent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();
    private static final Map<String, Class<? extends WXComponent>> components = new HashMap<>();
    /** Module objects by page (instance id), then by module name. */
    private static final Map<String, Map<String, WXModule>> instanceModules = new HashMap<>();

    public static synchronized boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass) {
        if (moduleName == null || moduleClass == null) {
            return false;
        }
        modules.put(moduleName, moduleClass);
        return true;
    }

    public static synchronized boolean registerComponent(String type, Class<? extends WXComponent> clazz) {
        if (type == null || clazz == null) {
            return false;
        }
        components.put(type, clazz);
        return true;
    }

    /** Reloads the JavaScript framework; there is none here, so the registrations simply stay. */
    public static void reload() {
    }

    /**
     * Calls method {@code methodName} of module {@code moduleName} for the page {@code instance}. Returns
     * the method's result, or null when it runs later on the main thread.
     */
    public static Object callModuleMethod(WXSDKInstance instance, String moduleName, String methodName, Object... args)
            throws ReflectiveOperationException {
        WXModule module = getModule(instance, moduleName);
        Method method = null;
        for (Method m : module.getClass().getMethods()) {
            if (m.getName().equals(methodName) && m.isAnnotationPresent(JSMethod.class)) {
                method = m;
                break;
            }
        }
        if (method == null) {
            throw new NoSuchMethodException(moduleName + "." + methodName);
        }
        Method target = method;
        if (target.getAnnotation(JSMethod.class).uiThread() && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    target.invoke(module, args);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException(moduleName + "." + methodName, e);
                }
            });
            return null;
        }
        return target.invoke(module, args);
    }

    private static synchronized WXModule getModule(WXSDKInstance instance, String moduleName)
            throws ReflectiveOperationException {
        Map<String, WXModule> pageModules = instanceModules.get(instance.getInstanceId());
        if (pageModules == null) {
            pageModules = new HashMap<>();
            instanceModules.put(instance.getInstanceId(), pageModules);
        }
        WXModule module = pageModules.get(moduleName);
        if (module == null) {
            Class<? extends WXModule> moduleClass = modules.get(moduleName);
            if (moduleClass == null) {
                throw new ClassNotFoundException("No Weex module registered as " + moduleName);
            }
            module = moduleClass.getDeclaredConstructor().newInstance();
            module.mWXSDKInstance = instance;
            pageModules.put(moduleName, module);
        }
        return module;
    }

    static synchronized void destroyModules(String instanceId) {
        instanceModules.remove(instanceId);
    }
}
