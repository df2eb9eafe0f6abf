/*
 * Converts VDN network objects between their domain models and transfer objects, mostly in both
 * directions. It covers switch drivers, network specs, segments and ranges, VDS contexts, scopes,
 * cluster mappings, virtual wires, host and vmknic status, UI views, hardware gateway bindings and
 * host connection status. Much of the class is static and works only on its arguments, with
 * inventory lookups passed in as InventoryFacade or service parameters. The instance methods also
 * use the injected beans for common-field copying, replication role, network features and CDO mode
 * state. The static ObjectMapper fields let the list overloads reuse the single-item converters
 * through ArrayUtil.convert. Scope conversion runs through static body methods that take the
 * converter instance as owner; the public transactional methods and the closure classes call those
 * same bodies.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.dto.ObjectTypeDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.ipam.facade.IPAMUIFacade;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.utils.ArrayUtil;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.ExceptionUtils;
import com.vmware.vshield.vsm.utils.IPv4AddressUtil;
import com.vmware.vshield.vsm.utils.MultiValueRange;
import com.vmware.vshield.vsm.utils.ObjectMapper;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.dto.ui.ReconfigureVMTaskResultDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UIVirtualWireBindingDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiClusterDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiHostDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiSwitchDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVirtualMachineDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVirtualWireDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVnicDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVxlanPropertiesDto;
import com.vmware.vshield.vsm.vdn.facade.VirtualWireFacade;
import com.vmware.vshield.vsm.vdn.facade.XvsFacade;
import com.vmware.vshield.vsm.vdn.model.BfdStatus;
import com.vmware.vshield.vsm.vdn.model.CdoLogicalSwitch;
import com.vmware.vshield.vsm.vdn.model.CdoModeState;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.model.ClusterMappingSpec;
import com.vmware.vshield.vsm.vdn.model.HostCcpConnectionError;
import com.vmware.vshield.vsm.vdn.model.HostStatus;
import com.vmware.vshield.vsm.vdn.model.ManageTorBindings;
import com.vmware.vshield.vsm.vdn.model.ManageTorBindingsItem;
import com.vmware.vshield.vsm.vdn.model.PtepCluster;
import com.vmware.vshield.vsm.vdn.model.RangeModel;
import com.vmware.vshield.vsm.vdn.model.ReconfigureVMTaskResult;
import com.vmware.vshield.vsm.vdn.model.TORBindingStats;
import com.vmware.vshield.vsm.vdn.model.TorBfdParams;
import com.vmware.vshield.vsm.vdn.model.TorBinding;
import com.vmware.vshield.vsm.vdn.model.TorGateway;
import com.vmware.vshield.vsm.vdn.model.TorGatewaySpec;
import com.vmware.vshield.vsm.vdn.model.TorSwitchPorts;
import com.vmware.vshield.vsm.vdn.model.TorSwitches;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnHostStatus;
import com.vmware.vshield.vsm.vdn.model.VdnInventoryCluster;
import com.vmware.vshield.vsm.vdn.model.VdnInventoryHost;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdnVirtualMachine;
import com.vmware.vshield.vsm.vdn.model.VdnVmknicInfo;
import com.vmware.vshield.vsm.vdn.model.VdnVnic;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingUplinkPort;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorPort;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.TorSwitch;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.V2tEdgeVtepInfo;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.service.XvsDriver;
import com.vmware.vshield.vsm.vdn.service.XvsService;
import com.vmware.vshield.vsm.vdn.types.FeatureConfig;
import com.vmware.vshield.vsm.vdn.types.IPDiscoveryConfig;
import com.vmware.vshield.vsm.vdn.types.MacLearningConfig;
import com.vmware.vshield.vsm.vdn.types.NetworkSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Component
public class VdnDtoConverter {

    static final long                                              serialVersionUID = 1L;
    final private static Logger                                    logger           = Logger.getLogger();

    /**
     * Type name written into both the ObjectTypeDto and the objectTypeName of every
     * BasicDomainObjectInfo. The two VM list builders create these entries straight from names and
     * ids, with no inventory lookup.
     */
    public static final String                                     VIRTUALMACHINE   = "VirtualMachine";

    @Autowired
    private DomainObjectConverter                                  converter;

    /**
     * Consulted only in toVirtualWire. There the SECONDARY replication role decides whether a
     * universal wire keeps the controller switch UUID and segment sent in the DTO.
     */
    @Autowired
    private ReplicationConfigurationService replicatorService;

    /**
     * Source of a wire's network feature configuration. isMacLearningEnabledOnLS reads it once for
     * every VirtualWireDto built.
     */
    @Autowired
    private XvsFacade                                              xvsFacade;

    /**
     * Supplies the CDO mode state, looked up by scope object id, that toVdnScopeDtoBody attaches
     * to each scope DTO.
     */
    @Autowired
    private VdnScopeService                                        vdnScopeService;

    /**
     * Adapters that expose the single-object converters through the ObjectMapper interface, so the
     * list overloads can hand them to ArrayUtil.convert. Each one only forwards mapObject to the
     * matching static method, so changing a single-item conversion also changes its list form.
     */
    private static ObjectMapper<XvsDriver, XvsDriverDto>           _toXvsDriverDto           = new ObjectMapper<XvsDriver, XvsDriverDto>() {
                                                                                               @Override
                                                                                               public XvsDriverDto mapObject(XvsDriver src) {
                                                                                                   return toXvsDriverDto(src);
                                                                                               }
                                                                                           };
    private static ObjectMapper<VdnSegmentModel, VdnSegmentDto>    _toVdnSegmentDto          = new ObjectMapper<VdnSegmentModel, VdnSegmentDto>() {
                                                                                               @Override
                                                                                               public VdnSegmentDto mapObject(VdnSegmentModel src) {
                                                                                                   return toVdnSegmentDto(src);
                                                                                               }
                                                                                           };
    private static ObjectMapper<RangeModel, RangeDto>              _toRangeDto               = new ObjectMapper<RangeModel, RangeDto>() {
                                                                                               @Override
                                                                                               public RangeDto mapObject(RangeModel src) {
                                                                                                   return toRangeDto(src);
                                                                                               }
                                                                                           };
    /**
     * The same RangeModel type feeds three DTO shapes: generic, segment and multicast. The mapper
     * passed to ArrayUtil.convert picks which shape a list gets.
     */
    private static ObjectMapper<RangeModel, SegmentRangeDto>       _toSegmentRangeDto        = new ObjectMapper<RangeModel, SegmentRangeDto>() {
                                                                                               @Override
                                                                                               public SegmentRangeDto mapObject(RangeModel src) {
                                                                                                   return toSegmentRangeDto(src);
                                                                                               }
                                                                                           };
    private static ObjectMapper<RangeModel, MulticastRangeDto>     _toMulticastRangeDto      = new ObjectMapper<RangeModel, MulticastRangeDto>() {
                                                                                               @Override
                                                                                               public MulticastRangeDto mapObject(RangeModel src) {
                                                                                                   return toMulticastRangeDto(src);
                                                                                               }
                                                                                           };

    /**
     * Only the name comes from the source driver. The supported switch type is written as the same
     * fixed literal for every driver, whatever the source holds.
     */
    public static XvsDriverDto toXvsDriverDto(XvsDriver src) {
        XvsDriverDto dest = new XvsDriverDto();
        dest.setName(src.getName());
        dest.setSupportedSwitchType("etherswitch");
        return dest;
    }

    public static List<XvsDriverDto> toXvsDriverDto(List<XvsDriver> src) {
        return ArrayUtil.convert(src, _toXvsDriverDto);
    }

    /**
     * Field-for-field copy, mirrored by toNetworkSpecDto below. Both methods must list the same
     * nine fields, or a round trip through the DTO loses a setting.
     */
    public static NetworkSpec toNetworkSpec(NetworkSpecDto src) {
        NetworkSpec dest = new NetworkSpec();

        dest.setVlanId(src.getVlanId());
        dest.setMtu(src.getMtu());
        dest.setNetworkBindingType(src.getNetworkBindingType());
        dest.setNumberOfPorts(src.getNumberOfPorts());
        dest.setNetworkName(src.getNetworkName());
        dest.setDescription(src.getDescription());
        dest.setTenantId(src.getTenantId());
        dest.setPromiscuousMode(src.isPromiscuousMode());
        dest.setNetworkType(src.getNetworkType());

        return dest;
    }

    public static NetworkSpecDto toNetworkSpecDto(NetworkSpec src) {
        NetworkSpecDto dest = new NetworkSpecDto();

        dest.setVlanId(src.getVlanId());
        dest.setMtu(src.getMtu());
        dest.setNetworkBindingType(src.getNetworkBindingType());
        dest.setNumberOfPorts(src.getNumberOfPorts());
        dest.setNetworkName(src.getNetworkName());
        dest.setDescription(src.getDescription());
        dest.setTenantId(src.getTenantId());
        dest.setPromiscuousMode(src.isPromiscuousMode());
        dest.setNetworkType(src.getNetworkType());

        return dest;
    }

    /**
     * Copies id and timestamp along with VNI, tenant and multicast address, but not the global
     * flag. toVdnSegment does the reverse: it sets global and leaves id and timestamp unset. The
     * two are therefore not exact inverses.
     */
    public static VdnSegmentDto toVdnSegmentDto(VdnSegmentModel src) {
        VdnSegmentDto dest = new VdnSegmentDto();

        dest.setId(src.getId());
        dest.setVdnId(src.getVdnId());
        dest.setTenantId(src.getTenantId());
        dest.setMulticastAddr(src.getMulticastAddr());
        dest.setTs(src.getTs());

        return dest;
    }

    /**
     * Builds a new segment with no id from request data. The VirtualWireCreateSpecEx path uses it
     * to carry a caller-chosen VNI and multicast address.
     */
    public static VdnSegmentModel toVdnSegment(VdnSegmentDto src){
        VdnSegmentModel vdnSegment = new VdnSegmentModel();
        
        vdnSegment.setVdnId(src.getVdnId());
        vdnSegment.setTenantId(src.getTenantId());
        vdnSegment.setMulticastAddr(src.getMulticastAddr());
        vdnSegment.setGlobal(src.isGlobal());
        
        return vdnSegment;
    }
    
    public static List<VdnSegmentDto> toVdnSegmentDto(List<VdnSegmentModel> src) {
        return ArrayUtil.convert(src, _toVdnSegmentDto);
    }

    /**
     * The whole model goes to the RangeDto constructor; id, resource type, name and description
     * are then copied explicitly on top.
     */
    public static RangeDto toRangeDto(RangeModel src) {
        RangeDto dest = new RangeDto(src);

        dest.setId(src.getId());
        dest.setResType(src.getResType());
        dest.setName(src.getName());
        dest.setDesc(src.getDesc());

        return dest;
    }

    public static List<RangeDto> toRangeDto(List<RangeModel> src) {
        return ArrayUtil.convert(src, _toRangeDto);
    }

    /**
     * The ranges are unwrapped through an unchecked raw List cast. Every element must really be a
     * RangeModel, or a ClassCastException is thrown when the mapper reaches that element. The
     * segment and multicast overloads below share this rule.
     */
    public static List<RangeDto> toRangeDto(MultiValueRange ranges) {
        List<RangeModel> models = (List) ranges.getRanges();
        List<RangeDto> dtos = toRangeDto(models);
        return dtos;
    }

    public static RangeModel toRangeModel(RangeDto rangeDto){
        if(rangeDto == null){
            return null;
        }
        RangeModel rangeModel = new RangeModel(rangeDto);
        rangeModel.setId(rangeDto.getId());
        rangeModel.setResType(rangeDto.getResType());
        rangeModel.setName(rangeDto.getName());
        rangeModel.setDesc(rangeDto.getDesc());
        return rangeModel;
    }

    /**
     * Segment ranges keep begin and end as numbers, unlike multicast ranges, which are shown as
     * dotted IPv4 strings. The model's global flag becomes the DTO's universal flag here.
     */
    public static SegmentRangeDto toSegmentRangeDto(RangeModel src) {
        return new SegmentRangeDto(src.getId(), src.getBegin(), src.getEnd(), src.getName(), src.getDesc(),
                src.isGlobal(), src.getUniversalRevision());
    }

    /**
     * The converted list is added in one addAll call to a new SegmentRangesDto container, keeping
     * the order ArrayUtil.convert returned.
     */
    public static SegmentRangesDto toSegmentRangesDto(List<RangeModel> src) {
        List<SegmentRangeDto> rangesList = ArrayUtil.convert(src, _toSegmentRangeDto);
        SegmentRangesDto segmentRanges = new SegmentRangesDto();
        segmentRanges.addAll(rangesList);
        return segmentRanges;
    }

    public static SegmentRangesDto toSegmentRangesDto(MultiValueRange ranges) {
        List<RangeModel> models = (List) ranges.getRanges();
        return toSegmentRangesDto(models);
    }

    /**
     * Inverse of toSegmentRangeDto. A null DTO gives null; otherwise it builds a RangeModel from
     * begin and end and copies id, name, description, universal flag and universal revision.
     */
    public static RangeModel toRangeModel(SegmentRangeDto rangeDto){
        if(rangeDto == null){
            return null;
        }
        // A missing bound defaults to 0, so a DTO carrying only end 5000 becomes the range 0 to
        // 5000. Any check on the pair is left to the RangeModel constructor.
        long begin = 0;
        long end = 0;
        if (rangeDto.getBegin() != null) {
            begin = (long) rangeDto.getBegin();
        }
        if (rangeDto.getEnd() != null) {
            end = (long) rangeDto.getEnd();
        }
        RangeModel rangeModel = new RangeModel(begin, end);
        rangeModel.setId(rangeDto.getId());
        rangeModel.setName(rangeDto.getName());
        rangeModel.setDesc(rangeDto.getDesc());
        rangeModel.setGlobal(rangeDto.getIsUniversal());
        rangeModel.setUniversalRevision(rangeDto.getUniversalRevision());
        return rangeModel;
    }

    /**
     * The model stores bounds as longs, and IPv4AddressUtil.ConvertToString turns them back into
     * dotted strings. toRangeModel(MulticastRangeDto) reverses this with mcastToLong.
     */
    public static MulticastRangeDto toMulticastRangeDto(RangeModel src) {
        String beginMulticast = IPv4AddressUtil.ConvertToString(src.getBegin());
        String endMulticast = IPv4AddressUtil.ConvertToString(src.getEnd());
        return new MulticastRangeDto(src.getId(), beginMulticast, endMulticast, src.getName(), src.getDesc(),
                src.isGlobal(), src.getUniversalRevision());
    }

    public static MulticastRangesDto toMulticastRangesDto(List<RangeModel> src) {
        List<MulticastRangeDto> rangesList = ArrayUtil.convert(src, _toMulticastRangeDto);
        MulticastRangesDto multicastRanges = new MulticastRangesDto();
        multicastRanges.addAll(rangesList);
        return multicastRanges;
    }

    /**
     * Despite the singular name, this MultiValueRange overload returns the plural container. It
     * delegates to toMulticastRangesDto after the same unchecked raw cast as the other range
     * overloads.
     */
    public static MulticastRangesDto toMulticastRangeDto(MultiValueRange ranges) {
        List<RangeModel> models = (List) ranges.getRanges();
        return toMulticastRangesDto(models);
    }

    public static RangeModel toRangeModel(MulticastRangeDto rangeDto){
        if(rangeDto == null){
            return null;
        }
        // Defaults span the whole IPv4 multicast range (224.0.0.0 - 239.255.255.255)
        long begin = 3758096384L;
        long end = 4026531839L;
        if (rangeDto.getBegin() != null) {
            // mcastToLong runs before the try block below, so an exception it throws while parsing
            // is not turned into INVALID_IP_RANGE_VALUE.
            begin = IPv4AddressUtil.mcastToLong(rangeDto.getBegin());
        }
        if (rangeDto.getEnd() != null) {
            end = IPv4AddressUtil.mcastToLong(rangeDto.getEnd());
        }
        // Building and filling the model happens inside the try block. Any
        // IllegalArgumentException raised there, for example by the RangeModel constructor, is
        // logged and rethrown as InvalidArgumentException with INVALID_IP_RANGE_VALUE and the raw
        // begin and end strings.
        RangeModel rangeModel = null;
        try {
            rangeModel = new RangeModel(begin, end);
            rangeModel.setId(rangeDto.getId());
            rangeModel.setName(rangeDto.getName());
            rangeModel.setDesc(rangeDto.getDesc());
            rangeModel.setGlobal(rangeDto.getIsUniversal());
            rangeModel.setUniversalRevision(rangeDto.getUniversalRevision());
        } catch (IllegalArgumentException exc) {
            logger.error("Failed to process Multicast IP range : {}", exc.getMessage());
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_RANGE_VALUE, rangeDto.getBegin(),
                    rangeDto.getEnd());
        }
        return rangeModel;
    }

    /**
     * A failed switch lookup is only logged, and the DTO is still returned with a null switch
     * object. List builders such as toVdsContextListDto and toUiSwitchDtoList therefore keep going
     * when one switch cannot be resolved.
     */
    public static VdsContextDto toVdsContextDto(VdsContext src, InventoryFacade inventoryFacade) {
        VdsContextDto dest = new VdsContextDto();
        BasicDomainObjectInfo doi = null;
        try {
            doi = inventoryFacade.getVdsByIdAsBDOI(src.getSwitchId());
        } catch (Exception e) {
            logger.error("Exception {}.", e.getMessage());
        }
        dest.setPromiscuousMode(src.isPromiscuousMode());
        dest.setSwitchObj(doi);
        dest.setMtu(src.getMtu());
        VdsTeamingPolicy teamingPolicy = src.getTeamingPolicy();
        // The teaming policy travels as the enum constant name, and null stays null here.
        // toVdsContext maps a null name to FAILOVER_ORDER, so a round trip turns an unset policy
        // into FAILOVER_ORDER.
        dest.setTeamingPolicy(teamingPolicy == null ? null : teamingPolicy.name());
        // Only active uplink ports are exported, by name. Null entries and inactive ports are
        // skipped, so ports [a active, b inactive, null] give just [a]. The list is never null,
        // even when empty.
        List<String> portNames = new ArrayList<String>(); 
        if (src.getFailoverUplinkPorts() != null) {
            for (VdsTeamingUplinkPort port : src.getFailoverUplinkPorts()) {
                if (port != null && port.isActivePort()) {
                    portNames.add(port.getUplinkPortName());
                }
            }
        }
        dest.setFailoverUplinkPortNames(portNames);
        return dest;
    }

    /**
     * The switch object must be non-null, because its object id becomes the switch id. Every named
     * port comes back as active, matching the export, which only lists active ports.
     */
    public static VdsContext toVdsContext(VdsContextDto src) {
        VdsContext dest = new VdsContext();
        dest.setSwitchId(src.getSwitchObj().getObjectId());
        dest.setMtu(src.getMtu());
        dest.setPromiscuousMode(src.isPromiscuousMode());
        if (src.getTeamingPolicy() != null) {
            // Enum.valueOf throws IllegalArgumentException for any name that is not an exact
            // constant name, including a difference in letter case.
            dest.setTeamingPolicy(VdsTeamingPolicy.valueOf(src.getTeamingPolicy()));
        } else {
            dest.setTeamingPolicy(VdsTeamingPolicy.FAILOVER_ORDER);
        }
        List<VdsTeamingUplinkPort> ports = new ArrayList<VdsTeamingUplinkPort>();
        if (src.getFailoverUplinkPortNames() != null) {
            for (String portName : src.getFailoverUplinkPortNames()) {
                if (portName != null) {
                    // Each port is created with a back-reference to dest, so the ports and the
                    // context are linked before the list is attached. Null names are skipped
                    // rather than becoming ports.
                    VdsTeamingUplinkPort newPort = new VdsTeamingUplinkPort(portName, dest);
                    newPort.setActivePort(true);
                    ports.add(newPort);
                }
            }
        }
        dest.setFailoverUplinkPorts(ports);
        dest.setId(0L);

        return dest;
    }

    /**
     * Each switch goes through toVdsContextDto, so a switch missing from inventory gives an entry
     * with a null switch object instead of stopping the list.
     */
    public static VdsContextListDto toVdsContextListDto(List<VdsContext> src, InventoryFacade inventoryFacade) {
        VdsContextListDto dest = new VdsContextListDto();
        for (VdsContext aSwitch : src) {
            dest.addSwitch(VdnDtoConverter.toVdsContextDto(aSwitch, inventoryFacade));
        }
        return dest;
    }

    /**
     * Wraps the whole conversion in one Spring transaction, including the cluster lookups and the
     * CDO mode state query. The work happens in the static toVdnScopeDtoBody, which receives this
     * as owner to reach the injected beans; ToVdnScopeDtoClosure calls the same body.
     */
    @Transactional
    public VdnScopeDto toVdnScopeDto(VdnScope src, final InventoryFacade inventoryFacade) {
        return toVdnScopeDtoBody(this, src, inventoryFacade);
    }

    /**
     * Transactional entry point for the DTO-to-model direction. It hands this to the static
     * toVdnScopeBody as owner, the same body ToVdnScopeClosure runs.
     */
    @Transactional
    public VdnScope toVdnScope(VdnScopeDto src) {
        return toVdnScopeBody(this, src);
    }

    /**
     * A null state gives a null DTO. Operation type and status must be non-null because they are
     * exported through name(). An error message is added only for a non-zero error code; code 0
     * leaves it unset.
     */
    private CdoModeStateDto toCdoModeStateDto(CdoModeState src) {
        if (src == null) {
            return null;
        }

        CdoModeStateDto dest = new CdoModeStateDto();
        dest.setJobId(src.getJobId());
        dest.setOperationType(src.getOperationType().name());
        dest.setStatus(src.getStatus().name());
        dest.setErrorCode(src.getErrorCode());
        String errorMessage = null;
        if (src.getErrorCode() != 0) {
            // The numeric code is wrapped in a TempErrorId with fixed strings so
            // getLocalizedMessage can resolve the message text. The state's fetched params are
            // substituted into that text.
            errorMessage = getLocalizedMessage(new TempErrorId(src.getErrorCode(), "CdoMode", "CdoModeError"),
                    src.fetchParams());
            dest.setErrorMessage(errorMessage);
        }
        dest.setCdoLogicalSwitch(toCdoLogicalSwitchDto(src.getCdoLogicalSwitch()));
        return dest;
    }

    /**
     * Only the cluster reference is filled, looked up in inventory by cluster id. toVdnCluster
     * reverses it by taking back the object id and needs a non-null cluster reference.
     */
    public static VdnClusterDto toVdnClusterDto(VdnCluster src, InventoryFacade inventoryFacade) {
        VdnClusterDto dest = new VdnClusterDto();

        dest.setCluster(inventoryFacade.getClusterByIdAsBDOI(src.getClusterId()));

        return dest;
    }

    public static VdnCluster toVdnCluster(VdnClusterDto src) {
        VdnCluster dest = new VdnCluster();
        dest.setClusterId(src.getCluster().getObjectId());

        return dest;
    }

    /**
     * Both the cluster and the mapping spec's switch are resolved through inventory. VLAN, IP pool
     * id and vmknic count are copied unchanged by toClusterMappingSpecDto.
     */
    public static ClusterMappingDto toClusterMappingDto(ClusterMapping src, InventoryFacade inventoryFacade) {
        ClusterMappingDto dest = new ClusterMappingDto();

        dest.setCluster(inventoryFacade.getClusterByIdAsBDOI(src.getClusterId()));
        dest.setMappingSpec(toClusterMappingSpecDto(src.getMappingSpec(), inventoryFacade));

        return dest;
    }

    /**
     * Inverse of toClusterMappingDto. The cluster and the spec's switch object must be non-null,
     * because only their object ids are kept.
     */
    public static ClusterMapping toClusterMapping(ClusterMappingDto src) {
        ClusterMapping dest = new ClusterMapping();
        dest.setClusterId(src.getCluster().getObjectId());
        dest.setMappingSpec(toClusterMappingSpec(src.getMappingSpec()));

        return dest;
    }

    /**
     * One inventory lookup for the cluster and one for the switch per mapping, done in input
     * order.
     */
    public static ClusterMappingListDto toClusterMappingListDto(List<ClusterMapping> src,
                                                                InventoryFacade inventoryFacade) {
        ClusterMappingListDto dest = new ClusterMappingListDto();
        for (ClusterMapping mapping : src) {
            dest.addMapping(toClusterMappingDto(mapping, inventoryFacade));
        }
        return dest;
    }

    public static ClusterMappingSpecDto toClusterMappingSpecDto(ClusterMappingSpec src, InventoryFacade inventoryFacade) {
        ClusterMappingSpecDto dest = new ClusterMappingSpecDto();

        dest.setSwitchObj(inventoryFacade.getVdsByIdAsBDOI(src.getSwitchId()));
        dest.setVlanId(src.getVlanId());
        dest.setIpPoolId(src.getIpPoolId());
        dest.setVmknicCount(src.getVmknicCount());

        return dest;
    }

    public static ClusterMappingSpec toClusterMappingSpec(ClusterMappingSpecDto src) {
        ClusterMappingSpec dest = new ClusterMappingSpec();
        
        dest.setSwitchId(src.getSwitchObj().getObjectId());
        dest.setVlanId(src.getVlanId());
        dest.setIpPoolId(src.getIpPoolId());
        dest.setVmknicCount(src.getVmknicCount());
        
        return dest;
    }

    /**
     * Common fields are copied first by converter.toDto, then the wire-specific ones. Scope,
     * segment, control plane mode, backings and TOR bindings must all be non-null. Each backing
     * becomes a VdsContextWithBackingDto and each binding a HardwareGatewayBindingDto. The
     * MAC-learning flag costs one xvsFacade lookup per wire, and a failed lookup reads as
     * disabled.
     */
    public VirtualWireDto toVirtualWireDto(VirtualWire src, InventoryFacade inventoryFacade) {
        VirtualWireDto dest = new VirtualWireDto();

        converter.toDto(dest, src);
        dest.setTenantId(src.getTenantId());
        dest.setVdnScopeId(src.getVdnScope().getObjectId());
        dest.setVdnId(src.getSegment().getVdnId());
        dest.setGuestVlanAllowed(src.isGuestVlanAllowed());
        dest.setControlPlaneMode(src.getControlPlaneMode().name());
        dest.setCtrlLsUuid(src.getLSwitchUuid());
        // Unicast wires never expose a multicast address, even when their segment holds one; every
        // other mode passes the segment address through.
        if (src.getControlPlaneMode() == VdnControlPlaneMode.UNICAST_MODE) {
            dest.setMulticastAddr(null);
        } else {
            dest.setMulticastAddr(src.getSegment().getMulticastAddr());
        }
        List<VdsContextWithBackingDto> destList = new ArrayList<VdsContextWithBackingDto>();
        for (VirtualWireBacking backing : src.getBackings()) {
            destList.add(toVdsContextWithBackingDto(backing, inventoryFacade));
        }
        dest.setBacking(destList);

        List<HardwareGatewayBindingDto> destBindingList = new ArrayList<HardwareGatewayBindingDto>();
        for (TorBinding binding : src.getTorBindings()) {
            destBindingList.add(toHardwareGatewayBindingDto(binding));
        }
        dest.setHardwareGatewayBindings(destBindingList);

        boolean isMacLearningEnabled = isMacLearningEnabledOnLS(src.getObjectId());
        dest.setMacLearningEnabled(isMacLearningEnabled);

        return dest;
    }

    /**
     * Builds the full VirtualWireDto first, with all its lookups, copies it into the UI DTO, then
     * applies converter.toDto again on the UI object. A wire with no status is reported as OK. The
     * host and VM counts come from the caller. The scope is shallow: common fields only, with no
     * clusters, wire count or CDO state.
     */
    public UiVirtualWireDto toUiVirtualWireDto(VirtualWire src, VdnScope vdnScope, int activeHosts, int totalHosts,
                                               int connectedVmCount, InventoryFacade inventoryFacade) {
        VirtualWireDto vwDto = toVirtualWireDto(src, inventoryFacade);
        UiVirtualWireDto dest = new UiVirtualWireDto(vwDto);
        converter.toDto(dest, src);
        if (src.getStatus() != null) {
            dest.setStatus(src.getStatus().name());
        } else {
            dest.setStatus(VdnGenericStatus.OK.name());
        }
        dest.setActiveHosts(activeHosts);
        dest.setTotalHosts(totalHosts);
        dest.setConnectedVmCount(connectedVmCount);

        VdnScopeDto destScope = new VdnScopeDto();
        converter.toDto(destScope, vdnScope);
        dest.setVdnScope(destScope);
        return dest;
    }

    /**
     * Builds a new wire from request fields. A missing control plane mode falls back to
     * MULTICAST_MODE, and an unknown mode name makes valueOf throw IllegalArgumentException.
     */
    public VirtualWire toVirtualWire(VirtualWireDto src) {
        VirtualWire dest = new VirtualWire();

        dest.setName(src.getName());
        dest.setDescription(src.getDescription());
        dest.setObjectId(src.getObjectId());
        dest.setTenantId(src.getTenantId());
        dest.setGuestVlanAllowed(src.isGuestVlanAllowed());
        if (src.getControlPlaneMode() != null) {
            dest.setControlPlaneMode(VdnControlPlaneMode.valueOf(src.getControlPlaneMode()));
        } else {
            dest.setControlPlaneMode(VdnControlPlaneMode.MULTICAST_MODE);
        }
        dest.setUniversal(src.getIsUniversal());
        dest.setUniversalRevision(src.getUniversalRevision());

        // The controller switch UUID and segment are kept only for a universal wire converted on a
        // SECONDARY role. In every other case the wire leaves here without them.
        if (src.getIsUniversal() && replicatorService.getReplicationRole() == ReplicationRole.SECONDARY) {
            /*
             * Carry over the logical switch UUID and the segment (multicast address and vdnId)
             */
            dest.setLSwitchUuid(src.getCtrlLsUuid());

            // A new segment holding only multicast address and VNI; its id and tenant stay unset.
            VdnSegmentModel segment = new VdnSegmentModel();
            segment.setMulticastAddr(src.getMulticastAddr());
            segment.setVdnId(src.getVdnId());
            dest.setSegment(segment);
            
        }

        return dest;
    }

    /**
     * Control plane mode must be non-null because it is exported through name(). The reverse
     * method tolerates a missing mode.
     */
    public static VirtualWireCreateSpecDto toVirtualWireCreateSpecDto(VirtualWireCreateSpec src) {
        VirtualWireCreateSpecDto dest = new VirtualWireCreateSpecDto();

        dest.setName(src.getName());
        dest.setDescription(src.getDescription());
        dest.setTenantId(src.getTenantId());
        dest.setGuestVlanAllowed(src.isGuestVlanAllowed());
        dest.setControlPlaneMode(src.getControlPlaneMode().name());
        dest.setUseSimpleBackingName(src.isUseSimpleBackingName());

        return dest;
    }

    /**
     * Unlike toVirtualWire, no default mode is applied here. A null mode name leaves the spec's
     * mode as VirtualWireCreateSpec initialises it.
     */
    public static VirtualWireCreateSpec toVirtualWireCreateSpec(VirtualWireCreateSpecDto src) {
        VirtualWireCreateSpec dest = new VirtualWireCreateSpec();

        dest.setName(src.getName());
        dest.setDescription(src.getDescription());
        dest.setTenantId(src.getTenantId());
        dest.setGuestVlanAllowed(src.isGuestVlanAllowed());
        if (src.getControlPlaneMode() != null) {
            dest.setControlPlaneMode(VdnControlPlaneMode.valueOf(src.getControlPlaneMode()));
        }
        dest.setUseSimpleBackingName(src.isUseSimpleBackingName());
        return dest;
    }

    /**
     * Extended create spec that also carries object id, controller switch UUID and a
     * caller-supplied segment. The segment is built through toVdnSegment, so getVdnSegmentDto must
     * be non-null. Guest VLAN is always turned off on this path, and the simple-backing-name flag
     * is not copied.
     */
    public static VirtualWireCreateSpec toVirtualWireCreateSpec(VirtualWireCreateSpecEx src) {
        VirtualWireCreateSpec dest = new VirtualWireCreateSpec();
        dest.setObjectId(src.getObjectId());
        dest.setName(src.getName());
        dest.setDescription(src.getDescription());
        dest.setTenantId(src.getTenantId());
        dest.setVdnSegment(toVdnSegment(src.getVdnSegmentDto()));
        dest.setGuestVlanAllowed(false);
        if (src.getControlPlaneMode() != null) {
            dest.setControlPlaneMode(VdnControlPlaneMode.valueOf(src.getControlPlaneMode()));
        }
        dest.setCtrlLsUuid(src.getCtrlLsUuid());
        return dest;
    }

    /**
     * Wraps the converted VDS context and marks the backing as a port group whose value is the
     * backing's moid. The missingOnVc flag is copied from the backing.
     */
    public static VdsContextWithBackingDto toVdsContextWithBackingDto(VirtualWireBacking src,
                                                                      InventoryFacade inventoryFacade) {
        VdsContextWithBackingDto dest = new VdsContextWithBackingDto(toVdsContextDto(src.getVdsContext(),
                inventoryFacade));
        dest.setBackingType("portgroup");
        dest.setBackingValue(src.getMoid());
        dest.setMissingOnVc(src.isMissingOnVc());
        return dest;
    }

    /**
     * A null switch gives null. Otherwise segment and status must be non-null; common fields come
     * from converter.toDto before the VNI, tenant, status name and controller UUID are set.
     */
    private CdoLogicalSwitchDto toCdoLogicalSwitchDto(CdoLogicalSwitch src) {
        if (src == null) {
            return null;
        }

        CdoLogicalSwitchDto dest = new CdoLogicalSwitchDto();
        converter.toDto(dest, src);

        dest.setVdnId(src.getSegment().getVdnId());
        dest.setTenantId(src.getTenantId());
        dest.setStatus(src.getStatus().name());
        dest.setlSwitchUuid(src.getLSwitchUuid());

        return dest;
    }

    public static List<UiClusterDto> toUiClusterDtoList(List<VdnInventoryCluster> src, XvsService xvsService,
                                                        InventoryFacade inventoryFacade, IPAMUIFacade ipamFacade) {
        List<UiClusterDto> dest = new ArrayList<UiClusterDto>();
        for (VdnInventoryCluster c : src) {
            dest.add(toUiClusterDto(c, xvsService, inventoryFacade, ipamFacade));
        }
        return dest;
    }

    /**
     * Builds both the full switch list and the mapped subset as UiSwitchDto lists. Each entry
     * costs inventory and xvsService lookups. The IP pool is fetched only when an id is present,
     * eligibility is always true, and the VXLAN version is a fixed string.
     */
    public static UiClusterDto toUiClusterDto(VdnInventoryCluster src, XvsService xvsService,
                                              InventoryFacade inventoryFacade, IPAMUIFacade ipamFacade) {
        UiClusterDto dest = new UiClusterDto();

        dest.setCluster(inventoryFacade.getClusterByIdAsBDOI(src.getClusterId()));
        dest.setSwitches(toUiSwitchDtoList(src.getSwitches(), xvsService, inventoryFacade));
        dest.setSelectedSwitches(toUiSwitchDtoList(src.getMappedSwitches(), xvsService, inventoryFacade));
        dest.setErrorMessage(src.getError());
        dest.setVlanId(src.getVlanId());
        dest.setIssueExists(src.isIssueExistsOnHost());
        // A cluster counts as mapped exactly when it has at least one mapped switch, so the mapped
        // switch list must be non-null.
        if (src.getMappedSwitches().isEmpty())
            dest.setMapped(false);
        else
            dest.setMapped(true);

        dest.setVmknicCount(src.getVmknicCount());
        if (src.getIpPoolId() != null)
            dest.setIpPool(ipamFacade.getIpPool(src.getIpPoolId()));
        else
            dest.setIpPool(null);
        dest.setEligible(true);
        // State is true exactly when the cluster carries no error string; any error text, even an
        // empty one, makes it false.
        if (src.getError() == null)
            dest.setState(true);
        else
            dest.setState(false);
        dest.setVxlanVersion("5.5");

        return dest;
    }

    public static List<UiSwitchDto> toUiSwitchDtoList(List<VdsContext> src, XvsService xvsService,
                                                      InventoryFacade inventoryFacade) {
        List<UiSwitchDto> dest = new ArrayList<UiSwitchDto>();
        for (VdsContext v : src) {
            dest.add(toUiSwitchDto(v, xvsService, inventoryFacade));
        }
        return dest;
    }

    /**
     * Starts from toVdsContextDto, so a switch missing from inventory still yields an entry. The
     * VDS flag and supported teaming policies come from separate per-switch lookups.
     */
    public static UiSwitchDto toUiSwitchDto(VdsContext src, XvsService xvsService, InventoryFacade inventoryFacade) {
        UiSwitchDto dest = new UiSwitchDto(toVdsContextDto(src, inventoryFacade));
        dest.setVds(xvsService.isVMwareSwitch(src.getSwitchId()));
        // An MTU of -1 marks the switch as not prepared; any other value, 0 included, counts as
        // prepared.
        if (src.getMtu() != -1)
            dest.setPrepared(true);
        else
            dest.setPrepared(false);
        dest.setSupportedTeamingPolicies(inventoryFacade.getSupportedTeamingPolicies(src.getSwitchId()));
        int defVmknicCount = src.getDefaultVmknicCount();
        // A negative default vmknic count falls back to the switch's uplink count from xvsService.
        // For example, -1 with 2 uplinks gives 2, while an explicit 0 is kept.
        if (defVmknicCount < 0) {
            defVmknicCount = xvsService.getUplinkCount(src.getSwitchId());
        }
        dest.setDefaultVmknicCount(defVmknicCount);
        return dest;
    }

    public static List<HostVxlanInfoDto> toHostVxlanInfoDtoList(List<VdnInventoryHost> src,
                                                                HashMap<String, String> vtepMacInfo, Boolean globalVni,
                                                                InventoryService inventory) {
        List<HostVxlanInfoDto> dest = new ArrayList<HostVxlanInfoDto>();
        for (VdnInventoryHost host : src) {
            dest.add(toHostVxlanInfoDto(host, vtepMacInfo, globalVni, inventory));
        }
        return dest;
    }

    /**
     * The pnic IP comes from a separate InventoryService query per host, and that query's result
     * must be non-null. Vmknic MAC addresses are filled from vtepMacInfo only when global VNI mode
     * is on.
     */
    public static HostVxlanInfoDto toHostVxlanInfoDto(VdnInventoryHost src, HashMap<String, String> vtepMacInfo,
                                                      Boolean globalVni, InventoryService inventory) {
        HostVxlanInfoDto dest = new HostVxlanInfoDto();
        VdnVmknicInfo vdnVmknicInfo = inventory.getPNicIpForHost(src.getHostId());
        dest.setHostId(src.getHostId());
        dest.setPnicIP(vdnVmknicInfo.getIpAddress());
        dest.setGlobalVniEnabled(globalVni);
        dest.setStatus(toVdnHostStatusDto(src));
        dest.setVmknics(toVdnVmknicMacDtoList(src.getVmknics(), vtepMacInfo, globalVni));
        return dest;
    }

    /**
     * VTEP entries go into a HashSet, so entries equal under VtepEntry.equals collapse and input
     * order is not kept. The source set must be non-null. The VNI string is parsed after the loop
     * with Integer.parseInt: "5001" gives 5001, and a non-numeric value throws
     * NumberFormatException.
     */
    public static V2tEdgeVtepInfo toEdgeVtepInfo(V2tEdgeVtepDto src) {
        V2tEdgeVtepInfo dest = new V2tEdgeVtepInfo();
        Set<V2tEdgeVtepInfo.VtepEntry> destVtepEntries = new HashSet<V2tEdgeVtepInfo.VtepEntry>();
        Set<VtepEntryDto> srcVtepEntries = src.getVteps();
        for (VtepEntryDto srcVtepEntry : srcVtepEntries) {
            V2tEdgeVtepInfo.VtepEntry destVtepEntry = new V2tEdgeVtepInfo.VtepEntry();
            destVtepEntry.setSegmentId(srcVtepEntry.getSegmentId());
            destVtepEntry.setVtepIp(srcVtepEntry.getVtepIp());
            destVtepEntry.setVtepMac(srcVtepEntry.getVtepMac());
            destVtepEntries.add(destVtepEntry);
        }
        dest.setVni(Integer.parseInt(src.getVni()));
        dest.setVteps(destVtepEntries);
        return dest;
    }

    public static List<VdnHostDto> toVdnHostDtoList(List<VdnInventoryHost> src, InventoryFacade inventoryFacade) {
        List<VdnHostDto> dest = new ArrayList<VdnHostDto>();
        for (VdnInventoryHost host : src) {
            dest.add(toVdnHostDto(host, inventoryFacade));
        }
        return dest;
    }

    /**
     * Host reference via inventory, status via toVdnHostStatusDto, and vmknics without MAC data
     * through toVdnVmknicDtoList.
     */
    public static VdnHostDto toVdnHostDto(VdnInventoryHost src, InventoryFacade inventoryFacade) {
        VdnHostDto dest = new VdnHostDto();
        dest.setHost(inventoryFacade.getAsBDOI(src.getHostId()));
        dest.setStatus(toVdnHostStatusDto(src));
        dest.setVmknics(toVdnVmknicDtoList(src.getVmknics()));
        return dest;
    }

    /**
     * The VM count is supplied by the caller and not derived from the host.
     */
    public static UiHostDto toUiHostDto(VdnInventoryHost src, int vmCount, InventoryFacade inventoryFacade) {
        UiHostDto dest = new UiHostDto(toVdnHostDto(src, inventoryFacade), vmCount);
        return dest;
    }

    /**
     * Readiness is the status enum name, except that VIB_INSTALLED is reported as READY. An error
     * status is added only for INVALID and NOT_READY, and then the host's error status must be
     * non-null. Every other state leaves it unset.
     */
    public static VdnHostStatusDto toVdnHostStatusDto(VdnInventoryHost host) {
        VdnHostStatusDto dest = new VdnHostStatusDto();
        VdnHostStatus src = host.getStatus();
        dest.setReadiness(src.name());
        if (dest.getReadiness().equals(VdnHostStatus.VIB_INSTALLED.name())) {
            dest.setReadiness(VdnHostStatus.READY.name());
        }
        if (host.getStatus().equals(VdnHostStatus.INVALID) || host.getStatus().equals(VdnHostStatus.NOT_READY))
            dest.setErrorStatus(host.getErrorStatus().name());
        return dest;
    }

    /**
     * A null vmknic list yields an empty list, never null. Null entries inside the list become
     * placeholder DTOs through toVdnVmknicMacDto.
     */
    public static List<VdnVmknicMacDto> toVdnVmknicMacDtoList(List<VdnVmknicInfo> src,
                                                              HashMap<String, String> vtepMacInfo, Boolean globalVni) {
        List<VdnVmknicMacDto> dest = new ArrayList<VdnVmknicMacDto>();
        if (src == null) {
            return dest;
        }
        for (VdnVmknicInfo srcEntry : src) {
            dest.add(toVdnVmknicMacDto(srcEntry, vtepMacInfo, globalVni));
        }
        return dest;
    }

    /**
     * A null vmknic becomes a placeholder: device id N/A, DHCP on, empty IP and MAC, invalid IP
     * and not missing. Otherwise the fields are copied from the vmknic, and the DTO's missingOnVc
     * takes the model's missing-on-host flag.
     */
    public static VdnVmknicMacDto toVdnVmknicMacDto(VdnVmknicInfo src, HashMap<String, String> vtepMacInfo,
                                                    Boolean globalVni) {
        VdnVmknicMacDto dest = new VdnVmknicMacDto();
        if (src == null) {
            logger.debug("VMKnic is null");
            dest.setDeviceId("N/A");
            dest.setDhcp(true);
            dest.setIpAddress("");
            dest.setMacAddress("");
            dest.setValidIp(false);
            dest.setMissingOnVc(false);
        } else {
            dest.setDeviceId(src.getDeviceId());
            dest.setDhcp(src.isDhcp());
            dest.setIpAddress(src.getIpAddress());
            if (globalVni && vtepMacInfo.get(src.getIpAddress()) != null) {
                dest.setMacAddress(vtepMacInfo.get(src.getIpAddress()));
            } else {
                logger.debug("Could not find Mac Address for IP: {}", src.getIpAddress());
                dest.setMacAddress("");
            }
            dest.setValidIp(src.isValidIp());
            dest.setMissingOnVc(src.isMissingOnHost());
        }
        return dest;
    }

    public static List<VdnVmknicDto> toVdnVmknicDtoList(List<VdnVmknicInfo> src) {
        List<VdnVmknicDto> dest = new ArrayList<VdnVmknicDto>();
        if (src == null) {
            return dest;
        }
        for (VdnVmknicInfo srcEntry : src) {
            dest.add(toVdnVmknicDto(srcEntry));
        }
        return dest;
    }

    /**
     * Same placeholder and copy rules as toVdnVmknicMacDto, minus the MAC address field.
     */
    public static VdnVmknicDto toVdnVmknicDto(VdnVmknicInfo src) {
        VdnVmknicDto dest = new VdnVmknicDto();
        if (src == null) {
            logger.debug("VMKnic is null");
            dest.setDeviceId("N/A");
            dest.setDhcp(true);
            dest.setIpAddress("");
            dest.setValidIp(false);
            dest.setMissingOnVc(false);
        } else {
            dest.setDeviceId(src.getDeviceId());
            dest.setDhcp(src.isDhcp());
            dest.setIpAddress(src.getIpAddress());
            dest.setValidIp(src.isValidIp());
            dest.setMissingOnVc(src.isMissingOnHost());
        }
        return dest;
    }

    public static List<UiVirtualMachineDto> toUiVirtualMachineDtoList(List<VdnVirtualMachine> src,
                                                                      InventoryFacade inventoryFacade,
                                                                      VirtualWireFacade vwFacade) {
        List<UiVirtualMachineDto> dest = new ArrayList<UiVirtualMachineDto>();
        for (VdnVirtualMachine vm : src) {
            dest.add(toUiVirtualMachineDto(vm, inventoryFacade, vwFacade));
        }
        return dest;
    }

    /**
     * Builds VM entries straight from each node's name and id, with no inventory lookup, stamped
     * with the VIRTUALMACHINE type. Power state, vnics and parent host stay unset.
     */
    public static List<UiVirtualMachineDto> toUiVirtualMachineDtoList(List<VmNode> vmNodes) {
        List<UiVirtualMachineDto> dest = new ArrayList<UiVirtualMachineDto>();

        for (VmNode vmNode : vmNodes) {
            UiVirtualMachineDto uiVMDto = new UiVirtualMachineDto();

            BasicDomainObjectInfo bdoi = new BasicDomainObjectInfo();
            bdoi.setName(vmNode.getVmName());
            bdoi.setObjectId(vmNode.getVmId());
            bdoi.setType(new ObjectTypeDto(VIRTUALMACHINE));
            bdoi.setObjectTypeName(VIRTUALMACHINE);
            uiVMDto.setVirtualMachine(bdoi);
            dest.add(uiVMDto);
        }
        return dest;
    }

    /**
     * Same shallow VM entries as the VmNode overload, built from inventory VirtualMachine objects.
     * The capitalised UI in the name is what separates it from the VdnVirtualMachine overload.
     */
    public static List<UiVirtualMachineDto> toUIVirtualMachineDtoList(List<? extends VirtualMachine> virtualMachines) {
        List<UiVirtualMachineDto> dest = new ArrayList<UiVirtualMachineDto>();

        for (VirtualMachine virtualMachine : virtualMachines) {
            UiVirtualMachineDto uiVMDto = new UiVirtualMachineDto();

            BasicDomainObjectInfo bdoi = new BasicDomainObjectInfo();
            bdoi.setName(virtualMachine.getName());
            bdoi.setObjectId(virtualMachine.getId());
            bdoi.setType(new ObjectTypeDto(VIRTUALMACHINE));
            bdoi.setObjectTypeName(VIRTUALMACHINE);
            uiVMDto.setVirtualMachine(bdoi);
            dest.add(uiVMDto);
        }

        return dest;
    }

    /**
     * The VM reference is resolved first because toUiVnicDtoList reuses it as each vnic's parent.
     * The parent host is looked up separately by host id.
     */
    public static UiVirtualMachineDto toUiVirtualMachineDto(VdnVirtualMachine src, InventoryFacade inventoryFacade,
                                                            VirtualWireFacade vwFacade) {
        UiVirtualMachineDto dest = new UiVirtualMachineDto();
        dest.setVirtualMachine(inventoryFacade.getVirtualMachineByIdAsBDOI(src.getVmId()));
        dest.setPoweredOn(src.isPoweredOn());
        dest.setVnics(toUiVnicDtoList(src.getVnics(), dest.getVirtualMachine(), inventoryFacade, vwFacade));
        dest.setParentHost(inventoryFacade.getAsBDOI(src.getHostId()));
        return dest;
    }

    public static List<VdnVirtualMachine> toVdnVirtualMachineList(List<UiVirtualMachineDto> src) {
        List<VdnVirtualMachine> dest = new ArrayList<VdnVirtualMachine>();
        for (UiVirtualMachineDto vm : src) {
            dest.add(toVdnVirtualMachine(vm));
        }
        return dest;
    }

    /**
     * The VM reference and the vnic list must be non-null. Only the VM id, power state and vnics
     * are carried back into the model.
     */
    public static VdnVirtualMachine toVdnVirtualMachine(UiVirtualMachineDto src) {
        VdnVirtualMachine dest = new VdnVirtualMachine();
        dest.setVmId(src.getVirtualMachine().getObjectId());
        dest.setPoweredOn(src.isPoweredOn());
        dest.setVnics(toVdnVnicList(src.getVnics()));
        return dest;
    }

    public static List<UiVnicDto> toUiVnicDtoList(List<VdnVnic> src, BasicDomainObjectInfo vm,
                                                  InventoryFacade inventoryFacade, VirtualWireFacade vwFacade) {
        List<UiVnicDto> dest = new ArrayList<UiVnicDto>();
        for (VdnVnic vnic : src) {
            dest.add(toUiVnicDto(vnic, vm, inventoryFacade, vwFacade));
        }
        return dest;
    }

    /**
     * A vnic on a virtual wire has its network resolved through the wire facade, and any other
     * non-null network through inventory. A vnic with no network gets a null network rather than a
     * lookup.
     */
    public static UiVnicDto toUiVnicDto(VdnVnic src, BasicDomainObjectInfo vm, InventoryFacade inventoryFacade,
                                        VirtualWireFacade vwFacade) {
        UiVnicDto dest = new UiVnicDto();
        if (src.isVirtualWire()) {
            dest.setNetwork(vwFacade.get(src.getNetwork()));
        } else if (src.getNetwork() != null) {
            dest.setNetwork(inventoryFacade.getAsBDOI(src.getNetwork()));
        } else {
            dest.setNetwork(null);
        }
        dest.setVnic(inventoryFacade.getAsBDOI(src.getVnicId()));
        dest.setParentVirtualMachine(vm);
        return dest;
    }

    public static List<VdnVnic> toVdnVnicList(List<UiVnicDto> src) {
        List<VdnVnic> dest = new ArrayList<VdnVnic>();
        for (UiVnicDto vnic : src) {
            dest.add(toVdnVnic(vnic));
        }
        return dest;
    }

    /**
     * Only network id and vnic id are carried back; the virtual-wire flag is not set here. A null
     * network is left unset, but the vnic reference must be non-null.
     */
    public static VdnVnic toVdnVnic(UiVnicDto src) {
        VdnVnic dest = new VdnVnic();
        if (src.getNetwork() != null) {
            dest.setNetwork(src.getNetwork().getObjectId());
        }
        dest.setVnicId(src.getVnic().getObjectId());
        return dest;
    }

    public static ReconfigureVMTaskResultDto toReconfigureVMTaskResultDto(ReconfigureVMTaskResult src) {
        ReconfigureVMTaskResultDto dest = new ReconfigureVMTaskResultDto();
        dest.setJobId(src.getJobId());
        dest.setTaskMap(src.getTaskMap());
        return dest;
    }

    public static UiVxlanPropertiesDto toUiVxlanPropertiesDto(SegmentRangesDto segmentRanges,
                                                              MulticastRangesDto multicastRanges, int controllerCount) {
        UiVxlanPropertiesDto dest = new UiVxlanPropertiesDto();

        dest.setSegmentRanges(segmentRanges);
        dest.setMulticastRanges(multicastRanges);
        dest.setControllerCount(controllerCount);

        return dest;
    }

    /**
     * Only sub-configs present in the DTO are created, each carrying just its enabled flag. An
     * absent sub-config stays null in the result rather than becoming a disabled one.
     * toFeatureConfigDto below applies the same rule in reverse.
     */
    public static FeatureConfig toFeatureConfig(FeatureConfigDto featureConfigDto) {
        FeatureConfig featureConfig = new FeatureConfig();
        if (featureConfigDto.getIpDiscoveryConfig() != null) {
            IPDiscoveryConfig ipDiscoveryConfig = new IPDiscoveryConfig();
            ipDiscoveryConfig.setEnabled(featureConfigDto.getIpDiscoveryConfig().isEnabled());
            featureConfig.setIpDiscoveryConfig(ipDiscoveryConfig);
        }
        if (featureConfigDto.getMacLearningConfig() != null) {
            MacLearningConfig macLearningConfig = new MacLearningConfig();
            macLearningConfig.setEnabled(featureConfigDto.getMacLearningConfig().isEnabled());
            featureConfig.setMacLearningConfig(macLearningConfig);
        }
        
        return featureConfig;
    }
    
    public static FeatureConfigDto toFeatureConfigDto(FeatureConfig featureConfig) {
        FeatureConfigDto featureConfigDto = new FeatureConfigDto();
        if(featureConfig.getIpDiscoveryConfig() != null) {
            IPDiscoveryConfigDto ipDiscoveryConfigDto = new IPDiscoveryConfigDto();
            ipDiscoveryConfigDto.setEnabled(featureConfig.getIpDiscoveryConfig().isEnabled());
            featureConfigDto.setIpDiscoveryConfig(ipDiscoveryConfigDto);
        }
        if(featureConfig.getMacLearningConfig() != null) {
            MacLearningConfigDto macLearningConfigDto = new MacLearningConfigDto();
            macLearningConfigDto.setEnabled(featureConfig.getMacLearningConfig().isEnabled());
            featureConfigDto.setMacLearningConfig(macLearningConfigDto);
        }
        return featureConfigDto;
    }
    
    /**
     * Builds a scope DTO from a universal scope DTO with no inventory or service lookups. The type
     * is rebuilt from the object type name, and the result is always marked universal. Clusters
     * are copied into a new list, so a missing or empty source list gives an empty
     * VdnClusterListDto. CDO mode state is not set.
     */
    public VdnScopeDto toVdnScopeDto(VdnUniversalScopeDto src) {
        VdnScopeDto dest = new VdnScopeDto();

        dest.setId(src.getId());
        dest.setObjectId(src.getObjectId());
        dest.setName(src.getName());
        dest.setType(new ObjectTypeDto(src.getObjectTypeName()));
        dest.setDescription(src.getDescription());
        dest.setScope(src.getScope());
        dest.setExtendedAttributes(src.getExtendedAttributes());
        VdnClusterListDto clusterList = new VdnClusterListDto();
        VdnClusterListDto vdnClusterListDto = src.getClusters();
        if (src.getClusters() != null && !CollectionUtils.isNullOrEmpty(src.getClusters().getClusters())) {
            for (VdnClusterDto c : vdnClusterListDto.getClusters()) {
                clusterList.addCluster(c);
            }
        }
        dest.setClusters(clusterList);
        dest.setVirtualWireCount(src.getVirtualWireCount());
        dest.setControlPlaneMode(src.getControlPlaneMode());
        dest.setIsUniversal(true);
        dest.setUniversalRevision(src.getUniversalRevision());
        dest.setCdoModeEnabled(src.getCdoModeEnabled());
        return dest;
    }

    /**
     * The DTO's replication cluster id becomes the PTEP cluster moid; the other fields are copied
     * by name.
     */
    public static TorGatewaySpec toTORGateway(HardwareGatewaySpecDto torSpecDto) {
        TorGatewaySpec torGatewaySpec = new TorGatewaySpec();
        torGatewaySpec.setName(torSpecDto.getName());
        torGatewaySpec.setDescription(torSpecDto.getDescription());
        torGatewaySpec.setCertificate(torSpecDto.getCertificate());
        torGatewaySpec.setBfdEnabled(torSpecDto.getBfdEnabled());
        torGatewaySpec.setPtepClusterMoid(torSpecDto.getReplicationClusterId());
        return torGatewaySpec;
    }

    /**
     * The gateway must have a PTEP cluster, whose object id is exported as the replication cluster
     * id.
     */
    public static HardwareGatewayDto toHardwareGatewayDto(TorGateway torGateway) {
        HardwareGatewayDto torDto = new HardwareGatewayDto();
        torDto.setObjectId(torGateway.getObjectId());
        torDto.setUuid(torGateway.getUuid());
        torDto.setName(torGateway.getName());
        torDto.setDescription(torGateway.getDescription());
        torDto.setStatus(torGateway.getStatus());
        torDto.setThumbprint(torGateway.getThumbprint());
        torDto.setBfdEnabled(torGateway.isBfdEnabled());
        torDto.setManagementIp(torGateway.getManagementIp());
        torDto.setReplicationClusterId(torGateway.getPtepCluster().getObjectId());
        return torDto;
    }

    /**
     * A null DTO gives null. Host object ids are gathered into a set, so duplicates collapse, and
     * a missing host list gives an empty set.
     */
    public static PtepCluster toReplicationCluster(ReplicationClusterDto dto) {
        if (dto == null) {
            return null;
        }
        PtepCluster ptepCluster = new PtepCluster();
        ptepCluster.setObjectId(dto.getReplicationClusterId());
        ptepCluster.setName(dto.getReplicationClusterName());
        Set<String> ptepClusterHosts = new HashSet<String>();
        if (dto.getHosts() != null && dto.getHosts().getBasicDomainObjects() != null) {
            for (BasicDomainObjectInfo host : dto.getHosts().getBasicDomainObjects()) {
                ptepClusterHosts.add(host.getObjectId());
            }
        }
        ptepCluster.setPtepClusterHosts(ptepClusterHosts);

        return ptepCluster;
    }

    /**
     * Each stored host id is resolved in inventory, and ids that no longer resolve are dropped
     * without notice. For example, hosts [h1, h2] where h2 is gone show only h1. The host id set
     * must be non-null.
     */
    public static ReplicationClusterDto toReplicationClusterDto(PtepCluster ptepcluster,
                                                                InventoryFacade inventoryFacade) {
        if (ptepcluster == null) {
            return null;
        }
        ReplicationClusterDto dto = new ReplicationClusterDto();
        Set<String> ptepClusterHostIds = ptepcluster.getPtepClusterHostIds();
        List<BasicDomainObjectInfo> hosts = new ArrayList<BasicDomainObjectInfo>();
        for (String ptepClusterHostId : ptepClusterHostIds) {
            BasicDomainObjectInfo host = inventoryFacade.getAsBDOI(ptepClusterHostId);
            if (host != null) {
                hosts.add(host);
            }
        }
        dto.setReplicationClusterId(ptepcluster.getObjectId());
        dto.setReplicationClusterName(ptepcluster.getName());
        dto.setHosts(new BasicDomainObjectInfoList(hosts));
        return dto;
    }

    /**
     * A null switch list gives an empty list. Each switch keeps its name, description and faults.
     */
    public static HardwareGatewaySwitchesDto toHardwareGatewaySwitchesDto(TorSwitches torSwitches) {
        HardwareGatewaySwitchesDto switchesDto = new HardwareGatewaySwitchesDto();
        List<HardwareGatewaySwitchDto> hardwareGatewaySwitches = new ArrayList<HardwareGatewaySwitchDto>();
        if (torSwitches.getSwitches() != null) {
            for (TorSwitch torSwitch : torSwitches.getSwitches()) {
                HardwareGatewaySwitchDto item = new HardwareGatewaySwitchDto(torSwitch.getName());
                item.setDescription(torSwitch.getDescription());
                item.setFaults(torSwitch.getFaults());
                hardwareGatewaySwitches.add(item);
            }
        }
        switchesDto.setHardwareGatewayId(torSwitches.getTorId());
        switchesDto.setHardwareGatewaySwitches(hardwareGatewaySwitches);
        return switchesDto;
    }
    
    /**
     * The switch name is optional and the switch entry is added only when present. The port list
     * is never null, even when empty.
     */
    public static HardwareGatewaySwitchPortsDto toHardwareGatewaySwitchPortsDto(TorSwitchPorts torSwitchPorts) {
        HardwareGatewaySwitchPortsDto portsDto = new HardwareGatewaySwitchPortsDto();
        List<HardwareGatewaySwitchPortDto> ports = new ArrayList<HardwareGatewaySwitchPortDto>();
        portsDto.setTorId(torSwitchPorts.getTorId());
        if (torSwitchPorts.getTorSwitchName() != null) {
            portsDto.setHardwareGatewaySwitch(new HardwareGatewaySwitchDto(torSwitchPorts.getTorSwitchName()));
        }

        if (torSwitchPorts.getSwitchPorts() != null) {
            for (TorPort torPort : torSwitchPorts.getSwitchPorts()) {
                HardwareGatewaySwitchPortDto item = new HardwareGatewaySwitchPortDto(torPort.getId());
                item.setDescription(torPort.getDescription());
                item.setFaults(torPort.getFaults());
                ports.add(item);
            }
        }
        portsDto.setHardwareGatewaySwitchports(ports);
        return portsDto;
    }

    /**
     * The VNI is exported as the decimal string of the segment's VDN id, so 5001 becomes "5001". A
     * binding with no wire or no segment leaves VNI unset.
     */
    public static HardwareGatewayBindingDto toHardwareGatewayBindingDto(TorBinding torBinding) {
        HardwareGatewayBindingDto dto = new HardwareGatewayBindingDto();
        dto.setId(torBinding.getId());
        dto.setPortName(torBinding.getPortname());
        dto.setSwitchName(torBinding.getSwitchname());
        dto.setHardwareGatewayId(torBinding.getTorId());
        dto.setVlan(torBinding.getVlan());
        if (torBinding.getVirtualWire() != null) {
            VirtualWire virtualwire = torBinding.getVirtualWire();
            dto.setVirtualWire(virtualwire.getObjectId());
            if (virtualwire.getSegment() != null) {
                int vni = virtualwire.getSegment().getVdnId();
                dto.setVni(Integer.toString(vni));
            }
        }
        return dto;
    }

    /**
     * A null or empty wire id leaves the binding without a wire. Otherwise the wire is a new
     * VirtualWire holding only its object id.
     */
    public static TorBinding toTORBinding(HardwareGatewayBindingDto dto) {
        TorBinding binding = new TorBinding();
        binding.setTorId(dto.getHardwareGatewayId());
        binding.setSwitchname(dto.getSwitchName());
        binding.setPortname(dto.getPortName());
        binding.setVlan(dto.getVlan());
        if (!Utils.isNullOrEmpty(dto.getVirtualWire())) {
            VirtualWire vw = new VirtualWire();
            vw.setObjectId(dto.getVirtualWire());
            binding.setVirtualWire(vw);
        }
        return binding;
    }

    /**
     * Each list is checked by its mode. Add needs gateway id, switch, port, VLAN and wire; update
     * also needs the item id; delete has no required fields. The first invalid item stops the
     * whole request with InvalidArgumentException.
     */
    public static ManageTorBindings toManageTorBindings(HardwareGatewayManageBindingsDto dto) {
        ManageTorBindings manageTorBindings = new ManageTorBindings();
        if (dto.getAddItems() != null) {
            manageTorBindings.setAddItems(convert(dto.getAddItems(), true, false));
        }
        if (dto.getUpdateItems() != null) {
            manageTorBindings.setUpdateItems(convert(dto.getUpdateItems(), false, true));
        }
        if (dto.getDeleteItems() != null) {
            manageTorBindings.setDeleteItems(convert(dto.getDeleteItems(), false, false));
        }
        return manageTorBindings;
    }

    public static HardwareGatewayManageBindingsDto toHardwareGatewayManageBindings(ManageTorBindings manageTorBindings) {
        HardwareGatewayManageBindingsDto dto = new HardwareGatewayManageBindingsDto();
        if (manageTorBindings.getAddItems() != null) {
            dto.setAddItems(convert(manageTorBindings.getAddItems()));
        }
        if (manageTorBindings.getUpdateItems() != null) {
            dto.setUpdateItems(convert(manageTorBindings.getUpdateItems()));
        }
        if (manageTorBindings.getDeleteItems() != null) {
            dto.setDeleteItems(convert(manageTorBindings.getDeleteItems()));
        }
        return dto;
    }

    /**
     * pos advances once per item, so output[i] always corresponds to items[i]. The add and update
     * flags only choose which validation runs; the conversion itself is the same for all three
     * lists.
     */
    private static ManageTorBindingsItem[] convert(HardwareGatewayManageBindingItemDto[] items, boolean add,
                                                   boolean update) {
        ManageTorBindingsItem[] output = new ManageTorBindingsItem[items.length];
        int pos = 0;

        if (items == null) {
            return output;
        }

        for (HardwareGatewayManageBindingItemDto item : items) {
            if (add &&
                (Utils.isNullOrEmpty(item.getHardwareGatewayId()) || Utils.isNullOrEmpty(item.getSwitchName()) ||
                 Utils.isNullOrEmpty(item.getPortName()) || Utils.isNullOrEmpty(item.getVlan()) || Utils
                        .isNullOrEmpty(item.getVirtualWire()))) {
                logger.error("One of the required property is null in the following ManageBindingItemDto in addlist: {}",
                        item);
                throw new InvalidArgumentException(ErrorCode.INVALID_REQUEST, "addItems");
            }
            if (update &&
                (Utils.isNullOrEmpty(item.getHardwareGatewayId()) || Utils.isNullOrEmpty(item.getId()) || Utils
                        .isNullOrEmpty(item.getSwitchName()) || Utils.isNullOrEmpty(item.getPortName()) || Utils
                            .isNullOrEmpty(item.getVlan()) || Utils.isNullOrEmpty(item.getVirtualWire()))) {
                logger.error(
                        "One of the required property is null in the following ManageBindingItemDto in update list: {}",
                        item);
                // Update failures name the offending item when it has an id; for example, id "b-3"
                // gives "updateItems-b-3".
                String ids = "updateItems";
                if (!Utils.isNullOrEmpty(item.getId())) {
                    ids += "-" + item.getId();
                }
                throw new InvalidArgumentException(ErrorCode.INVALID_REQUEST, ids);
            }

            // passed validation, process item
            ManageTorBindingsItem out = new ManageTorBindingsItem();

            out.setObjectId(item.getId());
            out.setTorId(item.getHardwareGatewayId());
            out.setSwitchname(item.getSwitchName());
            out.setPortname(item.getPortName());
            try {
                // The VLAN must parse as a decimal int: "10" gives 10. "ten" is rethrown as
                // InvalidArgumentException carrying "vlan-ten".
                out.setVlan(Integer.parseInt(item.getVlan()));
            } catch (NumberFormatException e) {
                throw new InvalidArgumentException(ErrorCode.INVALID_REQUEST, "vlan-" + item.getVlan());
            }

            out.setVirtualWireId(item.getVirtualWire());

            output[pos] = out;
            pos++;
        }

        return output;
    }

    /**
     * Copies results back for the response, including status and error string. VNI and VLAN become
     * strings only when present.
     */
    private static HardwareGatewayManageBindingItemDto[] convert(ManageTorBindingsItem[] items) {
        HardwareGatewayManageBindingItemDto[] output = new HardwareGatewayManageBindingItemDto[items.length];
        int pos = 0;

        if (items == null) {
            return output;
        }

        for (ManageTorBindingsItem item : items) {
            HardwareGatewayManageBindingItemDto out = new HardwareGatewayManageBindingItemDto();

            out.setId(item.getObjectId());
            out.setHardwareGatewayId(item.getTorId());
            out.setSwitchName(item.getSwitchname());
            out.setPortName(item.getPortname());
            out.setErrorString(item.getErrorString());
            out.setResponseStatus(item.getResponseStatus());
            out.setVirtualWire(item.getVirtualWireId());
            if (item.getVni() != null) {
                out.setVni(item.getVni().toString());
            }
            if (item.getVlan() != null) {
                out.setVlan(item.getVlan().toString());
            }
            output[pos] = out;
            pos++;
        }

        return output;
    }

    public static TorBfdParams toTorBfdParams(HardwareGatewayBfdParamsDto bfdParamsDto) {
        TorBfdParams bfdParams = new TorBfdParams();
        bfdParams.setBfdEnabled(bfdParamsDto.isBfdEnabled());
        bfdParams.setProbeInterval(bfdParamsDto.getProbeInterval());
        return bfdParams;
    }

    public static HardwareGatewayBfdParamsDto toHardwareGatewayBfdParams(TorBfdParams bfdParams) {
        HardwareGatewayBfdParamsDto bfdParamsDto = new HardwareGatewayBfdParamsDto();
        bfdParamsDto.setBfdEnabled(bfdParams.isBfdEnabled());
        bfdParamsDto.setProbeInterval(bfdParams.getProbeInterval());
        return bfdParamsDto;
    }

    /**
     * Remote state and state must be non-null because they are exported through toString.
     */
    public static HardwareGatewayBfdTunnelStatusDto toBfdTunnelStatusDto(BfdStatus.Item bfdStatusItem) {
        HardwareGatewayBfdTunnelStatusDto dto = new HardwareGatewayBfdTunnelStatusDto();
        dto.setDiagnostic(bfdStatusItem.getDiagnostic());
        dto.setEnabled(bfdStatusItem.getEnabled());
        dto.setErrorMessage(bfdStatusItem.getErrorMessage());
        dto.setForwarding(bfdStatusItem.getForwarding());
        dto.setInfo(bfdStatusItem.getInfo());
        dto.setLocalVtepIp(bfdStatusItem.getLocalVtepIp());
        dto.setRemoteDiagnostic(bfdStatusItem.getRemoteDiagnostic());
        dto.setRemoteState(bfdStatusItem.getRemoteState().toString());
        dto.setRemoteVtepIp(bfdStatusItem.getRemoteVtepIp());
        dto.setState(bfdStatusItem.getState().toString());
        return dto;
    }

    /**
     * Merges two optional sources into one DTO: connection states from HostStatus, and the
     * firewall-agent connection from ResourceStatus. If both are null the result is null. If only
     * the resource status exists, the host id comes from its resource id.
     */
    public static HostStatusDto convert(HostStatus status, ResourceStatus resourceStatus) {
        HostStatusDto dto = null;
        if (status != null) {
            dto = new HostStatusDto();
            dto.setHostId(status.getHostId());
            dto.setNsxMgrToControlPlaneAgentConn(convert(status.getHostToVsm()));
            dto.setHostToControllerConn(convert(status.getHostToCcp()));
            dto.setHostToControllerConnectionErrors(convert(status.getCcpConnectionErrors()));
        }
        if (resourceStatus != null) {
            if (dto == null) {
                dto = new HostStatusDto();
                dto.setHostId(resourceStatus.getResourceId());
            }
            Set<FeatureStatus> featureStatusSet = resourceStatus.getFeatureStatus();
            if (featureStatusSet != null) {
                for (FeatureStatus featureStatus : featureStatusSet) {
                    // Only the messaging infrastructure feature decides the firewall agent connection state
                    if ("com.vmware.vshield.vsm.messagingInfra".equals(featureStatus.getFeatureId())) {
                        // GREEN maps to UP; RED, YELLOW and GREY map to DOWN; any other value,
                        // null included, maps to NOT_AVAILABLE. Calling equals on the constant
                        // keeps a null status from throwing.
                        if (Status.GREEN.equals(featureStatus.getStatus())) {
                            dto.setNsxMgrToFirewallAgentConn(HostStatus.ConnectionStatus.UP.toString());
                        } else if (Status.RED.equals(featureStatus.getStatus())
                                || Status.YELLOW.equals(featureStatus.getStatus())
                                || Status.GREY.equals(featureStatus.getStatus())) {
                            dto.setNsxMgrToFirewallAgentConn(HostStatus.ConnectionStatus.DOWN.toString());
                        } else {
                            dto.setNsxMgrToFirewallAgentConn(HostStatus.ConnectionStatus.NOT_AVAILABLE.toString());
                        }
                        // Only the first matching entry counts. If no entry matches, the
                        // firewall-agent connection stays unset.
                        break;
                    }
                }
            }
        }
        return dto;
    }

    /**
     * Null in, null out; otherwise the enum's toString.
     */
    public static String convert(HostStatus.ConnectionStatus status) {
        String tStatus = null;
        if (status != null) {
            tStatus = status.toString();
        }
        return tStatus;
    }
    
    /**
     * Parameterless form, used for controller connection errors, which carry no message arguments.
     */
    private static String getLocalizedMessage(ErrorId errorCode) {
        return getLocalizedMessage(errorCode, null);
    }

    /**
     * Resolves the localized text for an error id from ExceptionUtils' message source,
     * substituting params into the message.
     */
    private static String getLocalizedMessage(ErrorId errorCode, String[] params) {
        return ExceptionUtils.getMessageFromErrorCode(ExceptionUtils.getMessageSource(), errorCode, params);
    }

    /**
     * Null or empty input gives null, not an empty array. Each error code is exported both as its
     * numeric id string and as localized text without parameters, at the same index as its source.
     */
    public static HostToControllerConnectionError[] convert(HostCcpConnectionError[] errors) {
        HostToControllerConnectionError[] results = null;

        if (errors != null && errors.length > 0) {
            results = new HostToControllerConnectionError[errors.length];
            HostCcpConnectionError error;
            HostToControllerConnectionError result;
            for (int i = 0; i < results.length; i++) {
                error = errors[i];
                result = new HostToControllerConnectionError();
                result.setControllerIp(error.getControllerIp());
                result.setErrorCode(Integer.toString(error.getErrorCode().getId()));
                result.setErrorMessage(getLocalizedMessage(error.getErrorCode()));
                results[i] = result;
            }
        }
        return results;
    }

    /**
     * Null in, null out; otherwise the binding id, timestamp and packet and byte counters in both
     * directions are copied.
     */
    public static HardwareGatewayStatsDto convert(TORBindingStats source) {
        HardwareGatewayStatsDto dto = null;
        if (source != null) {
            dto = new HardwareGatewayStatsDto();
            dto.setBindingId(source.getBindingId());
            dto.setTimestamp(source.getTimestamp());
            dto.setPacketsFromLocal(source.getPacketsFromLocal());
            dto.setBytesFromLocal(source.getBytesFromLocal());
            dto.setPacketsToLocal(source.getPacketsToLocal());
            dto.setBytesToLocal(source.getBytesToLocal());
        }
        return dto;
    }

    /**
     * A binding without a wire is labelled "Unattached". Otherwise the name shows the wire's
     * object id, not a display name, and the segment id is the VDN id when a segment exists.
     */
    public static UIVirtualWireBindingDto convert(TorBinding binding) {
        if (binding == null) {
            return null;
        }
        UIVirtualWireBindingDto vw = new UIVirtualWireBindingDto();
        vw.setId(binding.getId());
        vw.setHardwareGatewayId(binding.getTorId());

        VirtualWire virtualWare = binding.getVirtualWire();
        if (virtualWare != null) {
            vw.setName(virtualWare.getObjectId());
            if (virtualWare.getSegment() != null) {
                vw.setSegmentId(virtualWare.getSegment().getVdnId());
            }
        } else {
            vw.setName("Unattached");
        }

        vw.setSwitchName(binding.getSwitchname());
        vw.setPortName(binding.getPortname());
        vw.setVlan(binding.getVlan());

        return vw;
    }

    /**
     * Only an explicit enabled MAC-learning config gives true. A failed fetch, no features, or no
     * MAC-learning config all count as disabled. The caught exception is logged without its stack
     * trace.
     */
    private boolean isMacLearningEnabledOnLS(String vwireId){
        
        FeatureConfigDto featureConfigDto = null;
        
        try{
            featureConfigDto = xvsFacade.getNetworkFeatures(vwireId);
        } catch (Exception e) {
            logger.error("Error while fetching NetworkFeatures for VirtualWire {}. " +
            		"Assuming No NetworkFeatures enabled on VirtualWire.", vwireId);
            return false;
        }

        if (featureConfigDto == null) {
            logger.debug("No NetworkFeatures associated with VirtualWire {}. Returning MacLearning is disabled on VirtualWire.",
                        vwireId);
            return false;
        } else {
            if (featureConfigDto.getMacLearningConfig() != null && featureConfigDto.getMacLearningConfig().isEnabled()) {
                logger.debug("MacLearning is enabled on VirtualWire {}", vwireId);
                return true;
            } else {
                logger.debug("MacLearning is disabled on VirtualWire {}", vwireId);
                return false;
            }
        }
    }

    /**
     * Static so that toVdnScopeDto and ToVdnScopeDtoClosure share one body, taking the converter
     * instance as owner for its beans. The id is set from the object id before converter.toDto
     * runs, so anything toDto writes to that field replaces it.
     */
    static final VdnScopeDto toVdnScopeDtoBody(VdnDtoConverter owner, VdnScope src, final InventoryFacade inventoryFacade) {
        VdnScopeDto dest = new VdnScopeDto();
        
        dest.setId(src.getObjectId());
		owner.converter.toDto(dest, src);
		dest.setType(new ObjectTypeDto(src.getObjectType().getName()));

        VdnClusterListDto clusterList = new VdnClusterListDto();
        for (VdnCluster c : src.getVdnClusters()) {
            clusterList.addCluster(toVdnClusterDto(c, inventoryFacade));
        }
        dest.setClusters(clusterList);
        // The wire count is the size of the scope's wire collection, which must be non-null.
        dest.setVirtualWireCount(src.getVirtualWires().size());
        // A scope with no mode is reported as MULTICAST_MODE. toVdnScopeBody keeps a missing mode
        // null, so this default is not written back on the way in.
        dest.setControlPlaneMode(src.getControlPlaneMode() != null ? src.getControlPlaneMode().name()
                : VdnControlPlaneMode.MULTICAST_MODE.name());
        dest.setCdoModeEnabled(src.isCdoModeEnabled());
        // One vdnScopeService query per converted scope, keyed by object id; a null state becomes
        // a null CDO mode DTO.
        dest.setCdoModeState(owner.toCdoModeStateDto(owner.vdnScopeService.getCdoModeState(src.getObjectId())));
        return dest;
    }

    static final VdnScope toVdnScopeBody(VdnDtoConverter owner, VdnScopeDto src) {
        VdnScope dest = new VdnScope();
        owner.converter.toDo(dest, src);
        dest.setObjectId(src.getObjectId());
        dest.setUniversal(src.getIsUniversal());
        for (VdnClusterDto c : src.getClusters().getClusters()) {
            dest.addVdnCluster(toVdnCluster(c));
        }
        if (src.getControlPlaneMode() != null) {
            dest.setControlPlaneMode(VdnControlPlaneMode.valueOf(src.getControlPlaneMode()));
        } else {
            dest.setControlPlaneMode(null);
        }
        return dest;
    }
}
