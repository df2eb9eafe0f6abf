/*
 * Declares the operations that Flex clients can call on a gateway's portal layout and client
 * icons. Each can be applied, read and reset, and files can be uploaded, fetched or read back as
 * converted images. Layout is applied as a LayoutConfigurationDto. It is read back either as a
 * PortalCustomizationDto or, through the Rest variant, as a LayoutConfigurationDto.
 */
package com.vmware.vshield.edge.sslvpn.facade;

import com.vmware.vshield.edge.sslvpn.dto.ClientIconsDto;
import com.vmware.vshield.edge.sslvpn.dto.FileDataDto;
import com.vmware.vshield.edge.sslvpn.dto.LayoutConfigurationDto;
import com.vmware.vshield.edge.sslvpn.dto.PortalCustomizationDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface LayoutConfigurationFacade {
    
    public void applyLayoutConfigurationRest(LayoutConfigurationDto layoutCfgDto, String gatewayId);

    public void applyLayoutConfiguration(LayoutConfigurationDto layoutCfgDto, String gatewayId);

    public void applyClientIcons(ClientIconsDto clientIcons, String gatewayId);

    public PortalCustomizationDto getLayoutConfiguration(String gatewayId);

    public ClientIconsDto getClientIcons(String gatewayId);

    public LayoutConfigurationDto getLayoutConfigurationForRest(String gatewayId);

    public byte[] getConvertedImage(String gatewayId, String fileName);
    
    public void resetLayoutConfiguration(String gatewayId);

    public void resetClientIcons(String gatewayId);

    /**
     * This is the only method in the interface that declares a checked exception. Callers must
     * catch or rethrow Exception.
     */
    public void uploadFile(FileDataDto fileData, String gatewayId, String identifier) throws Exception;

    public FileDataDto getFile(String gatewayId, String fileName);

    public PortalCustomizationDto getDefaultLayoutConfiguration(String gatewayId);

}
