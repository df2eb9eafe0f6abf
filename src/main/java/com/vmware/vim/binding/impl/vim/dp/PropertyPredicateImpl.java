/*
 * Describes one comparison against a named property. It holds the property name, an operator
 * string, and something to compare against: a single comparableValue, a comparableList, or a
 * comparableQueryIndex string. It also holds an arrayOperator string and a nullable ignoreCase
 * flag. Every field is plain storage with a getter and setter and no cross-field checks, so
 * nothing here stops several comparison fields being set at once, or all of them being left null.
 * ignoreCase has two getters that return the same field. toString prints all seven fields after
 * the inherited dynamic members.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dp.PropertyPredicate;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PropertyPredicateImpl extends DynamicDataImpl implements PropertyPredicate {
   private static final long serialVersionUID = 1L;

   /**
    * The name of the property to test, stored as any string.
    */
   private String property;
   private String operator;
   /**
    * Typed as Object, so it can hold any value; it is printed through its own toString.
    */
   private Object comparableValue;
   /**
    * An array of arbitrary objects, kept by reference rather than copied.
    */
   private Object[] comparableList;
   private String comparableQueryIndex;
   private String arrayOperator;
   /**
    * A boxed Boolean, so besides true and false it can be null, meaning unset. Callers that unbox
    * it must handle null.
    */
   private Boolean ignoreCase;

   public PropertyPredicateImpl() {
   }

   /**
    * Takes seven arguments in a fixed order. The four String parameters (property, operator,
    * comparableQueryIndex, arrayOperator) can be swapped without a compile error, so positions
    * matter.
    */
   public PropertyPredicateImpl(String property, String operator, Object comparableValue, Object[] comparableList, String comparableQueryIndex, String arrayOperator, Boolean ignoreCase) {
      this.property = property;
      this.operator = operator;
      this.comparableValue = comparableValue;
      this.comparableList = comparableList;
      this.comparableQueryIndex = comparableQueryIndex;
      this.arrayOperator = arrayOperator;
      this.ignoreCase = ignoreCase;
   }

   @Override
   public String getProperty() {
      return property;
   }

   @Override
   public void setProperty(String property) {
      this.property = property;
   }

   @Override
   public String getOperator() {
      return operator;
   }

   @Override
   public void setOperator(String operator) {
      this.operator = operator;
   }

   @Override
   public Object getComparableValue() {
      return comparableValue;
   }

   @Override
   public void setComparableValue(Object comparableValue) {
      this.comparableValue = comparableValue;
   }

   @Override
   public Object[] getComparableList() {
      return comparableList;
   }

   @Override
   public void setComparableList(Object[] comparableList) {
      this.comparableList = comparableList;
   }

   @Override
   public String getComparableQueryIndex() {
      return comparableQueryIndex;
   }

   @Override
   public void setComparableQueryIndex(String comparableQueryIndex) {
      this.comparableQueryIndex = comparableQueryIndex;
   }

   @Override
   public String getArrayOperator() {
      return arrayOperator;
   }

   @Override
   public void setArrayOperator(String arrayOperator) {
      this.arrayOperator = arrayOperator;
   }

   /**
    * Returns the same field as getIgnoreCase; toString uses this one.
    */
   @Override
   public Boolean isIgnoreCase() {
      return ignoreCase;
   }

   /**
    * Gives the identical result to isIgnoreCase.
    */
   @Override
   public Boolean getIgnoreCase() {
      return ignoreCase;
   }

   @Override
   public void setIgnoreCase(Boolean ignoreCase) {
      this.ignoreCase = ignoreCase;
   }

   @Override
   public String toString() {
      // 360 is the starting capacity, larger than in the other classes because seven fields follow
      // the dynamic members.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.dp.PropertyPredicate) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)  {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("property = ");
      objString.append(getProperty());
      objString.append(",\n");
      objString.append("   ");
      objString.append("operator = ");
      objString.append(getOperator());
      objString.append(",\n");
      objString.append("   ");
      objString.append("comparableValue = ");
      // A single object value goes through indent with false; null is printed directly.
      if (this.getComparableValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComparableValue(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("comparableList = ");
      if (this.getComparableList() == null) {
         objString.append("null");
      } else {
         // The header reads (ANY), matching the Object element type. For elements 5 and "x", the
         // list prints 5 with a comma and then x without one.
         objString.append("(ANY) [\n");
         for (int i = 0; i < this.getComparableList().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getComparableList()[i], true));
            if (i < this.getComparableList().length - 1)  {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("comparableQueryIndex = ");
      objString.append(getComparableQueryIndex());
      objString.append(",\n");
      objString.append("   ");
      objString.append("arrayOperator = ");
      objString.append(getArrayOperator());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ignoreCase = ");
      // StringBuilder appends a null Boolean as null, so unset and false stay distinguishable in
      // the output.
      objString.append(isIgnoreCase());
      objString.append("\n}");
      return objString.toString();
   }
}
