/*
 * Extends the host bus adapter bean with one extra string for the node world wide name. The long
 * constructor forwards its first eight values to the parent constructor in order and keeps the
 * ninth itself. toString prints the inherited fields through the parent's getters, then the new
 * field, in the same labelled layout as the other beans.
 */
package com.vmware.vim.binding.impl.vim.host;

public class SerialAttachedHbaImpl extends com.vmware.vim.binding.impl.vim.host.HostBusAdapterImpl implements com.vmware.vim.binding.vim.host.SerialAttachedHba {
   private static final long serialVersionUID = 1L;

   private java.lang.String nodeWorldWideName;

   public SerialAttachedHbaImpl() {
   }

   /**
    * Seven of the nine parameters are strings, so a wrong order still compiles and quietly stores
    * values in other fields.
    */
   public SerialAttachedHbaImpl(
      java.lang.String key,
      java.lang.String device,
      int bus,
      java.lang.String status,
      java.lang.String model,
      java.lang.String driver,
      java.lang.String pci,
      java.lang.String storageProtocol,
      java.lang.String nodeWorldWideName
   ) {
      // Java runs the parent constructor first, so the inherited fields are set before
      // nodeWorldWideName is assigned.
      super(
         key,
         device,
         bus,
         status,
         model,
         driver,
         pci,
         storageProtocol
      );
      this.nodeWorldWideName = nodeWorldWideName;
   }

   @Override
   public java.lang.String getNodeWorldWideName() {
      return this.nodeWorldWideName;
   }

   @Override
   public void setNodeWorldWideName(
      java.lang.String nodeWorldWideName
   ) {
      this.nodeWorldWideName = nodeWorldWideName;
   }

   @Override
   public java.lang.String toString() {
      // 440 is only the starting capacity for the ten printed fields; the builder grows if needed.
      StringBuilder objString = new StringBuilder(440);

      objString.append("(vim.host.SerialAttachedHba) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      // Inherited fields are appended without null checks, so any unset one prints as null; bus is
      // an int and prints 0 when never set.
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
      objString.append("nodeWorldWideName = ");
      // Last field: no trailing comma follows, and a null name prints as null.
      objString.append(getNodeWorldWideName());

      objString.append("\n}");

      return objString.toString();
   }

}
