/*
 * Pairs an array-update operation and a remove key, both passed to the superclass, with the rule
 * description the operation applies to, and prints all three as a nested multi-line block. The
 * info field is the only state declared here, and it may be null.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class RuleSpecImpl extends ArrayUpdateSpecImpl implements RuleSpec {
private static final long serialVersionUID = 1L;

   public RuleSpecImpl() {
   }


   /**
    * Operation and removeKey go straight to the superclass constructor; info is stored by
    * reference, so later changes to that object show through getInfo.
    */
   public RuleSpecImpl(ArrayUpdateSpec.Operation operation, Object removeKey, RuleInfo info) {
      super(operation, removeKey);
      this.info = info;
   }
   
   private RuleInfo info;
   
   public RuleInfo getInfo() {
      return this.info; 
   }
   
   public void setInfo(RuleInfo val) {
      this.info = val;
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.RuleSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if ( this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i ) {
             objString.append("      ").append(StringUtil
                     .indent(""+this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length -1 )
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("operation = ").append(this.getOperation()).append(",\n");
      objString.append("   ").append("removeKey = ");
      if (this.getRemoveKey() == null) {
         objString.append("null");
      } else {
         // Non-null values are turned into text through their own toString, which for info is its
         // full multi-line block. That text is passed to StringUtil.indent with false, unlike the
         // list elements above, which use true.
         objString.append(StringUtil
                 .indent("" + this.getRemoveKey(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("info = ");
      if (this.getInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil
                 .indent("" + this.getInfo(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
