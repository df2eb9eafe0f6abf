/*
 * Holds the values of a relocation request as plain mutable data objects. The outer class keeps
 * several managed object references, a disk move type, per-disk locators, device changes, profiles
 * and a crypto spec. The nested DiskLocatorImpl holds per-disk settings, and its nested
 * BackingSpecImpl forms chains through its parent field. Each class inherits dynamic type and
 * dynamic property handling from DynamicDataImpl and adds only fields, two constructors, getter
 * and setter pairs, and a toString. No method validates or combines values. The toString methods
 * nest, because the outer one renders each element of disk and those elements render their own
 * backing, with every nested text passed through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.RelocateSpec;

/**
 * Objects can be filled in one step through the all-fields constructor, or built empty and filled
 * through setters in any order; nothing here ties one field's value to another.
 */
public class RelocateSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements RelocateSpec {

   /**
    * Fixing the serial version keeps the serialized form's identifier stable instead of leaving it
    * to be computed from the class shape.
    */
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.vim.ServiceLocator service;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference folder;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference datastore;
   private java.lang.String diskMoveType;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference pool;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference host;
   /**
    * Array fields such as this one keep the exact reference the constructor or setter received, so
    * later changes to the caller's array show through here; null and an empty array are both
    * accepted and print differently in toString.
    */
   private com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator[] disk;
   private com.vmware.vim.binding.vim.vm.RelocateSpec.Transformation transform;
   private com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec[] deviceChange;
   private com.vmware.vim.binding.vim.vm.ProfileSpec[] profile;
   private com.vmware.vim.binding.vim.encryption.CryptoSpec cryptoSpec;

   /**
    * Leaves every field null, so a caller must set whatever the request needs through the setters
    * before the object is used.
    */
   public RelocateSpecImpl() {
   }

   /**
    * Arguments are taken in field order, and folder, datastore, pool and host share one type, so
    * swapping two of them still compiles and is stored silently in the wrong field.
    */
   public RelocateSpecImpl(com.vmware.vim.binding.vim.ServiceLocator service, com.vmware.vim.binding.vmodl.ManagedObjectReference folder,
                           com.vmware.vim.binding.vmodl.ManagedObjectReference datastore, java.lang.String diskMoveType,
                           com.vmware.vim.binding.vmodl.ManagedObjectReference pool, com.vmware.vim.binding.vmodl.ManagedObjectReference host,
                           com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator[] disk,
                           com.vmware.vim.binding.vim.vm.RelocateSpec.Transformation transform,
                           com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec[] deviceChange,
                           com.vmware.vim.binding.vim.vm.ProfileSpec[] profile, com.vmware.vim.binding.vim.encryption.CryptoSpec cryptoSpec) {
      this.service = service;
      this.folder = folder;
      this.datastore = datastore;
      this.diskMoveType = diskMoveType;
      this.pool = pool;
      this.host = host;
      // Stored by reference without copying, as are deviceChange and profile below; the caller and
      // this object then share the same array.
      this.disk = disk;
      this.transform = transform;
      this.deviceChange = deviceChange;
      this.profile = profile;
      this.cryptoSpec = cryptoSpec;
   }

   /**
    * Per-disk entry placed in the outer disk array; it shares the datastore, diskMoveType and
    * profile field names with the outer spec but keeps its own separate values.
    */
   public static class DiskLocatorImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator {

      private static final long serialVersionUID = 1L;
      /**
       * A primitive, so an object built with the no-arg constructor reports 0 here; a set value of
       * 0 looks the same as an unset one.
       */
      private int diskId;
      private com.vmware.vim.binding.vmodl.ManagedObjectReference datastore;
      private java.lang.String diskMoveType;
      private com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo diskBackingInfo;
      private com.vmware.vim.binding.vim.vm.ProfileSpec[] profile;
      /**
       * Points at the head of a BackingSpec chain whose links run through each spec's parent
       * field.
       */
      private com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator.BackingSpec backing;
      private com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec[] filterSpec;

      /**
       * Leaves diskId at 0 and every reference field null until the setters are called.
       */
      public DiskLocatorImpl() {
      }

      /**
       * Like the outer constructor, it assigns each argument straight to its field, with no checks
       * and no copying of the profile or filterSpec arrays.
       */
      public DiskLocatorImpl(int diskId, com.vmware.vim.binding.vmodl.ManagedObjectReference datastore, java.lang.String diskMoveType,
                             com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo diskBackingInfo,
                             com.vmware.vim.binding.vim.vm.ProfileSpec[] profile,
                             com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator.BackingSpec backing,
                             com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec[] filterSpec) {
         this.diskId = diskId;
         this.datastore = datastore;
         this.diskMoveType = diskMoveType;
         this.diskBackingInfo = diskBackingInfo;
         this.profile = profile;
         this.backing = backing;
         this.filterSpec = filterSpec;
      }

      /**
       * Holds one link of a backing chain: parent leads to the next spec, and crypto is this
       * link's own setting.
       */
      public static class BackingSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements DiskLocator.BackingSpec {

         private static final long serialVersionUID = 1L;
         /**
          * Has the same type as the spec that holds it, so specs chain; toString follows the chain
          * through parent, so a chain must end in null for printing to finish.
          */
         private com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator.BackingSpec parent;
         private com.vmware.vim.binding.vim.encryption.CryptoSpec crypto;

         public BackingSpecImpl() {
         }

         public BackingSpecImpl(com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator.BackingSpec parent,
                                com.vmware.vim.binding.vim.encryption.CryptoSpec crypto) {
            this.parent = parent;
            this.crypto = crypto;
         }

         public com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator.BackingSpec getParent() {
            return this.parent;
         }

         public void setParent(com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator.BackingSpec parent) {
            this.parent = parent;
         }

         public com.vmware.vim.binding.vim.encryption.CryptoSpec getCrypto() {
            return this.crypto;
         }

         public void setCrypto(com.vmware.vim.binding.vim.encryption.CryptoSpec crypto) {
            this.crypto = crypto;
         }

         /**
          * Renders the inherited dynamic fields first, then parent and crypto, with each field on
          * its own line and separated by a comma and newline.
          */
         public java.lang.String toString() {
            // The 160 is only an initial capacity; the builder grows if nested parents make the
            // text longer.
            java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
            objString.append("(vim.vm.BackingSpec) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamic property array prints the literal null, while an empty array prints
            // the bracket header and closing bracket with nothing between them.
            if (this.getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               // For a length of 3, indexes 0 and 1 get a trailing comma and index 2 does not, so
               // the last element is never followed by a comma.
               for (int i = 0; i < this.getDynamicProperty().length; i++) {
                  objString.append("      ")
                           .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
                  if (i < this.getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("parent = ");
            if (this.getParent() == null) {
               objString.append("null");
            } else {
               // Here indent receives false, whereas array elements receive true; single nested
               // values and list elements use different flag values throughout this file.
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getParent(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("crypto = ");
            if (this.getCrypto() == null) {
               objString.append("null");
            } else {
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getCrypto(), false));
            }
            // The last field ends with a newline and the closing brace rather than a comma, so a
            // parent's text embedded in a child's ends cleanly.
            objString.append("\n}");
            return objString.toString();
         }
      }

      public int getDiskId() {
         return this.diskId;
      }

      /**
       * Any int is accepted, including negative values; nothing here checks the number against
       * real disks.
       */
      public void setDiskId(int diskId) {
         this.diskId = diskId;
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      public void setDatastore(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      public java.lang.String getDiskMoveType() {
         return this.diskMoveType;
      }

      public void setDiskMoveType(java.lang.String diskMoveType) {
         this.diskMoveType = diskMoveType;
      }

      public com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo getDiskBackingInfo() {
         return this.diskBackingInfo;
      }

      public void setDiskBackingInfo(com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo diskBackingInfo) {
         this.diskBackingInfo = diskBackingInfo;
      }

      public com.vmware.vim.binding.vim.vm.ProfileSpec[] getProfile() {
         return this.profile;
      }

      public void setProfile(com.vmware.vim.binding.vim.vm.ProfileSpec[] profile) {
         this.profile = profile;
      }

      public com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator.BackingSpec getBacking() {
         return this.backing;
      }

      public void setBacking(com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator.BackingSpec backing) {
         this.backing = backing;
      }

      public com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec[] getFilterSpec() {
         return this.filterSpec;
      }

      public void setFilterSpec(com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec[] filterSpec) {
         this.filterSpec = filterSpec;
      }

      /**
       * Fields print in a fixed order: the dynamic fields, then diskId, datastore, diskMoveType,
       * diskBackingInfo, profile, backing and filterSpec. A maintainer adding a field must place
       * it in that sequence.
       */
      public java.lang.String toString() {
         // Set at 360 because this object has more fields than the backing spec above; it is a
         // starting size only, not a limit.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(360);
         objString.append("(vim.vm.DiskLocator) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ")
                        .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // diskId is appended as a plain number with no null check, since an int cannot be null.
         objString.append("   ").append("diskId = ").append(this.getDiskId()).append(",\n");
         objString.append("   ").append("datastore = ");
         if (this.getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDatastore(), false));
         }
         objString.append(",\n");
         // Appended directly without indent, so a null move type prints as the literal null
         // through StringBuilder.append.
         objString.append("   ").append("diskMoveType = ").append(this.getDiskMoveType()).append(",\n");
         objString.append("   ").append("diskBackingInfo = ");
         if (this.getDiskBackingInfo() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDiskBackingInfo(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("profile = ");
         // The profile array uses the same bracketed list layout as the dynamic properties, so a
         // one-element array prints the header, one indented line with no comma, and the closing
         // bracket.
         if (this.getProfile() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.ProfileSpec) [\n");
            for (int i = 0; i < this.getProfile().length; i++) {
               objString.append("      ")
                        .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getProfile()[i], true));
               if (i < this.getProfile().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("backing = ");
         if (this.getBacking() == null) {
            objString.append("null");
         } else {
            // Each backing spec prints through its own toString, so a chain of two specs appears
            // as the first spec with the second nested under its parent line.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getBacking(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("filterSpec = ");
         if (this.getFilterSpec() == null) {
            objString.append("null");
         } else {
            // Filter specs get their own bracket header naming the element type, and an element
            // that is itself null prints as null because the empty-string concatenation turns null
            // into that word.
            objString.append("(vim.vm.BaseIndependentFilterSpec) [\n");
            for (int i = 0; i < this.getFilterSpec().length; i++) {
               objString.append("      ")
                        .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFilterSpec()[i], true));
               if (i < this.getFilterSpec().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Closing the object here, after the last field and without a trailing comma, keeps the
         // text valid when the disk locator is embedded in the outer spec's disk list.
         objString.append("\n}");
         return objString.toString();
      }
   }

   public com.vmware.vim.binding.vim.ServiceLocator getService() {
      return this.service;
   }

   /**
    * Like every setter in this class, it replaces the stored reference outright; passing null
    * clears the field and makes toString print null for it.
    */
   public void setService(com.vmware.vim.binding.vim.ServiceLocator service) {
      this.service = service;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getFolder() {
      return this.folder;
   }

   public void setFolder(com.vmware.vim.binding.vmodl.ManagedObjectReference folder) {
      this.folder = folder;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   public void setDatastore(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   public java.lang.String getDiskMoveType() {
      return this.diskMoveType;
   }

   public void setDiskMoveType(java.lang.String diskMoveType) {
      this.diskMoveType = diskMoveType;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getPool() {
      return this.pool;
   }

   public void setPool(com.vmware.vim.binding.vmodl.ManagedObjectReference pool) {
      this.pool = pool;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(com.vmware.vim.binding.vmodl.ManagedObjectReference host) {
      this.host = host;
   }

   public com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator[] getDisk() {
      return this.disk;
   }

   /**
    * The array is kept as given; an entry added to or replaced in the caller's array after this
    * call also changes what this spec holds and prints.
    */
   public void setDisk(com.vmware.vim.binding.vim.vm.RelocateSpec.DiskLocator[] disk) {
      this.disk = disk;
   }

   public com.vmware.vim.binding.vim.vm.RelocateSpec.Transformation getTransform() {
      return this.transform;
   }

   public void setTransform(com.vmware.vim.binding.vim.vm.RelocateSpec.Transformation transform) {
      this.transform = transform;
   }

   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec[] getDeviceChange() {
      return this.deviceChange;
   }

   public void setDeviceChange(com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec[] deviceChange) {
      this.deviceChange = deviceChange;
   }

   public com.vmware.vim.binding.vim.vm.ProfileSpec[] getProfile() {
      return this.profile;
   }

   public void setProfile(com.vmware.vim.binding.vim.vm.ProfileSpec[] profile) {
      this.profile = profile;
   }

   public com.vmware.vim.binding.vim.encryption.CryptoSpec getCryptoSpec() {
      return this.cryptoSpec;
   }

   public void setCryptoSpec(com.vmware.vim.binding.vim.encryption.CryptoSpec cryptoSpec) {
      this.cryptoSpec = cryptoSpec;
   }

   /**
    * Builds the full text by walking every field in declaration order after the inherited dynamic
    * fields, expanding arrays into bracketed lists and nesting single objects through indent.
    */
   public java.lang.String toString() {
      // The 520 reflects the larger field count; it affects only the initial allocation, and the
      // builder expands as nested disk locators add text.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(520);
      objString.append("(vim.vm.RelocateSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("service = ");
      if (this.getService() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getService(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("folder = ");
      if (this.getFolder() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFolder(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("diskMoveType = ").append(this.getDiskMoveType()).append(",\n");
      objString.append("   ").append("pool = ");
      if (this.getPool() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getPool(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      // A two-element disk array prints as the header, then two lines each starting with six
      // spaces, the first ending with a comma, then three spaces and a closing bracket.
      objString.append("   ").append("disk = ");
      if (this.getDisk() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.DiskLocator) [\n");
         for (int i = 0; i < this.getDisk().length; i++) {
            objString.append("      ")
                     .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDisk()[i], true));
            if (i < this.getDisk().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Unlike the other object fields, transform is appended straight through append(Object), so
      // it prints its own string form or null with no indent applied.
      objString.append("   ").append("transform = ").append(this.getTransform()).append(",\n");
      objString.append("   ").append("deviceChange = ");
      if (this.getDeviceChange() == null) {
         objString.append("null");
      } else {
         // The device change list follows the same layout as disk; an empty array prints the
         // header line followed directly by the closing bracket.
         objString.append("(vim.vm.device.VirtualDeviceSpec) [\n");
         for (int i = 0; i < this.getDeviceChange().length; i++) {
            objString.append("      ")
                     .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDeviceChange()[i], true));
            if (i < this.getDeviceChange().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (this.getProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ProfileSpec) [\n");
         for (int i = 0; i < this.getProfile().length; i++) {
            objString.append("      ")
                     .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getProfile()[i], true));
            if (i < this.getProfile().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cryptoSpec = ");
      if (this.getCryptoSpec() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getCryptoSpec(), false));
      }
      // The final field ends with a newline and closing brace, matching the nested classes so all
      // three produce the same framing when nested.
      objString.append("\n}");
      return objString.toString();
   }
}
