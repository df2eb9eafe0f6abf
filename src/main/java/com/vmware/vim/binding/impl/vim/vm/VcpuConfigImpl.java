/*
 * Wraps a single LatencySensitivity value as data, with a getter, a setter and a toString that
 * prints the value after dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.LatencySensitivity;
import com.vmware.vim.binding.vim.vm.VcpuConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VcpuConfigImpl extends DynamicDataImpl implements VcpuConfig {
   private static final long serialVersionUID = 1L;
   /**
    * Null after the default constructor, and the setter accepts null to clear it again.
    */
   private LatencySensitivity latencySensitivity; // default value is null
   /**
    * Default constructor
    */
   public VcpuConfigImpl() { 
   }
   /**
    * @param latencySensitivity value for latencySensitivity
    */
   public VcpuConfigImpl(LatencySensitivity latencySensitivity) {
      this.latencySensitivity = latencySensitivity;
   }

   public LatencySensitivity getLatencySensitivity() {
      return latencySensitivity;
   }
   public void setLatencySensitivity(LatencySensitivity latencySensitivity) {
      this.latencySensitivity = latencySensitivity;
   }

   public String toString()  {
      // 120 is only a starting capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.VcpuConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)  {
         objString.append("null");
      } 
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property gets its own line, with a comma after all but the last, so two
         // properties give one comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("latencySensitivity = ");
      // A null value prints the word null. A set value is rendered by its own toString and passed
      // through StringUtil.indent.
      if (getLatencySensitivity() == null)  {
         objString.append("null");
      } 
      else {
         objString.append(StringUtil.indent("" + getLatencySensitivity(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
