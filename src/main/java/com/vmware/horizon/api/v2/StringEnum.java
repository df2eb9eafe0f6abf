package com.vmware.horizon.api.v2;

/**
 * An enum that travels as a string value.
 */
public interface StringEnum {
    String getStringValue();
}
