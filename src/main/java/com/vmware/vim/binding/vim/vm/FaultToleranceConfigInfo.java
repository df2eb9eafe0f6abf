package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Fault Tolerance configuration of a virtual machine.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("FaultToleranceConfigInfo")
@data
@propertyOrder({
    "role",
    "instanceUuids",
    "configPaths",
    "orphaned",
})
public interface FaultToleranceConfigInfo extends com.vmware.vim.binding.vmodl.DynamicData {

   /**
    * Virtual machine Fault Tolerance Role.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   int getRole();

   /**
    * Virtual machine Fault Tolerance Role.
    * 
    * @param role Virtual machine Fault Tolerance Role.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setRole(
         int role);

   /**
    * Instance UUID's of the virtual machines in the Fault Tolerance pair.
    * 
    */
   @map
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   String[] getInstanceUuids();

   /**
    * Instance UUID's of the virtual machines in the Fault Tolerance pair.
    * 
    * @param instanceUuids Instance UUID's of the virtual machines in the Fault
    * Tolerance pair.
    */
   @map
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setInstanceUuids(
         String[] instanceUuids);

   /**
    * Path names of the on disk configuration entities for the virtual machines
    * involved in Fault Tolerance.
    * 
    */
   @map
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   String[] getConfigPaths();

   /**
    * Path names of the on disk configuration entities for the virtual machines
    * involved in Fault Tolerance.
    * 
    * @param configPaths Path names of the on disk configuration entities for the virtual machines
    * involved in Fault Tolerance.
    */
   @map
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setConfigPaths(
         String[] configPaths);

   /**
    * Boolean to identify that the Fault Tolerance pair is orphaned.
    * 
    */
   @Deprecated
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   Boolean isOrphaned();

   /**
    * Boolean to identify that the Fault Tolerance pair is orphaned.
    * 
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   Boolean getOrphaned();

   /**
    * Boolean to identify that the Fault Tolerance pair is orphaned.
    * 
    * @param orphaned Boolean to identify that the Fault Tolerance pair is orphaned.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   void setOrphaned(
         Boolean orphaned);
}
