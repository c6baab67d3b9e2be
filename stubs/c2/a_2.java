package c2;

import android.os.Handler;

/**
 * Stand-in for two pieces of outside code under one name: the colour maths CamColor calls (sRGB to
 * linear, and the matrices between sRGB, CIE XYZ and the CAM16 cone responses), and the consent
 * SDK's failure listener, which the consent stand-in keeps but never calls.
 */
public class a_2 {
    /** Linear sRGB (0-100) to CIE XYZ, D65. */
    public static final float[][] p_3 = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    /** CIE XYZ to CAM16 cone responses. */
    public static final float[][] m = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    /** CAM16 cone responses to CIE XYZ: the inverse of m. */
    public static final float[][] n_3 = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};

    public a_2() {
    }

    /**
     * One sRGB channel (0-255) to its linear value on a 0-100 scale.
     */
    public static float j(int channel) {
        float c = channel / 255.0f;
        return (c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f)) * 100.0f;
    }

    /**
     * Checks that the consent form has its handler.
     */
    public static void x(Handler handler) {
        if (handler == null) {
            throw new NullPointerException("handler");
        }
    }
}
