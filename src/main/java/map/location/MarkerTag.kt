/*
 * Empty interface that declares no members.
 */
package map.location

interface MarkerTag {
}
