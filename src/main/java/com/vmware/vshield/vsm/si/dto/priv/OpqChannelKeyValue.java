/*
 * Holds one string key and one string value as a plain serializable bean, which XStream writes
 * under the element name kv; it stores what callers set and checks nothing.
 */
package com.vmware.vshield.vsm.si.dto.priv;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * One key/value pair of the data sent over the opaque channel.
 */
@XStreamAlias("kv")
public class OpqChannelKeyValue implements Serializable {

    /**
     * Fixed so that Java deserialization accepts older streams while the fields stay the same.
     */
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
