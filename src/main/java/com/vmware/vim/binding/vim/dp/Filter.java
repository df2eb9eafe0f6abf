package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vim.version.VCDP_NestedFilters;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@link Filter} data object combines a set of
 * {@link PropertyPredicate} data objects and nested filters.
 */
@internal
@versionClass(version12.class)
@wsdlName("DataProviderFilter")
@data
@propertyOrder({
    "criteria",
    "nestedFilters",
    "operator"
})
public interface Filter
      extends DynamicData
{
   /**
    * Set of {@link PropertyPredicate} objects.
    */
   @list
   @optional
   @versionClass(version12.class)
   public PropertyPredicate[] getCriteria();

   /**
    * Set of {@link PropertyPredicate} objects.
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setCriteria(PropertyPredicate[] criteria);

   /**
    * Set of nested {@link Filter} objects.
    */
   @list
   @optional
   @versionClass(VCDP_NestedFilters.class)
   public Filter[] getNestedFilters();

   /**
    * Set of nested {@link Filter} objects.
    */
   @list
   @optional
   @versionClass(VCDP_NestedFilters.class)
   public void setNestedFilters(Filter[] nestedFilters);

   /**
    * {@link Filter} operator used to combine {@link Filter} criteria and nested
    * filters, given as a {@link LogicalOperator} name ("And" or "Or").
    */
   @optional
   @versionClass(version12.class)
   public String getOperator();

   /**
    * {@link Filter} operator used to combine {@link Filter} criteria and nested
    * filters, given as a {@link LogicalOperator} name ("And" or "Or").
    */
   @optional
   @versionClass(version12.class)
   public void setOperator(String operator);

   /**
    * Value indicating binary logical conjunction.
    */
   @internal
   @versionClass(version12.class)
   @wsdlName("DataProviderFilterLogicalOperator")
   public static enum LogicalOperator
   {
      /**
       * True when both operands are true.
       */
      And,

      /**
       * True when at least one operand is true.
       */
      Or;
   }
}
