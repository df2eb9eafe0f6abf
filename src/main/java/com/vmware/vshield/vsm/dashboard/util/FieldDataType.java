/*
 * Enumerates the String, Number and Date data types for fields.
 */
package com.vmware.vshield.vsm.dashboard.util;

public enum FieldDataType {
    String, Number, Date;
}
