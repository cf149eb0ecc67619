package lambdas

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import serializers.EnumSerializer

/** A descriptor's builder: gives it [serializer]'s annotations. */
class SerializerLambda(val serializer: EnumSerializer, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.annotations = serializer.annotations
    }
}
