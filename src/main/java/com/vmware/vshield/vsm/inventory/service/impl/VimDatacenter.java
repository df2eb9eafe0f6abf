/*
 * JPA entity for a datacenter that holds datastore ids and the ids of its host, network and VM
 * folders. mergeData copies these after the base merge. Four annotated hooks flag HostUpdate,
 * iplist, maclist and vmlist whenever the host folder id changes, and the last three are
 * explicitly marked not to propagate to the parent. getVcOperations wraps a Datacenter stub for
 * the stored reference.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.DataCenterVcOperationsImpl;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.Set;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;

@Entity
@DomainObjectType(objectType = "Datacenter")
public class VimDatacenter extends VimObject implements Datacenter, VimDatacenterData {

    private static final long serialVersionUID = -2222814747099782421L;

    /*
     * Vim Entity specific members
     */
    @ElementCollection
    private Set<String> datastoreIds;

    /**
     * The three folder ids are overwritten on each merge, so a null in the data clears them.
     */
    private String hostFolderId;
    private String networkFolderId;
    private String vmFolderId;

    public VimDatacenter() {}

    public VimDatacenter(String id) {
        super(id, VimObjectTypeBinding.DATACENTER.getObjectType());
    }

    /**
     * Stores the created set in the field, so from then on it is non-null and mergeData passes
     * that same field to mergeSets.
     */
    @Override
    public Set<String> getDatastoreIds() {
        this.datastoreIds = createIfNull(this.datastoreIds);
        return fetchSet(this.datastoreIds);
    }

    /**
     * The base merge runs first, then the datastore ids go to mergeSets with the existing set,
     * while the folder ids are replaced.
     */
    public void mergeData(VimDatacenterData data) {
        super.mergeData(data);
        mergeSets(getDatastoreIds(), data.getDatastoreIds());
        this.hostFolderId = data.getHostFolderId();
        this.networkFolderId = data.getNetworkFolderId();
        this.vmFolderId = data.getVmFolderId();
    }

    public void setRelationships(VimDatacenterData data) {
        super.setRelationships(data);
    }

    /**
     * A datacenter is its own datacenter, so this returns the object's own id.
     */
    @Override
    public String getDatacenterId() {
        return getId();
    }

    @Override
    public String getHostFolderId() {
        return this.hostFolderId;
    }

    @Override
    public String getNetworkFolderId() {
        return this.networkFolderId;
    }

    @Override
    public String getVmFolderId() {
        return this.vmFolderId;
    }

    /**
     * Leaves propagateToParent at the annotation default, unlike the three hooks below, which set
     * it to false.
     */
    @VsmNotificationKeyName(name = "HostUpdate", fields = { "hostFolderId" })
    public Boolean getHostUpdate(Object cached, Object current, String field) {
        if (field.equals("hostFolderId") && !objectsEqual(cached, current)) {
            return Boolean.TRUE;
        }
        return null;
    }

    @VsmNotificationKeyName(name = "iplist", fields = { "hostFolderId" },
        propagateToParent = false)
    public Boolean getIplist(Object cached, Object current, String field) {
        if (field.equals("hostFolderId") && !objectsEqual(cached, current)) {
            return Boolean.TRUE;
        }
        return null;
    }

    @VsmNotificationKeyName(name = "maclist", fields = { "hostFolderId" },
        propagateToParent = false)
    public Boolean getMaclist(Object cached, Object current, String field) {
        if (field.equals("hostFolderId") && !objectsEqual(cached, current)) {
            return Boolean.TRUE;
        }
        return null;
    }

    @VsmNotificationKeyName(name = "vmlist", fields = { "hostFolderId" },
        propagateToParent = false)
    public Boolean getVmList(Object cached, Object current, String field) {
        // For example, a host folder id moving from "f1" to "f2" yields TRUE; an unchanged value
        // or another field yields null.
        if (field.equals("hostFolderId") && !objectsEqual(cached, current)) {
            return Boolean.TRUE;
        }
        return null;
    }

    /**
     * Creates a Datacenter stub from this object's managed object reference; the cast to T is
     * unchecked.
     */
    @Override
    public <T extends VcOperations> T getVcOperations(VcConnection connection) {
        ManagedObjectReference moRef = this.getMor();
        com.vmware.vim.binding.vim.Datacenter ref = connection.getVimClient()
                .createStub(com.vmware.vim.binding.vim.Datacenter.class, moRef);
        return (T) new DataCenterVcOperationsImpl(connection, ref);
    }
}
