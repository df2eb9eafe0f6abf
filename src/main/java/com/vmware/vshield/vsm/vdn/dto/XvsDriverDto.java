/*
 * Describes one driver by its name and the switch type it supports, serialized as xvsDriver. Both
 * values are plain strings that are set and read without any checks.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("xvsDriver")
public class XvsDriverDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String supportedSwitchType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSupportedSwitchType() {
        return supportedSwitchType;
    }

    public void setSupportedSwitchType(String switchType) {
        this.supportedSwitchType = switchType;
    }

}
