/*
 * Thin wrappers over kotlinx.serialization builtins that build a map-entry serializer from key and
 * value serializers, give a serializer's nullable form, and fetch the String serializer.
 */
package app.serialization

import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

import kotlinx.serialization.KSerializer

fun <K, V> mapEntrySerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map.Entry<K, V>> =
    MapEntrySerializer(keySerializer, valueSerializer)

// Wraps the serializer unless its descriptor already accepts null.
fun <T : Any> KSerializer<T>.nullableSerializer(): KSerializer<T?> = nullable

fun String.Companion.initStringCompanion() {
    serializer()
}
