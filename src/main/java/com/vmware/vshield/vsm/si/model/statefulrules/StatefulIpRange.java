package com.vmware.vshield.vsm.si.model.statefulrules;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * A network given as address and prefix length, sent to hosts as "address/mask".
 */
@Entity
@DiscriminatorValue("ip_range")
public class StatefulIpRange extends StatefulIpAddress {

    private String address;

    private int mask;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getMask() {
        return mask;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }
}
