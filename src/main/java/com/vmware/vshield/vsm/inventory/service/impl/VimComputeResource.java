/*
 * JPA entity for a compute resource that stores host ids, network ids and a resource pool id.
 * mergeData copies these from a data object after the base merge. Four annotated hooks compare
 * cached and current field values to decide which change notifications fire, and all four are
 * marked propagateToParent. getVcOperations turns the stored reference into a vCenter stub wrapped
 * in an operations object.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.inventory.model.ComputeResource;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.ComputeResourceVcOperationsImpl;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.Collection;
import java.util.Set;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;

@Entity
@DomainObjectType(objectType = "ComputeResource")
public class VimComputeResource extends VimObject
    implements ComputeResource, VimComputeResourceData {
    /**
     * Compared by equals in mergeData to tell a plain compute resource from subclasses such as
     * clusters.
     */
    private static final ObjectType COMPUTE_RESOURCE_OBJTYPE =
        VimObjectTypeBinding.COMPUTE_RESOURCE.getObjectType();

    @ElementCollection
    private Set<String> networkIds;

    @ElementCollection
    private Set<String> hostIds;

    /**
     * Replaced outright on every merge, unlike the two id sets.
     */
    private String resourcePoolId;

    private static final long serialVersionUID = 7489288419335580750L;

    public VimComputeResource() {
    }

    public VimComputeResource(String id) {
        super(id, COMPUTE_RESOURCE_OBJTYPE);
    }

    /**
     * Lets subclasses pass their own object type, which keeps mergeData from applying the plain
     * compute-resource branch to them.
     */
    protected VimComputeResource(String id, ObjectType objType) {
        super(id, objType);
    }

    /**
     * Order matters: the base merge runs first, then the system-resource flag is set only when the
     * type equals COMPUTE_RESOURCE, then both sets go to mergeSets through getters that create
     * them if null; resourcePoolId is copied as is, so a null in data clears it.
     */
    public void mergeData(VimComputeResourceData data) {
        super.mergeData(data);
        if (this.getObjectType().equals(COMPUTE_RESOURCE_OBJTYPE)) {
                setSystemResource();
        }

        mergeSets(getHostIds(), data.getHostIds());
        mergeSets(getNetworkIds(), data.getNetworkIds());

        this.resourcePoolId = data.getResourcePoolId();
    }

    public void setRelationships(VimComputeResourceData data) {
        super.setRelationships(data);
    }

    @Override
    public Set<String> getHostIds() {
        // The created set is stored in the field, so later calls start from the same non-null set.
        this.hostIds = createIfNull(this.hostIds);
        return fetchSet(this.hostIds);
    }

    @Override
    public Collection<? extends HostSystem> getHosts() {
        // Derived from relationships through RelationshipUtils rather than from hostIds.
        return RelationshipUtils.getAllDescendants(this, VimHostSystem.class);
    }

    @Override
    public Set<String> getNetworkIds() {
        this.networkIds = createIfNull(this.networkIds);
        return fetchSet(this.networkIds);
    }

    @Override
    public String getResourcePoolId() {
        return this.resourcePoolId;
    }

    /**
     * Each notification hook returns TRUE when its named field changed and null, not FALSE,
     * otherwise; a call for any other field name also gets null.
     */
    @VsmNotificationKeyName(name = "HostUpdate", fields = { "hostIds" }, propagateToParent = true)
    public Boolean getHostUpdate(Object cached, Object current, String field) {
        if (field.equals("hostIds") && !setsEqual(cached, current)) {
            return Boolean.TRUE;
        }
        return null;
    }

    @VsmNotificationKeyName(name = "iplist", fields = { "resourcePoolId" }, propagateToParent = true)
    public Boolean getIplist(Object cached, Object current, String field) {
        // For example, a cached pool id "a" and a current "b" give TRUE, while equal values give
        // null.
        if (field.equals("resourcePoolId") && !objectsEqual(cached, current)) {
            return Boolean.TRUE;
        }
        return null;
    }

    @VsmNotificationKeyName(name = "maclist", fields = { "resourcePoolId" }, propagateToParent = true)
    public Boolean getMaclist(Object cached, Object current, String field) {
        if (field.equals("resourcePoolId") && !objectsEqual(cached, current)) {
            return Boolean.TRUE;
        }
        return null;
    }

    @VsmNotificationKeyName(name = "vmlist", fields = { "resourcePoolId" }, propagateToParent = true)
    public Boolean getVm(Object cached, Object current, String field) {
        if (field.equals("resourcePoolId") && !objectsEqual(cached, current)) {
            return Boolean.TRUE;
        }
        return null;
    }

    /**
     * Builds a ComputeResource stub from this object's managed object reference; the unchecked
     * cast to T is checked only at the caller's assignment.
     */
    @Override
    public <T extends VcOperations> T getVcOperations(VcConnection connection) {
        ManagedObjectReference moRef = this.getMor();
        com.vmware.vim.binding.vim.ComputeResource ref =
                connection.getVimClient().createStub(
                com.vmware.vim.binding.vim.ComputeResource.class, moRef);
        return (T) new ComputeResourceVcOperationsImpl(connection, ref);
    }
}
