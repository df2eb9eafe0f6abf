/*
 * Data interface with the same shape as UserGroupProfile: one string key with a getter and setter,
 * all tagged version5, under a different wsdlName.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@wsdlName("UserProfile")
@propertyOrder({"key"})
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
public interface UserProfile extends ApplyProfile {

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public String getKey();
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setKey(String key);

}
