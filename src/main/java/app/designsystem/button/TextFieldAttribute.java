/*
 * Bundles seven text-field settings (an error flag, an enabled flag, a single-line flag, keyboard
 * options, placeholder and input text styles, and an interaction source) into one immutable value.
 * Each setting is returned by a getter that takes a Composer and reads the field inside a
 * replaceable group, with optional tracing around the read. Instances come from the constructor,
 * which rejects null object fields, or from Companion.create. Companion.create fills any parameter
 * flagged in a bit mask with a theme value or a remembered default. equals, hashCode and toString
 * each cover all seven fields.
 */
package app.designsystem.button;

import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import theme.FdTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.interaction.InteractionSourceKt;

import t0.l_2;

public final class TextFieldAttribute {

    /**
     * The single shared Companion instance through which create is called.
     */
    public static final Companion Companion = new Companion(null);

    private final boolean isError;
    private final boolean isEnable;
    private final boolean singleLine;
    private final KeyboardOptions keyboardOptions;
    private final TextStyle placeholderTextStyle;
    private final TextStyle textStyle;
    private final l_2 interactionSource;

    public TextFieldAttribute(
            boolean isError, boolean isEnable, boolean singleLine,
            KeyboardOptions keyboardOptions,
            TextStyle placeholderTextStyle, TextStyle textStyle,
            l_2 interactionSource
    ) {
        // The null checks run before any field is assigned, so a failing argument throws before
        // the object is built; the three booleans need no check.
        Intrinsics.checkNotNullParameter(keyboardOptions, "keyboardOptions");
        Intrinsics.checkNotNullParameter(placeholderTextStyle, "placeholderTextStyle");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        this.isError = isError;
        this.isEnable = isEnable;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.placeholderTextStyle = placeholderTextStyle;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
    }

    /**
     * Each getter opens a replaceable group under its own fixed key and closes it before
     * returning; start and end must stay paired or the composer's group nesting goes out of
     * balance. The int argument is used only by traceEventStart.
     */
    public final boolean isError(Composer composer, int i) {
        composer.startReplaceableGroup(-1654323781);
        // traceEventStart and traceEventEnd are guarded by the same check, so they either both run
        // or both are skipped.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1654323781, i, -1, "com.example.designsystem.component.TextFieldAttribute.<get-isError> (TextFieldAttribute.kt:22)");
        }
        var isError = this.isError;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return isError;
    }

    /**
     * Same grouped read as isError, under a different group key.
     */
    public final boolean isEnable(Composer composer, int i) {
        composer.startReplaceableGroup(-2059654239);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2059654239, i, -1, "com.example.designsystem.component.TextFieldAttribute.<get-isEnable> (TextFieldAttribute.kt:23)");
        }
        var isEnable = this.isEnable;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return isEnable;
    }

    /**
     * Same grouped read pattern, returning the single-line flag.
     */
    public final boolean getSingleLine(Composer composer, int i) {
        composer.startReplaceableGroup(-21590143);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-21590143, i, -1, "com.example.designsystem.component.TextFieldAttribute.<get-singleLine> (TextFieldAttribute.kt:24)");
        }
        var singleLine = this.singleLine;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return singleLine;
    }

    /**
     * The object getters return the stored reference itself, not a copy.
     */
    public final KeyboardOptions getKeyboardOptions(Composer composer, int i) {
        composer.startReplaceableGroup(-1584244868);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1584244868, i, -1, "com.example.designsystem.component.TextFieldAttribute.<get-keyboardOptions> (TextFieldAttribute.kt:25)");
        }
        KeyboardOptions keyboardOptions2 = keyboardOptions;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return keyboardOptions2;
    }

    public final TextStyle getPlaceholderTextStyle(Composer composer, int i) {
        composer.startReplaceableGroup(664554373);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(664554373, i, -1, "com.example.designsystem.component.TextFieldAttribute.<get-placeholderTextStyle> (TextFieldAttribute.kt:26)");
        }
        TextStyle placeholderTextStyle2 = placeholderTextStyle;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return placeholderTextStyle2;
    }

    public final TextStyle getTextStyle(Composer composer, int i) {
        composer.startReplaceableGroup(309651427);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(309651427, i, -1, "com.example.designsystem.component.TextFieldAttribute.<get-textStyle> (TextFieldAttribute.kt:27)");
        }
        TextStyle textStyle2 = textStyle;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle2;
    }

    /**
     * Returns the instance given to the constructor, or the remembered one when create filled it
     * by default.
     */
    public final l_2 getInteractionSource(Composer composer, int i) {
        composer.startReplaceableGroup(-1290189278);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1290189278, i, -1, "com.example.designsystem.component.TextFieldAttribute.<get-interactionSource> (TextFieldAttribute.kt:28)");
        }
        l_2 interactionSource2 = interactionSource;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return interactionSource2;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut skips all seven field comparisons.
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof TextFieldAttribute)) {
            return false;
        }
        TextFieldAttribute other = (TextFieldAttribute) obj;
        // The cheap boolean comparisons run before the object comparisons.
        if (isError != other.isError) {
            return false;
        }
        if (isEnable != other.isEnable) {
            return false;
        }
        if (singleLine != other.singleLine) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // argument.
        if (!Intrinsics.areEqual(keyboardOptions, other.keyboardOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(placeholderTextStyle, other.placeholderTextStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(textStyle, other.textStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(interactionSource, other.interactionSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain. Example: isError true, isEnable true, singleLine
        // false gives i = 31, then i2 = (31 + 1) * 31 = 992, then 992 * 31 = 30752 before
        // keyboardOptions' hash is added. Overflow wraps silently in int arithmetic.
        int boolToInt = isError ? 1 : 0;
        int i = boolToInt * 31;
        boolToInt = isEnable ? 1 : 0;
        int i2 = (i + boolToInt) * 31;
        boolToInt = singleLine ? 1 : 0;
        // hashCode is called directly on the four objects, relying on the constructor's null
        // checks.
        return (((((((((i2 + boolToInt) * 31) + keyboardOptions.hashCode()) * 31) + placeholderTextStyle.hashCode()) * 31) + textStyle.hashCode()) * 31) + interactionSource.hashCode());
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, each field's own toString output appearing as
        // is.
        return "TextFieldAttribute(isError=" + isError + ", isEnable=" + isEnable + ", singleLine=" + singleLine + ", keyboardOptions=" + keyboardOptions + ", placeholderTextStyle=" + placeholderTextStyle + ", textStyle=" + textStyle + ", interactionSource=" + interactionSource + ')';
    }

    public static final class Companion {
        /**
         * Delegates to the private constructor; the static Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Each set bit of mask marks a parameter that takes its default value.
        public final TextFieldAttribute create(boolean error, boolean enable, boolean single, KeyboardOptions keyboardOptions, TextStyle placeholderTextStyle, TextStyle textStyle, l_2 interactionSource, Composer composer, int i, int mask) {
            // The group opens before the defaults are resolved, because the theme lookups and the
            // remember step below read from the composer inside it.
            composer.startReplaceableGroup(-889241136);
            // Bit 1 defaults to false, bit 2 to true, bit 4 to true. Example: mask 5 forces
            // isError false and singleLine true, while isEnable comes from the enable argument.
            boolean isError = (mask & 1) != 0 ? false : error;
            boolean isEnable = (mask & 2) != 0 ? true : enable;
            boolean singleLine = (mask & 4) != 0 ? true : single;
            // Bit 8 falls back to the KeyboardOptions default.
            KeyboardOptions resolvedKeyboardOptions = (mask & 8) != 0 ? KeyboardOptions.Companion.getDefault() : keyboardOptions;
            // Default placeholder: the body style with the primary text color at half alpha.
            TextStyle resolvedPlaceholderTextStyle = (mask & 16) != 0 ? TextStyle.c(FdTheme.INSTANCE.getTypography(composer, FdTheme.$stable).getBody(), Color.k(FdTheme.INSTANCE.getColors(composer, FdTheme.$stable).getTextPrimary(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null) : placeholderTextStyle;
            // Bit 32 takes the theme's input style, read through the same composer.
            TextStyle resolvedTextStyle = (mask & 32) != 0 ? FdTheme.INSTANCE.getTypography(composer, FdTheme.$stable).getInput() : textStyle;
            l_2 resolvedInteractionSource;
            // For bit 64, the first composition finds the Empty marker, creates a
            // MutableInteractionSource and stores it. Later recompositions at the same call site
            // get the stored instance back, so the source survives recomposition. Example: mask 65
            // defaults both isError and the interaction source.
            if ((mask & 64) != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(rememberedValue);
                }
                resolvedInteractionSource = (l_2) rememberedValue;
            } else {
                resolvedInteractionSource = interactionSource;
            }
            // Tracing begins only after all defaults are resolved, so the trace span covers just
            // construction.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-889241136, i, -1, "com.example.designsystem.component.TextFieldAttribute.Companion.default (TextFieldAttribute.kt:32)");
            }
            // An object argument whose mask bit is clear reaches the constructor as passed, so a
            // null one throws there.
            TextFieldAttribute attribute = new TextFieldAttribute(isError, isEnable, singleLine, resolvedKeyboardOptions, resolvedPlaceholderTextStyle, resolvedTextStyle, resolvedInteractionSource);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // This matches the startReplaceableGroup call at the top; the method has no early
            // return that could skip it.
            composer.endReplaceableGroup();
            return attribute;
        }
    }

}
