/*
 * Builds a filter tree from three parts: a flat array of PropertyPredicate criteria, an array of
 * child Filter objects, and an operator string, all stored as given. Because nestedFilters holds
 * Filter values, filters can nest to any depth. toString walks that tree by calling each child's
 * toString, which for FilterImpl children runs this same method one level deeper. The output lists
 * the dynamic members, then criteria, nested filters and the operator, in that order.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dp.Filter;
import com.vmware.vim.binding.vim.dp.PropertyPredicate;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FilterImpl extends DynamicDataImpl implements Filter {
   private static final long serialVersionUID = 1L;

   /**
    * The predicates at this level; they may be null or empty independently of nestedFilters.
    */
   private PropertyPredicate[] criteria;
   /**
    * Child filters, each of which may carry its own criteria and children.
    */
   private Filter[] nestedFilters;
   /**
    * Kept as a raw string; no value is checked here.
    */
   private String operator;

   public FilterImpl() {
   }

   /**
    * Stores all three arguments without checks or copies.
    */
   public FilterImpl(PropertyPredicate[] criteria, Filter[] nestedFilters, String operator) {
      this.criteria = criteria;
      this.nestedFilters = nestedFilters;
      this.operator = operator;
   }

   @Override
   public PropertyPredicate[] getCriteria() {
      return criteria;
   }

   @Override
   public void setCriteria(PropertyPredicate[] criteria) {
      this.criteria = criteria;
   }

   @Override
   public Filter[] getNestedFilters() {
      return nestedFilters;
   }

   @Override
   public void setNestedFilters(Filter[] nestedFilters) {
      this.nestedFilters = nestedFilters;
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
   public String toString() {
      // 200 is only a starting capacity; nested filters can make the text far longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.dp.Filter) {\n");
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
      objString.append("criteria = ");
      // Each array field has its own null branch, so criteria can print as null while
      // nestedFilters prints a list.
      if (this.getCriteria() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dp.PropertyPredicate) [\n");
         for (int i = 0; i < this.getCriteria().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getCriteria()[i], true));
            if (i < this.getCriteria().length - 1)  {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("nestedFilters = ");
      if (this.getNestedFilters() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dp.Filter) [\n");
         for (int i = 0; i < this.getNestedFilters().length; i++) {
            objString.append("      ");
            // For a FilterImpl child, this concatenation calls the same toString recursively, and
            // indent is then applied to the whole child block.
            objString.append(StringUtil.indent("" + this.getNestedFilters()[i], true));
            if (i < this.getNestedFilters().length - 1)  {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("operator = ");
      // A null operator prints as null through StringBuilder's append.
      objString.append(getOperator());
      objString.append("\n}");
      return objString.toString();
   }
}
