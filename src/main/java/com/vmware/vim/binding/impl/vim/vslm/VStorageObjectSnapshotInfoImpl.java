/*
 * Holds an array of snapshot records. Each record is a nested VStorageObjectSnapshotImpl with its
 * own ID, a parent ID, a backing object ID string, a creation time and a description. The outer
 * object only stores the array reference it is given, and does no sorting, filtering or checking
 * of the entries. Its toString embeds each element's own toString output, so one call renders the
 * full list of snapshots with every field.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VStorageObjectSnapshotInfoImpl extends DynamicDataImpl
implements VStorageObjectSnapshotInfo {
   private static final long serialVersionUID = 1L;

   /**
    * The array may be null or empty, and toString prints these two cases differently. Null prints
    * snapshots = null. An empty array prints the element-type header followed directly by the
    * closing bracket.
    */
   private VStorageObjectSnapshot[] snapshots;


   public VStorageObjectSnapshotInfoImpl() {
   }

   public VStorageObjectSnapshotInfoImpl(VStorageObjectSnapshot[] snapshots) {
      this.snapshots = snapshots;
   }

   /**
    * Each record keeps all five values as plain references set by the constructor or the setters.
    * Nothing here ties parentId to another record's id.
    */
   public static class VStorageObjectSnapshotImpl extends DynamicDataImpl
   implements VStorageObjectSnapshot {
      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.vslm.ID id;

      private com.vmware.vim.binding.vim.vslm.ID parentId;

      private java.lang.String backingObjectId;

      /**
       * The Calendar is stored by reference. Changing the caller's Calendar after setting it also
       * changes this snapshot's creation time.
       */
      private java.util.Calendar createTime;

      private java.lang.String description;


      public VStorageObjectSnapshotImpl() {
      }

      public VStorageObjectSnapshotImpl(com.vmware.vim.binding.vim.vslm.ID id,
                                        com.vmware.vim.binding.vim.vslm.ID parentId,
                                        java.lang.String backingObjectId,
                                        java.util.Calendar createTime,
                                        java.lang.String description) {
         this.id = id;
         this.parentId = parentId;
         this.backingObjectId = backingObjectId;
         this.createTime = createTime;
         this.description = description;
      }

      public com.vmware.vim.binding.vim.vslm.ID getId() { return id; }
      public void setId(com.vmware.vim.binding.vim.vslm.ID id) { this.id = id; }

      public com.vmware.vim.binding.vim.vslm.ID getParentId() { return parentId; }
      public void setParentId(com.vmware.vim.binding.vim.vslm.ID parentId) { this.parentId = parentId; }

      public java.lang.String getBackingObjectId() { return backingObjectId; }
      public void setBackingObjectId(java.lang.String backingObjectId) { this.backingObjectId = backingObjectId; }

      public java.util.Calendar getCreateTime() { return createTime; }
      public void setCreateTime(java.util.Calendar createTime) { this.createTime = createTime; }

      public java.lang.String getDescription() { return description; }
      public void setDescription(java.lang.String description) { this.description = description; }


      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.vslm.VStorageObjectSnapshot) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         
         objString.append("   ").append("id = ");
         // Both ID fields are null-checked before StringUtil.indent is called. A snapshot without
         // a parent, for example, prints parentId = null.
         if (getId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getId(), false));
         }
         objString.append(",\n");
         
         objString.append("   ").append("parentId = ");
         if (getParentId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getParentId(), false));
         }
         objString.append(",\n");
         
         objString.append("   ").append("backingObjectId = ").append(getBackingObjectId()).append(",\n");
         // createTime is appended as an Object, so the text is Calendar's own toString output
         // rather than a formatted date. A null value prints as null.
         objString.append("   ").append("createTime = ").append(getCreateTime()).append(",\n");
         // description is the last field, so it ends with a bare newline and no comma.
         objString.append("   ").append("description = ").append(getDescription()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public VStorageObjectSnapshot[] getSnapshots() { return snapshots; }
   public void setSnapshots(VStorageObjectSnapshot[] snapshots) { this.snapshots = snapshots; }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vslm.VStorageObjectSnapshotInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ").append("snapshots = ");
      if (getSnapshots() == null) {
         objString.append("null");
      } else {
         // Each snapshot is converted with its own toString and indented as an array element. With
         // three snapshots, commas follow indices 0 and 1 but not 2.
         objString.append("(vim.vslm.VStorageObjectSnapshot) [\n");
         for (int i = 0; i < getSnapshots().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getSnapshots()[i], true));
            if (i < getSnapshots().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // snapshots is the final entry of the outer object, so the block closes with a newline and
      // then the brace, with no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
