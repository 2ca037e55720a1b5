package app.download

/** The tag of one file's download work: the item's uuid and the file's path. */
object DownloadTag {
    /**
     * For example, uuid "a1" and path "x/y.zip" give "download:a1/x/y.zip".
     */
    fun of(uuid: String, path: String): String = "download:$uuid/$path"
}
