package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Disk-specific spec. It adds diskMoveType and migrateCache to every field inherited from
 * VirtualDeviceSpecImpl. Both new fields are nullable and stay null after the default constructor.
 */
public class VirtualDiskSpecImpl extends VirtualDeviceSpecImpl implements VirtualDiskSpec {

   private static final long serialVersionUID = 1L;

   // Fields
   private String diskMoveType;
   /**
    * Boolean rather than boolean, so null (not set) stays distinct from false.
    */
   private Boolean migrateCache;

   /**
    * Default constructor. Sets fields to their default values.
    */
   public VirtualDiskSpecImpl() {
   }

   /**
    * Fully initializing constructor. Sets fields as specified.
    * @param operation Sets the value of {@link VirtualDeviceSpecImpl#getOperation()}.
    * @param fileOperation Sets the value of {@link VirtualDeviceSpecImpl#getFileOperation()}.
    * @param device Sets the value of {@link VirtualDeviceSpecImpl#getDevice()}.
    * @param profile Sets the value of {@link VirtualDeviceSpecImpl#getProfile()}.
    * @param backing Sets the value of {@link VirtualDeviceSpecImpl#getBacking()}.
    * @param filterSpec Sets the value of {@link VirtualDeviceSpecImpl#getFilterSpec()}.
    * @param diskMoveType Sets the value of {@link #getDiskMoveType()}.
    * @param migrateCache Sets the value of {@link #isMigrateCache()}.
    */
   public VirtualDiskSpecImpl(VirtualDeviceSpec.Operation operation, VirtualDeviceSpec.FileOperation fileOperation, VirtualDevice device, ProfileSpec[] profile, VirtualDeviceSpec.BackingSpec backing, BaseIndependentFilterSpec[] filterSpec, String diskMoveType, Boolean migrateCache) {
      // The six inherited fields are set by the parent constructor, which stores the profile and
      // filterSpec arrays without copying them.
      super(operation, fileOperation, device, profile, backing, filterSpec);
      this.diskMoveType = diskMoveType;
      this.migrateCache = migrateCache;
   }

   /**
    * Field getter.
    * @return Value of field {@code diskMoveType}.
    */
   public String getDiskMoveType() {
      return diskMoveType;
   }

   /**
    * Field setter.
    * @param pDiskMoveType to set. May be null.
    */
   public void setDiskMoveType(String pDiskMoveType) {
      diskMoveType = pDiskMoveType;
   }

   /**
    * Field getter.
    * @return Value of field {@code migrateCache}.
    */
   public Boolean isMigrateCache() {
      // Reads the same field as getMigrateCache, so the two accessors can never disagree. Both may
      // return null.
      return migrateCache;
   }

   /**
    * Field getter.
    * @return Value of field {@code migrateCache}.
    */
   public Boolean getMigrateCache() {
      return migrateCache;
   }

   /**
    * Field setter.
    * @param pMigrateCache to set. May be null.
    */
   public void setMigrateCache(Boolean pMigrateCache) {
      migrateCache = pMigrateCache;
   }

   /**
    * Generates a string representation of this object.
    * @return String representation.
    */
   @Override()
   public String toString() {
      // Every inherited field is written out here instead of calling the parent's toString. A
      // field added to VirtualDeviceSpecImpl will not appear in this output until it is added here
      // too. 400 is only a starting capacity.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vm.device.VirtualDiskSpec) {\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("dynamicType = "); //$NON-NLS-1$
      objString.append(getDynamicType());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("dynamicProperty = "); //$NON-NLS-1$
      if (getDynamicProperty() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {

         // Render array type vmodl.DynamicProperty"
         objString.append("(vmodl.DynamicProperty) [\n"); //$NON-NLS-1$
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true)); //$NON-NLS-1$
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n"); //$NON-NLS-1$
         }
         objString.append("   "); //$NON-NLS-1$
         objString.append("]"); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("operation = "); //$NON-NLS-1$
      objString.append(getOperation());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("fileOperation = "); //$NON-NLS-1$
      objString.append(getFileOperation());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("device = "); //$NON-NLS-1$
      if (getDevice() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil.indent(getDevice() + "", false)); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("profile = "); //$NON-NLS-1$
      if (getProfile() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {

         // Render array type vim.vm.ProfileSpec"
         objString.append("(vim.vm.ProfileSpec) [\n"); //$NON-NLS-1$
         for (int i = 0; i < getProfile().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            objString.append(StringUtil.indent(getProfile()[i] + "", true)); //$NON-NLS-1$
            if (i < getProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n"); //$NON-NLS-1$
         }
         objString.append("   "); //$NON-NLS-1$
         objString.append("]"); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("backing = "); //$NON-NLS-1$
      if (getBacking() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil.indent(getBacking() + "", false)); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("filterSpec = "); //$NON-NLS-1$
      if (getFilterSpec() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {

         // Render array type vim.vm.BaseIndependentFilterSpec"
         objString.append("(vim.vm.BaseIndependentFilterSpec) [\n"); //$NON-NLS-1$
         for (int i = 0; i < getFilterSpec().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            objString.append(StringUtil.indent(getFilterSpec()[i] + "", true)); //$NON-NLS-1$
            if (i < getFilterSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n"); //$NON-NLS-1$
         }
         objString.append("   "); //$NON-NLS-1$
         objString.append("]"); //$NON-NLS-1$
      }
      // Unlike in the parent's output, filterSpec ends with ",\n" here because two more fields
      // follow it.
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("diskMoveType = "); //$NON-NLS-1$
      // A null diskMoveType is printed as the text "null", with no separate branch.
      objString.append(getDiskMoveType());
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("migrateCache = "); //$NON-NLS-1$
      // A null migrateCache prints as "null", not "false", keeping the unset state visible.
      objString.append(isMigrateCache());
      objString.append("\n"); //$NON-NLS-1$

      objString.append("}"); //$NON-NLS-1$
      return objString.toString();
   }

}
