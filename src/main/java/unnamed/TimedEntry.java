/*
 * Bundles a format, a source, a time base and three lists, all fixed at construction. The lists
 * are raw types and are kept by reference exactly as passed, so a caller that holds on to them can
 * still change what they contain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TimedEntry {
    public final FormatInfo format;
    public final SourceInfo source;
    public final TimeBase base;
    public final ArrayList firstList;
    public final List secondList;
    public final List thirdList;

    public TimedEntry(FormatInfo format, SourceInfo source, TimeBase base, ArrayList firstList, List secondList, List thirdList) {
        this.format = format;
        this.source = source;
        this.base = base;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }
}
