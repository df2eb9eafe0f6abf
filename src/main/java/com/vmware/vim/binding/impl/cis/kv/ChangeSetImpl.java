/*
 * Holds an array of Change objects on top of the DynamicDataImpl base, and renders that array as
 * an indented multi-line text block together with the inherited dynamicType and dynamicProperty.
 * The array is set through the constructor or setChanges, and is read back by getChanges and by
 * toString.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.Change;
import com.vmware.vim.binding.cis.kv.ChangeSet;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ChangeSetImpl extends DynamicDataImpl implements ChangeSet {
   private static final long serialVersionUID = 1L;

   /**
    * Kept as the exact array reference passed in, never copied, so later edits by the caller to
    * that array show up here; null is allowed and left as is.
    */
   private Change[] changes;

   public ChangeSetImpl() {
   }

   public ChangeSetImpl(
         Change[] changes) {
      this.changes = changes;
   }

   public Change[] getChanges() {
      return this.changes;
   }

   public void setChanges(Change[] changes) {
      this.changes = changes;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows as needed for long arrays.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.ChangeSet) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("changes = ");
      // A null array prints as null, while an empty one prints the header and the closing bracket
      // with nothing between; with two changes, a comma follows only the first element.
      if (getChanges() == null) {
         objString.append("null");
      } else {
         objString.append("(Change) [\n");
         for (int i = 0; i < getChanges().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getChanges()[i], true));
            if (i < getChanges().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
