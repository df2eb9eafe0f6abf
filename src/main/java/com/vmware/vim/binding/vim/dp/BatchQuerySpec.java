package com.vmware.vim.binding.vim.dp;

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
 * The {@link BatchQuerySpec} data object defines a batch of data provider query specifications.
 */
@internal
@versionClass(version12.class)
@wsdlName("DataProviderBatchQuerySpec")
@data
@propertyOrder(
    "querySpecs"
)
public interface BatchQuerySpec
      extends DynamicData
{
   /**
    * Set of {@link QuerySpec} data objects to be executed in batch mode.
    */
   @list
   @optional
   @versionClass(version12.class)
   public QuerySpec[] getQuerySpecs();

   /**
    * Set of {@link QuerySpec} data objects to be executed in batch mode.
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setQuerySpecs(QuerySpec[] querySpecs);
}
