/*
 * Describes how to clone a storage object by extending MigrateSpecImpl with a name, a
 * keep-after-VM-delete flag and metadata key-value pairs. The constructor passes backing, profile,
 * consolidate and crypto values to the parent and keeps the other three itself. toString reads the
 * inherited values through the parent's getters, then prints this class's own fields, in one
 * block.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vslm.CloneSpec;
import com.vmware.vim.binding.vim.vslm.CreateSpec;
import com.vmware.vim.binding.vim.vslm.DiskCryptoSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Input parameter for cloning a vStorageObject.
 */
public class CloneSpecImpl extends MigrateSpecImpl implements CloneSpec {

   /**
    * Fixed serialization id; it covers this subclass only, while the parent class keeps its own.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the three fields declared here null; being a Boolean, keepAfterDeleteVm stays null
    * rather than false.
    */
   public CloneSpecImpl() {
   }

   public CloneSpecImpl(
         CreateSpec.BackingSpec backingSpec,
         ProfileSpec[] profile,
         Boolean consolidate,
         DiskCryptoSpec disksCrypto,
         String name,
         Boolean keepAfterDeleteVm,
         KeyValue[] metadata) {
      // The parent constructor must run first, as Java requires, and takes the four migrate-level
      // values.
      super(backingSpec, profile, consolidate, disksCrypto);
      this.name = name;
      this.keepAfterDeleteVm = keepAfterDeleteVm;
      this.metadata = metadata;
   }

   /**
    * &lt;value>name of vStorageObject>.
    */
   private String name;

   /**
    * @see #getName
    * @see #setName
    */
   @Override
   public String getName() {
      // Null unless set.
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   /**
    * &lt;value>whether the object should be kept after its VM is deleted>.
    */
   private Boolean keepAfterDeleteVm;

   /**
    * @see #isKeepAfterDeleteVm
    * @see #setKeepAfterDeleteVm
    */
   @Override
   public Boolean isKeepAfterDeleteVm() {
      // Returns the boxed Boolean, which may be null; unboxing it to boolean without a null check
      // throws NullPointerException.
      return this.keepAfterDeleteVm;
   }

   @Override
   public Boolean getKeepAfterDeleteVm() {
      // Returns the same field as isKeepAfterDeleteVm, so the two getters always agree.
      return this.keepAfterDeleteVm;
   }

   @Override
   public void setKeepAfterDeleteVm(Boolean keepAfterDeleteVm) {
      this.keepAfterDeleteVm = keepAfterDeleteVm;
   }

   /**
    * &lt;value>metadata to be added for cloned target FCD>.
    * <p/>
    * User can specify multiple KeyValue pairs.
    */
   private KeyValue[] metadata;

   /**
    * @see #getMetadata
    * @see #setMetadata
    */
   @Override
   public KeyValue[] getMetadata() {
      // Returns the stored array itself, which may be null; writes into it change this object.
      return this.metadata;
   }

   @Override
   public void setMetadata(KeyValue[] metadata) {
      this.metadata = metadata;
   }

   @Override
   public String toString() {
      // Capacity hint of 360, sized for the inherited fields plus the ones declared here.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vslm.CloneSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if ((i < getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("backingSpec = ");
      if (getBackingSpec() == null) {
         objString.append("null");
      } else {
         // The backing spec comes from the inherited getter and prints through its own toString,
         // indented under this field.
         objString.append(StringUtil.indent("" + getBackingSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         // Each profile entry is printed on its own line, with a comma after every entry but the
         // last.
         objString.append("(vim.vm.ProfileSpec) [\n");
         for (int i = 0; i < getProfile().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getProfile()[i], true));
            if ((i < getProfile().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The value comes from the inherited isConsolidate getter and is appended as-is.
      objString.append("   ").append("consolidate = ").append(isConsolidate()).append(",\n");
      objString.append("   ").append("disksCrypto = ");
      if (getDisksCrypto() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDisksCrypto(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      // A null Boolean prints as "null" through StringBuilder.append, which is different from
      // "false".
      objString.append("   ").append("keepAfterDeleteVm = ").append(isKeepAfterDeleteVm()).append(",\n");
      objString.append("   ").append("metadata = ");
      if (getMetadata() == null) {
         objString.append("null");
      } else {
         // Each KeyValue prints through its own toString; a null array prints "null" and an empty
         // one just the header and closing bracket.
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getMetadata().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMetadata()[i], true));
            if ((i < getMetadata().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // metadata is the last entry, so it ends with a newline and no comma before the closing
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
