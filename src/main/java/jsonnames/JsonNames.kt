package jsonnames

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/** The naming strategy [json] applies to [descriptor]'s properties (classes only). */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun namingStrategy(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
    if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

/** Maps [name] to property [index] of [descriptor], unless another property has the name already. */
fun putOrThrow(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
    val existing = names[name]
    if (existing != null) {
        throw SerializationException(
            "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names for property " +
                descriptor.getElementName(existing) + " in $descriptor"
        )
    }
    names[name] = index
}
