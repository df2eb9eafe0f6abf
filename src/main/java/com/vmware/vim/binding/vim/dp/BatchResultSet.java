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
 * The {@link BatchResultSet} data object defines data provider query result set for batch query
 * mode.
 */
@internal
@versionClass(version12.class)
@wsdlName("DataProviderBatchResultSet")
@data
@propertyOrder(
    "resultSets"
)
public interface BatchResultSet
      extends DynamicData
{
   /**
    * Cumulative result set.
    */
   @list
   @optional
   @versionClass(version12.class)
   public ResultSet[] getResultSets();

   /**
    * Cumulative result set.
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setResultSets(ResultSet[] resultSets);
}
