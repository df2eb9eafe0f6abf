/*
 * Holds one chosen policy option: its string id and an array of KeyAnyValue parameters. The
 * constructor and setters keep the references given, and the getters return them. toString prints
 * the inherited dynamic fields, the id, and then each parameter's own dump in a bracketed list.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.PolicyOption;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PolicyOptionImpl
   extends DynamicDataImpl
   implements PolicyOption
{
   private static final long serialVersionUID = 1L;

   private String id;
   /**
    * The array is kept by reference; both null and empty are allowed, and toString prints them
    * differently.
    */
   private KeyAnyValue[] parameter;

   public PolicyOptionImpl()
   {
   }

   public PolicyOptionImpl(
      String id,
      KeyAnyValue[] parameter)
   {
      this.id = id;
      this.parameter = parameter;
   }

   public String getId()
   {
      return this.id;
   }

   public void setId(String id)
   {
      this.id = id;
   }
    
   public KeyAnyValue[] getParameter()
   {
      return this.parameter;
   }

   public void setParameter(KeyAnyValue[] parameter)
   {
      this.parameter = parameter;
   }
    

   /**
    * The initial capacity of 160 grows as needed for long parameter lists.
    */
   public String toString() {
       final StringBuilder objString = new StringBuilder(
               160);
       objString.append("(vim.profile.PolicyOption) {\n");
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
       objString.append(getId()).append(",\n");
       objString.append("   ").append("parameter = ");
       // A null array prints "null"; an empty array prints "(vmodl.KeyAnyValue) [" and then "   ]"
       // on the next line.
       if (getParameter() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.KeyAnyValue) [\n");
           for (int i = 0; i < getParameter().length; i++) {
               objString.append("      ").append(
                       StringUtil.indent(
                               "" + getParameter()[i], true));
               if (i < getParameter().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append("\n");
       objString.append("}");
       return objString.toString();
   }
   
}
