package app.serialization

import kotlinx.serialization.builtins.MapEntrySerializer as H_2
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

import kotlinx.serialization.KSerializer as a_2

fun <K, V> mapEntrySerializer(keySerializer: a_2<K>, valueSerializer: a_2<V>): a_2<Map.Entry<K, V>> =
    H_2(keySerializer, valueSerializer)

// Wraps the serializer unless its descriptor already accepts null.
fun <T : Any> a_2<T>.nullableSerializer(): a_2<T?> = nullable

fun String.Companion.initStringCompanion() {
    serializer()
}
