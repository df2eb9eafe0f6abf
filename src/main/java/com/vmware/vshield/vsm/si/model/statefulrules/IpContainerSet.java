package com.vmware.vshield.vsm.si.model.statefulrules;

import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.DiscriminatorValue;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;

/**
 * Addresses given by grouping objects (IP sets, security groups...), referenced by object id and
 * translated to addresses when the rules are published.
 */
@Entity
@DiscriminatorValue("ip_container_set")
public class IpContainerSet extends StatefulIpAddress {

    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "si_stateful_rule_ip_container_set")
    private Set<String> containerIds;

    public Set<String> getContainerIds() {
        return containerIds;
    }

    public void setContainerIds(Set<String> containerIds) {
        this.containerIds = containerIds;
    }
}
