/*
 * Describes a host's Baseboard Management Controller as a data object made of paired getters and
 * setters: firmware and IPMI versions, manufacturer, whether LAN is enabled, MAC address, and IPv4
 * and IPv6 network settings. The @propertyOrder list fixes the order of its nine properties by
 * name, so adding or renaming a property means updating that list as well. Only the three IPv4
 * strings and the IPv6 array carry @optional, and every member is tied to the same bmcInfo version
 * class.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Configuration of Baseboard Management Controller
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
@wsdlName("BmcInfo")
@data
@propertyOrder({"bmcVersion", "ipmiVersion", "manufacturer", "lanEnabled", "macAddress", "ipv4Address", "ipv4Subnet", "ipv4Gateway", "ipv6Addresses"})
public interface BmcInfo extends DynamicData {
    
    /**
     * Fully formated BMC firmware version 
     * 
     */
    
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public String getBmcVersion();
    
    // The setter repeats the getter's annotations so both sides of the property stay under the
    // same version class; this one has no @optional, unlike the IPv4 properties.
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public void setBmcVersion(String bmcVersion);
        
    /**
     * IPMI version 
     * 
     */
    
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public String getIpmiVersion();
    
    // Takes the IPMI version as a plain string; nothing here parses or checks its format.
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public void setIpmiVersion(String ipmiVersion);
        
    /**
     * BMC manufacturer name 
     * 
     */
    
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public String getManufacturer();
    
    // Holds the manufacturer name as free text, with no @optional marker.
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public void setManufacturer(String manufacturer);
        
    /**
     * Flag to specify whether LAN is enabled 
     * 
     */
    
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public boolean isLanEnabled();
    
    // Uses a primitive boolean, so this property cannot be null, while the String properties
    // beside it can.
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public void setLanEnabled(boolean lanEnabled);
        
    /**
     * MAC address 
     * 
     */
    
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public String getMacAddress();
    
    // Holds the MAC address as a string; its format is not checked here.
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public void setMacAddress(String macAddress);
        
    /**
     * The IPv4 address of BMC in dot notation. 
     * 
     */
    
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public String getIpv4Address();
    
    // Carries @optional like its getter; the value is expected in dot notation.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public void setIpv4Address(String ipv4Address);
        
    /**
     * The IPv4 subnet of BMC in dot notation. 
     * 
     */
    
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public String getIpv4Subnet();
    
    // Takes the subnet in dot notation and keeps the @optional marker that its getter also has.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public void setIpv4Subnet(String ipv4Subnet);
        
    /**
     * The IPv4 default gateway address of BMC in dot notation. 
     * 
     */
    
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public String getIpv4Gateway();
    
    // Holds the gateway address, which is @optional like the other IPv4 fields.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public void setIpv4Gateway(String ipv4Gateway);
        
    /**
     * The IPv6 static addresses of BMC in colon separated notation. 
     * 
     */
    
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public String[] getIpv6Addresses();
    
    // Each array element is one IPv6 address, and the @map and @optional annotations match the
    // getter so the pair stays consistent.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.bmcInfo.class)
    public void setIpv6Addresses(String[] ipv6Addresses);
        
}
