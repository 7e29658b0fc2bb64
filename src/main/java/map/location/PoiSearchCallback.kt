/*
 * Receives one page of POI results and the total count reported by the search.
 */
package map.location

interface PoiSearchCallback{
    fun onPoiResult(pois: List<PoiData>, total: Int)
}
