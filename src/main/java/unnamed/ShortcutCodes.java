/*
 * Single shortcut code constant, 80, used for the export shortcut.
 */
package unnamed;

public final class ShortcutCodes { 
    public static final int SHORTCUT_EXPORT = 80;
    }
