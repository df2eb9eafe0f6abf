/*
 * JPA entity for a cluster that reuses all compute-resource state and merge logic from
 * VimComputeResource. It differs only in its object type and in the vCenter operations wrapper it
 * builds.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.ClusterComputeResourceVcOperationsImpl;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import javax.persistence.Entity;

@Entity
@DomainObjectType(objectType = "ClusterComputeResource")
public class VimClusterComputeResource extends VimComputeResource
    implements ClusterComputeResource, VimClusterComputeResourceData {

    private static final long serialVersionUID = 7506253600526339097L;

    public VimClusterComputeResource() {
    }

    /**
     * Passing the cluster type means the base mergeData sees a type other than compute resource,
     * so it does not mark this object as a system resource.
     */
    public VimClusterComputeResource(String id) {
        super(id, VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType());
    }

    public void mergeData(VimClusterComputeResourceData data) {
        super.mergeData(data);
    }

    public void setRelationships(VimClusterComputeResourceData data) {
        super.setRelationships(data);
    }

    /**
     * Creates a cluster stub for this object's managed object reference and wraps it; the cast to
     * T is unchecked, so a caller asking for an incompatible type fails with ClassCastException at
     * its own assignment.
     */
    @Override
    public <T extends VcOperations> T getVcOperations(VcConnection connection) {
        ManagedObjectReference moRef = this.getMor();
        com.vmware.vim.binding.vim.ClusterComputeResource ref =
                connection.getVimClient().createStub(
                com.vmware.vim.binding.vim.ClusterComputeResource.class, moRef);
        return (T) new ClusterComputeResourceVcOperationsImpl(connection, ref);
    }
}
