package com.vmware.vshield.edge.sslvpn.facade;

import com.vmware.vshield.edge.sslvpn.dto.ClientInstallPackageDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed to Flex clients as a remoting destination. Argument order differs by call: add, modify
 * and apply take the DTO or list first and gatewayId last, while remove and get take gatewayId
 * first, then the package identifier. Both are Strings, so a swapped call still compiles.
 */
@RemotingDestination
public interface ClientInstallPackageFacade {
    /**
     * Add a client install package to configuration
     * 
     * @param clientInstallPackage
     *            to be added
     */
    public String addClientInstallPackage(ClientInstallPackageDto clientInstallPackage, String gatewayId);

    /**
     * Modify an existing client install package
     * 
     * @param network
     *            to be modified
     */
    public void modifyClientInstallPackage(ClientInstallPackageDto network, String gatewayId);

    /**
     * remove the client install package identified by the given identifier
     * 
     * @param clientInstallPackageIdentifier
     *            identifier of the package to be removed
     */
    public void removeClientInstallPackage(String gatewayId, String clientInstallPackageIdentifier);

    /**
     * get a client install package given its identifier
     * 
     * @param clientInstallPackageIdentifier
     *            identifier of the package whose details need to be fetched
     */
    public ClientInstallPackageDto getClientInstallPackage(String gatewayId, String clientInstallPackageIdentifier);

    /**
     * get all client install packages configured
     */
    public List<ClientInstallPackageDto> getAllClientInstallPackages(String gatewayId);

    /**
     * Applies the given client-install-package configuration to SSLVPN gateway
     */
    public void applyClientInstallPackages(List<ClientInstallPackageDto> clientInstallPackages, String gatewayId);

    /**
     * delete all client-install-package
     */
    public void deleteAllClientInstallPackages(String gatewayId);

}
