package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Holds IP settings of an adapter, identified by its MAC address.
 */
@versionClass(version1.class)
@wsdlName("CustomizationAdapterMapping")
@data
@propertyOrder({
   "macAddress",
   "adapter",
})
public interface AdapterMapping extends DynamicData {
   /**
    * The MAC address of this adapter on the VM.
    */
   @optional
   @versionClass(version1.class)
   public String getMacAddress();

   /**
    * The MAC address of this adapter on the VM.
    */
   @optional
   @versionClass(version1.class)
   public void setMacAddress(String macAddress);

   /**
    * The IP settings for the given MAC address on the VM.
    */
   @versionClass(version1.class)
   public IPSettings getAdapter();

   /**
    * The IP settings for the given MAC address on the VM.
    */
   @versionClass(version1.class)
   public void setAdapter(IPSettings adapter);
}
