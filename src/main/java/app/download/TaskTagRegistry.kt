/*
 * Maps request tags to integer download ids so downloads can be cancelled by tag.
 */
package app.download

object TaskTagRegistry {
    internal val taskIds = mutableMapOf<Any, Int>()
}
