/*
 * Represents a PCIe host bus adapter using only state inherited from HostBusAdapterImpl. It adds
 * no fields, forwards its constructor arguments to the parent, and overrides toString to print the
 * inherited values under its own type tag.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.PcieHba;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PcieHbaImpl extends HostBusAdapterImpl implements PcieHba {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all inherited state at whatever the parent's no-argument constructor sets.
    */
   public
   PcieHbaImpl() {

   }

   /**
    * Passes all eight arguments to the parent constructor in the same order, so any change to the
    * parameter order must still match HostBusAdapterImpl's constructor.
    */
   public
   PcieHbaImpl(String key,
               String device,
               int bus,
               String status,
               String model,
               String driver,
               String pci,
               String storageProtocol) {
      super(key,
            device,
            bus,
            status,
            model,
            driver,
            pci,
            storageProtocol);
   }

   /**
    * Every value printed comes from inherited getters, in the order key, device, bus, status,
    * model, driver, pci, storageProtocol. Entries are comma-separated, with none after
    * storageProtocol.
    */
   @Override
   public String
   toString() {
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.PcieHba) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints null; otherwise each property is indented, with commas
      // between entries only.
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
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      objString.append(this.getDevice());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bus = ");
      // bus is an int here, so it prints as a plain decimal.
      objString.append(this.getBus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      objString.append(this.getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("model = ");
      objString.append(this.getModel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("driver = ");
      objString.append(this.getDriver());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pci = ");
      objString.append(this.getPci());
      objString.append(",\n");
      objString.append("   ");
      objString.append("storageProtocol = ");
      objString.append(this.getStorageProtocol());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
