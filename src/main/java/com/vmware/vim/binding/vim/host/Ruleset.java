package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Every property below appears by name in propertyOrder, in the order declared. A property that is
 * added or renamed must be listed there too, or the two fall out of step.
 */
@versionClass(version1.class)
@wsdlName("HostFirewallRuleset")
@data
@propertyOrder({"key", "label", "required", "rule", "service", "enabled", "allowedHosts"})
public interface Ruleset extends DynamicData {
   /**
    * @remarks
    *    A unique identifier for the ruleset
    * 
    */
   @versionClass(version1.class)
   public String getKey();

   @versionClass(version1.class)
   public void setKey(String key);

   /**
    * @remarks
    *    Brief description of what the ruleset is used for
    * 
    */
   @versionClass(version1.class)
   @localizable
   public String getLabel();

   @versionClass(version1.class)
   @localizable
   public void setLabel(String label);

   /**
    * @remarks
    *    Indicates if the ruleset is required.
    * 
    */
   @versionClass(version1.class)
   public boolean isRequired();

   // required and enabled are primitive booleans. They always hold true or false and cannot
   // express "not given" the way boxed Boolean fields can.
   @versionClass(version1.class)
   public void setRequired(boolean required);

   // Unlike service and allowedHosts, the rule array is not marked optional.
   @list
   @versionClass(version1.class)
   public Ruleset.Rule[] getRule();

   @list
   @versionClass(version1.class)
   public void setRule(Ruleset.Rule[] rule);

   /**
    * @remarks
    *    Identifier of the service associated with this ruleset.
    * 
    */
   @optional
   @versionClass(version1.class)
   public String getService();

   @optional
   @versionClass(version1.class)
   public void setService(String service);

   /**
    * @remarks
    *    Indicates if the ruleset is enabled.
    * 
    */
   @versionClass(version1.class)
   public boolean isEnabled();

   @versionClass(version1.class)
   public void setEnabled(boolean enabled);

   // allowedHosts is tagged version7 although the ruleset is tagged version1. It is also optional,
   // so callers must be ready for null.
   @optional
   @versionClass(version7.class)
   public Ruleset.IpList getAllowedHosts();

   @optional
   @versionClass(version7.class)
   public void setAllowedHosts(Ruleset.IpList allowedHosts);

   @versionClass(version7.class)
   @wsdlName("HostFirewallRulesetIpNetwork")
   @data
   @propertyOrder({"network", "prefixLength"})
   public static interface IpNetwork extends DynamicData {
      /**
       * @remarks
       *    Network address
       * 
       */
      @versionClass(version7.class)
      public String getNetwork();

      @versionClass(version7.class)
      public void setNetwork(String network);

      /**
       * @remarks
       *    Length of the network prefix (i.e. number of bits used in the network mask)
       * 
       */
      @versionClass(version7.class)
      public int getPrefixLength();

      // A prefix length of 0 covers every address of its family, so zero is not a harmless
      // placeholder here.
      @versionClass(version7.class)
      public void setPrefixLength(int prefixLength);
   }

   @versionClass(version7.class)
   @wsdlName("HostFirewallRulesetIpList")
   @data
   @propertyOrder({"ipAddress", "ipNetwork", "allIp"})
   public static interface IpList extends DynamicData {
      /**
       * @remarks
       *    List of IP addresses
       * 
       */
      @map
      @optional
      @versionClass(version7.class)
      public String[] getIpAddress();

      @map
      @optional
      @versionClass(version7.class)
      public void setIpAddress(String[] ipAddress);

      /**
       * @remarks
       *    List of IP networks
       * 
       */
      @list
      @optional
      @versionClass(version7.class)
      public Ruleset.IpNetwork[] getIpNetwork();

      @list
      @optional
      @versionClass(version7.class)
      public void setIpNetwork(Ruleset.IpNetwork[] ipNetwork);

      /**
       * @remarks
       *    Indicates if any IP address is allowed
       * 
       */
      @versionClass(version7.class)
      public boolean isAllIp();

      // allIp is a primitive boolean and always has a value. Both address lists are optional and
      // may be null or empty.
      @versionClass(version7.class)
      public void setAllIp(boolean allIp);
   }

   @versionClass(version7.class)
   @wsdlName("HostFirewallRulesetRulesetSpec")
   @data
   @propertyOrder("allowedHosts")
   public static interface RulesetSpec extends DynamicData {
      /**
       * Unlike Ruleset.allowedHosts, this allowedHosts is not marked optional.
       */
      @versionClass(version7.class)
      public Ruleset.IpList getAllowedHosts();

      @versionClass(version7.class)
      public void setAllowedHosts(Ruleset.IpList allowedHosts);
   }

   @versionClass(version1.class)
   @wsdlName("HostFirewallRule")
   @data
   @propertyOrder({"port", "endPort", "direction", "portType", "protocol"})
   public static interface Rule extends DynamicData {
      /**
       * @remarks
       *    Port number to open on the firewall rule, or, if EndPort is
       *    specified, the lower bound of the range of ports to open.
       * 
       */
      @versionClass(version1.class)
      public int getPort();

      // port is a primitive int and always present. endPort is a nullable Integer, so a
      // single-port rule is one whose endPort is null.
      @versionClass(version1.class)
      public void setPort(int port);

      /**
       * @remarks
       *    The upper bound of the range of ports to open, if present.
       * 
       */
      @optional
      @versionClass(version1.class)
      public Integer getEndPort();

      @optional
      @versionClass(version1.class)
      public void setEndPort(Integer endPort);

      /**
       * @remarks
       *    Direction of network traffic to open firewall for
       * 
       */
      @versionClass(version1.class)
      public Ruleset.Rule.Direction getDirection();

      @versionClass(version1.class)
      public void setDirection(Ruleset.Rule.Direction direction);

      // portType is optional and tagged version7 inside a version1 rule, so it may be null where
      // direction is not.
      @optional
      @versionClass(version7.class)
      public Ruleset.Rule.PortType getPortType();

      @optional
      @versionClass(version7.class)
      public void setPortType(Ruleset.Rule.PortType portType);

      /**
       * @remarks
       *    Network transport protocol to open
       * 
       */
      @versionClass(version1.class)
      public String getProtocol();

      // The protocol is carried as a String. The Protocol enum below names tcp and udp, so compare
      // against name() of those constants.
      @versionClass(version1.class)
      public void setProtocol(String protocol);

      // direction is typed with this enum directly, unlike protocol, which is a String.
      @versionClass(version1.class)
      @wsdlName("HostFirewallRuleDirection")
      public static enum Direction {
         /**
          * Renaming a constant changes its name(), and ordinal() follows declaration order, so
          * reordering changes ordinals.
          */
         inbound, outbound,
      }

      @versionClass(version7.class)
      @wsdlName("HostFirewallRulePortType")
      public static enum PortType {
         src, dst,
      }

      @versionClass(version1.class)
      @wsdlName("HostFirewallRuleProtocol")
      public static enum Protocol {
         tcp, udp,
      }
   }
}
