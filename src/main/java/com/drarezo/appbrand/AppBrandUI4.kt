/*
 * An empty AppBrandUI subclass whose class name feeds appBrandId and taskState.
 */
package com.drarezo.appbrand

class AppBrandUI4 : AppBrandUI() {
}
