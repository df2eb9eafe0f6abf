/*
 * An enum naming two transports, HTTP and HTTPS, with no other members.
 */
package com.vmware.horizon.api.v2.catalog.xenapp;

public enum XMLServiceTransport {
    HTTP,
    HTTPS
}
