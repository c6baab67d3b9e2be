/*
 * Computes the CAM16 constants for one set of viewing conditions and keeps them in final fields.
 * make derives every constant from a white point in XYZ, an adapting luminance, a background L*
 * and a surround value, and DEFAULT is built through it when the class loads. yFromLstar gives the
 * luminance of an L* and feeds both DEFAULT's adapting luminance and the background factor n.
 */
package color.cam;

import androidx.core.content.res.CamUtils;

/**
 * The viewing conditions of the CAM16 appearance model, with the values derived from them that
 * CamColor reads.
 */
public final class ViewingConditions {
    /** Default conditions: D65 white, adapting luminance 200/pi of mid grey, background L* 50, average surround. */
    public static final ViewingConditions DEFAULT = make(new float[]{95.047f, 100.0f, 108.883f},
            (float) (200.0 / Math.PI * yFromLstar(50.0) / 100.0), 50.0f, 2.0f, false);

    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float n;
    public final float[] rgbD;
    public final float fl;
    public final float fLRoot;
    public final float z;

    public ViewingConditions(float aw, float nbb, float ncb, float c, float nc, float n, float[] rgbD, float fl, float fLRoot, float z) {
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.n = n;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.z = z;
    }

    static ViewingConditions make(float[] white, float adaptingLuminance, float backgroundLstar, float surround, boolean discountingIlluminant) {
        // Each row of the XYZ-to-CAM16 matrix is multiplied with the white point to give the
        // white's cone responses.
        float[][] toCone = CamUtils.XYZ_TO_CAM16RGB;
        float[] rgbW = new float[3];
        for (int row = 0; row < 3; row++) {
            rgbW[row] = white[0] * toCone[row][0] + white[1] * toCone[row][1] + white[2] * toCone[row][2];
        }
        // A surround of 0 to 2 maps linearly to f from 0.8 to 1.0; DEFAULT's 2.0 gives f = 1.0.
        float f = 0.8f + surround / 10.0f;
        // c is piecewise linear in f: f = 1.0 gives 0.59 + 0.10 * 0.1 * 10 = 0.69, and f = 0.8
        // gives 0.525.
        float c = f >= 0.9f ? 0.59f + (0.69f - 0.59f) * (f - 0.9f) * 10.0f : 0.525f + (0.59f - 0.525f) * (f - 0.8f) * 10.0f;
        float degree = discountingIlluminant ? 1.0f
                : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        // Degree of adaptation is clamped to 0..1; discounting the illuminant forces full
        // adaptation of 1.
        degree = Math.max(0.0f, Math.min(1.0f, degree));
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        // k = 1 / (5 * L_A + 1), and fl blends L_A weighted by k^4 with a cube-root term.
        float fl = k4 * adaptingLuminance + 0.1f * (1.0f - k4) * (1.0f - k4) * (float) Math.cbrt(5.0 * adaptingLuminance);
        // n is background Y over white Y; a background L* of 50 gives Y of about 18.42, so n is
        // about 0.184 against a white Y of 100.
        float n = (float) (yFromLstar(backgroundLstar) / white[1]);
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbD = new float[3];
        float[] rgbA = new float[3];
        for (int ch = 0; ch < 3; ch++) {
            // rgbD is the per-channel gain; with degree 1 it is exactly 100 / rgbW.
            rgbD[ch] = degree * (100.0f / rgbW[ch]) + 1.0f - degree;
            float factor = (float) Math.pow(fl * rgbD[ch] * rgbW[ch] / 100.0, 0.42);
            rgbA[ch] = 400.0f * factor / (factor + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        // nbb is passed for both nbb and ncb, f is stored as nc, and fLRoot is fl to the quarter
        // power.
        return new ViewingConditions(aw, nbb, nbb, c, f, n, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    /** Relative luminance Y (0-100) of a CIE L*. */
    static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double cube = ft * ft * ft;
        // Above (6/29)^3 the cube is used directly; below it the linear toe applies. L* = 50 gives
        // ft = 66/116 and Y of about 18.42.
        return 100.0 * (cube > 216.0 / 24389.0 ? cube : (116.0 * ft - 16.0) / (24389.0 / 27.0));
    }
}
