/*
 * Embeddable set of binding targets for a service profile. It holds string ids of distributed
 * virtual port groups, virtual wires, excluded vnics, virtual servers and security groups, each in
 * its own lazily fetched collection table. The copy constructor deep-copies the sets, equals and
 * hashCode cover all five, and isEmpty totals their sizes. removeDup and loadAllBindingElements
 * pass the sets on to the SetUtils and Utils helpers. The transient virtualServerDefinition goes
 * with an instance but is never persisted, copied or compared.
 */
package com.vmware.vshield.vsm.si.model;

import com.vmware.vshield.vsm.utils.SetUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.Transient;

@Embeddable
public class ServiceProfileBinding {
    /**
     * Each set below is a lazily fetched element collection of plain string ids, stored in the
     * table it names. loadAllBindingElements hands all five to Utils.fetchSet in one call.
     */
    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "si_service_profile_dvpgs")
    private Set<String> distributedVirtualPortGroups;

    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "si_service_profile_virtual_wires")
    private Set<String> virtualWires;

    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "si_service_profile_excluded_vnics")
    private Set<String> excludedVnics;

    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "si_service_profile_virtual_servers")
    private Set<String> virtualServers;

    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "si_service_profile_security_groups")
    private Set<String> securityGroups;

    /**
     * Not persisted, and left out of the copy constructor, equals and hashCode.
     */
    @Transient
    private Object virtualServerDefinition;

    public ServiceProfileBinding() {
    }

    /**
     * Deep copy: each non-null set becomes a new HashSet, so later edits to the copy do not reach
     * that. Null sets stay null, and a null source gives a binding whose five sets are all null.
     */
    public ServiceProfileBinding(ServiceProfileBinding that) {
        if (that == null)
            return;
        if (that.getDistributedVirtualPortGroups() != null) {
            this.setDistributedVirtualPortGroups(new HashSet<String>(
                    that.getDistributedVirtualPortGroups()));
        }

        if (that.getVirtualWires() != null) {
            this.setVirtualWires(new HashSet<String>(that.getVirtualWires()));
        }
        if (that.getExcludedVnics() != null) {
            this.setExcludedVnics(new HashSet<String>(
                    that.getExcludedVnics()));
        }
        if (that.getVirtualServers() != null) {
            this.setVirtualServers(new HashSet<String>(
                    that.getVirtualServers()));
        }
        if (that.getSecurityGroups() != null) {
            this.setSecurityGroups(new HashSet<String>(that.getSecurityGroups()));
        }
    }

    public Set<String> getDistributedVirtualPortGroups() {
        return distributedVirtualPortGroups;
    }

    public void setDistributedVirtualPortGroups(
            Set<String> distributedVirtualPortGroups) {
        this.distributedVirtualPortGroups = distributedVirtualPortGroups;
    }

    public Set<String> getVirtualWires() {
        return virtualWires;
    }

    public void setVirtualWires(Set<String> virtualWires) {
        this.virtualWires = virtualWires;
    }

    public Set<String> getExcludedVnics() {
        return excludedVnics;
    }

    public void setExcludedVnics(Set<String> excludedVnics) {
        this.excludedVnics = excludedVnics;
    }

    public Set<String> getVirtualServers() {
        return virtualServers;
    }

    public void setVirtualServers(Set<String> virtualServers) {
        this.virtualServers = virtualServers;
    }

    public Set<String> getSecurityGroups() {
        return securityGroups;
    }

    public void setSecurityGroups(Set<String> securityGroups) {
        this.securityGroups = securityGroups;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProfileBinding)) {
            return false;
        }

        ServiceProfileBinding that = (ServiceProfileBinding) obj;

        // The sets are compared through SetUtils.isEqual in field order, and the first mismatch
        // ends the check with false.
        if (!SetUtils.isEqual(this.getDistributedVirtualPortGroups(),
                that.getDistributedVirtualPortGroups()) ) {
            return false;
        }
        if (!SetUtils.isEqual(this.getVirtualWires(),
                that.getVirtualWires()) ){
            return false;
        }
        if (!SetUtils.isEqual(this.getExcludedVnics(),
                that.getExcludedVnics())) {
            return false;
        }

        if (!SetUtils.isEqual(this.getVirtualServers(),
                that.getVirtualServers()) ){
            return false;
        }
        if (!SetUtils.isEqual(this.getSecurityGroups(),
                that.getSecurityGroups()) ){
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Standard hash with multiplier 31 over the five sets, where a null set counts as 0.
        result = prime
                * result
                + ((distributedVirtualPortGroups == null) ? 0
                        : distributedVirtualPortGroups.hashCode());
        result = prime * result
                + ((excludedVnics == null) ? 0 : excludedVnics.hashCode());
        result = prime * result
                + ((securityGroups == null) ? 0 : securityGroups.hashCode());
        // virtualServerDefinition is not compared by equals, so it adds nothing here.
        result = prime * result;
        result = prime * result
                + ((virtualServers == null) ? 0 : virtualServers.hashCode());
        result = prime * result
                + ((virtualWires == null) ? 0 : virtualWires.hashCode());
        return result;
    }

    /**
     * A null set counts as size 0, so a binding whose sets are all null or all empty is empty.
     * Excluded vnics count as well: a single excluded vnic and nothing else gives a size of 1 and
     * returns false.
     */
    public boolean isEmpty() {
        int size = 0;
        if (distributedVirtualPortGroups != null) {
            size += distributedVirtualPortGroups.size();
        }
        if (virtualWires != null) {
            size += virtualWires.size();
        }
        if (excludedVnics != null) {
            size += excludedVnics.size();
        }
        if (virtualServers != null) {
            size += virtualServers.size();
        }
        if (securityGroups != null) {
            size += securityGroups.size();
        }
        if (size == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing for a null argument. Otherwise it pairs this binding's port group, virtual
     * wire, virtual server and security group sets with those of spb and passes each pair to
     * SetUtils.removeDup.
     */
    public void removeDup(ServiceProfileBinding spb) {
        if (spb == null) {
            return;
        }
        SetUtils.removeDup(this.getDistributedVirtualPortGroups(),
                spb.getDistributedVirtualPortGroups());
        SetUtils.removeDup(this.getVirtualWires(), spb.getVirtualWires());
        SetUtils.removeDup(this.getVirtualServers(), spb.getVirtualServers());
        SetUtils.removeDup(this.getSecurityGroups(), spb.getSecurityGroups());
    }

    public Object getVirtualServerDefinition() {
        return virtualServerDefinition;
    }

    public void setVirtualServerDefinition(Object virtualServerDefinition) {
        this.virtualServerDefinition = virtualServerDefinition;
    }
    
    /**
     * Passes all five sets to Utils.fetchSet and returns this binding, so the call can be chained
     * onto a getter.
     */
    public ServiceProfileBinding loadAllBindingElements() {
        Utils.fetchSet(distributedVirtualPortGroups);
        Utils.fetchSet(excludedVnics);
        Utils.fetchSet(securityGroups);
        Utils.fetchSet(virtualServers);
        Utils.fetchSet(virtualWires);
        return this;
    }
}
