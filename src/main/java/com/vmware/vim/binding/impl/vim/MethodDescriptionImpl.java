/*
 * Describes a method by pairing the label and summary text kept by DescriptionImpl with a
 * MethodName key. The constructor hands the two strings to the superclass and keeps only the key
 * locally. toString prints the label and summary through the inherited getters, then the key.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.MethodDescription;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MethodDescriptionImpl
extends
   DescriptionImpl
implements
   MethodDescription
{

   private static final long serialVersionUID = 1L;
   /**
    * May be null; no check ties it to the label or summary.
    */
   private MethodName key;

   public MethodDescriptionImpl() {
   }

   public MethodDescriptionImpl(String label,
                                String summary,
                                MethodName key) {
      // Label and summary must reach the superclass here, because this class has no fields for
      // them.
      super(label, summary);
      this.key = key;
   }


   @Override
   public MethodName getKey() {
      return key;
   }

   @Override
   public void setKey(MethodName key) {
      this.key = key;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.MethodDescription) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
            if (i < getDynamicProperty().length - 1)
            objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("label = ").append(getLabel()).append(",\n");
      objString.append("   ").append("summary = ").append(getSummary()).append(",\n");
      // The key is printed through MethodName's own toString, or as null when unset.
      objString.append("   ").append("key = ").append(getKey()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
