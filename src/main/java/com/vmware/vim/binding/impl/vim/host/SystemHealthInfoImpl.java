/*
 * Holds a host's health readings as two sensor arrays, one of numeric sensors and one of presence
 * sensors. The constructor and setters keep the caller's arrays by reference. toString prints each
 * array with a type tag and one indented element per line, after the inherited dynamicType and
 * dynamicProperty values. The two arrays are independent; either may be null, empty or filled.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NumericSensorInfo;
import com.vmware.vim.binding.vim.host.PresenceSensorInfo;
import com.vmware.vim.binding.vim.host.SystemHealthInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SystemHealthInfoImpl extends DynamicDataImpl implements SystemHealthInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Null and empty differ in toString: null prints the word null, while an empty array prints the
    * type tag and an empty bracket block.
    */
   private NumericSensorInfo[] numericSensorInfo;
   private PresenceSensorInfo[] presenceSensorInfo;

   /**
    * Both arrays start null until set.
    */
   public SystemHealthInfoImpl() {
   }

   public SystemHealthInfoImpl(NumericSensorInfo[] numericSensorInfo, PresenceSensorInfo[] presenceSensorInfo) {
      this.numericSensorInfo = numericSensorInfo;
      this.presenceSensorInfo = presenceSensorInfo;
   }

   @Override
   public NumericSensorInfo[] getNumericSensorInfo() {
      return this.numericSensorInfo;
   }

   @Override
   public void setNumericSensorInfo(NumericSensorInfo[] numericSensorInfo) {
      this.numericSensorInfo = numericSensorInfo;
   }

   @Override
   public PresenceSensorInfo[] getPresenceSensorInfo() {
      return this.presenceSensorInfo;
   }

   @Override
   public void setPresenceSensorInfo(PresenceSensorInfo[] presenceSensorInfo) {
      this.presenceSensorInfo = presenceSensorInfo;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; large sensor arrays make the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.SystemHealthInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("numericSensorInfo = ");
      if (this.getNumericSensorInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.NumericSensorInfo) [\n");

         // For three sensors, entries 0 and 1 get a trailing comma and entry 2 does not, because
         // the check is i < length - 1.
         for(int i = 0; i < this.getNumericSensorInfo().length; ++i) {
            objString.append("      ");
            // Concatenating with the empty string prints a null sensor entry as null instead of
            // throwing.
            objString.append(StringUtil.indent("" + this.getNumericSensorInfo()[i], true));
            if (i < this.getNumericSensorInfo().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("presenceSensorInfo = ");
      if (this.getPresenceSensorInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.PresenceSensorInfo) [\n");

         for(int i = 0; i < this.getPresenceSensorInfo().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getPresenceSensorInfo()[i], true));
            if (i < this.getPresenceSensorInfo().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // The presence array is the last field, so only a newline and the closing brace follow it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
