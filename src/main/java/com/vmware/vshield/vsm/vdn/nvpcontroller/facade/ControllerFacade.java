/*
 * Declares the controller-management operations a remote client may call. They cover reading and
 * changing controller and cluster settings (DNS, syslog, NTP, node configs) and deploying,
 * updating and deleting controllers while tracking their progress. They also cover fetching tech
 * support logs and snapshots, syncing, changing credentials, cluster upgrades and pre- and
 * post-upgrade inspections. The Spring Flex @RemotingDestination annotation exposes the interface
 * as a Flex remoting destination, so these signatures form the contract seen by remote callers.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.facade;

import com.vmware.vshield.vsm.dto.StatusCheckResultDto;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.vdn.dto.V2tEdgeVtepDto;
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
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.DeployInfoDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.DeployInfoListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.NodeConfigDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.UpgradeAvailabilityDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerDeploymentResult;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface ControllerFacade {

    /**
     * getConfig and configure, and getNodeConfig and configureNode below, form get/set pairs over
     * ConfigDto and NodeConfigDto respectively.
     */
    public ConfigDto getConfig();

    public void configure(ConfigDto config);

    public void configureNode(NodeConfigDto nodeConfig);

    public NodeConfigDto getNodeConfig();

    public boolean isClusterActive();

    public ControllerInfoListDto getControllers();

    public ControllerApiInfoListDto getControllerApiInfos(boolean skipDeletedCheck);

    public ControllerDeploymentInfoListDto
            getDeploymentInfoForControllers(String controllerId);

    /**
     * createController and the spec-based updateController both return a
     * ControllerDeploymentResult; progress is read per controller with
     * getControllerOperationProgress or for all deployments with getControllerDeploymentProgress.
     */
    public ControllerDeploymentResult createController(ControllerSpecDto spec);

    public ControllerDeploymentResult updateController(String controllerId,
            ControllerSpecDto spec);

    public DeployInfoDto getControllerOperationProgress(String controllerId);

    public DeployInfoListDto getControllerDeploymentProgress();

    public String deleteController(String controllerId, boolean deleteFromStorage);

    public void removeExternalControllerReference();

    /**
     * Host, user name, password and thumbprint are passed as plain strings, while
     * removeExternalControllerReference above takes no arguments at all.
     */
    public void addExternalControllerReference(String host, String username,
            String password, String thumbprint);

    public String getControllerTechSupportLogs(String controllerId, OutputStream outputStream);

    /**
     * This method and the two Url methods below declare IOException, unlike the
     * OutputStream-taking variants, so callers must catch or rethrow it.
     */
    public UiControllerTechSupportLogDto getUiTechSupportLog(String controllerId) throws IOException;

    /**
     * Takes a download token string rather than a controller id, together with the caller's
     * OutputStream.
     */
    public void downloadTechSupportLogs(String downloadToken, OutputStream outputStream);

    public String getUiTechSupportLogUrl(String controllerId) throws IOException;

    public String getControllerSnapshot(String controllerId, OutputStream outputStream);

    public String getUiSnapshotUrl(String controllerId) throws IOException;

    /**
    * @deprecated Configuring syslog directly on a controller is deprecated.
    */
    @Deprecated
    public void configureSyslog(String controllerId, ControllerSyslogServerDto syslogServer);

    /**
    * @deprecated Retrieving controller syslog data directly from controller is deprecated.
    */
    @Deprecated
    public ControllerSyslogServerDto getSyslog(String controllerId);

    /**
    * @deprecated Removing syslog from controller is deprecated.
    */
    @Deprecated
    public void unconfigureSyslog(String controllerId);

    /**
     * Overloaded: this form takes a start index, an end index and a boolean flag, the next a
     * single controller index; both return a String.
     */
    public String synchronizeController(int startIndex, int endIndex, boolean silient);

    public String synchronizeController(int controllerIndex);

    public ControllerSyncStatusDto getControllerSyncStatus();

    public void changeCredential(ControllerCredentialDto credential);

    /**
     * Takes the same ControllerCredentialDto type as changeCredential, so the target is chosen by
     * which method is called, not by the argument.
     */
    public void changeImportedControllerCredentital(ControllerCredentialDto credential);

    public UpgradeAvailabilityDto getControllerUpgradeAvailable();

    public String upgradeControllerCluster();

    public ControllerClusterUpgradeStatusDto getControllerClusterUpgradeStatus();

    public ControllerDetailsDto getAllControllerDetails();

    /**
     * The cluster DNS, syslog and config updaters each return the same DTO type they accept and
     * are paired with a no-argument getter.
     */
    public ControllerClusterDnsDto updateClusterDns(
            ControllerClusterDnsDto dns);

    public ControllerClusterDnsDto getClusterDns();

    public ControllerSyslogServerListDto updateClusterSyslog(
            ControllerSyslogServerListDto syslogServers);

    public ControllerSyslogServerListDto getClusterSyslog();

    public ControllerClusterConfigDto updateControllerClusterConfig(
            ControllerClusterConfigDto clusterConfig);

    public ControllerClusterConfigDto getControllerClusterConfig();

    public String updateDnsResolverProperties(String controllerId,
            ControllerDnsPropertiesDto properties);

    public ControllerDnsPropertiesDto getDnsResolverProperties(String controllerId);

    /**
     * Overloads the updateController above: passing a ControllerInfoDto selects this form, which
     * returns the info DTO instead of a deployment result.
     */
    public ControllerInfoDto updateController(String controllerId, ControllerInfoDto controllerInfo);

    public ControllerInfoDto getController(String controllerId);

    public ControllerNodeSystemStatsDto getControllerNodeStats(String controllerId);

    public String remediateControllerVm(String controllerId);

    /**
     * Both this and remediateControllerVm return a String; this one also takes a
     * ControllerOperationDto alongside the controller id.
     */
    public String actionOnControllerVm(String controllerIid, ControllerOperationDto controllerOperationDto);

    public void updateControllerNodeConfigs(ControllerNodeConfigListDto nodeConfigs);

    /**
     * Pre- and post-upgrade inspections share one shape: a list of InspectionTaskParameter goes in
     * and a StatusCheckResultDto comes out.
     */
    public StatusCheckResultDto executePreUpgradeInspectionTasks(
            List<InspectionTaskParameter> inspectionTaskParameterList);

    public StatusCheckResultDto executePostUpgradeInspectionTasks(
            List<InspectionTaskParameter> inspectionTaskParameterList);

    /**
     * Like the other cluster settings, the NTP updater returns the DTO type it accepts and has a
     * matching getter below.
     */
    public ControllerClusterNtpServersDto updateControllerClusterNtp(ControllerClusterNtpServersDto dto);

    public ControllerClusterNtpServersDto getControllerClusterNtp();

    /**
     * Takes an edge id string alongside the DTO and returns nothing.
     */
    public void sendEdgeVtepInfo(V2tEdgeVtepDto v2tEdgeVtepDto, String edgeId);

}
