/*
 * A mutable bean for one virtual resource pool, with plain getters and setters and no checks. The
 * in-memory compute fabric keeps one instance per pool and edits it in place, so everyone holding
 * that instance sees each other's changes.
 */
package com.vmware.vcloud.fabric.compute.model;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

/**
 * A virtual resource pool of the compute fabric as its public view shows it: its allocation model
 * (by index), overcommit factors, vCPU speed, and CPU (MHz) and memory (MB) allocations and limits.
 */
public class VrpViewModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;

   private String name;

   /**
    * 0 until set; the in-memory fabric stores 1 to 4 here, as positions in its allocation-type
    * order counted from 1.
    */
   private int allocationModelType;

   /**
    * Filled from the guaranteed share of the CPU capacity; primitive, so it reads 0.0 before any
    * capacity is set.
    */
   private double overprovFactorCpu;

   private double overprovFactorMemory;

   /**
    * Boxed, so a pool whose allocation type has no vCPU speed can hold null.
    */
   private Long vCpuInMhz;

   /**
    * These four are boxed and stay null until a capacity is set, while the two factors above read
    * 0.0.
    */
   private Long cpuAllocationMhz;

   private Long cpuLimitMhz;

   private Long memoryAllocationMb;

   private Long memoryLimitMb;

   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public int getAllocationModelType() {
      return allocationModelType;
   }

   public void setAllocationModelType(int allocationModelType) {
      this.allocationModelType = allocationModelType;
   }

   public double getOverprovFactorCpu() {
      return overprovFactorCpu;
   }

   public void setOverprovFactorCpu(double overprovFactorCpu) {
      this.overprovFactorCpu = overprovFactorCpu;
   }

   public double getOverprovFactorMemory() {
      return overprovFactorMemory;
   }

   public void setOverprovFactorMemory(double overprovFactorMemory) {
      this.overprovFactorMemory = overprovFactorMemory;
   }

   public Long getVCpuInMhz() {
      return vCpuInMhz;
   }

   public void setVCpuInMhz(Long vCpuInMhz) {
      this.vCpuInMhz = vCpuInMhz;
   }

   public Long getCpuAllocationMhz() {
      return cpuAllocationMhz;
   }

   public void setCpuAllocationMhz(Long cpuAllocationMhz) {
      this.cpuAllocationMhz = cpuAllocationMhz;
   }

   public Long getCpuLimitMhz() {
      return cpuLimitMhz;
   }

   public void setCpuLimitMhz(Long cpuLimitMhz) {
      this.cpuLimitMhz = cpuLimitMhz;
   }

   public Long getMemoryAllocationMb() {
      return memoryAllocationMb;
   }

   public void setMemoryAllocationMb(Long memoryAllocationMb) {
      this.memoryAllocationMb = memoryAllocationMb;
   }

   public Long getMemoryLimitMb() {
      return memoryLimitMb;
   }

   public void setMemoryLimitMb(Long memoryLimitMb) {
      this.memoryLimitMb = memoryLimitMb;
   }
}
