/*
 * Wraps one per-VM DRS override, a DrsVmConfigInfo keyed by a VirtualMachine reference, as the
 * sole info property of an ArrayUpdateSpec, exposed under the WSDL name ClusterDrsVmConfigSpec.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class) @wsdlName("ClusterDrsVmConfigSpec")
@data
@propertyOrder("info")
public interface DrsVmConfigSpec extends ArrayUpdateSpec {
   
   /**
    * Optional, so this may return null; an info with unset behavior falls back to the cluster
    * defaultVmBehavior.
    */
   @optional
   @versionClass(version1.class)
   DrsVmConfigInfo getInfo();
   
   @optional
   @versionClass(version1.class)
   void setInfo(DrsVmConfigInfo info);
   
}
