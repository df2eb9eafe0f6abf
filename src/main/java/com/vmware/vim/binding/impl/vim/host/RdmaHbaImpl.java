/*
 * Adds one string field, associatedRdmaDevice, to the adapter fields inherited from
 * HostBusAdapterImpl, with a getter and setter that read and replace it directly. Its toString
 * prints the inherited dynamic and adapter fields through their getters and ends with the new
 * field.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.RdmaHba;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class RdmaHbaImpl
   extends
      HostBusAdapterImpl
   implements
      RdmaHba {

   public
   RdmaHbaImpl() {
   }

   public
   RdmaHbaImpl(
         String key,
         String device,
         int bus,
         String status,
         String model,
         String driver,
         String pci,
         String storageProtocol,
         String associatedRdmaDevice) {
      // The first eight arguments go to the parent constructor in the same order; only
      // associatedRdmaDevice is stored by this class.
      super(key, device, bus, status, model, driver, pci, storageProtocol);
      this.associatedRdmaDevice = associatedRdmaDevice;
   }


   @Override
   public String getAssociatedRdmaDevice() {
      return this.associatedRdmaDevice;
   }

   @Override
   public void setAssociatedRdmaDevice(
      String associatedRdmaDevice) {
      this.associatedRdmaDevice = associatedRdmaDevice;
   }

   @Override
   public
   String toString() {
      // Writes every inherited field itself instead of calling the parent's toString, so only the
      // fields listed below appear in the output.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.host.RdmaHba) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length- 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("key = ").append(getKey()).append(",\n");

      objString.append("   ").append("device = ").append(getDevice()).append(",\n");

      // bus is an int and prints as its decimal value.
      objString.append("   ").append("bus = ").append(getBus()).append(",\n");

      objString.append("   ").append("status = ").append(getStatus()).append(",\n");

      objString.append("   ").append("model = ").append(getModel()).append(",\n");

      objString.append("   ").append("driver = ").append(getDriver()).append(",\n");

      objString.append("   ").append("pci = ").append(getPci()).append(",\n");

      objString.append("   ").append("storageProtocol = ").append(getStorageProtocol()).append(",\n");

      // The last field is appended without a null check, so an unset value prints as null,
      // followed by the closing brace.
      objString.append("   ").append("associatedRdmaDevice = ").append(getAssociatedRdmaDevice()).append("\n}");
      return objString.toString();
   }

   //
   // Private.
   //
   private String associatedRdmaDevice;
   private static final long serialVersionUID = 1L;
}
