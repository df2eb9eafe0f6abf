/*
 * Holds the result of a catalog change query: two vclock values, two flags and an array of
 * per-object change records. The change records are instances of the nested VStorageObjectInfoImpl
 * type. Fields are filled either by the all-arguments constructor or by setters, and read back
 * through getters with no checks or copies. toString walks the inherited dynamic fields and then
 * each field in declared order. It builds an indented multi-line dump, and nested objects
 * contribute their own toString text through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.CatalogChangeResult;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.VClockInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type stores the information about changes between a catalog
 * vclock and the current vclock.
 */
public class CatalogChangeResultImpl extends DynamicDataImpl implements CatalogChangeResult {

   /**
    * Fixed version id for Java serialization; serialized instances deserialize against this class
    * only while the value matches.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves both vclock references and the array null and both flags false, so callers filling the
    * object through setters must set every field they rely on.
    */
   public CatalogChangeResultImpl() {
   }

   /**
    * Stores each argument as given, with no null checks; the array reference is kept rather than
    * copied, so later writes into the caller's array show through getChangedVStorageObject.
    */
   public CatalogChangeResultImpl(
         VClockInfo lastVClockTime,
         VClockInfo tidyVClockTime,
         boolean doFullSync,
         boolean allRecordsReturned,
         CatalogChangeResult.VStorageObjectInfo[] changedVStorageObject) {
      this.lastVClockTime = lastVClockTime;
      this.tidyVClockTime = tidyVClockTime;
      this.doFullSync = doFullSync;
      this.allRecordsReturned = allRecordsReturned;
      this.changedVStorageObject = changedVStorageObject;
   }

   /**
    * This data object type stores information about a changed vStorageObject.
    */
   public static class VStorageObjectInfoImpl extends DynamicDataImpl
         implements VStorageObjectInfo {

      /**
       * Same fixed serialization id as the outer class; each class carries its own.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves id, vclock and changeType null until set.
       */
      public VStorageObjectInfoImpl() {
      }

      /**
       * Stores the three values as given; changeType is a free string and is not checked against
       * any set of allowed values.
       */
      public VStorageObjectInfoImpl(
            ID id,
            VClockInfo vclock,
            String changeType) {
         this.id = id;
         this.vclock = vclock;
         this.changeType = changeType;
      }

      /**
       * ID to identify vStorageObject.
       */
      private ID id;

      /**
       * @see #getId
       * @see #setId
       */
      @Override
      public ID getId() {
         // Returns the stored reference itself, so a caller changing that ID object changes what
         // this record holds.
         return this.id;
      }

      @Override
      public void setId(ID id) {
         this.id = id;
      }

      /**
       * VClock for vstorageObject.
       */
      private VClockInfo vclock;

      /**
       * @see #getVclock
       * @see #setVclock
       */
      @Override
      public VClockInfo getVclock() {
         return this.vclock;
      }

      @Override
      public void setVclock(VClockInfo vclock) {
         this.vclock = vclock;
      }

      /**
       * Change Type of vStorageObject
       */
      private String changeType;

      /**
       * @see #getChangeType
       * @see #setChangeType
       */
      @Override
      public String getChangeType() {
         // May be null when built with the no-arg constructor and never set.
         return this.changeType;
      }

      @Override
      public void setChangeType(String changeType) {
         this.changeType = changeType;
      }

      @Override
      public String toString() {
         // 200 is only an initial capacity hint; the builder grows if the text runs longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vslm.VStorageObjectInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints "null", while an empty array prints the header and a closing
         // bracket with no entries, as "(vmodl.DynamicProperty) [" then a line "   ]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // The empty-string concatenation turns each element into its toString text, with a
               // null element becoming "null", before StringUtil.indent places it after the
               // six-space prefix.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Adds a comma after every element but the last; with three elements, indices 0 and
               // 1 get a comma and index 2 does not.
               if ((i < getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("id = ");
         if (getId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getId(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vclock = ");
         if (getVclock() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVclock(), false));
         }
         objString.append(",\n");
         // changeType has no null branch; StringBuilder.append writes a null String as "null", so
         // the output looks the same as for the other fields.
         objString.append("   ").append("changeType = ").append(getChangeType()).append("\n");
         // The closing brace needs no newline of its own because the last field line already ended
         // with one.
         objString.append("}");
         return objString.toString();
      }

   }


   /**
    * last vclock for given datastore.
    */
   private VClockInfo lastVClockTime;

   /**
    * @see #getLastVClockTime
    * @see #setLastVClockTime
    */
   @Override
   public VClockInfo getLastVClockTime() {
      // Returns the stored VClockInfo itself, not a copy.
      return this.lastVClockTime;
   }

   @Override
   public void setLastVClockTime(VClockInfo lastVClockTime) {
      this.lastVClockTime = lastVClockTime;
   }

   /**
    * Tidy vclock info for given datastore.
    */
   private VClockInfo tidyVClockTime;

   /**
    * @see #getTidyVClockTime
    * @see #setTidyVClockTime
    */
   @Override
   public VClockInfo getTidyVClockTime() {
      // Null unless set by the constructor or setter.
      return this.tidyVClockTime;
   }

   @Override
   public void setTidyVClockTime(VClockInfo tidyVClockTime) {
      this.tidyVClockTime = tidyVClockTime;
   }

   /**
    * whether Catalog sync requires full sync of all VStorageObject.
    */
   private boolean doFullSync;

   /**
    * @see #isDoFullSync
    * @see #setDoFullSync
    */
   @Override
   public boolean isDoFullSync() {
      // A primitive flag, so it is never null; an object from the no-arg constructor reads false.
      return this.doFullSync;
   }

   @Override
   public void setDoFullSync(boolean doFullSync) {
      this.doFullSync = doFullSync;
   }

   /**
    * true if all records returned between input and latest vclock.
    */
   private boolean allRecordsReturned;

   /**
    * @see #isAllRecordsReturned
    * @see #setAllRecordsReturned
    */
   @Override
   public boolean isAllRecordsReturned() {
      // Also a primitive that defaults to false when never set.
      return this.allRecordsReturned;
   }

   @Override
   public void setAllRecordsReturned(boolean allRecordsReturned) {
      this.allRecordsReturned = allRecordsReturned;
   }

   /**
    * Array of vStorageObject which are modified after input time
    */
   private VStorageObjectInfo[] changedVStorageObject;

   /**
    * @see #getChangedVStorageObject
    * @see #setChangedVStorageObject
    */
   @Override
   public VStorageObjectInfo[] getChangedVStorageObject() {
      // Returns the internal array itself, which may be null; writing into it changes this
      // object's contents.
      return this.changedVStorageObject;
   }

   @Override
   public void setChangedVStorageObject(VStorageObjectInfo[] changedVStorageObject) {
      this.changedVStorageObject = changedVStorageObject;
   }

   @Override
   public String toString() {
      // Capacity hint of 280, larger than the nested type's 200, since this type prints more
      // fields.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vslm.CatalogChangeResult) {\n");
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
      objString.append("   ").append("lastVClockTime = ");
      if (getLastVClockTime() == null) {
         objString.append("null");
      } else {
         // The vclock is printed through its own toString and indented by StringUtil.indent, so a
         // multi-line value stays nested under this field.
         objString.append(StringUtil.indent("" + getLastVClockTime(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("tidyVClockTime = ");
      if (getTidyVClockTime() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTidyVClockTime(), false));
      }
      objString.append(",\n");
      // Both flags print as true or false, with no null case possible.
      objString.append("   ").append("doFullSync = ").append(isDoFullSync()).append(",\n");
      objString.append("   ").append("allRecordsReturned = ").append(isAllRecordsReturned()).append(",\n");
      objString.append("   ").append("changedVStorageObject = ");
      if (getChangedVStorageObject() == null) {
         objString.append("null");
      } else {
         // Each element prints through its own toString, so a VStorageObjectInfoImpl expands into
         // its full "(vim.vslm.VStorageObjectInfo) {" block within this list.
         objString.append("(vim.vslm.VStorageObjectInfo) [\n");
         for (int i = 0; i < getChangedVStorageObject().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getChangedVStorageObject()[i], true));
            if ((i < getChangedVStorageObject().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field takes no trailing comma; its newline and the closing brace are appended
      // together here.
      objString.append("\n}");
      return objString.toString();
   }

}
