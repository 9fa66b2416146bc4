/*
 * Maps the D65 white point into CAM16 RGB with CamUtils' matrix, derives an adapting luminance
 * from the background luminance, and then chains degree of adaptation, per-channel discount
 * factors, luminance adaptation, background ratio and a compressed white response. Each stage
 * feeds later ones, so the statements must stay in this order. The constructor only stores its ten
 * arguments in final fields, and the last call binds the computed locals by position, so local
 * names and field names do not all match.
 */
package color;

import androidx.core.content.res.CamUtils;

/**
 * Viewing-condition parameters for a colour appearance model. DEFAULT is computed once, when the
 * class is initialized, from the white point and background luminance in CamUtils.
 */
public final class CamViewingConditions {
    public static final CamViewingConditions DEFAULT;
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float brightnessInduction;
    public final float chromaticInduction;
    public final float surroundImpact;
    public final float discounting;
    /**
     * Holds the three per-channel discount factors computed from the white point; the constructor
     * stores the array reference as given.
     */
    public final float[] adaptationFactors;
    public final float luminanceAdaptation;
    public final float fourthRootLuminance;
    public final float zFactor;

    static {
        float[] whitePoint = CamUtils.WHITE_POINT_D65;
        // Adapting luminance derived from the background luminance (factor 200 / pi)
        float adaptingLuminance = (float) ((CamUtils.backgroundLuminance() * 63.66197723675813) / 100.0);
        float[][] xyzToCam16Rgb = CamUtils.XYZ_TO_CAM16RGB;
        // Each channel is the dot product of one matrix row with the white point; the 0.0f term
        // only starts the sum.
        float whiteX =
                0.0f
                        + xyzToCam16Rgb[0][0] * whitePoint[0]
                        + xyzToCam16Rgb[0][1] * whitePoint[1]
                        + xyzToCam16Rgb[0][2] * whitePoint[2];
        float whiteY =
                0.0f
                        + xyzToCam16Rgb[1][0] * whitePoint[0]
                        + xyzToCam16Rgb[1][1] * whitePoint[1]
                        + xyzToCam16Rgb[1][2] * whitePoint[2];
        float whiteZ =
                0.0f
                        + xyzToCam16Rgb[2][0] * whitePoint[0]
                        + xyzToCam16Rgb[2][1] * whitePoint[1]
                        + xyzToCam16Rgb[2][2] * whitePoint[2];

        // The condition compares two constants and is always true, so surroundFactor is always
        // 0.69f.
        float surroundFactor = 1.0f >= 0.9 ? 0.69f : 0.655f;
        float discountFactor = 1.0f;
        // The exponent grows more negative as adapting luminance rises, so the subtracted term
        // shrinks and the factor moves toward 1.
        float adaptationExponent = (-adaptingLuminance - 42) / 92.f;
        discountFactor = discountFactor * (1.0f - (float) Math.exp(adaptationExponent) * 0.2777778f);
        // Clamp the degree of adaptation to [0, 1]
        double discountDouble = discountFactor;
        if(discountDouble > 1.0) discountFactor = 1.0f;
        else if(discountDouble < 0.0) discountFactor = 0.0f;
        // With the factor at 1 each channel gets 100/white, and at 0 it gets exactly 1; values in
        // between blend the two, which is why the clamp above is needed.
        float rDis = discountFactor * (100.0f / whiteX) + 1.0f - discountFactor;
        float gDis = discountFactor * (100.0f / whiteY) + 1.0f - discountFactor;
        float bDis = discountFactor * (100.0f / whiteZ) + 1.0f - discountFactor;

        float[] discountingFactor = {rDis, gDis, bDis};
        // k falls toward 0 as adapting luminance grows, so its fourth power weights the linear
        // term for low luminance and the cube-root term for high luminance.
        float k = 1.0f / (5 * adaptingLuminance + 1.0f);
        float adaptationFactor = k * k * k * k;
        float luminanceAdaptation = adaptationFactor * adaptingLuminance + 0.1f * (1.0f
                - adaptationFactor) * (1.0f - adaptationFactor) * (float) Math.cbrt(adaptingLuminance * 5.0);
        // The background luminance divided by the white point's Y value feeds the z factor, the
        // background factor and the backgroundRatio field.
        float relativeAdaptationLuminance = CamUtils.backgroundLuminance() / whitePoint[1];
        float surroundBase = 1.48f;
        // The square root is narrowed to float and then widened to double, so its precision is
        // float.
        double luminanceRatioRoot = (float) Math.sqrt(relativeAdaptationLuminance);
        float zFactor = surroundBase + (float) luminanceRatioRoot;
        // backgroundFactor divides 0.725 by the 0.2 power of the ratio, so a larger ratio gives a
        // smaller factor.
        float backgroundFactor = 0.725f / (float) Math.pow(relativeAdaptationLuminance, 0.2);

        // Each white channel is scaled by its discount factor and the luminance adaptation,
        // divided by 100 and raised to the 0.42 power.
        float[] discountedRgb = {
                (float) Math.pow(discountingFactor[0] * luminanceAdaptation * whiteX / 100.0, 0.42),
                (float) Math.pow(discountingFactor[1] * luminanceAdaptation * whiteY / 100.0, 0.42),
                (float) Math.pow(discountingFactor[2] * luminanceAdaptation * whiteZ / 100.0, 0.42)};
        float compressionConstant = 27.13f;
        // x * 400 / (x + 27.13) rises with x but stays below 400; for example x = 27.13 gives
        // exactly 200.
        float[] adaptedRgb = {
                (discountedRgb[0] * 400.0f) / (discountedRgb[0] + compressionConstant),
                (discountedRgb[1] * 400.0f) / (discountedRgb[1] + compressionConstant),
                (discountedRgb[2] * 400.0f) / (discountedRgb[2] + compressionConstant)};

        // Red is weighted 2, green 1 and blue 0.05, and then the sum is scaled by
        // backgroundFactor.
        float achromaticResponse = (adaptedRgb[0] * 2.0f) + adaptedRgb[1] + (adaptedRgb[2] * 0.05f);
        achromaticResponse *= backgroundFactor;
        float normalizedChromaticResponse = backgroundFactor;

        // Arguments bind by position. The local surroundFactor lands in surroundImpact,
        // backgroundFactor fills both induction fields, and discounting is fixed at 1.
        DEFAULT = new CamViewingConditions(relativeAdaptationLuminance, achromaticResponse,
                backgroundFactor, normalizedChromaticResponse, surroundFactor, 1.0f,
                discountingFactor, luminanceAdaptation, (float) Math.pow(luminanceAdaptation, 0.25), zFactor);
    }

    /**
     * Stores each argument unchanged in the field of the same name, with no checks.
     */
    public CamViewingConditions(
            float backgroundRatio,
            float achromaticResponse,
            float brightnessInduction,
            float chromaticInduction,
            float surroundImpact,
            float discounting,
            float[] adaptationFactors,
            float luminanceAdaptation,
            float fourthRootLuminance,
            float zFactor) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundImpact = surroundImpact;
        this.discounting = discounting;
        this.adaptationFactors = adaptationFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.fourthRootLuminance = fourthRootLuminance;
        this.zFactor = zFactor;
    }
}
