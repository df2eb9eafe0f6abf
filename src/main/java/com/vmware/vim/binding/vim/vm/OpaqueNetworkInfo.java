/*
 * Describes an opaque network target as a TargetInfo subtype holding the network's summary and an
 * optional reservation-support flag. Its WSDL name, OpaqueNetworkTargetInfo, differs from the Java
 * interface name.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(value={version9.class})
@data
@wsdlName(value="OpaqueNetworkTargetInfo")
@propertyOrder(value={"network", "networkReservationSupported"})
public interface OpaqueNetworkInfo
extends TargetInfo {
    @versionClass(value={version9.class})
    public OpaqueNetwork.Summary getNetwork();

    @versionClass(value={version9.class})
    public void setNetwork(OpaqueNetwork.Summary network);

    // Deprecated accessor added under version10, later than the network property;
    // getNetworkReservationSupported below is the undeprecated getter of the same Boolean.
    @optional
    @versionClass(value={version10.class})
    @Deprecated
    public Boolean isNetworkReservationSupported();

    @optional
    @versionClass(value={version10.class})
    public Boolean getNetworkReservationSupported();

    @optional
    @versionClass(value={version10.class})
    public void setNetworkReservationSupported(Boolean networkReservationSupported);
}
