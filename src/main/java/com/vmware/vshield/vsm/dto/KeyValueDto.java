/*
 * Serialises as keyValue and holds one key and value as text. It carries the resource entries of
 * deployment containers, among other uses.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("keyValue")
public class KeyValueDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;

    private String value;

    public KeyValueDto() {
    }

    /**
     * Fills both fields at once; the no-argument constructor leaves both null for XStream and
     * setters.
     */
    public KeyValueDto(String key, String value) {
        this.key = key;
        this.value = value;
    }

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
