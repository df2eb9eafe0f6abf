package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.version.CPU_Scheduler_Info;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Provides CPU scheduler and hyper-threading information and settings of a host.
 */
@fullyQualifiedVmodlName("vim.host.CpuSchedulerSystem")
@managed
@versionClass(version1.class)
@wsdlName("HostCpuSchedulerSystem")
public interface CpuSchedulerSystem extends ExtensibleManagedObject {
   /**
    * Retrieves information about the CPU scheduler system for a host.
    */
   @readonly
   @name("cpuSchedulerInfo")
   @versionClass(CPU_Scheduler_Info.class)
   @optional
   void getCpuSchedulerInfo(@optional Future<CpuSchedulerInfo> result);

   /**
    * Retrieves information about the CPU scheduler system for a host.
    * 
    * @return Information about the CPU scheduler system for a host.
    */
   @name("cpuSchedulerInfo")
   CpuSchedulerInfo getCpuSchedulerInfo();

   /**
    * Retrieves information about the hyper-thread scheduling policy.
    */
   @readonly
   @name("hyperthreadInfo")
   @versionClass(version1.class)
   @optional
   void getHyperthreadInfo(@optional Future<HyperThreadScheduleInfo> result);

   /**
    * Retrieves information about the hyper-thread scheduling policy.
    * 
    * @return Information about the scheduling policy.
    */
   @name("hyperthreadInfo")
   HyperThreadScheduleInfo getHyperthreadInfo();

   /**
    * Enables hyper-threading.
    */
   @versionClass(version1.class)
   @wsdlName("EnableHyperThreading")
   @privilege("Host.Config.HyperThreading")
   void enableHyperThreading(Future<Void> result);

   /**
    * Enables hyper-threading.
    */
   @wsdlName("EnableHyperThreading")
   void enableHyperThreading();

   /**
    * Disables hyper-threading.
    */
   @versionClass(version1.class)
   @wsdlName("DisableHyperThreading")
   @privilege("Host.Config.HyperThreading")
   void disableHyperThreading(Future<Void> result);

   /**
    * Disables hyper-threading.
    */
   @wsdlName("DisableHyperThreading")
   void disableHyperThreading();

   /**
    * Provides information about hyper-threading on the host.
    */
   @versionClass(version1.class)
   @wsdlName("HostHyperThreadScheduleInfo")
   @data
   @propertyOrder({
      "available",
      "active",
      "config"
   })
   public static interface HyperThreadScheduleInfo extends DynamicData {
      /**
       * <code>true</code> if hyper-threading is available; <code>false</code> otherwise.
       */
      @versionClass(version1.class)
      boolean isAvailable();

      /** @see #isAvailable */
      @versionClass(version1.class)
      void setAvailable(boolean available);

      /**
       * <code>true</code> if hyper-threading is active; <code>false</code> otherwise.
       */
      @versionClass(version1.class)
      boolean isActive();

      /** @see #isActive */
      @versionClass(version1.class)
      void setActive(boolean active);

      /**
       * <code>true</code> if hyper-threading is enabled by configuration; <code>false</code> if disabled.
       */
      @versionClass(version1.class)
      boolean isConfig();

      /** @see #isConfig */
      @versionClass(version1.class)
      void setConfig(boolean config);
   }

   /**
    * Provides information about a host's CPU scheduler system.
    */
   @versionClass(CPU_Scheduler_Info.class)
   @wsdlName("HostCpuSchedulerInfo")
   @data
   @propertyOrder("policy")
   public static interface CpuSchedulerInfo extends DynamicData {
      /**
       * The CPU scheduler policy.
       */
      @versionClass(CPU_Scheduler_Info.class)
      String getPolicy();

      /** @see #getPolicy */
      @versionClass(CPU_Scheduler_Info.class)
      void setPolicy(String policy);

      /**
       * Known CPU scheduler policies.
       */
      @versionClass(CPU_Scheduler_Info.class)
      @wsdlName("HostCpuSchedulerInfoCpuSchedulerPolicyInfo")
      public static enum CpuSchedulerPolicyInfo {
         /**
          * getPolicy() returns a String, not this enum, so these constants are the known names,
          * not a closed set. Any code that converts the policy with CpuSchedulerPolicyInfo.valueOf
          * must handle three cases. Unlisted text throws IllegalArgumentException. A null name
          * throws NullPointerException. Matching is exact and case-sensitive, so "SCAV1" does not
          * map to scav1.
          */
         systemDefault,
         /**
          * Ordinals are systemDefault=0, scav1=1 and scav2=2. Inserting a constant before scav2
          * changes its ordinal, so persist or compare the name() rather than the ordinal.
          */
         scav1,
         /**
          * This enum, CpuSchedulerInfo and the cpuSchedulerInfo property all carry
          * CPU_Scheduler_Info, while the rest of CpuSchedulerSystem carries version1. A version
          * bump for the scheduler policy must therefore change all three together.
          */
         scav2
      };
   }
}
