/*
 * An immutable wrapper around one LocalDateTime, as built by TimeBase.localDateTime.
 */
package unnamed;

import java.time.LocalDateTime;

/**
 * A local date-time.
 */
public final class TimeSlot {
    public final LocalDateTime dateTime;

    public TimeSlot(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }
}
