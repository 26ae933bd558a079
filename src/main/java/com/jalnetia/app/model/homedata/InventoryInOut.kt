/*
 * Carries a name, a text and an integer code, and implements Parcelable so Android can flatten and
 * rebuild it through the CREATOR companion.
 */
package com.jalnetia.app.model.homedata

import android.os.Parcel
import android.os.Parcelable

data class InventoryInOut(
        var name: String,
        var text: String,
        var code: Int) : Parcelable {
    /**
     * Reads name, text and code in the same order writeToParcel writes them; changing the order on
     * either side would give fields the wrong values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(text)
        parcel.writeInt(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InventoryInOut> {
        override fun createFromParcel(parcel: Parcel): InventoryInOut {
            return InventoryInOut(parcel)
        }

        override fun newArray(size: Int): Array<InventoryInOut?> {
            return arrayOfNulls(size)
        }
    }
}
