package com.vmware.vshield.vsm.si.dto;

import java.io.Serializable;

/**
 * One key/value attribute of an AttributesDto.
 */
public class AttributeDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
