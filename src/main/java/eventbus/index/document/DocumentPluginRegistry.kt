package eventbus.index.document

/**
 * The document viewers' plug-ins; each viewer tells every one of them what it shows.
 */
object DocumentPluginRegistry {
    val plugins: MutableList<DocumentPlugin> = mutableListOf()
}
