package i2;

/**
 * Stand-in for the consent SDK's form data: a base URL and the form's HTML.
 */
public final class n_2 {
    public static final String BASE_URL = "file:///android_asset/";
    /** A page with two buttons that report the choice through the bridge r_2. */
    public static final String PAGE = "<!DOCTYPE html><html><body>"
            + "<p>May the app store your answers on this device?</p>"
            + "<button onclick=\"" + r_2.NAME + ".choose('accept')\">Consent</button>"
            + "<button onclick=\"" + r_2.NAME + ".choose('reject')\">Do not consent</button>"
            + "</body></html>";

    public final String a;
    public final String b;

    public n_2(String baseUrl, String html) {
        this.a = baseUrl;
        this.b = html;
    }
}
