/*
 * Read-only description of a point of interest: names, region codes, contact details, distance and
 * a latitude/longitude pair.
 */
package map.location

interface PoiData {

    val typeCode: String?

    val provinceCode: String?

    val direction: String?

    val adName: String?


    val latLng: DoubleArray

    val postcode: String?

    val provinceName: String?


    val snippet: String?

    val title: String?


    val cityCode: String?

    val adCode: String?

    val cityName: String?

    val poiId: String?



    val businessArea: String?

    val distance: Int

    val tel: String?

    val typeDes: String?

    val email: String?

}
