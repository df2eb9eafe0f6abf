package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The entity event argument.
 */
@versionClass(version1.class)
@wsdlName("EntityEventArgument")
@data
@propertyOrder("name")
public interface EntityEventArgument extends EventArgument {

    /**
     * Name of the entity.
     *
     */
    @versionClass(version1.class)
    public String getName();

    /**
     * @see #getName()

     */
    @versionClass(version1.class)
    public void setName(String name);

}
