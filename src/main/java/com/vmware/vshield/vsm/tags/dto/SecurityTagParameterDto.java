package com.vmware.vshield.vsm.tags.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * One identifying parameter of a tag assignment, such as the instance uuid, bios uuid or name of
 * the virtual machine.
 */
@XStreamAlias(value = "tagParameter")
public class SecurityTagParameterDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
