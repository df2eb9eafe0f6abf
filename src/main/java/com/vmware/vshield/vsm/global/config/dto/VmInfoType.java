/*
 * Wraps one VnicsType for XML binding; vnics stays null until setVnics is called, so callers of
 * getVnics must handle null.
 */
package com.vmware.vshield.vsm.global.config.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

public class VmInfoType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    protected VnicsType vnics;

    
    public VnicsType getVnics() {
        return vnics;
    }


    
    public void setVnics(VnicsType value) {
        this.vnics = value;
    }

}
