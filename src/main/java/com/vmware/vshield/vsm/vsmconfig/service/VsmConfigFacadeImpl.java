/*
 * Exposes VSM and VC configuration operations, mostly by delegating to the injected
 * VsmConfigService and using VsmConfigConverter to convert between DTOs and stored objects. The
 * longest path is setVcConfig. It validates the incoming DTO against the stored VC config,
 * persists plugin-download info, VC settings and user-role assignment in that order, then asks the
 * default VC connection for a connection. Read methods build response DTOs from the service,
 * static VsmUuid helpers, the replication configuration service and the replicator REST client. No
 * state is held beyond the injected collaborators and the static logger.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.replicator.configuration.utils.ReplicatorRestClient;
import com.vmware.vshield.vsm.utils.Validators;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vcbackoffconfig.dto.VcBackOffConfigDto;
import com.vmware.vshield.vsm.vcbackoffconfig.service.VcBackOffConfigService;
import com.vmware.vshield.vsm.vcconfig.dto.VcConfigDto;
import com.vmware.vshield.vsm.vcconfig.model.VcConfig;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vsmconfig.dto.DateTimeDto;
import com.vmware.vshield.vsm.vsmconfig.dto.DnsServersDto;
import com.vmware.vshield.vsm.vsmconfig.dto.NsxUIConfigDto;
import com.vmware.vshield.vsm.vsmconfig.dto.VsmConfigDto;
import com.vmware.vshield.vsm.vsmconfig.service.impl.VsmConfigServiceImpl;
import com.vmware.vshield.vsm.vsmconfig.utils.VsmConfigConverter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as a Spring service bean under the explicit name VsmConfigFacade.
 */
@Service("VsmConfigFacade")
public class VsmConfigFacadeImpl implements VsmConfigFacade {

    @Autowired
    private VsmConfigService vsmConfigService;

    @Autowired
    private VsmConfigConverter converter;

    @Autowired
    private DefaultVcConnection defaultVcConnection;

    @Autowired
    private VcBackOffConfigService backOffConfigService;

    @Autowired
    private ReplicationConfigurationService replicationConfService;

    @Autowired
    private ReplicatorRestClient replicatorRestClient;

    private static final Logger logger = Logger.getLogger();

    @Override
    public void setVcConfig(VcConfigDto config) {
        String method = "setVcConfig";

        logger.debug("Entering method : {} [isSimplifiedUIEnabled= {}]", method,
                config.isSimplifiedUIEnabled());

        // A user flagged for role assignment must not already exist as a local user. The check
        // runs before anything is read or written here, so a rejected request makes no changes.
        if (config.getAssignRoleToUser()) {
            if (vsmConfigService.isLocalUser(config.getUserName())) {
                throw new BaseException(ErrorCode.LOCAL_USER_ALREADY_PRESENT, (String) null,
                        (Object) config.getUserName());
            }
        }
        VcConfig existingVcConfig = vsmConfigService.getVcInfo();
        // If there is an update in UI config, check that flag is not turned off
        // If
        // flag is turned off, turning on is not supported
        Boolean isSimplifiedUIEnabled = config.isSimplifiedUIEnabled();
        // The null check guards the unboxing of the Boolean. Because of short-circuiting, the
        // stored config is only consulted when the request sets true. A stored turned-off state
        // with a request of true throws SIMPLIFIED_UI_TURN_ON_NOT_PERMIITED, while a request of
        // null or false continues.
        if (isSimplifiedUIEnabled != null
                && isSimplifiedUIEnabled
                && existingVcConfig.isSimplifiedUITurnedOff()) {
            throw new BaseException(ErrorCode.SIMPLIFIED_UI_TURN_ON_NOT_PERMIITED, (String) null,
                    (Object[]) null);
        }
        // A blank or whitespace-only port counts as not supplied and skips validation. For
        // example, " " trims to empty and is not checked, while "abc" is passed to
        // validatePortFormat.
        String pluginPort = config.getPluginDownloadPort();
        if (pluginPort != null && !pluginPort.trim().isEmpty()) {
            Validators.validatePortFormat(pluginPort);
        }
        // These run only after the checks above pass. Plugin download info is stored first, then
        // the VC settings, then the role assignment.
        persistPlugindownloadInfoHelper(config);
        setVcConfigHelper(config);
        handleUserRoleAssignmentHelper(config);

        // Verify vc connectivity.
        defaultVcConnection.getVcConnection();
        logger.debug("Leaving method : {}", method);
    }

    /**
     * This helper is public and part of the interface, so it can also be called on its own,
     * outside setVcConfig's user and port checks.
     */
    @Override
    @Transactional
    public void persistPlugindownloadInfoHelper(VcConfigDto config) {
        vsmConfigService.persistPlugindownloadInfo(config);
    }

    /**
     * Checks the port format again with the same blank-skipping rule, so the helper validates its
     * own input before setVcInfo stores the VC settings.
     */
    @Transactional
    private void setVcConfigHelper(VcConfigDto config) {
        String port = config.getPluginDownloadPort();
        if (port != null && !port.trim().isEmpty()) {
            Validators.validatePortFormat(config.getPluginDownloadPort());
        }
        vsmConfigService.setVcInfo(config);
    }

    /**
     * Runs last in setVcConfig, after the VC settings are stored, and takes both the user name and
     * the assign flag from the same DTO.
     */
    @Transactional
    private void handleUserRoleAssignmentHelper(VcConfigDto config) {
        vsmConfigService.handleUserRoleAssignment(config.getUserName(),
                config.getAssignRoleToUser());
    }

    @Override
    @Transactional
    public VcConfigDto getVcConfig() {
        // Combines two separate service reads, VC info and plugin-download info, into a single
        // DTO.
        return converter.vcConfigFromDo(vsmConfigService.getVcInfo(),
                vsmConfigService.getPlugindownloadInfo());
    }

    @Override
    @Transactional
    public void setDnsServers(DnsServersDto servers) {
        vsmConfigService.setDnsServers(converter.dnsServersToDo(servers));
    }

    @Override
    @Transactional
    public DnsServersDto getDnsServers() {
        return converter.dnsServersFromDo(vsmConfigService.getDnsServers());
    }

    @Override
    @Transactional
    public DateTimeDto getDateTimeInfo() {
        return vsmConfigService.getDateTimeInfo();
    }

    @Override
    @Transactional
    public void setDateTimeInfo(DateTimeDto config) {
        vsmConfigService.setDateTimeInfo(config);
    }

    @Override
    @Transactional
    public void setLogonBanner(String banner) {
        vsmConfigService.setLogonBanner(banner);
    }

    @Override
    @Transactional
    public String getLogonBanner() {
        return vsmConfigService.getLogonBanner();
    }

    @Override
    public String getVcUuid() {
        return vsmConfigService.getVcUuid();
    }

    @Override
    public boolean getVcConfigurationStatus() {
        // Returns true only when an address is configured and a connection object was obtained and
        // reports itself logged in. Every other case returns false.
        if (defaultVcConnection.isVcServerAddressConfigured()) {
            VcConnection vcConnection = null;
            // Any Throwable from obtaining the connection, including errors, is swallowed and
            // leaves vcConnection null, so the status check reports false instead of propagating.
            try {
                vcConnection = defaultVcConnection.getVcConnectionNoConnect();
            } catch (Throwable e) {
                // Ignoring the exception as we are interested only in the
                // VcConnection instance
            }
            if (vcConnection != null && vcConnection.isLoggedIn()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean checkVcenterConnectivityAndUpdate(String action) {
        return vsmConfigService.checkVcenterConnectivityAndUpdate(action);
    }

    @Override
    public VsmConfigDto getVsmConfig() {
        VsmConfigDto vsmConfigDto = new VsmConfigDto();
        // The identity fields come from static VsmUuid helpers; only the version comes from the
        // service.
        vsmConfigDto.setBiosUuid(VsmUuid.getBiosUuId());
        vsmConfigDto.setNodeId(VsmUuid.getNodeId());
        vsmConfigDto.setVsmUuid(VsmUuid.getVsmUuId());
        vsmConfigDto.setVersion(vsmConfigService.getVsmVersion());
        return vsmConfigDto;
    }

    @Override
    public void setBackoffConfig(VcBackOffConfigDto config) {
        // Only the back-off enabled flag is forwarded; no other field of the DTO is read here.
        backOffConfigService.setBackOffEnabled(config.isBackOffEnabled());

    }

    @Override
    public NsxUIConfigDto getNSXConfig() {
        NsxUIConfigDto nsxUIConfigDto = new NsxUIConfigDto();
        // The cast requires the injected VsmConfigService to be a VsmConfigServiceImpl, because
        // getVcInfoNoScope is reached through the implementation rather than the interface. Any
        // other implementation fails with ClassCastException.
        VcConfig vcConfig = ((VsmConfigServiceImpl) vsmConfigService).getVcInfoNoScope();
        nsxUIConfigDto.setSimplifiedUIEnabled(vcConfig.isSimplifiedUIEnabled());
        logger.debug("isSimplifiedUIEnabled= {}", vcConfig.isSimplifiedUIEnabled());
        ReplicationRole role = replicationConfService.getReplicationRole();
        // A null role leaves both the replication role and the failures unset in the returned DTO.
        // Sync failures are fetched only when the role is PRIMARY.
        if (role != null) {
            nsxUIConfigDto.setReplicationRole(replicationConfService.getReplicationRole().name());
            logger.debug("Role={}", replicationConfService.getReplicationRole().name());
            // An exception from the REST call is logged as a warning and the DTO is still
            // returned, without failures, so the UI config stays readable.
            try {
                if (role == ReplicationRole.PRIMARY) {
                    nsxUIConfigDto.setReplicationFailures(replicatorRestClient
                            .getAllSyncFailures());
                }
            } catch (Exception e) {
                logger.warn(e, "Replication Service may not be running");
            }
        }
        return nsxUIConfigDto;
    }

    @Override
    public void setVCTunnelPort(int tunnelPort) {
        // Only values of at least 1 pass this check. For example, 0 or -5 throw
        // INVALID_PARAMETER_VALUE carrying the given value, while 443 is forwarded to the service.
        if (tunnelPort <= 0) {
            logger.warn("Invalid parameter value for tunnel port.");
            throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, tunnelPort);
        }
        vsmConfigService.setVCTunnelPort(tunnelPort);
    }

    @Override
    public int getVCTunnelPort() {
        return vsmConfigService.getVCTunnelPort();
    }

}
