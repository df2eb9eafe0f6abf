package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Mutable data object for vim.vm.device.VirtualDeviceSpec. The default constructor leaves every
 * field null, and every setter accepts null. Nothing here checks that operation, fileOperation,
 * device and backing agree with each other.
 */
public class VirtualDeviceSpecImpl extends DynamicDataImpl implements VirtualDeviceSpec {

   /**
    * Kept fixed so that instances serialized earlier still deserialize after a recompile. Changing
    * it makes those existing streams unreadable.
    */
   private static final long serialVersionUID = 1L;

   // Fields
   private VirtualDeviceSpec.Operation operation;
   private VirtualDeviceSpec.FileOperation fileOperation;
   private VirtualDevice device;
   private ProfileSpec[] profile;
   private VirtualDeviceSpec.BackingSpec backing;
   private BaseIndependentFilterSpec[] filterSpec;

   /**
    * Default constructor. Sets fields to their default values.
    */
   public VirtualDeviceSpecImpl() {
   }

   /**
    * Fully initializing constructor. Sets fields as specified.
    * @param operation Sets the value of {@link #getOperation()}.
    * @param fileOperation Sets the value of {@link #getFileOperation()}.
    * @param device Sets the value of {@link #getDevice()}.
    * @param profile Sets the value of {@link #getProfile()}.
    * @param backing Sets the value of {@link #getBacking()}.
    * @param filterSpec Sets the value of {@link #getFilterSpec()}.
    */
   public VirtualDeviceSpecImpl(VirtualDeviceSpec.Operation operation, VirtualDeviceSpec.FileOperation fileOperation, VirtualDevice device, ProfileSpec[] profile, VirtualDeviceSpec.BackingSpec backing, BaseIndependentFilterSpec[] filterSpec) {
      this.operation = operation;
      this.fileOperation = fileOperation;
      this.device = device;
      // The profile and filterSpec arrays are stored as given, not copied. Later writes to the
      // caller's arrays therefore show through this object and its getters.
      this.profile = profile;
      this.backing = backing;
      this.filterSpec = filterSpec;
   }

   /**
    * Nested class for {@link VirtualDeviceSpec}.{@code BackingSpec}.
    * @vmodl vim.vm.device.VirtualDeviceSpec.BackingSpec
    */
   public static class BackingSpecImpl extends DynamicDataImpl implements VirtualDeviceSpec.BackingSpec {

      private static final long serialVersionUID = 1L;

      // Fields
      private VirtualDeviceSpec.BackingSpec parent;
      private CryptoSpec crypto;

      /**
       * Default constructor. Sets fields to their default values.
       */
      public BackingSpecImpl() {
      }

      /**
       * Fully initializing constructor. Sets fields as specified.
       * @param parent Sets the value of {@link #getParent()}.
       * @param crypto Sets the value of {@link #getCrypto()}.
       */
      public BackingSpecImpl(VirtualDeviceSpec.BackingSpec parent, CryptoSpec crypto) {
         // parent has the same type as this class, so backing specs can form a chain of any depth.
         // Either argument may be null.
         this.parent = parent;
         this.crypto = crypto;
      }

      /**
       * Field getter.
       * @return Value of field {@code parent}.
       */
      public VirtualDeviceSpec.BackingSpec getParent() {
         return parent;
      }

      /**
       * Field setter.
       * @param pParent to set. May be null.
       */
      public void setParent(VirtualDeviceSpec.BackingSpec pParent) {
         parent = pParent;
      }

      /**
       * Field getter.
       * @return Value of field {@code crypto}.
       */
      public CryptoSpec getCrypto() {
         return crypto;
      }

      /**
       * Field setter.
       * @param pCrypto to set. May be null.
       */
      public void setCrypto(CryptoSpec pCrypto) {
         crypto = pCrypto;
      }

      /**
       * Generates a string representation of this object.
       * @return String representation.
       */
      @Override()
      public String toString() {
         // 160 is only the starting capacity. StringBuilder grows past it, so longer output costs
         // a reallocation but is never cut short.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.BackingSpec) {\n"); //$NON-NLS-1$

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
            // A comma follows every element except the last, so three elements get commas after
            // indices 0 and 1 only. An empty array prints the opening line followed directly by
            // the indented closing bracket.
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
         objString.append("parent = "); //$NON-NLS-1$
         if (getParent() == null) {
            objString.append("null"); //$NON-NLS-1$
         } else {
            // The parent is rendered through its own toString, so each further level of the chain
            // appears nested inside the level before it.
            objString.append(StringUtil.indent(getParent() + "", false)); //$NON-NLS-1$
         }
         objString.append(",\n"); //$NON-NLS-1$

         objString.append("   "); //$NON-NLS-1$
         objString.append("crypto = "); //$NON-NLS-1$
         if (getCrypto() == null) {
            objString.append("null"); //$NON-NLS-1$
         } else {
            objString.append(StringUtil.indent(getCrypto() + "", false)); //$NON-NLS-1$
         }
         // The last field ends with a bare newline instead of ",\n", so no comma comes before the
         // closing brace. A field added after crypto must change this line to ",\n".
         objString.append("\n"); //$NON-NLS-1$

         objString.append("}"); //$NON-NLS-1$
         return objString.toString();
      }

   }

   /**
    * Field getter.
    * @return Value of field {@code operation}.
    */
   public VirtualDeviceSpec.Operation getOperation() {
      return operation;
   }

   /**
    * Field setter.
    * @param pOperation to set. May be null.
    */
   public void setOperation(VirtualDeviceSpec.Operation pOperation) {
      operation = pOperation;
   }

   /**
    * Field getter.
    * @return Value of field {@code fileOperation}.
    */
   public VirtualDeviceSpec.FileOperation getFileOperation() {
      return fileOperation;
   }

   /**
    * Field setter.
    * @param pFileOperation to set. May be null.
    */
   public void setFileOperation(VirtualDeviceSpec.FileOperation pFileOperation) {
      fileOperation = pFileOperation;
   }

   /**
    * Field getter.
    * @return Value of field {@code device}.
    */
   public VirtualDevice getDevice() {
      return device;
   }

   /**
    * Field setter.
    * @param pDevice to set. May be null.
    */
   public void setDevice(VirtualDevice pDevice) {
      device = pDevice;
   }

   /**
    * Field getter.
    * @return Value of field {@code profile}.
    */
   public ProfileSpec[] getProfile() {
      // Returns the stored array itself, so writing into the result changes this object.
      return profile;
   }

   /**
    * Field setter.
    * @param pProfile to set. May be null.
    */
   public void setProfile(ProfileSpec[] pProfile) {
      profile = pProfile;
   }

   /**
    * Field getter.
    * @return Value of field {@code backing}.
    */
   public VirtualDeviceSpec.BackingSpec getBacking() {
      return backing;
   }

   /**
    * Field setter.
    * @param pBacking to set. May be null.
    */
   public void setBacking(VirtualDeviceSpec.BackingSpec pBacking) {
      backing = pBacking;
   }

   /**
    * Field getter.
    * @return Value of field {@code filterSpec}.
    */
   public BaseIndependentFilterSpec[] getFilterSpec() {
      return filterSpec;
   }

   /**
    * Field setter.
    * @param pFilterSpec to set. May be null.
    */
   public void setFilterSpec(BaseIndependentFilterSpec[] pFilterSpec) {
      filterSpec = pFilterSpec;
   }

   /**
    * Generates a string representation of this object.
    * @return String representation.
    */
   @Override()
   public String toString() {
      // 320 is a starting capacity only. The output has the same shape as BackingSpecImpl's: one
      // "name = value" line per field, with a comma after all but the last.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vm.device.VirtualDeviceSpec) {\n"); //$NON-NLS-1$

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
      // append(Object) writes "null" for a null enum value. That is why operation and
      // fileOperation need no explicit null branch, unlike the nested objects below.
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
         // A non-null backing is rendered through its own toString, which may in turn include its
         // parent chain.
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
         // Same separator rule as the dynamicProperty loop: commas between elements only, with no
         // trailing comma.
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
      // filterSpec is the last field here, so its line ends without a comma. Subclasses that print
      // more fields after it must use ",\n" instead.
      objString.append("\n"); //$NON-NLS-1$

      objString.append("}"); //$NON-NLS-1$
      return objString.toString();
   }

}
