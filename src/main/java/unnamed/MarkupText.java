/*
 * Splits text tagged with <super>, <sub> and <normal> into ordered segments and hands them out one
 * at a time as SpannableStrings with superscript or subscript spans. The constructor scans the
 * text once and turns untagged gaps into normal segments. hasMore and next then walk a position
 * cursor that only moves forward.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import java.util.Vector;

public class MarkupText {

    /**
     * MarkupSegment objects in text order; the Vector is raw, so next casts each element.
     */
    protected Vector segments;
    protected static final int initialCapacity = 5;

    protected static String[] tagNames = { "super", "sub", "normal" };

    protected static int TYPE_SUPER = 0;
    protected static int TYPE_SUB = 1;
    protected static int TYPE_NORMAL = 2;

    private int position = 0;
    private int segmentCount = 0;

    public MarkupText(CharSequence text) {

        String localText = text.toString();
        segments = new Vector(initialCapacity);
        int lastEnd = 0;
        MarkupSegment currentSegment = findNextTag(localText, lastEnd);

        // untagged text between tagged segments becomes a "normal" segment
        while (currentSegment != null) {
            if (lastEnd < currentSegment.getBaseline()) {
                MarkupSegment normalText = new MarkupSegment(tagNames[TYPE_NORMAL]);
                normalText.setLabel(localText.substring(lastEnd,
                        currentSegment.getBaseline()));
                segments.addElement(normalText);
            }
            segments.addElement(currentSegment);
            // The next search resumes from the end position the segment reports.
            lastEnd = currentSegment.getWidth();
            currentSegment = findNextTag(localText, lastEnd);
        }
        // Text after the last tag, or the whole string when there are no tags, becomes a final
        // normal segment; empty input yields no segments.
        if (lastEnd < localText.length()) {
            MarkupSegment normalText = new MarkupSegment(tagNames[TYPE_NORMAL]);
            normalText.setLabel(localText.substring(lastEnd));
            segments.addElement(normalText);
        }

        segmentCount = segments.size();
    }

    private MarkupSegment findNextTag(String text, int start) {

        MarkupSegment rv = null;

        if (start < text.length()) {

            // Picks the earliest opening tag of any kind; for "a<sub>1</sub><super>2</super>" the
            // sub tag at index 1 is chosen first.
            int minTagIndex = -1;
            int minIndex = -1;
            for (int i = 0; i < tagNames.length; i++) {
                int tempIndex = text.indexOf("<" + tagNames[i] + ">", start);
                if (tempIndex != -1) {
                    if (tempIndex < minIndex || minIndex == -1) {
                        minTagIndex = i;
                        minIndex = tempIndex;
                    }
                }
            }

            if (minTagIndex >= 0) {
                rv = new MarkupSegment(tagNames[minTagIndex]);
                rv.setStartIndex(minIndex);
                int closeIndex = text.indexOf("</" + tagNames[minTagIndex] + ">",
                        minIndex);
                // A missing close tag aborts with MarkupException; nesting is not tracked, so the
                // first close tag with the same name ends the segment.
                if (closeIndex == -1)
                    throw new MarkupException(
                            "No close tag for <" + tagNames[minTagIndex] + ">");
                else {
                    rv.setSpanLength(closeIndex);
                    // The label skips the opening tag, which is the name plus 2 for the angle
                    // brackets; for <sub> that is 3+2 = 5 characters.
                    rv.setLabel(text.substring(minIndex
                            + tagNames[minTagIndex].length() + 2, closeIndex));
                }
            }
        }
        return rv;
    }

    public boolean hasMore() {
        return position < segmentCount;
    }

    public SpannableString next() {
        // Precondition: hasMore is true, otherwise elementAt throws.
        MarkupSegment nextText = (MarkupSegment) segments.elementAt(position);
        SpannableString stext = SpannableString.valueOf(nextText.label);
        // The span covers the whole label; normal segments get none.
        if (nextText.getName() == tagNames[TYPE_SUPER]) {
            stext.setSpan(new SuperscriptSpan(), 0, stext.length(), 0);
        } else if (nextText.getName() == tagNames[TYPE_SUB]) {
            stext.setSpan(new SubscriptSpan(), 0, stext.length(), 0);
        }
        position++;
        return stext;
    }

}
