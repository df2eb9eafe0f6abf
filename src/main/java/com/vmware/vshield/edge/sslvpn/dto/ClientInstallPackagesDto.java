/*
 * Wraps the list of client install package profiles in a clientInstallPackages element.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("clientInstallPackages")
public class ClientInstallPackagesDto extends IDiffImpl<ClientInstallPackagesDto> implements
        Serializable {

    private static final long serialVersionUID = 1L;
    
    @XStreamImplicit
    @Valid
    private List<ClientInstallPackageDto> clientInstallPackages;

    public List<ClientInstallPackageDto> getClientInstallPackages() {
        return clientInstallPackages;
    }

    public void setClientInstallPackages(
            List<ClientInstallPackageDto> clientInstallPackages) {
        this.clientInstallPackages = clientInstallPackages;
    }

}
