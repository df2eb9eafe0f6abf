/*
 * Static date helpers for millisecond offsets and differences, a millisecond-precision display
 * format, and null-tolerant copies of mutable Date and Timestamp values.
 */
package com.vmware.vshield.vsm.utils;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static Date now() {
        return Calendar.getInstance().getTime();
    }
    
    public static Date add(Date date, long msec) {
        Calendar c = Calendar.getInstance();
        // Shifts by raw milliseconds, so one day is 86400000 regardless of calendar rules.
        c.setTimeInMillis(date.getTime() + msec);
        return c.getTime();
    }
    
    public static Date subtract(Date date, long msec) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date.getTime() - msec);
        return c.getTime();
    }
    
    public static long subtract(Date date1, Date date2) {
        // Positive when date1 is later; 10:00:05 minus 10:00:00 gives 5000.
        return date1.getTime() - date2.getTime();
    }
    
    public static String getTimestampFormatWithMs() {
        return "EEE MMM dd HH:mm:ss.SSS zzz yyyy";    
    }
    
    public static String toStringWithMs(Date date) {
        // A fresh formatter per call means no SimpleDateFormat instance is shared between threads.
        SimpleDateFormat theFormat = new SimpleDateFormat(getTimestampFormatWithMs());
        return theFormat.format(date);
    }
    
    public static Date safeDate(Date date) {
        // Returns a copy, so changing the result leaves the argument untouched; null passes
        // through.
        return date == null ? null : new Date(date.getTime());
    }
    
    public static Timestamp safeTimestamp(Timestamp ts) {
        // The copy keeps millisecond precision; nanoseconds below a millisecond are not carried
        // over.
        return ts == null ? null : new Timestamp(ts.getTime());
    }
    
    /**
     * Get current date formatted with input format.
     */
    public static String getCurrentDate(String format) {
        // An invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
        DateFormat dateFormat = new SimpleDateFormat(format);
        Date date = new Date();
        String currentDate = dateFormat.format(date);
        return currentDate;
    }
}
