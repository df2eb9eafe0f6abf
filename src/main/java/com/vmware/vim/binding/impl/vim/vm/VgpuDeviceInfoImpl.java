/*
 * Holds the description of one vGPU device as a plain mutable value object: a device name, a
 * numeric vendor id, a maximum size figure and four capability flags, on top of the name and
 * configuration tags kept by TargetInfoImpl. Values arrive either all at once through the full
 * constructor or one at a time through the setters, which store exactly what they are given
 * without any checks. toString reads every field back through the getters and builds an indented
 * text block in a fixed order, starting with the inherited dynamic type and dynamic properties and
 * ending with the last capability flag.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.VgpuDeviceInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see VgpuDeviceInfo
 */
public class VgpuDeviceInfoImpl extends TargetInfoImpl implements VgpuDeviceInfo {

   /**
    * Fixed at 1, so Java serialization keeps accepting previously written instances only while
    * this value stays unchanged.
    */
   private static final long serialVersionUID = 1L;

   private String deviceName;

   /**
    * Stored and printed as a plain decimal number; nothing in this class checks its range.
    */
   private long deviceVendorId;

   private long maxFbSizeInGib;

   private boolean timeSlicedCapable;

   private boolean migCapable;

   private boolean computeProfileCapable;

   private boolean quadroProfileCapable;

   /**
    * Leaves the string null, both longs at 0 and every flag false until setters run.
    */
   public VgpuDeviceInfoImpl() {
   }

   public VgpuDeviceInfoImpl(String name, String[] configurationTag, String deviceName, long deviceVendorId,
         long maxFbSizeInGib, boolean timeSlicedCapable, boolean migCapable, boolean computeProfileCapable,
         boolean quadroProfileCapable) {
      // Hands name and configurationTag to TargetInfoImpl; toString later reads them back through
      // getName and getConfigurationTag rather than from fields of this class.
      super(name, configurationTag);
      this.deviceName = deviceName;
      this.deviceVendorId = deviceVendorId;
      this.maxFbSizeInGib = maxFbSizeInGib;
      this.timeSlicedCapable = timeSlicedCapable;
      this.migCapable = migCapable;
      this.computeProfileCapable = computeProfileCapable;
      this.quadroProfileCapable = quadroProfileCapable;
   }

   @Override
   public String getDeviceName() {
      return this.deviceName;
   }

   @Override
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   @Override
   public long getDeviceVendorId() {
      return this.deviceVendorId;
   }

   @Override
   public void setDeviceVendorId(long deviceVendorId) {
      this.deviceVendorId = deviceVendorId;
   }

   @Override
   public long getMaxFbSizeInGib() {
      return this.maxFbSizeInGib;
   }

   @Override
   public void setMaxFbSizeInGib(long maxFbSizeInGib) {
      this.maxFbSizeInGib = maxFbSizeInGib;
   }

   @Override
   public boolean isTimeSlicedCapable() {
      return this.timeSlicedCapable;
   }

   @Override
   public void setTimeSlicedCapable(boolean timeSlicedCapable) {
      this.timeSlicedCapable = timeSlicedCapable;
   }

   @Override
   public boolean isMigCapable() {
      return this.migCapable;
   }

   @Override
   public void setMigCapable(boolean migCapable) {
      this.migCapable = migCapable;
   }

   @Override
   public boolean isComputeProfileCapable() {
      return this.computeProfileCapable;
   }

   @Override
   public void setComputeProfileCapable(boolean computeProfileCapable) {
      this.computeProfileCapable = computeProfileCapable;
   }

   @Override
   public boolean isQuadroProfileCapable() {
      return this.quadroProfileCapable;
   }

   @Override
   public void setQuadroProfileCapable(boolean quadroProfileCapable) {
      this.quadroProfileCapable = quadroProfileCapable;
   }

   /**
    * @return String representation of this object.
    */
   @Override
   public String toString() {
      // 440 is only the starting capacity; the builder grows by itself when the text runs longer.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vm.VgpuDeviceInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints the header line followed
      // directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each property's own text is passed through StringUtil.indent with the flag true and
            // placed on a line indented six spaces; the "" + element form turns a null element
            // into the text null instead of throwing.
            objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts a comma after every element except the last, so two entries A and B give the
            // lines A, then B, then the closing bracket.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      objString.append(this.getName()).append(",\n");
      objString.append("   ").append("configurationTag = ");
      if (this.getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getConfigurationTag().length; i++) {
            // Tags are appended as raw strings without StringUtil.indent; a null tag prints as
            // null.
            objString.append("      ").append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceName = ");
      objString.append(this.getDeviceName()).append(",\n");
      objString.append("   ").append("deviceVendorId = ");
      objString.append(this.getDeviceVendorId()).append(",\n");
      objString.append("   ").append("maxFbSizeInGib = ");
      objString.append(this.getMaxFbSizeInGib()).append(",\n");
      objString.append("   ").append("timeSlicedCapable = ");
      objString.append(this.isTimeSlicedCapable()).append(",\n");
      objString.append("   ").append("migCapable = ");
      objString.append(this.isMigCapable()).append(",\n");
      objString.append("   ").append("computeProfileCapable = ");
      objString.append(this.isComputeProfileCapable()).append(",\n");
      objString.append("   ").append("quadroProfileCapable = ");
      // The last field ends with a newline and closing brace instead of a comma, so any field
      // added after it must take over this terminator.
      objString.append(this.isQuadroProfileCapable()).append("\n}");
      return objString.toString();
   }

}
