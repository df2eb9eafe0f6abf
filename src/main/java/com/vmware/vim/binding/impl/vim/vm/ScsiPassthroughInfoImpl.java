/*
 * Holds the SCSI passthrough description of a target device: the name and configuration tags
 * passed to the TargetInfoImpl superclass, plus the device class, vendor and physical unit number
 * stored here. Values arrive through the full constructor or the setters and come back unchanged
 * from the getters, with no checks on range or null. toString reads every value back through the
 * getters, including the dynamic type and properties from the base classes, and lays them out as
 * an indented, comma-separated block.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ScsiPassthroughInfoImpl extends TargetInfoImpl implements ScsiPassthroughInfo {

   private static final long serialVersionUID = 1L;

   /** Class name of the target device. */
   private String scsiClass;

   /** Vendor name of the target device in string. */
   private String vendor;

   /** SCSI physical lun number of LUN. */
   private int physicalUnitNumber;

   /** Empty constructor. */
   public ScsiPassthroughInfoImpl() {
   }

   /** Full constructor. */
   public ScsiPassthroughInfoImpl(
         String name,
         String[] configurationTag,
         String scsiClass,
         String vendor,
         int physicalUnitNumber) {
      // Name and tags go to the superclass constructor; this class keeps no field of its own for
      // them.
      super(name, configurationTag);
      this.scsiClass = scsiClass;
      this.vendor = vendor;
      // No range check is made, so any int, including negative values, is stored as given.
      this.physicalUnitNumber = physicalUnitNumber;
   }

   /** @see com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo#getScsiClass */
   @Override
   public String getScsiClass() {
      return scsiClass;
   }

   /** @see com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo#setScsiClass */
   @Override
   public void setScsiClass(String scsiClass) {
      this.scsiClass = scsiClass;
   }

   /** @see com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo#getVendor */
   @Override
   public String getVendor() {
      return vendor;
   }

   /** @see com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo#setVendor */
   @Override
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   /** @see com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo#getPhysicalUnitNumber */
   @Override
   public int getPhysicalUnitNumber() {
      // Returns 0 when the value was never set, because the primitive field has no null state.
      return physicalUnitNumber;
   }

   /** @see com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo#setPhysicalUnitNumber */
   @Override
   public void setPhysicalUnitNumber(int physicalUnitNumber) {
      this.physicalUnitNumber = physicalUnitNumber;
   }

   @Override
   public String toString() {
      // 280 is only the builder's starting capacity; longer output simply grows the buffer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.ScsiPassthroughInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Every element except the last gets a trailing comma, so two properties print as six
         // spaces, p0, comma, newline, then six spaces, p1, newline, then the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("name = ").append(getName()).append(",").append("\n");
      objString.append("   ").append("configurationTag = ");
      // A null tag array prints as null, while an empty array prints an opening and a closing
      // bracket with nothing between them, so the two cases can be told apart.
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getConfigurationTag().length; i++) {
            // Tags are plain strings, so they are appended directly without going through
            // StringUtil.indent.
            objString.append("      ").append(getConfigurationTag()[i]);
            if (i < getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // A null string appends as the text null, so an unset class or vendor shows in the output
      // instead of throwing.
      objString.append("   ").append("scsiClass = ").append(getScsiClass()).append(",").append("\n");
      objString.append("   ").append("vendor = ").append(getVendor()).append(",").append("\n");
      // The last field has no trailing comma before the closing brace.
      objString.append("   ").append("physicalUnitNumber = ").append(getPhysicalUnitNumber()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
