/*
 * Holds an array of per-datastore usage entries together with a Calendar timestamp. Each entry is
 * a nested UsageOnDatastoreImpl that pairs a ManagedObjectReference to a datastore with three long
 * counters named committed, uncommitted and unshared. The outer object keeps the array by
 * reference, and its toString prints each entry by calling that entry's own toString, so the
 * nested dump follows whatever concrete class is stored in the array. Both types carry the
 * dynamicType and dynamicProperty fields inherited from DynamicDataImpl.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.StorageInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class StorageInfoImpl
   extends DynamicDataImpl
   implements StorageInfo {

   private static final long serialVersionUID = 1L;


   /**
    * May be null or empty, which toString shows differently; the entries are interface-typed, so
    * any StorageInfo.UsageOnDatastore implementation can be stored, not only the nested class
    * below.
    */
   private StorageInfo.UsageOnDatastore[] perDatastoreUsage;
   /**
    * Null until set; printed with Calendar's own toString rather than through any date format.
    */
   private Calendar timestamp;

   
   /**
    * Bean constructor.
    */
   public StorageInfoImpl() {
      super();
   }
   
   /**
    * Full constructor.
    */
   public StorageInfoImpl(
          StorageInfo.UsageOnDatastore[] perDatastoreUsage,
          Calendar timestamp) {
      super();
      this.perDatastoreUsage = perDatastoreUsage;
      this.timestamp = timestamp;
   }
   
   /**
    * UsageOnDatastore data object implementation.
    */
   public static
   class UsageOnDatastoreImpl
      extends DynamicDataImpl
      implements StorageInfo.UsageOnDatastore {

      /**
       * The nested class is static, so each entry is created and serialized on its own, without a
       * hidden reference to an outer StorageInfoImpl.
       */
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference datastore;
      /**
       * The three counters are primitives, so they start at 0 after the bean constructor and print
       * as 0, never null; nothing ties them to each other or rejects negative values.
       */
      private long committed;
      private long uncommitted;
      private long unshared;

      /**
       * Bean constructor.
       */
      public UsageOnDatastoreImpl() {
         super();
      }

      /**
       * Full constructor.
       */
      public UsageOnDatastoreImpl(
             ManagedObjectReference datastore,
             long committed,
             long uncommitted,
             long unshared) {
         // Takes the counters in the order committed, uncommitted, unshared; since all three are
         // long, swapping two compiles silently and only shows up in the stored values.
         super();
         this.datastore = datastore;
         this.committed = committed;
         this.uncommitted = uncommitted;
         this.unshared = unshared;
      }

      public ManagedObjectReference getDatastore() {
         return datastore;
      }

      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }

      public long getCommitted() {
         return committed;
      }

      public void setCommitted(long committed) {
         this.committed = committed;
      }

      public long getUncommitted() {
         return uncommitted;
      }

      public void setUncommitted(long uncommitted) {
         this.uncommitted = uncommitted;
      }

      public long getUnshared() {
         return unshared;
      }

      public void setUnshared(long unshared) {
         this.unshared = unshared;
      }

      /**
       * Returns string representation of the object.
       */
      public String toString() {
         // The header is vim.vm.UsageOnDatastore without the StorageInfo prefix, matching the type
         // label that the outer toString writes in front of the array.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.vm.UsageOnDatastore) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
            objString.append(StringUtil.indent("" + getDatastore(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("committed = ");
         objString.append(getCommitted());
         objString.append(",\n");
         objString.append("   ");
         objString.append("uncommitted = ");
         objString.append(getUncommitted());
         objString.append(",\n");
         objString.append("   ");
         objString.append("unshared = ");
         objString.append(getUnshared());
         objString.append("\n}");
         return objString.toString();
      }
   }

   public StorageInfo.UsageOnDatastore[] getPerDatastoreUsage() {
      return perDatastoreUsage;
   }

   public void setPerDatastoreUsage(StorageInfo.UsageOnDatastore[] perDatastoreUsage) {
      this.perDatastoreUsage = perDatastoreUsage;
   }
   
   public Calendar getTimestamp() {
      return timestamp;
   }

   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }
   
   /**
    * Returns string representation of the object.
    */
   public String toString() {
      // Example: two usage entries give a bracket line, the first entry followed by a comma, the
      // second without one, then the closing bracket, and finally the timestamp line.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.StorageInfo) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("perDatastoreUsage = ");
         if (getPerDatastoreUsage() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.UsageOnDatastore) [\n");
            for (int i = 0; i < getPerDatastoreUsage().length; i++) {
               objString.append("      ");
               // Concatenation with the empty string turns a null entry into the text null before
               // it reaches StringUtil.indent, which nests each entry under the array bracket.
               objString.append(StringUtil.indent("" + getPerDatastoreUsage()[i], true));
               if (i < getPerDatastoreUsage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   "); 
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("timestamp = ");
         // StringBuilder.append(Object) writes null when no timestamp is set.
         objString.append(getTimestamp());
         objString.append("\n}");
      return objString.toString();
   } 

}
