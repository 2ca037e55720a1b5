/*
 * Checks how a page of items reads from server JSON through Gson and how item equality treats the
 * versions field. The JSON uses snake_case keys such as like_num and file_list, which land in
 * camelCase properties such as likeNum and files. The page nests its items under data, next to the
 * paging fields has_next and next_page.
 */
package app.cache.repository

import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.ResponseDataList
import com.cytetra.craftedmaps.repository.model.isPremiumItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A page of items read from the server's JSON as repository/api/Api.kt reads it. */
class ModelJsonTest {

    /**
     * A TypeToken subclass keeps the generic type ResponseDataList<ModItemModel?>? available at
     * runtime, which Gson needs to build the nested item objects.
     */
    class ItemsPageTypeToken : TypeToken<ResponseDataList<ModItemModel?>?>()

    @Test
    fun pageOfItemsReadsFromJson() {
        val json = """{"status":200,"message":"ok","data":{"has_next":true,"next_page":2,"items":[
            {"uuid":"u1","name":"Castle","image_files":["a.png"],"like_num":3,"comment_num":1,
             "download_num":9,"liked":true,"is_description_markdown":true,"quality":8,
             "file_list":[{"name":"world","path":"files/u1.zip"}]}]}}"""
        val page: ResponseDataList<ModItemModel?> = Gson().fromJson(json, ItemsPageTypeToken().type)
        val data = page.data!!
        assertEquals(true to 2, data.hasNext to data.nextPage)
        val item = data.items!!.single()!!
        assertEquals(listOf("u1", "Castle", "files/u1.zip"), listOf(item.uuid, item.name, item.files!![0].path))
        assertEquals(listOf(3, 1, 9), listOf(item.likeNum, item.commentNum, item.downloadNum))
        assertTrue(item.liked && item.isDescriptionMarkdown == true && item.isPremiumItem())
    }

    @Test
    fun itemsWithOtherVersionsAreNotEqual() {
        // versions is set after construction, and each copy() is followed by setting it again, so
        // the comparisons cover exactly the values given here.
        val item = ModItemModel("Castle", null, likeNum = 3, commentNum = 1, downloadNum = 9, uuid = "u1").apply { versions = "1.19" }
        val same = item.copy().apply { versions = "1.19" }
        assertEquals(item, same)
        assertEquals(item.hashCode(), same.hashCode())
        // Only versions differs here, and that alone makes the two items unequal.
        assertNotEquals(item, item.copy().apply { versions = "1.21" })
    }
}
