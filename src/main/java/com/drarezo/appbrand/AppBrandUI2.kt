/*
 * An empty AppBrandUI subclass; its simple name marks its own taskState entry.
 */
package com.drarezo.appbrand

class AppBrandUI2 : AppBrandUI() {
}
