/*
 * Holds one name and value pair of an appliance event, written by XStream as an "entry" element
 * and serializable through Java serialization.
 */
package com.vmware.vshield.vsm.applianceeventmanager.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * One name/value pair of an appliance event.
 */
@XStreamAlias("entry")
public class VsmEventEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String value;

    /**
     * Public no-argument constructor; name and value stay null until their setters run.
     */
    public VsmEventEntry() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
