/*
 * Sets up Matrix monitoring right after BaseApplication.onCreate finishes, and skips the setup
 * when Matrix is already installed. Feature switches come from a DynamicConfigImpl instance. The
 * trace plugin is always registered, while the resource, IO and SQLite lint plugins are added only
 * when Matrix is enabled. Matrix.init runs before any plugin is started. When Matrix is disabled,
 * only the trace plugin is started.
 */
package com.drarezo.dev.martrix;

import android.app.Application;

import androidx.annotation.NonNull;

import com.drarezo.log.MLog;
import com.tencent.matrix.Matrix;
import com.tencent.matrix.iocanary.IOCanaryPlugin;
import com.tencent.matrix.iocanary.config.IOConfig;
import com.tencent.matrix.resource.ResourcePlugin;
import com.tencent.matrix.resource.config.ResourceConfig;
import com.tencent.matrix.trace.TracePlugin;
import com.tencent.matrix.trace.config.TraceConfig;
import com.tencent.sqlitelint.SQLiteLint;
import com.tencent.sqlitelint.SQLiteLintPlugin;
import com.tencent.sqlitelint.config.SQLiteLintConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;

/**
 * Matrix 检测 hook入口
 *
 */
@SuppressWarnings("java:S1118")
public class MatrixAop {
    @After("execution(*  com.drarezo.base.BaseApplication.onCreate(..))")
    public void init(@NonNull JoinPoint point) {
        // Guards against building and initialising Matrix a second time if onCreate runs again in
        // the same process.
        if (Matrix.isInstalled()) {
            return;
        }
        // The join point's target is the BaseApplication instance whose onCreate just completed,
        // so the cast holds as long as that class extends Application.
        Application application = (Application) point.getThis();
        DynamicConfigImpl dynamicConfig = new DynamicConfigImpl();
        boolean matrixEnable = dynamicConfig.isMatrixEnable();
        boolean fpsEnable = dynamicConfig.isFPSEnable();
        boolean traceEnable = dynamicConfig.isTraceEnable();
        MLog.v("BaseApplication.onCreate#init Matrix");
        Matrix.Builder builder = new Matrix.Builder(application);
        builder.patchListener(new MatrixPluginListener(application));

        // FPS monitoring follows fpsEnable on its own, while evil-method, ANR and startup tracing
        // all share traceEnable. The splash activity list ends with a semicolon.
        TraceConfig traceConfig = new TraceConfig.Builder()
                .dynamicConfig(dynamicConfig)
                .enableFPS(fpsEnable)
                .enableEvilMethodTrace(traceEnable)
                .enableAnrTrace(traceEnable)
                .enableStartup(traceEnable)
                .splashActivities("com.drarezo.start.activity.SplashActivity;")
                .isDebug(false)
                .isDevEnv(false)
                .build();
        TracePlugin tracePlugin = new TracePlugin(traceConfig);
        builder.plugin(tracePlugin);

        if (matrixEnable) {
            // Heap dumping is turned off and debugger detection is turned on for resource checks.
            ResourceConfig resourceConfig = new ResourceConfig.Builder()
                    .dynamicConfig(dynamicConfig)
                    .setDumpHprof(false)
                    .setDetectDebuger(true)
                    .build();
            //resource
            builder.plugin(new ResourcePlugin(resourceConfig));

            ResourcePlugin.activityLeakFixer(application);

            //IO
            IOConfig ioConfig = new IOConfig.Builder()
                    .dynamicConfig(dynamicConfig)
                    .build();
            builder.plugin(new IOCanaryPlugin(ioConfig));

            SQLiteLintConfig sqLiteLintConfig = initSQLiteLintConfig();
            builder.plugin(new SQLiteLintPlugin(sqLiteLintConfig));
        }

        // Matrix.with() below depends on this init having run first.
        Matrix.init(builder.build());

        //start all plugins, or only the trace plugin when matrix is disabled
        if (matrixEnable) {
            Matrix.with().startAllPlugins();
        } else {
            // When Matrix is disabled, the trace plugin is the only one registered, so it is
            // started directly instead of starting all plugins.
            tracePlugin.start();
        }
        MLog.v("Matrix.HackCallback", "end:%s", System.currentTimeMillis());
    }


    public static SQLiteLintConfig initSQLiteLintConfig() {
        try {
            return new SQLiteLintConfig(SQLiteLint.SqlExecutionCallbackMode.CUSTOM_NOTIFY);
        } catch (Throwable t) {
            return new SQLiteLintConfig(SQLiteLint.SqlExecutionCallbackMode.CUSTOM_NOTIFY);
        }
    }

}
