/*
 * Stores a Boolean in a Parcel as int 1 or 0, reading any nonzero int as true.
 */
package com.briravia.ui.kit.slide_up

import android.os.Parcel

fun Parcel.writeBoolean(value: Boolean) = writeInt(if (value) 1 else 0)
fun Parcel.readBoolean() = readInt() != 0
