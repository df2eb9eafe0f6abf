/*
 * Stores one MAC address with a mask under the mac_range discriminator.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * A MAC address with a mask, sent to hosts as "address/mask".
 */
@Entity
@DiscriminatorValue("mac_range")
public class MacRange extends StatefulMac {

    private String address;

    /**
     * An Integer, so the mask may be null, unlike the int mask of StatefulIpRange.
     */
    private Integer mask;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getMask() {
        return mask;
    }

    public void setMask(Integer mask) {
        this.mask = mask;
    }
}
