/*
 * Persistent inventory record for one vCenter virtual machine, refreshed from
 * VimVirtualMachineData snapshots. mergeData copies the scalar fields and the datastore set, and
 * setRelationships separately rebuilds the vnic children and the resource pool and vCenter parent
 * links through RelationshipUtils. The annotated getX(Object, Object, String) methods are change
 * detectors for notification keys: each returns true when its watched field changed and null
 * otherwise. Vnics are not held in a field; every vnic accessor re-reads them as descendants of
 * this object.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.VirtualMachineVcOperationsImpl;
import com.vmware.vshield.vsm.tags.utils.UniversalTagFieldEnum;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.utils.NullCheckHashSet;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Represents a VM in vc. This object can represent either a regular VM, a template, or a VM in the progress of cloning or customizing (that is, in vCenter, conditionally
 * .vmType!=vm).
 */
@Entity
@NamedQueries({
        // The query lowercases the stored instanceUuid but not the parameter, so callers must pass
        // an already lowercased value; a mixed-case argument never matches.
        @NamedQuery(name = "vmMoidsByInstanceUuid", query = "select v.objectId from VimVirtualMachine v where lower(v.instanceUuid) = :vmInstanceUuid") })
@DomainObjectType(objectType = "VirtualMachine")
public class VimVirtualMachine extends VimObject implements VirtualMachine, VimVirtualMachineData {

    private static final long serialVersionUID = 4134914442728407335L;

    private String uuid;
    private String instanceUuid;
    private String resourcePoolId;
    private String hostId;
    private String guestHostName;
    private String vmTypeString;
    private String vmPathName;
    private String configPathAtHost;
    private boolean template;
    private boolean poweredOn;
    private String guestFullName; // guest OS running in the VM

    /**
     * String representing the current status of VMware Tools running in the guest operating system. The VMware Tools running status indicating whether it's running or not, whether it's stale or not.
     * Values: guestToolsExecutingScripts, guestToolsNotRunning, guestToolsRunning. See com.vmware.vim25.VirtualMachineToolsRunningStatus
     */
    private String toolsRunningStatus;

    @ElementCollection
    private Set<String> datastoreIds;

    // Copied verbatim from each merged snapshot; this class never interprets it.
    private int role;

    private static Logger logger = Logger.getLogger();

    static final String IP_ADDRESS_0 = "0.0.0.0";

    static boolean isValidIpAddress(String ip) {
        if (ip == null) {
            return false;
        }

        if (ip.equals("")) {
            return false;
        }

        if (IP_ADDRESS_0.equals(ip)) {
            return false;
        }

        /* filter out loopback address */
        if (ip.startsWith("127.")) {
            return false;
        }

        // filter out junk entries, like "fe80:0:0:0:9985:3ff9:e79b:4faa,
        // 169.254.79.155"
        if(!IpAddressUtil.isValidIPAddress(ip)) {
            return false;
        }

        return true;
    }

    // JPA requires a no-argument constructor on an entity; fields stay null or false until a merge
    // fills them.
    public VimVirtualMachine() {

    }

    // The object type comes from VimObjectTypeBinding, so every VM built this way gets the same
    // type string.
    public VimVirtualMachine(String id) {
        super(id, VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType());
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getInstanceUuid() {
        return instanceUuid;
    }

    @Override
    public String getResourcePoolId() {
        return resourcePoolId;
    }

    @Override
    public String getHostId() {
        return hostId;
    }

    @Override
    public String getGuestHostName() {
        return guestHostName;
    }

    @Override
    public String getVmTypeString() {
        return vmTypeString;
    }

    @Override
    public String getVmPathName() {
        return vmPathName;
    }

    @Override
    public String getConfigPathAtHost() {
        return configPathAtHost;
    }
    
    public void setConfigPathAtHost(String configPath) {
        this.configPathAtHost = configPath;
    }

    @Override
    public boolean isTemplate() {
        return this.template;
    }

    @Override
    public String getGuestFullName() {
        return this.guestFullName;
    }

    // Expects a non-null snapshot and calls the parent merge first. Most fields are overwritten
    // as-is, so a null from the snapshot clears the stored value; only the two guest names keep
    // their old value on blank input.
    public void mergeData(VimVirtualMachineData data) {

        super.mergeData(data);

        hostId = data.getHostId();
        instanceUuid = data.getInstanceUuid();
        template = data.isTemplate();
        uuid = data.getUuid();
        vmTypeString = data.getVmType();
        vmPathName = data.getVmPathName();
        configPathAtHost = data.getConfigPathAtHost();
        poweredOn = data.isPoweredOn();
        // Logs the incoming guest values before the hasText checks below decide whether they are
        // kept.
        logger.debug("guestHostName = {}, guestFullName = {}", new Object[] { data.getGuestHostName(), data.getGuestFullName() });

        // hasText is false for null, "" and whitespace-only text, so a snapshot reporting "  "
        // leaves the previously stored hostname in place.
        if (StringUtils.hasText(data.getGuestHostName())) {
            // Only override the guestHostName if a hostname is returned by the datum.
            guestHostName = data.getGuestHostName();
        }

        if (StringUtils.hasText(data.getGuestFullName())) {
            // Only override if a value was returned.
            guestFullName = data.getGuestFullName();
        }

        // Unlike the guest names, a null status replaces the stored one.
        toolsRunningStatus = data.getToolsRunningStatus();
        // getDataStoreIds creates the set if needed, so mergeSets always gets a non-null target to
        // reconcile with the incoming ids.
        mergeSets(getDataStoreIds(), data.getDataStoreIds());

        /* once it is system resource, it is always system resource */
        if (!isSystemResource() && vmTypeString != null) {
            // Any non-null vmTypeString, even an empty one, sets the flag, and nothing in this
            // class clears it.
            setSystemResource();
        }

        this.role = data.getRole();
    }

    // Should run after mergeData has stored this object's id. The child set is always replaced,
    // while the resource pool parent is relinked only when its id actually changes.
    public void setRelationships(VimVirtualMachineData data) {

        Set<String> childIds = new NullCheckHashSet<String>();

        // A null vnic list still produces a call with an empty id set rather than skipping the
        // child update.
        if (data.getVnicData() != null) {
            for (VimVnicData vnicData : data.getVnicData()) {
                childIds.add(vnicData.getId());
            }
        }

        RelationshipUtils.setChildrenDeleteOld(getObjectId(), childIds, true, true);
        logger.debug("old resource pool {}, new resource pool {} for vm {}", new Object[] { resourcePoolId, data.getResourcePoolId(), getObjectId() });
        // The field is updated before setParent so the new pool id, not the old one, is linked; an
        // unchanged pool, including null to null, triggers no relink.
        if (!objectsEqual(resourcePoolId, data.getResourcePoolId())) {
            resourcePoolId = data.getResourcePoolId();
            RelationshipUtils.setParent(getObjectId(), resourcePoolId, false, true);
        }
        if (!objectsEqual(getVcParent(), data.getParentId())) {
            setVcParent(data.getParentId());
        }
    }

    // Relies on getAllDescendants returning only VimVnic instances for this class
    // argument.
    Collection<VimVnic> fetchVnics() {
        return RelationshipUtils.getAllDescendants(this, VimVnic.class);
    }

    @Override
    public Collection<Vnic> getVnics() {
        // Builds a new list from a fresh descendant lookup on each call, so callers never share a
        // list with this object.
        return new ArrayList<Vnic>(fetchVnics());
    }

    @Override
    public String getVmType() {
        return vmTypeString;
    }

    @Override
    public int getRole() {
        return role;
    }

    @Override
    public List<VimVnicData> getVnicData() {
        return new ArrayList<VimVnicData>(fetchVnics());
    }

    // For "children", any difference between the two sets means vnics were added or removed; for
    // "systemResource", any value change counts. Every other field yields null.
    @VsmNotificationKeyName(name = "iplist", fields = { "children", "systemResource" }, propagateToParent = true)
    public Boolean getIplist(Object adds, Object deletes, String field) {
        if (field.equals("children")) {
            if (!setsEqual(adds, deletes)) {
                /*
                 * vnics changed
                 */
                return Boolean.TRUE;
            }
        } else if (field.equals("systemResource")) {
            return ObjectUtils.nullSafeEquals(adds, deletes) ? null : true;
        }

        return null;
    }

    @VsmNotificationKeyName(name = "maclist", fields = { "children", "systemResource" }, propagateToParent = true)
    public Boolean getMaclist(Object adds, Object deletes, String field) {
        if (field.equals("children")) {
            if (!setsEqual(adds, deletes)) {
                /*
                 * vnics changed
                 */
                return Boolean.TRUE;
            }
        } else if (field.equals("systemResource")) {
            return ObjectUtils.nullSafeEquals(adds, deletes) ? null : true;
        }

        return null;
    }

    // Like the iplist and maclist detectors, but a move to another host also counts as a change.
    @VsmNotificationKeyName(name = "vmlist", fields = { "children", "systemResource", "hostId" }, propagateToParent = true)
    public Boolean getVmList(Object oldValue, Object newValue, String field) {
        if (field.equals("children")) {
            if (!setsEqual(oldValue, newValue)) {
                return Boolean.TRUE;
            }
        } else if (field.equals("systemResource")) {
            return ObjectUtils.nullSafeEquals(oldValue, newValue) ? null : true;
        } else if (field.equals("hostId")) {
            return ObjectUtils.nullSafeEquals(oldValue,  newValue) ? null: true;
        }

        return null;
    }

    @VsmNotificationKeyName(name = "system_resource", fields = "systemResource")
    public Boolean getSystemResource(Object oldValue, Object newValue, String field) {
        if (field.equals("systemResource")) {
            return ObjectUtils.nullSafeEquals(oldValue, newValue) ? null : true;
        }

        return null;
    }

    // The parameters are named in the opposite order to getIplist, but nullSafeEquals is
    // symmetric, so the result is the same either way.
    @VsmNotificationKeyName(name = "hostId", fields = "hostId", propagateToParent = false)
    public Boolean getHostId(Object newValue, Object oldValue, String field) {
        if (field.equals("hostId")) {
            return ObjectUtils.nullSafeEquals(oldValue, newValue) ? null : true;
        }

        return null;
    }

    @VsmNotificationKeyName(name = "vmParamChange", fields = { "instanceUuid", "uuid", "name" }, propagateToParent = false)
    public Boolean getVmParamChange(Object newValue, Object oldValue, String field) {
        // Matches the field against the constants from UniversalTagFieldEnum instead of literal
        // strings, so this only fires for fields whose names equal those constants.
        if (UniversalTagFieldEnum.VM.getInstanceUuid().equals(field) || UniversalTagFieldEnum.VM.getBiosUuid().equals(field) || UniversalTagFieldEnum.VM.getVmName().equals(field)) {
            return ObjectUtils.nullSafeEquals(oldValue, newValue) ? null : true;
        }
        return null;
    }

    @VsmNotificationKeyName(name = "configPathAtHost", fields = "configPathAtHost", propagateToParent = false)
    public Boolean getConfigPath(Object adds, Object deletes, String field) {
        if (field.equals("configPathAtHost")) {
            if (configPathAtHost == null) {
                return Boolean.TRUE;
            }
        }
        return null;
    }

    @VsmNotificationKeyName(name = "name", fields = "name", propagateToParent = false)
    public Boolean getName(Object newValue, Object oldValue, String field) {
        if (field.equals("name")) {
            return ObjectUtils.nullSafeEquals(oldValue, newValue) ? null : true;
        }
        return null;
    }

    @VsmNotificationKeyName(name = "guestHostName", fields = "guestHostName", propagateToParent = false)
    public Boolean getGuestHostName(Object newValue, Object oldValue, String field) {
        if (field.equals("guestHostName")) {
            return ObjectUtils.nullSafeEquals(oldValue, newValue) ? null : true;
        }
        return null;
    }

    @VsmNotificationKeyName(name = "guestFullName", fields = "guestFullName", propagateToParent = false)
    public Boolean getGuestFullName(Object newValue, Object oldValue, String field) {
        if (field.equals("guestFullName")) {
            return ObjectUtils.nullSafeEquals(oldValue, newValue) ? null : true;
        }
        return null;
    }

    @Override
    public boolean isPoweredOn() {
        return this.poweredOn;
    }

    @VsmNotificationKeyName(name = "poweredOn", fields = "poweredOn", propagateToParent = false)
    public Boolean isPowerStatusChanged(Object newValue, Object oldValue, String field) {
        if (field.equals("poweredOn")) {
            return ObjectUtils.nullSafeEquals(oldValue, newValue) ? null : true;
        }
        return null;
    }

    @VsmNotificationKeyName(name = "resourcePoolChange", fields = "resourcePoolId", propagateToParent = false)
    public Boolean isResourcePoolChanged(Object newValue, Object oldValue, String field) {
        if (field.equals("resourcePoolId")) {
            return ObjectUtils.nullSafeEquals(oldValue, newValue) ? null : true;
        }
        return null;
    }

    @Override
    public Set<String> getDataStoreIds() {
        // Creates the backing set on first access so it is never null, then returns it through
        // fetchSet.
        datastoreIds = createIfNull(datastoreIds);
        return fetchSet(datastoreIds);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends VcOperations> T getVcOperations(VcConnection connection) {
        ManagedObjectReference moRef = getMor();
        com.vmware.vim.binding.vim.VirtualMachine vmRef = connection.getVimClient()
                .createStub(com.vmware.vim.binding.vim.VirtualMachine.class, moRef);
        return (T) new VirtualMachineVcOperationsImpl(connection, vmRef, getName());

    }

    // Carries only id, name and host id; other VM fields are not copied.
    public VmNode getVmNode() {
        VmNode vmNode = new VmNode();
        vmNode.setVmId(getObjectId());
        vmNode.setVmName(getName());
        vmNode.setHostId(hostId);
        return vmNode;
    }

    @Override
    public String getToolsRunningStatus() {
        return toolsRunningStatus;
    }

    @Override
    public String toString() {
        // Leaves out role and the vnics, so printing never triggers a descendant lookup.
        return new StringBuilder("VimVirtualMachine [uuid=").append(uuid).append(", instanceUuid=").append(instanceUuid)
                .append(", resourcePoolId=").append(resourcePoolId).append(", hostId=").append(hostId)
                .append(", guestHostName=").append(guestHostName)
                .append(", guestFullName=").append(guestFullName)
                .append(", vmTypeString=").append(vmTypeString).append(", vmPathName=").append(vmPathName)
                .append(", configPathAtHost=").append(configPathAtHost).append(", template=").append(template)
                .append(", poweredOn=").append(poweredOn)
                .append(", toolsStatus=").append(toolsRunningStatus)
                .append(", datastoreIds=").append(datastoreIds).append("]")
                .toString();
    }

}
