/*
 * Holds a user's display name, avatar fields and tokens, and SerializedName maps each annotated
 * property to its JSON key.
 */
package com.cytetra.craftedmaps.repository.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserModel(@SerializedName("display_name") var displayName : String,
                     @SerializedName("photo_url") var avatar : String?,
                     @SerializedName("access_token") var accessToken : String?,
                     @SerializedName("refresh_token") var refreshToken : String?,
                     @SerializedName("avatar_path") var avatarPath: String?) : Serializable{
    /**
     * Properties declared in the body, such as id and the mc fields, stay out of the generated
     * equals, hashCode, copy and toString.
     */
    var id : Long = 0
    @SerializedName("mc_realm") var mcRealm : String? = null
    @SerializedName("mc_server") var mcServer : String? = null
    @SerializedName("mc_username") var mcUsername : String? = null
}
