/*
 * Declares a managed host object with two read-only properties, capability and info, and one
 * operation, configurePolicy. Each member comes in two forms. The asynchronous form returns void
 * and delivers its result through a Future argument. The synchronous form returns the value
 * directly or throws HostConfigFault. Capability lists the PowerPolicy entries on offer and Info
 * holds the current one. configurePolicy takes an int key, the same type as PowerPolicy.getKey.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("vim.host.PowerSystem")
@managed
@versionClass(version6.class)
@wsdlName("HostPowerSystem")
public interface PowerSystem extends ManagedObject {
   /**
    * Reading capability needs the System.Read privilege, as does info; configurePolicy needs
    * Host.Config.Power instead.
    */
   @readonly
   @name("capability")
   @privilege("System.Read")
   @versionClass(version6.class)
   void getCapability(Future<PowerSystem.Capability> _returnFuture);
   @name("capability")
   PowerSystem.Capability getCapability();

   @readonly
   @name("info")
   @privilege("System.Read")
   @versionClass(version6.class)
   void getInfo(Future<PowerSystem.Info> _returnFuture);
   @name("info")
   PowerSystem.Info getInfo();

   @versionClass(version6.class)
   @wsdlName("ConfigurePowerPolicy")
   @privilege("Host.Config.Power")
   @faults("HostConfigFault")
   void configurePolicy(@name("key") @versionClass(version6.class) int key, Future<Void> _returnFuture);
   @wsdlName("ConfigurePowerPolicy")
   void configurePolicy(int key) throws HostConfigFault;

   @versionClass(version6.class)
   @wsdlName("PowerSystemCapability")
   @propertyOrder({"availablePolicy"})
   @data
   public interface Capability extends DynamicData {
      @map
      @versionClass(version6.class)
      PowerSystem.PowerPolicy[] getAvailablePolicy();
      @map
      @versionClass(version6.class)
      void setAvailablePolicy(PowerSystem.PowerPolicy[] availablePolicy);

   }

   @versionClass(version6.class)
   @wsdlName("PowerSystemInfo")
   @propertyOrder({"currentPolicy"})
   @data
   public interface Info extends DynamicData {
      @versionClass(version6.class)
      PowerSystem.PowerPolicy getCurrentPolicy();
      @versionClass(version6.class)
      void setCurrentPolicy(PowerSystem.PowerPolicy currentPolicy);

   }

   @versionClass(version6.class)
   @wsdlName("HostPowerPolicy")
   @propertyOrder({"key", "name", "shortName", "description"})
   @data
   public interface PowerPolicy extends DynamicData {
      // key is a primitive int and cannot be null; name and description are marked @localizable
      // while shortName is not.
      @versionClass(version6.class)
      int getKey();
      @versionClass(version6.class)
      void setKey(int key);

      @localizable
      @versionClass(version6.class)
      String getName();
      @localizable
      @versionClass(version6.class)
      void setName(String name);

      @versionClass(version6.class)
      String getShortName();
      @versionClass(version6.class)
      void setShortName(String shortName);

      @localizable
      @versionClass(version6.class)
      String getDescription();
      @localizable
      @versionClass(version6.class)
      void setDescription(String description);

   }

}
