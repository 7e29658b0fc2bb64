/*
 * Builds the request parameters for favorites queries. FavoritesParam is a serializable
 * string-keyed map, and its Builder collects optional fields. It then copies only the non-null
 * ones into the map under the server's key names.
 */
package com.drarezo.favorites

import androidx.collection.ArrayMap
import java.io.Serializable

/**
 * keyword：搜索项
 * favoriteType：类型
 * favoriteSubtype：子类型
 * pageSize：分页条数
 * pageNum：当前页
 */
class FavoritesParam : ArrayMap<String, Any>(), Serializable {

    /**
     * Setters return the builder for chaining; pageSize and pageNum take a non-null Int, while the
     * others accept null to clear a value.
     */
    class Builder {

        var keyword: String? = null
        var type: Int? = null
        var subtype: Int? = null
        var pageSize: Int? = null
        var pageNum: Int? = null
        fun keyword(keyword: String?): Builder {
            this.keyword = keyword
            return this
        }

        fun type(type: Int?): Builder {
            this.type = type
            return this
        }

        fun subtype(subtype: Int?): Builder {
            this.subtype = subtype
            return this
        }

        fun pageSize(pageSize: Int): Builder {
            this.pageSize = pageSize
            return this
        }

        fun pageNum(pageNum: Int): Builder {
            this.pageNum = pageNum
            return this
        }
        /**
         * For example, keyword("a").pageNum(1).build() yields a map holding only keyword and
         * pageNum. type is stored under favoriteType and subtype under favoriteSubtype.
         */
        fun build(): FavoritesParam {
            val favoritesParam = FavoritesParam()

            // Null fields are skipped rather than stored, so an unset field is absent from the map
            // instead of mapped to null.
            if (null != keyword) {
                favoritesParam["keyword"] = keyword
            }
            if (null != type) {
                favoritesParam["favoriteType"] = type
            }
            if (null != subtype) {
                favoritesParam["favoriteSubtype"] = subtype
            }
            if (null != pageSize) {
                favoritesParam["pageSize"] = pageSize
            }
            if (null != pageNum) {
                favoritesParam["pageNum"] = pageNum
            }
            return favoritesParam
        }
    }


}
