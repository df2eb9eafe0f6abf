/*
 * A serializable bean for one VDC compute policy, filled by setters and read by getters with no
 * validation. The guarantee, vCPU speed, namespace and Kubernetes fields are all nullable objects
 * and are left null until set. createEntityRef is the only derived value: it turns the policy's id
 * and name into a reference of a fixed entity type, so a policy can be referred to as other
 * entities are.
 */
package com.vmware.vcloud.api.presentation.entity.vdc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.rcl.ComputePolicyKubernetesConfig;

import java.io.Serializable;

/**
 * A compute policy of a VDC: VM placement or sizing rules, and for the VDC's maximum policy the largest guarantees and vCPU speed its VMs may have.
 */
public class VdcComputePolicySpec implements Serializable {

   private static final long serialVersionUID = 1L;

   private String supervisorNamespaceName;

   private ComputePolicyKubernetesConfig kubernetesConfig;

   private String id;

   private String name;

   private EntityRef vdcRef;

   private EntityRef pvdcComputePolicyRef;

   /**
    * Boxed Double so it can be null when no guarantee is set; nothing here checks its range, and
    * the same holds for the memory guarantee below.
    */
   private Double cpuReservationGuarantee;

   private Double memoryReservationGuarantee;

   /**
    * Boxed Long, null when unset. Its accessors are getvCPUSpeed and setvCPUSpeed, and mappers
    * that bind by accessor name must use those exact names.
    */
   private Long vCPUSpeed;

   /**
    * Reads id and name through the getters at call time, so call it after setId and setName; if
    * either is unset, the reference carries null in its place. The type string is fixed here, and
    * every reference made from a policy carries it.
    */
   public EntityRef createEntityRef() {
      return new EntityRef(getId(), "com.vmware.vcloud.entity.vdcComputePolicy", getName());
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public EntityRef getVdcRef() {
      return vdcRef;
   }

   public void setVdcRef(EntityRef vdcRef) {
      this.vdcRef = vdcRef;
   }

   public EntityRef getPvdcComputePolicyRef() {
      return pvdcComputePolicyRef;
   }

   public void setPvdcComputePolicyRef(EntityRef pvdcComputePolicyRef) {
      this.pvdcComputePolicyRef = pvdcComputePolicyRef;
   }

   public Double getCpuReservationGuarantee() {
      return cpuReservationGuarantee;
   }

   public void setCpuReservationGuarantee(Double cpuReservationGuarantee) {
      this.cpuReservationGuarantee = cpuReservationGuarantee;
   }

   public Double getMemoryReservationGuarantee() {
      return memoryReservationGuarantee;
   }

   public void setMemoryReservationGuarantee(Double memoryReservationGuarantee) {
      this.memoryReservationGuarantee = memoryReservationGuarantee;
   }

   public Long getvCPUSpeed() {
      return vCPUSpeed;
   }

   public void setvCPUSpeed(Long vCPUSpeed) {
      this.vCPUSpeed = vCPUSpeed;
   }

   /**
    * The namespace name and Kubernetes configuration are independent of the other fields; no
    * accessor reads or checks them against each other.
    */
   public String getSupervisorNamespaceName() {
      return supervisorNamespaceName;
   }

   public void setSupervisorNamespaceName(String supervisorNamespaceName) {
      this.supervisorNamespaceName = supervisorNamespaceName;
   }

   public ComputePolicyKubernetesConfig getKubernetesConfig() {
      return kubernetesConfig;
   }

   public void setKubernetesConfig(ComputePolicyKubernetesConfig kubernetesConfig) {
      this.kubernetesConfig = kubernetesConfig;
   }
}
