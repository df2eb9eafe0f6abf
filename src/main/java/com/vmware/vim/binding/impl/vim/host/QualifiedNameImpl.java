/*
 * Holds a name value paired with a type string, set by the two-argument constructor or by setters,
 * and prints both after the inherited dynamic fields as an indented text block. Neither field is
 * checked or defaulted, so either may be null and then prints as null.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.QualifiedName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class QualifiedNameImpl extends DynamicDataImpl implements QualifiedName {

   private static final long              serialVersionUID  = 1L;

   private String                         value;
   private String                         type;

   public QualifiedNameImpl() {
   }

   /**
    * Argument order is value then type, matching print order; both are Strings, so a swap goes
    * unnoticed by the compiler.
    */
   public QualifiedNameImpl(String value, String type)
   {
      this.value = value;
      this.type = type;
   }

   @Override
   public String getValue() {
      return this.value;
   }

   @Override
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String getType() {
      return this.type;
   }

   @Override
   public void setType(String type) {
      this.type = type;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.QualifiedName) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma goes only between entries, so the last property line has none.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("value = ").append(this.getValue()).append(",\n");
      // type is the last field, so it ends with a newline rather than a comma.
      objString.append("   ").append("type = ").append(this.getType()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
