/*
 * Adds no behaviour to AppBrandUI; its class name distinguishes its task entry.
 */
package com.drarezo.appbrand

class AppBrandUI5 : AppBrandUI() {
}
