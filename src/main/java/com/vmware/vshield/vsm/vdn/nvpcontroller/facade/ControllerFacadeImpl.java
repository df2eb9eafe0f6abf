/*
 * Validates and converts the REST-side DTOs for a controller cluster and its nodes, then passes
 * them to the injected ControllerService and maps the returned model objects back into DTOs.
 * Cluster settings for NTP, DNS, syslog and node names pass through private validators first. Each
 * validator throws NvpControllerException on its first failing check, so nothing reaches the
 * service when input is rejected. getAllControllerDetails combines several service reads into one
 * view. The inspection methods load task sets through ServiceLoader, add a default set at the end,
 * run every task in order, and then normalise the overall status.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.facade;

import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.StatusCheckResultDto;
import com.vmware.vshield.vsm.fabric.deploy.converter.InspectionTaskResultConverter;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTask;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskResult;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskStatus;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTasks;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.nwfabric.service.impl.NetworkFabricMetaInfo;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.IPv4AddressUtil;
import com.vmware.vshield.vsm.vdn.dto.V2tEdgeVtepDto;
import com.vmware.vshield.vsm.vdn.dto.VdnDtoConverter;
import com.vmware.vshield.vsm.vdn.dto.ui.UiControllerTechSupportLogDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ConfigDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerApiInfoListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerClusterConfigDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerClusterDnsDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerClusterNtpServersDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerClusterUpgradeStatusDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerCredentialDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerDeploymentInfoListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerDetailsDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerDnsPropertiesDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerInfoDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerInfoListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerNodeConfigListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerNodeSystemStatsDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerOperationDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerSpecDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerSyncStatusDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerSyslogServerDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerSyslogServerListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.CtrlDtoConverter;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.DeployInfoDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.DeployInfoListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.NodeConfigDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.UpgradeAvailabilityDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerDeploymentResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSyncInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NtpServers;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControllerClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DnsResolverProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeSyslogPropertiesList;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.ControllerPostUpgradeInspectionTasks;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.ControllerPreUpgradeInspectionTasks;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.DefaultControllerPostUpgradeInspectionTasks;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.task.DefaultControllerPreUpgradeInspectionTasks;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerUpgradeUtils;
import com.vmware.vshield.vsm.vdn.utils.IpAddressUtils;
import com.vmware.vshield.vsm.vdn.utils.VdnConstants;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring registers this as a service bean and injects its collaborators into fields, so the class
 * keeps no per-call state and each method works only on its arguments and those collaborators.
 */
@Service
public class ControllerFacadeImpl implements ControllerFacade {

    /**
     * Upper bound for a controller name after trimming. A trimmed name of 61 characters is
     * rejected with INVALID_NAME_LENGTH.
     */
    private static final Integer MAX_NODE_NAME_LENGTH = 60;
    /**
     * Shared length limit for host-like strings: the syslog server, each NTP server and each DNS
     * suffix. A length of exactly 255 passes and 256 fails.
     */
    private static final Integer MAX_HOSTNAME_LENGTH = 255;
    /**
     * Count limit checked before any NTP entry is inspected, so a list of 6 entries fails even if
     * every entry is well formed.
     */
    private static final Integer MAX_NTP_SERVERS = 5;
    /**
     * Count limit for cluster DNS servers. A list of 4 fails before any address format is checked.
     */
    private static final Integer MAX_DNS_SERVERS = 3;
    /**
     * Count limit for DNS suffixes, checked the same way as MAX_DNS_SERVERS.
     */
    private static final Integer MAX_DNS_SUFFIXES = 3;
    /**
     * Username handed to ControllerUtils.isWeakPassword along with each candidate password in
     * validateControllerPassword.
     */
    public static final String CONTROLLER_ADMIN_USERNAME = "admin";
    /**
     * Deployment status filter that getAllControllerDetails passes to
     * getDeploymentInfoForControllers so that only failed deployments are listed.
     */
    public static final String FAILED_STATUS = "FAILED";

    /**
     * Turns the flat list of inspection task results into the StatusCheckResultDto returned by
     * both inspection methods.
     */
    @Autowired
    private InspectionTaskResultConverter inspectionTaskResultConverter;

    /**
     * Backend that receives the converted model objects. Most public methods here validate and
     * convert, then call it.
     */
    @Autowired
    private ControllerService service;

    @Autowired
    private NetworkFabricMetaInfo metaInfo;

    @Autowired
    private ReplicationConfigurationService replicationService;

    /**
     * Instance converter for most DTO/model pairs. Syslog conversions use static methods on
     * CtrlDtoConverter instead.
     */
    @Autowired
    private CtrlDtoConverter dtoConverter;

    /**
     * Supplies the pre-upgrade work run before a cluster upgrade and the OS-change flag used in
     * getAllControllerDetails.
     */
    @Autowired
    private ControllerUpgradeUtils controllerUpgradeUtils;

    /**
     * In this class it is used only by sendEdgeVtepInfo.
     */
    @Autowired
    private ControllerServiceUtils controllerServiceUtils;

    @Override
    public void configure(ConfigDto config) {
        // Only the SSL flag is copied into the new ClusterConfig. Its other fields keep whatever
        // the ClusterConfig constructor set.
        ClusterConfig c = new ClusterConfig();
        c.setSslEnabled(config.isSslEnabled());
        service.configurate(c);
    }

    @Override
    public ConfigDto getConfig() {
        // Mirrors configure: only sslEnabled is copied back into the DTO.
        ClusterConfig c = service.getConfig();
        ConfigDto config = new ConfigDto();
        config.setSslEnabled(c.isSslEnabled());
        return config;
    }

    @Override
    public boolean isClusterActive() {
        return service.isClusterActive();
    }

    @Override
    public ControllerInfoListDto getControllers() {
        List<ControllerInfo> info = service.getControllers();
        return dtoConverter.toControllerDto(info);
    }

    @Override
    public ControllerApiInfoListDto getControllerApiInfos(boolean hashPassword) {
        // The hashPassword flag goes to the service unchanged, and the raw list goes to the
        // converter.
        List info = service.getControllerApiInfos(hashPassword);
        return dtoConverter.toControllerApiInfoDto(info);
    }

    @Override
    public ControllerDeploymentInfoListDto getDeploymentInfoForControllers(String deploymentStatus) {
        // The status string is a filter passed straight to the service. getAllControllerDetails
        // uses it with FAILED_STATUS.
        List info = service.getDeploymentInfoForControllers(deploymentStatus);
        return dtoConverter.toControllerDeploymentInfoDto(info);
    }

    @Override
    @VsmFeatureSecured(featurename = "administration.configuration", permission = Permission.READ_WRITE)
    public ControllerDeploymentResult createController(ControllerSpecDto spec) {

        // Checks run in the order password, name, NTP servers. The first failure throws before
        // conversion, so no controller creation is requested. A null password skips the strength
        // check.
        validateControllerPassword(spec.getPassword());

        validateControllerName(spec.getName());

        // validateNtpServers reads the array length directly, so a missing list is replaced with
        // an empty array. The replacement is written into spec, so the converter also sees an
        // empty array rather than null.
        if (spec.getNtpServers() == null) {
            spec.setNtpServers(new String[0]);
        }

        validateNtpServers(spec.getNtpServers());

        // Conversion happens only after every check has passed.
        ControllerSpec controllerSpec = dtoConverter.toControllerSpec(spec);
        return service.createController(controllerSpec);
    }


    @Override
    @VsmFeatureSecured(featurename = "administration.configuration", permission = Permission.READ_WRITE)
    public ControllerDeploymentResult updateController(String controllerId, ControllerSpecDto spec) {
        return null;
    }

    @Override
    @VsmFeatureSecured(featurename = "administration.configuration", permission = Permission.READ_WRITE)
    public String deleteController(String controllerId, boolean forceRemoveForLast) {
        // The force flag and id are passed through unchanged, and the service's string result is
        // returned as is.
        return service.deleteController(controllerId, forceRemoveForLast);
    }

    @Override
    public DeployInfoDto getControllerOperationProgress(String jobId) {
        // The job id is one returned by an earlier controller operation. The converter maps the
        // DeploymentInfo for it.
        DeploymentInfo deployInfo = service.getControllerOperationProgress(jobId);
        return dtoConverter.convertToDeployInfoDto(deployInfo);
    }

    @Override
    public DeployInfoListDto getControllerDeploymentProgress() {
        // The service returns an untyped Map, which the converter turns into the list DTO.
        Map deployInfoList = service.getControllerDeploymentProgress();

        return dtoConverter.convertToDeployInfoListDto(deployInfoList);
    }

    @Override
    public void removeExternalControllerReference() {
        service.removeExternalControllerReference();
    }

    @Override
    public void addExternalControllerReference(String nodeIpAddress, String thumbprint, String apiUserName,
            String apiPassword) {
        // All four connection values go to the service unchanged, without validation in this
        // class.
        service.addExternalControllerReference(nodeIpAddress, thumbprint, apiUserName, apiPassword);
    }

    @Override
    public String getControllerTechSupportLogs(String controllerId, OutputStream outputStream) {
        // The logs are streamed into the caller's OutputStream, and the service's string result is
        // returned.
        return service.getControllerTechSupportLogs(controllerId, outputStream);
    }

    @Override
    public String getUiTechSupportLogUrl(String controllerId) throws IOException {
        return service.getUiTechSupportLogUrl(controllerId);
    }

    @Override
    public UiControllerTechSupportLogDto getUiTechSupportLog(String controllerId) throws IOException {
        UiControllerTechSupportLogDto dto = new UiControllerTechSupportLogDto();
        // The download URL is fetched first because the service call below needs it. The returned
        // DTO carries both that URL and the job id the service gives back.
        String downloadUrl = this.getUiTechSupportLogUrl(controllerId);
        dto.setDownloadUrl(downloadUrl);
        dto.setJobId(service.getUiTechSupportLog(controllerId, downloadUrl));
        return dto;
    }

    @Override
    public void downloadTechSupportLogs(String filename, OutputStream outputStream) {
        // The filename is passed through unchanged, and the content is written to the caller's
        // stream.
        service.downloadTechSupportLogs(filename, outputStream);
    }

    @Override
    public String getControllerSnapshot(String controllerId, OutputStream outputStream) {
        // Works like getControllerTechSupportLogs but for a snapshot, streaming into the caller's
        // OutputStream.
        return service.getControllerSnapshot(controllerId, outputStream);
    }

    @Override
    public String getUiSnapshotUrl(String controllerId) throws IOException {
        return service.getUiSnapshotUrl(controllerId);
    }

    @Override
    public void configureSyslog(String controllerId, ControllerSyslogServerDto properties) {
        // A single server is checked by the same rules applied to each entry of
        // updateClusterSyslog's list.
        validateControllerSyslogServer(properties);
        service.configureSyslog(controllerId, CtrlDtoConverter.toNodeSyslogProperties(properties));
    }

    @Override
    public ControllerSyslogServerDto getSyslog(String controllerId) {
        // Uses the static converter, as every syslog mapping in this class does.
        return CtrlDtoConverter.toControllerSyslogServerDto(service.getSyslog(controllerId));
    }

    @Override
    public void unconfigureSyslog(String controllerId) {
        service.unconfigureSyslog(controllerId);

    }

    @Override
    public String synchronizeController(int batchSize) {
        // Batch-size-only variant. The three-argument overload below also passes a thread count
        // and a force flag.
        return service.synchronizeController(batchSize);
    }

    @Override
    public ControllerSyncStatusDto getControllerSyncStatus() {

        ControllerSyncStatusDto syncStatusDto = new ControllerSyncStatusDto();

        // A single service call supplies all five fields, so the current and last-job values come
        // from the same ControllerSyncInfo.
        ControllerSyncInfo syncInfo = service.getControllerSyncInfo();

        syncStatusDto.setSyncJobId(syncInfo.getJobId());
        syncStatusDto.setSyncStatus(syncInfo.getStatus());
        syncStatusDto.setLastJobId(syncInfo.getLastJobId());
        syncStatusDto.setLastJobStatus(syncInfo.getLastJobStatus());
        syncStatusDto.setLastJobTimestamp(syncInfo.getLastJobTimestamp());
        return syncStatusDto;
    }

    @Override
    public String synchronizeController(int batchSize, int maxNumThreads, boolean forceMode) {
        return service.synchronizeController(batchSize, maxNumThreads, forceMode);
    }

    @Override
    public void changeCredential(ControllerCredentialDto credential) {
        // A null API password skips the strength check and is still passed to the service.
        validateControllerPassword(credential.getApiPassword());
        service.changeApiPassword(credential.getApiPassword());
    }

    @Override
    public void changeImportedControllerCredentital(ControllerCredentialDto credential) {
        validateControllerPassword(credential.getApiPassword());
        // Applies the same strength check as changeCredential, and also passes the universal
        // revision to the service.
        service.changeApiPassowrdForImportedController(credential.getApiPassword(), credential.getUniversalRevision());

    }

    /**
     * Skips null input. A fresh ControllerPasswordStrength is created on each call and handed to
     * the weak-password check, and a weak result throws INVALID_CONTROLLER_PASSWORD.
     */
    private void validateControllerPassword(String passwd) {
        if (passwd != null) {
            ControllerPasswordStrength pwd = new ControllerPasswordStrength();
            if (ControllerUtils.isWeakPassword(passwd, CONTROLLER_ADMIN_USERNAME, pwd)) {
                throw new NvpControllerException(ErrorCode.INVALID_CONTROLLER_PASSWORD);
            }
        }
    }

    /**
     * Guard for the upgrade availability and upgrade status getters. It throws the unchecked
     * UnsupportedOperationException, not NvpControllerException, whenever
     * service.hasImportedController() is true.
     */
    void checkImportedControllerUnsupportedOperation() {
        if (service.hasImportedController()) {
            throw new UnsupportedOperationException(
                    "This operation is not supported for imported controllers.");
        }
    }

    @Override
    public String upgradeControllerCluster() {
        // Pre-upgrade work runs first. If it throws, the cluster upgrade is never requested.
        controllerUpgradeUtils.doControllerPreUpgradeWork();
        return service.upgradeControllerCluster();
    }

    @Override
    public UpgradeAvailabilityDto getControllerUpgradeAvailable() {
        // The guard runs before the DTO is built, so callers get an exception rather than a partly
        // filled DTO.
        checkImportedControllerUnsupportedOperation();
        UpgradeAvailabilityDto dto = new UpgradeAvailabilityDto();
        dto.setUpgradeAvailable(service.getControllerUpgradeAvailable());
        return dto;
    }

    @Override
    public ControllerClusterUpgradeStatusDto getControllerClusterUpgradeStatus() {
        // Same guard as getControllerUpgradeAvailable. The status string is copied from the
        // service unchanged.
        checkImportedControllerUnsupportedOperation();
        ControllerClusterUpgradeStatusDto dto = new ControllerClusterUpgradeStatusDto();
        dto.setStatus(service.getControllerClusterUpgradeStatus());
        return dto;
    }

    @Override
    public ControllerClusterNtpServersDto updateControllerClusterNtp(ControllerClusterNtpServersDto ntpServersDto) {
        // The NTP array must be non-null here, because validateNtpServers reads its length
        // directly.
        validateNtpServers(ntpServersDto.getNtpServers());
        NtpServers ntpServers = dtoConverter.toControllerClusterNtpServers(ntpServersDto);
        return dtoConverter.toControllerClusterNtpServersDto(service.updateControllerClusterNtp(ntpServers));
    }

    @Override
    public ControllerClusterNtpServersDto getControllerClusterNtp() {
        NtpServers ntpServers = service.getControllerClusterNtp();
        return dtoConverter.toControllerClusterNtpServersDto(ntpServers);
    }


    @Override
    public void configureNode(NodeConfigDto config) {
        // Node config is converted and passed on with no validation in this class.
        service.configureNode(dtoConverter.toNodeConfig(config));
    }

    @Override
    public NodeConfigDto getNodeConfig() {
        return dtoConverter.toNodeConfigDto(service.getNodeConfig());
    }

    @Override
    public ControllerDetailsDto getAllControllerDetails() {

        // Combines four reads: the controller list, failed deployments, upgrade availability and
        // upgrade status. The imported-controller check decides which status is shown.
        ControllerDetailsDto detailDto = new ControllerDetailsDto();
        ControllerInfoListDto controllerInfoListDto = getControllers();
        // A null list DTO leaves controllersList unset instead of failing.
        if (controllerInfoListDto != null) {
            detailDto.setControllersList(controllerInfoListDto.getControllers());
        }
        ControllerDeploymentInfoListDto controllerDeploymentInfoListDto = this
                .getDeploymentInfoForControllers(FAILED_STATUS);
        if (controllerDeploymentInfoListDto != null) {
            detailDto.setFailedControllersList(new ArrayList<>(controllerDeploymentInfoListDto
                    .getControllerDeployInfoList()));
        }
        // Availability is read once, before the imported check, and reused both for the DTO and
        // for the OS-change decision.
        boolean isUpgradeAvailable = service.getControllerUpgradeAvailable();
        // When every controller is imported, the DTO shows no upgrade and a fixed status. For
        // example, if the service reports an upgrade as available, upgradeAvailable is still false
        // and the status is IMPORTED_CONTROLLER_CLUSTER.
        if (service.hasAllControllersImported()) {
            detailDto.setUpgradeAvailable(false);
            detailDto.setControllerClusterUpgradeStatus(ClusterUpgradeStatus.IMPORTED_CONTROLLER_CLUSTER.toString());
        } else {
            detailDto.setUpgradeAvailable(isUpgradeAvailable);
            detailDto.setControllerClusterUpgradeStatus(service.getControllerClusterUpgradeStatus());
        }
        // This depends on the raw service value, not on the value placed in the DTO. An imported
        // cluster whose service reports availability still gets osChangeUpgrade from
        // isOSChangeUpgrade.
        if (isUpgradeAvailable) {
            detailDto.setOsChangeUpgrade(controllerUpgradeUtils.isOSChangeUpgrade());
        } else {
            detailDto.setOsChangeUpgrade(false);
        }
        return detailDto;
    }

    @Override
    public ControllerClusterDnsDto updateClusterDns(ControllerClusterDnsDto dto) {
        // The DNS servers and suffixes are validated before conversion. See validateDnsProperties
        // for the accepted combinations.
        validateDnsProperties(dto);
        DnsResolverProperties dns = dtoConverter.toDnsResolverProperties(dto);
        return dtoConverter.toControllerClusterDnsDto(service.updateClusterDnsConfig(dns));
    }

    @Override
    public ControllerClusterDnsDto getClusterDns() {
        return dtoConverter.toControllerClusterDnsDto(service.getClusterDnsConfig());
    }

    @Override
    public ControllerSyslogServerListDto updateClusterSyslog(ControllerSyslogServerListDto syslogDto) {

        // The whole list is validated before conversion, so one bad entry rejects the entire
        // update.
        validateSyslogServersList(syslogDto);

        NodeSyslogPropertiesList serverList = CtrlDtoConverter.toNodeSyslogPropertiesList(syslogDto);
        return CtrlDtoConverter.toControllerSyslogServerListDto(service.updateClusterSyslog(serverList));
    }

    @Override
    public ControllerSyslogServerListDto getClusterSyslog() {
        return CtrlDtoConverter.toControllerSyslogServerListDto(service.getClusterSyslog());
    }

    /**
     * A null or empty list is accepted. Otherwise the count limit is checked first, then each
     * entry in order, stopping at the first failure.
     */
    private void validateSyslogServersList(ControllerSyslogServerListDto syslogDto) {
        List<ControllerSyslogServerDto> syslogServers = syslogDto.getSyslogServers();

        if (syslogServers == null || syslogServers.size() == 0) {
            return;
        }

        if (syslogServers.size() > VdnConstants.MAX_SYSLOG_EXPORTERS) {
            // The error carries the actual count and the limit, in that order.
            throw new NvpControllerException(ErrorCode.EXCEEDED_MAXIMUM_ITEMS_FOR_SERVERS,
                    syslogServers.size(), VdnConstants.MAX_SYSLOG_EXPORTERS);
        }

        for (ControllerSyslogServerDto syslog : CollectionUtils.nullSafe(syslogServers)) {
            validateControllerSyslogServer(syslog);
        }
    }

    /**
     * Checks run in order: length, then address form, then the pairing of protocol and
     * certificate. The syslogServer value must be non-null, since its length is read directly.
     */
    private void validateControllerSyslogServer(ControllerSyslogServerDto syslog) {

        // Length is checked before format, so an overlong string reports a length error rather
        // than a format error.
        if (syslog.getSyslogServer().length() > MAX_HOSTNAME_LENGTH) {
            throw new NvpControllerException(ErrorCode.INVALID_NAME_LENGTH,
                    new Object[] {MAX_HOSTNAME_LENGTH.toString() });
        }

        // The value must be an IPv4 address or an FQDN.
        if (!IpAddressUtils.isIpv4OrFqdn(syslog.getSyslogServer())) {
            throw new NvpControllerException(
                    ErrorCode.INVALID_PARAMETER_VALUE, "syslogServer");
        }

        // A missing protocol is treated as TLS, so an entry with neither a protocol nor a
        // certificate fails on the certificate. The comparison is case-sensitive, so "tls" falls
        // into the non-TLS branch.
        String protocol = (syslog.getProtocol() == null) ? "TLS" : syslog.getProtocol();
        String certificate = syslog.getCertificate();
        if (protocol.equals("TLS")) {
            // TLS requires a certificate, and a null or empty one is rejected.
            if (StringUtils.isEmpty(certificate)) {
                throw new NvpControllerException(
                        ErrorCode.INVALID_PARAMETER_VALUE, "certificate");
            }
            // The certificate is parsed as X.509 only to prove it is well formed, and the parsed
            // object is not kept. getBytes uses the platform default charset, and any parse
            // failure becomes INVALID_PEM_DATA_CERT.
            try {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                InputStream inputStream = new ByteArrayInputStream(certificate.getBytes());
                X509Certificate cert = (X509Certificate) cf.generateCertificate(inputStream);
            } catch (Exception e) {
                throw new NvpControllerException(ErrorCode.INVALID_PEM_DATA_CERT);
            }

        } else {
            // Any protocol other than TLS must not carry a certificate.
            if (!StringUtils.isEmpty(certificate)) {
                throw new NvpControllerException(
                        ErrorCode.INVALID_PARAMETER_VALUE, "certificate");
            }
        }
    }

    @Override
    public ControllerClusterConfigDto updateControllerClusterConfig(ControllerClusterConfigDto configDto) {

        // All three sections are validated first, so a bad syslog entry also blocks the NTP and
        // DNS changes in the same request.
        validateControllerConfig(configDto);

        ControllerClusterConfig config = dtoConverter.toControllerClusterConfig(configDto);
        return dtoConverter.toControllerClusterConfigDto(service.updateControllerClusterConfig(config));
    }

    @Override
    public ControllerClusterConfigDto getControllerClusterConfig() {
        return dtoConverter.toControllerClusterConfigDto(service.getControllerClusterConfig());
    }

    /**
     * Runs NTP, then DNS, then syslog validation. Each sub-DTO and the NTP array must be non-null,
     * because they are dereferenced without checks.
     */
    private void validateControllerConfig(ControllerClusterConfigDto configDto) {

        ControllerClusterNtpServersDto ntpServersDto = configDto.getNtpServersDto();
        validateNtpServers(ntpServersDto.getNtpServers());

        ControllerClusterDnsDto dnsServersDto = configDto.getDnsServersDto();
        validateDnsProperties(dnsServersDto);

        ControllerSyslogServerListDto syslogServersDto = configDto.getSyslogServersDto();
        validateSyslogServersList(syslogServersDto);
    }

    @Override
    public String updateDnsResolverProperties(String controllerId, ControllerDnsPropertiesDto dto) {
        // Unlike updateClusterDns, the per-controller DNS path does no validation in this class.
        return service.updateDnsConfig(controllerId, dtoConverter.toDnsResolverProperties(dto));
    }

    @Override
    public ControllerDnsPropertiesDto getDnsResolverProperties(String controllerId) {
        return dtoConverter.toControllerDnsPropertiesDto(service.getDnsConfig(controllerId));
    }

    @Override
    public ControllerInfoDto updateController(String controllerId, ControllerInfoDto infoDto) {

        // Only the name is validated before the update is sent.
        validateControllerInfo(infoDto);

        ControllerInfo info = service.updateController(controllerId, dtoConverter.toControllerInfo(infoDto));
        return dtoConverter.toControllerInfoDto(info);
    }

    private void validateControllerInfo(ControllerInfoDto info) {
        validateControllerName(info.getName());
    }

    /**
     * Null or blank names are accepted. Otherwise the name is trimmed for the checks only, and the
     * trimmed value is not written back. For example, "  ctrl-1  " passes, while "ctrl 1" and
     * "ctrl_1" both fail.
     */
    private void validateControllerName(String name) {

        if (name == null || name.trim().length() == 0) {
            return;
        }

        name = name.trim();
        if (name.length() > MAX_NODE_NAME_LENGTH) {
            throw new NvpControllerException(ErrorCode.INVALID_NAME_LENGTH,
                    new Object[] {MAX_NODE_NAME_LENGTH.toString() });
        }

        final int out1 = name.indexOf('_');
        final int out2 = name.indexOf(' ');
        // An underscore or an inner space anywhere in the trimmed name is enough to reject it.
        if (!(out1 == -1 && out2 == -1)) {
            throw new NvpControllerException(ErrorCode.INVALID_PARAMETER_VALUE, "name");
        }

    }

    /**
     * The array must be non-null. The count is checked first, then each entry must be non-empty
     * and no longer than 255 characters. There is no address-form check; IPV4_ADDR_OR_FQDN appears
     * only as an error argument.
     */
    private void validateNtpServers(String[] ntpServers) {

        if (ntpServers.length > MAX_NTP_SERVERS) {
            // The count is formatted as text to fill the error message alongside the limit.
            String count = (new Integer(ntpServers.length)).toString();
            throw new NvpControllerException(ErrorCode.EXCEEDED_MAXIMUM_ITEMS_FOR_SERVERS,
                    new Object[] {count, MAX_NTP_SERVERS.toString() });
        }

        for (String server : ntpServers) {
            if (server == null || server.length() == 0) {
                throw new NvpControllerException(ErrorCode.INVALID_ARGUMENT, server,
                        "ntpServer", "IPV4_ADDR_OR_FQDN");
            }

            if (server.length() > MAX_HOSTNAME_LENGTH) {
                throw new NvpControllerException(ErrorCode.INVALID_NAME_LENGTH,
                        new Object[] {MAX_HOSTNAME_LENGTH.toString() });
            }

        }
    }

    /**
     * Accepts the case where both lists are missing or empty. Suffixes without servers are
     * rejected. For example, 0 servers and 2 suffixes throws
     * CONTROLLER_CLUSTER_DNS_SERVER_MISSING, while 2 servers and no suffixes checks only the
     * servers.
     */
    private void validateDnsProperties(ControllerClusterDnsDto dns) {
        List<String> dnsServers = dns.getDnsServer();
        List<String> dnsSuffixes = dns.getDnsSuffix();

        if (dnsServers == null && dnsSuffixes == null) {
            return;
        }

        // A null list counts as zero, so a null list and an empty list reach the same branches.
        int dnsServersLen = (dnsServers == null) ? 0 : dnsServers.size();
        int dnsPrefixesLen = (dnsSuffixes == null) ? 0 : dnsSuffixes.size();

        if (dnsServersLen == 0 && dnsPrefixesLen == 0) {
            return;
        }

        if (dnsPrefixesLen != 0 && dnsServersLen == 0) {
            throw new NvpControllerException(ErrorCode.CONTROLLER_CLUSTER_DNS_SERVER_MISSING);
        }

        // Servers are checked before suffixes, so when both are bad the server error is reported.
        validateDnsServers(dnsServers);
        validateDnsSuffixes(dnsSuffixes);
    }

    /**
     * Null is accepted. Otherwise the count limit applies, and each entry must be non-empty and a
     * valid IPv4 address.
     */
    private void validateDnsServers(List<String> dnsServers) {

        if (dnsServers == null) {
            return;
        }

        if (dnsServers.size() > MAX_DNS_SERVERS) {
            throw new NvpControllerException(ErrorCode.EXCEEDED_MAXIMUM_ITEMS_FOR_SERVERS, dnsServers.size(),
                    MAX_DNS_SERVERS);
        }

        for (String serverIp : dnsServers) {
            if (serverIp == null || serverIp.length() == 0) {
                throw new NvpControllerException(ErrorCode.INVALID_ARGUMENT, serverIp,
                        "dnsServer", "IPV4_ADDR");
            }

            // Only IPv4 literals pass, so hostnames are rejected here with INVALID_IP_VALUE.
            if (!IPv4AddressUtil.isIPv4Address(serverIp)) {
                throw new NvpControllerException(ErrorCode.INVALID_IP_VALUE, serverIp);
            }
        }

    }

    /**
     * Null is accepted. Otherwise the count limit applies, and each suffix must be non-empty and
     * within MAX_HOSTNAME_LENGTH. Its form is not checked.
     */
    private void validateDnsSuffixes(List<String> dnsSuffixes) {

        if (dnsSuffixes == null) {
            return;
        }

        if (dnsSuffixes.size() > MAX_DNS_SUFFIXES) {
            throw new NvpControllerException(ErrorCode.EXCEEDED_MAXIMUM_ITEMS_FOR_DNS_SUFFIXES, dnsSuffixes.size(),
                    MAX_DNS_SUFFIXES);
        }

        for (String suffix : dnsSuffixes) {
            if (suffix == null || suffix.length() == 0) {
                throw new NvpControllerException(ErrorCode.INVALID_ARGUMENT, suffix,
                        "dnsSuffix", "FQDN");
            }
            if (suffix.length() > MAX_HOSTNAME_LENGTH) {
                throw new NvpControllerException(ErrorCode.INVALID_NAME_LENGTH,
                        new Object[] {MAX_HOSTNAME_LENGTH.toString() });
            }
        }
    }

    @Override
    public ControllerInfoDto getController(String controllerId) {
        // Reads a single controller and maps it with the same converter that updateController uses
        // for its result.
        return dtoConverter.toControllerInfoDto(service.getController(controllerId));
    }

    @Override
    public ControllerNodeSystemStatsDto getControllerNodeStats(String controllerId) {
        return dtoConverter.toControllerNodeSystemStatsDto(service.getControllerNodeStats(controllerId));
    }

    @Override
    public String remediateControllerVm(String controllerId) {
        // The id is passed through, and the service's string result is returned unchanged.
        return service.remediateControllerVm(controllerId);
    }

    @Override
    public String actionOnControllerVm(String controllerId, ControllerOperationDto op) {
        // The operation DTO goes to the service unconverted, unlike most other inputs in this
        // class.
        return service.actionOnControllerVm(controllerId, op);
    }

    @Override
    @VsmSecured(objectid = "universalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE, denyAccessOnNodeTypes = {
            ReplicationRole.PRIMARY, ReplicationRole.STANDALONE })
    public void updateControllerNodeConfigs(ControllerNodeConfigListDto nodeConfigList) {
        service.updateControllerNodeConfigs(dtoConverter.toControllerNodeConfigList(nodeConfigList));
    }

    /**
     * Task sets found by ServiceLoader come first, and the default set is appended last, so its
     * results appear at the end of the list.
     */
    @Override
    public StatusCheckResultDto executePreUpgradeInspectionTasks(List<InspectionTaskParameter> inputParameters) {

        // Load all out of box pre-upgrade inspection task services.
        List<InspectionTasks> preUpgradeInspectionTaskList = loadInspectionTaskServices
                (ControllerPreUpgradeInspectionTasks.class);

        // Add common pre-upgrade checks.
        preUpgradeInspectionTaskList.add(new DefaultControllerPreUpgradeInspectionTasks());

        // Execute all pre-upgrades checks and get the list of statuses in a list.
        List<InspectionTaskResult> inspectionTaskResults = executeInspectionTasks(preUpgradeInspectionTaskList,
                inputParameters);

        // Convert the list of results to a status check result.
        StatusCheckResultDto statusCheckResultDto = inspectionTaskResultConverter.toDto(inspectionTaskResults);

        // Set the overall status.
        setOverAllStatus(statusCheckResultDto);

        return statusCheckResultDto;
    }


    @Override
    public StatusCheckResultDto executePostUpgradeInspectionTasks(List<InspectionTaskParameter> inputParameters) {

        // Load all out of box post-upgrade inspection task services.
        List<InspectionTasks> postUpgradeInspectionTaskList = loadInspectionTaskServices
                (ControllerPostUpgradeInspectionTasks.class);

        // Add common post-upgrade checks.
        postUpgradeInspectionTaskList.add(new DefaultControllerPostUpgradeInspectionTasks());

        // Execute all post-upgrades checks and get the list of statuses in a list.
        List<InspectionTaskResult> inspectionTaskResults = executeInspectionTasks(postUpgradeInspectionTaskList,
                inputParameters);

        // Convert the list of results to a status check result.
        StatusCheckResultDto statusCheckResultDto = inspectionTaskResultConverter.toDto(inspectionTaskResults);

        // Set the overall status.
        setOverAllStatus(statusCheckResultDto);

        return statusCheckResultDto;
    }


    /**
     * Keeps only FAILURE. Any other value, including null, becomes SUCCESS. For example, null
     * gives SUCCESS, "WARNING" gives SUCCESS, and "FAILURE" is left as it is.
     */
    private void setOverAllStatus(StatusCheckResultDto statusCheckResultDto) {

        if (statusCheckResultDto.getOverallStatus() == null || !statusCheckResultDto.getOverallStatus().equals
                (InspectionTaskStatus.FAILURE.toString())) {

            statusCheckResultDto.setOverallStatus(InspectionTaskStatus.SUCCESS.toString());
        }
    }


    /**
     * This one will execute the inspection tasks of all given task sets
     *
     * @param inspectionTasksList
     * @param inputParameters
     * @return list of InspectionTaskResult
     */
    private List<InspectionTaskResult> executeInspectionTasks(List<InspectionTasks> inspectionTasksList,
            List<InspectionTaskParameter> inputParameters) {

        // Results from all sets are collected in set order. A task that throws stops the run and
        // propagates, and no partial result is returned.
        List<InspectionTaskResult> resultList = new ArrayList<InspectionTaskResult>();

        for (InspectionTasks inspectionTasks : inspectionTasksList) {

            // Each set builds its tasks from the same input parameters that are later passed to
            // every task's execute call.
            Collection<InspectionTask> inspectionTaskList = inspectionTasks.getInspectionTasks(inputParameters);

            List<InspectionTaskResult> results = executeInspectionTasks(inspectionTaskList, inputParameters);

            resultList.addAll(results);
        }

        return resultList;
    }

    /**
     * This one will execute one set of inspection tasks and return the results.
     *
     * @param inspectionTaskList
     * @param inputParameters
     * @return list of InspectionTaskResult
     */
    private List<InspectionTaskResult> executeInspectionTasks(Collection<InspectionTask> inspectionTaskList,
            List<InspectionTaskParameter> inputParameters) {

        List<InspectionTaskResult> resultList = new ArrayList<InspectionTaskResult>();

        // Tasks run one after another in collection order, producing one result per task.
        for (InspectionTask inspectionTask : inspectionTaskList) {
            InspectionTaskResult result = inspectionTask.execute(inputParameters);
            resultList.add(result);
        }

        return resultList;
    }


    /**
     * This will call service loader class to load services of type indicated by clazz
     *
     * @param clazz , service loader will load all services of this type
     * @return the loaded inspection task services
     */
    private List<InspectionTasks> loadInspectionTaskServices(Class<?> clazz) {

        List<InspectionTasks> inspectionTasksList = new ArrayList<InspectionTasks>();

        // ServiceLoader.load uses the thread context class loader and creates providers lazily as
        // the iterator advances.
        ServiceLoader<?> inspectionTasksServices = ServiceLoader.load(clazz);

        for (Iterator<?> inspectionTasksServicesIterator = inspectionTasksServices
                .iterator(); inspectionTasksServicesIterator.hasNext();) {

            // Each provider is cast to InspectionTasks, and a provider of another type raises
            // ClassCastException. A new list is built on every call, so adding the default set
            // does not carry over to later calls.
            InspectionTasks inspectionTasks = (InspectionTasks) inspectionTasksServicesIterator.next();
            inspectionTasksList.add(inspectionTasks);
        }

        return inspectionTasksList;
    }

    @Override
    public void sendEdgeVtepInfo(V2tEdgeVtepDto edgeVtepDto, String vni) {
        // The edge VTEP DTO is converted by the static VdnDtoConverter and sent, together with the
        // VNI, through controllerServiceUtils rather than the main service.
        controllerServiceUtils.sendEdgeVtepInfoToController(VdnDtoConverter.toEdgeVtepInfo(edgeVtepDto), vni);
    }


}
