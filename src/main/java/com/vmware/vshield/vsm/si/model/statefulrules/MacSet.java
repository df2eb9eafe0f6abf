/*
 * Lists literal MAC addresses in a collection table under the mac_set discriminator.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.DiscriminatorValue;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;

/**
 * MAC addresses given literally.
 */
@Entity
@DiscriminatorValue("mac_set")
public class MacSet extends StatefulMac {

    /**
     * The addresses are loaded eagerly with the entity, so they can be read after the session
     * closes.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "si_stateful_rule_mac_set")
    private Set<String> addresses;

    public Set<String> getAddresses() {
        return addresses;
    }

    public void setAddresses(Set<String> addresses) {
        this.addresses = addresses;
    }
}
