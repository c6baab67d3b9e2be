/*
 * Round-trips pure red and white through CamColor under ViewingConditions.DEFAULT and compares
 * hue, chroma and lightness with fixed expected values. It also checks that fromJch rebuilds the
 * same brightness, redGreen and yellowBlue.
 */
package color.cam;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CamColorTest {
    @Test
    public void redAndWhiteGoThereAndBack() {
        CamColor red = CamColor.fromArgb(0xFFFF0000);
        assertEquals(27.41, red.hue, 0.02);
        assertEquals(113.36, red.chroma, 0.05);
        assertEquals(46.45, red.lightness, 0.02);
        // The result must equal the exact ARGB int, so conversion error has to stay below one
        // 8-bit channel step.
        assertEquals(0xFFFF0000, red.toArgb(ViewingConditions.DEFAULT));

        CamColor white = CamColor.fromArgb(0xFFFFFFFF);
        assertEquals(100.0, white.lightness, 0.01);
        assertEquals(0xFFFFFFFF, white.toArgb(ViewingConditions.DEFAULT));

        CamColor fromJch = CamColor.fromJch(red.lightness, red.chroma, red.hue);
        assertEquals(red.brightness, fromJch.brightness, 0.001);
        assertEquals(red.redGreen, fromJch.redGreen, 0.01);
        assertEquals(red.yellowBlue, fromJch.yellowBlue, 0.01);
        // Rebuilding from J, C and h must also come back to exact red.
        assertEquals(0xFFFF0000, fromJch.toArgb(ViewingConditions.DEFAULT));
    }
}
