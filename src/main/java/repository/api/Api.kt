/*
 * Wraps each backend call in a suspend function that returns a typed model, or null when there is
 * nothing usable. Every method except getRaw gets the shared client from ApiClient.getInstance(),
 * returns null when that is null, and otherwise makes one request. The failed-response block is
 * the same in each of these methods; only the TypeToken subclass differs, and it gives Gson the
 * full generic type. The two path-based methods build an absolute URL from AppConfig's apiUrl.
 * getRaw goes through DownloadApi instead and passes the authorization header from the
 * AuthHeaderProvider parent.
 */
package repository.api

import app.common.AppConfig
import com.cytetra.craftedmaps.repository.model.BaseModel
import com.cytetra.craftedmaps.repository.model.CommentModel
import com.cytetra.craftedmaps.repository.model.HomeItemModel
import com.cytetra.craftedmaps.repository.model.ModItemModel
import com.cytetra.craftedmaps.repository.model.ResponseDataList
import com.cytetra.craftedmaps.repository.model.ResponseList
import com.cytetra.craftedmaps.repository.model.ServerResponse
import com.cytetra.craftedmaps.repository.model.TagListModel
import com.cytetra.craftedmaps.repository.model.UserModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.text.ParseException

// When a request fails with a non-blank error body, that body is parsed into the expected model.
class Api : AuthHeaderProvider() {
    
    /**
     * Fetches one page of comments for itemId, passing page and length through unchanged. Null
     * means either that no client instance exists or that a failed response could not be turned
     * into a model.
     */
    suspend fun getCommentsItem(
        itemId: String?, page: Int, length: Int,
    ): ResponseDataList<CommentModel>? {
        val response = ApiClient.getInstance()?.getItemComments(itemId, page, length)
            ?: return null
        // Only failed responses that carry an error body enter this block. A successful response
        // skips it and returns its converted body at the end.
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                // OkHttp's string() reads the error stream to the end, so the body can be read
                // only once here. If the text is blank, the else branch returns body(). Retrofit
                // leaves body() null on a failed response, so that branch yields null.
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        // Generic types are erased at runtime, so the TypeToken subclass supplies
                        // ResponseDataList<CommentModel> to Gson. Any parse failure, such as a
                        // plain-text or HTML error page, ends in null instead of an exception.
                        Gson().fromJson<ResponseDataList<CommentModel>>(serverErrorString, CommentsItemTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                // A ParseException is only printed. Control then falls through to the final
                // return, which gives body() and so null for this failed response.
                ex.printStackTrace()
            }
        }
        // Reached on success, and also on a failure with no error body.
        return response.body()
    }


    /**
     * Fetches a single item by id and follows the same success and error handling as
     * getCommentsItem.
     */
    suspend fun getItemDetail(
        itemId: String?,
    ): ServerResponse<ModItemModel>? {
        val response =
            ApiClient.getInstance()?.getItem(itemId)
                ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        // ItemDetailTypeToken declares ModItemModel? while the function returns
                        // ServerResponse<ModItemModel>. Kotlin nullability markers do not exist in
                        // the runtime type, so Gson sees the same type either way.
                        Gson().fromJson<ServerResponse<ModItemModel>>(serverErrorString, ItemDetailTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }


    /**
     * Fetches the items related to itemId as a ResponseList and parses error bodies with
     * ItemRelatedTypeToken.
     */
    suspend fun getItemRelated(
        itemId: String?,
    ): ResponseList<ModItemModel>? {
        val response =
            ApiClient.getInstance()?.getRelatedItems(itemId) ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ResponseList<ModItemModel>>(serverErrorString, ItemRelatedTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }


    /**
     * Lists the items for one tag. sortBy may be null, and it is handed to the client along with
     * page and length exactly as given.
     */
    suspend fun getItemsByTagList(
        tagId: Int, sortBy: String?, page: Int, length: Int,
    ): ResponseDataList<ModItemModel>? {
        val response =
            ApiClient.getInstance()?.getItemsByTag(tagId, sortBy, page, length) ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ResponseDataList<ModItemModel>>(serverErrorString, ItemsByTagTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    /**
     * Subclassing TypeToken captures the full generic type in the class's supertype, which is what
     * lets Gson read it through .type. Every nested token class in this file uses the same
     * technique.
     */
    class ItemsByTagTypeToken : TypeToken<ResponseDataList<ModItemModel?>?>()


    /**
     * Same as getItemsByTagList but without a tag filter. It calls getItemsSorted with the sort
     * key and paging values.
     */
    suspend fun getItemsPage(
        sortBy: String?, page: Int, length: Int,
    ): ResponseDataList<ModItemModel>? {
        val response =
            ApiClient.getInstance()?.getItemsSorted(sortBy, page, length) ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        // The catch below names java.lang.Exception, which is the class Kotlin's
                        // Exception refers to. It therefore matches the same failures as the other
                        // methods.
                        Gson().fromJson<ResponseDataList<ModItemModel>>(serverErrorString, ItemsPageTypeToken().type)
                    } catch (ex: java.lang.Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    class ItemsPageTypeToken : TypeToken<ResponseDataList<ModItemModel?>?>()


    /**
     * Returns the Retrofit Response untouched, with no error-body parsing. The caller must check
     * its status and read and close the body stream itself. The header comes from
     * getAuthorizationHeader() because this call does not go through ApiClient.
     */
    suspend fun getRaw(url: String?): Response<ResponseBody> {
        return DownloadApi.getInstance().downloadFile(getAuthorizationHeader(), url)
    }


    suspend fun getModItemsByPath(
        path: String,
    ): ResponseList<ModItemModel>? {
        // The !! throws a NullPointerException if AppConfig has no instance yet, so the
        // configuration must be set up before this is called.
        val appConfig = AppConfig.getInstance()!!
        // With no apiUrl the base becomes empty, and the request uses the path alone.
        val baseUrl = appConfig.apiUrl ?: ""
        // Drops one leading slash so that a base ending in a slash does not produce a double
        // slash. For example, base "B/" and path "/top" give "B/top". A path starting with "//"
        // keeps its second slash.
        val finalPath = if (path.startsWith("/")) path.substring(1) else path
        // The whole URL goes to fetchListByUrl, which returns a ResponseList rather than a paged
        // ResponseDataList.
        val response = ApiClient.getInstance()
            ?.fetchListByUrl(baseUrl + finalPath) ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ResponseList<ModItemModel>>(serverErrorString, ModItemsByPathTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    class ModItemsByPathTypeToken : TypeToken<ResponseList<ModItemModel?>?>()


    /**
     * Builds the URL the same way as getModItemsByPath, then adds paging parameters before
     * requesting a paged list.
     */
    suspend fun getModItemsPage(
        path: String, page: Int, length: Int,
    ): ResponseDataList<ModItemModel>? {
        val appConfig = AppConfig.getInstance()!!
        val baseUrl = appConfig.apiUrl ?: ""
        val finalPath = if (path.startsWith("/")) path.substring(1) else path
        val url = baseUrl + finalPath
        /**
         * HttpUrl.parse returns null for text that is not an http or https URL. That happens, for
         * instance, when apiUrl is missing and only the path remains. In that case the method
         * returns null before any request is made.
         */
        val httpUrl = HttpUrl.parse(url)
        val urlBuilder = httpUrl?.newBuilder() ?: return null
        /**
         * setQueryParameter replaces any num or page already present in the path instead of adding
         * a second copy. For example, length 20 and page 3 end the URL with "?num=20&page=3".
         */
        urlBuilder.setQueryParameter("num", length.toString())
        urlBuilder.setQueryParameter("page", page.toString())
        /**
         * fetchItemsByUrl takes the finished URL, with the query parameters already encoded by the
         * builder.
         */
        val response = ApiClient.getInstance()
            ?.fetchItemsByUrl(urlBuilder.build().toString()) ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ResponseDataList<ModItemModel>>(serverErrorString, ModItemsPageTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    class ModItemsPageTypeToken : TypeToken<ResponseDataList<ModItemModel?>?>()


    /**
     * Fetches all tags. Individual list entries are typed nullable, so callers must handle null
     * elements.
     */
    suspend fun getTagList(): ResponseList<TagListModel?>? {
        val response =
            ApiClient.getInstance()?.getTags() ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ResponseList<TagListModel?>>(serverErrorString, TagListTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    class TagListTypeToken : TypeToken<ResponseList<TagListModel?>?>()


    /**
     * Fetches the featured entries as HomeItemModel values. Elements may be null, as in
     * getTagList.
     */
    suspend fun homeFeatured(): ResponseList<HomeItemModel?>? {
        val response =
            ApiClient.getInstance()?.getFeaturedItems() ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ResponseList<HomeItemModel?>>(serverErrorString, HomeFeaturedTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    class HomeFeaturedTypeToken : TypeToken<ResponseList<HomeItemModel?>?>()


    /**
     * Sends markDownloaded for itemId. The reply carries only a BaseModel, so callers read status
     * fields rather than item data.
     */
    suspend fun itemDownloaded(itemId: String?): ServerResponse<BaseModel?>? {
        val response =
            ApiClient.getInstance()?.markDownloaded(itemId) ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ServerResponse<BaseModel?>>(serverErrorString, ItemDownloadedTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    class ItemDownloadedTypeToken : TypeToken<ServerResponse<BaseModel?>?>()


    /**
     * Sends likeItem for itemId and returns the server's BaseModel reply. unlikeItem mirrors it
     * with its own token class.
     */
    suspend fun likeItem(itemId: String?): ServerResponse<BaseModel?>? {
        val response =
            ApiClient.getInstance()?.likeItem(itemId) ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ServerResponse<BaseModel?>>(serverErrorString, LikeItemTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    class LikeItemTypeToken : TypeToken<ServerResponse<BaseModel?>?>()


    /**
     * Passes query unchanged to searchItems, and returns a list whose elements may be null.
     */
    suspend fun searchModItem(query: String?): ResponseList<ModItemModel?>? {
        val response =
            ApiClient.getInstance()?.searchItems(query) ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ResponseList<ModItemModel?>>(serverErrorString, SearchItemsTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    class SearchItemsTypeToken : TypeToken<ResponseList<ModItemModel?>?>()


    suspend fun sendCommentItem(
        itemId: String?, message: String,
    ): ServerResponse<CommentModel?>? {
        /**
         * The request body is a map with a single "text" entry. Its Any? value type leaves the
         * encoding to the client's converter.
         */
        val body = HashMap<String, Any?>()
        body["text"] = message
        val response =
            ApiClient.getInstance()?.postComment(itemId, body) ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ServerResponse<CommentModel?>>(serverErrorString, SendCommentTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    class SendCommentTypeToken : TypeToken<ServerResponse<CommentModel?>?>()


    /**
     * Exchanges an ID token for the user's record. The server receives a map with id_token and a
     * platform field.
     */
    suspend fun signIn(idToken: String?): ServerResponse<UserModel>? {
        val body = HashMap<String, String?>()
        body["id_token"] = idToken
        /**
         * The platform value is fixed, so every sign-in from this code reports "android".
         */
        body["platform"] = "android"
        val response = ApiClient.getInstance()?.loginWithGoogle(body) ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ServerResponse<UserModel>>(serverErrorString, SignInTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    /**
     * Declares UserModel? although signIn returns ServerResponse<UserModel>. At runtime Gson sees
     * the same type.
     */
    class SignInTypeToken : TypeToken<ServerResponse<UserModel?>?>()


    /**
     * Reverses likeItem through the client's unlikeItem. Errors are parsed with
     * UnlikeItemTypeToken.
     */
    suspend fun unlikeItem(itemId: String?): ServerResponse<BaseModel?>? {
        val response =
            ApiClient.getInstance()?.unlikeItem(itemId) ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ServerResponse<BaseModel?>>(serverErrorString, UnlikeItemTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    class UnlikeItemTypeToken : TypeToken<ServerResponse<BaseModel?>?>()


    /**
     * Builds a multipart request in which each argument becomes its own part. A null argument
     * becomes a null part instead of an empty field.
     */
    suspend fun updateUserProfile(
        mcUserName: String?, mcRealm: String?, mcServer: String?,
        displayName: String?, avatar: File?,
    ): ServerResponse<UserModel>? {

        val avatarBody = if (avatar != null) {
            // RequestBody.create with a File streams the file's bytes. The declared media type is
            // always "image/jpg", whatever the file's real format is.
            val requestFile = RequestBody.create(MediaType.parse("image/jpg"), avatar)
            // The file's own name becomes the filename of the "avatar" form part.
            MultipartBody.Part.createFormData(
                "avatar",
                avatar.name,
                requestFile
            )
        } else null

        /**
         * Each text part uses a fixed form-field name: mc_username, mc_realm, mc_server and
         * display_name.
         */
        val mcUserNameBody: MultipartBody.Part? = if (mcUserName != null) {
            MultipartBody.Part.createFormData("mc_username", mcUserName)
        } else null
        val mcRealmBody: MultipartBody.Part? = if (mcRealm != null)
            MultipartBody.Part.createFormData("mc_realm", mcRealm) else null
        val mcServerBody: MultipartBody.Part? = if (mcServer != null)
            MultipartBody.Part.createFormData("mc_server", mcServer) else null
        val displayNameBody: MultipartBody.Part? = if (displayName != null)
            MultipartBody.Part.createFormData("display_name", displayName) else null


        /**
         * The parts are passed by position, so this order must match updateUser's parameter order.
         * Swapping two parts would send values under the wrong fields.
         */
        val response =
            ApiClient.getInstance()?.updateUser(
                mcUserNameBody, mcRealmBody, mcServerBody, displayNameBody, avatarBody
            ) ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ServerResponse<UserModel>>(serverErrorString, UpdateProfileTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    class UpdateProfileTypeToken : TypeToken<ServerResponse<UserModel?>?>()


    /**
     * Sends the FCM registration token to the server in a map under the key "token". A null token
     * is put into the map as is.
     */
    suspend fun uploadFcmToken(token: String?): ServerResponse<BaseModel?>? {
        val body = HashMap<String, String?>()
        body["token"] = token
        val response =
            ApiClient.getInstance()?.sendFcmToken(body) ?: return null
        if (!response.isSuccessful && response.errorBody() != null) {
            try {
                val serverErrorString = response.errorBody()?.string()
                return if (serverErrorString != null && serverErrorString.isNotBlank()) {
                    try {
                        Gson().fromJson<ServerResponse<BaseModel?>>(serverErrorString, UploadFcmTokenTypeToken().type)
                    } catch (ex: Exception) {
                        null
                    }
                } else response.body()
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
        }
        return response.body()
    }

    class UploadFcmTokenTypeToken : TypeToken<ServerResponse<BaseModel?>?>()

    /**
     * Token classes for the first three methods. Only CommentsItemTypeToken keeps its element type
     * non-null, which makes no difference to Gson at runtime.
     */
    class CommentsItemTypeToken : TypeToken<ResponseDataList<CommentModel>?>()
    class ItemDetailTypeToken : TypeToken<ServerResponse<ModItemModel?>?>()
    class ItemRelatedTypeToken : TypeToken<ResponseList<ModItemModel?>?>()
}
