/*
 * Holds VnicType entries; getVnic creates the list on first use so it is never null, and with no
 * setter the returned live list is the only way to add entries.
 */
package com.vmware.vshield.vsm.global.config.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class VnicsType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = true)
    protected List<VnicType> vnic;

    
    public List<VnicType> getVnic() {
        if (vnic == null) {
            vnic = new ArrayList<VnicType>();
        }
        return this.vnic;
    }

}
