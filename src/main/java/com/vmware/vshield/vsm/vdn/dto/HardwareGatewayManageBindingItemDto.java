/*
 * Extends a hardware gateway binding with the outcome of a manage-bindings request, an error
 * string and a response status, serialized as hardwareGatewayManageBindingItem.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("hardwareGatewayManageBindingItem")
public class HardwareGatewayManageBindingItemDto extends HardwareGatewayBindingDto {

    private static final long serialVersionUID = 1L;

    private String errorString;

    private String responseStatus;

    public String getErrorString() {
        return errorString;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        // Prints the two result fields first, then the inherited binding fields through their
        // getters because those fields are private to the superclass. Any unset value prints as
        // null.
        return "HardwareGatewayManageBindingItemDto [errorString=" + errorString + ", responseStatus=" + responseStatus
                + ", getId()=" + getId() + ", getHardwareGatewayId()=" + getHardwareGatewayId()
                + ", getSwitchName()=" + getSwitchName() + ", getPortName()=" + getPortName()
                + ", getVlan()=" + getVlan() + ", getVirtualWire()=" + getVirtualWire()
                + ", getVni()=" + getVni() + "]";
    }
}
