package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.bmcInfo;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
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
 * The <code>HostHealthStatusSystem</code> managed object type
 * provides methods to retrieve the hardware health status on the host.
 *
 */
@fullyQualifiedVmodlName("vim.host.HealthStatusSystem")
@managed
@versionClass(version2.class)
@wsdlName("HostHealthStatusSystem")
public interface HealthStatusSystem extends ManagedObject {
   /**
    * Runtime information of the host health system.
    */
   @readonly
   @name("runtime")
   @versionClass(version2.class)
   public void getRuntime( Future<HealthStatusSystem.Runtime> _result);

   /**
    * Synchronous form of the Future-based getRuntime above; both map to the property named
    * "runtime".
    */
   @name("runtime")
   public HealthStatusSystem.Runtime getRuntime();
   
   /**
    * This method populates the {@code HealthStatusSystem.runtime}
    * property.
    */
   @versionClass(version2.class)
   @wsdlName("RefreshHealthStatusSystem")
   @privilege("System.Read")
   public void refresh( Future<Void> _result);

   /**
    * Synchronous form of refresh. It needs System.Read, a lower privilege than the reset and
    * event-log calls, which need Host.Config.Settings.
    */
   @wsdlName("RefreshHealthStatusSystem")
   public void refresh();
   
   /**
    * This method resets the system health information for a host.
    */
   @versionClass(version2.class)
   @wsdlName("ResetSystemHealthInfo")
   @privilege("Host.Config.Settings")
   public void resetSystemHealthInfo( Future<Void> _result);

   /**
    * Shares its wsdlName with the Future variant above.
    */
   @wsdlName("ResetSystemHealthInfo")
   public void resetSystemHealthInfo();
   
   /**
    * This method clears the system event log on a host.
    */
   @versionClass(version11.class)
   @wsdlName("ClearSystemEventLog")
   @privilege("Host.Config.Settings")
   public void clearSystemEventLog( Future<Void> _result);

   /**
    * Tagged version11, like FetchSystemEventLog; it needs Host.Config.Settings.
    */
   @wsdlName("ClearSystemEventLog")
   public void clearSystemEventLog();
   
   /**
    * This method gets the system event log on a host.
    */
   @versionClass(version11.class)
   @wsdlName("FetchSystemEventLog")
   @privilege("Host.Config.Settings")
   @list
   public void FetchSystemEventLog( @optional @list Future<SystemEventInfo[]> _result);

   @wsdlName("FetchSystemEventLog")
   public @optional SystemEventInfo[] FetchSystemEventLog();
   
   /**
    * The <code>HealthSystemRuntime</code> data object type
    * contains information about the runtime of the host health system.
    */
   @versionClass(version2.class)
   @wsdlName("HealthSystemRuntime")
   @data
   @propertyOrder({
      "systemHealthInfo",
      "hardwareStatusInfo",
      "bmcInfo",
   })
   public interface Runtime extends DynamicData {
      /**
       * Generic runtime information.
       */
      @optional
      @versionClass(version2.class)
      public SystemHealthInfo getSystemHealthInfo();
      
      @optional
      @versionClass(version2.class)
      public void setSystemHealthInfo(SystemHealthInfo systemHealthInfo);
      
      /**
       * Hardware status runtime information. Provides information about
       * status of various hardware elements on the host.
       */
      @optional
      @versionClass(version2.class)
      public HardwareStatusInfo getHardwareStatusInfo();
      
      @optional
      @versionClass(version2.class)
      public void setHardwareStatusInfo(HardwareStatusInfo hardwareStatusInfo);
      
      // bmcInfo has its own version class, while systemHealthInfo and hardwareStatusInfo use
      // version2. All three are optional.
      @optional
      @versionClass(bmcInfo.class)
      public BmcInfo getBmcInfo();
      
      @optional
      @versionClass(bmcInfo.class)
      public void setBmcInfo(BmcInfo bmcInfo);
   }
}
