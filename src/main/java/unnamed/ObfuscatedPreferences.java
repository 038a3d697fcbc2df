package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.vending.licensing.Obfuscator;

public class ObfuscatedPreferences {
    private static final String TAG = "PreferenceObfuscator";
    private final Obfuscator obfuscator;
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public ObfuscatedPreferences(SharedPreferences preferences, Obfuscator obfuscator) {
        this.preferences = preferences;
        this.obfuscator = obfuscator;
        this.editor = null;
    }

    public void commit() {
        if (this.editor != null) {
            this.editor.commit();
            this.editor = null;
        }
    }

    /**
     * Nothing reaches storage until commit is called; the next put after a commit starts a new
     * editor.
     */
    public void putObfuscated(String key, String value) {
        if (this.editor == null) {
            this.editor = this.preferences.edit();
        }
        String obfuscated = this.obfuscator.obfuscate(value);
        this.editor.putString(key, obfuscated);
    }

    public String getObfuscated(String key, String defaultValue) {
        String result;
        String value = this.preferences.getString(key, null);
        if (value != null) {
            try {
                result = this.obfuscator.unobfuscate(value);
            } catch (CalculatorException e) {
                Log.w(TAG, "Validation error while reading preference: " + key);
                result = defaultValue;
            }
        } else {
            result = defaultValue;
        }
        return result;
    }
}
