/*
 * Holds a bank number and name as a Parcelable, so Android can write it into a Parcel and rebuild
 * it through CREATOR.
 */
package com.jalnetia.app.model.wallet

import android.os.Parcel
import android.os.Parcelable

data class OpenBeanItemData(var bankno: String, var name: String) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; a null string makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(bankno)
        writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OpenBeanItemData> {
        override fun createFromParcel(parcel: Parcel): OpenBeanItemData =
            OpenBeanItemData(parcel)

        override fun newArray(size: Int): Array<OpenBeanItemData?> = arrayOfNulls(size)
    }

}
