/*
 * Holds a profile property path and an array of KeyAnyValue entries as a mutable data object built
 * on DynamicDataImpl. It can be filled through the two-argument constructor, or through the
 * no-argument constructor followed by the setters. No call order is required and nothing is
 * validated. toString prints the inherited dynamic type and dynamic properties first, then
 * inputPath and parameter, as an indented block in braces.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DeferredPolicyOptionParameterImpl
   extends  DynamicDataImpl
   implements  DeferredPolicyOptionParameter
{
   private static final long serialVersionUID = 1L;
   private ProfilePropertyPath inputPath;
   /**
    * Held by reference: the constructor and setParameter store the caller's array, and
    * getParameter returns that same array, so element changes made on either side show up here and
    * in toString.
    */
   private KeyAnyValue[] parameter;

   public
   DeferredPolicyOptionParameterImpl()
   {
   }

   /**
    * Sets both fields in one step; either may be null, and a null field prints as null in
    * toString.
    */
   public
   DeferredPolicyOptionParameterImpl(ProfilePropertyPath inputPath,
                                     KeyAnyValue[] parameter)
   {
      this.inputPath = inputPath;
      this.parameter = parameter;
   }

   public ProfilePropertyPath
   getInputPath()
   {
      return this.inputPath;
   }

   public void
   setInputPath(ProfilePropertyPath inputPath)
   {
      this.inputPath = inputPath;
   }

   public KeyAnyValue[]
   getParameter()
   {
      return this.parameter;
   }

   public void
   setParameter(KeyAnyValue[] parameter)
   {
      this.parameter = parameter;
   }

   @Override
   public String
   toString()
   {
      // The capacity is only a starting size; the builder grows past it when nested values print
      // long text.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.profile.DeferredPolicyOptionParameter) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last: with three entries, indexes 0 and 1 get
            // one and index 2 does not. An empty array prints only the opening bracket line and
            // the closing bracket.
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("inputPath = ");
      if(getInputPath() == null) {
         objString.append("null");
      } else {
         // A single nested value goes through StringUtil.indent with false, while array elements
         // use true; new fields should follow the same flag pattern.
         objString.append(StringUtil.indent("" + getInputPath(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("parameter = ");
      if(getParameter() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for(int i = 0; i < getParameter().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getParameter()[i], true));
            // Same comma rule as the dynamic property loop: no comma after the final KeyAnyValue,
            // so a one-element array prints none.
            if(i < getParameter().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
