/*
 * Data object pairing one VASA provider with its per-array states, the element type of the
 * vasaProviderInfo list in VasaProviderContainerSpec; its properties serialize in the order
 * provider, then arrayState.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version10.class)
@wsdlName("VimVasaProviderInfo")
@propertyOrder(value = {
   "provider",
   "arrayState",
})
@data
public interface VimVasaProviderInfo extends DynamicData 
{

   // Not marked optional, unlike arrayState, so each info is expected to carry a provider.
   @versionClass(version10.class)
   VimVasaProvider getProvider();
   @versionClass(version10.class)
   void setProvider(VimVasaProvider arg);

   /**
    * A list of priorities, arrays and states for this provider.
    */
   @list
   @optional
   @versionClass(version10.class)
   VimVasaProvider.StatePerArray[] getArrayState();
   @list
   @optional
   @versionClass(version10.class)
   void setArrayState(VimVasaProvider.StatePerArray[] arg);

}
