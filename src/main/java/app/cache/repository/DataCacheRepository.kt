/*
 * Keeps small app state in a key-value cache table through one lazily fetched DAO: blocked user
 * ids, recent search keywords, open counters, a rated version, a premium flag and the saved user.
 * Each value is stored as a string in a DataCache row. Numbers are written with toString and read
 * with toInt or toLong, while lists and the user are written as JSON by toJsonOrNull and read by
 * Gson. Several setters also copy their value into AppConfig.
 */
package app.cache.repository

import app.common.AppConfig
import app.common.toJsonOrNull
import com.cytetra.craftedmaps.repository.db.AppDatabase
import com.cytetra.craftedmaps.repository.model.DataCache
import com.cytetra.craftedmaps.repository.model.UserModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DataCacheRepository {
    companion object {
        /**
         * Created on the first getInstance call and reused after that.
         */
        private var shared: DataCacheRepository? = null

        val instance: DataCacheRepository
            @JvmName("instance") get() = getInstance()

        fun getInstance(): DataCacheRepository {
            return shared ?: DataCacheRepository().also { shared = it }
        }
    }

    /**
     * Database access waits until the first query, so building the repository does not touch
     * AppDatabase.
     */
    private val dao :Lazy<DataCacheDao>  = lazy {
         AppDatabase.getInstance().dataCacheDao()
    }

    fun getDao() = dao.value

    /**
     * Each blocked user gets its own key, for example id 42 is stored under user_blocked_42 with
     * data 42. Any exception yields 0 instead of the insert result.
     */
    suspend fun addBlockUser(id:Long):Long{
        try {
            val data = DataCache("user_blocked_$id", id.toString())
            return getDao().insert(data)
        }catch (_:Exception){
            return 0L
        }
    }

    suspend fun addSearchKeyword(keyword:String?):Long{
        // Null or blank input returns -1 without reading or writing the cache.
        if(keyword.isNullOrBlank())return -1
        val realKeyword = keyword!!.trim()
        val currentList = getSearchHistory().toMutableList()
        // Removing an existing copy first keeps each keyword once, so history [b, a] plus a
        // becomes [a, b].
        if(currentList.contains(realKeyword)){
            currentList.remove(realKeyword)
        }
        currentList.add(0, realKeyword)
        // Only the five most recent keywords are stored
        val data = DataCache(
            type = "recent_search",
            data = if(currentList.size>5)
                currentList.subList(0,5).toJsonOrNull()
            else currentList.toJsonOrNull()
        )
        return getDao().insert(data)

    }

    /**
     * Reads the current count before writing, so a stored 3 is saved as 4.
     */
    suspend fun appOpened(){
        val count = getAppOpenCount()
        getDao().insert(DataCache("open_count",(count+1).toString()))
    }

    /**
     * A missing row or text that does not parse as an integer gives 0.
     */
    suspend fun getAppOpenCount(): Int{
        return getDao().getByKey("open_count")?.data?.let {
            try {
                return it.toInt()
            }catch (_:Exception){}
            return 0
        }?:0
    }

    suspend fun getBlockedUsers():List<Long>{
        try {
            // Rows with blank data are dropped before parsing, and one unparsable value makes the
            // whole call return an empty list.
            return getDao().getAllByKey("user_blocked_")?.filter { !it.data.isNullOrBlank() }?.map { it.data!!.toLong() } ?:ArrayList()
        }catch (_:Exception){
            return ArrayList()
        }
    }


    suspend fun getItemOpenCount(): Int{
        return getDao().getByKey("item_open_count")?.data?.let {
            try {
                return it.toInt()
            }catch (_:Exception){}
            return 0
        }?:0
    }

    suspend fun getLastRatedAppVersion():Int{
        return getDao().getByKey("rated_app_version")?.data?.let {
            try {
                return it.toInt()
            }catch (_:Exception){}
            return 0
        }?:0
    }

    /**
     * A missing or blank row, or any exception, gives an empty list.
     */
    suspend fun getSearchHistory():List<String>{
        try {
            val cache = getDao().getByKey("recent_search")
            if(cache?.data.isNullOrBlank()){
                return ArrayList()
            }
            val json = cache!!.data!!
            var result: List<String>? = null
            try {
                val type = object :TypeToken<List<String>>(){}.type
                result = Gson().fromJson(json,type)
            }catch (_:Exception){}
            return result!!
        }catch (e:Exception){
            e.printStackTrace()
            return ArrayList()
        }
    }

    /**
     * Blank or missing data gives null, and a Gson parse failure also leaves null.
     */
    suspend fun getUser():UserModel?{
        try {
            val cache = getDao().getByKey("user")
            if(cache?.data.isNullOrBlank()){
                return null
            }
            val json = cache!!.data!!
            var user: UserModel? = null
            try {
                val type = object :TypeToken<UserModel>(){}.type
                user = Gson().fromJson(json,type)
            }catch (_:Exception){}
            return user
        }catch (e:Exception){
            e.printStackTrace()
            return null
        }
    }

    suspend fun isPremium():Boolean{
        // Only the exact string 1 counts as premium, and a missing row gives false.
        return getDao().getByKey("adwsrnnmud")?.data=="1"
    }

    /**
     * Saves the incremented count and copies the same number into AppConfig.totalCount.
     */
    suspend fun itemOpened(){
        val num = getItemOpenCount()+1
        getDao().insert(DataCache("item_open_count",num.toString()))
        AppConfig.getInstance().totalCount = num
    }

    /**
     * The flag goes into AppConfig.isLoggedIn before the cache row is written.
     */
    suspend fun setPremium(yeah:Boolean){
        AppConfig.getInstance().isLoggedIn = yeah
        getDao().insert(DataCache("adwsrnnmud",if(yeah)"1" else "0"))
    }

    /**
     * A null user is stored as a user row with null data, which getUser reads back as null.
     */
    suspend fun saveUser(user:UserModel?){
        user?.let {
            val json = it.toJsonOrNull()
            getDao().insert(DataCache("user",json))
        }?:run{
            getDao().insert(DataCache("user",null))
        }
    }

    /**
     * Saves 25 as the rated version and sets AppConfig.limit to the same number.
     */
    suspend fun userHasRated(){
        getDao().insert(DataCache("rated_app_version","25"))
        AppConfig.getInstance().limit = 25
    }
}
