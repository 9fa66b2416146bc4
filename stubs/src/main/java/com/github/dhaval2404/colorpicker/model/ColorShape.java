// Stand-in for the colour-picker library's swatch shape.
package com.github.dhaval2404.colorpicker.model;

public enum ColorShape {
    CIRCLE
}
