/*
 * Converts epoch milliseconds from UTC to the zone's local wall-clock time and does duration
 * arithmetic in fixed units of unitMillis. Offsets are looked up in the zone's rules at each
 * instant, so they follow daylight-saving changes instead of using one constant.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * Time arithmetic in a zone, counting durations in units of unitMillis. A fixed timeline, when
 * set, stands for a clock that does not move.
 */
public final class TimeBase {
    public final ZoneId zone;
    public final long unitMillis;
    public final long originOffset;
    public final Instant fixedTimeline;

    public TimeBase(ZoneId zone, long unitMillis, long originOffset, Instant fixedTimeline) {
        this.zone = zone;
        this.unitMillis = unitMillis;
        this.originOffset = originOffset;
        this.fixedTimeline = fixedTimeline;
    }

    /**
     * The instant that lies the given number of units after time.
     */
    public long add(long time, long units) {
        // For example, time 1000 plus 3 units of 60000 ms gives 181000; if the product exceeds the
        // range of long it wraps silently.
        return time + units * unitMillis;
    }

    public long subtract(long time, long units) {
        // This mirrors add: 181000 minus 3 units of 60000 ms gives back 1000.
        return time - units * unitMillis;
    }

    /**
     * Whole units from start to end.
     */
    public long differenceAs(long end, long start) {
        // Integer division truncates toward zero, so 150000 ms with units of 60000 gives 2 and
        // -150000 gives -2; a unitMillis of zero throws ArithmeticException.
        return (end - start) / unitMillis;
    }

    /**
     * Milliseconds from start to end.
     */
    public long durationOf(long end, long start) {
        return end - start;
    }

    public long offsetAt(long time) {
        // The zone offset in effect at that instant, converted from seconds to milliseconds; an
        // offset of +02:00 gives 7200000.
        return zone.getRules().getOffset(Instant.ofEpochMilli(time)).getTotalSeconds() * 1000L;
    }

    public long toLocal(long time) {
        // Shifts a UTC instant to local wall-clock milliseconds; with an offset of +02:00, 0
        // becomes 7200000.
        return time + offsetAt(time);
    }

    public boolean isDstAware() {
        // True when the zone's offset can change over time, as with daylight saving; fixed-offset
        // zones such as UTC give false.
        return !zone.getRules().isFixedOffset();
    }

    public TimeSlot localDateTime(TimeIndex index, long time) {
        // The local milliseconds come from the given index rather than from this base, and they
        // are read as a UTC wall clock so that no second offset is applied.
        return new TimeSlot(LocalDateTime.ofInstant(Instant.ofEpochMilli(index.toLocalMillis(time)), ZoneOffset.UTC));
    }
}
