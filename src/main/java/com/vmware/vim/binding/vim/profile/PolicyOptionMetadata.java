package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Describe the way and parameter(s) a given option needs for its corresponding
 * policy configuration.
 */
@versionClass(version5.class)
@data
@wsdlName("ProfilePolicyOptionMetadata")
@propertyOrder({
    "id",
    "parameter",
})
public interface PolicyOptionMetadata extends DynamicData {

    /**
     * A human-readable but unique identification for the property option.
     */
    @versionClass(version5.class)
    ExtendedElementDescription getId();

    /**
     * A human-readable but unique identification for the property option.
     */
    @versionClass(version5.class)
    void setId(ExtendedElementDescription id);

    /**
     * Zero or more parameters.
     */
    @optional @list @versionClass(version5.class)
    ParameterMetadata[] getParameter();

    /**
     * Zero or more parameters.
     */
    @optional @list @versionClass(version5.class)
    void setParameter(ParameterMetadata[] parameter);
}
