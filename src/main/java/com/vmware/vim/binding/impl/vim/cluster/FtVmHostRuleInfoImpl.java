package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.FtVmHostRuleInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * These rules determine VM-Host placement for Fault Tolerance VM's. A VM Host rule can be of a
 * Required or Prohibit type, depending on whether the VMs and Host are defined to run together or 
 * kept separated.
 */
public class FtVmHostRuleInfoImpl extends RuleInfoImpl
       implements FtVmHostRuleInfo {

   /**
    * Fixed serial version. Changing it stops instances serialized earlier from deserializing.
    */
   private static final long serialVersionUID = 1L;
   private String vmGroupName;
   /**
    * The array is stored and returned as the same reference. Neither the setter nor the getter
    * copies it, so edits to the caller's array change this rule.
    */
   private String[] hostGroupName;


   public FtVmHostRuleInfoImpl() {

   }
   /**
    * The first eight arguments go to RuleInfoImpl in order. Only vmGroupName and hostGroupName are
    * held here.
    */
   public FtVmHostRuleInfoImpl(
      Integer key, 
      ManagedEntity.Status status, 
      Boolean enabled, 
      String name, 
      Boolean mandatory, 
      Boolean userCreated, 
      Boolean inCompliance, 
      String ruleUuid, 
      String vmGroupName, 
      String[] hostGroupName) {
      super(key, 
         status, 
         enabled, 
         name, 
         mandatory, 
         userCreated, 
         inCompliance, 
         ruleUuid);
      this.vmGroupName = vmGroupName;
      this.hostGroupName = hostGroupName;
   }

   /**
    * @return Name of virtual machine cluster group associated with this rule.
    */
   public String getVmGroupName() {
      return vmGroupName;
   }

   /**
    * Name of virtual machine cluster group associated with this rule.
    * @param vmGroupName New value of this property.
    */
   public void setVmGroupName(String vmGroupName) {
      this.vmGroupName = vmGroupName;
   }

   /**
    * @return Names of host cluster groups that are associated with this rule.
    */
   public String[] getHostGroupName() {
      return hostGroupName;
   }

   /**
    * Names of host cluster groups that are associated with this rule.
    * @param hostGroupName New value of this property.
    */
   public void setHostGroupName(String[] hostGroupName) {
      // Stores the given array itself, so later writes to it by the caller show up in this rule.
      this.hostGroupName = hostGroupName;
   }

   /**
    * Generated method for printing the object in a pretty format.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(480);
      // Object start.
      objString.append("(vim.cluster.FtVmHostRuleInfo) {\n");
      // Object attribute fields.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("mandatory = ").append(isMandatory()).append(",\n");
      objString.append("   ").append("userCreated = ").append(isUserCreated()).append(",\n");
      objString.append("   ").append("inCompliance = ").append(isInCompliance()).append(",\n");
      objString.append("   ").append("ruleUuid = ").append(getRuleUuid()).append(",\n");
      objString.append("   ").append("vmGroupName = ").append(getVmGroupName()).append(",\n");
      objString.append("   ").append("hostGroupName = ");
      // A null array prints as null. An empty array prints the brackets with nothing between them.
      if (getHostGroupName() == null) {
         objString.append("null");
      } else {
         // The label marks the element type, matching the "(vmodl.DynamicProperty)" label used for
         // the dynamic properties.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getHostGroupName().length; i++) {
            // Group names are appended as-is, without indenting, and a null element prints as
            // null.
            objString.append("      ").append(getHostGroupName()[i]);
            if (i < getHostGroupName().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // hostGroupName is the last field, so no comma follows the closing bracket.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }


}
