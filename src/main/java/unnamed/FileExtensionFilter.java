/*
 * Filters directory entries for a FileBrowser. Hidden or unreadable entries are rejected, readable
 * directories are kept, and other files pass only if their extension matches one the browser
 * lists.
 */
package unnamed;

import com.zalmetia.calculator.mathapp.ui.FileBrowser;

import java.io.File;
import java.io.FileFilter;

public class FileExtensionFilter implements FileFilter {
    final FileBrowser browser;

    public FileExtensionFilter(FileBrowser browser) {
        this.browser = browser;
    }

    public boolean accept(File pathname) {
        boolean ok;

        if (pathname.isHidden()) {
            ok = false;
        } else if (!pathname.canRead()) {
            ok = false;
        } else if (pathname.isDirectory()) {
            ok = true;
        } else {
            String strName = pathname.getName();
            // Takes the text after the last dot; a name with no dot yields the whole name, so
            // "readme" is compared against the extensions as it stands.
            String strExt = strName.substring(strName.lastIndexOf(".") + 1, strName.length());

            String[] extensions = FileBrowser.getExtensions(browser);
            ok = false;
            for (String extension : extensions) {
                if (extension.contentEquals(strExt)) {
                    ok = true;
                    break;
                }
            }
        }

        return ok;
    }
}
