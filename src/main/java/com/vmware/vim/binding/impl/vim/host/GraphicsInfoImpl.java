/*
 * Describes one graphics device as a mutable value: four strings, a memory size in kilobytes held
 * as a long, and an array of ManagedObjectReference entries. The fields are filled through the
 * full constructor or individual setters with no validation, and toString lists them after the
 * dynamic data inherited from DynamicDataImpl.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.GraphicsInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class GraphicsInfoImpl
   extends DynamicDataImpl
   implements GraphicsInfo {

   private static final long serialVersionUID = 1L;

   // Instance data

   private String deviceName;
   private String vendorName;
   private String pciId;
   private String graphicsType;
   /**
    * A primitive, so it is never null; an object made with the no-argument constructor reports 0
    * until set.
    */
   private long memorySizeInKB;
   private ManagedObjectReference[] vm;

   // Constructors

   public GraphicsInfoImpl() {
   }

   /**
    * Copies each argument into its field unchecked; the vm array is shared with the caller rather
    * than copied.
    */
   public GraphicsInfoImpl(
      String deviceName,
      String vendorName,
      String pciId,
      String graphicsType,
      long memorySizeInKB,
      ManagedObjectReference[] vm
   ) {
      this.deviceName = deviceName;
      this.vendorName = vendorName;
      this.pciId = pciId;
      this.graphicsType = graphicsType;
      this.memorySizeInKB = memorySizeInKB;
      this.vm = vm;
   }

   // Property accessors

   public String getDeviceName() {
      return this.deviceName;
   }

   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   public String getVendorName() {
      return this.vendorName;
   }

   public void setVendorName(String vendorName) {
      this.vendorName = vendorName;
   }

   public String getPciId() {
      return this.pciId;
   }

   public void setPciId(String pciId) {
      this.pciId = pciId;
   }

   public String getGraphicsType() {
      return this.graphicsType;
   }

   public void setGraphicsType(String graphicsType) {
      this.graphicsType = graphicsType;
   }

   public long getMemorySizeInKB() {
      return this.memorySizeInKB;
   }

   /**
    * Any long is accepted, negatives included, since there is no range check.
    */
   public void setMemorySizeInKB(long memorySizeInKB) {
      this.memorySizeInKB = memorySizeInKB;
   }

   public ManagedObjectReference[] getVm() {
      return this.vm;
   }

   public void setVm(ManagedObjectReference[] vm) {
      this.vm = vm;
   }

   // Object methods

   @Override
   public String toString() {
      // The builder starts at 320 characters and grows past that as needed, so long reference
      // lists still print in full.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.GraphicsInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceName = ");
      objString.append(getDeviceName());
      objString.append(",\n");
      objString.append("   ").append("vendorName = ");
      objString.append(getVendorName());
      objString.append(",\n");
      objString.append("   ").append("pciId = ");
      objString.append(getPciId());
      objString.append(",\n");
      objString.append("   ").append("graphicsType = ");
      objString.append(getGraphicsType());
      objString.append(",\n");
      objString.append("   ").append("memorySizeInKB = ");
      // Printed as a plain decimal number, so a size of 2048 appears as memorySizeInKB = 2048 with
      // no unit conversion.
      objString.append(getMemorySizeInKB());
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         // The array is labelled vim.VirtualMachine though its elements are ManagedObjectReference
         // values; each element prints through its own toString.
         objString.append("(vim.VirtualMachine) [\n");
         // An empty vm array still prints the label and brackets, which tells it apart from a null
         // array printed as null.
         for (int i = 0; i < getVm().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getVm()[i], true));
            if (i < getVm().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field has no trailing comma; the block ends with a newline and closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
