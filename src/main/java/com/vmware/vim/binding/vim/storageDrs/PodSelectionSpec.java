package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * PodSelectionSpec defines the storage pods that StorageDRS will pick from
 * when initially placing a VM that needs storage.
 */
@versionClass(version7.class)
@wsdlName("StorageDrsPodSelectionSpec")
@data
@propertyOrder({"initialVmConfig", "storagePod"})
public interface PodSelectionSpec extends DynamicData {

   /**
    * Returns an array of VmPodConfig object that identify the storage pods
    * that StorageDRS will consider for each disk. If not specified, the PodConfig
    * of the specified storage pod will be considered.
    * 
    * @return Returns an array of VmPodConfig object that identify the storage pods
    * that StorageDRS will consider for each disk. If not specified, the PodConfig
    * of the specified storage pod will be considered.
    */
   @list
   @optional
   @versionClass(version7.class)
   VmPodConfig[] getInitialVmConfig();
   
   /**
    * Sets an array of VmPodConfig object that identify the storage pods
    * that StorageDRS will consider for each disk. If not specified, the PodConfig
    * of the specified storage pod will be considered.
    * 
    * @param initialVmConfig An array of VmPodConfig object that identify the storage pods
    * that StorageDRS will consider for each disk. If not specified, the PodConfig
    * of the specified storage pod will be considered.
    */
   @list
   @optional
   @versionClass(version7.class)
   void setInitialVmConfig(VmPodConfig[] initialVmConfig);

   /**
    * Returns a reference to a storage pod. If this is not specified, the storage pod
    * will be determined from the host or resource pool to which the VM is being added.
    * In that case, if there are multiple storage pods for this resource, storageDRS 
    * will return an error and a manual placement will be required.
    * 
    * @return a reference to a storage pod. If this is not specified, the storage pod
    * will be determined from the host or resource pool to which the VM is being added.
    * In that case, if there are multiple storage pods for this resource, storageDRS 
    * will return an error and a manual placement will be required.
    */
   @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
   @optional
   @versionClass(version7.class)
   ManagedObjectReference getStoragePod();
   
   /**
    * Sets a reference to a storage pod. If this is not specified, the storage pod
    * will be determined from the host or resource pool to which the VM is being added.
    * In that case, if there are multiple storage pods for this resource, storageDRS 
    * will return an error and a manual placement will be required.
    * 
    * @param storagePod A reference to a storage pod. If this is not specified, the storage pod
    * will be determined from the host or resource pool to which the VM is being added.
    * In that case, if there are multiple storage pods for this resource, storageDRS 
    * will return an error and a manual placement will be required.
    */
   @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
   @optional
   @versionClass(version7.class)
   void setStoragePod(ManagedObjectReference storagePod);

   // One entry of the initialVmConfig list: it names the storage pod to consider and which of the
   // VM's disks it covers. It is serialized as "VmPodConfigForPlacement", not under its Java name,
   // and its fields go out in the propertyOrder shown. storagePod is the only member without
   // @optional, so every entry must name a pod. disk, vmConfig and interVmRule may all be left
   // unset. interVmRule is declared as an array but marked @map, and each rule's unique name acts
   // as its key. That key is how a rule is later updated or removed, so two rules with the same
   // name collide rather than both applying. Being nested in an interface, this type is implicitly
   // public and static.
   @versionClass(version7.class)
   @wsdlName("VmPodConfigForPlacement")
   @data
   @propertyOrder({"storagePod", "disk", "vmConfig", "interVmRule"})
   interface VmPodConfig extends DynamicData {

      /**
       * Reference to a storage pod.
       * 
       * @return A reference to a storage pod.
       */
      @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
      @versionClass(version7.class)
      ManagedObjectReference getStoragePod();
      
      /**
       * Sets reference to a storage pod.
       * 
       * @param storagePod A reference to a storage pod.
       */
      @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
      @versionClass(version7.class)
      void setStoragePod(ManagedObjectReference storagePod);

      /**
       * Returns an array of storagePods object that contain  the list of disks
       * in non-replicated storage pods for which storage DRS will include as
       * candidates for initial placement. If no diskPod is not set, no intra-VM
       * affinity rule between Vm and hardDisk diskType is applied.
       * 
       * @return An array of storagePods object that contain  the list of disks
       * in non-replicated storage pods for which storage DRS will include as
       * candidates for initial placement.
       */
      @list
      @optional
      @versionClass(version7.class)
      DiskLocator[] getDisk();
      
      /**
       * Sets an array of storagePods object that contain  the list of disks
       * in non-replicated storage pods for which storage DRS will include as
       * candidates for initial placement.
       * 
       * @param disk An array of storagePods object that contain  the list of disks
       * in non-replicated storage pods for which storage DRS will include as
       * candidates for initial placement.
       */
      @list
      @optional
      @versionClass(version7.class)
      void setDisk(DiskLocator[] disk);

      /**
       * Gets the VM config to be used in this pod.
       * 
       * @return VM config to be used in this pod.
       */
      @optional
      @versionClass(version7.class)
      VmConfigInfo getVmConfig();
      
      /**
       * Sets the VM config to be used in this pod.
       * 
       * @param vmConfig VM config to be used in this pod.
       */
      @optional
      @versionClass(version7.class)
      void setVmConfig(VmConfigInfo vmConfig);

      /**
       * Returns inter-VM rules, the key is a unique name that allows for updating
       * and removing rules. 
       * 
       * @return inter-VM rules, the key is a unique name that allows for updating
       * and removing rules. 
       */
      @map
      @optional
      @versionClass(version7.class)
      RuleInfo[] getInterVmRule();
      
      /**
       * Sets inter-VM rules, the key is a unique name that allows for updating
       * and removing rules. 
       * 
       * @param interVmRule inter-VM rules, the key is a unique name that allows for updating
       * and removing rules. 
       */
      @map
      @optional
      @versionClass(version7.class)
      void setInterVmRule(RuleInfo[] interVmRule);

   }

   // Identifies one disk of the VM inside a VmPodConfig. It is serialized as "PodDiskLocator",
   // with fields in the propertyOrder shown. diskId is a primitive int and carries no @optional,
   // so it is always present and can never be null. Callers therefore cannot mark it absent, and
   // any value they leave in it is sent as a real disk reference. diskMoveType is a plain String
   // rather than an enum, so the type does not check it, and only the names listed in its comment
   // are meaningful. diskBackingInfo and profile are optional. profile carries a later version
   // class, version9, than the other members, which are all version7. Like interVmRule, profile
   // and disk are arrays, but profile is marked @list, so its entries have no keys and order is
   // kept.
   @versionClass(version7.class)
   @wsdlName("PodDiskLocator")
   @data
   @propertyOrder({"diskId", "diskMoveType", "diskBackingInfo", "profile"})
   interface DiskLocator extends DynamicData {

      /**
       * A reference to the disk in the virtual machine.
       * 
       * @return A reference to the disk in the virtual machine.
       */
      @versionClass(version7.class)
      int getDiskId();
      
      /**
       * Sets a reference to the disk in the virtual machine.
       * 
       * @param diskId A reference to the disk in the virtual machine.
       */
      @versionClass(version7.class)
      void setDiskId(int diskId);

      /**
       * diskMoveType determines the type of disk relocation or migration to
       * perform. 
       * 
       * @return type of disk relocation or migration to perform. Valid values
       *         include: moveAllDiskBackingsAndAllowSharing ,
       *         moveAllDiskBackingsAndDisallowSharing
       */
      @optional
      @versionClass(version7.class)
      String getDiskMoveType();
      
      /**
       * diskMoveType determines the type of disk relocation or migration to
       * perform. 
       * 
       * @param diskMoveType Sets type of disk relocation or migration to
       *         perform. Valid values include:
       *         moveAllDiskBackingsAndAllowSharing ,
       *         moveAllDiskBackingsAndDisallowSharing
       */
      @optional
      @versionClass(version7.class)
      void setDiskMoveType(String diskMoveType);

      /**
       * The virtual disk backing information.
       * 
       * @return The virtual disk backing information.
       */
      @optional
      @versionClass(version7.class)
      VirtualDevice.BackingInfo getDiskBackingInfo();
      
      /**
       * Sets a virtual disk backing information.
       * 
       * @param diskBackingInfo A virtual disk backing information.
       */
      @optional
      @versionClass(version7.class)
      void setDiskBackingInfo(VirtualDevice.BackingInfo diskBackingInfo);

      /**
       * profile data for the corresponding disk
       * 
       * @return an array of profile spec.
       */
      @list
      @optional
      @versionClass(version9.class)
      ProfileSpec[] getProfile();
      
      /**
       * Sets an array of profile data for this disk.
       * 
       * @param profile profile data for this disk.
       */
      @list
      @optional
      @versionClass(version9.class)
      void setProfile(ProfileSpec[] profile);
   }
}
