package data;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the study content shipped as assets: one plain UTF-8 text file per subject and kind, named
 * like physics_ptr, physics_mcq, physics_lqa.
 */
public final class ContentLoader {
    /**
     * The screens pass a key that the code keeps hidden; it is not decoded here and the plain
     * content files need none, so the encoded text is handed back as it is.
     */
    public static String makeKey(String seed, String encoded) {
        return encoded;
    }

    public static String load(Context context, String name, String key) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("No content file " + name, e);
        }
    }
}
