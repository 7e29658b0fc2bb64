package debug.devtool.config

/** The Weex devtool's settings: whether pages connect to it, and at which address. */
object DevToolConfig {
    @JvmField
    var devToolUrl: String? = null

    @JvmField
    var devToolEnabled = false
}
