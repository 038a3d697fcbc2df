package unnamed;

/**
 * One part of MarkupText, tagged or normal: its tag name, its text, and where it starts and ends
 * in the marked-up text; width is derived from the name and the span length.
 */
public class MarkupSegment {

    private String name;

    private int spanLength;

    private int startIndex;

    /**
     * Equal to startIndex after every setStartIndex call; nothing shown here sets it any other
     * way.
     */
    private int baseline;

    /**
     * Stays 0 until setSpanLength is called, so set the span before reading the width.
     */
    private int width;

    String label;

    /**
     * name must be non-null, because setSpanLength reads its length.
     */
    public MarkupSegment(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The baseline is reset to the start index on every call.
     */
    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
        this.baseline = startIndex;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The width adds 3 separator characters; for example, name "x" with span 4 gives 1 + 4 + 3 =
     * 8.
     */
    public void setSpanLength(int length) {
        this.spanLength = length;
        this.width = name.length() + length + 3;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getSpanLength() {
        return spanLength;
    }

    public int getBaseline() {
        return baseline;
    }

    public int getWidth() {
        return width;
    }
}
