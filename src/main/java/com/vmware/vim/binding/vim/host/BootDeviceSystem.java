package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The HostBootDeviceSystem is used to manage the boot device
 * configuration setting on a host.
 * 
 */
@fullyQualifiedVmodlName("vim.host.BootDeviceSystem")
@managed
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("HostBootDeviceSystem")
public interface BootDeviceSystem extends ManagedObject {
    
    /**
     * Get information about the current boot device settings.
     * 
     * <b>Requires Privilege:</b>System.Read
     * @param _futureResult receives the BootDeviceInfo data object
     */
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    @wsdlName("QueryBootDevices")
    @privilege("System.Read")
    public void queryBootDevices(@optional Future<BootDeviceInfo> _futureResult);
    
    /**
     * Return the result of {@link #queryBootDevices(Future)}
     */
    
    @wsdlName("QueryBootDevices")
    @optional
    public BootDeviceInfo queryBootDevices();
    
    /**
     * Update the default boot devices for a machine. 
     * 
     * <b>Requires Privilege:</b>Host.Config.Maintenance
     * 
     * @param key The key of the BootDevice as returned by
     *       {@link BootDevice#getKey()}.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    @wsdlName("UpdateBootDevice")
    @privilege("Host.Config.Maintenance")
    public void updateBootDevice(@name("key") @versionClass(com.vmware.vim.binding.vim.version.version2.class) String key,
        Future<Void> _futureResult);
    
    /**
     * @see #updateBootDevice(String,Future)
     */
    
    @wsdlName("UpdateBootDevice")
    public void updateBootDevice(String key);
    
    /**
     * BootDevice data object type provides information for the bootable devices.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version2.class)
    @wsdlName("HostBootDevice")
    @data
    @propertyOrder({"key", "description"})
    public interface BootDevice extends DynamicData {
        
        /**
         * Key for the boot device.
         */
        
        @versionClass(com.vmware.vim.binding.vim.version.version2.class)
        public String getKey();
        
        // This key is the value that BootDeviceSystem#updateBootDevice(String) accepts. Changing
        // its form here would break selection of a boot device through that call.
        @versionClass(com.vmware.vim.binding.vim.version.version2.class)
        public void setKey(String key);
            
        /**
         * Human readable description of the boot device.
         */
        
        @versionClass(com.vmware.vim.binding.vim.version.version2.class)
        public String getDescription();
        
        // This is for display only. updateBootDevice takes the key alone, so the description plays
        // no part in choosing a device and may repeat across devices without harm.
        @versionClass(com.vmware.vim.binding.vim.version.version2.class)
        public void setDescription(String description);
            
    }
    
}
