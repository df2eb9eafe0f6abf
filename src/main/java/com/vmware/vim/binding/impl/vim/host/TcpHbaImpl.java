/*
 * Holds a host bus adapter reached over TCP as a serializable data object, adding one field,
 * associatedPnic, to the eight it inherits from HostBusAdapterImpl. The full constructor passes
 * the first eight arguments to the parent constructor and stores the last one here. The
 * no-argument constructor leaves every field at its default for the setters to fill. toString
 * reads every value back through the getters and writes an indented block with one property per
 * line: dynamic type, dynamic properties, the eight adapter fields, then associatedPnic.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TcpHba;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes a host TCP bus adapter
 */
public class TcpHbaImpl extends HostBusAdapterImpl
    implements TcpHba {
   /**
    * Fixed at 1, so Java serialization treats stored streams and this class as the same version;
    * changing it stops earlier serialized forms from loading.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-argument constructor; neither the constructor nor the setter checks the
    * value.
    */
   private String associatedPnic;

   public TcpHbaImpl() {
   }

   public TcpHbaImpl(
         String key,
         String device,
         int bus,
         String status,
         String model,
         String driver,
         String pci,
         String storageProtocol,
         String associatedPnic
      ) {
      // The argument order must match the parent constructor: key, device, bus, status, model,
      // driver, pci, storageProtocol; swapping two String arguments still compiles but stores each
      // in the wrong field.
      super(key, device, bus, status, model, driver, pci, storageProtocol);
      this.associatedPnic = associatedPnic;
   }

   /**
    * The associated physical NIC (pnic) for the TCP adapter.
    */
   @Override
   public String getAssociatedPnic() {
      return this.associatedPnic;
   }

   /**
    * The associated physical NIC (pnic) for the TCP adapter.
    */
   @Override
   public void setAssociatedPnic(String associatedPnic) {
      this.associatedPnic = associatedPnic;
   }


   /**
    * Reports a string representation of this data object, including its
    * dynamic properties.
    */
   @Override
   public String toString() {
      // 440 is only an initial capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(440);

      objString.append("(vim.host.TcpHba) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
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
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      objString.append(getDevice());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bus = ");
      objString.append(getBus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      objString.append(getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("model = ");
      objString.append(getModel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("driver = ");
      objString.append(getDriver());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pci = ");
      objString.append(getPci());
      objString.append(",\n");
      objString.append("   ");
      objString.append("storageProtocol = ");
      objString.append(getStorageProtocol());
      objString.append(",\n");
      objString.append("   ");
      objString.append("associatedPnic = ");
      objString.append(getAssociatedPnic());
      // The last property ends with a newline and a brace instead of a comma, so a field printed
      // after it must also move this ending.
      objString.append("\n}");

      return objString.toString();
   }
}
