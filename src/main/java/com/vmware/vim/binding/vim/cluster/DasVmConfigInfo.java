package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <pre>
 * Configuration information for HA settings for a virtual machine.
 * </pre>
 */
@versionClass(
   version1.class
)@wsdlName(
   "ClusterDasVmConfigInfo"
)@data
@propertyOrder(value = {"key", "restartPriority", "powerOffOnIsolation", "dasSettings"}
)
public interface DasVmConfigInfo extends DynamicData {

   /**
    * <pre>
    * Managed object that this configuration applies to.
    * </pre>
    * 
    * @returns Managed object that this configuration applies to.
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.VirtualMachine"
   )
   @versionClass(
      version1.class
   )
   public ManagedObjectReference getKey();

   /**
    * <pre>
    * Managed object that this configuration applies to.
    * </pre>
    * 
    * @param key Managed object that this configuration applies to.
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.VirtualMachine"
   )
   @versionClass(
      version1.class
   )
   public void setKey(ManagedObjectReference key);

   /**
    * <pre>
    * The restart priority for use in determining when and where this virtual
    * machine should be started in relation to other virtual machines.
    * </pre>
    * 
    * @returns The restart priority for use in determining when and where this
    *          virtual machine should be started in relation to other virtual
    *          machines.
    */
   @Deprecated
   @optional
   @versionClass(
      version1.class
   )
   public Priority getRestartPriority();

   /**
    * <pre>
    * The restart priority for use in determining when and where this virtual
    * machine should be started in relation to other virtual machines.
    * </pre>
    * 
    * @param restartPriority The restart priority for use in determining when and
    *           where this virtual machine should be started in relation to other
    *           virtual machines.
    */
   @Deprecated
   @optional
   @versionClass(
      version1.class
   )
   public void setRestartPriority(Priority restartPriority);

   /**
    * <pre>
    * This setting is used to indicate whether or not a virtual machine
    * should be powered off after a partitioning event.
    * </pre>
    * 
    * @returns Whether or not the virtual machine should be powered off after a
    *          partitioning event.
    */
   @Deprecated
   @optional
   @versionClass(
      version1.class
   )
   public Boolean isPowerOffOnIsolation();

   /**
    * <pre>
    * This setting is used to indicate whether or not a virtual machine
    * should be powered off after a partitioning event.
    * </pre>
    * 
    * @returns Whether or not the virtual machine should be powered off after a
    *          partitioning event.
    */
   @Deprecated
   @optional
   @versionClass(
      version1.class
   )
   public Boolean getPowerOffOnIsolation();

   /**
    * <pre>
    * This setting is used to indicate whether or not a virtual machine
    * should be powered off after a partitioning event.
    * </pre>
    * 
    * @param powerOffOnIsolation Whether or not the virtual machine should be
    *           powered off after a partitioning event.
    */
   @Deprecated
   @optional
   @versionClass(
      version1.class
   )
   public void setPowerOffOnIsolation(Boolean powerOffOnIsolation);

   /**
    * <pre>
    * Default settings for vm are used if unspecified
    * </pre>
    * 
    * @returns Default settings for vm are used if unspecified
    */
   @optional
   @versionClass(
      version2.class
   )
   public DasVmSettings getDasSettings();

   /**
    * <pre>
    * Default settings for vm are used if unspecified
    * </pre>
    * 
    * @param dasSettings Default settings for vm are used if unspecified
    */
   @optional
   @versionClass(
      version2.class
   )
   public void setDasSettings(DasVmSettings dasSettings);


   // Deprecated enum backing the deprecated restartPriority property. Its wsdlName is
   // "DasVmPriority", without the Cluster prefix the other names here use, and renaming it changes
   // the name it is bound to. It has four constants, while DasVmSettings.RestartPriority has seven
   // and is carried as a String. Converting between the two is therefore not one to one: lowest,
   // highest and clusterRestartPriority have no counterpart here. Declaration order fixes
   // ordinal(), so new constants belong at the end.
   @versionClass(
      version1.class
   )@wsdlName(
      "DasVmPriority"
   )@Deprecated
   public static enum Priority {
      /**
       * disabled is declared first, with ordinal 0, ahead of the ascending levels low, medium and
       * high. Code that compares ordinals as priorities has to treat it separately.
       */
      disabled,
      low,
      medium,
      high,
   }
}
