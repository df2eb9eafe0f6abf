package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Provides a description of the authorization model for the server, in terms of
 * lists of privilege names and privilege group names.
 */
@versionClass(version1.class)
@wsdlName("AuthorizationDescription")
@data
@propertyOrder({
    "privilege",
    "privilegeGroup",
})
public interface AuthorizationDescription extends DynamicData {
    /**
     * Describes the privilege names.
     */
    @map
    @versionClass(version1.class)
    public ElementDescription[] getPrivilege();
    // The setter repeats the getter's @map and version annotations, so keep both in step when
    // changing either.
    @map
    @versionClass(version1.class)
    public void setPrivilege(ElementDescription[] privilege);

    /**
     * Describes the privilege group names.
     */
    @map
    @versionClass(version1.class)
    public ElementDescription[] getPrivilegeGroup();
    // privilegeGroup follows the same pairing, and both properties must stay listed in
    // @propertyOrder.
    @map
    @versionClass(version1.class)
    public void setPrivilegeGroup(ElementDescription[] privilegeGroup);
}
