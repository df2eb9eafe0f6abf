package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The "SnmpSystem" managed object type allows SNMP configuration to be managed
 * on VMware Infrastructure.
 * 
 */
@fullyQualifiedVmodlName("vim.host.SnmpSystem")
@managed
@versionClass(version1.class)
@wsdlName("HostSnmpSystem")
public interface SnmpSystem extends ManagedObject {
   /**
    * Retrieves the SNMP configuration.
    */
   @readonly
   @name("configuration")
   @privilege("Global.Settings")
   @versionClass(version2.class)
   public void getConfiguration(Future<SnmpConfigSpec> _completion);

   @name("configuration")
   public SnmpConfigSpec getConfiguration();

   /**
    * Retrieves the SNMP agent's configuration capabilities.
    */
   @readonly
   @name("limits")
   @privilege("Global.Settings")
   @versionClass(version2.class)
   public void getLimits(Future<AgentLimits> _completion);

   @name("limits")
   public AgentLimits getLimits();

   /**
    * Reconfigures the SNMP agent.
    * 
    * @param spec Updated configuration for an SNMP agent.
    */
   @versionClass(version2.class)
   @wsdlName("ReconfigureSnmpAgent")
   @privilege("Global.Settings")
   @faults({"NotFound", "InsufficientResourcesFault"})
   public void reconfigureSnmpAgent(
         @name("spec") @versionClass(version2.class) SnmpConfigSpec spec,
         Future<Void> _completion);

   @wsdlName("ReconfigureSnmpAgent")
   public void reconfigureSnmpAgent(SnmpConfigSpec spec)
         throws NotFound, InsufficientResourcesFault;

   /**
    * Sends a test notification.
    */
   @versionClass(version2.class)
   @wsdlName("SendTestNotification")
   @privilege("Global.Settings")
   @faults({"NotFound", "InsufficientResourcesFault"})
   public void sendTestNotification(Future<Void> _completion);

   /**
    * Synchronous form with no arguments. It declares the same two faults as the Future-based
    * overload.
    */
   @wsdlName("SendTestNotification")
   public void sendTestNotification()
         throws NotFound, InsufficientResourcesFault;

   /**
    * The SnmpConfigSpec data object describes the SNMP configuration.
    * 
    */
   @versionClass(version2.class)
   @wsdlName("HostSnmpConfigSpec")
   @data
   @propertyOrder({"enabled", "port", "readOnlyCommunities", "trapTargets", "option"})
   public interface SnmpConfigSpec extends DynamicData {
      /**
       * The "isEnabled" field flags whether the SNMP agent should be running.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isEnabled();

      // Non-deprecated accessor for the same "enabled" property as isEnabled, which appears once
      // in the property order. Null means the field is unset.
      @optional
      @versionClass(version2.class)
      public Boolean getEnabled();

      // Boolean wrapper, so the spec can leave the running state unset with null instead of
      // forcing true or false.
      @optional
      @versionClass(version2.class)
      public void setEnabled(Boolean enabled);

      /**
       * The "port" field specifies the port on which the SNMP agent listens for
       * requests.
       */
      @optional
      @versionClass(version2.class)
      public Integer getPort();

      // Integer wrapper, so null leaves the port unset. This type makes no range check on the
      // value.
      @optional
      @versionClass(version2.class)
      public void setPort(Integer port);

      /**
       * The "communities" field provides a list of read-only community names to
       * configure on the host. Each community name must be a maximum 32
       * characters long. The structure of community is similar to
       * password-strength. For example, community must contain characters from
       * at least three of the following four classes: English upper case
       * letters, English lower case letters, digits or non-alphabetic
       * characters (for example, #, ! , or ^). Community must have any three of
       * these classes except community name can have any two of these classes
       * if it does not contain capital letters and the first letter is not a
       * digit. For example a community named "xyz#123" is valid, "xyz#abc" is
       * invalid, and "#123xyz" is also valid. The community name must not
       * contain the following characters: @, " ,backslash or tilde(~).
       */
      @map
      @optional
      @versionClass(version2.class)
      public String[] getReadOnlyCommunities();

      // The array length should stay within AgentLimits maxReadOnlyCommunities, and each name
      // within maxCommunityLength. By the rules above, "xyz#123" is accepted and "xyz#abc" is not.
      @map
      @optional
      @versionClass(version2.class)
      public void setReadOnlyCommunities(String[] readOnlyCommunities);

      /**
       * The "trapTargets" field provides a list of destination host names or IP
       * addresses to which traps should be sent, along with the community name
       * to be used for the destination host or IP address. There is one
       * community name per destination. Each host name or community name must
       * be a maximum 64 characters long.
       */
      @list
      @optional
      @versionClass(version2.class)
      public Destination[] getTrapTargets();

      // Each Destination pairs one host with one community. The array length should not exceed
      // AgentLimits maxTrapDestinations.
      @list
      @optional
      @versionClass(version2.class)
      public void setTrapTargets(Destination[] trapTargets);

      /**
       * Array of key-value options. Can be used to specify host specific
       * options.
       */
      @map
      @optional
      @versionClass(version7.class)
      public KeyValue[] getOption();

      // Tagged version7, while the other fields of this spec are version2.
      @map
      @optional
      @versionClass(version7.class)
      public void setOption(KeyValue[] option);

      /**
       * The SnmpDestination data object describes remote SNMP receivers to send
       * traps.
       * 
       */
      @versionClass(version1.class)
      @wsdlName("HostSnmpDestination")
      @data
      @propertyOrder({"hostName", "port", "community"})
      public interface Destination extends DynamicData {
         /**
          * The trap receiver's host name or IP address. A string field.
          */
         @versionClass(version1.class)
         public String getHostName();

         // Required. Holds a host name or IP address of at most 64 characters, per the trapTargets
         // rule.
         @versionClass(version1.class)
         public void setHostName(String hostName);

         /**
          * The trap receiver's port, an integer field.
          */
         @versionClass(version1.class)
         public int getPort();

         // Primitive int, so a destination always carries a port. No range check is made here.
         @versionClass(version1.class)
         public void setPort(int port);

         /**
          * SNMP community string.
          */
         @versionClass(version1.class)
         public String getCommunity();

         // Community used for this destination only. The same 64-character limit applies.
         @versionClass(version1.class)
         public void setCommunity(String community);
      }
   }

   /**
    * The AgentLimits data object describes the capabilities and limits of the
    * SNMP agent.
    * 
    */
   @versionClass(version2.class)
   @wsdlName("HostSnmpSystemAgentLimits")
   @data
   @propertyOrder({"maxReadOnlyCommunities", "maxTrapDestinations", "maxCommunityLength", "maxBufferSize", "capability"})
   public interface AgentLimits extends DynamicData {
      /**
       * The "maxReadOnlyCommunities" field provides the maximum number of
       * read-only SNMP community strings that are used to restrict SNMP query
       * access.
       */
      @versionClass(version2.class)
      public int getMaxReadOnlyCommunities();

      // Upper bound on the number of readOnlyCommunities entries in a config spec.
      @versionClass(version2.class)
      public void setMaxReadOnlyCommunities(int maxReadOnlyCommunities);

      /**
       * The "maxTrapDestinations" field provides the maximum number of host
       * names and community pairs that can receive SNMP traps.
       */
      @versionClass(version2.class)
      public int getMaxTrapDestinations();

      // Upper bound on the number of trapTargets entries in a config spec.
      @versionClass(version2.class)
      public void setMaxTrapDestinations(int maxTrapDestinations);

      /**
       * The "maxCommunityLength" field provides the maximum number of
       * characters allowed for strings that contain SNMP community information.
       */
      @versionClass(version2.class)
      public int getMaxCommunityLength();

      // Upper bound, in characters, on each community string in a config spec.
      @versionClass(version2.class)
      public void setMaxCommunityLength(int maxCommunityLength);

      /**
       * The "maxBufferSize" field provides the maximum size of an SNMP
       * receiver's buffer. This field specifies, in bytes, the maximum lengths
       * of communities, or of host names and communities combined.
       */
      @versionClass(version2.class)
      public int getMaxBufferSize();

      // Counted in bytes over the combined strings, not per string. For example, a 20-byte host
      // name plus a 12-byte community use 32 bytes of this limit.
      @versionClass(version2.class)
      public void setMaxBufferSize(int maxBufferSize);

      /**
       * SNMP agent can capture and report different types of information:
       * complete info- configuration and diagnostic; only diagnostic; or only
       * configuration. If "detail" is null, interpret the data as capable of
       * capturing and sending both sets of information.
       */
      @optional
      @versionClass(version5.class)
      public Capability getCapability();

      // Optional and tagged version5, later than the other limits. Null is read as able to do both
      // query and trap work, the same as COMPLETE.
      @optional
      @versionClass(version5.class)
      public void setCapability(Capability capability);

      /** Values that represent the type of information that can be processed */
      @versionClass(version5.class)
      @wsdlName("HostSnmpAgentCapability")
      public enum Capability {
         /** The agent processes all SNMP queries, and generates traps. */
         COMPLETE,

         /**
          * The agent processes only SNMP queries related to diagnostic
          * capability. Does not implement the ability to generate traps.
          */
         DIAGNOSTICS,

         /**
          * The agent processes only SNMP queries related to configuration and
          * monitoring. Implements the ability to generate traps.
          */
         CONFIGURATION
      }
   }
}
