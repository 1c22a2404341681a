/*
 * Singleton JSON null element whose content is the text null; it is serialized through
 * JsonNullSerializer.
 */
package json.model;

import kotlinx.serialization.KSerializer;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();
    private static final String content = "null";

    @Override
    public String getContent() {
        return content;
    }

    /**
     * The private constructor keeps INSTANCE the only value.
     */
    private JsonNull() {
        super(null);
    }

    public final KSerializer<JsonNull> serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
