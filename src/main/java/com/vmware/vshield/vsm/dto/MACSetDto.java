package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * A MAC set: its MAC addresses as comma-separated text.
 */
@XStreamAlias("macset")
public class MACSetDto extends VsmContainerDto {

    private static final long serialVersionUID = 1L;

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
