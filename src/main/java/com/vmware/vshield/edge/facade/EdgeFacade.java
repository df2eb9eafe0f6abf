package com.vmware.vshield.edge.facade;

import com.vmware.vshield.edge.Firewall.ui.dto.PermissionInfoDto;
import com.vmware.vshield.edge.aspects.EdgeValidation;
import com.vmware.vshield.edge.dto.AppliancesDto;
import com.vmware.vshield.edge.dto.AutoConfigurationDto;
import com.vmware.vshield.edge.dto.EdgeCliSettingsDto;
import com.vmware.vshield.edge.dto.EdgeDto;
import com.vmware.vshield.edge.dto.EdgeFeatureCapabilitiesDto;
import com.vmware.vshield.edge.dto.EdgeFeatureCapabilityDto;
import com.vmware.vshield.edge.dto.EdgeHostSummariesDto;
import com.vmware.vshield.edge.dto.EdgeInstallTaskSummaryDto;
import com.vmware.vshield.edge.dto.EdgeJobStatusDto;
import com.vmware.vshield.edge.dto.EdgeJobsStatusDto;
import com.vmware.vshield.edge.dto.EdgeListingCriteria;
import com.vmware.vshield.edge.dto.EdgeSummariesDto;
import com.vmware.vshield.edge.dto.EdgeSummaryDto;
import com.vmware.vshield.edge.dto.IPProtocolDto;
import com.vmware.vshield.edge.dto.IcmpTypeDto;
import com.vmware.vshield.edge.dto.TuningConfigurationDto;
import com.vmware.vshield.edge.dto.trinity.DnsClientDto;
import com.vmware.vshield.edge.dto.trinity.EdgeDashboardFipsInfoListDto;
import com.vmware.vshield.edge.dto.trinity.EdgeTrinityDto;
import com.vmware.vshield.edge.dto.trinity.InterfaceDto;
import com.vmware.vshield.edge.dto.trinity.InterfacesDto;
import com.vmware.vshield.edge.dto.trinity.MgmtInterfaceDto;
import com.vmware.vshield.edge.enums.EdgeType;
import com.vmware.vshield.edge.model.EdgeVnic;
import com.vmware.vshield.edge.query.dto.EdgeHealthSummaryDto;
import com.vmware.vshield.edge.query.dto.EdgeStatusDto;
import com.vmware.vshield.edge.service.ServiceIds;
import com.vmware.vshield.edge.vse.pojo.VnicRef;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.utils.MultiDictionary;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireDto;
import com.vmware.vshield.vsm.vdn.types.LifRef;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Edge service provides edge functional access while driver utils facades out details abstraction to be
 * used by UI if any other caller
 */
@RemotingDestination
public interface EdgeFacade {

    /**
     * Use this to get brief information of <b>all</b> deployed Edges on the specified DataCenter.
     *
     * @param dataCenterId Edges installed on
     * @param name name of the edge
     * @return summary of all deployed Edges
     *
     */
    public EdgeSummariesDto getEdgeSummaries(String dataCenterId, String name);

    /**
     * Use this to get brief information of <b>all</b> deployed Edges on the specified DataCenter.
     *
     * @param dataCenterId Edges installed on
     * @param name name of the edge
     * @param startup
     */
    public EdgeSummariesDto getEdgeSummaries(String dataCenterId, String name, boolean startup);

    /**
     * Use this to get brief information of <b>all</b> deployed Edges
     *
     *
     * @param pagingInfo
     * @param name name of the edge
     *
     */
    public DataPage<EdgeSummaryDto> getAllEdgeSummaries(PagingInfo pagingInfo, String name);

    /**
     * Use this to get brief information of <b>all</b> deployed Edges
     *
     * @param pagingInfo
     * @param name name of the edge
     * @param startup
     */
    public DataPage<EdgeSummaryDto> getAllEdgeSummaries(PagingInfo pagingInfo, String name, boolean startup);

    /**
     * Use this to get brief information of <b>all</b> deployed Edges scoped to the provided requestScope.
     *
     *
     * @param pagingInfo
     * @param name name of the edge
     * @param requestScope vdc_g id
     * @param criteria
     *
     */
    public DataPage<EdgeSummaryDto> getAllEdgeSummaries(PagingInfo pagingInfo, String name, boolean detailed, String requestScope,
            EdgeListingCriteria criteria);

    /**
     * Use this to get brief information of <b>all</b> Edges on the specified DataCenter.
     *
     * @param dataCenterId
     *
     * @return summary of all deployed Edges
     *
     */
    public EdgeSummariesDto getEdgeSummariesOnDataCenter(String dataCenterId);

    /**
     * Use this to get detailed/brief information of <b>all</b> Edges on the specified DataCenter.
     *
     * @param dataCenterId
     * @param detailed flag for if detailed summary is required
     *
     * @return summary of all deployed Edges
     *
     */
    public EdgeSummariesDto getEdgeSummariesOnDataCenter(String dataCenterId, boolean detailed);

    /**
     * Use this to get brief information of <b>all</b> Edges matching the specified text pattern on the specified DataCenter.
     *
     *
     * @param dataCenterId
     * @param pagingInfo
     * @param pattern
     *
     * @return summary of all deployed Edges
     *
     */
    public DataPage<EdgeSummaryDto> getEdgeSummariesOnDataCenter(PagingInfo pagingInfo, String dataCenterId, String pattern);

    /**
     * Use this to get brief information of <b>all</b> Edges matching the specified text pattern on the specified DataCenter.
     *
     *
     * @param dataCenterId
     * @param pagingInfo
     * @param pattern
     * @param detailed flag for if detailed summary is required
     *
     * @return summary of all deployed Edges
     *
     */
    public DataPage<EdgeSummaryDto> getEdgeSummariesOnDataCenter(PagingInfo pagingInfo, String dataCenterId, String pattern, boolean detailed);

    /**
     * Use this to create a new edge with name {@link EdgeDto}. The EdgeDto must contain
     * a fully populated data (at least following field must be populated
     * edgeId, appliances for auto placement or managedResourceId for user based placement):
     *
     * @param edge the new Edge Services Gateway.
     *
     * @return the ids which represent the newly created Edge
     *
     */
    public ServiceIds createEdge(EdgeDto edge);

    /**
     * Use this to create a new edge with name {@link EdgeTrinityDto}. The EdgeTrinityDto must contain
     * a fully populated data (at least following field must be populated
     * name, appliances, interfaces...):
     *
     *
     * @param edge is a new Edge Services Gateway.
     *
     * @return a SaParams, TaskId and the newly created Edge Id
     *
     */
    public ServiceIds createTrinityEdge(EdgeTrinityDto edge);

    /**
     * <i>Sync</i> version of {@link #createEdge}
     */
    public String createSpockEdgeSync(EdgeDto edge);

    /**
     * <i>Sync</i> version of {@link #createTrinityEdge}
     */
    public String createTrinityEdgeSync(EdgeTrinityDto edge);

    /**
     * This API is for RESTful admin only.
     * Use this to redeploy an existing Edge.
     * @param edgeId
     *
     * @return a EdgeId which represents the newly created Edge
     *
     */
    public String redeployEdge(String edgeId);

    /**
     * This API is for RESTful admin only.
     * Use this to redeploy an existing Edge.
     * @param edgeId
     *
     * @return a EdgeId which represents the newly created Edge
     *
     */
    public String redeployEdge(String edgeId, boolean async);

    /**
     * This API is used for internal only.
     * @param edgeId
     * @param vnicIndex
     * @param capId
     */
    public void vdrIdReconfigure(String edgeId, int vnicIndex, Integer capId);

    /**
     * This API forces an edge to synchronize with current application configuration for the edge.
     * @param edgeId
     * @return task-id
     */
    public String forceSyncEdge(String edgeId);

    /**
     * This API for RESTful admin only.
     * This sync API forces an edge to synchronize with current application configuration for the edge.
     * @param edgeId
     * @return a EdgeId
     */
    public String forceSyncEdge(String edgeId, boolean async);

    /**
     * This API forces an edge to upgrade with current version for the edge.
     * @param edgeId
     * @return task-id
     */
    public String upgradeEdge(String edgeId);

    /**
     * This API for Rest Client.
     * This sync API forces an edge to upgrade with current version for the edge.
     * @param edgeId
     */
    public String upgradeEdge(String edgeId, boolean async);

    /**
     * This method sets the Edge Name to the given name
     * @param edgeId for which name has to be set
     * @param name new name that has to be set
     * @param vcId
     * @param rename_on_vc_inventory whether the Edge is also renamed in the vCenter inventory.
     *
     */
    public void renameEdge(String edgeId, String name, String vcId, boolean rename_on_vc_inventory);

    /**
     * Use this to update an existing edge with name {@link EdgeDto}. The EdgeDto must contain
     * a fully populated data (at least following field must be populated edgeId,
     * appliances for auto placement or managedResourceId for user based placement):
     *
     * @param edgeId indicate  what edge will be updated and
     * @param edge the configuration of the edge to be updated.
     *
     *
     */
    public void updateEdge(String edgeId, EdgeDto edge);

    /**
     * Updates an existing edge from an {@link EdgeTrinityDto}.
     * @param edgeId
     * @param edge
     */
    public void updateEdgeFromV4Api(String edgeId, EdgeTrinityDto edge);

    /**
     * This is to update an edge with name {@link EdgeTrinityDto}. The EdgeTrinityDto must contain
     * a fully populated data (at least following field must be populated
     * name, appliances, interfaces...):
     *
     * @param edgeId
     * @param edge is a edge to be updated.
     * @param async
     *
     */
    public String updateEdgeFromV4Api(String edgeId, EdgeTrinityDto edge, boolean async);

    /**
     * This gets config for an Edge.
     * @param edgeId
     *
     * @return EdgeDto corresponding to ID.
     */
    public EdgeDto getConfig(String edgeId);

    /**
     * Get for trinity config dto
     * @param edgeId
     */
    public EdgeTrinityDto getConfigForV4Api(String edgeId);

    /**
     * Schedule a verification of edge. Verification involves checking edge database and management database for distcreancy and populating rules and pools
     * to edge from database. For outofsyncd edges changes can be done only by verifying edges.
     * @param edgeId
     */
    public boolean verifyEdge(String edgeId);


    /**
     * Get a Status of an Edge.
     * @param edgeId
     * @param includeStatus, flag for including status
     * @param includeStatistics, flag for including statistics
     * @param listAll, flag for all the components regardless of whether they are started not
     *
     * @return EdgeStatusDto corresponding to ID.
     */
    public EdgeStatusDto getStatus(String edgeId, Boolean includeStatus, Boolean includeStatistics, Boolean listAll);

    /**
     * Get brief information of an Edge.
     * @param edgeId
     *
     * @return EdgeSummaryDto representing an Edge
     *
     */
    public EdgeSummaryDto getEdgeSummary(String edgeId);

    /**
     * Get brief/detailed information of an Edge.
     * @param edgeId
     * @param detailed flag for if detailed summary is required
     *
     * @return EdgeSummaryDto representing an Edge
     *
     */
    public EdgeSummaryDto getEdgeSummary(String edgeId, boolean detailed);

    /**
     * Get brief/detailed information of an Edge with the status.
     * @param edgeId
     * @param detailed flag for if detailed summary is required
     * @param displayStatus flag for if status is required
     *
     * @return EdgeSummaryDto representing an Edge
     *
     */
    public EdgeSummaryDto getEdgeSummary(String edgeId, boolean detailed, boolean displayStatus);

    /**
     * Use this to get brief information of <b>all</b> deployed Edges specified by the name pattern on the specified DataCenter.
     *
     * @param dataCenterId Edges installed on
     * @param name name of the edge
     * @param detailed flag for if detailed summary is required
     * @param displayStatus flag for if status is required
     * @return summary of all deployed Edges
     *
     */
    public EdgeSummariesDto getEdgeSummaries(String dataCenterId, String name, boolean detailed, boolean displayStatus);

    /**
     * This will not return EdgeServiceStatus. Use getStatus to avoid expensive network calls.
     *
     * Edges are returned even if they are in DELETED_PENDING state, so that
     * client systems can periodically run a poll on the returned set, to determine when the edge
     * has been successfully deleted from the system.
     *
     * @param edgeId
     */
    public EdgeHealthSummaryDto getEdgeHealthSummary(String edgeId);
    
    /**
     * This delete an Edge. Use should be cautious since operation can not be reverted, at the same time delete is no-op
     * if no Edge with edgeId exists.
     * @param edgeId
     *
     */
    public void deleteEdge(String edgeId);

    /**
     * This deletes an Edge on the secondary site for the Standby Role. Use should be cautious since operation can
     * not be reverted, at the same time delete is no-op if no Edge with edgeId exists.
     * @param edgeId
     *
     */
    public String deleteUniversalEdgeOnSecondary(String edgeId);


    /**
     * This deletes an Edge on the secondary site for the Standby Role. Use should be cautious since operation can
     * not be reverted, at the same time delete is no-op if no Edge with edgeId exists.
     * @param edgeId
     * @param async
     *
     */
    public String deleteUniversalEdgeOnSecondary(String edgeId, boolean async);

    /**
     * This delete an Edge. Use should be cautious since operation can not be reverted, at the same time delete is no-op
     * if no Edge with edgeId exists. This is API for RESTful client only.
     * @param edgeId
     *
     * @return JobId associated with delete edge operation
     *
     */
    public String deleteEdge(String edgeId, boolean async);

    /**
     * This delete an Edge. Use should be cautious since operation can not be reverted, at the same time delete is no-op
     * if no Edge with edgeId exists. This is API for RESTful client only.
     * @param edgeId
     *
     * @return JobId associated with delete edge operation
     *
     */
    public String deleteEdge(final String edgeId, final boolean async, final boolean ignoreDmitHelper);

    /**
     * Takes only an edge id and has no async overload, so callers always wait for the whole String
     * result.
     */
    public String getTechSupportLogs(String edgeId);

    /**
     * This API will retrieve the current resource configuration of an edge
     *
     * @return String
     *
     */
    public String getResourceConfigDetails(final String edgeId,final String[] vnicIndexes,final String[] resourceIds,final String resourceType);

    /**
     *Use this to Get the AutoConfiguration of an edge.
     *
     *@return AutoConfigurationDto
     */
    public AutoConfigurationDto getAutoConfiguration(String edgeId);

    /**
     * User this to set AutoConfiguration parameters of an edge. 
     */
    public String setAutoConfiguration(String edgeId,final AutoConfigurationDto autoConfig);

    /**
     * This method for getting available virtual wires of a switch.
     * @param dvsId
     *
     * @return DataPage<VirtualWireDto>
     */
    public DataPage<VirtualWireDto> getAvailableVirtualWiresFromSwitch(String dvsId, String dataCenterId, PagingInfo pageInfo, String name);

    /**
     * Takes the same arguments as getAvailableVirtualWiresFromSwitch above but pages
     * BasicDomainObjectInfo rather than VirtualWireDto.
     */
    public DataPage<BasicDomainObjectInfo> getAvailableNetworksFromSwitch(String dvsId, String dataCenterId, PagingInfo pageInfo, String name);

    /**
     * This method for getting available networks of all available hosts in a cluster and datacenter.
     * @param computeResourceId
     * @param includePortGroups
     *
     * @return BasicDomainObjectInfoList

     */
    public BasicDomainObjectInfoList getAvailableNetworks(String computeResourceId, boolean isVdr, boolean includePortGroups);

    /**
     * This method for getting available virtual wires of all available hosts in a cluster and datacenter.
     * @param computeResourceId
     *
     * @return BasicDomainObjectInfoList

     */
    public BasicDomainObjectInfoList getAvailableVirtualWires(String computeResourceId);

    /**
     * This method for getting available networks on specific hosts. Network on UserWorld/ExtraDc is not included.
     * @param appliances
     * @param isVdr
     * @param includePortGroups
     *
     * @return BasicDomainObjectInfoList
     *
     */
    public BasicDomainObjectInfoList getAvailableNetworks(AppliancesDto appliances, boolean isVdr, boolean includePortGroups);

    /**
     * This method for getting available networks on specific hosts. Network on UserWorld/ExtraDc is included.
     * @param appliances
     * @param isVdr
     * @param includePortGroups
     *
     * @return DataPage<BasicDomainObjectInfo>
     *
     */
    public DataPage<BasicDomainObjectInfo> getAvailableNetworks(AppliancesDto appliances, boolean isVdr,
            boolean includePortGroups, PagingInfo pageInfo, String name);

    /**
     * This method for getting available networks on specific hosts. Network on UserWorld/ExtraDc is included.
     * @param appliances
     * @param isVdr
     * @param includePortGroups
     *
     * @return DataPage<BasicDomainObjectInfo>
     *
     */
    public DataPage<BasicDomainObjectInfo> getAvailableMgmtNetworks(AppliancesDto appliances, boolean isVdr,
            boolean includePortGroups, PagingInfo pageInfo, String name);

    /**
     * This method for getting available virtual wires of specific hosts.
     * @param appliances
     *
     * @return BasicDomainObjectInfoList
     *
     */
    public BasicDomainObjectInfoList getAvailableVirtualWires(AppliancesDto appliances);

    /**
     * This method for getting available virtual wires of specific hosts.
     * @param appliances
     *
     * @return DataPage<BasicDomainObjectInfo>
     *
     */
    public DataPage<BasicDomainObjectInfo> getAvailableVirtualWires(AppliancesDto appliances,
            PagingInfo pageInfo, String name);

    /**
     * This method for getting available virtual wires list of specific hosts.
     * @param appliances
     *
     * @return DataPage<VirtualWireDto>
     *
     */
    public DataPage<VirtualWireDto> getAvailableVirtualWireList(AppliancesDto appliances,
            PagingInfo pageInfo, String name);

    /**
     * This method for getting available mgmt virtual wires list of specific hosts.
     * @param appliances
     *
     * @return DataPage<VirtualWireDto>
     *
     */
    public DataPage<VirtualWireDto> getAvailableMgmtVirtualWireList(AppliancesDto appliances,
            PagingInfo pageInfo, String name);

    /**
     * This method for getting available virtual wires for bridging of compute resource.
     * @param dataCenterId
     *
     * @return BasicDomainObjectInfoList
     *
     */
    @Deprecated
    public BasicDomainObjectInfoList getAvailableVirtualWiresForBridging(String dataCenterId);

    /**
     * This method for getting available Dvpgs for bridging of compute resource
     * @param dataCenterId
     * @param edgeId
     *
     * @return BasicDomainObjectInfoList
     *
     */
    public BasicDomainObjectInfoList getAvailableDvpgsForBridging(String dataCenterId, String edgeId);

    /**
     * This method for getting all available edge on given compute resource.
     * @param dataCenterId
     *
     * @return EdgeSummariesDto
     *
     */
    public EdgeSummariesDto getAvailableEdges(String dataCenterId);

    /**
     * This method for getting all available edge on given compute resource.
     * @param dataCenterId
     * @param includePortGroups
     *
     * @return EdgeSummariesDto
     *
     */
    public EdgeSummariesDto getAvailableEdges(String dataCenterId, boolean includePortGroups);

    /**
     * Enables or disables AES-NI on the edge.
     * @param edgeId
     * @param enabled
     *
     */
    public void setAesni(String edgeId, Boolean enabled);

    /**
     * Enables or disables AES-NI on the edge.
     * @param edgeId
     * @param enabled
     * @param async
     *
     */
    public String setAesni(String edgeId, Boolean enabled, boolean async);

    /**
     * Enables or disables FIPS mode on the edge.
     * @param edgeId
     * @param enabled
     *
     */
    public void setFips(String edgeId, Boolean enabled);

    /**
     * Enables or disables FIPS mode on the edge.
     * @param edgeId
     * @param enabled
     * @param async
     *
     */
    public String setFips(String edgeId, Boolean enabled, boolean async);

    /**
     * Enables or disables TCP loose mode on the edge.
     * @param edgeId
     * @param enabled
     *
     */
    public void setTcpLoose(String edgeId, Boolean enabled);

    /**
     * Sets the log level of the edge.
     * @param edgeId
     * @param logLevel
     *
     */
    public void setVseLogLevel(String edgeId, String logLevel);

    /**
     * This is to change VseLogLevel type to CLI usage
     * @param edgeId
     * @param logLevel
     * @param async
     *
     */
    public String setVseLogLevel(String edgeId, String logLevel, boolean async);

    /**
     * This is only for CLI usage, The pre-requisite for enabling cli remote access is
     * the edge cli settings has been set before, the method won't create ones.
     * @param edgeId
     * @param enabled
     *
     */
    public void configureCliRemoteAccess(String edgeId, Boolean enabled);

    /**
     * This is only for CLI usage, The pre-requisite for enabling cli remote access is
     * the edge cli settings has been set before, the method won't create ones.
     * @param edgeId
     * @param enabled
     * @param async
     *
     */
    public String configureCliRemoteAccess(String edgeId, Boolean enabled, boolean async);

    /**
     * This is for changing existing Globaladmin and Audituser password
     * for specified edgeId to new passwords.
     * If one user needs to be changed while the other stays same,
     * pass NULL as the password.
     * @param edgeId
     * @param edgeCliSettingsDto
     *
     */
    public void updateCliSettings(String edgeId, EdgeCliSettingsDto edgeCliSettingsDto);

    /**
     * This method validate the cli credetials when create a edge.
     * @param edgeCliSettingsDto
     *
     */
    public void validateCliCredentials(EdgeCliSettingsDto edgeCliSettingsDto);

    /**
     * This is for changing existing Globaladmin and Audituser password
     * for specified edgeId to new passwords.
     * If one user needs to be changed while the other stays same,
     * pass NULL as the password.
     * @param edgeId
     * @param edgeCliSettings
     * @param async
     *
     */
    public String updateCliSettings(String edgeId, @EdgeValidation EdgeCliSettingsDto edgeCliSettings, boolean async);

    /**
     * This method for getting the edge deployment containers for datacenter.
     * @param dataCenterId
     * @param showHierarchy
     * @param override
     * @param vmFolders
     *
     * @return BasicDomainObjectInfoList
     *
     */
    public BasicDomainObjectInfoList
        getEdgeDeploymentContainers(String dataCenterId, boolean showHierarchy, boolean override, boolean vmFolders);

    /**
     * Takes no edge id, so the result is the same for every edge. A Set is returned, so callers
     * must not rely on its order.
     */
    public Set<IPProtocolDto> getIPProtocols();
    /**
     * Like getIPProtocols, this is independent of any edge and returns an unordered Set.
     */
    public Set<IcmpTypeDto> getIcmpTypes();

    /**
     * The result is a Map keyed by String, so it holds at most one entry per key. Repeating an id
     * in the list cannot produce two entries.
     */
    public Map<String, EdgeSummariesDto> getEdgesOnVirtualWires(List<String> virtualWireIds);

    /**
     * Returns a primitive int, so the result is never null.
     */
    public int getEdgeCountForVirtualWire(String virtualWireId);

    /**
     * Takes the same kind of id list as getEdgesOnVirtualWires, but returns VnicRef values in a
     * MultiDictionary instead of edge summaries.
     */
    public MultiDictionary<String, VnicRef> getEdgeVnicsConnectedToVirtualWires(List <String> virtWireIds);

    /**
     * @param scopeIds
     * @return List of {@link EdgeVnic}
     */
    public List<EdgeVnic> getLifsOnVdnScopes(Collection<String> scopeIds);

    /**
     * @param switchIds
     * @return Count of number of lifs present on specified Dv Switches
     */
    public long getNumLifsOnDvSwitches(Collection<String> switchIds);

    /**
     * Returns a Set, so LifRef values that are equal to each other appear only once.
     */
    public Set<LifRef> getLifsOnNetworks(Collection<String> networkIds);

    /**
     * Checks if vdr and its two vnics are configured on each of the edges specified.
     * Service throws an exception if at least one of the VDRs configured on edge is not
     * configured on at least 2 vnics.
     * If vdr is not configured on edge, set is expected to return empty set
     *
     * @param edgeIds
     * @return non-empty edgeIds set if vdr and atleast two lifs are configured on these edges
     *         otherwise empty
     */
    public Set<String> isVdrInUse(Collection<String> edgeIds);
    /**
     * Single-edge form that answers with a boolean. The Collection overload above returns a Set of
     * edge ids instead.
     */
    public boolean isVdrInUse(String edgeId);

    /**
     * Returns the plural holder for the edge. Use getFeatureSpecificCapabilities for one feature.
     */
    public EdgeFeatureCapabilitiesDto getFeatureCapabilities(String edgeId);

    /**
     * Narrows getFeatureCapabilities to the one feature named by the String, returning a single
     * EdgeFeatureCapabilityDto.
     */
    public EdgeFeatureCapabilityDto getFeatureSpecificCapabilities(String edgeId, String feature);

    /**
     * Takes a datacenter id rather than an edge id, so it can be asked before any edge exists
     * there.
     */
    public PermissionInfoDto getPermissionToCreateDeleteEdgeOnDatacenter (String dataCenterId);

    /**
     *
     * This method get the action list associated with the edge
     * @param edgeId
     * @return List<String>
     *
     */
    public List<String> getActionListForEdge(String edgeId);
    /**
     * This method gets a job status.
     *
     *
     * @param jobId
     *
     * @return EdgeJobStatusDto
     *
     */
    public EdgeJobStatusDto getJobStatus(String jobId);

    /**
     * This method acknowledges all the job instances(success, queued and failed) for the given job.
     *
     *
     * @param jobId
     *
     */
    public void acknowledgeAllJobInstancesForJob (String jobId);

    /**
     * This method acknowledges job instances in a given status(success/failed/queued) for a given edgeId.
     *
     *
     * @param edgeId
     * @param status
     *
     */
    public void acknowledgeJobInstancesByStatusForEdge (String edgeId, String status);    

    /**
     * This method get a install summary 
     * @return EdgeInstallTaskSummaryDto
     *
     */
    public EdgeInstallTaskSummaryDto getAllEdgeInstallSummaries();

    /**
     * This method get a install summary
     * @param datacenterId
     * @return EdgeInstallTaskSummaryDto
     *
     */
    public EdgeInstallTaskSummaryDto getEdgeInstallSummaries(String datacenterId);

    /**
     * This method clear a failed edge
     * @param edgeId
     *
     */
    public void clearFailedEdge (String edgeId);
    
    /**
     * This method clears all failed edges of a datacenter
     * @param datacenterId
     *
     */
    public void clearAllFailedEdges (String datacenterId);

    /**
     * This method clears all failed edges
     *
     */
    public void clearAllFailedEdges ();

    /**
     * Deletes an edge asynchronously.
     * @param edgeId
     * @param skipInfraActions
     * @return task-id
     */
    public String deleteEdgeAsync(String edgeId, boolean skipInfraActions);

    /**
     * Deletes an edge asynchronously.
     * @param edgeId
     * @return task-id
     */
    public String deleteEdgeAsync(String edgeId);
    
    /**
     * This method supports turning hypervisor assisted optimization on and off for the specified edge.
     * The settings will propagate to all VMs behind the edge. 
     * 
     * @param edgeId edge id to set hypervisor assist
     * @param enabled true or false to enable or disable hypervisor assist, null for all edges objects behind the edge to unset hypervisor assist and use host default settings. 
     */
    public void setHypervisorAssist(String edgeId, Boolean enabled);
    /**
     * <i>Sync</i> version of {@link #setHypervisorAssist}
     */
    public String setHypervisorAssist(String edgeId, Boolean enabled, boolean async);


    /* LIF configuration */
    public InterfacesDto configureLIFs(String edgeId, InterfacesDto lifs);

    /**
     * Async form of configureLIFs. It returns a String instead of the resulting InterfacesDto, so
     * callers that need the applied LIFs must read them back with getLIFs.
     */
    public String configureLIFsAsync(String edgeId, InterfacesDto lifs);
    /**
     * Gets all the LIFs
     * @param edgeId
     * @return Lif Data transfer object.
     */
    public InterfacesDto getLIFs(String edgeId);

    /**
     * Returns the same InterfacesDto type as getLIFs for the given edge.
     */
    public InterfacesDto getLIFsForMulticast(String edgeId);
    /**
     * delete all  LIF.
     * @param edgeId
     */
    public void deleteAllLIFS(String edgeId);

    /**
     * Async form of deleteAllLIFS, returning a String where the other returns nothing.
     */
    public String deleteAllLIFSAsync(String edgeId);
    
    /**
     * delete LIFs
     * @param edgeId
     * @param lifIndex
     */
    public void deleteLIFs(String edgeId, Integer[] lifIndex);

    /**
     * Async form of deleteLIFs. The indexes are boxed Integer values in an array, so both the
     * array and its elements can be null at the type level.
     */
    public String deleteLIFsAsync(String edgeId, Integer[] lifIndex);

    /**
     * configure a Lif.
     * @param edgeId
     * @param lifIndex index of interface to be configured.
     * @param lif interface to be set
     */
    public void configureLIF(String edgeId, Integer lifIndex, InterfaceDto lif);

    /**
     * Async form of configureLIF. It returns a String where the other returns nothing.
     */
    public String configureLIFAsync(String edgeId, Integer lifIndex, InterfaceDto lif);

    /**
     * gets a LIF
     * @param edgeId
     * @param lifIndex index of lif whose details are requested.
     */
    public InterfaceDto getLIF(String edgeId, Integer lifIndex);
    
    /**
     * Delete a LIF Dto
     * @param edgeId
     * @param lifIndex
     */
    public void deleteLIF(String edgeId, Integer lifIndex);
    
    /**
     * Async form of deleteLIF. It returns a String where the other returns nothing.
     */
    public String deleteLIFAsync(String edgeId, Integer lifIndex);

    /**
     * Sets the management interface in place of the LIFs handled by the methods above. Read it
     * back with getMgmtInterface.
     */
    public void configureMgmtInterface(String edgeId, MgmtInterfaceDto mgmtInterface);

    /**
     * Async form of configureMgmtInterface, returning a String where the other returns nothing.
     */
    public String configureMgmtInterfaceAsync(String edgeId, MgmtInterfaceDto mgmtInterface);

    /**
     * Read counterpart of configureMgmtInterface for the same edge id.
     */
    public MgmtInterfaceDto getMgmtInterface(String edgeId);

    /**
     * Keyed by compute resource id, not edge id, so it can be used before the LIFs of an edge
     * exist.
     */
    public BasicDomainObjectInfoList getAvailableNetworksForLif(String computeResourceId);

    /**
     * Paged form of the lookup above. pageInfo and name are passed as in the other paged lookups
     * on this interface.
     */
    public DataPage<BasicDomainObjectInfo> getAvailableNetworksForLif(String computeResourceId, PagingInfo pageInfo,
            String name);

    /**
     * Deprecated. getAvailableNetworksForLif above takes the same computeResourceId and returns
     * the same BasicDomainObjectInfoList type.
     */
    @Deprecated
    public BasicDomainObjectInfoList getAvailableVirtualWiresForLif(String computeResourceId);

    /**
     * Deprecated. The paged getAvailableNetworksForLif above has the same parameters and return
     * type.
     */
    @Deprecated
    public DataPage<BasicDomainObjectInfo> getAvailableVirtualWiresForLif(String computeResourceId, PagingInfo pageInfo,
            String name);

    /**
     * Void form. The overload below adds an async flag and returns a String.
     */
    public void configureDnsClient(String edgeId, DnsClientDto dnsClient);

    /**
     * Same settings as the void form above, with an async flag and a String result.
     */
    public String configureDnsClient(String edgeId, DnsClientDto dnsClient, boolean async);

    /**
     * Takes no arguments and returns a primitive int, so the result is never null.
     */
    public int getCountOfPermissibleEdges();

    /**
     * Returns the status as a String, unlike getStatus, which returns an EdgeStatusDto.
     */
    public String getEdgeStatus(String edgeId);

    /**
     * Overload of getJobStatus(String) that adds includeDetails. It returns the same
     * EdgeJobStatusDto type.
     */
    public EdgeJobStatusDto getJobStatus(String jobId, boolean includeDetails);

    /**
     * Returns the same EdgeJobsStatusDto holder as getAllJobs and getUnackQueuedOrFailedJobs for a
     * single edge.
     */
    public EdgeJobsStatusDto getAllActiveJobs(String edgeId);

    /**
     * The unackOnly flag selects the subset of jobs returned for the edge. The result type matches
     * getAllActiveJobs.
     */
    public EdgeJobsStatusDto getAllJobs(String edgeId, boolean unackOnly);

    /**
     * The includeDetails flag plays the same part as in getJobStatus(String, boolean).
     */
    public EdgeJobsStatusDto getUnackQueuedOrFailedJobs(String edgeId, boolean includeDetails);

    /**
     * Checks whether any active job is present for the given edges.
     * @param edgeIds
     */
    public boolean isActiveJobPresentForEdges(List<String> edgeIds);

    /**
     * enabled is a boxed Boolean, so null can be passed. Unlike the setters above, this returns a
     * String.
     */
    public String enableCoreDump(String edgeId, Boolean enabled);

    /**
     * Three-argument overload in the getAvailableVirtualWiresForLif family. removeSubList also
     * appears on the paged form further down.
     */
    public BasicDomainObjectInfoList getAvailableVirtualWiresForLif(AppliancesDto appliances, Set<String> connectedLifTypes, boolean removeSubList);

    /**
     * This method filter the appropriate VirtualWires for the VDR Uplink interface
     * Rules:
     * 1.VirtualWires that is VDR enabled.
     * 2.VirtualWires that is directly connected with the VDR's Internal network.
     * @param edgeId
     */
    public BasicDomainObjectInfoList getAvailableNetworksForVdrUplink(String edgeId);

    /**
     * This method filter the appropriate DvPgs for the VDR Uplink interface
     * Rules:
     * 1.VirtualWires that is VDR enabled.
     * 2.VirtualWires that is directly connected with the VDR's Internal network.
     * @param edgeId
     */
    public DataPage<BasicDomainObjectInfo> getAvailableNetworksForVdrUplink(String edgeId, PagingInfo pageInfo, String name);

    /**
     * @param edgeId
     */
    @Deprecated
    public BasicDomainObjectInfoList getAvailableVirtualWiresForVdrUplink(String edgeId);

    /**
     * This method filter the appropriate VirtualWires for the VDR Uplink interface
     * Rules:
     * 1.VirtualWires that is VDR enabled.
     * 2.VirtualWires that is directly connected with the VDR's Internal network.
     * @param edgeId
     */
    @Deprecated
    public DataPage<BasicDomainObjectInfo> getAvailableVirtualWiresForVdrUplink(String edgeId, PagingInfo pageInfo, String name);

    /**
     * Keyed by appliances plus the LIF types already connected, not by compute resource id like
     * the overload above.
     */
    public BasicDomainObjectInfoList getAvailableNetworksForLif(AppliancesDto appliances, Set<String> connectedLifTypes);

    /**
     * Paged form of the appliances-based getAvailableNetworksForLif above, with the same
     * connectedLifTypes argument.
     */
    public DataPage<BasicDomainObjectInfo> getAvailableNetworksForLif(AppliancesDto appliances,
            Set<String> connectedLifTypes, PagingInfo pageInfo, String name);

    /**
     * Appliances-based lookup for virtual wires. The overload above adds removeSubList.
     */
    public BasicDomainObjectInfoList getAvailableVirtualWiresForLif(AppliancesDto appliances, Set<String> connectedLifTypes);

    /**
     * Paged form without removeSubList. The overload below adds that flag.
     */
    public DataPage<BasicDomainObjectInfo> getAvailableVirtualWiresForLif(AppliancesDto appliances, Set<String> connectedLifTypes,
            PagingInfo pageInfo, String name);

    /**
     * Widest overload of the family, combining paging, the name argument and removeSubList.
     */
    public DataPage<BasicDomainObjectInfo> getAvailableVirtualWiresForLif(AppliancesDto appliances, Set<String> connectedLifTypes,
            PagingInfo pageInfo, String name, boolean removeSubList);

	/**
	 *  If slots are available on eligible hosts. this returns a summarized string that provides details
	 * of available slots for distinct applianceSize, if all eligible hosts are scanned they will be part of result.
	 *  Eligible host are host the meets following properties like
	 *   - they are part of supplied resource pool
	 *   - they have direct or indirect access to dvs on which requested networks are mapped.
	 * Ex: If there is slot available for two host of size X then the returned string will be "X".
	 *     If there is slot available for X and Y the the returned strings can be "X" or "Y" or "X, Y".
	 *     If there is no slot available for any of the size, empty list is returned.
	 *
     * @param resourcePoolId used for host resolution.
	 * @return  empty list if no slots are available. if slots are available for X returned list will be X, results are sorted.
	 *          Possible values are "XLarge", "Large", "Compact" and "Trinity" and follows the order as provided.
	 */
	public List<String> getAvailableApplianceSize(String resourcePoolId);

    /*
     * Do not call sub system requires connection to backend.
     * This method is intended to prevent context switch while showing pre rule status, unlike
     * other getStatus()s this has minimal impact.
     * This will return sub status only if
     *  -- FW is not started and is one of the rule
     *  -- HA is not started and is pre-rule.
     */
    public void populatePreRuleStatus(String edgeId, EdgeStatusDto status);


    /**
     * Takes no edge id, so the setting is not per edge.
     */
    public void configureLockOperationOnEdge(boolean enable);


    /**
     * Takes no edge id, so the tuning values are not per edge. Read them back with
     * getTuningParameters.
     */
    public void configureTuningParameters(TuningConfigurationDto config);

    /**
     * Read counterpart of configureTuningParameters. It also takes no edge id.
     */
    public TuningConfigurationDto getTuningParameters();

    /**
     * Keyed by a universal id rather than an edge id. The EdgeTrinityDto it returns is the type
     * that updateGdlrGlobalConfigOnSlave takes.
     */
    public EdgeTrinityDto getGdlrGlobalConfigToReplicate(String universalId);

    /**
     * Applies an EdgeTrinityDto of the type returned by getGdlrGlobalConfigToReplicate to the
     * given edge.
     */
    public void updateGdlrGlobalConfigOnSlave(String edgeId, EdgeTrinityDto trinityEdge);

    /**
     * Same as the void form above, with an async flag and a String result.
     */
    public String updateGdlrGlobalConfigOnSlave(String edgeId, EdgeTrinityDto trinityEdge, boolean async);

    /**
     * Get a list of only the universal logical routers
     *
     * @return BasicDomainObjectInfoList
     *
     */
    public BasicDomainObjectInfoList getUniversalEdges();

    /**
     * Checks if any of the networks is with routing over bridging
     *
     * @param networkIds
     * @return Returns set of vdn scope ids if any bridging is configured on these networks
     */
    public Set<String> checkRoutingOverBridgingNetworks(Collection<String> networkIds);

    /**
     * Gets all the edge ids of a particular type
     *
     * @param edgeType
     * @return the list of edge ids
     */
    public List<String> getEdgeIdsByType(EdgeType edgeType);
    
    /**
     * Gets the host list for VDR edge
     */
    public EdgeHostSummariesDto getHostListForVdrEdge(String referenceId);

    /**
     * Not deprecated, unlike getAvailableVirtualWiresForBridging, which takes the same
     * dataCenterId argument.
     */
    public BasicDomainObjectInfoList getAvailableVirtualWiresForBridgingEx(String dataCenterId);

    /**
     * Not deprecated, unlike getAvailableVirtualWiresForVdrUplink(String), which takes the same
     * argument.
     */
    public BasicDomainObjectInfoList getAvailableVirtualWiresForVdrUplinkEx(String edgeId);

    /**
     * Paged form of the method above. It is not deprecated, unlike the paged
     * getAvailableVirtualWiresForVdrUplink.
     */
    public DataPage<BasicDomainObjectInfo> getAvailableVirtualWiresForVdrUplinkEx(String edgeId, PagingInfo pageInfo, String name);

    /**
     * Gets all the vxlan networks which are local to Udlr universal transit network.
     *
     * @param edgeId is the id of UDLR
     * @return {@link BasicDomainObjectInfoList} of network info.
     */
    public BasicDomainObjectInfoList getAvailableVirtualWiresForInternalLifEx(String edgeId);

    /**
     * Paginated version of {@link #getAvailableVirtualWiresForInternalLifEx(String)}.
     */
    public DataPage<BasicDomainObjectInfo> getAvailableVirtualWiresForInternalLifEx(String edgeId, PagingInfo pageInfo,
            String name);
    
    /**
     * Adds a force flag to upgradeEdge(String, boolean). The async flag has the same role as
     * there.
     */
    public String upgradeEdgeRest(String edgeId, boolean async, boolean force);

    /**
     * Adds isForce to redeployEdge(String, boolean). The async flag has the same role as there.
     */
    public String redeployEdgeRest(String edgeId, boolean async, boolean isForce);

    /**
     * Count counterpart of getFipsEdges. It takes the same flag and returns a primitive long.
     */
    public long getCountOfFipsEdges(boolean filterAndModifyError);

    /**
     * List counterpart of getCountOfFipsEdges, taking the same filterAndModifyError flag.
     */
    public EdgeDashboardFipsInfoListDto getFipsEdges(boolean filterAndModifyError);

    /**
     * Returns whether there are edges present on the host or not depending on logical switch scope and host
     */
    public boolean isEdgesPresentOnClusterInVdnScope(String clusterId, String scopeId);
}
