/*
 * Implementations pair epoch-millisecond arithmetic with zone handling. TimeBase.localDateTime
 * calls an index's toLocalMillis to build its TimeSlot, so the local conversion of any
 * implementation feeds directly into the date-times that callers see.
 */
package unnamed;

/**
 * Time arithmetic on epoch milliseconds, in a zone and a unit length.
 */
public interface TimeIndex {
    long addDuration(long first, long second);

    long getAdjustedDifference(long first, long second);

    TimeIndex getBase();

    long getDifferenceAs(long first, long second);

    long getDurationOf(long first, long second);

    TimeSlot getLocalDateTime(long time);

    long getOffsetAt(long timestamp);

    boolean isDstAware();

    long getUnitMillis();

    long subtractDuration(long first, long second);

    String getNameKey();

    TimeSlot getZoneInfo();

    long toLocalMillis(long time);
}
