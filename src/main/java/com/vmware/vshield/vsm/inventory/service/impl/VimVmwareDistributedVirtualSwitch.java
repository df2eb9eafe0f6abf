/*
 * Inventory entity for a VMware distributed virtual switch that adds an LACP API version and a set
 * of LAG names to the base switch. mergeData runs the parent merge, then overwrites the version
 * and reconciles the name set; setRelationships only delegates. getUplinkNameUpdate raises a
 * change notification when the stored LAG name set differs between old and new values.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VmwareDistributedVirtualSwitch;

import java.util.Set;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;

@Entity
@DomainObjectType(objectType = "VmwareDistributedVirtualSwitch")
public class VimVmwareDistributedVirtualSwitch extends VimDistributedVirtualSwitch implements
        VmwareDistributedVirtualSwitch, VimVmwareDistributedVirtualSwitchData {

    private static final long serialVersionUID = -6843273048427538498L;

    private String lacpApiVersion;

    @ElementCollection
    private Set<String> lacpV2LagNames;

    public VimVmwareDistributedVirtualSwitch() {
    }

    public VimVmwareDistributedVirtualSwitch(String id) {
        super(id, VimObjectTypeBinding.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH.getObjectType());
    }

    /**
     * The version is replaced even when the snapshot returns null; the LAG names go through
     * mergeSets on a set that getLacpV2LagNames guarantees is non-null.
     */
    public void mergeData(VimVmwareDistributedVirtualSwitchData data) {
        super.mergeData(data);
        this.lacpApiVersion = data.getLacpApiVersion();
        this.mergeSets(getLacpV2LagNames(),data.getLacpV2LagNames());
    }

    public void setRelationships(VimVmwareDistributedVirtualSwitchData data) {
        super.setRelationships(data);
    }
    
    @Override
    public String getLacpApiVersion() {
        return lacpApiVersion;
    }

    @Override
    public Set<String> getLacpV2LagNames() {
        // Lazily creates the persisted set so both mergeData and callers get a non-null set.
        lacpV2LagNames = createIfNull(lacpV2LagNames);
        return fetchSet(lacpV2LagNames);
    }
    
    @Override
    @VsmNotificationKeyName(name = "DvsLacpV2LagNamesChange", fields = { "lacpV2LagNames" }, propagateToParent = false)
    public Boolean getUplinkNameUpdate(Object adds, Object deletes, String field) {
        // Only lacpV2LagNames is checked; equal sets or any other field yield null, so no
        // notification.
        if (field.equals("lacpV2LagNames")) {
            if (!setsEqual(adds, deletes)) {
                return Boolean.TRUE;
            }
        }
        return null;
    }
}
