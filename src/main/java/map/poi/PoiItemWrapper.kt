/*
 * Adapts a map-service PoiItem to PoiData by reading each property from the wrapped item on every
 * access. The wrapper keeps only the reference, so it always reflects the item's current values.
 */
package map.poi

import com.amap.api.services.core.PoiItem
import map.location.PoiData

class PoiItemWrapper(val poiItem: PoiItem) : PoiData{

    override val typeCode: String?
        get() {
            // Each string getter returns the PoiItem value as is, so null or empty values pass
            // straight through.
            return poiItem.typeCode
        }


    override val provinceCode: String?
        get() {
            return poiItem.provinceCode
        }

    override val direction: String?
        get() {
            return poiItem.direction
        }

    override val adName: String?
        get() {
            return poiItem.adName
        }


    override val latLng: DoubleArray
        get() {
            // Builds a new two-element array on each read, latitude first, for example [39.9,
            // 116.4]. The item must have a latLonPoint, or this read throws.
            return doubleArrayOf(poiItem.latLonPoint.latitude,poiItem.latLonPoint.longitude)
        }


    override val postcode: String?
        get() {
            return poiItem.postcode
        }

    override val provinceName: String?
        get() {
            return poiItem.provinceName
        }


    override val snippet: String?
        get() {
            return poiItem.snippet
        }

    override val title: String?
        get() {
            return poiItem.title
        }


    override val cityCode: String?
        get() {
            return poiItem.cityCode
        }

    override val adCode: String?
        get() {
            return poiItem.adCode
        }


    override val cityName: String?
        get() {
            return poiItem.cityName
        }


    override val poiId: String?
        get() {
            return poiItem.poiId
        }

    override val businessArea: String?
        get() {
            return poiItem.businessArea
        }

    override val distance: Int
        get() {
            // Passed through unchanged from the item and not computed from latLng.
            return poiItem.distance
        }

    override val tel: String?
        get() {
            return poiItem.tel
        }

    override val typeDes: String?
        get() {
            return poiItem.typeDes
        }

    override val email: String?
        get() {
            return poiItem.email
        }
}
