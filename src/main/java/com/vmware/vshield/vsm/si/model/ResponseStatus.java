/*
 * Response outcomes, from success through warning to error.
 */
package com.vmware.vshield.vsm.si.model;

public enum ResponseStatus {
    OK, WARN, ERROR;
}
