/*
 * Computes the delay in milliseconds from a given time to the next scheduled run, which may be
 * daily, weekly, or monthly on the first occurrence of a weekday. A helper moves a Calendar to the
 * first matching weekday of the current or next month.
 */
package com.vmware.vshield.vsm.telemetry.utils;

import com.vmware.nsx.logging.Logger;

import java.util.Calendar;

public class TimeUtils {
    
    private static final Logger logger = Logger.getLogger();
    
    public static long getDelay(long givenTime,
            int frequency, int dayOfWeek,int hours, int minutes) {
        
        if (frequency != 1 && frequency != 7 && frequency != 30) {
            throw new IllegalArgumentException("Invalid frequency. Valid values are 1, 7 or 30");
        }
        
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(givenTime);
        
        // For frequency 30, the run falls on the first occurrence of dayOfWeek in the month; when
        // that time has passed, the first occurrence in the next month is used.
        if (frequency == 30) {
            setCalToFirstGiventDayOfMonth(cal1, dayOfWeek, 0);
        }
        
        if (frequency == 7) {
            cal1.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        }
        
        cal1.set(Calendar.HOUR_OF_DAY, hours);
        cal1.set(Calendar.MINUTE, minutes);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);
        
        long requestedTime = cal1.getTimeInMillis();
        
        long diff = requestedTime - givenTime;
        
        // For example, at Wednesday 10:00 with a daily schedule at 09:00, today's slot is already
        // past, so one day is added and the delay becomes 23 hours, or 82,800,000 ms.
        if (diff < 0) {
            logger.debug("Requested scheduled is passed. Calculating new one..");
            if (frequency == 30) {
                setCalToFirstGiventDayOfMonth(cal1, dayOfWeek, 1);
            } else {
                cal1.add(Calendar.DAY_OF_MONTH, frequency);
            }

            requestedTime = cal1.getTimeInMillis();
            diff = requestedTime - givenTime;
        }
        logger.info("Telemetry: New task initialDelay : {}", diff);
        
        return diff;
    }

    private static void setCalToFirstGiventDayOfMonth(Calendar cal, int dayOfWeek, int addToMonth) {
        cal.set(Calendar.DAY_OF_MONTH, 1);
        if (addToMonth > 0) {
            int month = cal.get(Calendar.MONTH);
            cal.set(Calendar.MONTH, month + 1);
        }
        
        // dayOfWeek must be a Calendar day constant from 1 to 7; the loop then stops within six
        // steps.
        while(cal.get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
