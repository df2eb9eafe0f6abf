/*
 * Holds two ManagedObjectReference values, one for a host profile manager and one for a host
 * compliance manager, as a DynamicDataImpl. The references are only stored and returned; nothing
 * here resolves them or calls through them. toString prints each reference through its own
 * toString inside an indented block, after the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileEngine;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This is an internal implementation class.
 * Users must instead reference the target interface directly.
 */
public class HostProfileEngineImpl extends DynamicDataImpl implements HostProfileEngine {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference hostProfileManager;
   /**
    * Both fields start null with the no-argument constructor, and either may stay null
    * independently of the other.
    */
   private ManagedObjectReference hostComplianceManager;

   // Constructors
   public HostProfileEngineImpl() {
      super();
   }

   // With all properties
   public HostProfileEngineImpl(ManagedObjectReference hostProfileManager, ManagedObjectReference hostComplianceManager ) {
      super();
      // Assignment follows parameter order. Both parameters share a type, so passing them swapped
      // compiles and stores each reference in the other field.
      this.hostProfileManager = hostProfileManager;
      this.hostComplianceManager = hostComplianceManager;
   }

   // Property accessors
   public ManagedObjectReference getHostProfileManager() {
      return this.hostProfileManager;
   }

   public void setHostProfileManager(ManagedObjectReference hostProfileManager) {
      this.hostProfileManager = hostProfileManager;
   }

   public ManagedObjectReference getHostComplianceManager() {
      return this.hostComplianceManager;
   }

   public void setHostComplianceManager(ManagedObjectReference hostComplianceManager) {
      this.hostComplianceManager = hostComplianceManager;
   }

   public String toString() {

      // 160 is only an initial capacity, and the builder grows if the reference text runs longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.profile.host.profileEngine.HostProfileEngine) {\n");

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
      objString.append("   ").append("hostProfileManager = ");
      if (getHostProfileManager() == null) {
         objString.append("null");
      } else {
         // A non-null reference goes through StringUtil.indent with false after its own toString.
         // A null one prints the word null without reaching indent.
         objString.append(StringUtil.indent((""+getHostProfileManager()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostComplianceManager = ");
      if (getHostComplianceManager() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+getHostComplianceManager()), false));
      }
      // hostComplianceManager is the final entry, so a newline rather than a comma comes before
      // the closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
