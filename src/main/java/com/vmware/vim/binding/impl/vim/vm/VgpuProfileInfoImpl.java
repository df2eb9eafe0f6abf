/*
 * Holds the description of one vGPU profile as a mutable value object: a profile name, a vendor
 * id, a size figure and two free-text fields for sharing and class, alongside the name and
 * configuration tags kept by TargetInfoImpl. The full constructor and the setters store values
 * unchanged, and toString reads them back through the getters to build an indented text block in a
 * fixed field order.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.VgpuProfileInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see VgpuProfileInfo
 */
public class VgpuProfileInfoImpl extends TargetInfoImpl implements VgpuProfileInfo {

   /**
    * Kept at 1 so instances serialized earlier still deserialize while it stays the same.
    */
   private static final long serialVersionUID = 1L;

   private String profileName;

   private long deviceVendorId;

   private long fbSizeInGib;

   /**
    * Sharing and class are plain strings; any value, null included, is stored and printed exactly
    * as given.
    */
   private String profileSharing;

   private String profileClass;

   /**
    * Strings start null and the two longs start at 0.
    */
   public VgpuProfileInfoImpl() {
   }

   public VgpuProfileInfoImpl(String name, String[] configurationTag, String profileName, long deviceVendorId,
         long fbSizeInGib, String profileSharing, String profileClass) {
      // Name and tags are held by TargetInfoImpl and reach toString only through its getters.
      super(name, configurationTag);
      this.profileName = profileName;
      this.deviceVendorId = deviceVendorId;
      this.fbSizeInGib = fbSizeInGib;
      this.profileSharing = profileSharing;
      this.profileClass = profileClass;
   }

   @Override
   public String getProfileName() {
      return this.profileName;
   }

   @Override
   public void setProfileName(String profileName) {
      this.profileName = profileName;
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
   public long getFbSizeInGib() {
      return this.fbSizeInGib;
   }

   @Override
   public void setFbSizeInGib(long fbSizeInGib) {
      this.fbSizeInGib = fbSizeInGib;
   }

   @Override
   public String getProfileSharing() {
      return this.profileSharing;
   }

   @Override
   public void setProfileSharing(String profileSharing) {
      this.profileSharing = profileSharing;
   }

   @Override
   public String getProfileClass() {
      return this.profileClass;
   }

   @Override
   public void setProfileClass(String profileClass) {
      this.profileClass = profileClass;
   }

   /**
    * @return String representation of this object.
    */
   @Override
   public String toString() {
      // 360 is just an initial capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vm.VgpuProfileInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints null; an empty array prints an opening header and a bracket with no lines
      // between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Nested property text goes through StringUtil.indent with the flag true, and "" +
            // element keeps a null entry from throwing.
            objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
            // Tag strings are appended unindented, with a comma after all but the final one.
            objString.append("      ").append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profileName = ");
      objString.append(this.getProfileName()).append(",\n");
      objString.append("   ").append("deviceVendorId = ");
      objString.append(this.getDeviceVendorId()).append(",\n");
      objString.append("   ").append("fbSizeInGib = ");
      objString.append(this.getFbSizeInGib()).append(",\n");
      objString.append("   ").append("profileSharing = ");
      objString.append(this.getProfileSharing()).append(",\n");
      objString.append("   ").append("profileClass = ");
      // Closes the block with a newline and brace; a new trailing field must move this ending to
      // itself.
      objString.append(this.getProfileClass()).append("\n}");
      return objString.toString();
   }

}
