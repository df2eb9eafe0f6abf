/*
 * Holds the settings of a create request as plain mutable fields behind the CreateSpec interface.
 * It also nests three backing-spec classes, any of which the backingSpec field may point at.
 * Values come in through the all-fields constructor, or through the no-argument constructor
 * followed by setters. No method checks or changes a value, so nulls, empty arrays and a zero
 * capacity are stored as given. Each class's toString prints the inherited dynamicType and
 * dynamicProperty first, then its own fields in declaration order. Nested objects are printed
 * through their own toString, so printing a CreateSpec also prints whatever backing-spec object it
 * holds.
 */
package com.vmware.vim.binding.impl.vim.vslm;

public class CreateSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.vslm.CreateSpec {
   private static final long serialVersionUID = 1L;
   private java.lang.String name;
   /**
    * Boxed Boolean, so null is a third state distinct from false, and toString prints it as the
    * text null.
    */
   private java.lang.Boolean keepAfterDeleteVm;
   private com.vmware.vim.binding.vim.vslm.CreateSpec.BackingSpec backingSpec;
   /**
    * The only primitive field, so it can never be null; an instance built by the no-argument
    * constructor reports 0 until setCapacityInMB is called.
    */
   private long capacityInMB;
   /**
    * profile and metadata keep the caller's array itself, since the constructor and setters only
    * assign the reference, so later changes to that array's elements show through the getters and
    * toString.
    */
   private com.vmware.vim.binding.vim.vm.ProfileSpec[] profile;
   private com.vmware.vim.binding.vim.encryption.CryptoSpec crypto;
   private com.vmware.vim.binding.vim.KeyValue[] metadata;

   /**
    * Leaves every reference field null and capacityInMB at 0; the object is then filled in through
    * the setters.
    */
   public CreateSpecImpl() {
   }

   /**
    * Assigns each argument to the field of the same name without checks; any reference argument
    * may be null, and the arrays are stored by reference.
    */
   public CreateSpecImpl(java.lang.String name,
                 java.lang.Boolean keepAfterDeleteVm,
                 com.vmware.vim.binding.vim.vslm.CreateSpec.BackingSpec backingSpec,
                 long capacityInMB,
                 com.vmware.vim.binding.vim.vm.ProfileSpec[] profile,
                 com.vmware.vim.binding.vim.encryption.CryptoSpec crypto,
                 com.vmware.vim.binding.vim.KeyValue[] metadata)
   {
      this.name = name;
      this.keepAfterDeleteVm = keepAfterDeleteVm;
      this.backingSpec = backingSpec;
      this.capacityInMB = capacityInMB;
      this.profile = profile;
      this.crypto = crypto;
      this.metadata = metadata;
   }

   /**
    * Base backing description holding datastore, path and virtualDiskFormat. The two subclasses
    * below pass these three values up through super(...) so the inherited getters return them, and
    * add their own fields. Like the outer class, it only stores and prints values.
    */
   public static class BackingSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.vslm.CreateSpec.BackingSpec {
      private static final long serialVersionUID = 1L;
      private com.vmware.vim.binding.vmodl.ManagedObjectReference datastore;
      private java.lang.String path;
      private java.lang.String virtualDiskFormat;

      public BackingSpecImpl() {
      }

      /**
       * Plain field assignment with no validation; a null datastore is accepted and shows as null
       * in toString.
       */
      public BackingSpecImpl(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore,
                    java.lang.String path,
                    java.lang.String virtualDiskFormat)
      {
         this.datastore = datastore;
         this.path = path;
         this.virtualDiskFormat = virtualDiskFormat;
      }

      @Override
      public com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      @Override
      public void setDatastore(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      @Override
      public java.lang.String getPath() {
         return this.path;
      }

      @Override
      public void setPath(java.lang.String path) {
         this.path = path;
      }

      @Override
      public java.lang.String getVirtualDiskFormat() {
         return this.virtualDiskFormat;
      }

      @Override
      public void setVirtualDiskFormat(java.lang.String virtualDiskFormat) {
         this.virtualDiskFormat = virtualDiskFormat;
      }

      /**
       * Builds a brace-wrapped listing headed by a type tag, one field per line indented three
       * spaces. Every field line except the last ends with a comma, so virtualDiskFormat, the
       * final field here, closes with a bare newline. The 200 given to StringBuilder is only a
       * starting capacity, and longer output grows the buffer.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);

         objString.append("(vim.vslm.BackingSpec) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as null. Otherwise each element goes on its own line, indented six
         // spaces and passed through StringUtil.indent with true, and every element except the
         // last is followed by a comma. With two elements, index 0 passes 0 < 1 and gets a comma,
         // while index 1 fails 1 < 1 and does not. An empty array prints the opening and closing
         // bracket lines with nothing between them.
         if (getDynamicProperty() == null) {
           objString.append("null");
         } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for(int i = 0; i < getDynamicProperty().length; i++ ) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("datastore = ");
         // A non-null datastore is printed through StringUtil.indent with false, the flag this
         // code uses for single nested values, while array elements above use true.
         if (getDatastore() == null) {
           objString.append("null");
         } else {
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatastore(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("path = ");
         // No null branch is needed because StringBuilder.append writes the text null for a null
         // String.
         objString.append(getPath());
         objString.append(",\n");

         objString.append("   ");
         objString.append("virtualDiskFormat = ");
         objString.append(getVirtualDiskFormat());
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Adds provisioningType to the base backing fields; the four-argument constructor hands the
    * first three values to BackingSpecImpl and keeps only the fourth here.
    */
   public static class DiskFileBackingSpecImpl extends com.vmware.vim.binding.impl.vim.vslm.CreateSpecImpl.BackingSpecImpl implements com.vmware.vim.binding.vim.vslm.CreateSpec.DiskFileBackingSpec {
      private static final long serialVersionUID = 1L;
      private java.lang.String provisioningType;

      public DiskFileBackingSpecImpl() {
      }

      public DiskFileBackingSpecImpl(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore,
                    java.lang.String path,
                    java.lang.String virtualDiskFormat,
                    java.lang.String provisioningType)
      {
         super(datastore,
                 path,
                 virtualDiskFormat);
         this.provisioningType = provisioningType;
      }

      @Override
      public java.lang.String getProvisioningType() {
         return this.provisioningType;
      }

      @Override
      public void setProvisioningType(java.lang.String provisioningType) {
         this.provisioningType = provisioningType;
      }

      /**
       * Repeats the base field listing instead of calling super.toString, so the output sits under
       * a single DiskFileBackingSpec header. virtualDiskFormat ends with a comma here because
       * provisioningType follows it. Any field added to the base class has to be added to this
       * listing separately.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);

         objString.append("(vim.vslm.DiskFileBackingSpec) {\n");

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
           for(int i = 0; i < getDynamicProperty().length; i++ ) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("datastore = ");
         if (getDatastore() == null) {
           objString.append("null");
         } else {
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatastore(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");

         objString.append("   ");
         objString.append("virtualDiskFormat = ");
         objString.append(getVirtualDiskFormat());
         objString.append(",\n");

         objString.append("   ");
         objString.append("provisioningType = ");
         objString.append(getProvisioningType());
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Adds lunUuid and compatibilityMode, both stored as plain strings with no format check, to the
    * base backing fields set through super(...).
    */
   public static class RawDiskMappingBackingSpecImpl extends com.vmware.vim.binding.impl.vim.vslm.CreateSpecImpl.BackingSpecImpl implements com.vmware.vim.binding.vim.vslm.CreateSpec.RawDiskMappingBackingSpec {
      private static final long serialVersionUID = 1L;
      private java.lang.String lunUuid;
      private java.lang.String compatibilityMode;

      public RawDiskMappingBackingSpecImpl() {
      }

      public RawDiskMappingBackingSpecImpl(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore,
                    java.lang.String path,
                    java.lang.String virtualDiskFormat,
                    java.lang.String lunUuid,
                    java.lang.String compatibilityMode)
      {
         super(datastore,
                 path,
                 virtualDiskFormat);
         this.lunUuid = lunUuid;
         this.compatibilityMode = compatibilityMode;
      }

      @Override
      public java.lang.String getLunUuid() {
         return this.lunUuid;
      }

      @Override
      public void setLunUuid(java.lang.String lunUuid) {
         this.lunUuid = lunUuid;
      }

      @Override
      public java.lang.String getCompatibilityMode() {
         return this.compatibilityMode;
      }

      @Override
      public void setCompatibilityMode(java.lang.String compatibilityMode) {
         this.compatibilityMode = compatibilityMode;
      }

      /**
       * Same listing as the base class, extended with lunUuid and compatibilityMode; only
       * compatibilityMode, now the last line, drops the trailing comma.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(280);

         objString.append("(vim.vslm.RawDiskMappingBackingSpec) {\n");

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
           for(int i = 0; i < getDynamicProperty().length; i++ ) {
              objString.append("      ");
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("datastore = ");
         if (getDatastore() == null) {
           objString.append("null");
         } else {
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatastore(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("path = ");
         objString.append(getPath());
         objString.append(",\n");

         objString.append("   ");
         objString.append("virtualDiskFormat = ");
         objString.append(getVirtualDiskFormat());
         objString.append(",\n");

         objString.append("   ");
         objString.append("lunUuid = ");
         objString.append(getLunUuid());
         objString.append(",\n");

         objString.append("   ");
         objString.append("compatibilityMode = ");
         objString.append(getCompatibilityMode());
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }
   }

   @Override
   public java.lang.String getName() {
      return this.name;
   }

   @Override
   public void setName(java.lang.String name) {
      this.name = name;
   }

   /**
    * isKeepAfterDeleteVm and getKeepAfterDeleteVm return the same field, so both see the value
    * from setKeepAfterDeleteVm; toString uses the is form.
    */
   @Override
   public java.lang.Boolean isKeepAfterDeleteVm() {
      return this.keepAfterDeleteVm;
   }

   @Override
   public java.lang.Boolean getKeepAfterDeleteVm() {
      return this.keepAfterDeleteVm;
   }

   @Override
   public void setKeepAfterDeleteVm(java.lang.Boolean keepAfterDeleteVm) {
      this.keepAfterDeleteVm = keepAfterDeleteVm;
   }

   /**
    * Returns whatever BackingSpec was stored. That may be any of the three nested classes or
    * another implementation of the interface, so code needing subclass fields has to test the
    * runtime type.
    */
   @Override
   public com.vmware.vim.binding.vim.vslm.CreateSpec.BackingSpec getBackingSpec() {
      return this.backingSpec;
   }

   @Override
   public void setBackingSpec(com.vmware.vim.binding.vim.vslm.CreateSpec.BackingSpec backingSpec) {
      this.backingSpec = backingSpec;
   }

   @Override
   public long getCapacityInMB() {
      return this.capacityInMB;
   }

   @Override
   public void setCapacityInMB(long capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   @Override
   public com.vmware.vim.binding.vim.vm.ProfileSpec[] getProfile() {
      return this.profile;
   }

   @Override
   public void setProfile(com.vmware.vim.binding.vim.vm.ProfileSpec[] profile) {
      this.profile = profile;
   }

   @Override
   public com.vmware.vim.binding.vim.encryption.CryptoSpec getCrypto() {
      return this.crypto;
   }

   @Override
   public void setCrypto(com.vmware.vim.binding.vim.encryption.CryptoSpec crypto) {
      this.crypto = crypto;
   }

   @Override
   public com.vmware.vim.binding.vim.KeyValue[] getMetadata() {
      return this.metadata;
   }

   @Override
   public void setMetadata(com.vmware.vim.binding.vim.KeyValue[] metadata) {
      this.metadata = metadata;
   }

   /**
    * Lists the dynamic data, then name, keepAfterDeleteVm, backingSpec, capacityInMB, profile,
    * crypto and metadata in that order. metadata is last, so its line ends with a bare newline.
    * Array fields follow the same bracketed pattern as dynamicProperty, each headed by its element
    * type tag, and nested single objects go through StringUtil.indent with false.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(360);

      objString.append("(vim.vslm.CreateSpec) {\n");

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
        for(int i = 0; i < getDynamicProperty().length; i++ ) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("keepAfterDeleteVm = ");
      // The Boolean goes through append(Object), which prints true, false, or null when unset.
      objString.append(isKeepAfterDeleteVm());
      objString.append(",\n");

      objString.append("   ");
      objString.append("backingSpec = ");
      if (getBackingSpec() == null) {
        objString.append("null");
      } else {
        // The backing spec is rendered by its own toString. A DiskFileBackingSpecImpl therefore
        // shows provisioningType inside this block, and a RawDiskMappingBackingSpecImpl shows
        // lunUuid and compatibilityMode.
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getBackingSpec(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("capacityInMB = ");
      // Always prints as digits, for example 0 after the no-argument constructor.
      objString.append(getCapacityInMB());
      objString.append(",\n");

      objString.append("   ");
      objString.append("profile = ");
      if (getProfile() == null) {
        objString.append("null");
      } else {
        objString.append("(vim.vm.ProfileSpec) [\n");
        // With three profile entries, commas follow indexes 0 and 1 only: the test i < length - 1
        // holds for 0 < 2 and 1 < 2 but fails at 2 < 2.
        for(int i = 0; i < getProfile().length; i++ ) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getProfile()[i], true));
           if (i < getProfile().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("crypto = ");
      if (getCrypto() == null) {
        objString.append("null");
      } else {
        objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getCrypto(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("metadata = ");
      // metadata is the last field, so the closing bracket is followed by a plain newline instead
      // of the comma used for profile.
      if (getMetadata() == null) {
        objString.append("null");
      } else {
        objString.append("(vim.KeyValue) [\n");
        for(int i = 0; i < getMetadata().length; i++ ) {
           objString.append("      ");
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getMetadata()[i], true));
           if (i < getMetadata().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
