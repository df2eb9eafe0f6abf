package com.vmware.vcloud.fabric.compute.dao;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.fabric.compute.policy.VdcSupervisorNamespaceSpec;

import java.util.UUID;

/**
 * The supervisor namespaces that VDC compute policies hold in virtual resource pools.
 */
public interface VdcDao {

   void persistSupervisorNamespace(VdcSupervisorNamespaceSpec namespaceSpec);

   VdcSupervisorNamespaceSpec getSupervisorNamespaceSpec(EntityRef vdcComputePolicyRef, UUID vrpId);

   void deleteVdcSupervisorNamespace(EntityRef vdcComputePolicyRef, UUID vrpId);
}
