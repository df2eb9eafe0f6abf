/*
 * Bundles nine host-related values into one DynamicDataImpl. They are a Capability, a ConfigInfo,
 * arrays of user search results, DvPortgroupInfo entries, permissions, roles and extensions, and
 * two name strings. Every property has a getter and setter that store and return the given
 * reference unchanged. toString lists the values in declaration order: single objects as indented
 * nested blocks, each array under its own type label with one element per line, and the two
 * strings inline. Each element's own toString output is embedded inside this one.
 */
package com.vmware.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.UserSearchResult;
import com.vmware.vim.binding.vim.host.Capability;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.profile.host.profileEngine.DvPortgroupInfo;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This is an internal implementation class.
 * Users must instead reference the target interface directly.
 */
public class HostInfoImpl extends DynamicDataImpl implements HostInfo {

   private static final long serialVersionUID = 1L;

   /**
    * None of the nine fields is validated or defaulted. Each stays null until set, and toString
    * prints null for any that are unset.
    */
   private Capability capability;
   private ConfigInfo config;
   private UserSearchResult[] userAccount;
   private DvPortgroupInfo[] portgroupInfo;
   private AuthorizationManager.Permission[] permission;
   private AuthorizationManager.Role[] role;
   private Extension[] extension;
   private String agentVmDatastoreName;
   private String agentVmNetworkName;

   // Constructors
   public HostInfoImpl() {
      super();
   }

   // With all properties
   public HostInfoImpl(Capability capability, ConfigInfo config, UserSearchResult[] userAccount, DvPortgroupInfo[] portgroupInfo, AuthorizationManager.Permission[] permission, AuthorizationManager.Role[] role, Extension[] extension, String agentVmDatastoreName, String agentVmNetworkName ) {
      super();
      // Parameters are assigned one-to-one in order. agentVmDatastoreName and agentVmNetworkName
      // are both String, so passing them swapped compiles and stores each name in the other field.
      this.capability = capability;
      this.config = config;
      this.userAccount = userAccount;
      this.portgroupInfo = portgroupInfo;
      this.permission = permission;
      this.role = role;
      this.extension = extension;
      this.agentVmDatastoreName = agentVmDatastoreName;
      this.agentVmNetworkName = agentVmNetworkName;
   }

   // Property accessors
   public Capability getCapability() {
      return this.capability;
   }

   public void setCapability(Capability capability) {
      this.capability = capability;
   }

   public ConfigInfo getConfig() {
      return this.config;
   }

   public void setConfig(ConfigInfo config) {
      this.config = config;
   }

   public UserSearchResult[] getUserAccount() {
      return this.userAccount;
   }

   public void setUserAccount(UserSearchResult[] userAccount) {
      this.userAccount = userAccount;
   }

   public DvPortgroupInfo[] getPortgroupInfo() {
      // The stored array itself is returned. Replacing an element through it is seen by this
      // object, while setPortgroupInfo swaps in a whole new array.
      return this.portgroupInfo;
   }

   public void setPortgroupInfo(DvPortgroupInfo[] portgroupInfo) {
      this.portgroupInfo = portgroupInfo;
   }

   public AuthorizationManager.Permission[] getPermission() {
      return this.permission;
   }

   public void setPermission(AuthorizationManager.Permission[] permission) {
      this.permission = permission;
   }

   public AuthorizationManager.Role[] getRole() {
      return this.role;
   }

   public void setRole(AuthorizationManager.Role[] role) {
      this.role = role;
   }

   public Extension[] getExtension() {
      return this.extension;
   }

   public void setExtension(Extension[] extension) {
      this.extension = extension;
   }

   public String getAgentVmDatastoreName() {
      return this.agentVmDatastoreName;
   }

   public void setAgentVmDatastoreName(String agentVmDatastoreName) {
      this.agentVmDatastoreName = agentVmDatastoreName;
   }

   public String getAgentVmNetworkName() {
      return this.agentVmNetworkName;
   }

   public void setAgentVmNetworkName(String agentVmNetworkName) {
      this.agentVmNetworkName = agentVmNetworkName;
   }

   public String toString() {

      // 440 is only a starting size, and a large config or long arrays make the builder grow.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.profile.host.profileEngine.HostInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i< getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent((""+getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("capability = ");
      if (getCapability() == null) {
         objString.append("null");
      } else {
         // Single nested objects get no type label and go to StringUtil.indent with false. Array
         // elements below get a label line and true instead.
         objString.append(StringUtil.indent((""+getCapability()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("config = ");
      if (getConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+getConfig()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("userAccount = ");
      if (getUserAccount() == null) {
         objString.append("null");
      } else {
         // An empty userAccount array yields the label and an opening bracket, then a closing
         // bracket on the next line with no entries between.
         objString.append("(vim.UserSearchResult) [\n");
         for (int i=0; i< getUserAccount().length; i++) {
            objString.append("      ").append(StringUtil.indent((""+getUserAccount()[i]), true));
            if (i < getUserAccount().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("portgroupInfo = ");
      if (getPortgroupInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.host.profileEngine.DvPortgroupInfo) [\n");
         for (int i=0; i< getPortgroupInfo().length; i++) {
            // Each portgroup element's toString output is embedded at six spaces. A
            // DvPortgroupInfo carrying port keys therefore contributes a nested block with its own
            // bracket list inside this one.
            objString.append("      ").append(StringUtil.indent((""+getPortgroupInfo()[i]), true));
            if (i < getPortgroupInfo().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("permission = ");
      if (getPermission() == null) {
         objString.append("null");
      } else {
         // The labels vim.Permission and vim.Role are fixed text and differ from the
         // AuthorizationManager nested type names of the fields they describe.
         objString.append("(vim.Permission) [\n");
         for (int i=0; i< getPermission().length; i++) {
            objString.append("      ").append(StringUtil.indent((""+getPermission()[i]), true));
            if (i < getPermission().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("role = ");
      if (getRole() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Role) [\n");
         for (int i=0; i< getRole().length; i++) {
            objString.append("      ").append(StringUtil.indent((""+getRole()[i]), true));
            if (i < getRole().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("extension = ");
      if (getExtension() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Extension) [\n");
         for (int i=0; i< getExtension().length; i++) {
            objString.append("      ").append(StringUtil.indent((""+getExtension()[i]), true));
            if (i < getExtension().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The two strings need no null check, because StringBuilder prints a null reference as null.
      // agentVmNetworkName is last, so it ends with a newline instead of a comma.
      objString.append("   ").append("agentVmDatastoreName = ").append(getAgentVmDatastoreName()).append(",\n");
      objString.append("   ").append("agentVmNetworkName = ").append(getAgentVmNetworkName()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
