/*
 * Holds a policy as a string id plus the one PolicyOption chosen for it, on top of
 * DynamicDataImpl. The constructor and setters store the references unchanged and the getters
 * return them. toString prints the inherited dynamic fields, then id, then the option's own nested
 * dump.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.PolicyOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PolicyImpl
   extends DynamicDataImpl
   implements Policy
{
   private static final long serialVersionUID = 1L;

   private String id;
   private PolicyOption policyOption;

   public PolicyImpl()
   {
   }

   /**
    * Both arguments are stored as given, and either may be null.
    */
   public PolicyImpl(
      String id,
      PolicyOption policyOption)
   {
      this.id = id;
      this.policyOption = policyOption;
   }

   public String getId()
   {
      return this.id;
   }

   public void setId(String id)
   {
      this.id = id;
   }
    
   public PolicyOption getPolicyOption()
   {
      return this.policyOption;
   }

   public void setPolicyOption(PolicyOption policyOption)
   {
      this.policyOption = policyOption;
   }
    

   /**
    * Builds the dump with an initial capacity of 160, which the builder grows past as needed.
    */
   public String toString() {
       final StringBuilder objString = new StringBuilder(
               160);
       objString.append("(vim.profile.Policy) {\n");
       objString.append("   ").append("dynamicType = ");
       objString.append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(
                       StringUtil.indent(
                               "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("id = ");
       // The id string is appended directly, so a null id prints as "null" without a separate
       // branch.
       objString.append(getId()).append(",\n");
       objString.append("   ").append("policyOption = ");
       if (getPolicyOption() == null) {
           objString.append("null");
       } else {
           // The option's multi-line toString is passed through StringUtil.indent with false so
           // that it nests under "policyOption = ".
           objString.append(
                   StringUtil.indent("" + getPolicyOption(),
                   false));
       }
       objString.append("\n");
       objString.append("}");
       return objString.toString();
   }
   
}
