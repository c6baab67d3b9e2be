package crypto;

/**
 * The more-apps address is hidden on purpose, and this project decodes none of it.
 */
public class StringDecryptor {
    /**
     * Does not decode: hands back data as given, so the more-apps list request made with it fails
     * through Volley's error path.
     */
    public static String decrypt(String key, String data) {
        return data;
    }
}
