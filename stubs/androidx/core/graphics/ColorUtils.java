package androidx.core.graphics;

import android.graphics.Color;

/**
 * Stand-in for the support library's colour utilities: CIE XYZ (Y 0-100, D65) to an opaque sRGB
 * colour.
 */
public final class ColorUtils {
    public static int XYZToColor(double x, double y, double z) {
        double r = (3.2404542 * x - 1.5371385 * y - 0.4985314 * z) / 100.0;
        double g = (-0.9692660 * x + 1.8760108 * y + 0.0415560 * z) / 100.0;
        double b = (0.0556434 * x - 0.2040259 * y + 1.0572252 * z) / 100.0;
        return Color.rgb(channel(r), channel(g), channel(b));
    }

    private static int channel(double linear) {
        double c = linear > 0.0031308 ? 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055 : 12.92 * linear;
        return (int) Math.max(0, Math.min(255, Math.round(c * 255.0)));
    }
}
