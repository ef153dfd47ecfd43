/*
 * Stand-in for the PersianDate library, which no reachable registry serves: only the members that
 * the app calls. com.github.mfathi91:persian-date-time does the Solar Hijri calendar work.
 */
package saman.zamani.persiandate;

import java.time.Instant;
import java.time.ZoneId;

public class PersianDate {
    final com.github.mfathi91.time.PersianDate date;

    /** The Solar Hijri date of the given instant, in the default time zone. */
    public PersianDate(long timeInMillis) {
        date = com.github.mfathi91.time.PersianDate.fromGregorian(
                Instant.ofEpochMilli(timeInMillis).atZone(ZoneId.systemDefault()).toLocalDate());
    }
}
