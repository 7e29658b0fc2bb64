/*
 * Listener for app-level transitions: foreground, background and startup.
 */
package app.lifecycle

interface McAppCallbacks {
    //恢复到前台
    fun onAppForeground(mapViewName: String, timestamp: Long)

    //程序退到后台
    fun onAppBackground(timestampInSeconds: Long)

    //程序启动
    fun onAppStartup()
}
