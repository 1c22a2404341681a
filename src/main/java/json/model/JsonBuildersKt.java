/*
 * Builds a JsonObject by seeding a JsonObjectBuilder from an existing object and letting a
 * caller's lambda change it.
 */
package json.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class JsonBuildersKt {
    /**
     * Default-argument bridge: when bit 0 of mask is set, from was omitted and JsonObject.EMPTY is
     * used.
     */
    public static JsonObject updateJson$default(JsonObject jsonObject, Function1 function1, int mask, Object unused) {
        if ((mask & 1) != 0) {
            jsonObject = JsonObject.EMPTY;
        }
        return updateJson(jsonObject, function1);
    }

    public static final JsonObject updateJson(JsonObject from, Function1<? super JsonObjectBuilder, Unit> builderAction) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder(from);
        builderAction.invoke(jsonObjectBuilder);
        // The result carries the builder's module along with the built content.
        return new JsonObjectImpl(jsonObjectBuilder.build(), jsonObjectBuilder.getModule());
    }
}
