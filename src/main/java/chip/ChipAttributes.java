/*
 * Holds the resolved look of one chip: background and content colors, shape, optional border, text
 * padding and text style. The display and status style helpers build instances, and the chip
 * renderer reads them back through getters. Each getter wraps its read in its own replaceable
 * composition group and passes the caller's changed flags only to tracing. The fields never change
 * after construction, and equals and hashCode cover all six, so two sets built from the same theme
 * values compare equal.
 */
package chip;

import shape.Shape;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;

import text.TextStyle;

import app.frame.Composer;
import app.frame.ComposerKt;

import graphics.Color;

import foundation.BorderStroke;

import layout.PaddingValues;

public final class ChipAttributes {
    /**
     * Both colors are packed long values, so equals, hashCode and toString route them through
     * Color's static helpers instead of object methods.
     */
    private final long backgroundColor;
    private final long contentColor;
    private final Shape shape;
    /**
     * Nullable, unlike the other reference fields: null means the chip draws no border, and
     * hashCode counts it as 0.
     */
    private final BorderStroke borderStroke;
    private final PaddingValues textPadding;
    private final TextStyle textStyle;

    /**
     * Public entry taking only the marker; it forwards straight to the private constructor, so the
     * same null checks apply.
     */
    public ChipAttributes(long backgroundColor, long contentColor, Shape shape, BorderStroke borderStroke, PaddingValues textPadding, TextStyle textStyle, DefaultConstructorMarker marker) {
        this(backgroundColor, contentColor, shape, borderStroke, textPadding, textStyle);
    }

    /**
     * The replaceable group brackets the read so the composer sees a group here even though the
     * getter only returns the field; i is the caller's changed flags and reaches only the trace
     * call, which runs only while a trace is in progress.
     */
    public final long getBackgroundColor(Composer composer, int i) {
        composer.startReplaceableGroup(92899758);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(92899758, i, -1, "com.example.designsystem.component.chip.ChipAttributes.<get-backgroundColor> (ChipAttributes.kt:12)");
        }
        long color = this.backgroundColor;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    /**
     * May return null when the chip was built without a border.
     */
    public final BorderStroke getBorderStroke(Composer composer, int i) {
        composer.startReplaceableGroup(1598706165);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1598706165, i, -1, "com.example.designsystem.component.chip.ChipAttributes.<get-borderStroke> (ChipAttributes.kt:15)");
        }
        BorderStroke borderStroke = this.borderStroke;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return borderStroke;
    }

    public final long getContentColor(Composer composer, int i) {
        composer.startReplaceableGroup(-1354155412);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1354155412, i, -1, "com.example.designsystem.component.chip.ChipAttributes.<get-contentColor> (ChipAttributes.kt:13)");
        }
        long color = this.contentColor;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    public final Shape getShape(Composer composer, int i) {
        composer.startReplaceableGroup(-465272108);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-465272108, i, -1, "com.example.designsystem.component.chip.ChipAttributes.<get-shape> (ChipAttributes.kt:14)");
        }
        Shape shape = this.shape;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return shape;
    }

    public final PaddingValues getTextPadding(Composer composer, int i) {
        composer.startReplaceableGroup(319112864);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(319112864, i, -1, "com.example.designsystem.component.chip.ChipAttributes.<get-textPadding> (ChipAttributes.kt:16)");
        }
        PaddingValues paddingValues = this.textPadding;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return paddingValues;
    }

    public final TextStyle getTextStyle(Composer composer, int i) {
        composer.startReplaceableGroup(381348559);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(381348559, i, -1, "com.example.designsystem.component.chip.ChipAttributes.<get-textStyle> (ChipAttributes.kt:17)");
        }
        TextStyle textStyle = this.textStyle;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return textStyle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChipAttributes)) {
            return false;
        }
        ChipAttributes chipAttributes = (ChipAttributes) object;
        // Colors are compared first as packed values; shape, border, padding and style then use
        // null-aware equality, and the first mismatch returns false.
        if (!Color.isEqual(this.backgroundColor, chipAttributes.backgroundColor)) {
            return false;
        }
        if (!Color.isEqual(this.contentColor, chipAttributes.contentColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shape, chipAttributes.shape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borderStroke, chipAttributes.borderStroke)) {
            return false;
        }
        return Intrinsics.areEqual(this.textPadding, chipAttributes.textPadding) && Intrinsics.areEqual(this.textStyle, chipAttributes.textStyle);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in field order: backgroundColor, contentColor, shape, borderStroke,
        // textPadding, textStyle. Shape, padding and style are dereferenced directly because the
        // constructor rejects null for them.
        int hashCodeOf = ((Color.hashCodeOf(this.backgroundColor) * 31) + Color.hashCodeOf(this.contentColor)) * 31;
        Shape shape = this.shape;
        int hashCode = (hashCodeOf + shape.hashCode()) * 31;
        BorderStroke borderStroke = this.borderStroke;
        return ((((hashCode + (borderStroke == null ? 0 : borderStroke.hashCode())) * 31) + this.textPadding.hashCode()) * 31) + this.textStyle.hashCode();
    }

    @Override
    public String toString() {
        // Colors appear in Color's own string form rather than as raw long numbers.
        String backgroundColorString = Color.stringOf(this.backgroundColor);
        String contentColorString = Color.stringOf(this.contentColor);
        Shape shape = this.shape;
        BorderStroke borderStroke = this.borderStroke;
        PaddingValues paddingValues = this.textPadding;
        TextStyle textStyle = this.textStyle;
        return "ChipAttributes(backgroundColor=" + backgroundColorString + ", contentColor=" + contentColorString + ", shape=" + shape + ", borderStroke=" + borderStroke + ", textPadding=" + paddingValues + ", textStyle=" + textStyle + ")";
    }

    private ChipAttributes(long backgroundColor, long contentColor, Shape shape, BorderStroke borderStroke, PaddingValues paddingValues, TextStyle textStyle) {
        // Only shape, text padding and text style are checked; the colors are primitives and the
        // border may be null.
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(paddingValues, "textPadding");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.borderStroke = borderStroke;
        this.textPadding = paddingValues;
        this.textStyle = textStyle;
    }

    // Bit 8 of mask marks the border stroke as defaulted to none.
    public ChipAttributes(long backgroundColor, long contentColor, Shape shape, BorderStroke borderStroke, PaddingValues textPadding, TextStyle textStyle, int mask, DefaultConstructorMarker marker) {
        // Passing null as the marker picks the marker overload, which reaches the private
        // constructor; so a mask of 8, as the status chip helpers pass, discards whatever border
        // was supplied.
        this(backgroundColor, contentColor, shape, (mask & 8) != 0 ? null : borderStroke, textPadding, textStyle, null);
    }
}
