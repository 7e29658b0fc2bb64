/*
 * Describes one widget app for a group and converts it to the smaller SaveRels form that a
 * SaveRequest carries with the group id. Identity rests on id and identifier only, so isAdded,
 * widgetId, extra and module play no part in equals or hashCode.
 */
package com.branoro.map.sdk.model

class GroupAppInfo {
    var id: String? = null
    var widgetId: String? = null
    var identifier: String? = null
    var isAdded = false
    var extra: String? = null
    var module: ModuleInfo? = null

    class SaveRels {
        var widgetId: String? = null
        var identifier: String? = null
        var extra: String? = null
    }

    class SaveRequest {
        var groupId: String? = null
        var rels: List<SaveRels>? = null
    }

    fun toSaveRel(): SaveRels {
        val rels: SaveRels = SaveRels()
        rels.widgetId = widgetId
        rels.identifier = identifier
        rels.extra = extra
        return rels
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is GroupAppInfo && id == other.id && identifier == other.identifier
    }

    override fun hashCode(): Int {
        var result = 0
        // A null part hashes as 0, so an item with both id and identifier null hashes to 0.
        result = 31 * result + if (null == id) 0 else id.hashCode()
        result = 31 * result + if (null == identifier) 0 else identifier.hashCode()
        return result
    }
}
