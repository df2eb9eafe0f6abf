/*
 * Holds an NVDIMM controller value object whose fields all live in the superclass; the class adds
 * no state of its own, only its type identity and a readable dump. The full constructor forwards
 * its ten arguments unchanged to the superclass constructor. toString reads every field back
 * through inherited getters and writes one "name = value" line per field inside a block headed by
 * the type tag. Nested objects pass through StringUtil.indent, and arrays print one element per
 * line.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class VirtualNVDIMMControllerImpl extends com.vmware.vim.binding.impl.vim.vm.device.VirtualControllerImpl implements com.vmware.vim.binding.vim.vm.device.VirtualNVDIMMController {

   /**
    * Fixed serialization version; changing it stops instances serialized under the old value from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited field at its default, so an instance can be built empty and filled
    * through the inherited setters.
    */
   public VirtualNVDIMMControllerImpl() {
   }

   public VirtualNVDIMMControllerImpl(
      int key,
      com.vmware.vim.binding.vim.Description deviceInfo,
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing,
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable,
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo,
      java.lang.Integer controllerKey,
      java.lang.Integer unitNumber,
      java.lang.Integer numaNode,
      int busNumber,
      int[] device) {
      // Arguments go to the parent positionally in this exact order, so reordering either
      // signature silently swaps values of the same type, such as key and busNumber.
      super(key,deviceInfo,backing,connectable,slotInfo,controllerKey,unitNumber,numaNode,busNumber,device);
   }

   public String toString() {
      // 480 is only a starting capacity; longer output grows the builder automatically.
      StringBuilder objString = new StringBuilder(480);

      objString.append("(vim.vm.device.VirtualNVDIMMController) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null; otherwise each element gets its own line six spaces
      // in, with a comma after all but the last, so two elements print as "[", "      a,", "
      // b", "   ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Array elements pass true to indent while single nested fields below pass false; keep
            // that split if new fields are added.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(this.getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (this.getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSlotInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerKey = ");
      // controllerKey, unitNumber and numaNode are Integer objects; a null one needs no branch
      // because StringBuilder.append(Object) writes the text null.
      objString.append(this.getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ");
      objString.append(this.getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ");
      objString.append(this.getNumaNode()).append(",\n");
      objString.append("   ").append("busNumber = ");
      objString.append(this.getBusNumber()).append(",\n");
      objString.append("   ").append("device = ");
      if (this.getDevice() == null) {
         objString.append("null");
      } else {
         // The int elements are appended directly with no indent call, since a primitive has no
         // nested lines.
         objString.append("(INT) [\n");
         for (int i = 0; i < getDevice().length; i++) {
            objString.append("      ").append(getDevice()[i]);
            if (i < getDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline instead of ",\n", so the closing brace follows
      // without a trailing comma.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
