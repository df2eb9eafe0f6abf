package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * VMotion related configuration data object.
 * 
 */
@wsdlName("HostVMotionConfig")
@versionClass(version1.class)
@data
@propertyOrder({
    "vmotionNicKey",
    "enabled"
})
public interface VMotionConfig extends DynamicData {

    /**
     * The key of the VirtualNic vNic used for vmotion.
     */
    @optional
    @versionClass(version1.class)
    String getVmotionNicKey();

    /**
     * The key of the VirtualNic vNic used for vmotion.
     */
    @optional
    @versionClass(version1.class)
    void setVmotionNicKey(String vmotionNicKey);

    /**
     * Flag to enable vmotion on the system.
     */
    @versionClass(version1.class)
    boolean isEnabled();

    /**
     * Flag to enable vmotion on the system.
     */
    @versionClass(version1.class)
    void setEnabled(boolean enabled);
}
