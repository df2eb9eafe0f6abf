/*
 * Pairs a distributed port group's ConfigInfo with an array of port key strings, as a
 * DynamicDataImpl. Values arrive through the all-properties constructor or the setters and are
 * kept by reference. toString prints the inherited dynamic fields first, then config as one nested
 * block, then portKeys as a bracketed list.
 */
package com.vmware.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.profile.host.profileEngine.DvPortgroupInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This is an internal implementation class.
 * Users must instead reference the target interface directly.
 */
public class DvPortgroupInfoImpl extends DynamicDataImpl implements DvPortgroupInfo {

   private static final long serialVersionUID = 1L;

   private DistributedVirtualPortgroup.ConfigInfo config;
   /**
    * portKeys may be null or empty, and toString prints the two differently. Nothing here checks
    * for duplicate keys or null entries.
    */
   private String[] portKeys;

   // Constructors
   public DvPortgroupInfoImpl() {
      super();
   }

   // With all properties
   public DvPortgroupInfoImpl(DistributedVirtualPortgroup.ConfigInfo config, String[] portKeys ) {
      super();
      this.config = config;
      this.portKeys = portKeys;
   }

   // Property accessors
   public DistributedVirtualPortgroup.ConfigInfo getConfig() {
      return this.config;
   }

   public void setConfig(DistributedVirtualPortgroup.ConfigInfo config) {
      this.config = config;
   }

   public String[] getPortKeys() {
      // The stored array is returned as is, so edits to its elements through the result are
      // visible in this object.
      return this.portKeys;
   }

   public void setPortKeys(String[] portKeys) {
      this.portKeys = portKeys;
   }

   public String toString() {

      // 160 is only an initial capacity, and the builder grows with the config output and the
      // number of keys.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.profile.host.profileEngine.DvPortgroupInfo) {\n");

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
      objString.append("   ").append("config = ");
      if (getConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+getConfig()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("portKeys = ");
      if (getPortKeys() == null) {
         objString.append("null");
      } else {
         // Port keys are plain strings, so each one is appended directly, without
         // StringUtil.indent. A null key therefore prints as null. For keys a and b, the list
         // reads (STRING) [, then a line with a and a trailing comma, then a line with b, then the
         // closing bracket.
         objString.append("(STRING) [\n");
         for (int i=0; i< getPortKeys().length; i++) {
            objString.append("      ").append((getPortKeys()[i]));
            if (i < getPortKeys().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // portKeys is the final entry, so a newline rather than a comma precedes the closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
