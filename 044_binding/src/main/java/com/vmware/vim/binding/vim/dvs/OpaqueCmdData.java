package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"opaqueData"})
public interface OpaqueCmdData extends DynamicData {

   Binary getOpaqueData();

   void setOpaqueData(Binary opaqueData);
}
