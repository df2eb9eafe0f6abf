/*
 * Declares a customization failure event that carries two string properties, sysprepVersion and
 * systemVersion, on top of those inherited from CustomizationFailed.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@propertyOrder({
    "sysprepVersion",
    "systemVersion"
})
@wsdlName("CustomizationSysprepFailed")
@data
@versionClass(version2.class)
public interface CustomizationSysprepFailed extends CustomizationFailed {
    
    // Unlike the inherited reason and logLocation, these accessors are not tagged optional.
    @versionClass(version2.class)
    String getSysprepVersion();
    
    @versionClass(version2.class)
    void setSysprepVersion(String sysprepVersion);
    
    @versionClass(version2.class)
    String getSystemVersion();
    
    @versionClass(version2.class)
    void setSystemVersion(String systemVersion);

}
