/*
 * Gives the design system's button shape as the Material theme's small shape.
 */
package theme;

import material.Shapes;

import shape.Shape;

public final class FdShapes {
    private final Shapes shapes;

    public FdShapes(Shapes shapes) {
        this.shapes = shapes;
    }

    public final Shape getButtonShape() {
        return shapes.getSmall();
    }
}
