package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Metadata of a profile used to reflect the policy of the profile. Each metadata
 * may expose one or more possible options that can be used to configure a policy.
 */
@versionClass(version5.class)
@data
@wsdlName("ProfilePolicyMetadata")
@propertyOrder({
    "id",
    "possibleOption"
})
public interface PolicyMetadata extends DynamicData {
    /**
     * A human-readable but unique identification for the policy.
     */
    @versionClass(version5.class)
    ExtendedElementDescription getId();

    /**
     * A human-readable but unique identification for the policy.
     */
    @versionClass(version5.class)
    void setId(ExtendedElementDescription id);

    /**
     * The list of options and corresponding parameters available to configure the policy.
     */
    @list @versionClass(version5.class)
    PolicyOptionMetadata[] getPossibleOption();

    /**
     * The list of options and corresponding parameters available to configure the policy.
     */
    @list @versionClass(version5.class)
    void setPossibleOption(PolicyOptionMetadata[] possibleOption);
 }
