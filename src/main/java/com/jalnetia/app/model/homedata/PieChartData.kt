/*
 * Holds one pie chart entry (an InventoryInOut, a color flag and a count) and makes it Parcelable
 * by writing and reading those three fields.
 */
package com.jalnetia.app.model.homedata

import android.os.Parcel
import android.os.Parcelable

data class PieChartData(var comm: InventoryInOut, var isShowColor: Boolean, var count: Int) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, so changing either side alone
     * would misread the Parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(InventoryInOut::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(comm, flags)
        // The boolean is stored as a byte, 1 or 0, and the constructor reads any nonzero byte back
        // as true.
        parcel.writeByte(if (isShowColor) 1 else 0)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PieChartData> {
        override fun createFromParcel(parcel: Parcel): PieChartData {
            return PieChartData(parcel)
        }

        override fun newArray(size: Int): Array<PieChartData?> {
            return arrayOfNulls(size)
        }
    }


}
