// Stand-in for androidx.core's CamUtils: the CAM16 constants.
package androidx.core.content.res;

public final class CamUtils {
    /** The D65 white point in XYZ. */
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    /** XYZ to CAM16 RGB. */
    public static final float[][] XYZ_TO_CAM16RGB = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}};

    /** Y of a background at L* 50: ((L* + 16) / 116)^3 * 100. */
    public static float backgroundLuminance() {
        return (float) Math.pow((50.0 + 16.0) / 116.0, 3) * 100f;
    }
}
