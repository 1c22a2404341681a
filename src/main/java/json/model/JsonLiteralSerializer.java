/*
 * Deserializes a JsonLiteral by reading the next whole element through the JSON decoder and
 * checking its type. Its descriptor declares a string primitive.
 */
package json.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

final class JsonLiteralSerializer implements KSerializer<JsonLiteral> {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    /**
     * A single shared descriptor, named after the kotlinx JsonLiteral type, of kind STRING.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);

    private JsonLiteralSerializer() {
    }

    @Override
    public JsonLiteral deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonValue jsonValueDecodeJsonElement = JsonDecoderKt.asJsonDecoder(decoder).decodeJsonElement();
        // Any other element, such as an object, an array or JsonNull, is rejected with a
        // JsonDecodingException. The exception has offset -1 and names the element's class and
        // text.
        if (jsonValueDecodeJsonElement instanceof JsonLiteral) {
            return (JsonLiteral) jsonValueDecodeJsonElement;
        }
        throw JsonExceptionsKt.JsonDecodingException(-1, "Unexpected JSON element, expected JsonLiteral, had " + Reflection.getOrCreateKotlinClass(jsonValueDecodeJsonElement.getClass()), jsonValueDecodeJsonElement.toString());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
