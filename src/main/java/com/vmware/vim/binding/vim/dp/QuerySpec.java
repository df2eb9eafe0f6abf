package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@link QuerySpec} data object defines data provider query specification
 */
@internal
@versionClass(version12.class)
@wsdlName("DataProviderQuerySpec")
@data
@propertyOrder({
    "properties",
    "resourceModel",
    "filter",
    "sortCriteria",
    "offset",
    "limit",
    "returnTotalCount"
})
public interface QuerySpec
      extends DynamicData
{
   /**
    * Paths of the requested properties of the object.
    */
   @map
   @optional
   @versionClass(version12.class)
   public String[] getProperties();

   /**
    * Paths of the requested properties of the object.
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setProperties(String[] properties);

   /**
    * Resource model name, as in {@link ResourceModelInfo}.
    */
   @versionClass(version12.class)
   public String getResourceModel();

   /**
    * Resource model name, as in {@link ResourceModelInfo}.
    */
   @versionClass(version12.class)
   public void setResourceModel(String resourceModel);

   /**
    * {@link Filter} set of {@link PropertyPredicate} criteria
    */
   @optional
   @versionClass(version12.class)
   public Filter getFilter();

   /**
    * {@link Filter} set of {@link PropertyPredicate} criteria
    */
   @optional
   @versionClass(version12.class)
   public void setFilter(Filter filter);

   /**
    * Set of {@link SortCriterion} data objects. The first element in the set
    * specifies primary sorting criterion, the second element - secondary and so on.
    */
   @list
   @optional
   @versionClass(version12.class)
   public SortCriterion[] getSortCriteria();

   /**
    * Set of {@link SortCriterion} data objects. The first element in the set
    * specifies primary sorting criterion, the second element - secondary and so on.
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setSortCriteria(SortCriterion[] sortCriteria);

   /**
    * Offset of desired data retrieval in the collection of results satisfied to {@link QuerySpec} criteria
    */
   @optional
   @versionClass(version12.class)
   public Integer getOffset();

   /**
    * Offset of desired data retrieval in the collection of results satisfied to {@link QuerySpec} criteria
    */
   @optional
   @versionClass(version12.class)
   public void setOffset(Integer offset);

   /**
    * Limit on the number of resulting {@link ResourceItem} data objects.
    */
   @optional
   @versionClass(version12.class)
   public Integer getLimit();

   /**
    * Limit on the number of resulting {@link ResourceItem} data objects.
    */
   @optional
   @versionClass(version12.class)
   public void setLimit(Integer limit);

   /**
    * Whether to return the total count of available elements.
    *
    * @deprecated use {@link #getReturnTotalCount()} instead.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isReturnTotalCount();

   /**
    * Whether to return the total count of available elements.
    */
   @optional
   @versionClass(version12.class)
   public Boolean getReturnTotalCount();

   /**
    * Whether to return the total count of available elements.
    *
    * @param returnTotalCount the new value.
    */
   @optional
   @versionClass(version12.class)
   public void setReturnTotalCount(Boolean returnTotalCount);
}
