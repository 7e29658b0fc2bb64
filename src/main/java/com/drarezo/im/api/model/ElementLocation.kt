/*
 * Location element; the coordinates are stored as nullable strings, not numbers.
 */
package com.drarezo.im.api.model

class ElementLocation : Element() {

    var desc: String? = null
    var latitude: String? = null

    var longitude: String? = null
}
