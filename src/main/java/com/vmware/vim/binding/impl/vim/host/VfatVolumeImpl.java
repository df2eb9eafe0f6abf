/*
 * Represents a VFAT volume that adds no fields of its own: type, name and capacity live in
 * FileSystemVolumeImpl and are reached through the inherited constructor and getters. Its toString
 * prints those three values after the dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.VfatVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VfatVolumeImpl extends FileSystemVolumeImpl implements VfatVolume {
   private static final long serialVersionUID = 1L;

   public VfatVolumeImpl() {
   }

   /**
    * Hands all three values to the parent constructor; this class keeps no copy of them.
    */
   public VfatVolumeImpl(String type, String name, long capacity) {
      super(type, name, capacity);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VfatVolume) {\n");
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
      objString.append("type = ");
      // Type and name are appended directly, so null values print as null.
      objString.append(this.getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacity = ");
      // Capacity is a long and is printed as a plain decimal number.
      objString.append(this.getCapacity());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
