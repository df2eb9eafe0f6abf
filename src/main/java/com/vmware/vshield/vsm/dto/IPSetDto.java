package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * An IP set: its addresses, ranges and subnets as comma-separated text.
 */
@XStreamAlias("ipset")
public class IPSetDto extends VsmContainerDto {

    private static final long serialVersionUID = 1L;

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
