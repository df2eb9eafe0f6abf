/*
 * Marks serializable edge request payloads that each report their EdgeRequestType.
 */
package com.vmware.vshield.vsm.si.model;

import java.io.Serializable;

public interface EdgeRequestData extends Serializable {
    
    public EdgeRequestType getRequestType();
}
