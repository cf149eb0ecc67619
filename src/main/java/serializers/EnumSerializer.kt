@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package serializers

import app.lambdas2.SwitchLambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An enum's serializer by its values' indexes (kotlinx-serialization's, internal there). */
class EnumSerializer(serialName: String, val values: Array<out Enum<*>>) : KSerializer<Enum<*>> {
    var overriddenDescriptor: SerialDescriptor? = null
    var annotations: List<Annotation> = emptyList()

    override val descriptor: SerialDescriptor by lazy { SwitchLambda(2, this, serialName).invoke() as SerialDescriptor }

    override fun serialize(encoder: Encoder, value: Enum<*>) = encoder.encodeEnum(descriptor, values.indexOf(value))

    override fun deserialize(decoder: Decoder): Enum<*> = values[decoder.decodeEnum(descriptor)]
}

/** An enum's descriptor: its values' names, each an object (kotlinx-serialization's, internal there). */
class EnumDescriptor(override val serialName: String, private val size: Int) : SerialDescriptor {
    private val names = ArrayList<String>(size)
    private val optional = ArrayList<Boolean>(size)

    override val kind: SerialKind get() = SerialKind.ENUM
    override val elementsCount: Int get() = names.size

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]
    override fun getElementIndex(name: String): Int = names.indexOf(name).let { if (it < 0) CompositeDecoder.UNKNOWN_NAME else it }
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)
    override fun isElementOptional(index: Int): Boolean = optional[index]
}
