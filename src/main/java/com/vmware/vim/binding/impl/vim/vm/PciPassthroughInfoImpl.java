package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.host.PciDevice;
import com.vmware.vim.binding.vim.vm.PciPassthroughInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PciPassthroughInfo</code> data object type provides information
 * about a PCI device.
 */
public class PciPassthroughInfoImpl extends TargetInfoImpl
   implements PciPassthroughInfo {
   /**
    * Fixed at 1 so serialized instances stay readable. Changing it breaks deserialization of older
    * ones.
    */
   private static final long serialVersionUID = 1L;

   private PciDevice pciDevice;
   private String systemId;

   /**
    * Default constructor.
    */
   public PciPassthroughInfoImpl() {}

   /**
    * Compact constructor which initializes all fields.
    */
   public PciPassthroughInfoImpl(
         String name,
         String[] configurationTag,
         PciDevice pciDevice,
         String systemId) {
      // Java requires the superclass constructor to run first. name and configurationTag are read
      // back through the inherited getters.
      super(name, configurationTag);
      // The PciDevice reference is stored as given, so later changes to that object show through
      // this one.
      this.pciDevice = pciDevice;
      this.systemId = systemId;
   }

   /**
    * Returns information about the PCI device.
    * @return the pciDevice value of the PciPassthrough
    */
   @Override
   public PciDevice getPciDevice() {
      return this.pciDevice;
   }

   /**
    * Sets information about the PCI device.
    * @param pciDevice the pciDevice value of the PciPassthrough
    */
   @Override
   public void setPciDevice(PciDevice pciDevice) {
      this.pciDevice = pciDevice;
   }

   /**
    * Returns the system id.
    * @return the systemId value of the PciPassthrough
    */
   @Override
   public String getSystemId() {
      return this.systemId;
   }

   /**
    * Sets the system id.
    * @param systemId the systemId value of the PciPassthrough
    */
   @Override
   public void setSystemId(String systemId) {
      this.systemId = systemId;
   }

   /**
    * Returns a string representation.
    *
    * @return the string form of this object
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.PciPassthroughInfo) {\n");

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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("configurationTag = ");
      // A null array prints "null". An empty one prints only the header and closing bracket.
      if (this.getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getConfigurationTag().length; i++) {
            objString.append("      ");
            objString.append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("pciDevice = ");
      // A null device prints "null". Otherwise the device's own text is indented through
      // StringUtil.indent with false.
      if (this.getPciDevice() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPciDevice(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("systemId = ");
      // systemId is appended as is, and null prints as the word null.
      objString.append(this.getSystemId());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
