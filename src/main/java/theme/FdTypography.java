/*
 * Maps the design system's text roles onto the wrapped Material typography: body reads bodyMedium,
 * button reads labelLarge and input reads bodyLarge, each looked up on every call.
 */
package theme;

import material.Typography;

import text.TextStyle;

public final class FdTypography {
    private final Typography typography;

    public FdTypography(Typography typography) {
        this.typography = typography;
    }

    public final TextStyle getBody() {
        return typography.getBodyMedium();
    }

    public final TextStyle getButton() {
        return typography.getLabelLarge();
    }

    // Text typed into a text field.
    public final TextStyle getInput() {
        return typography.getBodyLarge();
    }
}
