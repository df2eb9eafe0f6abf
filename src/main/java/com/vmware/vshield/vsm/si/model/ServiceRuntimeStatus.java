/*
 * Status values a service profile holds; new profiles start as IN_SERVICE.
 */
package com.vmware.vshield.vsm.si.model;

public enum ServiceRuntimeStatus {
    IN_SERVICE, OUT_OF_SERVICE, UNKNOWN, NEEDS_ATTENTION
}
