/*
 * Carries a single objectAction String, and a nested ObjectAction enum lists four choices, from
 * noAction to ensureEnhancedDurability.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanHostDecommissionMode")
@data
@propertyOrder("objectAction")
public interface DecommissionMode extends DynamicData {
    /**
     * The property is typed String rather than ObjectAction, so the enum does not restrict what
     * the setter accepts; callers can pass a constant's name().
     */
    @versionClass(version9.class)   String   getObjectAction();
    @versionClass(version9.class)   void     setObjectAction(String   objectAction);

    @versionClass(version9.class)
    @wsdlName("VsanHostDecommissionModeObjectAction")
    public static enum ObjectAction {
        noAction,
        ensureObjectAccessibility,
        evacuateAllData,
        ensureEnhancedDurability
    }

}
