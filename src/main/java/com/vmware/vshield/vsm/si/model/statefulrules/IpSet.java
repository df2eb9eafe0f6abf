package com.vmware.vshield.vsm.si.model.statefulrules;

import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.DiscriminatorValue;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;

/**
 * Addresses given literally. An entry may itself hold several addresses separated by commas or
 * semicolons.
 */
@Entity
@DiscriminatorValue("ip_set")
public class IpSet extends StatefulIpAddress {

    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "si_stateful_rule_ip_set")
    private Set<String> addresses;

    public Set<String> getAddresses() {
        return addresses;
    }

    public void setAddresses(Set<String> addresses) {
        this.addresses = addresses;
    }
}
