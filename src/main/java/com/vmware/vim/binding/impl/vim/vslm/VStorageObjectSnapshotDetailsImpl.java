/*
 * Carries a snapshot's path string and changed-block-tracking ID string as a serializable data
 * object built on DynamicDataImpl. Both values are null after the no-argument constructor. They
 * can be set together through the two-argument constructor or separately through the setters.
 * toString prints them after the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotDetails;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VStorageObjectSnapshotDetailsImpl extends DynamicDataImpl
implements VStorageObjectSnapshotDetails {
   private static final long serialVersionUID = 1L;

   private java.lang.String path;

   private java.lang.String changedBlockTrackingId;


   public VStorageObjectSnapshotDetailsImpl() {
   }

   public VStorageObjectSnapshotDetailsImpl(java.lang.String path,
                                            java.lang.String changedBlockTrackingId) {
      this.path = path;
      this.changedBlockTrackingId = changedBlockTrackingId;
   }

   public java.lang.String getPath() { return path; }
   public void setPath(java.lang.String path) { this.path = path; }

   public java.lang.String getChangedBlockTrackingId() { return changedBlockTrackingId; }
   public void setChangedBlockTrackingId(java.lang.String changedBlockTrackingId) { this.changedBlockTrackingId = changedBlockTrackingId; }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vslm.VStorageObjectSnapshotDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma is written only when i is below length minus one. A single property therefore
         // gets none, and an empty array prints just the header and the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      // Both strings are appended without a null check, so an unset value prints as null.
      // changedBlockTrackingId comes last and ends with a bare newline instead of a comma.
      objString.append("   ").append("path = ").append(getPath()).append(",\n");
      objString.append("   ").append("changedBlockTrackingId = ").append(getChangedBlockTrackingId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
