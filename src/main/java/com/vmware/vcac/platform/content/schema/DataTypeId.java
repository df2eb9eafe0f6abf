package com.vmware.vcac.platform.content.schema;

/**
 * The kinds of data a field holds. DataTypeBasedLiteralUnMarshaller lists one constant per kind in the same order.
 */
public enum DataTypeId {
    STRING,
    INTEGER,
    DECIMAL,
    MONEY,
    MONEY_RANGE,
    MONEY_TIME_RATE,
    BOOLEAN,
    ENTITY_REFERENCE,
    DATE_TIME,
    TIME_SPAN,
    SECURE_STRING,
    COMPLEX
}
