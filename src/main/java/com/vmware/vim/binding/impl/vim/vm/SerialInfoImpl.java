/*
 * Describes a serial-port target that adds no fields of its own: the constructor forwards the name
 * and configuration tags to TargetInfoImpl, and toString prints them under a vim.vm.SerialInfo
 * label together with the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.SerialInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SerialInfoImpl extends TargetInfoImpl implements SerialInfo {

   private static final long serialVersionUID = 1L;

   /** Empty constructor. */
   public SerialInfoImpl() {
   }

   /** Full constructor. */
   public SerialInfoImpl(
         String name,
         String[] configurationTag) {
      super(name, configurationTag);
   }

   @Override
   public String toString() {
      // 160 is just the initial builder capacity; larger output grows the buffer automatically.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.SerialInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property is converted with its toString and passed through
         // StringUtil.indent; all but the last are followed by a comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("name = ").append(getName()).append(",").append("\n");
      objString.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // With tags {"a", "b"} this loop emits six spaces, a, comma, newline, then six spaces, b,
         // newline, and the closing bracket follows.
         for (int i = 0; i < getConfigurationTag().length; i++) {
            objString.append("      ").append(getConfigurationTag()[i]);
            if (i < getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // configurationTag is the last field, so the block closes with a newline and brace and no
      // trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
