package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.PlatformConfigFault;
import com.vmware.vim.binding.vim.version.PersonalityManagerStagingV1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The {@code LoadEsxManager} interface manages the settings for enabling PXE
 * load of an ESX Server.
 */
@fullyQualifiedVmodlName("vim.host.LoadEsxManager")
@managed
@internal
@versionClass(version12.class)
@wsdlName("HostLoadEsxManager")
public interface LoadEsxManager extends ManagedObject {
   /**
    * Used to change LoadEsx related configuration on the host.
    *
    * @param config the new LoadEsx configuration
    *
    */
   @versionClass(version12.class)
   @wsdlName("Configure")
   @privilege("Host.Config.Settings")
   @internal
   @faults("PlatformConfigFault")
   void configure(
         @name("config") @versionClass(version12.class)
         final ConfigSpec config, 
         final Future<Void> _returnval
   );
   
   /**
    * Used to change LoadEsx related configuration on the host.
    *
    * @param config the new LoadEsx configuration
    * @throws PlatformConfigFault
    *
    */
   @wsdlName("Configure")
   void configure(
         final ConfigSpec config
   ) throws PlatformConfigFault;
   
   /**
    * Queries the host's LoadEsx information.
    *
    * @param _returnval receives the
    *        {@link com.vmware.vim.binding.vim.host.LoadEsxManager.Info},
    *        information related to the host's LoadEsx settings.
    *
    */
   @versionClass(version12.class)
   @wsdlName("QueryInfo")
   @privilege("Host.Config.Settings")
   @internal
   void queryInfo(
         final Future<Info> _returnval
   );
   
   /**
    * Queries the host's LoadEsx information.
    *
    * @return {@link com.vmware.vim.binding.vim.host.LoadEsxManager.Info},
    *         information related to the host's LoadEsx settings.
    *
    */
   @wsdlName("QueryInfo")
   Info queryInfo();
   
   /**
    * Queries whether PXE boot ESX is supported on the host.
    *
    * @param _returnval receives {@code true} if the host supports PXE boot
    *        and {@code false} otherwise.
    *
    */
   @versionClass(version12.class)
   @wsdlName("QueryLoadEsxSupported")
   @privilege("Host.Config.Settings")
   @internal
   void queryLoadEsxSupported(
         final Future<Boolean> _returnval
   );
   
   /**
    * Queries whether PXE boot ESX is supported on the host.
    *
    * @return {@code true} if the host supports PXE boot and {@code false}
    *         otherwise.
    *
    */
   @wsdlName("QueryLoadEsxSupported")
   boolean queryLoadEsxSupported();
   
   /**
    * Pre-load all the stage-n boot files for LoadEsx
    *
    * @param bootCfgPath
    * @param isSTM
    *
    */
   @versionClass(PersonalityManagerStagingV1.class)
   @wsdlName("Preload_Task")
   @privilege("Host.Config.Image")
   @task
   @internal
   @faults("HostConfigFault")
   void preload(
         @name("bootCfgPath") @versionClass(PersonalityManagerStagingV1.class)
         final String bootCfgPath, 
         @name("isSTM") @versionClass(PersonalityManagerStagingV1.class) @optional
         final Boolean isSTM, 
         final @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval
   );
   
   /**
    * Pre-load all the stage-n boot files for LoadEsx
    *
    * @param bootCfgPath
    * @param isSTM
    * @throws HostConfigFault
    *
    */
   @wsdlName("Preload_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference preload(
         final String bootCfgPath, 
         final Boolean isSTM
   ) throws HostConfigFault;
   
   /**
    * Clean up all stage-n boot files on this host.
    *
    */
   @versionClass(PersonalityManagerStagingV1.class)
   @wsdlName("PreloadCleanup")
   @privilege("Host.Config.Image")
   @internal
   void preloadCleanup(
         final Future<Void> _returnval
   );
   
   /**
    * Clean up all stage-n boot files on this host.
    *
    */
   @wsdlName("PreloadCleanup")
   void preloadCleanup();
   
   /**
    * This data object reflects the settings related to enabling an ESX
    * Server to be PXE bootable.
    */
   @internal
   @versionClass(version12.class)
   @wsdlName("HostLoadEsxManagerConfigSpec")
   @data
   @propertyOrder({"enableLoadEsx", "ignoreRebootPrecheck"})
   public interface ConfigSpec extends DynamicData {
      /**
       * If set to {@code true}, indicates that user wishes to enable/overwrite
       * the PXE bootability of the host, else the user wishes to disable it.
       */
      @optional
      @versionClass(version12.class)
      @Deprecated
      Boolean isEnableLoadEsx();
      
      /**
       * If set to {@code true}, indicates that user wishes to enable/overwrite
       * the PXE bootability of the host, else the user wishes to disable it.
       */
      @optional
      @versionClass(version12.class)
      Boolean getEnableLoadEsx();
      
      /**
       * If set to {@code true}, indicates that user wishes to enable/overwrite
       * the PXE bootability of the host, else the user wishes to disable it.
       */
      @optional
      @versionClass(version12.class)
      void setEnableLoadEsx(
            Boolean enableLoadEsx
      );
      
      /**
       * If set to {@code true}, indicates that user wishes to skip the reboot
       * prechecks.
       */
      @optional
      @versionClass(version12.class)
      @Deprecated
      Boolean isIgnoreRebootPrecheck();
      
      /**
       * If set to {@code true}, indicates that user wishes to skip the reboot
       * prechecks.
       */
      @optional
      @versionClass(version12.class)
      Boolean getIgnoreRebootPrecheck();
      
      /**
       * If set to {@code true}, indicates that user wishes to skip the reboot
       * prechecks.
       */
      @optional
      @versionClass(version12.class)
      void setIgnoreRebootPrecheck(
            Boolean ignoreRebootPrecheck
      );
   }
   
   /**
    * This data object describes the LoadEsxManager status for a host.
    */
   @internal
   @versionClass(version12.class)
   @wsdlName("HostLoadEsxManagerInfo")
   @data
   @propertyOrder({"loadEsxEnabled", "loadEsxBoot"})
   public interface Info extends DynamicData {
      /**
       * Whether the host is enabled for LoadEsx.
       */
      @versionClass(version12.class)
      boolean isLoadEsxEnabled();
      
      /**
       * Whether the host is enabled for LoadEsx.
       */
      @versionClass(version12.class)
      void setLoadEsxEnabled(
            boolean loadEsxEnabled
      );
      
      /**
       * Indicates the LoadEsx boot status of the host.
       */
      @versionClass(version12.class)
      boolean isLoadEsxBoot();
      
      /**
       * Indicates the LoadEsx boot status of the host.
       */
      @versionClass(version12.class)
      void setLoadEsxBoot(
            boolean loadEsxBoot
      );
   }
}
