/*
 * Stands in for the phone-home client library (outside code, not served by any registry): an
 * attribute value (text, number or boolean).
 */
package com.vmware.ph.client.api.commondataformat.types.nontoplevel;

public class AnyPrimitive {

    private final Object value;

    public AnyPrimitive(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
