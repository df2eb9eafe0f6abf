/*
 * Declares the customization failure event, which adds an optional reason string and a nested
 * ReasonCode enum of four constants.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@propertyOrder({
    "reason"
})
@wsdlName("CustomizationFailed")
@data
@versionClass(version2.class)
public interface CustomizationFailed extends CustomizationEvent {
    
    // The reason property is a String, not a ReasonCode, so nothing here checks that it holds one
    // of these constant names.
    @wsdlName("CustomizationFailedReasonCode")
    @versionClass(v7_0.class)
    public enum ReasonCode {
        userDefinedScriptDisabled,
        customizationDisabled,
        rawDataIsNotSupported,
        wrongMetadataFormat,
    }
    
    // Reason and ReasonCode both carry v7_0, while the interface carries version2.
    @optional
    @versionClass(v7_0.class)
    String getReason();
    
    @optional
    @versionClass(v7_0.class)
    void setReason(String reason);

}
