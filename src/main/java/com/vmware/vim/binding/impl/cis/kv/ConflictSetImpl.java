/*
 * Wraps an array of Conflict objects in a DynamicDataImpl data object and prints it as a nested
 * text block. The constructor and setter store the array as given, and toString walks it element
 * by element after the inherited dynamicType and dynamicProperty fields.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.Conflict;
import com.vmware.vim.binding.cis.kv.ConflictSet;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ConflictSetImpl extends DynamicDataImpl implements ConflictSet {
   private static final long serialVersionUID = 1L;

   /**
    * Shared with the caller by reference; null means unset and prints as null, which is distinct
    * from an empty array.
    */
   private Conflict[] conflicts;

   public ConflictSetImpl() {
   }

   public ConflictSetImpl(
         Conflict[] conflicts) {
      this.conflicts = conflicts;
   }

   public Conflict[] getConflicts() {
      return this.conflicts;
   }

   public void setConflicts(Conflict[] conflicts) {
      this.conflicts = conflicts;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.ConflictSet) {\n");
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
      objString.append("   ").append("conflicts = ");
      if (getConflicts() == null) {
         objString.append("null");
      } else {
         // The "(Conflict) [" header is written for any non-null array, so even a zero-length
         // array yields the header, a newline and the indented closing bracket.
         objString.append("(Conflict) [\n");
         for (int i = 0; i < getConflicts().length; i++) {
            // Each element is turned into text by its own toString through string concatenation,
            // so nested Conflict blocks appear inside this one; a null element prints as null.
            objString.append("      ").append(StringUtil.indent("" + getConflicts()[i], true));
            if (i < getConflicts().length - 1) {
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
