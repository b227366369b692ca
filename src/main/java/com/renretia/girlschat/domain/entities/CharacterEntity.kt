/*
 * Character model made Parcelable by hand. writeToParcel writes the fields in declaration order,
 * and CREATOR reads them back in exactly that order, so adding, removing or reordering a field
 * means changing both sides the same way. Booleans travel as 1 or 0 ints, paidStatus as its enum
 * name and templateMessages as a string list.
 */
package com.renretia.girlschat.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class CharacterEntity(
    val id: Long,
    val name: String,
    val description: String,
    val type: String,
    val isTrending: Boolean,
    val avatarUrl: String,
    val imageUrl: String,
    val about: String,
    val firstMessage: String,
    val templateMessages: List<String>,
    val isNew: Boolean,
    val paidStatus: PaidStatus,
    val requestIdentifier: String,
    val priority: Int,
    val draft: Boolean,
    val freeMessages: Int

) : Parcelable {

    /**
     * Parcelled by name, so renaming a constant makes valueOf throw IllegalArgumentException for a
     * parcel written with the old name.
     */
    enum class PaidStatus {
        PAID, FREE, FREE_ON_NEXT_DAY, FREE_AFTER_REWARD
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CharacterEntity> {
            // Each readString()!! is safe only while the write side writes that same non-null
            // String field at the same position. A shifted order would read the wrong type or
            // throw.
            override fun createFromParcel(parcel: Parcel): CharacterEntity {
                return CharacterEntity(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readInt() !=0,
                    PaidStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() !=0,
                    parcel.readInt()
                )
            }

            // Required by Parcelable.Creator for creating typed arrays. The slots start null.
            override fun newArray(size: Int): Array<CharacterEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeInt(if (isTrending) 1 else 0)
        parcel.writeString(avatarUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(about)
        parcel.writeString(firstMessage)
        parcel.writeStringList(templateMessages)
        parcel.writeInt(if(isNew) 1 else 0)
        // Stores the name rather than the ordinal, so reordering PaidStatus constants does not
        // change what is read back.
        parcel.writeString(paidStatus.name)
        parcel.writeString(requestIdentifier)
        parcel.writeInt(priority)
        parcel.writeInt(if(draft) 1 else 0)
        parcel.writeInt(freeMessages)
    }
}
