package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ClusterUsageSummary data object contains a summary of the cluster's usage aggregated across all 
 * connected hosts in the cluster. All values are summed across hosts except
 * #statsGenNumber Because a host may not have yet completed
 * generating data for the current interval, the values reported in
 * #totalCpuCapacityMhz and
 * #totalMemCapacityMB may skip, and may be
 * a recent value (user should avoid relying on a constant value).
 */
@versionClass(version10.class) @wsdlName("ClusterUsageSummary")
@data @propertyOrder({ "totalCpuCapacityMhz",
   "totalMemCapacityMB",
   "cpuReservationMhz",
   "memReservationMB",
   "poweredOffCpuReservationMhz",
   "poweredOffMemReservationMB",
   "cpuDemandMhz",
   "memDemandMB",
   "statsGenNumber",
   "cpuEntitledMhz",
   "memEntitledMB",
   "poweredOffVmCount",
   "totalVmCount" })
public interface UsageSummary extends DynamicData {
   /**
    * The totalCpuCapacityMhz property.
    * @return Total usable capacity in MHz on
    * the host, on which the virtual machines on that host could run.
    */
   @versionClass(version10.class) int getTotalCpuCapacityMhz();
   /**
    * The totalCpuCapacityMhz property.
    * @param totalCpuCapacityMhz the new value for this property
    * Total usable capacity in MHz on
    * the host, on which the virtual machines on that host could run.
    */
   @versionClass(version10.class) void setTotalCpuCapacityMhz(int totalCpuCapacityMhz);

   /**
    * The totalMemCapacityMB property.
    * @return Total physical memory in megabytes on
    * the host which is available for running virtual machines on that host.
    */
   @versionClass(version10.class) int getTotalMemCapacityMB();
   /**
    * The totalMemCapacityMB property.
    * @param totalMemCapacityMB the new value for this property
    * Total physical memory in megabytes on
    * the host which is available for running virtual machines on that host.
    */
   @versionClass(version10.class) void setTotalMemCapacityMB(int totalMemCapacityMB);

   /**
    * The cpuReservationMhz property.
    * @return CPU reservation in MHz of the
    * virtual machine. This is set to 0 if no reservation is explicitly
    * specified.
    */
   @versionClass(version10.class) int getCpuReservationMhz();
   /**
    * The cpuReservationMhz property.
    * @param cpuReservationMhz the new value for this property
    * CPU reservation in MHz of the
    * virtual machine. This is set to 0 if no reservation is explicitly
    * specified.
    */
   @versionClass(version10.class) void setCpuReservationMhz(int cpuReservationMhz);

   /**
    * The memReservationMB property.
    * @return Memory reservation in megabytes of the
    * virtual machine. This is set to 0, if no reservation is explicitly
    * specified.
    */
   @versionClass(version10.class) int getMemReservationMB();
   /**
    * The memReservationMB property.
    * @param memReservationMB the new value for this property
    * Memory reservation in megabytes of the
    * virtual machine. This is set to 0, if no reservation is explicitly
    * specified.
    */
   @versionClass(version10.class) void setMemReservationMB(int memReservationMB);

   /**
    * The poweredOffCpuReservationMhz property.
    * @return CPU reservation in MHz of all the powered off 
    * virtual machines in cluster.
    */
   @optional @versionClass(version10.class) Integer getPoweredOffCpuReservationMhz();
   /**
    * The poweredOffCpuReservationMhz property.
    * @param poweredOffCpuReservationMhz the new value for this property
    * CPU reservation in MHz of all the powered off 
    * virtual machines in cluster.
    */
   @optional @versionClass(version10.class) void setPoweredOffCpuReservationMhz(Integer poweredOffCpuReservationMhz);

   /**
    * The poweredOffMemReservationMB property.
    * @return Memory reservation in megabytes of powered off
    * virtual machine in cluster.
    */
   @optional @versionClass(version10.class) Integer getPoweredOffMemReservationMB();
   /**
    * The poweredOffMemReservationMB property.
    * @param poweredOffMemReservationMB the new value for this property
    * Memory reservation in megabytes of powered off
    * virtual machine in cluster.
    */
   @optional @versionClass(version10.class) void setPoweredOffMemReservationMB(Integer poweredOffMemReservationMB);

   /**
    * The cpuDemandMhz property.
    * @return Aggregated CPU demand of all powered on virtual machines in cluster.
    */
   @versionClass(version10.class) int getCpuDemandMhz();
   /**
    * The cpuDemandMhz property.
    * @param cpuDemandMhz the new value for this property
    * Aggregated CPU demand of all powered on virtual machines in cluster.
    */
   @versionClass(version10.class) void setCpuDemandMhz(int cpuDemandMhz);

   /**
    * The memDemandMB property.
    * @return Aggregated memory demand of all powered on virtual machines in cluster.
    */
   @versionClass(version10.class) int getMemDemandMB();
   /**
    * The memDemandMB property.
    * @param memDemandMB the new value for this property
    * Aggregated memory demand of all powered on virtual machines in cluster.
    */
   @versionClass(version10.class) void setMemDemandMB(int memDemandMB);

   /**
    * The statsGenNumber property.
    * @return Counter incremented each time a computation was
    * performed. The value may occasionally show gaps because a host may be
    * slow in sending stats.
    */
   @versionClass(version10.class) long getStatsGenNumber();
   /**
    * The statsGenNumber property.
    * @param statsGenNumber the new value for this property
    * Counter incremented each time a computation was
    * performed. The value may occasionally show gaps because a host may be
    * slow in sending stats.
    */
   @versionClass(version10.class) void setStatsGenNumber(long statsGenNumber);

   /**
    * The cpuEntitledMhz property.
    * @return Aggregated CPU entitled to all virtual machines on the cluster.
    */
   @versionClass(version10.class) int getCpuEntitledMhz();
   /**
    * The cpuEntitledMhz property.
    * @param cpuEntitledMhz the new value for this property
    * Aggregated CPU entitled to all virtual machines on the cluster.
    */
   @versionClass(version10.class) void setCpuEntitledMhz(int cpuEntitledMhz);

   /**
    * The memEntitledMB property.
    * @return Aggregated memory entitled to all virtual machines on the cluster.
    */
   @versionClass(version10.class) int getMemEntitledMB();
   /**
    * The memEntitledMB property.
    * @param memEntitledMB the new value for this property
    * Aggregated memory entitled to all virtual machines on the cluster.
    */
   @versionClass(version10.class) void setMemEntitledMB(int memEntitledMB);

   /**
    * The poweredOffVmCount property.
    * @return Number of powered off virtual machines on all
    * connected hosts in the cluster.
    */
   @versionClass(version10.class) int getPoweredOffVmCount();
   /**
    * The poweredOffVmCount property.
    * @param poweredOffVmCount the new value for this property
    * Number of powered off virtual machines on all
    * connected hosts in the cluster.
    */
   @versionClass(version10.class) void setPoweredOffVmCount(int poweredOffVmCount);

   /**
    * The totalVmCount property.
    * @return Total number of virtual machines on all connected
    * hosts in the cluster.
    */
   @versionClass(version10.class) int getTotalVmCount();
   /**
    * The totalVmCount property.
    * @param totalVmCount the new value for this property
    * Total number of virtual machines on all connected
    * hosts in the cluster.
    */
   @versionClass(version10.class) void setTotalVmCount(int totalVmCount);

}
