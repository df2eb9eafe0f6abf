/*
 * Declares the operations that Flex clients can call to manage a gateway's authentication. They
 * cover a list of authentication servers edited one at a time, and a whole authentication
 * configuration in two DTO forms. They also cover certificate authentication and an RSA config
 * file that can be uploaded and downloaded. Every method takes the gatewayId of the gateway it
 * acts on.
 */
package com.vmware.vshield.edge.sslvpn.facade;

import com.vmware.vshield.edge.sslvpn.dto.AuthConfigDto;
import com.vmware.vshield.edge.sslvpn.dto.AuthenticationConfigurationDto;
import com.vmware.vshield.edge.sslvpn.dto.BaseAuthServerDto;
import com.vmware.vshield.edge.sslvpn.dto.CertificateAuthenticationDto;
import com.vmware.vshield.edge.sslvpn.dto.FileDataDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface AuthenticationConfigurationFacade {

    public String addAuthServer(BaseAuthServerDto authServerDto, String gatewayId);

    public void modifyAuthServer(BaseAuthServerDto authServerDto, String gatewayId);

    public List<BaseAuthServerDto> getAuthServers(String gatewayId);

    /**
     * Here gatewayId comes first, while add and modify put the DTO first. Two String arguments in
     * the wrong order still compile, so check the order at each call.
     */
    public void deleteAuthServer(String gatewayId, String authServerId);

    public void applyAuthenticationConfiguration(AuthConfigDto authConfig, String gatewayId);

    public AuthConfigDto getAuthenticationConfiguration(String gatewayId);

    public void applyAuthenticationConfigurationFromRest(AuthenticationConfigurationDto authConfig, String gatewayId);

    public AuthenticationConfigurationDto getAuthenticationConfigurationFromRest(String gatewayId);

    public void applyCertificateAuthentication(CertificateAuthenticationDto cert, String gatewayId);

    public void uploadRsaConfigFile(FileDataDto file, String gatewayId);

    public FileDataDto downloadRsaConfigFile(String gatewayId);

}
