/*
 * A device limiter whose check returns LICENSED for every user id, whatever its value.
 */
package unnamed;

import com.android.vending.licensing.DeviceLimiter;

public class NullDeviceLimiter implements DeviceLimiter {
    @Override
    public LicenseResult a(String userId) {
        return LicenseResult.LICENSED;
    }
}
