package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * This data structure represents a single migration of a virtual machine as 
 * part of a <code>DrsRecommendation</code>.
 * 
 */
@versionClass(version1.class) @wsdlName("ClusterDrsMigration")
@data
@propertyOrder({
    "key",
    "time",
    "vm",
    "cpuLoad",
    "memoryLoad",
    "source",
    "sourceCpuLoad",
    "sourceMemoryLoad",
    "destination",
    "destinationCpuLoad",
    "destinationMemoryLoad"
})
public interface DrsMigration extends DynamicData {
   
   /**
    * Key identifying this migration
    * 
    */
   @versionClass(version1.class)
   String getKey();
   
   /**
    * Key identifying this migration
    * 
    */
   @versionClass(version1.class)
   void setKey(String key);
   
   
   /**
    * Date and time that the recommendation was generated
    * 
    */
   @versionClass(version1.class)
   Calendar getTime();
   
   /**
    * Date and time that the recommendation was generated
    * 
    */
   @versionClass(version1.class)
   void setTime(Calendar time);
   
   
   /**
    * Virtual machine this migration will move
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   ManagedObjectReference getVm();
   
   /**
    * Virtual machine this migration will move
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   void setVm(ManagedObjectReference vm);
   
   
   /**
    * CPU load associated with the specific migration (MHz)
    * 
    */
   @optional
   @versionClass(version1.class)
   Integer getCpuLoad();
   
   /**
    * CPU load associated with the specific migration (MHz)
    * 
    */
   @optional
   @versionClass(version1.class)
   void setCpuLoad(Integer cpuLoad);
   
   
   /**
    * Memory load associated with the specific migration (MB)
    * 
    */
   @optional
   @versionClass(version1.class)
   Long getMemoryLoad();
   
   /**
    * Memory load associated with the specific migration (MB)
    * 
    */
   @optional
   @versionClass(version1.class)
   void setMemoryLoad(Long memoryLoad);
   
   
   /**
    * The source host from which the virtual machine will migrate
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   ManagedObjectReference getSource();
   
   /**
    * The source host from which the virtual machine will migrate
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   void setSource(ManagedObjectReference source);
   
   
   /**
    * Load consumed by the source in terms of CPU (MHz) after the migration
    * 
    */
   @optional
   @versionClass(version1.class)
   Integer getSourceCpuLoad();
   
   /**
    * Load consumed by the source in terms of CPU (MHz) after the migration
    * 
    */
   @optional
   @versionClass(version1.class)
   void setSourceCpuLoad(Integer sourceCpuLoad);
   
   
   /**
    * Load consumed by the source in terms of memory (MB) after the migration
    * 
    */
   @optional
   @versionClass(version1.class)
   Long getSourceMemoryLoad();
   
   /**
    * Load consumed by the source in terms of memory (MB) after the migration
    * 
    */
   @optional
   @versionClass(version1.class)
   void setSourceMemoryLoad(Long sourceMemoryLoad);
   
   
   /**
    * The destination host to which the virtual machine will migrate
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   ManagedObjectReference getDestination();
   
   /**
    * The destination host to which the virtual machine will migrate
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   void setDestination(ManagedObjectReference destination);
   
   
   /**
    * Load consumed by the destination in terms of CPU (MHz) after the migration
    * 
    */
   @optional
   @versionClass(version1.class)
   Integer getDestinationCpuLoad();
   
   /**
    * Load consumed by the destination in terms of CPU (MHz) after the migration
    * 
    */
   @optional
   @versionClass(version1.class)
   void setDestinationCpuLoad(Integer destinationCpuLoad);
   
   
   /**
    * Load consumed by the destination in terms of memory (MB) after the migration
    * 
    */
   @optional
   @versionClass(version1.class)
   Long getDestinationMemoryLoad();
   
   /**
    * Load consumed by the destination in terms of memory (MB) after the migration
    * 
    */
   @optional
   @versionClass(version1.class)
   void setDestinationMemoryLoad(Long destinationMemoryLoad);
   
}
