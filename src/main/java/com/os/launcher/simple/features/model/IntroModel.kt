/*
 * Carries one intro page's title, content text and two Int values (image, dot), and writes them
 * into a Parcel and reads them back so the model can be passed as a Parcelable.
 */
package com.os.launcher.simple.features.model

import android.os.Parcel
import android.os.Parcelable

data class IntroModel(val title:String, val content:String, val image:Int, val dot:Int):Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, and a null string read back
     * becomes an empty string; changing one order without the other would mix up fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeInt(image)
        parcel.writeInt(dot)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntroModel> {
        override fun createFromParcel(parcel: Parcel): IntroModel {
            return IntroModel(parcel)
        }

        override fun newArray(size: Int): Array<IntroModel?> {
            return arrayOfNulls(size)
        }
    }
}
