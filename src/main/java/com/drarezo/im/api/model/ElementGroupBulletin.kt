/*
 * Group bulletin element holding the content and account, both nullable strings.
 */
package com.drarezo.im.api.model

class ElementGroupBulletin : Element() {

    var content: String? = null
    var account: String? = null
}
