/*
 * Converts controller model and cluster configuration objects to the DTOs used at the API
 * boundary, and back again, building a fresh target object on each call. Missing values get
 * defaults on the way, such as an UNKNOWN VM status, a NOT_STARTED upgrade status, an Unknown
 * deploy status, and default syslog level, protocol and port. Inventory ids on a controller are
 * turned into basic domain object info through the injected inventory facade. The optional SDDC
 * constants bean decides whether a new controller VM spec gets a CPU reservation. The syslog
 * converters are static and use no injected state, and the class keeps no per-call state in
 * fields; a date formatter is created inside each call that needs one.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;
import com.vmware.vshield.vsm.ovf.VmwCpuAllocationInfo;
import com.vmware.vshield.vsm.ovf.VmwMemAllocationInfo;
import com.vmware.vshield.vsm.ovf.VmwPlacementSpec;
import com.vmware.vshield.vsm.sddc.SddcConstants;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerApiInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerConnectivityInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerDeploymentInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerNodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerNodeSystemStatsInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerVmStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.IpamIPConfigSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NodeConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NtpServers;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NvpAPICredential;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlNodeDiskLatencyStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlNodeStats;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControllerClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DnsResolverProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeSyslogProperties;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.NodeSyslogPropertiesList;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.SecurityCertificate;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CtrlDtoConverter {
    /**
     * Pattern for the refresh stamp built from a latency record's separate date and time strings.
     * In SimpleDateFormat, kk is the 1 to 24 hour-of-day field, and the default lenient parsing
     * also accepts an hour of 00.
     */
    private static final String CONTROLLER_NODE_IO_REFRESH_DATE_FORMAT =
            "yyyy-MM-dd kk:mm:ss";

    private final static Logger logger = Logger.getLogger();

    /**
     * Used only by toControllerInfoDto, to resolve host, resource pool, cluster, datastore and VM
     * ids into BasicDomainObjectInfo.
     */
    @Autowired
    private InventoryFacade inventoryFacade;

    /**
     * Optional bean that may be absent. When it is missing, or its SDDC mode is null,
     * createVmConfigSpecPerType adds no CPU allocation.
     */
    @Autowired(required = false)
    private SddcConstants sddcConstants;

    @Autowired
    private ControllerServiceUtils controllerServiceUtils;

    /**
     * Converts each controller in list order through toControllerInfoDto. An empty list gives an
     * empty DTO list, and the list itself must not be null because it is iterated directly.
     */
    public ControllerInfoListDto toControllerDto(List<ControllerInfo> info) {
        ControllerInfoListDto dto = new ControllerInfoListDto();

        for (ControllerInfo item : info) {
            ControllerInfoDto idto = toControllerInfoDto(item);
            dto.getControllers().add(idto);
        }
        return dto;
    }

    /**
     * Copies the scalar fields, fills defaults for missing VM and upgrade status, and resolves
     * each present inventory id with its own facade lookup; a controller on three datastores
     * therefore makes three datastore lookups. Status and disk latency alert status are
     * dereferenced without checks, so the source must carry both.
     */
    public ControllerInfoDto toControllerInfoDto(ControllerInfo item) {
        ControllerInfoDto dto = new ControllerInfoDto();
        dto.setName(item.getName());
        dto.setDescription(item.getDescription());
        dto.setId(item.getId());
        dto.setIpAddress(item.getIpAddress());
        dto.setStatus(item.getStatus().toString());
        dto.setStatusErrorInfo(item.getStatusErrorInfo());
        dto.setDeployStatus(item.getDeployStatus());
        dto.setVersion(item.getVersion());
        dto.setManagedBy(item.getManagedBy());
        dto.setUniversalRevision(item.getUniversalRevision());
        dto.setObjectTypeName(item.getObjectTypeName());
        // A controller whose VM state has not been determined reports UNKNOWN instead of leaving
        // the field null.
        if(item.getVmStatus() == null ) {
        	dto.setVmStatus(ControllerVmStatus.UNKNOWN.toString());

        } else {
        	dto.setVmStatus(item.getVmStatus().toString());
        }
        //is upgrade available
        dto.setUpgradeAvailable(true);
        // An upgrade is offered unless the status equals UPGRADED exactly. A null status is
        // reported as NOT_STARTED and still leaves upgradeAvailable true.
        if(item.getUpgradeStatus() != null ) {
        	dto.setUpgradeStatus(item.getUpgradeStatus().toString());
        	if(item.getUpgradeStatus().equals(ControllerUpgradeStatus.UPGRADED)) {
        		dto.setUpgradeAvailable(false);
        	}
        } else {
        	dto.setUpgradeStatus(ControllerUpgradeStatus.NOT_STARTED.toString());
        }
        if(item.getHostId() != null) {
            dto.setHostInfo(inventoryFacade.getAsBDOI(item.getHostId()));
        }
        if(item.getResourcePoolId() != null ) {
            dto.setResourcePoolInfo(inventoryFacade.getAsBDOI(item.getResourcePoolId()));
        }
        if(item.getClusterId() != null) {
            dto.setClusterInfo(inventoryFacade.getAsBDOI(item.getClusterId()));
        }
        // The datastore list is set only when it has entries, so an empty source list leaves the
        // DTO field at its default instead of an empty list. Lookups run in source order.
        if(item.getDatastoreIds() != null && !item.getDatastoreIds().isEmpty()) {
            List<BasicDomainObjectInfo> datastores = new ArrayList<BasicDomainObjectInfo>();
            for(String datastoreId : item.getDatastoreIds()) {
                datastores.add(inventoryFacade.getAsBDOI(datastoreId));
            }
            dto.setDatastoreInfos(datastores);
        }
        if(item.getVirtualMachineId() != null) {
            dto.setVirtualMachineInfo(inventoryFacade.getAsBDOI(item.getVirtualMachineId()));
        }
        // controller cluster status
        ControllerClusterStatusDto clusterStatusDto = new ControllerClusterStatusDto();
        // The cluster status object is attached in every case, even when there is no connectivity
        // data; in that case only its connectivity list stays unset.
        if (item.getControllerConnectivityInfos() != null
                && !item.getControllerConnectivityInfos().isEmpty()) {

            List<ControllerConnectivityInfoDto> connectivityInfosDto = new ArrayList<>();
            for (ControllerConnectivityInfo connectivityInfo : item
                    .getControllerConnectivityInfos()) {
                // The controller's own address is passed as the source IP, because each
                // connectivity record describes a link from this controller to a peer.
                ControllerConnectivityInfoDto connectivityInfoDto =
                        toControllerConnectivityInfoDto(connectivityInfo, item.getIpAddress());

                connectivityInfosDto.add(connectivityInfoDto);
            }

            clusterStatusDto.setControllerConnectivityList(connectivityInfosDto);
        }
        dto.setControllerClusterStatus(clusterStatusDto);
        dto.setDiskLatencyAlertDetected(item.getDiskLatencyAlertStatus().toString());
        dto.setIsDiskReadOnly(item.isDiskReadOnly());
        return dto;
    }

    /**
     * Each endpoint becomes one DTO holding its object id, address and status text. User, password
     * and thumbprint are filled only when a credential object exists, otherwise they stay unset.
     * The status must be non-null.
     */
    public ControllerApiInfoListDto toControllerApiInfoDto(List<ControllerApiInfo> info) {
        ControllerApiInfoListDto dto = new ControllerApiInfoListDto();

        for (ControllerApiInfo item : info) {
            ControllerApiInfoDto idto = new ControllerApiInfoDto();
            idto.setObjectId(item.getObjectId());
            idto.setIpAddress(item.getIpAddress());
            idto.setStatus(item.getStatus().toString());
            NvpAPICredential apiCredential = item.getApiCredential();
            if(apiCredential != null ) {
                idto.setApiUser(apiCredential.getUserName());
                idto.setApiPassword(apiCredential.getPassword());
                idto.setApiThumbprint(apiCredential.getThumbprint());
            }
            dto.getControllerApiInfos().add(idto);
        }
        return dto;
    }

    /**
     * A null list returns an empty DTO list instead of failing. Each entry yields one DTO with its
     * spec, and, when a deployment record exists, the deploy id, VM id, progress, failure details
     * and a status derived from the deploy log.
     */
    public ControllerDeploymentInfoListDto toControllerDeploymentInfoDto(List<ControllerDeploymentInfo> info) {
        ControllerDeploymentInfoListDto dto = new ControllerDeploymentInfoListDto();

        if (info == null) {
            return dto;
        }

        for (ControllerDeploymentInfo item : info) {
            ControllerDeploymentInfoDto idto = new ControllerDeploymentInfoDto();
            ControllerSpecDto controllerSpecDto = toControllerSpecDto(item);
            idto.setControllerSpecDto(controllerSpecDto);

            DeploymentInfo deployInfo = item.getDeploymentInfo();
            if (deployInfo != null) {
                idto.setDeployId(deployInfo.getDeployId());
                idto.setVmId(deployInfo.getVmId());
                idto.setProgress(deployInfo.getProgress());

                // Failure text depends on the exception type. IllegalStateException("no host")
                // gives reason "no host" and description "IllegalStateException: no host". A
                // BaseException uses its localized message and its own toString. With no
                // exception, both fields read UNKNOWN.
                if (deployInfo.getException() != null) {
                    if (deployInfo.getException() instanceof BaseException) {
                        BaseException baseEx = (BaseException) deployInfo.getException();
                        idto.setFailureReason(baseEx.getLocalizedMessage());
                        idto.setFailureDescription(baseEx.toString());
                    } else {
                        Exception genericEx = deployInfo.getException();
                        idto.setFailureReason(genericEx.getMessage());
                        idto.setFailureDescription(genericEx.getClass().getSimpleName() + ": " + genericEx.getMessage());
                    }
                } else {
                    idto.setFailureReason("UNKNOWN");
                    idto.setFailureDescription("UNKNOWN");
                }

                // Starting from Unknown means a log that is empty, or holds only the four skipped
                // states, reports Unknown. For a log ending in X, Failure, DeletingVm, the loop
                // passes over the last two entries and reports X, the step that was reached before
                // the outcome and cleanup entries.
                String deployStatus = DeployStatus.Unknown.toString();
                // Walk the deploy log backwards to the latest status that is not
                // Failure, Success, PoweringOff or DeletingVm
                for (int i = deployInfo.getDeployLog().size()-1; i >= 0; i--) {
                    DeployStatus status = deployInfo.getDeployLog().get(i);
                    if (status.equals(DeployStatus.Failure) ||
                            status.equals(DeployStatus.Success) ||
                            status.equals(DeployStatus.PoweringOff) ||
                            status.equals(DeployStatus.DeletingVm) ) {
                        continue;
                    }
                    deployStatus = status.toString();
                    break;
                }

                idto.setDeployStatus(deployStatus);
            } else {
                // With no deployment record there is no log to walk, so the status is Unknown and
                // deploy id, VM id, progress and failure fields stay unset.
                idto.setDeployStatus(DeployStatus.Unknown.toString());
            }


            dto.getControllerDeployInfoList().add(idto);
        }
        return dto;
    }

    /**
     * Rebuilds a display spec from stored deployment data. A missing IP pool becomes an empty
     * string. Only the first datastore id is kept, or an empty string when there is none, and the
     * datastore list must be non-null. The first-node flag and deploy type are always false and
     * empty here.
     */
    public ControllerSpecDto toControllerSpecDto(ControllerDeploymentInfo deployInfo){
        ControllerSpecDto controllerSpecDto = new ControllerSpecDto();
        // don't set password
        controllerSpecDto.setName(deployInfo.getName());
        controllerSpecDto.setIpPoolId(deployInfo.getIpPoolId() != null ? deployInfo.getIpPoolId() : "");
        controllerSpecDto.setHostId(deployInfo.getHostId());
        controllerSpecDto.setResourcePoolId(deployInfo.getResourcePoolId());
        controllerSpecDto.setNetworkId(deployInfo.getNetworkId());
        controllerSpecDto.setDatastoreId(deployInfo.getDatastoreIds().size() > 0 ? deployInfo.getDatastoreIds().get(0) : "");
        controllerSpecDto.setFirstNodeOfCluster(false);
        controllerSpecDto.setDeployType("");
        return controllerSpecDto;
    }

    /**
     * Builds the internal deploy spec. The IP comes from the given pool through an IPAM config,
     * the VM name and resources are generated, and placement starts from resource pool and
     * datastore, with host and VM folder added only when the DTO has them.
     */
    public ControllerSpec toControllerSpec(ControllerSpecDto dto) {
        ControllerSpec spec = new ControllerSpec();
        spec.setName(dto.getName());
        spec.setDescription(dto.getDescription());
        spec.setNetworkId(dto.getNetworkId());
        spec.setPassword(dto.getPassword());
        IpamIPConfigSpec ipConfigSpec = new IpamIPConfigSpec();
        ipConfigSpec.setIpPoolId(dto.getIpPoolId());
        spec.setIpConfigSpec(ipConfigSpec);

        // Every call generates a new random VM name, so converting the same DTO twice gives two
        // specs with different VM names.
        spec.setVmSpec(createVmConfigSpecPerType(dto.getDeployType()));

        VmwPlacementSpec placementSpec = new VmwPlacementSpec(dto.getResourcePoolId() , dto.getDatastoreId());
        if (dto.getHostId() != null) {
            placementSpec.setHostId(dto.getHostId());
        }

        if (dto.getVmFolderId() != null) {
            placementSpec.setVmFolderId(dto.getVmFolderId());
        }

        spec.setPlacementSpec(placementSpec);
        spec.setNtpServers(dto.getNtpServers());
        return spec;
    }

    /**
     * Create the VMConfigSpec with a memory reservation, and a CPU reservation
     * when an SDDC mode is set. The deploy type is not used.
     */
    private VmConfigSpec createVmConfigSpecPerType(String deployType) {

        VmConfigSpec vmConfigSpec = new VmConfigSpec();
        vmConfigSpec.setVmName(generateControllerName());

        // Memory gets a fixed reservation of 4096 and a limit of -1, which the resource allocation
        // API treats as no limit. These values are the same for every call, whatever deploy type
        // is passed.
        VmwMemAllocationInfo memInfo = new VmwMemAllocationInfo();
        ResourceAllocationInfo resInfo = new com.vmware.vim.binding.impl.vim.ResourceAllocationInfoImpl();
        resInfo.setReservation(4096L);
        resInfo.setLimit(new Long(-1L));
        memInfo.setMemAllocation(resInfo);
        vmConfigSpec.setMemAllocation(memInfo);

        // The null check covers both the optional bean and its mode. Either one missing leaves the
        // spec with no CPU allocation at all, not a zero reservation.
        String sddcMode = this.sddcConstants != null ? this.sddcConstants.getSddcMode() : null;
        if (sddcMode != null) {
            VmwCpuAllocationInfo cpuInfo = new VmwCpuAllocationInfo();
            ResourceAllocationInfo cpuResInfo = new com.vmware.vim.binding.impl.vim.ResourceAllocationInfoImpl();
            cpuResInfo.setReservation(4L);
            cpuInfo.setCpuAllocation(cpuResInfo);
            vmConfigSpec.setCpuAllocation(cpuInfo);
        }
        return vmConfigSpec;
    }

    /**
     * Appends the text of a random UUID, 36 characters, to the fixed prefix. Uniqueness of the
     * name rests on UUID randomness alone, with no check against existing VMs.
     */
    private String generateControllerName() {
        // unique VM name for the controller
        return new StringBuilder("NSX_").append((UUID.randomUUID())).toString();
    }

    /**
     * A null record gives an empty DTO instead of null. When a record exists, its status must be
     * non-null and is rendered with name(), the enum constant's name. The exception message, which
     * may itself be null, is copied only when an exception is present.
     */
    public DeployInfoDto convertToDeployInfoDto(DeploymentInfo deploymentInfo) {
        DeployInfoDto deployInfoDto = new DeployInfoDto();
        if (deploymentInfo != null) {
            deployInfoDto.setVmId(deploymentInfo.getVmId());
            deployInfoDto.setProgress(deploymentInfo.getProgress());
            deployInfoDto.setStatus(deploymentInfo.getStatus().name());
            if (deploymentInfo.getException() != null) {
                deployInfoDto.setExceptionMessage(deploymentInfo.getException().getMessage());
            }
        }
        return deployInfoDto;
    }

    /**
     * Output order follows the map's iteration order, and each key becomes that item's controller
     * id. A null map gives an empty list. A null value still yields an item carrying only the key,
     * because convertToDeployInfoDto returns an empty DTO for null.
     */
    public DeployInfoListDto convertToDeployInfoListDto(Map<String, DeploymentInfo> deploymentInfo) {
        DeployInfoListDto listDto = new DeployInfoListDto();
        if (deploymentInfo != null) {
            for (Map.Entry<String, DeploymentInfo> entry : deploymentInfo.entrySet()) {
                DeployInfoDto dtoItem = convertToDeployInfoDto(entry.getValue());
                dtoItem.setControllerId(entry.getKey());
                listDto.getList().add(dtoItem);
            }
            return listDto;
        }
        return listDto;
    }

    /**
     * Maps address to syslogServer and copies the CA certificate's PEM text when one exists. No
     * defaults are applied in this direction, so values appear exactly as the node reports them.
     */
    public static ControllerSyslogServerDto toControllerSyslogServerDto(NodeSyslogProperties src) {
        ControllerSyslogServerDto dest = new ControllerSyslogServerDto();
        dest.setLevel(src.getLevel());
        dest.setPort(src.getPort());
        dest.setProtocol(src.getProtocol());
        if (src.getCaCert() != null) {
            dest.setCertificate(src.getCaCert().getPemEncodedCertificate());
        }
        dest.setSyslogServer(src.getAddress());
        return dest;
    }

    /**
     * A missing server list is treated as empty through nullSafe, so the DTO always carries a
     * non-null list. The list is attached before filling; because the DTO gets this list object,
     * entries added afterwards appear in it. The source object itself must be non-null.
     */
    public static ControllerSyslogServerListDto toControllerSyslogServerListDto(
                                        NodeSyslogPropertiesList src) {
        ControllerSyslogServerListDto syslogServerListDto = new ControllerSyslogServerListDto();
        List<ControllerSyslogServerDto> syslogServers = new ArrayList<ControllerSyslogServerDto>();
        syslogServerListDto.setSyslogServers(syslogServers);

        for (NodeSyslogProperties server: CollectionUtils.nullSafe(src.getSyslogServers())) {
            syslogServers.add(toControllerSyslogServerDto(server));
        }

        return syslogServerListDto;

    }

    /**
     * Fills defaults for missing fields: level INFO, protocol TLS, and port 6514 (the usual
     * syslog-over-TLS port) when the port is 0. A DTO with only an address and a certificate
     * becomes INFO, TLS, 6514 with that certificate attached.
     */
    public static NodeSyslogProperties toNodeSyslogProperties(ControllerSyslogServerDto src) {
        NodeSyslogProperties dest = new NodeSyslogProperties();
        dest.setAddress(src.getSyslogServer());
        dest.setLevel(src.getLevel() == null ? "INFO" : src.getLevel());
        dest.setProtocol(src.getProtocol() == null ? "TLS" : src.getProtocol());
        // The comparison is case-sensitive, so only the exact string TLS gets a certificate
        // object. A TLS entry gets one even when the DTO's certificate is null, wrapping that null
        // PEM text.
        if (dest.getProtocol().equals("TLS")) {
            SecurityCertificate cert = new SecurityCertificate();
            cert.setPemEncodedCertificate(src.getCertificate());
            dest.setCaCert(cert);
        }
        dest.setPort(src.getPort() == 0 ? 6514 : src.getPort());
        return dest;
    }

    /**
     * Mirror of the list conversion above. A null server list is treated as empty, and each entry
     * picks up the per-server defaults. The source must be non-null.
     */
    public static NodeSyslogPropertiesList toNodeSyslogPropertiesList(ControllerSyslogServerListDto src) {
        NodeSyslogPropertiesList serverList = new NodeSyslogPropertiesList();

        List<NodeSyslogProperties> syslogServers = new ArrayList<NodeSyslogProperties>();
        serverList.setSyslogServers(syslogServers);

        for(ControllerSyslogServerDto dto : CollectionUtils.nullSafe(src.getSyslogServers())) {
            syslogServers.add(toNodeSyslogProperties(dto));
        }

        return serverList;

    }

    /**
     * Only the IPsec flag is carried between a node config and its DTO; the reverse method below
     * does the same.
     */
    public NodeConfigDto toNodeConfigDto(NodeConfig config) {
        NodeConfigDto dto = new NodeConfigDto();
        dto.setIPSecEnabled(config.isIPsecEnabled());
        return dto;
    }

    public NodeConfig toNodeConfig(NodeConfigDto dto) {
        NodeConfig config = new NodeConfig();
        config.setIPsecEnabled(dto.isIPSecEnabled());
        return config;
    }

    /**
     * Combines the NTP, DNS and syslog converters. All three sub-configs must be present, because
     * each converter dereferences its argument.
     */
    public ControllerClusterConfigDto toControllerClusterConfigDto(
            ControllerClusterConfig config) {
        ControllerClusterConfigDto dto = new ControllerClusterConfigDto();
        dto.setNtpServersDto(toControllerClusterNtpServersDto(config
                .getNtpConfig()));
        dto.setDnsServersDto(toControllerClusterDnsDto(config.getDnsConfig()));
        dto.setSyslogServersDto(toControllerSyslogServerListDto(config
                .getSyslogConfig()));
        return dto;
    }

    /**
     * Each part is rebuilt by its own converter, so syslog entries pick up the INFO, TLS and 6514
     * defaults here. An NTP DTO with an empty array still yields an empty, non-null server array.
     */
    public ControllerClusterConfig toControllerClusterConfig(
            ControllerClusterConfigDto dto) {
        ControllerClusterConfig config = new ControllerClusterConfig();
        config.setNtpConfig(toControllerClusterNtpServers(dto
                .getNtpServersDto()));
        config.setDnsConfig(toDnsResolverProperties(dto.getDnsServersDto()));
        config.setSyslogConfig(toNodeSyslogPropertiesList(dto
                .getSyslogServersDto()));

        return config;
    }

    /**
     * Ping status must be non-null. Disconnect and refresh times become epoch milliseconds and
     * stay unset when the source has none.
     */
    private ControllerConnectivityInfoDto toControllerConnectivityInfoDto(
            ControllerConnectivityInfo src, String srcControllerIp) {
        ControllerConnectivityInfoDto dest = new ControllerConnectivityInfoDto();
        dest.setSrcControllerId(src.getSrcControllerId());
        dest.setSrcControllerIp(srcControllerIp);
        dest.setDestControllerIp(src.getDestIpAddress());
        dest.setIsDestActive(src.isDestActive());

        dest.setPingStatus(src.getPingStatus().toString());

        if (src.getDisconnectedAt() != null) {
            dest.setDisconnectAt(src.getDisconnectedAt().getTime());
        }

        if (src.getLastRefreshedAt() != null) {
            dest.setLastRefreshedAt(src.getLastRefreshedAt().getTime());
        }

        return dest;
    }

    /**
     * Keeps the array form, passing prefix and servers straight across, unlike the cluster DNS DTO
     * below, which uses lists.
     */
    public ControllerDnsPropertiesDto toControllerDnsPropertiesDto(DnsResolverProperties dns) {
        ControllerDnsPropertiesDto dto = new ControllerDnsPropertiesDto();
        dto.setDnsPrefix(dns.getDnsPrefix());
        dto.setDnsServers(dns.getDnsServers());
        return dto;
    }

    /**
     * Arrays are copied into ArrayLists because Arrays.asList alone is fixed-size, so callers can
     * add or remove entries. The model's DNS prefix appears in the DTO as dnsSuffix. Null arrays
     * leave the lists unset.
     */
    public ControllerClusterDnsDto toControllerClusterDnsDto(DnsResolverProperties dns) {
        ControllerClusterDnsDto dto = new ControllerClusterDnsDto();
        if (dns.getDnsServers() != null) {
            dto.setDnsServer(new ArrayList<String>(Arrays.asList(dns.getDnsServers())));
        }
        if (dns.getDnsPrefix() != null) {
            dto.setDnsSuffix(new ArrayList<String>(Arrays.asList(dns.getDnsPrefix())));
        }
        return dto;
    }

    public DnsResolverProperties toDnsResolverProperties(ControllerDnsPropertiesDto dto) {
        DnsResolverProperties dns = new DnsResolverProperties();
        dns.setDnsPrefix(dto.getDnsPrefix());
        dns.setDnsServers(dto.getDnsServers());
        return dns;
    }

    /**
     * Inverse of toControllerClusterDnsDto. Lists become exactly sized arrays, and dnsSuffix goes
     * back into the DNS prefix. A null list leaves the matching array unset instead of making an
     * empty one.
     */
    public DnsResolverProperties toDnsResolverProperties(ControllerClusterDnsDto dto) {
        DnsResolverProperties dns = new DnsResolverProperties();
        List<String> dnsServerList = dto.getDnsServer();
        if (dnsServerList != null) {
            dns.setDnsServers(dnsServerList.toArray(new String[dnsServerList.size()]));
        }
        List<String> dnsPrefixList = dto.getDnsSuffix();
        if (dnsPrefixList != null) {
            dns.setDnsPrefix(dnsPrefixList.toArray(new String[dnsPrefixList.size()]));
        }
        return dns;
    }

    /**
     * Only the name is carried over. Every other field of the returned ControllerInfo keeps its
     * default, so this gives a partial model, not a round trip of toControllerInfoDto.
     */
    public ControllerInfo toControllerInfo(ControllerInfoDto dto) {
        ControllerInfo ctrlInfo = new ControllerInfo();
        ctrlInfo.setName(dto.getName());
        return ctrlInfo;
    }

    /**
     * Id, IP and sync time are always copied; the remaining figures are copied only when node
     * stats exist. When stats exist but the average array is null, the CPU load list is set empty
     * instead of unset.
     */
    public ControllerNodeSystemStatsDto toControllerNodeSystemStatsDto(ControllerNodeSystemStatsInfo src) {
        ControllerNodeSystemStatsDto dto = new ControllerNodeSystemStatsDto();

        dto.setId(src.getControllerId());
        dto.setIpAddress(src.getControllerIp());
        dto.setSyncTime(src.getSyncTime());

        ControlNodeStats nodeStats = src.getNodeStats();

        if (nodeStats != null) {
            dto.setCpuCoreCount(nodeStats.getCpuCoreCount());

            double[] cpuAverageLoads = nodeStats.getCpuAverageLoad();

            List<CpuLoadInfoDto> cpuLoadInfoList = new ArrayList<CpuLoadInfoDto>();
            if (cpuAverageLoads != null) {
                // load averages over 1, 5 and 15 minutes; any further entry gets -1
                for (int i = 0; i < cpuAverageLoads.length; ++i) {
                    CpuLoadInfoDto cpuLoadInfo = new CpuLoadInfoDto();
                    // The position in the array decides the interval: {0.5, 0.7, 0.9} becomes (1,
                    // 0.5), (5, 0.7), (15, 0.9).
                    if (i == 0) {
                        cpuLoadInfo.setInterval(1);
                    } else if (i == 1) {
                        cpuLoadInfo.setInterval(5);
                    } else if (i == 2) {
                        cpuLoadInfo.setInterval(15);
                    } else {
                        cpuLoadInfo.setInterval(-1);
                    }
                    cpuLoadInfo.setAverageLoad(cpuAverageLoads[i]);
                    cpuLoadInfoList.add(cpuLoadInfo);
                }
            }
            dto.setCpuLoadInfo(cpuLoadInfoList);
            dto.setTotalMemory(nodeStats.getTotalMemory());
            dto.setUsedMemory(nodeStats.getUsedMemory());
            dto.setCachedMemory(nodeStats.getCachedMemory());
            dto.setTotalSwap(nodeStats.getTotalSwap());
            dto.setUsedSwap(nodeStats.getUsedSwap());
            dto.setSystemTime(nodeStats.getSystemTime());
            dto.setUpTime(nodeStats.getUpTime());
            dto.setNodeFailoverReady(nodeStats.isNodeFailoverReady());
            dto.setIsDiskReadOnly(nodeStats.isDiskReadOnlyStatus());

            ControlNodeDiskLatencyStatus[] diskLatencyInfo =
                    nodeStats.getDisckLatencyInfo();
            // Without latency data the list is left unset, not empty, so callers cannot tell "no
            // devices" from "not reported".
            if (diskLatencyInfo != null) {

                List<ControllerNodeDiskLatencyStatusDto> alertList =
                        new ArrayList<>();

                for (ControlNodeDiskLatencyStatus diskLatencyStatus : diskLatencyInfo) {
                    alertList.add(toControllerNodeDiskLatencyStatusDto(
                            diskLatencyStatus));
                }
                dto.setDiskLatencyInfo(alertList);
            }
        }

        return dto;
    }

    /**
     * Copies the latency fields and turns the separate date and time strings into epoch
     * milliseconds, read in the JVM's default time zone. refreshTime is set on every path, either
     * from the parsed stamp or from the fallback.
     */
    private ControllerNodeDiskLatencyStatusDto
                toControllerNodeDiskLatencyStatusDto(ControlNodeDiskLatencyStatus src) {

        ControllerNodeDiskLatencyStatusDto dto = new
                 ControllerNodeDiskLatencyStatusDto();

        dto.setDeviceName(src.getDeviceName());
        dto.setLatencyType(src.getLatencyType());
        dto.setLastLatency(src.getLastLatency());
        dto.setAvgLatency(src.getAvgLatency());
        dto.setAlertEnabled(src.isAlertEnabled());

        // SimpleDateFormat is not thread-safe, so a new instance per call keeps callers of this
        // shared bean from sharing parser state.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                CONTROLLER_NODE_IO_REFRESH_DATE_FORMAT);

        // A null date or time is formatted as the text "null", which makes the parse fail and
        // takes the fallback path.
        String dateString = String.format("%s %s", src.getDate(), src.getTime());
        Date refreshDate = null;
        try {
            refreshDate = dateFormat.parse(dateString);

            dto.setRefreshTime(refreshDate.getTime());

        } catch (ParseException ex) {
            logger.error(ex, "Failed to parsing the "
                + "controller node io stats refresh date {}.",
                new Object[] { dateString });
            // The fallback records the conversion time, so an unparseable stamp shows up as a
            // refresh that has just happened.
            dto.setRefreshTime(System.currentTimeMillis());
        }
        return dto;
    }

    /**
     * A null list DTO gives an empty result. A null entry still adds a node config with no fields
     * set, so output size always equals input size. The inner node list must be non-null.
     */
    public List<ControllerNodeConfig> toControllerNodeConfigList(
            ControllerNodeConfigListDto nodeListDto) {
        List<ControllerNodeConfig> nodeConfigs = new ArrayList<>();
        if (nodeListDto != null) {
            for (ControllerNodeConfigDto nodeDto : nodeListDto
                    .getNodeConfigs()) {
                ControllerNodeConfig nodeConfig = new ControllerNodeConfig();
                if (nodeDto != null) {
                    nodeConfig.setIpAddress(nodeDto.getIpAddress());
                    nodeConfig.setName(nodeDto.getName());
                }
                nodeConfigs.add(nodeConfig);
            }
            return nodeConfigs;
        } else {
            return nodeConfigs;
        }
    }

	/**
	 * Converter the dto to ntp servers.
	 */
	public NtpServers toControllerClusterNtpServers(
			ControllerClusterNtpServersDto ntpServers) {

		// An empty array is replaced by a new empty array, and any other array is passed through
		// unchanged. The DTO's array must be non-null, because its length is read first.
		NtpServers retServers = new NtpServers();
		if(ntpServers.getNtpServers().length == 0) {
			retServers.setServers(new String[0]);
		} else {
			retServers.setServers(ntpServers.getNtpServers());
		}

		return retServers;
	}

	/**
	 * Converter the ntp servers to dto.
	 */
	public ControllerClusterNtpServersDto toControllerClusterNtpServersDto(
			NtpServers ntpServers) {

		// The server array is passed through with no defaulting or filtering. The NtpServers
		// argument must be non-null.
		ControllerClusterNtpServersDto clusterServerDto = new ControllerClusterNtpServersDto();
		clusterServerDto.setNtpServers(ntpServers.getServers());

		return clusterServerDto;
	}
}
