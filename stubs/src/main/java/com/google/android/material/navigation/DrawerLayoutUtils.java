// Stand-in for material's DrawerLayoutUtils: the drawer's default scrim colour and its alpha (0x99).
package com.google.android.material.navigation;

public final class DrawerLayoutUtils {
    public static final int DEFAULT_SCRIM_COLOR = 0x99000000;
    public static final int DEFAULT_SCRIM_ALPHA = 153;
}
