/*
 * Describes a PCI passthrough target extended with three more values: a virtual-function flag, a
 * pnic string and an optional device pool. The full constructor hands name, configurationTag,
 * pciDevice and systemId to PciPassthroughInfoImpl and keeps only the last three here, and setters
 * can replace any of them afterwards. toString walks the whole chain of inherited fields in a
 * fixed order and nests the text of the pci device and device pool objects inside its own dump.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.host.PciDevice;
import com.vmware.vim.binding.vim.vm.SriovDevicePoolInfo;
import com.vmware.vim.binding.vim.vm.SriovInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class SriovInfoImpl
   extends PciPassthroughInfoImpl
   implements SriovInfo {

   private static final long serialVersionUID = 1L;


   /**
    * A primitive, so it is false after the bean constructor and can never be null, unlike the
    * other two fields.
    */
   private boolean virtualFunction;
   private String pnic;
   /**
    * Typed by interface, so it may hold a SriovDevicePoolInfoImpl or a subclass such as
    * SriovNetworkDevicePoolInfoImpl; whichever is stored decides the nested header and fields in
    * toString.
    */
   private SriovDevicePoolInfo devicePool;

   
   /**
    * Bean constructor.
    */
   public SriovInfoImpl() {
      super();
   }
   
   /**
    * Full constructor.
    */
   public SriovInfoImpl(
          String name,
          String[] configurationTag,
          PciDevice pciDevice,
          String systemId,
          boolean virtualFunction,
          String pnic,
          SriovDevicePoolInfo devicePool) {
      // The four inherited values must come first in the superclass constructor's parameter order;
      // name and systemId are both String, so swapping them would still compile.
      super(
         name,
         configurationTag,
         pciDevice,
         systemId);
      this.virtualFunction = virtualFunction;
      this.pnic = pnic;
      this.devicePool = devicePool;
   }
   
   public boolean isVirtualFunction() {
      return virtualFunction;
   }

   public void setVirtualFunction(boolean virtualFunction) {
      this.virtualFunction = virtualFunction;
   }
   
   public String getPnic() {
      return pnic;
   }

   public void setPnic(String pnic) {
      this.pnic = pnic;
   }
   
   public SriovDevicePoolInfo getDevicePool() {
      return devicePool;
   }

   public void setDevicePool(SriovDevicePoolInfo devicePool) {
      this.devicePool = devicePool;
   }
   
   /**
    * Returns string representation of the object.
    */
   public String toString() {
      // A starting capacity of 360 reflects the larger field set; it is not a limit.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vm.SriovInfo) {\n");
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
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("configurationTag = ");
         if (getConfigurationTag() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getConfigurationTag().length; i++) {
               objString.append("      ");
               objString.append(getConfigurationTag()[i]);
               if (i < getConfigurationTag().length - 1) {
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
         if (getPciDevice() == null) {
            objString.append("null");
         } else {
            // The device's own toString is nested through StringUtil.indent with false, while
            // array elements pass true; the null branch above prints null without calling indent
            // at all.
            objString.append(StringUtil.indent("" + getPciDevice(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("systemId = ");
         objString.append(getSystemId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("virtualFunction = ");
         objString.append(isVirtualFunction());
         objString.append(",\n");
         objString.append("   ");
         objString.append("pnic = ");
         objString.append(getPnic());
         objString.append(",\n");
         objString.append("   ");
         objString.append("devicePool = ");
         if (getDevicePool() == null) {
            objString.append("null");
         } else {
            // Dynamic dispatch on the stored pool picks the header, so a network pool prints as
            // vim.vm.SriovNetworkDevicePoolInfo together with its switch fields.
            objString.append(StringUtil.indent("" + getDevicePool(), false));
         }
         objString.append("\n}");
      return objString.toString();
   } 

}
