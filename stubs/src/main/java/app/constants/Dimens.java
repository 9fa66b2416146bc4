// Stand-in for the drawer's default scrim alpha (0x99).
package app.constants;

public final class Dimens {
    public static int scrimAlpha = 153;
}
