package unnamed;

/**
 * Graph ids 440 to 443; keep them unique across the id tables.
 */
public final class GraphIds {

    public static final int GRAPH_1 = 440;

    public static final int GRAPH_2 = 441;

    public static final int GRAPH_3 = 442;

    public static final int GRAPH_4 = 443;

}
