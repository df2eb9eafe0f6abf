package com.vmware.vshield.vsm.hosttunables.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * XStream writes each entry as a "tunable" element.
 */
@XStreamAlias(value = "tunable")
public class HostTunableDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Name and value are both kept as raw strings; nothing here checks or converts them.
     */
    private String tunableName;

    private String tunableValue;

    /**
     * @return the name of the tunable
     */
    public String getTunableName() {
        return tunableName;
    }

    /**
     * @param tunableName the name to set
     */
    public void setTunableName(String tunableName) {
        this.tunableName = tunableName;
    }

    /**
     * @return the value
     */
    public String getTunableValue() {
        return tunableValue;
    }

    /**
     * @param tunableValue the value to set
     */
    public void setTunableValue(String tunableValue) {
        this.tunableValue = tunableValue;
    }

}
