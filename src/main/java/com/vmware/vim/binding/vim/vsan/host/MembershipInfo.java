/*
 * Links a node uuid to a hostname, both String properties with accessor pairs and neither marked
 * @optional. By contrast, the nodeUuid of the same name in ClusterStatus and ClusterInfo is
 * optional there.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanHostMembershipInfo")
@data
@propertyOrder({"nodeUuid", "hostname"})
public interface MembershipInfo extends DynamicData {
    @versionClass(version9.class)   String   getNodeUuid();
    @versionClass(version9.class)   void     setNodeUuid(String   nodeUuid);
    @versionClass(version9.class)   String   getHostname();
    @versionClass(version9.class)   void     setHostname(String   hostname);

}
