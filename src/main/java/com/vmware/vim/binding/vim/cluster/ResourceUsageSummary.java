package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ClusterResourceUsageSummary data object type contains summary of resource
 * usage capacity and consumption for a cluster.
 * 
 **/
@versionClass(version10.class)
@wsdlName("ClusterResourceUsageSummary")
@data
@propertyOrder({"cpuUsedMHz", "cpuCapacityMHz", "memUsedMB", "memCapacityMB", "pMemAvailableMB", "pMemCapacityMB", "storageUsedMB", "storageCapacityMB"})
public interface ResourceUsageSummary extends DynamicData {
   /**
    * CPU used in MHz
    *
    * @return int
    **/
   @versionClass(version10.class)
   int getCpuUsedMHz();

   /**
    * Sets value of cpuUsedMHz for ResourceUsageSummary. 
    *
    * @param int
    **/
   @versionClass(version10.class)
   void setCpuUsedMHz(int value);

   /**
    * CPU total in MHz
    *
    * @return int
    **/
   @versionClass(version10.class)
   int getCpuCapacityMHz();

   /**
    * Sets value of cpuCapacityMHz for ResourceUsageSummary. 
    *
    * @param int
    **/
   @versionClass(version10.class)
   void setCpuCapacityMHz(int value);

   /**
    * Mem used in MB
    *
    * @return int
    **/
   @versionClass(version10.class)
   int getMemUsedMB();

   /**
    * Sets value of memUsedMB for ResourceUsageSummary. 
    *
    * @param int
    **/
   @versionClass(version10.class)
   void setMemUsedMB(int value);

   /**
    * Mem total in MB
    *
    * @return int
    **/
   @versionClass(version10.class)
   int getMemCapacityMB();

   /**
    * Sets value of memCapacityMB for ResourceUsageSummary. 
    *
    * @param int
    **/
   @versionClass(version10.class)
   void setMemCapacityMB(int value);

   /**
    * Available PMem in MB
    *
    * @return long
    **/
   @optional
   @versionClass(version12.class)
   Long getPMemAvailableMB();

   /**
    * Sets value of pMemAvailableMB for ResourceUsageSummary. 
    *
    * @param long
    **/
   @optional
   @versionClass(version12.class)
   void setPMemAvailableMB(Long value);

   /**
    * PMem total in MB
    *
    * @return long
    **/
   @optional
   @versionClass(version12.class)
   Long getPMemCapacityMB();

   /**
    * Sets value of pMemCapacityMB for ResourceUsageSummary. 
    *
    * @param long
    **/
   @optional
   @versionClass(version12.class)
   void setPMemCapacityMB(Long value);

   /**
    * Storage used in MB
    *
    * @return long
    **/
   @versionClass(version10.class)
   long getStorageUsedMB();

   /**
    * Sets value of storageUsedMB for ResourceUsageSummary. 
    *
    * @param long
    **/
   @versionClass(version10.class)
   void setStorageUsedMB(long value);

   /**
    * Storage total in MB
    *
    * @return long
    **/
   @versionClass(version10.class)
   long getStorageCapacityMB();

   /**
    * Sets value of storageCapacityMB for ResourceUsageSummary. 
    *
    * @param long
    **/
   @versionClass(version10.class)
   void setStorageCapacityMB(long value);

}
