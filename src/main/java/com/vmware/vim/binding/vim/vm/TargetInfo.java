package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Describes virtual machine's target device information.
 * 
 * 
 */
@versionClass(version1.class) 
@wsdlName("VirtualMachineTargetInfo") 
@data 
@propertyOrder({ "name", "configurationTag" }) 
public interface TargetInfo extends DynamicData {
    /**
     * Name of the target device.
     * String
     * 
     */
    @versionClass(version1.class) 
    String getName();

    // The name is required.
    @versionClass(version1.class) 
    void setName(String name);

    /**
     * This is an opaque string representing information on how the virtual
     * machine can run without problems on the target device. <p>
     * A user may choose to specify a host
     * different from the one the virtual machine is currently registered with
     * or even pick a specific resource pool. In all these cases, it is possible
     * that the virtual machine may need some reconfiguration in order to ensure
     * that it does not encounter problems in its new destination. The tags provided
     * in this field allow applications to make an informed decision as to what
     * the best location is for the virtual machine, before actually starting
     * it in that location. <p>
     * These tags are provided
     * on a per device basis.<p>
     * 
     * Tags associated with a particular device imply the following:<br>
     * 
     * <ul>
     * <li>
     * compliant. This tag means that no reconfiguration is needed.
     * </li>
     * <li>
     * clusterWide. This tag means that this virtual machine uses devices that
     * can be only available on a limited number of hosts of a cluster. Consequently,
     * this virtual machine can run safely, as is, only on those hosts.
     * </li>
     * </ul>
     * 
     */
    @map
    @optional
    @versionClass(version1.class) 
    String[] getConfigurationTag();

    // The tags are plain Strings under the map marker. The expected values are spelled like the
    // ConfigurationTag constants below.
    @map
    @optional
    @versionClass(version1.class) 
    void setConfigurationTag(String[] configurationTag);

    // The constant names match the tag strings described for configurationTag, so renaming one
    // breaks that match. The wire name is VirtualMachineTargetInfoConfigurationTag.
    @versionClass(version1.class) 
    @wsdlName("VirtualMachineTargetInfoConfigurationTag") 
    public enum ConfigurationTag {
        compliant,
        clusterWide,
    }
}
