/*
 * Wraps one per-host DPM override, a DpmHostConfigInfo keyed by a HostSystem reference, as the
 * sole info property of an ArrayUpdateSpec, exposed under the WSDL name ClusterDpmHostConfigSpec.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version2.class) @wsdlName("ClusterDpmHostConfigSpec")
@data
@propertyOrder("info")
public interface DpmHostConfigSpec extends ArrayUpdateSpec {
   
   /**
    * Optional, so this may return null; when the info's own behavior is unset, defaultDpmBehavior
    * in DpmConfigInfo applies.
    */
   @optional
   @versionClass(version2.class)
   DpmHostConfigInfo getInfo();
   
   @optional
   @versionClass(version2.class)
   void setInfo(DpmHostConfigInfo info);
   
}
