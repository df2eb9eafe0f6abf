/*
 * Holds persistent memory details as a mutable data object with two optional values, a capacity
 * and a volume UUID. They are set by the constructor or setters and printed by toString after the
 * inherited dynamic data.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.PersistentMemoryInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PersistentMemoryInfoImpl extends DynamicDataImpl implements PersistentMemoryInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Boxed Long that stays null until set; unboxing an unset value into a long throws
    * NullPointerException.
    */
   private Long capacityInMB;
   private String volumeUUID;

   public
   PersistentMemoryInfoImpl() {

   }

   /**
    * Stores both arguments as given, nulls included.
    */
   public
   PersistentMemoryInfoImpl(Long capacityInMB, String volumeUUID) {
      this.capacityInMB = capacityInMB;
      this.volumeUUID = volumeUUID;
   }

   public Long
   getCapacityInMB() {
      return this.capacityInMB;
   }

   public void
   setCapacityInMB(Long capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   public String
   getVolumeUUID() {
      return this.volumeUUID;
   }

   public void
   setVolumeUUID(String volumeUUID) {
      this.volumeUUID = volumeUUID;
   }

   /**
    * Prints capacityInMB and volumeUUID after dynamicType and dynamicProperty, one per line.
    * Either one left unset prints as the word null, and there is no comma after the last.
    */
   @Override
   public String
   toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.PersistentMemoryInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints null, while an empty one prints empty brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("capacityInMB = ");
      objString.append(this.getCapacityInMB());
      objString.append(",\n");
      objString.append("   ");
      objString.append("volumeUUID = ");
      objString.append(this.getVolumeUUID());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
