/*
 * A StatefulIpPort variant, stored under the ip_port_set discriminator, that matches a set of port
 * numbers rather than a single port.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.DiscriminatorValue;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;

@Entity
@DiscriminatorValue("ip_port_set")
public class IpPortSet extends StatefulIpPort {
    /**
     * Loaded eagerly with its owner and stored one row per port in its own table. Because it is a
     * Set, a repeated port is kept only once, and no range check is made on the values.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "si_stateful_rule_ip_port_set")
    private Set<Integer> portNumbers;

    /**
     * @return the portNumbers
     */
    public Set<Integer> getPortNumbers() {
        return portNumbers;
    }

    /**
     * @param portNumbers the portNumbers to set
     */
    public void setPortNumbers(Set<Integer> portNumbers) {
        this.portNumbers = portNumbers;
    }
}
