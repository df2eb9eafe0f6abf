/*
 * Describes a managed compute resource whose state is read through inventory properties and
 * changed through three operations. Every property and operation appears twice. One form is void
 * and hands its value back through a Future parameter, and the other returns the value directly.
 * For properties, the two forms share an @name string. Linked objects come back as
 * ManagedObjectReference values whose expected type is written as a string in @managedObjectType.
 * Nested data types hold the summary, the current configuration, per-host SPBM license state, and
 * the change spec that reconfigureEx takes. ConfigInfo and ConfigSpec share most property names,
 * but every property in the spec is optional.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.version.ClusterConfigManager;
import com.vmware.vim.binding.vim.version.v6_9_1;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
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
 * The type is named twice: a fully qualified vmodl name and a shorter WSDL name. Both must stay in
 * step if either is changed.
 */
@fullyQualifiedVmodlName("vim.ComputeResource")
@managed
@versionClass(version1.class)
@wsdlName("ComputeResource")
public interface ComputeResource extends ManagedEntity {
   
   @readonly
   @name("resourcePool")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   void getResourcePool(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      Future<ManagedObjectReference> returnval
   );

   @name("resourcePool")
   ManagedObjectReference getResourcePool();
   
   @readonly
   @name("host")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   void getHost(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      Future<ManagedObjectReference[]> returnval
   );

   @name("host")
   ManagedObjectReference[] getHost();
   
   /**
    * Same shape as host, but the expected reference type is Datastore.
    */
   @readonly
   @name("datastore")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   void getDatastore(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      Future<ManagedObjectReference[]> returnval
   );

   @name("datastore")
   ManagedObjectReference[] getDatastore();
   
   /**
    * Same optional-array shape as host and datastore, with Network references.
    */
   @readonly
   @name("network")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   void getNetwork(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      Future<ManagedObjectReference[]> returnval
   );

   @name("network")
   ManagedObjectReference[] getNetwork();
   
   @readonly
   @name("summary")
   @versionClass(version1.class)
   void getSummary(
      Future<Summary> returnval
   );

   @name("summary")
   Summary getSummary();
   
   /**
    * A single optional reference typed as EnvironmentBrowser, returned through the future like
    * resourcePool.
    */
   @readonly
   @name("environmentBrowser")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.EnvironmentBrowser")
   void getEnvironmentBrowser(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.EnvironmentBrowser")
      Future<ManagedObjectReference> returnval
   );

   @name("environmentBrowser")
   ManagedObjectReference getEnvironmentBrowser();
   
   /**
    * Returns the nested ConfigInfo. It is the read-side counterpart of the ConfigSpec that
    * reconfigureEx accepts, and both were added at version2.
    */
   @readonly
   @name("configurationEx")
   @versionClass(version2.class)
   void getConfigurationEx(
      Future<ConfigInfo> returnval
   );

   @name("configurationEx")
   ConfigInfo getConfigurationEx();
   
   /**
    * A boxed Boolean behind a void Future form, so the method name starts with is even though it
    * returns nothing. The delivered value may be null.
    */
   @readonly
   @name("lifecycleManaged")
   @privilege("System.View")
   @versionClass(v6_9_1.class)
   @optional
   void isLifecycleManaged(
      @optional
      Future<Boolean> returnval
   );

   /**
    * Returns Boolean, not boolean, so a null result must be kept apart from false.
    */
   @name("lifecycleManaged")
   Boolean isLifecycleManaged();
   
   /**
    * Applies the new configuration to the compute resource specified.
    *
    * @param spec New configuration that needs to be applied.
    * @param modify whether to modify the current configuration instead of replacing it
    */
   @versionClass(version2.class)
   @wsdlName("ReconfigureComputeResource_Task")
   @privilege("Host.Inventory.EditCluster")
   @task
   void reconfigureEx(
      @name("spec")
      @versionClass(version2.class)
      ConfigSpec spec,
      @name("modify")
      @versionClass(version2.class)
      boolean modify,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> val
   );

   /**
    * Applies the new configuration to the compute resource specified.
    *
    * @param spec New configuration that needs to be applied.
    * @param modify whether to modify the current configuration instead of replacing it
    */
   @wsdlName("ReconfigureComputeResource_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigureEx(
      ConfigSpec spec,
      boolean modify
   );
   
   /**
    * Enables lifecycle management of the compute resource.
    */
   @versionClass(v7_0.class)
   @wsdlName("EnableLifecycleManagement")
   @privilege("dynamic")
   @internal
   @faults({"InvalidState", "NoPermission"})
   void enableLifecycleManagement(
      @optional
      Future<LifecycleOperationResult> returnval
   );

   /**
    * Enables lifecycle management of the compute resource.
    */
   @wsdlName("EnableLifecycleManagement")
   @optional
   LifecycleOperationResult enableLifecycleManagement()
      throws InvalidState, NoPermission;
   
   /**
    * Disables lifecycle management of the compute resource.
    */
   @versionClass(v7_0.class)
   @wsdlName("DisableLifecycleManagement")
   @privilege("dynamic")
   @internal
   @faults("NoPermission")
   void disableLifecycleManagement(
      Future<Void> returnval
   );

   /**
    * Disables lifecycle management of the compute resource.
    */
   @wsdlName("DisableLifecycleManagement")
   void disableLifecycleManagement()
      throws NoPermission;
   
   /**
    * Resource totals paired with their effective counterparts: CPU as int, memory as long, core
    * and thread counts as short, host counts as int, plus an overall status.
    */
   @versionClass(version1.class)
   @wsdlName("ComputeResourceSummary")
   @data
   @propertyOrder({
      "totalCpu",
      "totalMemory",
      "numCpuCores",
      "numCpuThreads",
      "effectiveCpu",
      "effectiveMemory",
      "numHosts",
      "numEffectiveHosts",
      "overallStatus"
   })
   public interface Summary extends DynamicData {
      
      // Typed int while the memory totals use long, so the two are not interchangeable in
      // arithmetic without widening.
      @versionClass(version1.class)
      int getTotalCpu();

      @versionClass(version1.class)
      void setTotalCpu(int totalCpu);
      
      // long, so the value can exceed the int range of 2147483647.
      @versionClass(version1.class)
      long getTotalMemory();

      @versionClass(version1.class)
      void setTotalMemory(long totalMemory);
      
      // A short holds at most 32767. Setting a larger count needs a cast that wraps; for example,
      // 40000 stored as a short becomes -25536.
      @versionClass(version1.class)
      short getNumCpuCores();

      @versionClass(version1.class)
      void setNumCpuCores(short numCpuCores);
      
      // Same short range as numCpuCores, so thread counts above 32767 cannot be represented.
      @versionClass(version1.class)
      short getNumCpuThreads();

      @versionClass(version1.class)
      void setNumCpuThreads(short numCpuThreads);
      
      // Kept apart from totalCpu, so callers choose which one to use. Nothing here enforces any
      // relation between them.
      @versionClass(version1.class)
      int getEffectiveCpu();

      @versionClass(version1.class)
      void setEffectiveCpu(int effectiveCpu);
      
      @versionClass(version1.class)
      long getEffectiveMemory();

      @versionClass(version1.class)
      void setEffectiveMemory(long effectiveMemory);
      
      @versionClass(version1.class)
      int getNumHosts();

      @versionClass(version1.class)
      void setNumHosts(int numHosts);
      
      // A separate int from numHosts, with no ordering between the two enforced here.
      @versionClass(version1.class)
      int getNumEffectiveHosts();

      @versionClass(version1.class)
      void setNumEffectiveHosts(int numEffectiveHosts);
      
      // Reuses the Status enum from ManagedEntity rather than declaring its own.
      @versionClass(version1.class)
      ManagedEntity.Status getOverallStatus();

      @versionClass(version1.class)
      void setOverallStatus(ManagedEntity.Status overallStatus);
      
   }
      
   /**
    * The current configuration. Unlike ConfigSpec, its vmSwapPlacement is required, and it has no
    * desiredSoftwareSpec or enableConfigManager.
    */
   @versionClass(version2.class)
   @wsdlName("ComputeResourceConfigInfo")
   @data
   @propertyOrder({
      "vmSwapPlacement",
      "spbmEnabled",
      "defaultHardwareVersionKey",
      "maximumHardwareVersionKey"
   })
   public interface ConfigInfo extends DynamicData {
      
      // Required here but optional in ConfigSpec, so the info carries it while a spec may leave it
      // out.
      @versionClass(version2.class)
      String getVmSwapPlacement();

      @versionClass(version2.class)
      void setVmSwapPlacement(String vmSwapPlacement);
      
      /**
       * @deprecated use {@link #getSpbmEnabled()} instead
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      Boolean isSpbmEnabled();

      // Prefer this over the deprecated isSpbmEnabled. A null result means the flag is absent, not
      // false.
      @optional
      @versionClass(version7.class)
      Boolean getSpbmEnabled();

      /**
       * @param spbmEnabled the <code>java.lang.Boolean</code> to assign to spbmEnabled
       */
      @optional
      @versionClass(version7.class)
      void setSpbmEnabled(Boolean spbmEnabled);
      
      // Optional String key added at version8. The maximum key below came later, at v7_0_2_0.
      @optional
      @versionClass(version8.class)
      String getDefaultHardwareVersionKey();

      @optional
      @versionClass(version8.class)
      void setDefaultHardwareVersionKey(String defaultHardwareVersionKey);
      
      @optional
      @versionClass(v7_0_2_0.class)
      String getMaximumHardwareVersionKey();

      @optional
      @versionClass(v7_0_2_0.class)
      void setMaximumHardwareVersionKey(String maximumHardwareVersionKey);
      
   }
      
   /**
    * Pairs one host reference with its SPBM license state. Both properties are required.
    */
   @versionClass(version7.class)
   @wsdlName("ComputeResourceHostSPBMLicenseInfo")
   @data
   @propertyOrder({
      "host",
      "licenseState"
   })
   public interface HostSPBMLicenseInfo extends DynamicData {
      
      // Expected to reference a HostSystem, per @managedObjectType; the Java type itself is the
      // untyped ManagedObjectReference.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version7.class)
      ManagedObjectReference getHost();

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version7.class)
      void setHost(ManagedObjectReference host);
      
      @versionClass(version7.class)
      ComputeResource.HostSPBMLicenseInfo.HostSPBMLicenseState getLicenseState();

      @versionClass(version7.class)
      void setLicenseState(ComputeResource.HostSPBMLicenseInfo.HostSPBMLicenseState licenseState);
      
      @versionClass(version7.class)
      @wsdlName("ComputeResourceHostSPBMLicenseInfoHostSPBMLicenseState")
      public enum HostSPBMLicenseState {
         /**
          * Three lowercase constants. unknown is a value of its own, separate from a missing
          * state.
          */
         licensed, unlicensed, unknown;
      }
         
   }
      
   /**
    * The change spec passed to reconfigureEx. Every property is optional, so a spec may set only
    * some of them. Its property order places desiredSoftwareSpec between the two hardware version
    * keys.
    */
   @versionClass(version2.class)
   @wsdlName("ComputeResourceConfigSpec")
   @data
   @propertyOrder({
      "vmSwapPlacement",
      "spbmEnabled",
      "defaultHardwareVersionKey",
      "desiredSoftwareSpec",
      "maximumHardwareVersionKey",
      "enableConfigManager"
   })
   public interface ConfigSpec extends DynamicData {
      
      // Optional here, whereas ConfigInfo declares the same property as required.
      @optional
      @versionClass(version2.class)
      String getVmSwapPlacement();

      @optional
      @versionClass(version2.class)
      void setVmSwapPlacement(String vmSwapPlacement);
      
      /**
       * @deprecated use {@link #getSpbmEnabled()} instead
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      Boolean isSpbmEnabled();

      // Boxed and optional, so leaving it null is different from setting false.
      @optional
      @versionClass(version7.class)
      Boolean getSpbmEnabled();

      /**
       * @param spbmEnabled the <code>java.lang.Boolean</code> to assign to spbmEnabled
       */
      @optional
      @versionClass(version7.class)
      void setSpbmEnabled(Boolean spbmEnabled);
      
      @optional
      @versionClass(version8.class)
      String getDefaultHardwareVersionKey();

      @optional
      @versionClass(version8.class)
      void setDefaultHardwareVersionKey(String defaultHardwareVersionKey);
      
      // Exists only in the spec; ConfigInfo has no matching property to read it back.
      @optional
      @versionClass(v7_0.class)
      DesiredSoftwareSpec getDesiredSoftwareSpec();

      @optional
      @versionClass(v7_0.class)
      void setDesiredSoftwareSpec(DesiredSoftwareSpec desiredSoftwareSpec);
      
      // Added at v7_0_2_0, later than desiredSoftwareSpec at v7_0, yet listed after it in the
      // order.
      @optional
      @versionClass(v7_0_2_0.class)
      String getMaximumHardwareVersionKey();

      @optional
      @versionClass(v7_0_2_0.class)
      void setMaximumHardwareVersionKey(String maximumHardwareVersionKey);
      
      /**
       * @deprecated use {@link #getEnableConfigManager()} instead
       */
      @optional
      @versionClass(ClusterConfigManager.class)
      @Deprecated
      Boolean isEnableConfigManager();

      // Spec-only, like desiredSoftwareSpec, and tied to the ClusterConfigManager version class.
      @optional
      @versionClass(ClusterConfigManager.class)
      Boolean getEnableConfigManager();

      /**
       * @param enableConfigManager the <code>java.lang.Boolean</code> to assign to enableConfigManager
       */
      @optional
      @versionClass(ClusterConfigManager.class)
      void setEnableConfigManager(Boolean enableConfigManager);
      
   }
      
}
