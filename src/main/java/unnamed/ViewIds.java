package unnamed;

/**
 * Fixed view identifiers; keep them distinct.
 */
public final class ViewIds {
        public static final int VIEW_ID_A = 60;
        public static final int VIEW_ID_B = 61;
        public static final int VIEW_ID_C = 62;
}
