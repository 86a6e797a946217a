/*
 * Adapts a TimeBase to the TimeIndex contract. The constructor hands the base to the TimedEntry
 * superclass and also keeps it in baseChronology, and most methods forward their arguments to that
 * object unchanged. Only getAdjustedDifference combines several base calls into one value, while
 * getBase, getNameKey and getZoneInfo answer without consulting the base.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GregorianZonedChronology extends TimedEntry implements TimeIndex {

    /**
     * Set once in the constructor and final, so every delegating method reads the same base.
     */
    public final TimeBase baseChronology;

    public GregorianZonedChronology(FormatInfo format, SourceInfo source, TimeBase base, ArrayList firstList, List secondList, List thirdList) {
        super(format, source, base, firstList, secondList, thirdList);
        this.baseChronology = base;
    }

    @Override
    public final long addDuration(long first, long second) {
        return baseChronology.add(first, second);
    }

    @Override
    public final long getAdjustedDifference(long first, long second) {
        TimeBase base = this.baseChronology;
        if (base.fixedTimeline != null) {
            // A non-null fixedTimeline skips all base arithmetic and returns this constant, which
            // is one above Long.MIN_VALUE.
            return -9223372036854775807L;
        }
        long subtracted = base.subtract(first, second);
        // end is differenceAs plus subtract of the same pair, so 5 and 3 give 8. The result is
        // add(end, first) plus toLocal(end) minus originOffset.
        long end = base.differenceAs(first, second) + subtracted;
        long local = base.toLocal(end);
        return base.add(end, first) + local - base.originOffset;
    }

    @Override
    public final TimeIndex getBase() {
        return this;
    }

    @Override
    public final long getDifferenceAs(long first, long second) {
        return baseChronology.differenceAs(first, second);
    }

    @Override
    public final long getDurationOf(long first, long second) {
        return baseChronology.durationOf(first, second);
    }

    @Override
    public final TimeSlot getLocalDateTime(long time) {
        return baseChronology.localDateTime(this, time);
    }

    @Override
    public final long getOffsetAt(long timestamp) {
        return baseChronology.offsetAt(timestamp);
    }

    @Override
    public final boolean isDstAware() {
        return baseChronology.isDstAware();
    }

    @Override
    public final long getUnitMillis() {
        return baseChronology.unitMillis;
    }

    @Override
    public final long subtractDuration(long first, long second) {
        return baseChronology.subtract(first, second);
    }

    @Override
    public final String getNameKey() {
        return null;
    }

    @Override
    public final TimeSlot getZoneInfo() {
        return null;
    }

    @Override
    public final long toLocalMillis(long time) {
        return baseChronology.toLocal(time);
    }
}
