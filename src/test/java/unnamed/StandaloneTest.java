/*
 * Exercises standalone types under Robolectric, so that Parcel and the application context work on
 * the JVM. The tests cover CacheVariant value semantics, a zone-aware chronology built on
 * TimeBase, the OffloadAttributes consistency check, a Parcelable round trip, binding registration
 * when singletons are first touched, and spatializer callbacks. Each test builds its own objects
 * except bindingRegistration. That test reads the static Bindings.registered list, so it depends
 * on which registration classes were already initialized.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandaloneTest {
    /**
     * Variants from this helper differ only in storage key and cacheable flag; the vary header,
     * its value and the empty identity map are fixed, and authorized reuse is allowed.
     */
    private static CacheVariant variant(String key, boolean cacheable) {
        LinkedHashMap vary = new LinkedHashMap(Map.of("Accept", "text/html"));
        return new CacheVariant(key, List.of("Accept"), vary, new LinkedHashMap(), true, cacheable);
    }

    @Test
    public void cacheVariantIdentity() {
        CacheVariant variant = variant("k", true);
        assertEquals(variant, variant("k", true));
        assertEquals(variant.hashCode(), variant("k", true).hashCode());
        // cacheable, and below allowsAuthorizedReuse, both take part in equality and hashing, so
        // flipping either one changes the hash too.
        assertNotEquals(variant, variant("k", false));
        assertNotEquals(variant.hashCode(), variant("k", false).hashCode());
        assertNotEquals(variant, variant("other", true));
        assertNotEquals(variant.hashCode(), new CacheVariant("k", List.of("Accept"), new LinkedHashMap(Map.of("Accept", "text/html")), new LinkedHashMap(), false, true).hashCode());
        // toString lists all six constructor arguments in declaration order, with lists and maps
        // printed in Java's default form.
        assertEquals("CacheVariant(storageKey=k, varyHeaders=[Accept], varyValues={Accept=text/html}, identityValues={}, allowsAuthorizedReuse=true, cacheable=true)", variant.toString());
    }

    @Test
    public void zonedChronology() {
        TimeBase base = new TimeBase(ZoneId.of("Europe/Paris"), 60_000L, 1000L, null);
        GregorianZonedChronology chronology = new GregorianZonedChronology(new FormatInfo(), new SourceInfo(), base, new ArrayList(), List.of(), List.of());
        long winter = Instant.parse("2026-01-15T12:00:00Z").toEpochMilli();
        long summer = Instant.parse("2026-07-15T12:00:00Z").toEpochMilli();
        // Units are 60 000 ms, so a count of 2 moves the time by 120 000 ms either way.
        assertEquals(winter + 120_000L, chronology.addDuration(winter, 2));
        assertEquals(winter - 120_000L, chronology.subtractDuration(winter, 2));
        // The difference counts whole units: 200 000 / 60 000 = 3.33, truncated to 3, while
        // getDurationOf returns the raw milliseconds.
        assertEquals(3, chronology.getDifferenceAs(winter + 200_000L, winter));
        assertEquals(200_000L, chronology.getDurationOf(winter + 200_000L, winter));
        // Offsets are in ms: Paris is one hour ahead in January and two in July, which is why
        // isDstAware is true below.
        assertEquals(3_600_000L, chronology.getOffsetAt(winter));
        assertEquals(7_200_000L, chronology.getOffsetAt(summer));
        // toLocalMillis adds the offset in force at that instant, so 12:00 UTC in July becomes
        // 14:00 local.
        assertEquals(summer + 7_200_000L, chronology.toLocalMillis(summer));
        assertEquals(LocalDateTime.of(2026, 7, 15, 14, 0), chronology.getLocalDateTime(summer).dateTime);
        assertTrue(chronology.isDstAware());
        assertEquals(60_000L, chronology.getUnitMillis());
        // getBase returns the chronology itself, while the TimeBase it was given sits in the base
        // field.
        assertSame(chronology, chronology.getBase());
        assertNull(chronology.getNameKey());
        assertNull(chronology.getZoneInfo());
        assertSame(base, chronology.base);
        // In UTC with 1 ms units: subtracted 9, end 9 + 9, local 18, so 28 + 18 less the origin 4.
        TimeBase utc = new TimeBase(ZoneId.of("UTC"), 1L, 4L, null);
        assertEquals(42, new GregorianZonedChronology(null, null, utc, null, null, null).getAdjustedDifference(10, 1));
        TimeBase fixed = new TimeBase(ZoneId.of("UTC"), 1L, 0L, Instant.EPOCH);
        GregorianZonedChronology fixedChronology = new GregorianZonedChronology(null, null, fixed, null, null, null);
        // With a fixed instant set, the difference comes back as Long.MIN_VALUE + 1, and the
        // chronology reports no DST awareness.
        assertEquals(Long.MIN_VALUE + 1, fixedChronology.getAdjustedDifference(5, 1));
        assertFalse(fixedChronology.isDstAware());
    }

    @Test
    public void offloadAttributes() {
        // The same builder is reused across builds, including after a failed one, so its fields
        // stay settable and build can be called again.
        OffloadAttributes attributes = new OffloadAttributes();
        attributes.formatSupported = true;
        attributes.secondaryOffloadPreferred = true;
        OffloadSupport support = attributes.build();
        // secondaryOffloadEnabled was never set, so it stays false in the built support.
        assertTrue(support.formatSupported && support.secondaryOffloadPreferred && !support.secondaryOffloadEnabled);
        attributes.formatSupported = false;
        // Preferring secondary offload without format support makes build throw
        // IllegalStateException; clearing the preference lets it build again.
        assertThrows(IllegalStateException.class, attributes::build);
        attributes.secondaryOffloadPreferred = false;
        assertFalse(attributes.build().formatSupported);
    }

    @Test
    public void safeParcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        // Ints written before and after the object check that writeToParcel and createFromParcel
        // use exactly the object's own bytes; a read that overran or fell short would misread the
        // trailing 8.
        parcel.writeInt(7);
        new ParcelableIntString(42, "answer").writeToParcel(parcel, 0);
        parcel.writeInt(8);
        // Rewinds so that reading starts at the beginning; without this step, reads would begin at
        // the end of the written data.
        parcel.setDataPosition(0);
        assertEquals(7, parcel.readInt());
        ParcelableIntString read = ParcelableIntString.CREATOR.createFromParcel(parcel);
        assertEquals(42, read.x);
        assertEquals("answer", read.y);
        assertEquals(8, parcel.readInt());
        assertEquals(2, ParcelableIntString.CREATOR.newArray(2).length);
        // recycle returns the Parcel to its pool, so it must not be used afterwards.
        parcel.recycle();
    }

    @Test
    public void bindingRegistration() {
        // Bindings.registered is shared static state, so the count is taken first and only the
        // growth is checked.
        int before = Bindings.registered.size();
        assertNotNull(TypeRegistration.INSTANCE);
        assertNotNull(TypeRegistration.INSTANCE);
        assertNotNull(ObjectCastRegistration.INSTANCE);
        // Three reads add only two bindings: registration happens once per class, on first
        // initialization, so the second read of TypeRegistration.INSTANCE adds nothing. This
        // assumes neither class was initialized before this test.
        assertEquals(before + 2, Bindings.registered.size());
        Bindings component = Bindings.registered.stream().filter(b -> b.type == Component.class).findFirst().get();
        // Each provider is another Bindings: from component the chain runs through third (level
        // 3), an unchecked link, second (level 2), another link, and then the ComponentFactory of
        // kind 1.
        Bindings third = (Bindings) component.provider;
        Bindings second = (Bindings) ((Bindings) third.provider).provider;
        assertEquals(List.of(3, 2), List.of(third.level, second.level));
        assertEquals(1, ((ComponentFactory) ((Bindings) second.provider).provider).kind);
        Bindings sharedRef = Bindings.registered.stream().filter(b -> b.type == SharedRef.class).findFirst().get();
        assertEquals(1, ((SharedRefFactory) sharedRef.provider).kind);
        // accept casts its first argument, so a plain Object fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> TypeRegistration.INSTANCE.accept(new Object(), new Registry()));
    }

    @Test
    public void spatializerState() {
        // The controller is built on the Robolectric application context, and the listener passes
        // the spatializer's callbacks on to it.
        AudioSpatializerController controller = new AudioSpatializerController(RuntimeEnvironment.getApplication());
        SpatializerStateListener listener = new SpatializerStateListener(controller);
        // The flag passed in is dropped: the controller reads the spatializer's own state.
        controller.available = controller.enabled = true;
        listener.onSpatializerAvailableChanged(controller.spatializer, true);
        assertEquals(List.of(controller.spatializer.isAvailable(), controller.spatializer.isEnabled()), List.of(controller.available, controller.enabled));
        // Both fields are set true again before the second callback, so its results are checked
        // afresh against the spatializer.
        controller.available = controller.enabled = true;
        listener.onSpatializerEnabledChanged(controller.spatializer, true);
        assertEquals(List.of(controller.spatializer.isAvailable(), controller.spatializer.isEnabled()), List.of(controller.available, controller.enabled));
    }
}
