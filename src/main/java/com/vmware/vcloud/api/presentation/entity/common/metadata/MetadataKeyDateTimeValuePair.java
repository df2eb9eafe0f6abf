package com.vmware.vcloud.api.presentation.entity.common.metadata;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A metadata entry with a value of type DATETIME; its text form is the time in milliseconds since
 * the epoch.
 */
public class MetadataKeyDateTimeValuePair extends MetadataKeyValuePair<Calendar> {

    private static final long serialVersionUID = 1L;

    public static final TimeZone TIMEZONE_UTC = TimeZone.getTimeZone("UTC");

    public MetadataKeyDateTimeValuePair(MetadataDomain domain, MetadataDomainValueVisibility visibility, String key, Calendar value) {
        super(domain, visibility, key, value);
    }

    @Override
    public MetadataValueType getValueType() {
        return MetadataValueType.DATETIME;
    }

    @Override
    public String getFormattedValue() {
        return String.valueOf(getValue().getTimeInMillis());
    }
}
