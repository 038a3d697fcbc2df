/*
 * A keyboard whose touch lookup reports only the key actually under the point, never neighbouring
 * keys.
 */
package unnamed;

import android.content.Context;
import android.inputmethodservice.Keyboard;

import com.zalmetia.calculator.common.ui.keyboard.CustomKeyboard;

import java.util.List;

public class NearestKeyKeyboard extends Keyboard {
    final CustomKeyboard keyboard;

    public NearestKeyKeyboard(CustomKeyboard keyboard, Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
        this.keyboard = keyboard;
    }

    @Override
    public int[] getNearestKeys(int x, int y) {
        List<Key> keys = getKeys();
        for (int i = 0; i < keys.size(); i++) {
            // Returns the index of the first key that contains (x, y), or an empty array when the
            // touch lies between keys, so such touches map to no key.
            if (keys.get(i).isInside(x, y)) {
                return new int[] {i};
            }
        }
        return new int[0];
    }
}
