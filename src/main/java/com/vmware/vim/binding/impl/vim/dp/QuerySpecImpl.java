/*
 * Holds the parameters of a data provider query as a plain data object built on DynamicDataImpl:
 * requested property names, a resource model name, a filter, sort criteria, an offset, a limit and
 * a total-count flag. Values come in through the all-fields constructor or the setters and are
 * stored as given, with no checks and no copies. toString prints the inherited dynamic fields
 * first, then each own field in declaration order, and nests the filter and the sort criteria
 * through their own toString text.
 */
package com.vmware.vim.binding.impl.vim.dp;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data provider service query specification
 */
public class QuerySpecImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.dp.QuerySpec { 

   /**
    * Declared explicitly so Java serialization uses this fixed value instead of one computed from
    * the class shape.
    */
   private final static long serialVersionUID = 1L;

   private String[] properties;
   private String resourceModel;
   private com.vmware.vim.binding.vim.dp.Filter filter;
   private com.vmware.vim.binding.vim.dp.SortCriterion[] sortCriteria;
   /**
    * Wrapper types let null stand for an unset value; nothing here checks ranges, so a negative
    * offset or limit is stored as given.
    */
   private Integer offset;
   private Integer limit;
   private Boolean returnTotalCount;

   public QuerySpecImpl() {
   }

   /**
    * Assigns every field directly; arrays are kept by reference, so later edits to a passed array
    * also change this spec.
    */
   public QuerySpecImpl(
      final  String[] properties,
      final  String resourceModel,
      final  com.vmware.vim.binding.vim.dp.Filter filter,
      final  com.vmware.vim.binding.vim.dp.SortCriterion[] sortCriteria,
      final  Integer offset,
      final  Integer limit,
      final  Boolean returnTotalCount
   ) {
      this.properties = properties;
      this.resourceModel = resourceModel;
      this.filter = filter;
      this.sortCriteria = sortCriteria;
      this.offset = offset;
      this.limit = limit;
      this.returnTotalCount = returnTotalCount;
   }

   @Override
   public String[] getProperties() {
      return this.properties;
   }

   @Override
   public void setProperties(final String[] properties) {
      this.properties = properties;
   }

   @Override
   public String getResourceModel() {
      return this.resourceModel;
   }

   @Override
   public void setResourceModel(final String resourceModel) {
      this.resourceModel = resourceModel;
   }

   @Override
   public com.vmware.vim.binding.vim.dp.Filter getFilter() {
      return this.filter;
   }

   @Override
   public void setFilter(final com.vmware.vim.binding.vim.dp.Filter filter) {
      this.filter = filter;
   }

   @Override
   public com.vmware.vim.binding.vim.dp.SortCriterion[] getSortCriteria() {
      return this.sortCriteria;
   }

   @Override
   public void setSortCriteria(final com.vmware.vim.binding.vim.dp.SortCriterion[] sortCriteria) {
      this.sortCriteria = sortCriteria;
   }

   @Override
   public Integer getOffset() {
      return this.offset;
   }

   @Override
   public void setOffset(final Integer offset) {
      this.offset = offset;
   }

   @Override
   public Integer getLimit() {
      return this.limit;
   }

   @Override
   public void setLimit(final Integer limit) {
      this.limit = limit;
   }

   /**
    * Reads the same field as getReturnTotalCount, so the two never disagree; toString uses this
    * one.
    */
   @Override
   public Boolean isReturnTotalCount() {
      return this.returnTotalCount;
   }

   @Override
   public Boolean getReturnTotalCount() {
      return this.returnTotalCount;
   }

   @Override
   public void setReturnTotalCount(final Boolean returnTotalCount) {
      this.returnTotalCount = returnTotalCount;
   }

   @Override
   public String toString() {
      // 360 is only the starting capacity; the builder grows past it for long arrays.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.dp.QuerySpec) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element but the last, so three entries get commas after indexes 0
         // and 1. An empty array prints the opening and closing bracket lines with nothing
         // between, unlike the bare "null" printed for a null array.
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
      objString.append("   ").append("properties = ");
      if (getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i0 = 0; i0 < getProperties().length; i0++) {
            // Property names are appended directly, without StringUtil.indent; a null entry prints
            // as "null".
            objString.append("      ").append(getProperties()[i0]);
            if (i0 < getProperties().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resourceModel = ").append(getResourceModel()).append(",\n");
      objString.append("   ").append("filter = ");
      if (getFilter() == null) {
         objString.append("null");
      } else {
         // Concatenating with "" turns the filter into its toString text before StringUtil.indent
         // receives it.
         objString.append(StringUtil.indent("" + getFilter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("sortCriteria = ");
      if (getSortCriteria() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dp.SortCriterion) [\n");
         for (int i0 = 0; i0 < getSortCriteria().length; i0++) {
            objString.append("      ").append(StringUtil.indent("" + getSortCriteria()[i0], true));
            if (i0 < getSortCriteria().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("offset = ").append(getOffset()).append(",\n");
      objString.append("   ").append("limit = ").append(getLimit()).append(",\n");
      // The last field ends with a bare newline instead of ",\n", so no comma comes before the
      // closing brace; a null flag prints "null".
      objString.append("   ").append("returnTotalCount = ").append(isReturnTotalCount()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
