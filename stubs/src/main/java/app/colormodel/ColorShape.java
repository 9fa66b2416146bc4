// Stand-in for the colour-picker library's swatch shape.
package app.colormodel;

public enum ColorShape {
    CIRCLE
}
