/*
 * Declares two data interfaces without properties, one nested in the other, both extending
 * DynamicData.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface NetworkPolicy extends DynamicData {

   @data
   public interface TrafficShapingPolicy extends DynamicData {
   }
}
