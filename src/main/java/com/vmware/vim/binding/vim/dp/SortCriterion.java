package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@link SortCriterion} data object defines sorting direction for
 * one property of managed object
 */
@internal
@versionClass(version12.class)
@wsdlName("DataProviderSortCriterion")
@data
@propertyOrder({
    "property",
    "sortDirection",
    "ignoreCase"
})
public interface SortCriterion
      extends DynamicData
{
   /**
    * Name of property
    */
   @versionClass(version12.class)
   public String getProperty();

   /**
    * Name of property
    */
   @versionClass(version12.class)
   public void setProperty(String property);

   /**
    * {@link SortCriterion} sort direction keyword ("Ascending" or
    * "Descending").
    */
   @optional
   @versionClass(version12.class)
   public String getSortDirection();

   /**
    * {@link SortCriterion} sort direction keyword ("Ascending" or
    * "Descending").
    */
   @optional
   @versionClass(version12.class)
   public void setSortDirection(String sortDirection);

   /**
    * Case insensitive sorting.
    *
    * @deprecated use {@link #getIgnoreCase()} instead.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isIgnoreCase();

   /**
    * Case insensitive sorting.
    */
   @optional
   @versionClass(version12.class)
   public Boolean getIgnoreCase();

   /**
    * Case insensitive sorting.
    *
    * @param ignoreCase the new value.
    */
   @optional
   @versionClass(version12.class)
   public void setIgnoreCase(Boolean ignoreCase);

   /**
    * Sorting direction.
    */
   @internal
   @versionClass(version12.class)
   @wsdlName("DataProviderSortCriterionSortDirection")
   public static enum SortDirection
   {
      /**
       * Ascending sort direction.
       */
      Ascending,

      /**
       * Descending sort direction.
       */
      Descending;
   }
}
