/*
 * Holds nine independent optional fields: five Boolean flags (connected, active, uplinkPort,
 * nsxPort, inside), a scope reference, string arrays of portgroup and port keys, and an array of
 * host references. Each Boolean field has both an isX and a getX accessor that read the same
 * field. Values come from the nine-argument constructor or the setters and are returned unchanged.
 * toString prints each field in declaration order after the inherited dynamic fields, with arrays
 * expanded one element per line.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class PortCriteriaImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.dvs.PortCriteria {
   private static final long serialVersionUID = 1L;

   // Instance fields
   private Boolean connected;
   private Boolean active;
   private Boolean uplinkPort;
   private Boolean nsxPort;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference scope;
   private String[] portgroupKey;
   private Boolean inside;
   private String[] portKey;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference[] host;

   // Constructors
   public PortCriteriaImpl() {}

   /**
    * The parameter order follows field declaration, so inside sits between portgroupKey and
    * portKey. Five Boolean parameters share one type, so misplaced arguments compile silently.
    */
   public PortCriteriaImpl(
         Boolean connected,
         Boolean active,
         Boolean uplinkPort,
         Boolean nsxPort,
         com.vmware.vim.binding.vmodl.ManagedObjectReference scope,
         String[] portgroupKey,
         Boolean inside,
         String[] portKey,
         com.vmware.vim.binding.vmodl.ManagedObjectReference[] host) {
      this.connected = connected;
      this.active = active;
      this.uplinkPort = uplinkPort;
      this.nsxPort = nsxPort;
      this.scope = scope;
      this.portgroupKey = portgroupKey;
      this.inside = inside;
      this.portKey = portKey;
      this.host = host;
   }

   // Properties
   public Boolean isConnected() {
      return this.connected;
   }

   public Boolean getConnected() {
      return this.connected;
   }

   public void setConnected(Boolean connected) {
      this.connected = connected;
   }
   public Boolean isActive() {
      return this.active;
   }

   public Boolean getActive() {
      return this.active;
   }

   public void setActive(Boolean active) {
      this.active = active;
   }
   public Boolean isUplinkPort() {
      return this.uplinkPort;
   }

   public Boolean getUplinkPort() {
      return this.uplinkPort;
   }

   public void setUplinkPort(Boolean uplinkPort) {
      this.uplinkPort = uplinkPort;
   }
   public Boolean isNsxPort() {
      return this.nsxPort;
   }

   public Boolean getNsxPort() {
      return this.nsxPort;
   }

   public void setNsxPort(Boolean nsxPort) {
      this.nsxPort = nsxPort;
   }
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getScope() {
      return this.scope;
   }

   public void setScope(
         com.vmware.vim.binding.vmodl.ManagedObjectReference scope) {
      this.scope = scope;
   }
   public String[] getPortgroupKey() {
      return this.portgroupKey;
   }

   /**
    * Keeps the caller's array reference, so later edits to that array show up here and in
    * toString.
    */
   public void setPortgroupKey(String[] portgroupKey) {
      this.portgroupKey = portgroupKey;
   }
   public Boolean isInside() {
      return this.inside;
   }

   public Boolean getInside() {
      return this.inside;
   }

   public void setInside(Boolean inside) {
      this.inside = inside;
   }
   public String[] getPortKey() {
      return this.portKey;
   }

   public void setPortKey(String[] portKey) {
      this.portKey = portKey;
   }
   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] getHost() {
      return this.host;
   }

   /**
    * Stores the host reference array as given, with no copy or null check.
    */
   public void setHost(
         com.vmware.vim.binding.vmodl.ManagedObjectReference[] host) {
      this.host = host;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.dvs.PortCriteria) {\n");
      objString.append("   ")
         .append("dynamicType = ")
         .append(getDynamicType())
         .append(",\n");
      objString.append("   ")
         .append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The flags are printed through the isX accessors; a null flag prints null rather than
      // false.
      objString.append("   ")
         .append("connected = ")
         .append(isConnected())
         .append(",\n");
      objString.append("   ")
         .append("active = ")
         .append(isActive())
         .append(",\n");
      objString.append("   ")
         .append("uplinkPort = ")
         .append(isUplinkPort())
         .append(",\n");
      objString.append("   ")
         .append("nsxPort = ")
         .append(isNsxPort())
         .append(",\n");
      objString.append("   ")
         .append("scope = ");
      if (getScope() == null) {
         objString.append("null");
      } else {
         // scope is a single nested object, indented with flag false and written inline after its
         // label.
         objString.append(StringUtil.indent("" + getScope(), false));
      }
      objString.append(",\n");
      objString.append("   ")
         .append("portgroupKey = ");
      if (this.getPortgroupKey() == null) {
         objString.append("null");
      } else {
         // String arrays carry the label STRING and append each element raw, without indent.
         // StringBuilder prints a null element as null, and an empty array gives just the header
         // and the closing bracket.
         objString.append("(STRING) [\n");
         for (int i=0; i < this.getPortgroupKey().length; i++) {
            objString.append("      ")
               .append(this.getPortgroupKey()[i]);
            if (i < this.getPortgroupKey().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
         .append("inside = ")
         .append(isInside())
         .append(",\n");
      objString.append("   ")
         .append("portKey = ");
      if (this.getPortKey() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i < this.getPortKey().length; i++) {
            objString.append("      ")
               .append(this.getPortKey()[i]);
            if (i < this.getPortKey().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
         .append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // Host entries are labeled vim.HostSystem, and each is run through indent with flag true,
         // the same way as dynamicProperty elements.
         objString.append("(vim.HostSystem) [\n");
         for (int i=0; i < this.getHost().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + this.getHost()[i], true));
            if (i < this.getHost().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // host is the last field, so the block closes here with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
