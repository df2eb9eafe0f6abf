/*
 * Host event reporting a duplicate IP address together with a MAC address, both as plain strings
 * tagged version2.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version2.class)
@wsdlName("DuplicateIpDetectedEvent")
@data
@propertyOrder({ "duplicateIP", "macAddress" })
public interface DuplicateIpDetectedEvent extends HostEvent {
    // The strings are not parsed or checked here; the getter keeps the capital IP, so the property
    // is named duplicateIP.
    @versionClass(version2.class)
    String getDuplicateIP();
    @versionClass(version2.class)
    void setDuplicateIP(String duplicateIP);
    @versionClass(version2.class)
    String getMacAddress();
    @versionClass(version2.class)
    void setMacAddress(String macAddress);
}
