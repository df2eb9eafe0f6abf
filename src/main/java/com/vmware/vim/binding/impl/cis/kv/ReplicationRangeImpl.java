/*
 * Mutable holder for a single ReplicationRange.Scope value on top of the inherited dynamic type
 * and properties, with toString printing all of them as an indented block. The scope is null after
 * the no-argument constructor and stays so until setScope is called.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.ReplicationRange;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ReplicationRangeImpl extends DynamicDataImpl implements ReplicationRange {
   private static final long serialVersionUID = 1L;

   private ReplicationRange.Scope scope;

   public ReplicationRangeImpl() {
   }

   public ReplicationRangeImpl(
         ReplicationRange.Scope scope) {
      this.scope = scope;
   }

   public ReplicationRange.Scope getScope() {
      return this.scope;
   }

   public void setScope(ReplicationRange.Scope scope) {
      this.scope = scope;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.ReplicationRange) {\n");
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
      objString.append("   ").append("scope = ");
      // Scope is checked for null before being formatted, so an unset scope prints null instead of
      // going through StringUtil.indent. Otherwise its string form is indented with the flag
      // false, unlike array elements, which pass true.
      if (getScope() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getScope(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
