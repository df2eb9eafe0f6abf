package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InaccessibleVFlashSource;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>VFlashManager</code> manager provides methods to configure a host
 * vFlash resource and cache configuration.
 */
@managed
@fullyQualifiedVmodlName("vim.host.VFlashManager")
@versionClass(version9.class)
@wsdlName("HostVFlashManager")
public interface VFlashManager extends ManagedObject {
   /**
    * Host vFlash config information, delivered asynchronously.
    */
   @readonly
   @name("vFlashConfigInfo")
   @versionClass(version9.class)
   @optional
   void getVFlashConfigInfo(@optional Future<VFlashConfigInfo> result);

   /**
    * Host vFlash config information.
    */
   @name("vFlashConfigInfo")
   VFlashConfigInfo getVFlashConfigInfo();

   /**
    * Configures the vffs on the given physical devices as a task.
    *
    * @param devicePath
    *    The paths of the physical devices on which the vffs should be configured/extended.
    * @param result
    *    Receives the reference to the created task.
    */
   @task
   @wsdlName("ConfigureVFlashResourceEx_Task")
   @privilege(value="Host.Config.Storage")
   @versionClass(version9.class)
   @faults("HostConfigFault")
   void configureVFlashResourceEx(
      @name("devicePath") @versionClass(version9.class) @optional @map String [] devicePath,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Configures the vffs on the given physical devices as a task.
    *
    * @param devicePath
    *    The paths of the physical devices on which the vffs should be configured/extended.
    * @throws HostConfigFault
    *    Returned if there is an error while creating the VFFS filesystem on the host.
    * @return Reference to the newly created task.
    */
   @wsdlName("ConfigureVFlashResourceEx_Task")
   @managedObjectType(value="com.vmware.vim.binding.vim.Task")
   ManagedObjectReference configureVFlashResourceEx(String [] devicePath) throws HostConfigFault;

   /**
    * Reconfigure a vFlash resource for the host.
    *
    * @param spec
    *    Spec should have an existing vff's UUID
    */
   @wsdlName("HostConfigureVFlashResource")
   @privilege(value="Host.Config.Storage")
   @versionClass(version9.class)
   @faults(value = {"HostConfigFault", "ResourceInUse"})
   void configureVFlashResource(
      @name("spec") @versionClass(version9.class) VFlashResourceConfigSpec spec, Future<Void> result);

   /**
    * Reconfigure a vFlash resource for the host.
    *
    * @param spec
    *    Spec should have an existing vff's UUID
    * @throws HostConfigFault
    *    Returned if there is an error while reconfiguring the host
    * @throws ResourceInUse
    *    Returned if the vffs is in use
    */
   @wsdlName("HostConfigureVFlashResource")
   void configureVFlashResource(VFlashResourceConfigSpec spec) throws HostConfigFault, ResourceInUse;

   /**
    * Deconfigure the vFlash resource.
    */
   @wsdlName("HostRemoveVFlashResource")
   @privilege(value="Host.Config.Storage")
   @versionClass(version9.class)
   @faults(value = {"NotFound", "HostConfigFault", "ResourceInUse"})
   void removeVFlashResource(Future<Void> result);

   /**
    * Deconfigure the vFlash resource.
    *
    * @throws NotFound
    * @throws HostConfigFault
    *    Returned if there is an error while reconfiguring the host
    * @throws ResourceInUse
    *    Returned if the vff has vFlash cache configuration.
    */
   @wsdlName("HostRemoveVFlashResource")
   void removeVFlashResource() throws NotFound, HostConfigFault, ResourceInUse;

   /**
    * Reconfigure vFlash cache configuration for the host.
    *
    * @param spec
    *    vFlashCache config spec.
    */
   @wsdlName("HostConfigVFlashCache")
   @privilege(value="Host.Config.AdvancedConfig")
   @versionClass(version9.class)
   @faults(value = {"HostConfigFault", "InaccessibleVFlashSource", "ResourceInUse"})
   void configureHostVFlashCache(
      @name("spec") @versionClass(version9.class) VFlashCacheConfigSpec spec, Future<Void> result);

   /**
    * Reconfigure vFlash cache configuration for the host.
    *
    * @param spec
    *    vFlashCache config spec.
    * @throws HostConfigFault
    *    Returned if there is an error while reconfiguring the host
    * @throws InaccessibleVFlashSource
    *    Returned if there is an error while configuring the module.
    * @throws ResourceInUse
    *    Returned if the vff file system cache is in use
    */
   @wsdlName("HostConfigVFlashCache")
   void configureHostVFlashCache(VFlashCacheConfigSpec spec) throws HostConfigFault, InaccessibleVFlashSource,
         ResourceInUse;

   /**
    * Gets the default config for the host vFlash Module
    *
    * @param vFlashModule
    *    vFlash module for which default config needs to be retrieved
    */
   @wsdlName("HostGetVFlashModuleDefaultConfig")
   @privilege(value="Host.Config.AdvancedConfig")
   @versionClass(version9.class)
   @faults(value = {"NotFound", "HostConfigFault"})
   void getVFlashModuleDefaultConfig(
      @name("vFlashModule") @versionClass(version9.class) String vFlashModule,
      Future<VirtualDisk.VFlashCacheConfigInfo> result);

   /**
    * Gets the default config for the host vFlash Module
    *
    * @param vFlashModule
    *    vFlash module for which default config needs to be retrieved
    * @throws NotFound
    * @throws HostConfigFault
    * @return default cache config for the module
    */
   @wsdlName("HostGetVFlashModuleDefaultConfig")
   VirtualDisk.VFlashCacheConfigInfo getVFlashModuleDefaultConfig(String vFlashModule) throws NotFound,
         HostConfigFault;

   /**
    * Specification of the vFlash resource to operate upon.
    */
   @data
   @wsdlName("HostVFlashManagerVFlashResourceConfigSpec")
   @versionClass(version9.class)
   @propertyOrder(value = {"vffsUuid"})
   public interface VFlashResourceConfigSpec extends DynamicData {
      /**
       * The vffs UUID.
       */
      @versionClass(version9.class)
      java.lang.String getVffsUuid();

      /**
       * Sets the vffs UUID.
       */
      @versionClass(version9.class)
      void setVffsUuid(java.lang.String vffsUuid);

   }

   /**
    * Describes vFlash resource configurations
    */
   @data
   @wsdlName("HostVFlashManagerVFlashResourceConfigInfo")
   @versionClass(version9.class)
   @propertyOrder(value = {"vffs", "capacity"})
   public interface VFlashResourceConfigInfo extends DynamicData {
      // Optional, so this may be null even though capacity, a primitive long, always carries a
      // value.
      @optional
      @versionClass(version9.class)
      VffsVolume getVffs();

      @optional
      @versionClass(version9.class)
      void setVffs(VffsVolume vffs);

      /**
       * Give the capacity of vFlash resource
       */
      @versionClass(version9.class)
      long getCapacity();

      /**
       * Give the capacity of vFlash resource
       */
      @versionClass(version9.class)
      void setCapacity(long capacity);

   }

   /**
    * Run time information of vFlash resource configuration.
    */
   @data
   @wsdlName("HostVFlashManagerVFlashResourceRunTimeInfo")
   @versionClass(version9.class)
   @propertyOrder(value = {"usage", "capacity", "accessible", "capacityForVmCache", "freeForVmCache"})
   public interface VFlashResourceRunTimeInfo extends DynamicData {
      /**
       * Returns the current usage of the virtual flash resource
       */
      @versionClass(version9.class)
      long getUsage();

      /**
       * Returns the current usage of the virtual flash resource
       */
      @versionClass(version9.class)
      void setUsage(long usage);

      /**
       * Returns the current capacity of the virtual flash resource.
       */
      @versionClass(version9.class)
      long getCapacity();

      /**
       * Returns the current capacity of the virtual flash resource.
       */
      @versionClass(version9.class)
      void setCapacity(long capacity);

      /**
       * Whether the vffs is accessible.
       */
      @versionClass(version9.class)
      boolean isAccessible();

      /**
       * Whether the vffs is accessible.
       */
      @versionClass(version9.class)
      void setAccessible(boolean accessible);

      // Required primitive long with no unit in its name, unlike the InGB, InMB and InKB
      // properties elsewhere in this interface. Check the unit before mixing it with them.
      @versionClass(version9.class)
      long getCapacityForVmCache();

      @versionClass(version9.class)
      void setCapacityForVmCache(long capacityForVmCache);

      // Required alongside capacityForVmCache; both are primitives, so neither can be null.
      @versionClass(version9.class)
      long getFreeForVmCache();

      @versionClass(version9.class)
      void setFreeForVmCache(long freeForVmCache);

   }

   /**
    * This is the VFlash Cache configuration specification, passed to
    * {@link com.vmware.vim.binding.vim.host.VFlashManager#configureHostVFlashCache}.
    */
   @data
   @wsdlName("HostVFlashManagerVFlashCacheConfigSpec")
   @versionClass(version9.class)
   @propertyOrder(value = {"defaultVFlashModule", "swapCacheReservationInGB"})
   public interface VFlashCacheConfigSpec extends DynamicData {
      /**
       * The default VFlash module
       */
      @versionClass(version9.class)
      java.lang.String getDefaultVFlashModule();

      /**
       * Sets the default VFlash module
       */
      @versionClass(version9.class)
      void setDefaultVFlashModule(java.lang.String defaultVFlashModule);

      /**
       * The swap cache reservation.
       */
      @versionClass(version9.class)
      long getSwapCacheReservationInGB();

      /**
       * The swap cache reservation.
       */
      @versionClass(version9.class)
      void setSwapCacheReservationInGB(long swapCacheReservationInGB);

   }

   /**
    * Describes VFlash cache configurations for vFlash modules supported by host.
    */
   @data
   @wsdlName("HostVFlashManagerVFlashCacheConfigInfo")
   @versionClass(version9.class)
   @propertyOrder(value = {"vFlashModuleConfigOption", "defaultVFlashModule", "swapCacheReservationInGB"})
   public interface VFlashCacheConfigInfo extends DynamicData {
      // Optional list, so null is possible when no module options are reported. Each entry carries
      // its module name in getVFlashModule, and that name is how an entry is matched to a module.
      @list
      @optional
      @versionClass(version9.class)
      VFlashModuleConfigOption [] getVFlashModuleConfigOption();

      @list
      @optional
      @versionClass(version9.class)
      void setVFlashModuleConfigOption(VFlashModuleConfigOption [] vFlashModuleConfigOption);

      // Optional here, while VFlashCacheConfigSpec declares the same property without optional. A
      // value read back may therefore be null, but a spec to send needs one.
      // swapCacheReservationInGB likewise is a nullable Long here and a primitive long in the
      // spec.
      @optional
      @versionClass(version9.class)
      java.lang.String getDefaultVFlashModule();

      @optional
      @versionClass(version9.class)
      void setDefaultVFlashModule(java.lang.String defaultVFlashModule);

      /**
       * The swap cache reservation.
       */
      @optional
      @versionClass(version9.class)
      java.lang.Long getSwapCacheReservationInGB();

      /**
       * The swap cache reservation.
       */
      @optional
      @versionClass(version9.class)
      void setSwapCacheReservationInGB(java.lang.Long swapCacheReservationInGB);


      /**
       * Describes the configuration options for a Vflash Module.
       */
      @data
      @wsdlName("HostVFlashManagerVFlashCacheConfigInfoVFlashModuleConfigOption")
      @versionClass(version9.class)
      @propertyOrder(value = {"vFlashModule", "vFlashModuleVersion", "minSupportedModuleVersion", "cacheConsistencyType", "cacheMode", "blockSizeInKBOption", "reservationInMBOption", "maxDiskSizeInKB"})
      public interface VFlashModuleConfigOption extends DynamicData {
         /**
          * Name of the module
          */
         @versionClass(version9.class)
         java.lang.String getVFlashModule();

         /**
          * Name of the module
          */
         @versionClass(version9.class)
         void setVFlashModule(java.lang.String vFlashModule);

         /**
          * Version of the module
          */
         @versionClass(version9.class)
         java.lang.String getVFlashModuleVersion();

         /**
          * Version of the module
          */
         @versionClass(version9.class)
         void setVFlashModuleVersion(java.lang.String vFlashModuleVersion);

         /**
          * Minimum version of the module that is supported
          */
         @versionClass(version9.class)
         java.lang.String getMinSupportedModuleVersion();

         /**
          * Minimum version of the module that is supported
          */
         @versionClass(version9.class)
         void setMinSupportedModuleVersion(java.lang.String minSupportedModuleVersion);

         /**
          * Cache consistency type
          */
         @versionClass(version9.class)
         com.vmware.vim.binding.vim.option.ChoiceOption getCacheConsistencyType();

         /**
          * Cache consistency type
          */
         @versionClass(version9.class)
         void setCacheConsistencyType(com.vmware.vim.binding.vim.option.ChoiceOption cacheConsistencyType);

         /**
          * Cache mode
          */
         @versionClass(version9.class)
         com.vmware.vim.binding.vim.option.ChoiceOption getCacheMode();

         /**
          * Cache mode
          */
         @versionClass(version9.class)
         void setCacheMode(com.vmware.vim.binding.vim.option.ChoiceOption cacheMode);

         /**
          * Single block cache occupies in KB
          */
         @versionClass(version9.class)
         com.vmware.vim.binding.vim.option.LongOption getBlockSizeInKBOption();

         /**
          * Single block cache occupies in KB
          */
         @versionClass(version9.class)
         void setBlockSizeInKBOption(com.vmware.vim.binding.vim.option.LongOption blockSizeInKBOption);

         /**
          * Reservation in MB
          */
         @versionClass(version9.class)
         com.vmware.vim.binding.vim.option.LongOption getReservationInMBOption();

         /**
          * Reservation in MB
          */
         @versionClass(version9.class)
         void setReservationInMBOption(com.vmware.vim.binding.vim.option.LongOption reservationInMBOption);

         /**
          * Specifies maximum sized vmdk supported
          */
         @versionClass(version9.class)
         long getMaxDiskSizeInKB();

         /**
          * Specifies maximum sized vmdk supported
          */
         @versionClass(version9.class)
         void setMaxDiskSizeInKB(long maxDiskSizeInKB);

      }

   }

   /**
    * Describes vFlash configurations
    */
   @data
   @wsdlName("HostVFlashManagerVFlashConfigInfo")
   @versionClass(version9.class)
   @propertyOrder(value = {"vFlashResourceConfigInfo", "vFlashCacheConfigInfo"})
   public interface VFlashConfigInfo extends DynamicData {
      /**
       * Config information for vFlash resource
       */
      @optional
      @versionClass(version9.class)
      VFlashResourceConfigInfo getVFlashResourceConfigInfo();

      /**
       * Config information for vFlash resource
       */
      @optional
      @versionClass(version9.class)
      void setVFlashResourceConfigInfo(VFlashResourceConfigInfo vFlashResourceConfigInfo);

      /**
       * Config information for vFlash cache
       */
      @optional
      @versionClass(version9.class)
      VFlashCacheConfigInfo getVFlashCacheConfigInfo();

      /**
       * Config information for vFlash cache
       */
      @optional
      @versionClass(version9.class)
      void setVFlashCacheConfigInfo(VFlashCacheConfigInfo vFlashCacheConfigInfo);

   }

}
