package lib.weex.config

/**
 * The developer's Weex settings, set by scanning a code on the Weex demo page: the bundle to show (in dynamic mode
 * the page loads it), and the Weex devtool's address.
 */
object WeexSettings {
    @JvmStatic
    var dynamicMode = false

    @JvmStatic
    var bundleUrl: String? = null

    @JvmStatic
    var devtoolUrl: String? = null

    @JvmStatic
    var devtoolEnabled = false
}
