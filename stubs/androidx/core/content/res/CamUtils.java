package androidx.core.content.res;

/**
 * Stand-in for the support library's colour maths that CamColor calls: sRGB to linear, and the
 * matrices between sRGB, CIE XYZ and the CAM16 cone responses.
 */
public final class CamUtils {
    /** Linear sRGB (0-100) to CIE XYZ, D65. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    /** CIE XYZ to CAM16 cone responses. */
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    /** CAM16 cone responses to CIE XYZ: the inverse of XYZ_TO_CAM16RGB. */
    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};

    /**
     * One sRGB channel (0-255) to its linear value on a 0-100 scale.
     */
    public static float linearized(int rgbComponent) {
        float c = rgbComponent / 255.0f;
        return (c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f)) * 100.0f;
    }
}
