package app.serialization

import Df.H_2
import Df.U_2
import Df.j0_2

import app.meta.a_2

fun mapEntrySerializer(keySerializer: a_2, valueSerializer: a_2): H_2 =
    H_2(keySerializer, valueSerializer)

// Wraps the serializer unless its descriptor already accepts null.
fun a_2.nullableSerializer(): a_2 =
    if (!descriptor.c()) U_2(this) else this

fun String.Companion.initStringCompanion() {
    j0_2.a
}
