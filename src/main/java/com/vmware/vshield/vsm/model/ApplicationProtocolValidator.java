/*
 * Contract for a check run against one transport element.
 */
package com.vmware.vshield.vsm.model;

public interface ApplicationProtocolValidator {
    void validate(TransportElement element);
}
