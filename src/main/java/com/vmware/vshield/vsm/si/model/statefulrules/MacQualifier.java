/*
 * MAC variant of StatefulQualifier, stored under the mac_qualifier discriminator. It holds
 * destination and source MAC entities and a protocol number, and each criterion has a separately
 * stored "not" flag. The MAC entities are owned through cascading one-to-one links, so they are
 * saved and removed together with the qualifier.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.OneToOne;

@Entity
@DiscriminatorValue("mac_qualifier")
public class MacQualifier extends StatefulQualifier {

    /**
     * StatefulRule's named queries findMacRuleSetIds and findProfilesForMacContainers* reach rules
     * through this field's containerIds, and the same holds for sourceMac.
     */
    @OneToOne(cascade = CascadeType.ALL)
    private StatefulMac destinationMac;
    private boolean notDestinationMac;

    @OneToOne(cascade = CascadeType.ALL)
    private StatefulMac sourceMac;
    private boolean notSourceMac;
    /**
     * Starts at -1 so an unset protocol differs from 0; setProtocol accepts any int.
     */
    private int protocol = -1;
    private boolean notProtocol;

    public StatefulMac getDestinationMac() {
        return destinationMac;
    }

    public void setDestinationMac(StatefulMac destinationMac) {
        this.destinationMac = destinationMac;
    }

    public boolean isNotDestinationMac() {
        return notDestinationMac;
    }

    public void setNotDestinationMac(boolean notDestinationMac) {
        this.notDestinationMac = notDestinationMac;
    }

    public StatefulMac getSourceMac() {
        return sourceMac;
    }

    public void setSourceMac(StatefulMac sourceMac) {
        this.sourceMac = sourceMac;
    }

    public boolean isNotSourceMac() {
        return notSourceMac;
    }

    public void setNotSourceMac(boolean notSourceMac) {
        this.notSourceMac = notSourceMac;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public boolean isNotProtocol() {
        return notProtocol;
    }

    public void setNotProtocol(boolean notProtocol) {
        this.notProtocol = notProtocol;
    }

}
