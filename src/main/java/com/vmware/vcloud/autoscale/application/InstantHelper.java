/*
 * Parses ISO-8601 instants leniently and formats instants as local wall-clock text in the JVM's
 * default time zone.
 */
package com.vmware.vcloud.autoscale.application;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public class InstantHelper {
    private static final Logger logger = LoggerHelper.getLogger(InstantHelper.class);

    private static final DateTimeFormatter FORMATTER_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter FORMATTER_TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    /**
     * Returns null instead of throwing when the text is null or not in Instant.parse's format, and
     * logs a warning.
     */
    public static Instant parse(String value) {
        try {
            return Instant.parse(value);
        } catch (Exception e) {
            logger.warn("Unable to parse date: {0}", value);
        }

        return null;
    }

    public static String localizeDateAndTime(Instant instant) {
        return FORMATTER_DATE_TIME.format(convert(instant));
    }

    public static String localizeTime(Instant instant) {
        return FORMATTER_TIME.format(convert(instant));
    }

    /**
     * Uses ZoneId.systemDefault, so the same instant prints differently on cells with different
     * zones. A null instant throws NullPointerException.
     */
    private static LocalDateTime convert(Instant instant) {
        return LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
    }
}
