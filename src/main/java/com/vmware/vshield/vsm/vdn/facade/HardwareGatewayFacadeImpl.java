/*
 * Acts as a facade between callers that work in DTOs and the hardware gateway, replication cluster
 * and BFD services. Most methods convert an incoming DTO to a model with VdnDtoConverter, delegate
 * to TorService, PtepService or TorBfdService, and convert the result back. Creating gateways or
 * bindings first requires the configured VXLAN port to be 4789. Replication cluster updates and
 * bulk binding changes are rejected when they exceed configurable size limits. UI-oriented methods
 * build composite views from gateway, port and binding lookups, and BFD status queries gather
 * gateways or replication-cluster hosts and flatten the returned status map into a list DTO.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.exceptions.OperationNotSupportedException;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdParamsDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdStatusDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdStatusListDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdTunnelStatusDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBindingDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayManageBindingsDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySpecDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayStatsDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySwitchPortsDto;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySwitchesDto;
import com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto;
import com.vmware.vshield.vsm.vdn.dto.UIHardwareGatewayBindingDto;
import com.vmware.vshield.vsm.vdn.dto.VdnDtoConverter;
import com.vmware.vshield.vsm.vdn.dto.ui.UIHardwareGatewayDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UIHardwareGatewayPortDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UIHardwareGatewayPortsDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UIVirtualWireBindingDto;
import com.vmware.vshield.vsm.vdn.exceptions.TorException;
import com.vmware.vshield.vsm.vdn.model.BfdStatus;
import com.vmware.vshield.vsm.vdn.model.PtepCluster;
import com.vmware.vshield.vsm.vdn.model.TORBindingStats;
import com.vmware.vshield.vsm.vdn.model.TorBinding;
import com.vmware.vshield.vsm.vdn.model.TorGateway;
import com.vmware.vshield.vsm.vdn.model.TorSwitchPorts;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorPort;
import com.vmware.vshield.vsm.vdn.service.PtepService;
import com.vmware.vshield.vsm.vdn.service.TorBfdService;
import com.vmware.vshield.vsm.vdn.service.TorService;
import com.vmware.vshield.vsm.vdn.service.VdnIdManager;
import com.vmware.vshield.vsm.vdn.utils.VdnUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean named HardwareGatewayFacade; every collaborator is injected into a
 * field, so the container must populate them before any method runs.
 */
@Service("HardwareGatewayFacade")

public class HardwareGatewayFacadeImpl implements HardwareGatewayFacade {

    private static final Logger logger = Logger.getLogger();

    /**
     * Cap applied to each of the add, update and delete arrays in manageHardwareGatewayBinding;
     * the SpEL Elvis operator falls back to 100 when the property is absent.
     */
    @Value("#{configProperties['vdn.hardwareGateway.manageBindings.limit'] ?: 100 }")
    private int MAX_ITEMS_FOR_MANAGE_BINDINGS;
    /**
     * Largest host count accepted by updateReplicationCluster, falling back to 10 when the
     * property is absent.
     */
    @Value("#{configProperties['vdn.hardwareGateway.replicationNode.limit'] ?: 10 }")
    private int MAX_NODES_FOR_REPLICATION_CLUSTER;
    
    /**
     * Used for nearly every gateway and binding operation; the torService field below has the same
     * type and is used only by createSourceVsmUuidSyncJob.
     */
    @Autowired
    private TorService hardwareGatewayService;

    @Autowired 
    private TorBfdService hardwareGatewayBfdService;
    
    @Autowired
    private PtepService replicationService;
    
    @Autowired
    private InventoryFacade inventoryFacade;
    
    @Autowired
    private VdnIdManager vdnIdManager;
    
    @Autowired
    private TorService torService;
    
    @Override
    public HardwareGatewayDto createHardwareGateway(HardwareGatewaySpecDto createSpec) {
        // Runs before conversion and creation so nothing is created while the VXLAN port is
        // non-standard; the exception from validateVxlanPort propagates to the caller.
        validateVxlanPort();
        return VdnDtoConverter.toHardwareGatewayDto(hardwareGatewayService.createTorGateway(
                VdnDtoConverter.toTORGateway(createSpec)));
    }

    @Override
    public HardwareGatewayDto getHardwareGateway(String id) {
        // The converted gateway carries no binding count, so it is filled in by a separate service
        // query on the same id.
        HardwareGatewayDto dto = VdnDtoConverter.toHardwareGatewayDto(hardwareGatewayService.getTorGateway(id));
        dto.setBindingCount(hardwareGatewayService.getBindingsCount(id));
        return dto;
    }
    
    @Override
    public List<HardwareGatewayDto> getAllHardwareGateways() {
        List<TorGateway> hardwareGatewaylist = hardwareGatewayService.getAllTorGateways();
        List<HardwareGatewayDto> result = new ArrayList<HardwareGatewayDto>();
        // Issues one getBindingsCount call per gateway, so the number of service calls grows with
        // the number of gateways.
        for (TorGateway hardwareGateway : hardwareGatewaylist) {
            HardwareGatewayDto dto = VdnDtoConverter.toHardwareGatewayDto(hardwareGateway);
            dto.setBindingCount(hardwareGatewayService.getBindingsCount(hardwareGateway.getObjectId()));
            result.add(dto);
        }
        return result;
    }

    @Override
    public String getHardwareGatewayCertificate(String id) {
        return hardwareGatewayService.getTorGatewayCertificate(id);
    }

    @Override
    public HardwareGatewayDto updateHardwareGateway(HardwareGatewaySpecDto updateSpec, String id) {
        // Unlike createHardwareGateway, no VXLAN port check is made before updating.
        return VdnDtoConverter.toHardwareGatewayDto(hardwareGatewayService.updateTorGateway(
                VdnDtoConverter.toTORGateway(updateSpec), id));
    }
    
    @Override
    public void deleteHardwareGateway(String id) {
        hardwareGatewayService.deleteTorGateway(id);
    }
    
     /**
     * 
     * Delegates to the two-argument update without forcing the PTEP cluster update
     */
    @Override
    public ReplicationClusterDto updateReplicationCluster(ReplicationClusterDto replicationClusterDto) {
        return updateReplicationCluster(replicationClusterDto, false);
    }

    @Override
    public ReplicationClusterDto createReplicationCluster(ReplicationClusterDto replicationClusterDto) {
        return VdnDtoConverter.toReplicationClusterDto(
                replicationService.createPtepCluster(
                        VdnDtoConverter.toReplicationCluster(replicationClusterDto)),
                        inventoryFacade);
    }

    @Override
    public ReplicationClusterDto updateReplicationCluster(ReplicationClusterDto replicationClusterDto, boolean force) {
      // The limit applies only when a host list is present; a null list or null inner list skips
      // the check. Example with the default limit 10: 11 hosts are logged and rejected with a
      // TorException carrying 11 and 10, while 10 hosts pass.
      BasicDomainObjectInfoList hosts = replicationClusterDto.getHosts();
      if(hosts != null &&
              hosts.getBasicDomainObjects() != null && 
              hosts.getBasicDomainObjects().size() > MAX_NODES_FOR_REPLICATION_CLUSTER) {
          logger.error("Number of nodes [{}] in the hardware gateway replicator " +
                  "cluster in the request exceeds the maximum limit of {}.", 
                  hosts.getBasicDomainObjects().size(), 
                  MAX_NODES_FOR_REPLICATION_CLUSTER);
          throw new TorException(
              ErrorCode.EXCEEDED_MAXIMUM_NODES_FOR_TOR_REPLICATOR_CLUSTER,
              "Maximum number of nodes allowed in the replicator cluster exceeded.",
              String.valueOf(hosts.getBasicDomainObjects().size()),
              String.valueOf(MAX_NODES_FOR_REPLICATION_CLUSTER));
      }
      // force is handed to the PTEP service unchanged; the one-argument overload always passes
      // false.
      return VdnDtoConverter.toReplicationClusterDto(
              replicationService.updatePtepCluster(VdnDtoConverter.toReplicationCluster(replicationClusterDto), force),
              inventoryFacade);
    }

    @Override
    public ReplicationClusterDto getReplicationCluster() {
        // Delegates with a null cluster id; what that selects is decided by
        // PtepService.getPtepClusterByMoid.
        return getReplicationCluster(null);
    }

    @Override
    public ReplicationClusterDto getReplicationCluster(String clusterId) {
        return VdnDtoConverter.toReplicationClusterDto(
                replicationService.getPtepClusterByMoid(clusterId),
                inventoryFacade);
    }

    @Override
    public List<ReplicationClusterDto> getAllReplicationClustersWithoutHosts() {
        return toReplicationClusterDtos(replicationService.getAllPtepClustersWithoutHosts());
    }

    @Override
    public List<ReplicationClusterDto> getAllReplicationClustersWithHosts() {
        return toReplicationClusterDtos(replicationService.getAllPtepClustersWithHosts());
    }

    @Override
    public void deleteReplicationCluster(String id) {
        replicationService.deletePtepClusterByMoid(id);
    }

    @Override
    public HardwareGatewaySwitchesDto getHardwareGatewaySwitches(String id) {
        return VdnDtoConverter.toHardwareGatewaySwitchesDto(hardwareGatewayService.getTorSwitches(id));
    }

    @Override
    public HardwareGatewaySwitchPortsDto getHardwareGatewaySwitchPorts(String hardwareGatewayId,
            String switchname) {
        return VdnDtoConverter.toHardwareGatewaySwitchPortsDto(
                hardwareGatewayService.getTorSwitchPorts(hardwareGatewayId, switchname));
    }

    @Override
    public HardwareGatewayBindingDto createHardwareGatewayBinding(HardwareGatewayBindingDto bindingDto) {
        // The same VXLAN port precondition as gateway creation applies before any binding is
        // created.
        validateVxlanPort();
        return VdnDtoConverter.toHardwareGatewayBindingDto(
                hardwareGatewayService.createTorBinding(VdnDtoConverter.toTORBinding(bindingDto)));
    }

    @Override
    public HardwareGatewayBindingDto getHardwareGatewayBinding(String bindingId) {
        return VdnDtoConverter.toHardwareGatewayBindingDto(
                hardwareGatewayService.getTorBinding(bindingId));
    }

    @Override
    public List<HardwareGatewayBindingDto> getAllHardwareGatewayBindings() {
        List<HardwareGatewayBindingDto> dto = new ArrayList<HardwareGatewayBindingDto>();
        for (TorBinding binding : hardwareGatewayService.getAllTORBindings()) {
            dto.add(VdnDtoConverter.toHardwareGatewayBindingDto(binding));
        }

        return dto;
    }

    @Override
    public List<HardwareGatewayBindingDto> getHardwareGatewayBindings(String torId, Integer vni) {
        List<HardwareGatewayBindingDto> dto = new ArrayList<HardwareGatewayBindingDto>();
        // torId or vni may be null here; the filtering is left entirely to getTorBindings.
        for (TorBinding binding : hardwareGatewayService.getTorBindings(torId, vni)) {
            dto.add(VdnDtoConverter.toHardwareGatewayBindingDto(binding));
        }

        return dto;
    }

    @Override
    public HardwareGatewayBindingDto updateHardwareGatewayBinding(String id, HardwareGatewayBindingDto updateSpec) {
        return VdnDtoConverter.toHardwareGatewayBindingDto(
                hardwareGatewayService.updateTorBinding(id, VdnDtoConverter.toTORBinding(updateSpec)));
    }
    
    @Override
    public HardwareGatewayManageBindingsDto manageHardwareGatewayBinding( HardwareGatewayManageBindingsDto manageSpec) {
      // Each array is checked separately against the limit, not their total, and a null array
      // counts as zero. With limit 100, 60 adds plus 60 deletes pass, while 101 adds are rejected
      // and the exception reports 101, the largest of the three counts.
      if((manageSpec.getAddItems() != null && manageSpec.getAddItems().length > MAX_ITEMS_FOR_MANAGE_BINDINGS) ||
         (manageSpec.getUpdateItems() != null && manageSpec.getUpdateItems().length > MAX_ITEMS_FOR_MANAGE_BINDINGS) ||
         (manageSpec.getDeleteItems() != null && manageSpec.getDeleteItems().length > MAX_ITEMS_FOR_MANAGE_BINDINGS)){
        int adds = manageSpec.getAddItems() == null ? 0 : manageSpec.getAddItems().length;
        int updates = manageSpec.getUpdateItems() == null ? 0 : manageSpec.getUpdateItems().length;
        int deletes = manageSpec.getDeleteItems() == null ? 0 : manageSpec.getDeleteItems().length;
        logger.error("Maximum number of items allowed in the managebindings call is {}. " +
                "Limit exceeded. Adds:{}, Updates:{}, Deletes: {}", 
                MAX_ITEMS_FOR_MANAGE_BINDINGS, adds, updates, deletes);
        throw new TorException(
            ErrorCode.EXCEEDED_MAXIMUM_ITEMS_FOR_MANAGE_BINDINGS,
            "Maximum number of items allowed in the managebindings call exceeded.",
            String.valueOf(Math.max(adds, Math.max(updates, deletes))), 
            String.valueOf(MAX_ITEMS_FOR_MANAGE_BINDINGS));
      }
        // The whole spec is converted and applied in one service call, whose result is converted
        // back into the response DTO.
        return VdnDtoConverter.toHardwareGatewayManageBindings(
                hardwareGatewayService.manageTorBindings(VdnDtoConverter.toManageTorBindings(manageSpec)));
    }

    @Override
    public void deleteHardwareGatewayBinding(String bindingId) {
        hardwareGatewayService.deleteTorBinding(bindingId);
    }

    @Override
    public HardwareGatewayBfdParamsDto setHardwareGatewayBfdSettings(HardwareGatewayBfdParamsDto bfdParams) {
        // Every PTEP cluster is loaded with its hosts so the BFD service can be told which cluster
        // each host belongs to.
        List<PtepCluster> ptepClusters = replicationService.getAllPtepClustersWithHosts();
        //Build the map with hostId as key and ptepClusterId as value
        Map<String, Integer> hostIdToPtepClusterId = new HashMap<String, Integer>();
        for(PtepCluster ptepCluster : ptepClusters) {
            // The cluster id string is turned into an int by VdnUtils.stringToHex once and reused
            // for every host of that cluster.
            int ptepClusterId = VdnUtils.stringToHex(ptepCluster.getPtepClusterId());
            for (String hostId : ptepCluster.getPtepClusterHostIds()) {
                // If a host appears in more than one cluster, HashMap.put keeps the id of the
                // cluster iterated last.
                hostIdToPtepClusterId.put(hostId, ptepClusterId);
            }
        }
        return VdnDtoConverter.toHardwareGatewayBfdParams( 
                hardwareGatewayBfdService.setTorBfdParams( 
                        VdnDtoConverter.toTorBfdParams(bfdParams),
                        hostIdToPtepClusterId));
    }

    @Override
    public HardwareGatewayBfdParamsDto getHardwareGatewayBfdSettings() {
        return VdnDtoConverter.toHardwareGatewayBfdParams( 
                hardwareGatewayBfdService.getTorBfdParams());
    }
    
    @Override
    public UIHardwareGatewayDto getUIHardwareGateway(String id) {
        UIHardwareGatewayDto dto = new UIHardwareGatewayDto();

        // Only selected gateway fields are copied into the UI view, which is built by hand rather
        // than through VdnDtoConverter.
        TorGateway gateway = hardwareGatewayService.getTorGateway(id);

        dto.setName(gateway.getName());
        dto.setDescription(gateway.getDescription());
        dto.setThumbprint(gateway.getThumbprint());
        dto.setStatus(gateway.getStatus());
        dto.setManagementIp(gateway.getManagementIp());

        // All bindings of this gateway become the view's virtual wire entries; a null list or
        // unconvertible bindings are handled by getUIVirtualWireBindingDtos.
        List<TorBinding> bindings = hardwareGatewayService.getAllTorBindingsByTorId(id);
        dto.setvWires(getUIVirtualWireBindingDtos(bindings));

        return dto;
    }
    
    /**
     * Looks up the bindings attached to one port of one switch on a gateway and turns them into UI
     * virtual wire entries.
     */
    private List<UIVirtualWireBindingDto> getUIVWBindings(
            String hardwareGatewayId, 
            String SwitchName, 
            String portName) {
        List<TorBinding> bindings = hardwareGatewayService.getTorBindingByPortId( 
                hardwareGatewayId, SwitchName, portName);
        return getUIVirtualWireBindingDtos(bindings);
    }

    @Override
    public UIHardwareGatewayPortsDto getUIHardwareGatewayPorts(String id,
            String switchname) {
        UIHardwareGatewayPortsDto dto = new UIHardwareGatewayPortsDto();
        dto.setHardwareGatewayId(id);
        dto.setSwitchname(switchname);
        
        TorSwitchPorts ports = hardwareGatewayService.getTorSwitchPorts(id,switchname);
        List<UIHardwareGatewayPortDto> result = new ArrayList<UIHardwareGatewayPortDto>();
        // Each port triggers its own binding lookup through getUIVWBindings, so a switch with N
        // ports costs N further service calls.
        for(TorPort torPort : ports.getSwitchPorts()) {
            UIHardwareGatewayPortDto port = new UIHardwareGatewayPortDto();
            port.setPortname(torPort.getId());
            // Arrays.asList wraps the port's faults array as a fixed-size list view.
            port.setFaults(Arrays.asList(torPort.getFaults())); 
            port.setVirtualWires(getUIVWBindings(id, switchname, torPort.getId()));
            result.add(port);
        }
        dto.setPortList(result);
        return dto;
    }
    
    /**
     * Builds one status DTO per map entry, in the map's iteration order. A null status still
     * yields an entry with an empty tunnel list, so every probed id appears in the result.
     */
    private static HardwareGatewayBfdStatusListDto bfdStatusConverter(Map<String, BfdStatus> bfdStatuses) {
        HardwareGatewayBfdStatusListDto dto = new HardwareGatewayBfdStatusListDto();
        List<HardwareGatewayBfdStatusDto> statuses = new ArrayList<HardwareGatewayBfdStatusDto>();
        for(Map.Entry<String, BfdStatus> entry : bfdStatuses.entrySet()) {
            String id = entry.getKey();
            HardwareGatewayBfdStatusDto status = new HardwareGatewayBfdStatusDto();
            status.setProbeSourceId(id);
            List<HardwareGatewayBfdTunnelStatusDto> bfdTunnelList = 
                    new ArrayList<HardwareGatewayBfdTunnelStatusDto>();
            BfdStatus bfdStatus = entry.getValue();
            if (bfdStatus != null) {
                for (BfdStatus.Item item : entry.getValue().getItems()) {
                    bfdTunnelList.add(VdnDtoConverter.toBfdTunnelStatusDto(item));
                }
            }
            status.setBfdTunnelList(bfdTunnelList);
            statuses.add(status);
        }
        dto.setStatuses(statuses);
        return dto;
    }
    
    @Override
    public HardwareGatewayBfdStatusListDto getBfdStatusFromHardwareGateway(String[] ids) {
        Map<String, TorGateway> torMap = new HashMap<String, TorGateway>();
        // Gateways are keyed by UUID rather than by the id given, so two ids resolving to the same
        // UUID produce a single map entry and a single status.
        for(String torId : ids) {
            TorGateway torGateway = hardwareGatewayService.getTorGateway(torId);
            torMap.put(torGateway.getUuid(), torGateway);
        }
        Map<String, BfdStatus> bfdStatuses = 
                hardwareGatewayBfdService.getBfdStatusFromTors(torMap);
        return bfdStatusConverter(bfdStatuses);
    }

    @Override
    public HardwareGatewayBfdStatusListDto getBfdStatusFromHost(String[] hostMoids) {
        // A null array is rejected up front; an empty array passes both checks and reaches the BFD
        // service as an empty list.
        if (hostMoids == null) {
            throw new TorException(ErrorCode.TOR_BFD_STATUS_EXCEPTION, 
                    "Unable to Fetch BFD status, no host IDs given");
        }

        // Every requested host must belong to some replication cluster. Example: hosts {h1, h2}
        // against cluster hosts {h1} leave {h2}, which is logged and fails the whole request
        // before any host is queried.
        Set<String> nonPtepClusterHostIds = getNonPtepClusterHostIds(hostMoids);
        if (!nonPtepClusterHostIds.isEmpty()) {
            logger.error("Hosts {} are not in the Replication cluster", 
                    nonPtepClusterHostIds);
            
            throw new TorException(ErrorCode.TOR_BFD_STATUS_EXCEPTION, 
                    "Unable to Fetch BFD status, verify if all the hosts belong " +
                    "to the Replication Cluster");
        }
        Map<String, BfdStatus> bfdStatuses = 
                hardwareGatewayBfdService.getBfdStatusFromHosts(Arrays.asList(hostMoids));
        return bfdStatusConverter(bfdStatuses);
    }

    @Override
    public HardwareGatewayBfdStatusListDto getBfdStatusFromAllHardwareGateways() {
        // Gateways are loaded without status, and a later gateway with an equal UUID replaces an
        // earlier one in the map.
        List<TorGateway> allTors = hardwareGatewayService.getAllTorGatewaysWithoutStatus();
        Map<String, TorGateway> torMap = new HashMap<String, TorGateway>();
        for(TorGateway tor : allTors) {
            torMap.put(tor.getUuid(), tor);
        }
        Map<String, BfdStatus> bfdStatuses = 
                hardwareGatewayBfdService.getBfdStatusFromTors(torMap);
        return bfdStatusConverter(bfdStatuses);
    }

    @Override
    public HardwareGatewayBfdStatusListDto getBfdStatusFromAllHosts() {
        // The host id set from PtepService is copied into a list, the form getBfdStatusFromHosts
        // takes.
        List<String> ptepClusterHostIds = 
                new ArrayList<String>(replicationService.getAllPtepClusterHostIds());
        Map<String, BfdStatus> bfdStatuses = 
                hardwareGatewayBfdService.getBfdStatusFromHosts(ptepClusterHostIds);
        return bfdStatusConverter(bfdStatuses);
    }
    
    /**
     * validate the IANA defined VXLAN port before you can do any TOR settings
     * @throws OperationNotSupportedException
     */
    private void validateVxlanPort() {
        int currentVxlanPort = vdnIdManager.getVxlanPort();
        // 4789 is the standard VXLAN UDP port; any other configured port, such as 8000, is logged
        // and rejected with an OperationNotSupportedException carrying the current port, 4789 and
        // the feature name.
        if (currentVxlanPort !=  4789) {
            logger.error("Current VXLAN port is {}. Need change to recommended(IANA RFC7348) port {} " +
                    "to enable TOR feature.", currentVxlanPort, 4789);
            throw new OperationNotSupportedException(
                    ErrorCode.VXLAN_IANA_PORT_REQUIRED_FOR_FEATURE, 
                    currentVxlanPort,
                    4789, 
                    "TOR");
        }
    }

    @Override
    public List<UIHardwareGatewayBindingDto> getUIHardwareGatewayBindingsDto() {
        // Passing both filters as null selects the unfiltered branch of the two-argument overload.
        return getUIHardwareGatewayBindingsDto(null, null);
    }

    @Override
    public List<UIHardwareGatewayBindingDto> getUIHardwareGatewayBindingsDto(String hardwareGatewayId, Integer vni) {
        List<UIHardwareGatewayBindingDto> dto = new ArrayList<UIHardwareGatewayBindingDto>();
        Map<String, String> nameMap = new HashMap<String, String>();
        List<TorBinding> bindings = null;
        
        // All bindings are fetched only when both filters are null; if either is set,
        // getTorBindings receives both, one of them possibly null.
        if (hardwareGatewayId == null && vni == null) {
            bindings = hardwareGatewayService.getAllTORBindings();
        } else {
            bindings = hardwareGatewayService.getTorBindings(hardwareGatewayId, vni);
        }
        
        // A null binding list from the service yields the same empty list as no bindings.
        if (bindings != null) {
            for (TorBinding binding : bindings) {
                UIHardwareGatewayBindingDto item = new UIHardwareGatewayBindingDto(
                        VdnDtoConverter.toHardwareGatewayBindingDto(binding));
                
                // nameMap caches gateway names for this call only, so bindings on the same gateway
                // cost one lookup; a failed lookup caches null and is not retried.
                if (nameMap.containsKey(binding.getTorId())) {
                    item.setHardwareGatewayName(nameMap.get(binding.getTorId()));
                } else {
                    String name = null;
                    // Any exception from the name lookup is logged and swallowed, leaving the
                    // binding in the result with a null gateway name instead of failing the whole
                    // list.
                    try {
                        name = hardwareGatewayService.getTorGatewayWithoutStatus(binding.getTorId()).getName();
                    } catch (Exception e) {
                        logger.error("Unable to get the hardware gateway name");
                    }
                    item.setHardwareGatewayName(name);
                    nameMap.put(binding.getTorId(), name);
                }
                dto.add(item);
            }
            
            return dto;
        } else {
            return dto;
        }
    }

    @Override
    public HardwareGatewayStatsDto getStatistics(String bindingId) {
        TORBindingStats stats = hardwareGatewayService.getTorBindingStats(bindingId);        
        HardwareGatewayStatsDto dto = VdnDtoConverter.convert(stats);
        return dto;
    }

    /**
     * A null input gives an empty list, and bindings the converter maps to null are dropped, so
     * the output can be shorter than the input.
     */
    private List<UIVirtualWireBindingDto> getUIVirtualWireBindingDtos(List<TorBinding> bindings) {
        List<UIVirtualWireBindingDto> result = new ArrayList<UIVirtualWireBindingDto>();
        if (bindings == null) {
            return result;
        }
        
        for (TorBinding binding : bindings) {
            UIVirtualWireBindingDto vw = VdnDtoConverter.convert(binding);
            if (vw != null) {
                result.add(vw);
            }
        }
        return result;
    }

    /**
     * Returns the requested hosts minus all replication-cluster hosts; duplicates in the input
     * collapse, and an empty result means every host belongs to a cluster.
     */
    private Set<String> getNonPtepClusterHostIds(String[] hostIds) {
        Set<String> ptepClusterHostIds = replicationService.getAllPtepClusterHostIds();
        Set<String> nonPtepClusterHostIds = new HashSet<String>(Arrays.asList(hostIds));
        nonPtepClusterHostIds.removeAll(ptepClusterHostIds);
        return nonPtepClusterHostIds;
    }
    
    /**
     * Converts each PTEP cluster in input order with the inventory facade; an empty input gives an
     * empty list.
     */
    private List<ReplicationClusterDto> toReplicationClusterDtos(List<PtepCluster> ptepClusters) {
        List<ReplicationClusterDto> replicationClusterDtos = new ArrayList<ReplicationClusterDto>();
        for(PtepCluster ptepCluster : ptepClusters) {
            ReplicationClusterDto replicationClusterDto = 
                    VdnDtoConverter.toReplicationClusterDto(
                            ptepCluster,
                            inventoryFacade);
            replicationClusterDtos.add(replicationClusterDto);
        }
        return replicationClusterDtos;
    }
    
    @Override
    public String createSourceVsmUuidSyncJob() {
        // Uses the torService field rather than hardwareGatewayService and returns the service's
        // result unchanged.
        return torService.createSourceVsmUuidSyncJob();
    }
}
