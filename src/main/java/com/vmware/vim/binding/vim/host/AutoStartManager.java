/*
 * Binds the host auto-start manager as a managed object. Its read-only config property returns a
 * Config that combines host-wide SystemDefaults with an array of per-VM AutoPowerInfo entries, and
 * reconfigure replaces that configuration. Each of the four operations, getConfig, reconfigure,
 * autoPowerOn and autoPowerOff, is declared twice under one wire name: one form delivers its
 * result through a Future argument and the other returns it directly. Reconfiguring and the two
 * power operations require the Host.Config.AutoStart privilege.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("vim.host.AutoStartManager")
@managed
@versionClass(version1.class)
@wsdlName("HostAutoStartManager")
public interface AutoStartManager extends ManagedObject {

   /**
    * Per-VM power settings, sent on the wire as AutoStartPowerInfo. The key identifies the virtual
    * machine through a VirtualMachine managed object reference.
    */
   @versionClass(version1.class)
   @wsdlName("AutoStartPowerInfo")
   @data
   @propertyOrder({"key", "startOrder", "startDelay", "waitForHeartbeat", "startAction", "stopDelay", "stopAction"})
   public interface AutoPowerInfo extends DynamicData {

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version1.class)
      ManagedObjectReference getKey();

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version1.class)
      void setKey(ManagedObjectReference key);

      // The int properties in this type are primitives and none is marked optional, so every entry
      // carries a start order and both delays.
      @versionClass(version1.class)
      int getStartOrder();

      @versionClass(version1.class)
      void setStartOrder(int startOrder);

      @versionClass(version1.class)
      int getStartDelay();

      @versionClass(version1.class)
      void setStartDelay(int startDelay);

      // Uses the three-valued WaitHeartbeatSetting below rather than a Boolean, so an entry can
      // defer to the host default.
      @versionClass(version1.class)
      WaitHeartbeatSetting getWaitForHeartbeat();

      @versionClass(version1.class)
      void setWaitForHeartbeat(WaitHeartbeatSetting waitForHeartbeat);

      // The start and stop actions are typed as String rather than the Action enum, so the value
      // travels as plain text.
      @versionClass(version1.class)
      String getStartAction();

      @versionClass(version1.class)
      void setStartAction(String startAction);

      @versionClass(version1.class)
      int getStopDelay();

      @versionClass(version1.class)
      void setStopDelay(int stopDelay);

      @versionClass(version1.class)
      String getStopAction();

      @versionClass(version1.class)
      void setStopAction(String stopAction);

      // Sent on the wire as AutoStartWaitHeartbeatSetting; systemDefault is the value a Boolean
      // setting could not express.
      @versionClass(version1.class)
      @wsdlName("AutoStartWaitHeartbeatSetting")
      public enum WaitHeartbeatSetting {
         yes,
         no,
         systemDefault;
      }
   }

   /**
    * Both properties are optional, so a Config can carry only defaults, only per-VM entries, or
    * neither.
    */
   @versionClass(version1.class)
   @wsdlName("HostAutoStartManagerConfig")
   @data
   @propertyOrder({"defaults", "powerInfo"})
   public interface Config extends DynamicData {

      @optional
      @versionClass(version1.class)
      SystemDefaults getDefaults();

      @optional
      @versionClass(version1.class)
      void setDefaults(SystemDefaults defaults);

      // The per-VM entries are marked as a map, which suggests they are matched by their
      // VirtualMachine key.
      @map
      @optional
      @versionClass(version1.class)
      AutoPowerInfo[] getPowerInfo();

      @map
      @optional
      @versionClass(version1.class)
      void setPowerInfo(AutoPowerInfo[] powerInfo);

   }

   /**
    * Sent on the wire as AutoStartAction.
    */
   @versionClass(version1.class)
   @wsdlName("AutoStartAction")
   public enum Action {
      none,
      systemDefault,
      powerOn,
      powerOff,
      guestShutdown,
      suspend;
   }

   /**
    * Every property here is boxed and optional, so null means the setting is not given; this
    * differs from AutoPowerInfo, whose int delays are always present.
    */
   @versionClass(version1.class)
   @wsdlName("AutoStartDefaults")
   @data
   @propertyOrder({"enabled", "startDelay", "stopDelay", "waitForHeartbeat", "stopAction"})
   public interface SystemDefaults extends DynamicData {

      // Deprecated is-style accessor kept beside getEnabled for the same Boolean property; the
      // same pairing exists for waitForHeartbeat.
      @optional
      @versionClass(version1.class)
      @Deprecated
      Boolean isEnabled();

      @optional
      @versionClass(version1.class)
      Boolean getEnabled();

      @optional
      @versionClass(version1.class)
      void setEnabled(Boolean enabled);

      @optional
      @versionClass(version1.class)
      Integer getStartDelay();

      @optional
      @versionClass(version1.class)
      void setStartDelay(Integer startDelay);

      @optional
      @versionClass(version1.class)
      Integer getStopDelay();

      @optional
      @versionClass(version1.class)
      void setStopDelay(Integer stopDelay);

      @optional
      @versionClass(version1.class)
      @Deprecated
      Boolean isWaitForHeartbeat();

      @optional
      @versionClass(version1.class)
      Boolean getWaitForHeartbeat();

      @optional
      @versionClass(version1.class)
      void setWaitForHeartbeat(Boolean waitForHeartbeat);

      @optional
      @versionClass(version1.class)
      String getStopAction();

      @optional
      @versionClass(version1.class)
      void setStopAction(String stopAction);

   }

   /**
    * Read-only property; the Future form delivers the value asynchronously, while the plain
    * overload returns it directly.
    */
   @readonly
   @name("config")
   @versionClass(version1.class)
   void getConfig(Future<Config> _returnval);
   @name("config")
   Config getConfig();

   /**
    * Takes the whole Config as the spec parameter and requires the Host.Config.AutoStart
    * privilege.
    */
   @versionClass(version1.class)
   @wsdlName("ReconfigureAutostart")
   @privilege("Host.Config.AutoStart")
   void reconfigure(@name("spec") @versionClass(version1.class)
   Config spec, Future<Void> _returnval);
   @wsdlName("ReconfigureAutostart")
   void reconfigure(Config spec);

   /**
    * Starts the auto-start power-on sequence; it takes no arguments and returns no value.
    */
   @versionClass(version1.class)
   @wsdlName("AutoStartPowerOn")
   @privilege("Host.Config.AutoStart")
   void autoPowerOn(Future<Void> _returnval);
   @wsdlName("AutoStartPowerOn")
   void autoPowerOn();

   /**
    * Mirrors autoPowerOn for powering off, with the same privilege requirement.
    */
   @versionClass(version1.class)
   @wsdlName("AutoStartPowerOff")
   @privilege("Host.Config.AutoStart")
   void autoPowerOff(Future<Void> _returnval);
   @wsdlName("AutoStartPowerOff")
   void autoPowerOff();

}
