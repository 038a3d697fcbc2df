/*
 * Licence policy that starts in the RETRY state. e reports true only while the last response
 * passed to a is LICENSED, and each new response overwrites the previous one.
 */
package unnamed;

import com.android.vending.licensing.Policy;

public class StrictLicensePolicy implements Policy {

    private static final String TAG = "StrictPolicy";

    private LicenseResult response;

    private ObfuscatedPreferences validator;

    public StrictLicensePolicy() {
        response = LicenseResult.RETRY;
    }

    public void a(LicenseResult response, ServerResponse rawData) {
        this.response = response;
    }

    public boolean e() {
        return response == LicenseResult.LICENSED;
    }


}
