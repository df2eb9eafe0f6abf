/*
 * Declares network inventory data as two arrays, one of VirtualNic entries and one of PhysicalNic
 * entries.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface NetworkInfo extends DynamicData {

   VirtualNic[] getVnic();

   void setVnic(VirtualNic[] vnic);

   PhysicalNic[] getPnic();

   void setPnic(PhysicalNic[] pnic);
}
