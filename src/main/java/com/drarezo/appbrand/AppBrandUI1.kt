/*
 * Adds nothing to AppBrandUI; its class name keys taskState and appBrandId.
 */
package com.drarezo.appbrand

class AppBrandUI1 : AppBrandUI() {
}
