package com.vmware.vcac.platform.content.literals.format;

import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.DateTimeLiteral;
import com.vmware.vcac.platform.content.literals.DecimalLiteral;
import com.vmware.vcac.platform.content.literals.EntityReference;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.SecureStringLiteral;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.EntityReferenceDataType;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Reads literals from text and writes them as text. Dates are ISO8601 with milliseconds, written in UTC.
 */
public class BaseLiteralFormatter {

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSX";

    /**
     * Reads a literal of a data type from its text form.
     *
     * @return null for null text.
     * @throws UnsupportedOperationException for a type that has no text form.
     * @throws NumberFormatException for a number that does not parse.
     */
    public Literal parse(String value, DataType dataType) {
        if (value == null) {
            return null;
        }
        switch (dataType.getTypeId()) {
        case STRING:
            return new StringLiteral(value);
        case SECURE_STRING:
            return new SecureStringLiteral(value);
        case INTEGER:
            return new IntegerLiteral(Long.valueOf(value.trim()));
        case DECIMAL:
            return new DecimalLiteral(Double.valueOf(value.trim()));
        case BOOLEAN:
            return BooleanLiteral.fromBoolean(Boolean.parseBoolean(value.trim()));
        case DATE_TIME:
            // Z, +01:00, +0100 or +01 is read with the offset minutes kept; the patterns are tried
            // in that order.
            ParseException failure = null;
            for (String pattern : new String[] {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ss.SSSXX", DATE_TIME_PATTERN}) {
                try {
                    return new DateTimeLiteral(new SimpleDateFormat(pattern).parse(value.trim()));
                } catch (ParseException e) {
                    failure = e;
                }
            }
            throw new IllegalArgumentException(value + " is not an ISO8601 date/time", failure);
        case ENTITY_REFERENCE:
            EntityReferenceDataType type = (EntityReferenceDataType) dataType;
            return new EntityReference(type.getComponentId(), type.getClassId(), value, null);
        default:
            throw new UnsupportedOperationException("A " + dataType.getTypeId() + " value cannot be read from text");
        }
    }

    /**
     * @return the text form of a literal; null when it holds no value.
     */
    public String formatValue(Literal value) {
        if (value == null || value.getValue() == null) {
            return null;
        }
        if (value instanceof DateTimeLiteral) {
            return dateFormat().format(((DateTimeLiteral) value).getValue());
        }
        return String.valueOf(value.getValue());
    }

    /**
     * A new format each time: SimpleDateFormat is not thread-safe.
     */
    private static DateFormat dateFormat() {
        DateFormat format = new SimpleDateFormat(DATE_TIME_PATTERN);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
