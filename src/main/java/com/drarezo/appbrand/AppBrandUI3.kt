/*
 * Inherits everything from AppBrandUI; only its class name sets it apart.
 */
package com.drarezo.appbrand

class AppBrandUI3 : AppBrandUI() {
}
