/*
 * Two int constants, 80 and 81, named as graph modes.
 */
package unnamed;

public final class GraphModes {
    public static final int GRAPH_MODE_A = 80;
    public static final int GRAPH_MODE_B = 81;
}
