package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Graph windows handed to the Graph screen: an intent carries only the key, and Graph looks the
 * window up by it.
 */
public class ZoomStore {

    private static final ZoomStore instance = new ZoomStore();

    private final Map<Long, GraphWindow> windows = new HashMap<Long, GraphWindow>();
    private long lastKey;

    public static ZoomStore getInstance() {
        return instance;
    }

    // Keeps the window and returns the key it is kept under
    public synchronized long putWindow(GraphWindow window) {
        // Keys start at 1 and only grow. Windows are never removed.
        lastKey++;
        windows.put(lastKey, window);
        return lastKey;
    }

    public synchronized GraphWindow getWindow(long key) {
        // Returns null for a key that was never handed out.
        return windows.get(key);
    }
}
