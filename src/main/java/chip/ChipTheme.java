package chip;

import material.ColorScheme;
import material.Shapes;
import material.Typography;

import shape.Shape;

import text.TextStyle;

/**
 * The chip colors, shapes and text styles, read from the FDS Material theme's color scheme, shapes
 * and typography.
 */
public abstract class ChipTheme {

    public static final long infoBackground(ColorScheme scheme) {
        return scheme.getPrimaryContainer();
    }

    public static final long infoText(ColorScheme scheme) {
        return scheme.getPrimary();
    }

    public static final long secondaryColor(ColorScheme scheme) {
        return scheme.getSecondary();
    }

    public static final long textColor(ColorScheme scheme) {
        return scheme.getOnSurface();
    }

    // (In the FDS scheme surfaceDim is the dark navy of the snackbar; this is its light grey.)
    public static final long unavailableBackground(ColorScheme scheme) {
        return scheme.getSurfaceContainerHigh();
    }

    public static final Shape chipShape(Shapes shapes) {
        return shapes.getSmall();
    }

    public static final Shape statusChipShape(Shapes shapes) {
        return shapes.getExtraLarge();
    }

    public static final TextStyle chipTextStyle(Typography typography) {
        return typography.getLabelMedium();
    }

    public static final TextStyle largeChipTextStyle(Typography typography) {
        return typography.getLabelLarge();
    }

    public static final TextStyle smallChipTextStyle(Typography typography) {
        return typography.getLabelSmall();
    }
}
