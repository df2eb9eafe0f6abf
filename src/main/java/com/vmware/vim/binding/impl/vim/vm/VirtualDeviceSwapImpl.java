/*
 * Wraps one optional device-swap status record in the lsiToPvscsi field and defines that record
 * type as the nested DeviceSwapInfoImpl, which holds two three-state flags and a status string.
 * Both classes are mutable beans whose setters keep whatever reference or value they receive. Each
 * toString renders its own block, and the outer one embeds the nested record's toString output, so
 * printing the wrapper also prints the record inside it.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.VirtualDeviceSwap;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see VirtualDeviceSwap
 */
public class VirtualDeviceSwapImpl extends DynamicDataImpl implements VirtualDeviceSwap {

   private static final long serialVersionUID = 1L;

   /**
    * May be null, in which case toString prints null instead of a nested block.
    */
   private VirtualDeviceSwap.DeviceSwapInfo lsiToPvscsi;

   public VirtualDeviceSwapImpl() {
   }

   public VirtualDeviceSwapImpl(VirtualDeviceSwap.DeviceSwapInfo lsiToPvscsi) {
      this.lsiToPvscsi = lsiToPvscsi;
   }

   /**
    * @see DeviceSwapInfo
    */
   public static class DeviceSwapInfoImpl extends DynamicDataImpl implements
         VirtualDeviceSwap.DeviceSwapInfo {

      private static final long serialVersionUID = 1L;

      /**
       * Boolean wrapper, so null is a third state besides true and false; unboxing it into a
       * boolean throws NullPointerException when it is null.
       */
      private Boolean enabled;

      private Boolean applicable;

      private String status;

      public DeviceSwapInfoImpl() {
      }

      public DeviceSwapInfoImpl(Boolean enabled, Boolean applicable, String status) {
         this.enabled = enabled;
         this.applicable = applicable;
         this.status = status;
      }

      @Override
      public Boolean isEnabled() {
         return this.enabled;
      }

      @Override
      public Boolean getEnabled() {
         return this.enabled;
      }

      @Override
      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      @Override
      public Boolean isApplicable() {
         return this.applicable;
      }

      @Override
      public Boolean getApplicable() {
         return this.applicable;
      }

      @Override
      public void setApplicable(Boolean applicable) {
         this.applicable = applicable;
      }

      @Override
      public String getStatus() {
         return this.status;
      }

      @Override
      public void setStatus(String status) {
         this.status = status;
      }

      /**
       * @return String representation of this object.
       */
      @Override
      public String toString() {
         // Initial capacity only; the builder expands as needed.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.DeviceSwapInfo) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("enabled = ");
         // Flags are appended as objects, so an unset flag prints null rather than false.
         objString.append(this.isEnabled()).append(",\n");
         objString.append("   ").append("applicable = ");
         objString.append(this.isApplicable()).append(",\n");
         objString.append("   ").append("status = ");
         // Last field closes the block with a newline and brace instead of a comma.
         objString.append(this.getStatus()).append("\n}");
         return objString.toString();
      }

   }

   @Override
   public VirtualDeviceSwap.DeviceSwapInfo getLsiToPvscsi() {
      return this.lsiToPvscsi;
   }

   @Override
   public void setLsiToPvscsi(VirtualDeviceSwap.DeviceSwapInfo lsiToPvscsi) {
      this.lsiToPvscsi = lsiToPvscsi;
   }

   /**
    * @return String representation of this object.
    */
   @Override
   public String toString() {
      // 120 is a starting capacity, not a limit.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.VirtualDeviceSwap) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("lsiToPvscsi = ");
      // A null record prints the word null directly after the equals sign.
      if (this.getLsiToPvscsi() == null) {
         objString.append("null");
      } else {
         // The record's multi-line text is passed to StringUtil.indent with the flag false, unlike
         // list elements, which pass true, and it begins right after the equals sign.
         objString.append(StringUtil.indent("" + this.getLsiToPvscsi(), false));
      }
      // Ends the block after lsiToPvscsi; a field added later must add its own comma separator
      // before this closing text.
      objString.append("\n}");
      return objString.toString();
   }

}
