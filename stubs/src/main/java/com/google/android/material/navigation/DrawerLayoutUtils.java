// Stand-in for material's DrawerLayoutUtils: the drawer's default scrim alpha (0x99).
package com.google.android.material.navigation;

public final class DrawerLayoutUtils {
    public static final int DEFAULT_SCRIM_ALPHA = 153;
}
