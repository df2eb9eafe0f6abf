package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Opaque data with an inheritance flag that dictates whether the opaque data should be inherited from somewhere else
 * in the hierarchy.
 */
@internal
@versionClass(version8.class)
@wsdlName("DVSInheritedOpaqueData")
@data
@propertyOrder({ "inherited" })
public interface InheritedOpaqueData extends OpaqueData {
    // Primitive and required, so it is never null and has no unset state. Unlike the optional
    // Boolean flags elsewhere in this package, a caller cannot leave inheritance unspecified here.
    @versionClass(version8.class)
    public boolean isInherited();

    /**
     * Setter for property: {@link #isInherited}
     * 
     * @param inherited
     * @see #isInherited
     */
    @versionClass(version8.class)
    public void setInherited(boolean inherited);
}
