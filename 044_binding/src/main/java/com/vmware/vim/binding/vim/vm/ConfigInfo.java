package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface ConfigInfo extends DynamicData {

   @data
   public interface DatastoreUrlPair extends DynamicData {
   }

   @data
   public interface OverheadInfo extends DynamicData {
   }
}
