/*
 * Represents a JSON primitive as its string content plus a flag that separates quoted strings from
 * bare literals, so 1 and "1" are unequal. equals and hashCode use only these two fields and
 * ignore the descriptor. toString quotes and escapes string content.
 */
package json.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class JsonLiteral extends JsonElement {
    private final SerialDescriptor descriptor;
    private final boolean isString;
    private final String content;

    /**
     * Default-argument bridge: when bit 2 of mask (value 4) is set, the descriptor was omitted and
     * null is used.
     */
    public JsonLiteral(Object body, boolean isString, SerialDescriptor descriptor, int mask, DefaultConstructorMarker marker) {
        this(body, isString, (mask & 4) != 0 ? null : descriptor);
    }

    @Override
    public String getContent() {
        return this.content;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || JsonLiteral.class != other.getClass()) {
            return false;
        }
        JsonLiteral jsonLiteral = (JsonLiteral) other;
        if (getIsString() == jsonLiteral.getIsString() && Intrinsics.areEqual(getContent(), jsonLiteral.getContent())) {
            return true;
        }
        return false;
    }

    public boolean getIsString() {
        return this.isString;
    }

    public int hashCode() {
        // Combines the same two values that equals compares, so equal literals hash alike.
        return (Boolean.hashCode(getIsString()) * 31) + getContent().hashCode();
    }

    public String toString() {
        if (getIsString()) {
            StringBuilder sb = new StringBuilder();
            StringOpsKt.printQuoted(sb, getContent());
            return sb.toString();
        }
        return getContent();
    }

    /**
     * Any body is stored through its toString. A non-null descriptor must be inline; otherwise
     * construction fails with IllegalArgumentException.
     */
    public JsonLiteral(Object body, boolean isString, SerialDescriptor descriptor) {
        super(null);
        Intrinsics.checkNotNullParameter(body, "body");
        this.isString = isString;
        this.descriptor = descriptor;
        this.content = body.toString();
        if (descriptor != null && !descriptor.isInline()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
