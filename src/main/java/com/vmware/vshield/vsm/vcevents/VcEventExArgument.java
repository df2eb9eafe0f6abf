/*
 * A serializable key/value pair. XStreamAlias gives it the element name "argument" when XStream
 * maps it. The empty constructor leaves both strings null until the setters run. The two-argument
 * one sets both at once.
 */
package com.vmware.vshield.vsm.vcevents;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * One argument of an extended vCenter event: a key and its value.
 */
@XStreamAlias("argument")
public class VcEventExArgument implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;

    private String value;

    public VcEventExArgument() {
    }

    public VcEventExArgument(String key, String value) {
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
