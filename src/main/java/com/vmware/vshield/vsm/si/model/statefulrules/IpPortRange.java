/*
 * Stores an inclusive port range under the ip_port_range discriminator.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * Inclusive port range, sent to hosts as "start-end".
 */
@Entity
@DiscriminatorValue("ip_port_range")
public class IpPortRange extends StatefulIpPort {

    /**
     * Both ints default to 0, and nothing here keeps start at or below end.
     */
    private int startPortNumber;

    private int endPortNumber;

    public int getStartPortNumber() {
        return startPortNumber;
    }

    public void setStartPortNumber(int startPortNumber) {
        this.startPortNumber = startPortNumber;
    }

    public int getEndPortNumber() {
        return endPortNumber;
    }

    public void setEndPortNumber(int endPortNumber) {
        this.endPortNumber = endPortNumber;
    }
}
