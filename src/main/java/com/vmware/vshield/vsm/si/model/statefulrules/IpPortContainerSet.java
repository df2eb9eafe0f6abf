/*
 * Names by object id the containers that supply a port list, kept in their own collection table
 * under the ip_port_container_set discriminator.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.DiscriminatorValue;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;

/**
 * Ports given by containers, referenced by object id.
 */
@Entity
@DiscriminatorValue("ip_port_container_set")
public class IpPortContainerSet extends StatefulIpPort {

    /**
     * The ids are stored as rows of their own table and loaded together with the port entity.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "si_stateful_rule_ip_port_container_set")
    private Set<String> containerIds;

    public Set<String> getContainerIds() {
        return containerIds;
    }

    public void setContainerIds(Set<String> containerIds) {
        this.containerIds = containerIds;
    }
}
