package app.download

/** The tag of one file's download work: the item's uuid and the file's path. */
object PathResolver {
    fun resolve(uuid: String, path: String): String = "download:$uuid/$path"
}
