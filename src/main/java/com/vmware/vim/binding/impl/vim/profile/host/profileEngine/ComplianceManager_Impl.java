/*
 * Serves only as a container for the nested ExpressionMetaArrayImpl and has no members of its own.
 * That nested class wraps one ExpressionMetadata array as a DynamicDataImpl implementing
 * ComplianceManager.ExpressionMetaArray. The array enters through the constructor or setter and
 * leaves through the getter as the same reference. toString walks the array to build a labelled,
 * indented listing.
 */
package com.vmware.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ExpressionMetadata;
import com.vmware.vim.binding.vim.profile.host.profileEngine.ComplianceManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This is an internal implementation class.
 * Users must instead reference the target interface directly.
 */
public class ComplianceManager_Impl {

   /**
    * This is an internal implementation class.
    * Users must instead reference the target interface directly.
    */
   public static class ExpressionMetaArrayImpl extends DynamicDataImpl implements ComplianceManager.ExpressionMetaArray {

      private static final long serialVersionUID = 1L;

      /**
       * The array is kept exactly as passed in. A null array and an empty array are distinct
       * states: the first prints as null, the second as an empty bracket pair under the label.
       */
      private ExpressionMetadata[] exprMeta;

      // Constructors
      public ExpressionMetaArrayImpl() {
         super();
      }

      // With all properties
      public ExpressionMetaArrayImpl(ExpressionMetadata[] exprMeta ) {
         super();
         this.exprMeta = exprMeta;
      }

      // Property accessors
      public ExpressionMetadata[] getExprMeta() {
         // The getter returns the stored reference itself, so changing an element of the returned
         // array changes what this object holds and what toString prints.
         return this.exprMeta;
      }

      public void setExprMeta(ExpressionMetadata[] exprMeta) {
         this.exprMeta = exprMeta;
      }

      public String toString() {

         // 120 is only a starting capacity, and longer element output makes the builder grow.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.profile.host.profileEngine.ExpressionMetaArray) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i< getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent((""+getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length -1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("exprMeta = ");
         if (getExprMeta() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.ExpressionMetadata) [\n");
            // Each element goes through its own toString and then StringUtil.indent with true,
            // prefixed by six spaces. For three elements, the first two lines end in a comma and
            // the third does not.
            for (int i=0; i< getExprMeta().length; i++) {
               objString.append("      ").append(StringUtil.indent((""+getExprMeta()[i]), true));
               if (i < getExprMeta().length -1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // exprMeta is the last entry, so its bracket is followed by a newline and the closing
         // brace rather than a comma.
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }
   }
}
