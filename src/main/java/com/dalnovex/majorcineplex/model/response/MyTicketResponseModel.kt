/*
 * Realm-stored holder that splits a response's tickets into the JSON "collection" and "valid"
 * lists. Both lists hold MyTicketModel entries.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class MyTicketResponseModel: RealmObject()
{
    @SerializedName("collection")
    @Expose
    var mCollectionListTicket: RealmList<MyTicketModel>? = null

    @SerializedName("valid")
    @Expose
    var mValidListTicket: RealmList<MyTicketModel>? = null
}
