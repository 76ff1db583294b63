package com.dalnovex.majorcineplex.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.model.AddressModelSerializer

@Serializable
class ContactModel(
    @Serializable(with = AddressModelSerializer::class) val address: AddressModel? = null,
    val communication: Communication? = null
) : Parcelable {
    @Serializable
    class Communication(
        val email: String,
        var phone: String
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * The write order here (email, then phone) must match the read order in
         * CommunicationCreator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(email)
            out.writeString(phone)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Communication) return false

            if (email != other.email) return false
            if (phone != other.phone) return false

            return true
        }

        override fun hashCode(): Int {
            var result = email.hashCode()
            result = 31 * result + phone.hashCode()
            return result
        }

        override fun toString(): String {
            return "Communication(email=$email, phone=$phone)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Communication> = CommunicationCreator()
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The read side must take each 0/1 flag first and read the member only when the flag is 1, in
     * this same order: address, then communication.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable members are prefixed with a 0/1 presence flag
        val address = this.address
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        }
        val communication = this.communication
        if (communication == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            communication.writeToParcel(out, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactModel) return false

        if (address != other.address) return false
        if (communication != other.communication) return false

        return true
    }

    override fun hashCode(): Int {
        // A null member hashes as 0, so two models that are equal under equals() also get equal
        // hashes.
        var result = address?.hashCode() ?: 0
        result = 31 * result + (communication?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContactModel(address=$address, communication=$communication)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactModel> = ContactModelCreator()
    }
}
