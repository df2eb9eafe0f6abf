/*
 * A mutable bean passed to VdcDao, which persists it and finds or deletes it by the pair of its
 * compute policy reference and virtual resource pool id; no field is checked or derived here.
 */
package com.vmware.vcloud.fabric.compute.policy;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.util.UUID;

/**
 * A supervisor namespace that a VDC compute policy of the Kubernetes kind holds in a virtual
 * resource pool: its name, its hypervisor manager and the CPU (MHz) and memory (MB) it limits and reserves.
 */
public class VdcSupervisorNamespaceSpec implements Serializable {

   private static final long serialVersionUID = 1L;

   private String namespaceName;
   /**
    * A plain UUID rather than a BaseObjectId, the same id type that VdcDao takes.
    */
   private UUID vrpId;
   /**
    * Stays null until set; nothing here ties it to vrpId or vcRef.
    */
   private UUID computeHubId;
   private EntityRef vcRef;
   private EntityRef vdcComputePolicyRef;
   /**
    * The four amounts are primitive longs, so an unset one reads 0 rather than null. CPU is in MHz
    * and memory in MB, and nothing here requires a reservation to stay at or below its limit.
    */
   private long cpuLimitMHz;
   private long cpuReservationMHz;
   private long memoryLimitMB;
   private long memoryReservationMB;

   public String getNamespaceName() {
      return namespaceName;
   }

   public void setNamespaceName(String namespaceName) {
      this.namespaceName = namespaceName;
   }

   public UUID getVrpId() {
      return vrpId;
   }

   public void setVrpId(UUID vrpId) {
      this.vrpId = vrpId;
   }

   public UUID getComputeHubId() {
      return computeHubId;
   }

   public void setComputeHubId(UUID computeHubId) {
      this.computeHubId = computeHubId;
   }

   public EntityRef getVcRef() {
      return vcRef;
   }

   public void setVcRef(EntityRef vcRef) {
      this.vcRef = vcRef;
   }

   public EntityRef getVdcComputePolicyRef() {
      return vdcComputePolicyRef;
   }

   public void setVdcComputePolicyRef(EntityRef vdcComputePolicyRef) {
      this.vdcComputePolicyRef = vdcComputePolicyRef;
   }

   public long getCpuLimitMHz() {
      return cpuLimitMHz;
   }

   public void setCpuLimitMHz(long cpuLimitMHz) {
      this.cpuLimitMHz = cpuLimitMHz;
   }

   public long getCpuReservationMHz() {
      return cpuReservationMHz;
   }

   public void setCpuReservationMHz(long cpuReservationMHz) {
      this.cpuReservationMHz = cpuReservationMHz;
   }

   public long getMemoryLimitMB() {
      return memoryLimitMB;
   }

   public void setMemoryLimitMB(long memoryLimitMB) {
      this.memoryLimitMB = memoryLimitMB;
   }

   public long getMemoryReservationMB() {
      return memoryReservationMB;
   }

   public void setMemoryReservationMB(long memoryReservationMB) {
      this.memoryReservationMB = memoryReservationMB;
   }
}
