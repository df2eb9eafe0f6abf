/*
 * Names one property, a direction string and a case flag used to order query results, held as a
 * DynamicDataImpl subclass. Values are set by the constructor or setters and returned as stored,
 * and nothing here checks the direction string. toString writes the inherited dynamic fields, then
 * the three values, one per line.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification of property and direction to sort a query result
 */
public class SortCriterionImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.dp.SortCriterion { 

   private final static long serialVersionUID = 1L;

   private String property;
   /**
    * A free-form String; any value, including null, is stored unchanged.
    */
   private String sortDirection;
   private Boolean ignoreCase;

   public SortCriterionImpl() {
   }

   public SortCriterionImpl(
      final  String property,
      final  String sortDirection,
      final  Boolean ignoreCase
   ) {
      this.property = property;
      this.sortDirection = sortDirection;
      this.ignoreCase = ignoreCase;
   }

   @Override
   public String getProperty() {
      return this.property;
   }

   @Override
   public void setProperty(final String property) {
      this.property = property;
   }

   @Override
   public String getSortDirection() {
      return this.sortDirection;
   }

   @Override
   public void setSortDirection(final String sortDirection) {
      this.sortDirection = sortDirection;
   }

   /**
    * Reads the same field as getIgnoreCase; both return the wrapper, so unboxing it to boolean
    * when it is unset throws NullPointerException.
    */
   @Override
   public Boolean isIgnoreCase() {
      return this.ignoreCase;
   }

   @Override
   public Boolean getIgnoreCase() {
      return this.ignoreCase;
   }

   @Override
   public void setIgnoreCase(final Boolean ignoreCase) {
      this.ignoreCase = ignoreCase;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity hint.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.dp.SortCriterion) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property is concatenated with "" so a null entry prints as "null" before
         // indenting; commas go after every entry except the last.
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("property = ").append(getProperty()).append(",\n");
      objString.append("   ").append("sortDirection = ").append(getSortDirection()).append(",\n");
      // Final field, so a bare newline and no comma come before the closing brace; a null flag
      // prints "null".
      objString.append("   ").append("ignoreCase = ").append(isIgnoreCase()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
