package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Wraps one VmOrchestrationInfo as an ArrayUpdateSpec element. info is optional, so a spec can
 * carry its array operation without an entry body.
 */
@versionClass(version11.class) @wsdlName("ClusterVmOrchestrationSpec")
@data @propertyOrder({ "info" })
public interface VmOrchestrationSpec extends ArrayUpdateSpec {
   /**
    * The info property.
    * @return VM Orchestration configuration.
    */
   @optional @versionClass(version11.class) VmOrchestrationInfo getInfo();
   /**
    * The info property.
    * @param info the new value for this property
    * VM Orchestration configuration.
    */
   @optional @versionClass(version11.class) void setInfo(VmOrchestrationInfo info);

}
