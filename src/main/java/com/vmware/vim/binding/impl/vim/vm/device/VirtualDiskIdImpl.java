package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.VirtualDiskId;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object class.
 * @vmodl vim.vm.device.VirtualDiskId
 */
public class VirtualDiskIdImpl extends DynamicDataImpl implements VirtualDiskId {

   private static final long serialVersionUID = 1L;

   // Fields
   private ManagedObjectReference vm;
   /**
    * diskId is a primitive int, so it is never null. The default constructor leaves it at 0, which
    * cannot be told apart from an explicitly set 0.
    */
   private int diskId;

   /**
    * Default constructor. Sets fields to their default values.
    */
   public VirtualDiskIdImpl() {
   }

   /**
    * Fully initializing constructor. Sets fields as specified.
    * @param vm Sets the value of {@link #getVm()}.
    * @param diskId Sets the value of {@link #getDiskId()}.
    */
   public VirtualDiskIdImpl(ManagedObjectReference vm, int diskId) {
      // Only the reference to vm is stored, and it may be null.
      this.vm = vm;
      this.diskId = diskId;
   }

   /**
    * Field getter.
    * @return Value of field {@code vm}.
    */
   public ManagedObjectReference getVm() {
      return vm;
   }

   /**
    * Field setter.
    * @param pVm to set. May be null.
    */
   public void setVm(ManagedObjectReference pVm) {
      vm = pVm;
   }

   /**
    * Field getter.
    * @return Value of field {@code diskId}.
    */
   public int getDiskId() {
      return diskId;
   }

   /**
    * Field setter.
    * @param pDiskId to set.
    */
   public void setDiskId(int pDiskId) {
      diskId = pDiskId;
   }

   /**
    * Generates a string representation of this object.
    * @return String representation.
    */
   @Override()
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.device.VirtualDiskId) {\n"); //$NON-NLS-1$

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
      objString.append("vm = "); //$NON-NLS-1$
      // vm needs a null branch because a non-null value goes through indent. diskId below is
      // appended as a plain number and needs none.
      if (getVm() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append(StringUtil.indent(getVm() + "", false)); //$NON-NLS-1$
      }
      objString.append(",\n"); //$NON-NLS-1$

      objString.append("   "); //$NON-NLS-1$
      objString.append("diskId = "); //$NON-NLS-1$
      objString.append(getDiskId());
      objString.append("\n"); //$NON-NLS-1$

      objString.append("}"); //$NON-NLS-1$
      return objString.toString();
   }

}
