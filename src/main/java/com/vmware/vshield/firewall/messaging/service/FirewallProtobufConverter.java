/*
 * Converts firewall rules, sections, container memberships, spoofguard data, flow-monitoring
 * settings, thresholds and global options into protobuf messages and serializes each one into a
 * byte stream; it also parses protobuf replies, events and flow records back into message objects.
 * Rule conversion runs in two phases: toRuleSet turns each applicable rule into one Rule per
 * protocol spec, and along the way records every referenced IP, MAC, SID, host and workload id as
 * a key in instance maps. Only after that does toContainerList expand those keys into Container
 * messages with their addresses. Rule references and container ids go through the same
 * prefix-and-strip step, so they match. Rules, sections, cluster id and generation number are
 * instance state, so containers built once are returned again on later calls on the same instance.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.google.protobuf.InvalidProtocolBufferException;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.containers.IPListHandler;
import com.vmware.vshield.app.firewall.containers.MacListHandler;
import com.vmware.vshield.app.firewall.containers.SidListCollecter;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.facade.FirewallObjectService;
import com.vmware.vshield.firewall.messaging.model.ContainerConfiguration;
import com.vmware.vshield.firewall.messaging.model.ContainerData;
import com.vmware.vshield.firewall.model.Action;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleDirection;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FlowFirewallIpfixConfiguration;
import com.vmware.vshield.firewall.model.FlowIpfixCollector;
import com.vmware.vshield.firewall.model.GlobalConfiguration;
import com.vmware.vshield.firewall.model.ObjectInfo;
import com.vmware.vshield.firewall.model.PacketType;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.firewall.stats.model.Thresholds;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityMonitorObj;
import com.vmware.vshield.flow.collection.dao.FlowExclusionParams;
import com.vmware.vshield.flow.collection.dao.FlowFilter;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.ICMPCommand;
import com.vmware.vshield.vsm.model.L7Application;
import com.vmware.vshield.vsm.model.PortSet;
import com.vmware.vshield.vsm.model.TransportElement;
import com.vmware.vshield.vsm.model.TransportProtocol;
import com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage;
import com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntry;
import com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigEntryType;
import com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterConfigSet;
import com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterEntryOperationType;
import com.vmware.vshield.vsm.si.messaging.protobuf.FilterMessage.FilterOperationType;
import com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeIntKey;
import com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKey;
import com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeKeyValue;
import com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7AttributeValue;
import com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications.L7ProtocolMsg;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.AFType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ActionType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.AddressSpec;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.Container;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ContainerSet;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ContainerType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.DFWThresholdMsgType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.DFWThresholds;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.Direction;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowAggregation;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowConfiguration;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowRecords;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.FlowRequest;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ProtocolSpec;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.Rule;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.RuleAction;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.RuleLayer;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.RuleSet;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.SpoofguardSet;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.StatsReq;
import com.vmware.vshield.vsm.spoofguard.dao.SpoofGuardDao;
import com.vmware.vshield.vsm.spoofguard.model.OperationMode;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuard;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.MACAddressUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;

@Configurable(preConstruction = true, value = "firewallProtoBufConverter", autowire = Autowire.BY_TYPE)
public class FirewallProtobufConverter {

    /**
     * Shared by all instances; used for progress at info level and for message dumps at debug
     * level.
     */
    private static final Logger log = Logger.getLogger();

    /**
     * IP protocol number for TCP; only specs with this number get tcpStrict from the section, and
     * only TCP or UDP specs get port lists.
     */
    public static final int TCP_PROTOCOL = 6;

    /**
     * IP protocol number for UDP; together with TCP_PROTOCOL it decides whether port strings are
     * copied into a ProtocolSpec.
     */
    public static final int UDP_PROTOCOL = 17;

    /**
     * Precedence string that marks a rule as the section default; matched case-sensitively by
     * isDefaultRule.
     */
    public static final String PRECEDENCE_DEFAULT = "default";

    /**
     * Dynamic-session flags are single bits (1, 2, 4, 8) and are OR-ed together into a
     * ProtocolSpec's algFlags.
     */
    public static final long RULEOP_DYN_SESS_UDP_REVERSE = 8;

    public static final long RULEOP_DYN_SESS_UDP_FORWARD = 4;

    public static final long RULEOP_DYN_SESS_TCP_REVERSE = 2;

    /**
     * Lowest flag bit; for example FTP yields 1 | 2 = 3 and the RPC services yield 1 | 4 = 5.
     */
    public static final long RULEOP_DYN_SESS_TCP_FORWARD = 1;

    /**
     * Slot number written into every FilterConfigSet built by toFilterConfigSet.
     */
    public static final int FILTER_SLOT = 2;
    
    public static final int MAX_FLOW_INTERVAL = 300;

    @Autowired
    private InventoryUtils inventoryUtils;

    @Autowired
    protected IPListHandler ipListHandler;

    @Autowired
    protected MacListHandler macListHandler;

    @Autowired
    private FirewallProtobufConverterUtil util;
    
    @Autowired
    private SidListCollecter sidListCollector;

    /**
     * Keys are IP-set object ids referenced by layer-3 rule addresses; the value stays null until
     * toContainerList builds the IPSET container and stores it under the same key.
     */
    private final Map<String, NetxMessage.Container> ipContainerSet;

    /**
     * Keys are MAC-set object ids referenced by layer-2 rule addresses; null values are replaced
     * with MACSET containers by toContainerList.
     */
    private final Map<String, NetxMessage.Container> macContainerSet;

    /**
     * Keys are applied-to ids of workload types (VMs, groups, networks, vNICs, port groups, wires)
     * that later expand into VNICSET containers of vNIC ids.
     */
    private final Map<String, NetxMessage.Container> appliedOnSetToConvertToVnics;

    /**
     * Keys are host ids a rule is applied to; each becomes a HOSTSET container whose only address
     * is the id itself.
     */
    private final Map<String, NetxMessage.Container> appliedOnSetHost;

    /**
     * Keys are source object ids of layer-3 rules in sections that use SIDs; expanded into SIDSET
     * containers through the SID collector.
     */
    private final Map<String, NetxMessage.Container> sidContainerSet;
    
    /**
     * Cluster whose rules are wanted: isRuleApplicable and the cluster-wide applied-to check
     * compare against this field, not against the argument passed to toRuleSet.
     */
    private String clusterId;

    /**
     * Stamped on every RuleSet and Container this instance builds; the initializer sets 1, and the
     * two-argument constructor may replace it.
     */
    private Long generationNumber = 1L;

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    /**
     * Per-instance store of expanded protocol-spec lists for referenced services, filled by the
     * collection overload of toProtocolSpec under the service value followed by the layer name.
     */
    private final Map<String, List<NetxMessage.ProtocolSpec>> serviceIdToSpecMap;

    /**
     * All-zero MAC sent in place of a vNIC MAC that fails validation, so the VnicData message
     * always carries a MAC field.
     */
    private static final String DUMMY_MAC_ADDRESS = "00:00:00:00:00:00";

    /**
     * Inputs for toRuleSet: a non-null rule collection needs its matching section collection set
     * as well, or toRuleSet throws.
     */
    private Collection<FirewallRule> l3Rules;
    private Collection<FirewallRule> l2Rules;
    private Collection<FirewallSection> l3Sections;
    private Collection<FirewallSection> l2Sections;

    public Collection<FirewallRule> getL3Rules() {
        return l3Rules;
    }

    public void setL3Rules(Collection<FirewallRule> l3Rules) {
        this.l3Rules = l3Rules;
    }

    public Collection<FirewallRule> getL2Rules() {
        return l2Rules;
    }

    public void setL2Rules(Collection<FirewallRule> l2Rules) {
        this.l2Rules = l2Rules;
    }

    public Collection<FirewallSection> getL3Sections() {
        return l3Sections;
    }

    public void setL3Sections(Collection<FirewallSection> l3Sections) {
        this.l3Sections = l3Sections;
    }

    public Collection<FirewallSection> getL2Sections() {
        return l2Sections;
    }

    public void setL2Sections(Collection<FirewallSection> l2Sections) {
        this.l2Sections = l2Sections;
    }

    @Autowired
    protected FirewallObjectService objectService;

    @Autowired
    private SpoofGuardDao spoofGuardDao;

    {
        // Instance initializer runs before every constructor body, so the maps exist and injection
        // has happened whichever constructor is used.
        generationNumber = 1L;
        ipContainerSet = new HashMap<String, NetxMessage.Container>();
        macContainerSet = new HashMap<String, NetxMessage.Container>();
        appliedOnSetToConvertToVnics = new HashMap<String, NetxMessage.Container>();
		appliedOnSetHost = new HashMap<String, NetxMessage.Container>();
        serviceIdToSpecMap = new HashMap<String, List<NetxMessage.ProtocolSpec>>();
        sidContainerSet = new HashMap<String, NetxMessage.Container>();
        // the injection the woven class gets before its constructors' bodies (preConstruction)
        AnnotationBeanConfigurerAspect.aspectOf().configureBean(this);
    }

    /**
     * Generation number keeps the default of 1.
     */
    public FirewallProtobufConverter(String clusterId) {
        this.clusterId = clusterId;
    }

    /**
     * Lets the caller fix the generation number stamped on the rule set and on containers.
     */
    public FirewallProtobufConverter(String clusterId, long generationNumber) {
        this.clusterId = clusterId;
        this.generationNumber = generationNumber;
    }

    /**
     * Leaves clusterId null, so toRuleSet returns null for a null argument and the cluster
     * comparisons match nothing until setClusterId is called.
     */
    public FirewallProtobufConverter() {
        this.clusterId = null;
    }

    /**
     * Null precedence compares unequal, so such a rule is never flagged as default.
     */
    private boolean isDefaultRule(String precedence) {
        return PRECEDENCE_DEFAULT.equals(precedence);
    }

    /**
     * Only ALLOW maps to PASS and REJECT to REJECT; DENY and any other enum value fall through to
     * DROP, so an unrecognized action blocks traffic rather than passing it.
     */
    private RuleAction toRuleAction(String action) {
        Action act = Action.getAction(action);
        switch (act) {
        case ALLOW:
            return RuleAction.PASS;
        case REJECT:
            return RuleAction.REJECT;
        case DENY:
        default:
            return RuleAction.DROP;
        }
    }

    private List<String> splitString(String value) {
        String regex = "(,|;)";
        String[] splitArr = value.split(regex);
        return Arrays.asList(splitArr);
    }

    /**
     * Builds one side (source or destination) of a rule: literal IPs go inline, every other object
     * becomes a prefixed container reference and is queued for container expansion. Returns null
     * for an empty set so the rule simply omits that address field.
     */
    private AddressSpec toAddressSpec(boolean negate, boolean isSource,
            Collection<ObjectInfo> objectInfoSet, FirewallSection section) {
        if (objectInfoSet == null || objectInfoSet.isEmpty()) {
            return null;
        }

        AddressSpec.Builder builder = AddressSpec.newBuilder();

        // The set is a HashSet copy built by the caller, so the order of ids in the spec follows
        // hash order, not the rule's order.
        for (ObjectInfo objectInfo : objectInfoSet) {
            String prefix = null;

            switch (objectInfo.getObjectType()) {

            // Literal addresses are copied as they are, even in a layer-2 section, and no
            // container is recorded for them.
            case IPV6ADDRESS:
            case IPV4ADDRESS:
                builder.addAllIpAddress(splitString(objectInfo.getValue()));
                break;

            default:
                switch (section.getType()) {
                case LAYER3:
                    // SID references are used only for sources; destinations in the same
                    // SID-enabled section still become ip- references.
                    if (section.isUseSid() && isSource) {
                        prefix = "sid-";
                        // putIfAbsent with null marks the id for later expansion without
                        // overwriting a container that an earlier call already built.
                        sidContainerSet.putIfAbsent(objectInfo.getValue(), null);
                    } else {
                        prefix = "ip-";
                        ipContainerSet.putIfAbsent(objectInfo.getValue(), null);
                    }
                    break;

                case LAYER2:
                    prefix = "mac-";
                    macContainerSet.putIfAbsent(objectInfo.getValue(), null);
                    break;

                default:
                    log.error(ErrorCode.INTERNAL_ERROR.getId(),
                            "Invalid section type for conversion {}-{}",
                            section.getType(), section.getId());
                    // An unexpected section type abandons the whole spec, including any addresses
                    // already added, so the rule ends up with no address on this side.
                    return null;
                }

                // For example a layer-3 object "ipset-7" becomes "ip-ipset-7"; toContainer applies
                // the same prefix and strip, so the reference matches the container id.
                String id = prefix + objectInfo.getValue();
                {
                    String tag = util.stripLongAddressIds(id);
                    builder.addAddressIds(tag);
                }

                break;
            }

        }

        // Negate comes from the rule's exclude flag, so the side means "anything except these
        // addresses".
        builder.setNegate(negate);

        return builder.build();
    }

    /**
     * Turns a rule's service list into protocol specs: entries that name a service object are
     * expanded through the id-based overload, and inline entries are built directly from their
     * protocol, ICMP and port fields. Returns null for a null or empty list, which toRuleList
     * treats as "no protocol".
     */
    private Collection<ProtocolSpec> toProtocolSpec(Collection<ServiceObjectInfo> serviceList,
            RuleLayer ruleLayer) {

        List<ProtocolSpec> specList = new ArrayList<ProtocolSpec>();

        if (serviceList == null || serviceList.isEmpty()) {
            return null;
        }

        for (ServiceObjectInfo serviceObjectInfo : serviceList) {

            if (serviceObjectInfo.getValue() != null) {

                // The expanded list is looked up and stored per service and rule layer, since the
                // same service expands differently for layer 2 and layer 3.
                List<ProtocolSpec> tlist = serviceIdToSpecMap.get(serviceObjectInfo + ruleLayer.name());

                if (tlist == null) {
                	tlist = new ArrayList<ProtocolSpec>();
                	// The id-based overload returns null only for a null or empty service id,
                	// which this branch has already excluded by requiring a non-null value.
                	tlist.addAll(toProtocolSpec(serviceObjectInfo.getValue(), serviceObjectInfo.getType(), ruleLayer));
                    serviceIdToSpecMap.put(serviceObjectInfo.getValue() + ruleLayer.name(), tlist);
                }

                specList.addAll(tlist);
                // A referenced service never falls through to the inline fields below.
                continue;
            }

            ProtocolSpec.Builder builder = ProtocolSpec.newBuilder();

            builder.setProtocolNumber(serviceObjectInfo.getProtocol());

            if (serviceObjectInfo.getSubProtocol() != null) {
                // The sub-protocol field supplies the ICMP type.
                builder.setIcmpType(serviceObjectInfo.getSubProtocol());
            }

            if (serviceObjectInfo.getIcmpCode() != null) {
                builder.setIcmpCode(serviceObjectInfo.getIcmpCode());
            }

            if (serviceObjectInfo.getSourcePort() != null) {
                // Port strings split on commas only, so "80,443" becomes two entries while a range
                // such as "1000-2000" stays one entry.
                String regex = ",";
                String[] splitArr = serviceObjectInfo.getSourcePort().split(regex);
                builder.addAllSrcPorts(Arrays.asList(splitArr));
            }

            if (serviceObjectInfo.getDestinationPort() != null) {
                String regex = ",";
                String[] splitArr = serviceObjectInfo.getDestinationPort().split(regex);
                builder.addAllDstPorts(Arrays.asList(splitArr));
            }

            specList.add(builder.build());
        }

        return specList;
    }

    /**
     * Expands one service object into protocol specs by asking the object service for its
     * transport elements. Layer 2 yields protocol numbers only; layer 3 handles port sets
     * (including L7 applications) and ICMP commands, and element types other than these are left
     * out.
     */
    private Collection<ProtocolSpec> toProtocolSpec(String serviceId, String serviceType,
            RuleLayer ruleLayer) {
        if (serviceId == null || serviceId.isEmpty()) {
            return null;
        }

        List<ProtocolSpec> specList = new ArrayList<NetxMessage.ProtocolSpec>();
        ProtocolSpec.Builder builder = ProtocolSpec.newBuilder();

        if (ruleLayer == RuleLayer.LAYER2) {
            Collection<TransportElement> layer2ApplicationList = objectService
                    .getLayer2Applications(serviceId, serviceType);

            // The builder is not cleared in this loop, which is sound only because protocolNumber
            // is the sole field set here and is overwritten on each pass.
            Iterator<TransportElement> serviceIterator = layer2ApplicationList.iterator();
            while (serviceIterator.hasNext()) {
                TransportElement transportElement = serviceIterator.next();

                builder.setProtocolNumber(transportElement.getProtocolNumber());
                specList.add(builder.build());
            }

            return specList;
        }

        Collection<TransportElement> layer3ApplicationList = objectService
                .getLayer3Applications(serviceId, serviceType);

        Iterator<TransportElement> serviceIterator = layer3ApplicationList.iterator();

        while (serviceIterator.hasNext()) {
            TransportElement transportElement = serviceIterator.next();
            // Clearing is required because ports, names, ALG flags and the L7 message from the
            // previous element would otherwise leak into this element's spec.
            builder.clear();

            if (transportElement instanceof PortSet) {
                // L7Application is a kind of PortSet; it gets an L7 message carrying its app id
                // before the common port handling below.
                if (transportElement instanceof L7Application) {
                    L7Application l7Application = (L7Application)transportElement;
                    builder.setL7ProtocolMsg(
                            L7ProtocolMsg.newBuilder().addL7Attributes(
                                    getL7ProtocolAttributeKeyValue(l7Application.getAppGuid())));
                }
                PortSet portSet = (PortSet) transportElement;

                String port = portSet.getPortString();
                String sourcePort = portSet.getSourcePortString();

                int protocol = 0;
                ApplicationProtocol service = transportElement.getProtocol();
                // A non-L7 service defines the protocol through its transport protocol; without
                // one, the port string is parsed as the protocol number, so it must then be a
                // single integer or parseInt throws.
                if ((service != null) && (!service.isL7ApplicationProtocol())) {
                    TransportProtocol transProtocol = service.getTransportProtocol();

                    if (transProtocol != null) {
                        protocol = transProtocol.getProto();
                    } else if (port != null) {
                        protocol = Integer.parseInt(port);
                    }
                    builder.setProtocolName(getProtocolName(service));
                    int flags = getDynamicProtocolFlag(service);
                    if (flags != 0) {
                        // Flags come from the service name, for example FTP gives 3 and ORACLE_TNS
                        // gives 1; zero is left unset so the field stays absent.
                        builder.setAlgFlags(getDynamicProtocolFlag(service));
                    }
                } else {
                    // L7 or service-less port sets take the protocol number straight from the port
                    // set, with null read as 0 (any protocol).
                    protocol = portSet.getProtocolNumber() == null ? 0 : portSet.getProtocolNumber();
                }

                builder.setProtocolNumber(protocol);
                // For an L7 spec the real transport number is copied to layer4ProtocolNumber only
                // when known; zero is left out.
                if (builder.hasL7ProtocolMsg()) {
                    if (protocol != 0) {
                        builder.setLayer4ProtocolNumber(protocol);
                    }
                    // Set in L7 protocol params
                    L7Application l7App = (L7Application)transportElement;
                    // L7 flags are keyed by the app guid name, for example "DCERPC" gives 1 | 4 =
                    // 5.
                    int flags = getDynamicProtocolFlagForL7AppGuid(l7App.getAppGuidName());
                    if (flags != 0) {
                        builder.setAlgFlags(flags);
                        // A name already set from the service wins; otherwise the guid gives one,
                        // for example "DCERPC" over TCP gives "MS_RPC_TCP".
                        if (!builder.hasProtocolName()) {
                            builder.setProtocolName(
                                    getDynamicProtocolNameForL7AppGuid(l7App.getAppGuidName(),
                                            protocol));
                        }
                    }
                }

                // Ports are meaningful only for TCP and UDP, so a port string on any other
                // protocol is dropped.
                if (protocol == TCP_PROTOCOL || protocol == UDP_PROTOCOL) {
                    if (port != null) {
                        String regex = ",";
                        String[] splitArr = port.split(regex);
                        builder.addAllDstPorts(Arrays.asList(splitArr));
                    }

                    // Empty source-port strings are skipped; split("") would otherwise add a
                    // single empty port.
                    if (sourcePort != null && !sourcePort.isEmpty()) {
                        String regex = ",";
                        String[] splitArr = sourcePort.split(regex);
                        builder.addAllSrcPorts(Arrays.asList(splitArr));
                    }
                }

                specList.add(builder.build());
            } else if (transportElement instanceof ICMPCommand) {
                // ICMP specs carry the element's protocol number plus optional type and code, and
                // never ports.
                builder.setProtocolNumber(transportElement.getProtocolNumber());
                ICMPCommand icmp = (ICMPCommand) transportElement;

                if (icmp.getIcmpType() != null) {
                    builder.setIcmpType(icmp.getIcmpType());
                }

                if (icmp.getIcmpCode() != null) {
                    builder.setIcmpCode(icmp.getIcmpCode());
                }

                specList.add(builder.build());
            }
        }

        return specList;
    }

    /**
     * Falls back to an empty string so the caller can always set the name field.
     */
    private String getProtocolName(ApplicationProtocol service) {
        if (service != null && service.getName() != null) {
            return service.getName().toString();
        } else {
            return "";
        }
    }

    /**
     * Picks ALG flags from the service name; an L7 service is sent to the guid-based lookup first.
     * Null service, null name or unlisted names give 0.
     */
    private int getDynamicProtocolFlag(ApplicationProtocol service) {
        int flags = 0;
        // For L7 applications get the app guid name
        if (service != null && service.isL7ApplicationProtocol()) {
            return getDynamicProtocolFlagForL7AppGuid(service.getAppGuidName());
        }
        if (service == null || service.getName() == null) {
            return flags;
        }
        switch (service.getName()) {
        case ORACLE_TNS:
            flags |= RULEOP_DYN_SESS_TCP_FORWARD;
            break;
        case FTP:
            // FTP needs both forward and reverse dynamic TCP sessions: 2 | 1 = 3.
            flags |= RULEOP_DYN_SESS_TCP_REVERSE | RULEOP_DYN_SESS_TCP_FORWARD;
            break;
        case SUN_RPC_TCP:
        case SUN_RPC_UDP:
        case MS_RPC_TCP:
        case MS_RPC_UDP:
            // All four RPC variants get the same 5, forward dynamic sessions on both UDP and TCP,
            // whatever their own transport.
            flags |= RULEOP_DYN_SESS_UDP_FORWARD | RULEOP_DYN_SESS_TCP_FORWARD;
            break;
        default:
            flags = 0;
            break;
        }

        return flags;
    }

    /**
     * Guid-name counterpart of getDynamicProtocolFlag with exact, case-sensitive matches; null or
     * empty names and unlisted names give 0.
     */
    private int getDynamicProtocolFlagForL7AppGuid(String appGuidName) {
        int flags = 0;
        if (appGuidName == null || appGuidName.isEmpty()) {
            return flags;
        } else {
            switch(appGuidName) {
                case "FTP":
                    flags |= RULEOP_DYN_SESS_TCP_REVERSE | RULEOP_DYN_SESS_TCP_FORWARD;
                    break;
                case "DCERPC":
                    flags |= RULEOP_DYN_SESS_TCP_FORWARD | RULEOP_DYN_SESS_UDP_FORWARD;
                    break;
                case "TFTP":
                    // TFTP gets only the UDP forward bit, 4.
                    flags |= RULEOP_DYN_SESS_UDP_FORWARD;
                    break;
                case "ORACLE":
                    flags |= RULEOP_DYN_SESS_TCP_FORWARD;
                    break;
                default:
                    flags = 0;
                    break;
            }
            log.debug("protocolFlag {} for guid {}", flags, appGuidName);
        }
        return flags;
    }

    /**
     * Derives a protocol name for an L7 app guid when the service supplied none; only DCERPC
     * depends on protoNumber.
     */
    private String getDynamicProtocolNameForL7AppGuid(String appGuidName, int protoNumber) {
        String protocolName = "";
        if (appGuidName == null || appGuidName.isEmpty()) {
            return protocolName;
        } else {
            switch(appGuidName) {
                case "ORACLE":
                    protocolName = "ORACLE_TNS";
                    break;
                case "FTP":
                    protocolName = "FTP";
                    break;
                case "TFTP":
                    protocolName = "TFTP";
                    break;
                case "DCERPC":
                    // Only protocol 6 gives MS_RPC_TCP; UDP, 0 or any other number gives
                    // MS_RPC_UDP.
                    if (protoNumber == TCP_PROTOCOL) {
                        protocolName = "MS_RPC_TCP";
                    } else {
                        protocolName = "MS_RPC_UDP";
                    }
                    break;
                default:
                    protocolName = "";
            }
            log.debug("protocolName {} for guid {}", protocolName, appGuidName);

        }
        return protocolName;
    }

    /**
     * INOUT and any other value fall through to BOTH, so an unrecognized direction matches traffic
     * both ways.
     */
    private Direction getRuleDirection(String ruleDirection) {
        FirewallRuleDirection direction = FirewallRuleDirection.getDirection(ruleDirection);
        switch (direction) {
        case OUT:
            return Direction.OUT;
        case IN:
            return Direction.IN;
        case INOUT:
        default:
            return Direction.BOTH;
        }
    }

    /**
     * ANY and unrecognized packet types give AFType.ANY, covering both address families.
     */
    private AFType getAFType(String packetType) {
        PacketType pType = PacketType.getPacketType(packetType);
        switch (pType) {
        case IPV4:
            return AFType.IPV4_ONLY;
        case IPV6:
            return AFType.IPV6_ONLY;
        case ANY:
        default:
            return AFType.ANY;
        }
    }

    /**
     * Converts one firewall rule into one Rule message per protocol spec, all sharing id, action,
     * direction, addresses and applied-to targets. As a side effect it records referenced address
     * objects and applied-to targets in the container maps that toContainerList expands later.
     */
    private List<Rule> toRuleList(FirewallRule firewallRule, RuleLayer ruleLayer,
            FirewallSection section) {
        List<Rule> ruleList = new ArrayList<NetxMessage.Rule>();
        Rule.Builder builder = Rule.newBuilder();

        // Immediately replaced by the converted action below.
        builder.setAction(RuleAction.PASS);
        // A nonzero old rule id wins over the current id, and either long is narrowed to the int
        // id field.
        if (firewallRule.getOldruleId() != 0) {
            builder.setId((int) firewallRule.getOldruleId());
        } else {
            builder.setId((int)firewallRule.getId().longValue());
        }

        builder.setAction(toRuleAction(firewallRule.getAction()));

        builder.setDirection(getRuleDirection(firewallRule.getDirection()));
        builder.setAfType(getAFType(firewallRule.getPacketType()));
        builder.setLog(firewallRule.isLogged());

        if (firewallRule.getTag() != null) {
            builder.setTag(firewallRule.getTag());
        }

        if (isDefaultRule(firewallRule.getPrecedence())) {
            builder.setDefault(true);
        }

        builder.setRuleLayer(ruleLayer);

        builder.setStateless(section.isStateless());

        // Copying into a HashSet removes duplicate ObjectInfo entries before the spec is built.
        if (firewallRule.getSources() != null) {
            Set<ObjectInfo> objectInfoSet = new HashSet<ObjectInfo>();
            objectInfoSet.addAll(firewallRule.getSources());
            AddressSpec fromAddress = toAddressSpec(firewallRule.isSourceExcludeFlag(), true,
                    objectInfoSet, section);
            if (fromAddress != null) {
                builder.setFromAddress(fromAddress);
            }
        }

        if (firewallRule.getDestinations() != null) {
            Set<ObjectInfo> objectInfoSet = new HashSet<ObjectInfo>();
            objectInfoSet.addAll(firewallRule.getDestinations());
            AddressSpec toAddress = toAddressSpec(firewallRule.isDestinationExcludeFlag(), false,
                    objectInfoSet, section);
            if (toAddress != null) {
                builder.setToAddress(toAddress);
            }
        }

        Collection<ProtocolSpec> specList;

        // Apply-to-all rules carry no appliedOn entries at all.
        if (!firewallRule.isApplyAll()) {
            boolean isApplyCluster = false;
            for (ObjectInfo appliedOn : firewallRule.getAppliedToList()) {
                ObjectType type = ObjectType.getContainerType(appliedOn.getType());
                switch (type) {
                case HOST_SYSTEM:
                    // Host ids go in unstripped, matching the HOSTSET container whose id is the
                    // raw host id.
                    builder.addAppliedOn(appliedOn.getValue());
                    appliedOnSetHost.putIfAbsent(appliedOn.getValue(), null);
                    break;

                case VIRTUAL_MACHINE:
                case SECURITY_GROUP:
                case NETWORK:
                case VNIC:
				case DISTRIBUTED_VIRTUAL_PORTGROUP:
                case VIRTUAL_WIRE:
					{
						// Stripped the same way as the VNICSET container id in toContainer, so the
						// reference and the container agree.
						String tag = util.stripLongAddressIds(appliedOn.getValue());
						builder.addAppliedOn(tag);
						appliedOnSetToConvertToVnics.putIfAbsent(appliedOn.getValue(), null);
					}
					break;

                case CLUSTER_COMPUTE_RESOURCE:
                    // Only this converter's own cluster counts; other clusters in the list are
                    // ignored here.
                    if (appliedOn.getValue().equals(clusterId)) {
                        isApplyCluster = true;
                    }
                    break;

                default:
                    break;
                }
            }

            if (isApplyCluster) {
                // Applying to the whole cluster overrides every narrower target, so all appliedOn
                // entries are removed even though their container ids stay recorded.
                builder.clearAppliedOn();
            }
        }

        specList = toProtocolSpec(firewallRule.getServices(), ruleLayer);

		if (specList != null) {
			Iterator<ProtocolSpec> specListIterator = specList.iterator();

			// The same builder is reused: each build() snapshots the current spec, and the next
			// setProtocol overwrites it. For example a rule with HTTP (TCP) and DNS (UDP) yields
			// two Rules, the first with the section's tcpStrict and the second with false.
			while (specListIterator.hasNext()) {
				ProtocolSpec spec = specListIterator.next();
				builder.setProtocol(spec);

				if (spec.hasProtocolNumber()
						&& spec.getProtocolNumber() == TCP_PROTOCOL) {
					builder.setTcpStrict(section.isTcpStrict());
				} else {
					builder.setTcpStrict(false);
				}

				ruleList.add(builder.build());
			}
		} else {
	        // With no services the single rule has no protocol field, and tcpStrict follows the
	        // section.
	        builder.setTcpStrict(section.isTcpStrict());
            ruleList.add(builder.build());
		}

        return ruleList;
    }

    /**
     * A rule passes if it applies to all, or if any applied-to entry lists this converter's
     * clusterId among its clusters; null or empty cluster lists never match.
     */
    private boolean isRuleApplicable(FirewallRule firewallRule) {
        if (firewallRule.isApplyAll()) {
            return true;
        }

        for (AppliedToObjectInfo appliedTo : firewallRule.getAppliedToList()) {
            if (!CollectionUtils.isNullOrEmpty(appliedTo.getClusterList())) {
                if (appliedTo.getClusterList().contains(clusterId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Filters and converts a collection of rules for one layer, looking each rule's section up by
     * section id. Disabled rules, rules whose section is missing from the map and rules not
     * applicable to the cluster are skipped without notice.
     */
    private List<Rule> toRules(Collection<FirewallRule> firewallRuleList,
            Map<Long, FirewallSection> firewallSectionMap, NetxMessage.RuleLayer ruleLayer) {
        List<Rule> ruleList = new ArrayList<NetxMessage.Rule>();

        Iterator<FirewallRule> ruleListIterator = firewallRuleList.iterator();
        while (ruleListIterator.hasNext()) {
            FirewallRule firewallRule = ruleListIterator.next();
            FirewallSection section = firewallSectionMap.get(firewallRule.getSectionId());

            if (firewallRule.isDisabled() || section == null || !isRuleApplicable(firewallRule)) {
                continue;
            }

            ruleList.addAll(toRuleList(firewallRule, ruleLayer, section));
        }

        // The logged count is the input size, not the number of Rule messages produced.
        log.debug("Converted {} {} rules", ruleLayer, firewallRuleList.size());
        return ruleList;
    }

    /**
     * Builds a REPLACE container with this instance's generation number; an empty entity
     * collection leaves the address list empty.
     */
    private Container toContainer(String id, Collection<String> entities,
            ContainerType containerType) {
        Container.Builder builder = Container.newBuilder();

        builder.setId(id);

        if (!entities.isEmpty()) {
            builder.addAllAddress(entities);
        }

        builder.setType(containerType);
        builder.setGenerationNumber(generationNumber);
        builder.setAction(ActionType.REPLACE);

        return builder.build();
    }

    /**
     * Returns the container stored for this id, or builds one by expanding the id according to its
     * type and stores it in the map under the original id. The id written into the container
     * carries the same prefix and strip as the rule references.
     */
    private Container toContainer(String id, Map<String, NetxMessage.Container> containerMap,
            ContainerType containerType) {
        NetxMessage.Container container = containerMap.get(id);
        if (container != null) {
            return container;
        }

        String newId;
        Collection<String> containerAddressList = null;

        switch (containerType) {
        case VNICSET:
            // Expands a workload or group object into all of its vNIC ids.
            containerAddressList = inventoryUtils.getAllVnicIds(id);
            newId = util.stripLongAddressIds(id);
            break;

        case IPSET:
            // The second argument passes null, so the IP list is collected for the node alone.
            containerAddressList = ipListHandler.collectIpListForNode(id, null);
            newId = util.stripLongAddressIds("ip-" + id);
            break;

        case MACSET:
            containerAddressList = macListHandler.collectMacListForNode(id, null);
            newId = util.stripLongAddressIds("mac-" + id);
            break;

        case HOSTSET:
            // A host container holds just the host id itself.
            containerAddressList = Arrays.asList(id);
            newId = id;
            break;

        case SIDSET:	
            containerAddressList = sidListCollector.getSidList(id);
            newId = util.stripLongAddressIds("sid-" + id);
            break;

        default:
            newId = id;
        }

        container = toContainer(newId, containerAddressList, containerType);

		// Replacing the value of an existing key does not change the map's structure, so this is
		// permitted during the caller's keySet loop.
		containerMap.put(id, container);

        return container;
    }

    /**
     * Expands every recorded id from the five maps into containers, in a fixed order: IP, MAC,
     * VNIC, host, then SID. Must run after the rules have been converted, since rule conversion is
     * what fills the maps.
     */
    private Collection<NetxMessage.Container> toContainerList(String clusterId) {

        Collection<NetxMessage.Container> containerList =
                new ArrayList<NetxMessage.Container>();

        log.info("Conversion started for list collection for cluster {}", clusterId);
        for (String id : ipContainerSet.keySet()) {
            containerList.add(toContainer(id, ipContainerSet, ContainerType.IPSET));
        }
        log.info("Completed {} ip list collection for cluster {}",
                ipContainerSet.size(), clusterId);

        for (String id : macContainerSet.keySet()) {
            containerList.add(toContainer(id, macContainerSet, ContainerType.MACSET));
        }
        log.info("Completed {} mac list collection for cluster {}",
                macContainerSet.size(), clusterId);

        for (String id : appliedOnSetToConvertToVnics.keySet()) {
            containerList.add(toContainer(id, appliedOnSetToConvertToVnics, ContainerType.VNICSET));
        }
        log.info("Completed {} applied to vnic list collection for cluster {}",
                appliedOnSetToConvertToVnics.size(), clusterId);

        for (String id : appliedOnSetHost.keySet()) {
            containerList.add(toContainer(id, appliedOnSetHost, ContainerType.HOSTSET));
        }
        log.info("Completed {} applied to host list collection for cluster {}",
                appliedOnSetHost.size(), clusterId);
        
        for (String id : sidContainerSet.keySet()) {
            containerList.add(toContainer(id, sidContainerSet, ContainerType.SIDSET));
        }
        log.info("Completed {} sid list collection for cluster {}",
        		sidContainerSet.size(), clusterId);

        return containerList;
    }

    private void populateSectionsMap(Collection<FirewallSection> sectionList,
            Map<Long, FirewallSection> sectionMap) {
        if (sectionList != null) {
            for (FirewallSection section : sectionList) {
                sectionMap.put(section.getId(), section);
            }
        }
    }

    /**
     * Serializes this instance's rules and the containers they reference as a REPLACE RuleSet for
     * the cluster. Returns null when clusterId is null, and throws InvalidValueException when no
     * rules are set or when a rule collection lacks its section collection.
     */
    public ByteArrayOutputStream toRuleSet(String clusterId) throws Exception {

        if (clusterId == null) {
            return null;
        }

        if (l2Rules == null && l3Rules == null) {
            throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.APP_CONFIG_NULL, null, null);
        }

        log.info("Converting {} l3 rules, {} l2 rules for cluster {}",
                l3Rules != null ? l3Rules.size() : 0,
                l2Rules != null ? l2Rules.size() : 0, clusterId);

        RuleSet.Builder builder = RuleSet.newBuilder();
        // The cluster id serves as both the rule set's id and its name.
        builder.setId(clusterId);
        builder.setName(clusterId);
        builder.setAction(ActionType.REPLACE);

        builder.setGenerationNumber(generationNumber);

        if (l2Rules != null) {

            Map<Long, FirewallSection> sectionMap;
            if (l2Sections == null) {
                throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.APP_CONFIG_NULL, null, null);
            }
            sectionMap = new HashMap<Long, FirewallSection>();
            populateSectionsMap(l2Sections, sectionMap);
            // Layer-2 rules are added before layer-3 rules, so that is their order in the message.
            builder.addAllRule(toRules(l2Rules, sectionMap, RuleLayer.LAYER2));
        }

        if (l3Rules != null) {

            Map<Long, FirewallSection> sectionMap;
            if (l3Sections == null) {
                throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.APP_CONFIG_NULL, null, null);
            }
            sectionMap = new HashMap<Long, FirewallSection>();
            populateSectionsMap(l3Sections, sectionMap);
            builder.addAllRule(toRules(l3Rules, sectionMap, RuleLayer.LAYER3));
        }

        // Containers come last because the rule conversion above is what populated the maps they
        // are built from.
        builder.addAllContainer(toContainerList(clusterId));

        if (log.isDebugEnabled()) {
            // The check avoids building the full message string when debug logging is off.
            log.debug("RuleSet: {}", toString(builder.build()));
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);

        log.info("Completed conversion of rules for cluster {}", clusterId);
        return out;
    }

    /**
     * Returns the stripped form of the configured container id, the same form toContainerSet
     * writes into the container.
     */
    public String getContainerId(ContainerConfiguration containerConfig) {
        ContainerData data = containerConfig.getContainer();
        String id = util.stripLongAddressIds(data.getContainerId());
        return id;
    }

    /**
     * Serializes a single container change as an UPDATE ContainerSet for the given set id, using
     * the addresses supplied in the configuration rather than expanding them. Returns null when
     * either argument is null.
     */
    public ByteArrayOutputStream toContainerSet(String id,
            ContainerConfiguration containerConfig) throws IOException {
        String containerUuid;
        ContainerType containerType;
        Collection<String> containerAddressList;
        String containerId;

        if (id == null || containerConfig == null) {
            return null;
        }

        ContainerSet.Builder builder = ContainerSet.newBuilder();
        builder.setAction(ActionType.UPDATE);
        builder.setId(id);

        ContainerData data = containerConfig.getContainer();
        containerUuid = data.getContainerId();
        containerType = data.getContainerType();
        containerAddressList = data.getValues();
        containerId = util.stripLongAddressIds(containerUuid);

        // The type and values come straight from the configuration, and the container still
        // carries this instance's generation number.
        NetxMessage.Container container = toContainer(containerId, containerAddressList,
                containerType);
        builder.addContainer(container);

        if (log.isDebugEnabled()) {
            log.debug("ContainerSet: {}", toString(builder.build()));
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);
        return out;
    }

    /**
     * Builds spoofguard data for one vNIC: the published IPs from the spoofguard record, the vNIC
     * MAC, and enabled and TOFU flags derived from the operation mode.
     */
    private NetxMessage.VnicData toVnicData(Vnic vnic, SpoofGuard spg) {
        boolean tofu;
        boolean enabled;
        NetxMessage.VnicData.Builder builder = NetxMessage.VnicData.newBuilder();
        builder.setVnicUuid(vnic.getVnicUuid());
        Collection<String> ipset = spg.getPublishedIpAddress();

        builder.addAllVnicIp(ipset);

        String vnicmac = vnic.getMacAddress();
        // An invalid MAC is logged and replaced with the all-zero placeholder rather than failing
        // the vNIC.
        if(!MACAddressUtils.isValidMac(vnicmac)) {
            log.error(ErrorCode.APP_INVALID_MACADDRESS.getId(), "Invalid macAddress: {} for Vnic: {} with IPAddress: {}",  vnicmac, vnic.getVnicUuid(), spg.getPublishedIpAddress());
            vnicmac = DUMMY_MAC_ADDRESS;
        }
        builder.setVnicMac(vnicmac);

        OperationMode opmode = spg.getOperationMode();
        switch (opmode) {
        // Disabled modes set only enabled=false; tofu is left unset.
        case DISABLE:
        case DISABLE_ALLOW_IP:
            enabled = false;
            tofu = false;
            builder.setEnabled(enabled);
            break;

        case MANUAL:
        case MANUAL_ALLOW_IP:
            enabled = true;
            tofu = false;
            builder.setEnabled(enabled);
            builder.setTofu(tofu);
            break;

        case TOFU:
        case TOFU_ALLOW_IP:
            enabled = true;
            tofu = true;
            builder.setEnabled(enabled);
            builder.setTofu(tofu);
            break;
        // Any other mode is treated as disabled, without tofu.
        default:
            enabled = false;
            builder.setEnabled(enabled);
        }
        return builder.build();

    }

    /**
     * Serializes a REPLACE SpoofguardSet for the cluster, stamped with the given generation number
     * rather than the instance field. Returns null when the cluster id or the vNIC collection is
     * null.
     */
    public ByteArrayOutputStream toSpoofguardSet(String clusterId, Collection<Vnic> vnicSet, Long generationNumber)
            throws Exception {
        if (clusterId == null || vnicSet == null) {
            return null;
        }

        SpoofguardSet.Builder builder = SpoofguardSet.newBuilder();
        builder.setAction(ActionType.REPLACE);
        builder.setId(clusterId);
        builder.setGenerationNumber(generationNumber);

        Iterator<Vnic> vnicItr = vnicSet.iterator();
        while (vnicItr.hasNext()) {
            Vnic vnic = vnicItr.next();
            SpoofGuard spg = spoofGuardDao.findSpoofGuardInfoById(vnic.getVnicUuid());
            // vNICs with no spoofguard record are left out of the set.
            if (spg != null) {
                NetxMessage.VnicData vnicData = toVnicData(vnic, spg);
                builder.addVnicList(vnicData);
            }
        }

        log.debug("SpoofguardSet: {}", toString(builder.build()));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);
        return out;
    }

    /**
     * Parses raw bytes into a vsfwEvent; malformed bytes raise InvalidProtocolBufferException.
     */
    public NetxMessage.vsfwEvent toVSFWEvent(byte[] msg) throws InvalidProtocolBufferException {
        NetxMessage.vsfwEvent vsfwEvent;

        vsfwEvent = NetxMessage.vsfwEvent.parseFrom(msg);

        log.debug("vsfwEvent : {}", toString(vsfwEvent));

        return vsfwEvent;
    }

    /**
     * Renders a protocol spec for debug logs; L7 attribute keys print as their int or string
     * value, with their values in brackets.
     */
    private String toString(ProtocolSpec protocolSpec) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("ProtocolSpec").append(" { ");
        sbuilder.append("type: ").append(protocolSpec.getProtocolNumber());
        if (protocolSpec.hasL7ProtocolMsg()) {
            for (L7AttributeKeyValue kvPair : protocolSpec.getL7ProtocolMsg().getL7AttributesList()) {
                sbuilder.append(", ");
                if (kvPair.getKey().hasIntVal()) {
                    sbuilder.append(kvPair.getKey().getIntVal());
                } else if (kvPair.getKey().hasStringVal()) {
                    sbuilder.append(kvPair.getKey().getStringVal());
                }
                sbuilder.append(": [");
                for (L7AttributeValue value : kvPair.getValueList()) {
                    if (value.hasIntval()) {
                        sbuilder.append(value.getIntval());
                    } else if (value.hasStringval()) {
                        sbuilder.append(value.getStringval());
                    }
                    sbuilder.append("  ");
                }
                sbuilder.append("]");
            }
            sbuilder.append(", layer4ProtocolNumber: ").append(protocolSpec.getLayer4ProtocolNumber());
        }
        if (protocolSpec.hasIcmpCode()) {
            sbuilder.append(", icmpCode: ").append(protocolSpec.getIcmpCode());
        }
        if (protocolSpec.hasIcmpType()) {
            sbuilder.append(", icmpType: ").append(protocolSpec.getIcmpType());
        }
        if (protocolSpec.getSrcPortsCount() > 0) {
            sbuilder.append(", srcPorts: [");
            for (String srcPort : protocolSpec.getSrcPortsList()) {
                sbuilder.append(srcPort).append(", ");
            }
            sbuilder.append("] ");
        }
        if (protocolSpec.getDstPortsCount() > 0) {
            sbuilder.append(", dstPorts: [");
            for (String dstPort : protocolSpec.getDstPortsList()) {
                sbuilder.append(dstPort).append(", ");
            }
            sbuilder.append("] ");
        }
        if (protocolSpec.hasProtocolName()) {
            sbuilder.append(", name: ").append(protocolSpec.getProtocolName());
        }
        if (protocolSpec.hasAlgFlags()) {
            sbuilder.append(", flag: ").append(protocolSpec.getAlgFlags());
        }
        sbuilder.append(" } ");
        return sbuilder.toString();
    }

    /**
     * Renders an address spec for logs; lists print only when non-empty.
     */
    private String toString(AddressSpec addressSpec) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("AddressSpec").append(" {");

        if (addressSpec.hasNegate()) {
            sbuilder.append("negate: ").append(addressSpec.getNegate());
        }
        if (addressSpec.getAddressIdsCount() > 0) {
            sbuilder.append(", addressIds: ");
            for (String id : addressSpec.getAddressIdsList()) {
                sbuilder.append(id).append(" ");
            }
        }
        if (addressSpec.getIpAddressCount() > 0) {
            sbuilder.append(", ipAddress: ");
            for (String address : addressSpec.getIpAddressList()) {
                sbuilder.append(address).append(" ");
            }
        }
        if (addressSpec.getMacAddressCount() > 0) {
            sbuilder.append(", macAddress: ");
            for (String address : addressSpec.getMacAddressList()) {
                sbuilder.append(address).append(" ");
            }
        }
        sbuilder.append(" }, ");
        return sbuilder.toString();
    }

    /**
     * Renders one rule for logs, nesting the protocol and address renderings.
     */
    private String toString(Rule rule) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append(" Rule").append(" { id: ").append(rule.getId());

        sbuilder.append(", direction: ").append(rule.getDirection().name());

        if (rule.hasProtocol()) {
            sbuilder.append(", protocols: ");
            sbuilder.append(toString(rule.getProtocol()));
        }

        if (rule.hasFromAddress()) {
            sbuilder.append(", fromAddress: ");
            sbuilder.append(toString(rule.getFromAddress()));
        }

        if (rule.hasToAddress()) {
            sbuilder.append(", toAddress: ");
            sbuilder.append(toString(rule.getToAddress()));
        }

        sbuilder.append(", action: ").append(rule.getAction().name());

        if (rule.getAppliedOnCount() > 0) {
            sbuilder.append(", appliedOn: ");
            for (String id : rule.getAppliedOnList()) {
                sbuilder.append(id).append(" ");
            }
        }

        if (rule.getVnicCount() > 0) {
            sbuilder.append(", vnic: ");
            for (String vnic : rule.getVnicList()) {
                sbuilder.append(vnic).append(" ");
            }
        }

        if (rule.hasPos()) {
            sbuilder.append(", pos: ").append(rule.getPos());
        }
        sbuilder.append(", ruleLayer: ").append(rule.getRuleLayer().name());

        if (rule.hasLog()) {
            sbuilder.append(", log: ").append(rule.getLog());
        }

        if (rule.hasDefault()) {
            sbuilder.append(", default: ").append(rule.getDefault());
        }
        sbuilder.append(", tcpStrict: ").append(rule.getTcpStrict());
        sbuilder.append(", stateless: ").append(rule.getStateless());

        sbuilder.append(" }, ");

        return sbuilder.toString();
    }

    private String toString(Container container) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append(" Container").append(" { type: ").append(container.getType().name());
        sbuilder.append(", id: ").append(container.getId());
        sbuilder.append(", generationNumber: ").append(container.getGenerationNumber());
        if (container.getAddressCount() > 0) {
            sbuilder.append(", address: ");
            for (String address : container.getAddressList()) {
                sbuilder.append(address).append(" ");
            }
        }

        sbuilder.append(" }, ");

        return sbuilder.toString();
    }

    /**
     * Renders a rule set with all its rules and containers for the debug dump in toRuleSet.
     */
    private String toString(RuleSet ruleSet) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("RuleSet").append(" { id: ").append(ruleSet.getId());
        sbuilder.append(", generationNumber: ").append(ruleSet.getGenerationNumber());

        sbuilder.append(", rule: ");
        for (Rule rule : ruleSet.getRuleList()) {
            sbuilder.append(toString(rule));
        }

        if (ruleSet.getContainerCount() > 0) {
            sbuilder.append(", container: ");
            for (Container container : ruleSet.getContainerList()) {
                sbuilder.append(toString(container));
            }
        }
        sbuilder.append(" } ");
        return sbuilder.toString();
    }

    private String toString(ContainerSet containerSet) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("ContainerSet").append(" { cluster-id: ").append(containerSet.getId());

        if (containerSet.getContainerCount() > 0) {
            sbuilder.append(", container: ");
            for (Container container : containerSet.getContainerList()) {
                sbuilder.append(toString(container));
            }
        }
        sbuilder.append(" } ");
        return sbuilder.toString();
    }

    private String toString(NetxMessage.VnicData vnicData) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("VnicData").append(" { vnic_uuid: ").append(vnicData.getVnicUuid());
        sbuilder.append(", enabled: ").append(vnicData.getEnabled());
        sbuilder.append(", tofu: ").append(vnicData.getTofu());
        sbuilder.append(", vnicMac: ").append(vnicData.getVnicMac());
        if (vnicData.getVnicIpCount() > 0) {
            sbuilder.append(", vnicIp: [");
            for (String vnicIp : vnicData.getVnicIpList()) {
                sbuilder.append(vnicIp).append(" ");
            }
            sbuilder.append("] ");
        }
        sbuilder.append(" }, ");
        return sbuilder.toString();
    }

    private String toString(NetxMessage.GlobalConfiguration globalConfiguration) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("GlobalConfiguration").append(" { l3RuleOptimize: ").append(globalConfiguration.getL3RuleOptimize());
        sbuilder.append(", l2RuleOptimize: ").append(globalConfiguration.getL2RuleOptimize());
        sbuilder.append(", tcpStrictOption: ").append(globalConfiguration.getTcpStrictOption());
        sbuilder.append(", ShareContainer: ").append(globalConfiguration.getShareContainer());
        sbuilder.append(" }, ");
        return sbuilder.toString();
    }

    private String toString(NetxMessage.vsfwEvent vsfwEvent) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("VSFWEvent").append(" { eventId: ").append(vsfwEvent.getEventId());
        sbuilder.append(", timestamp: ").append(vsfwEvent.getTimestamp());
        sbuilder.append(", sourceId: ").append(vsfwEvent.getSourceId());
        if (vsfwEvent.getMsgParametersCount() > 0) {
            sbuilder.append(", msgParameter: [");
            for (String msgParameter : vsfwEvent.getMsgParametersList()) {
                sbuilder.append(msgParameter).append(" ");
            }
            sbuilder.append("] ");
        }
        if (vsfwEvent.getMetadataCount() > 0) {
            sbuilder.append(", metaData: [");
            for (NetxMessage.keyValue keyVal : vsfwEvent.getMetadataList()) {
                sbuilder.append(" key: ").append(keyVal.getKey());
                sbuilder.append(", value : ").append(keyVal.getValue());
            }
            sbuilder.append("] ");
        }
        sbuilder.append(" }, ");
        return sbuilder.toString();
    }

    private String toString(NetxMessage.SpoofguardSet spoofguardSet) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("SpoofguardSet").append(" { id: ").append(spoofguardSet.getId());
        sbuilder.append(", generationNumber: ").append(spoofguardSet.getGenerationNumber());

        sbuilder.append(", vnic: ");
        for (NetxMessage.VnicData vnicData : spoofguardSet.getVnicListList()) {
            sbuilder.append(toString(vnicData));
        }

        sbuilder.append(" } ");
        return sbuilder.toString();
    }

    /**
     * Message headers for the given type: the type name goes under both TypeId and __TypeId__,
     * along with the response id and generation number.
     */
    public Map<String, Object> getHeadersMap(FirewallMessageType messageType, String responseId,
            Long generationNumber) {
        Map<String, Object> retMap = new HashMap<String, Object>();
        retMap.put("TypeId", messageType.getName());
        retMap.put("__TypeId__", messageType.getName());
        retMap.put("ResponseId", responseId);
        retMap.put("GenerationNumber", generationNumber);
        return retMap;
    }

    /**
     * Wraps an app guid as a single key/value attribute with integer key APP_ID and one integer
     * value.
     */
    private L7AttributeKeyValue getL7ProtocolAttributeKeyValue(int appGuid) {
        L7AttributeKeyValue.Builder kvBuilder = L7AttributeKeyValue.newBuilder();
        kvBuilder.setKey(L7AttributeKey.newBuilder()
                .setIntVal(L7AttributeIntKey.APP_ID));
        kvBuilder.addValue(L7AttributeValue.newBuilder().setIntval(appGuid));

        return kvBuilder.build();
    }

    /**
     * Parses raw bytes into a Response; parse failures propagate to the caller.
     */
    public NetxMessage.Response toResponse(byte[] msg) throws Exception {
        NetxMessage.Response response;
        response = NetxMessage.Response.parseFrom(msg);
        return response;
    }

    /**
     * Builds an include entry of host type with no vNIC ids.
     */
    public FilterConfigEntry toFilterConfigEntry(String hostId) throws Exception {

        FilterMessage.FilterConfigEntry.Builder builder = FilterMessage.FilterConfigEntry
                .newBuilder();
        builder.setType(FilterConfigEntryType.FILTER_CONFIG_ENTRY_HOST);

        return builder.build();
    }

    /**
     * Builds an exclude entry listing the given vNIC uuids.
     */
    public FilterConfigEntry toFilterConfigEntry(Collection<String> excludeList) throws Exception {

        FilterMessage.FilterConfigEntry.Builder builder = FilterMessage.FilterConfigEntry
                .newBuilder();
        builder.setType(FilterConfigEntryType.FILTER_CONFIG_ENTRY_VNICUUID);
        builder.addAllVnicUuid(excludeList);

        return builder.build();
    }

    /**
     * Serializes a FilterConfigSet that replaces the agent's filter entries and activates it in
     * FILTER_SLOT: a host include entry when hostId is non-null, and a vNIC exclude entry when the
     * list is non-empty.
     */
    public ByteArrayOutputStream toFilterConfigSet(String hostId, Collection<String> excludeList,
            String agentName) throws Exception {

        FilterMessage.FilterConfigSet.Builder builder = FilterMessage.FilterConfigSet.newBuilder();
        builder.setEntryOpType(FilterEntryOperationType.FILTER_REPLACE_ENTRIES);
        builder.setAgentName(agentName);

        if (hostId != null) {
            builder.addIncludeEntries(toFilterConfigEntry(hostId));
        }

        if (excludeList != null && !excludeList.isEmpty()) {
            builder.addExcludeEntries(toFilterConfigEntry(excludeList));
        }

        builder.setSlot(FILTER_SLOT);
        builder.setFailurePolicy(0);
        builder.setOpType(FilterOperationType.FILTER_ACTIVATE);

        log.debug("FilterConfigSet: {}", toString(builder.build()));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);
        return out;

    }

    /**
     * Parses raw bytes into FlowRecords; parse failures propagate to the caller.
     */
    public FlowRecords toFlowRecords(byte[] msg) throws Exception {
        FlowRecords flowRecords;

        flowRecords = FlowRecords.parseFrom(msg);
        return flowRecords;

    }

    /**
     * Requests aggregated flows capped by maxFlows and maxPackets; clientId appears only in the
     * log line.
     */
    public ByteArrayOutputStream toFlowRequest(String clientId, int maxPackets, int maxFlows) throws Exception {
        log.debug("Setting client id - {}, max packets - {}, max flows - {}", clientId, maxPackets, maxFlows);
        FlowRequest.Builder builder = FlowRequest.newBuilder();

        builder.setActionType(FlowRequest.FlowActionType.PULL_AGGREGATED_FLOWS);
        builder.setMaxFlows(maxFlows);
        builder.setMaxPackets(maxPackets);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);
        return out;

    }

    /**
     * Same caps as toFlowRequest, but asks for application-visibility flows.
     */
    public ByteArrayOutputStream toAppVisibilityFlowRequest(String clientId, int maxPackets,
            int maxFlows) throws Exception {
        log.debug("Setting client id - {}, max packets - {}, max flows - {}", clientId, maxPackets,
                maxFlows);
        FlowRequest.Builder builder = FlowRequest.newBuilder();

        builder.setActionType(FlowRequest.FlowActionType.PULL_APPLICATION_VISIBILITY_FLOWS);
        builder.setMaxFlows(maxFlows);
        builder.setMaxPackets(maxPackets);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);
        return out;

    }

    /**
     * Starts live flow capture on one vNIC; note that activeTimeout goes into duration and timeout
     * goes into interval.
     */
    public ByteArrayOutputStream toStartLiveFlowRequest(String vsmIp, String vnic,
            int maxFlowsPerContinue, int timeout, int activeTimeout) throws Exception {
        FlowRequest.Builder builder = FlowRequest.newBuilder();

        builder.setActionType(FlowRequest.FlowActionType.START_LIVE_FLOWS);
        builder.setMaxFlows(maxFlowsPerContinue);
        builder.addVnicUuid(vnic);

        builder.setDuration(activeTimeout);
        builder.setInterval(timeout);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);
        return out;

    }

    /**
     * Stops live flows for one vNIC; the record size travels in the maxFlows field.
     */
    public ByteArrayOutputStream toStopLiveFlowRequest(String vsmIp, String vnic,
            int clientRecordSize) throws Exception {
        FlowRequest.Builder builder = FlowRequest.newBuilder();

        builder.setMaxFlows(clientRecordSize);
        builder.setActionType(FlowRequest.FlowActionType.STOP_LIVE_FLOWS);
        builder.addVnicUuid(vnic);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);
        return out;
    }

    /**
     * Continues live flows for one vNIC with a new record cap and duration.
     */
    public ByteArrayOutputStream toContinueLiveFlowRequest(String vsmIp, String vnic,
            int maxRecordSize, int duration) throws Exception {
        FlowRequest.Builder builder = FlowRequest.newBuilder();
        builder.setMaxFlows(maxRecordSize);

        builder.setActionType(FlowRequest.FlowActionType.CONTINUE_LIVE_FLOWS);
        builder.addVnicUuid(vnic);

        builder.setDuration(duration);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);
        return out;

    }

    /**
     * Converts ids to decimal strings; duplicates collapse because the result is a set.
     */
    private Set<String> toStringSet(Collection<Long> list) {
        Set<String> hashSet = new HashSet<String>();
        for (long item : list) {
            hashSet.add(Long.toString(item));
        }

        return hashSet;
    }

    private Set<String> toStringSet1(Collection<Integer> list) {
        Set<String> hashSet = new HashSet<String>();
        for (Integer item : list) {
            hashSet.add(Integer.toString(item));
        }

        return hashSet;
    }

    /**
     * Formats each entry as "key/value", for example 5L mapped to 3 gives "5/3".
     */
    public Set<String> toStringSet2(Map<Long, Integer> map) {
        Set<String> hashSet = new HashSet<String>();
        for (Map.Entry<Long, Integer> entry : map.entrySet()) {
            hashSet.add(Long.toString(entry.getKey()) + "/" + Integer.toString(entry.getValue()));
        }

        return hashSet;
    }

    /**
     * Builds the fixed aggregation settings; it reads no input, so every flow configuration gets
     * the same grouping.
     */
    public FlowAggregation toFlowAggregation() throws Exception {
        FlowAggregation.Builder builder = FlowAggregation.newBuilder();

        // Aggregate on all parameters except the source port
        builder.setIncludeDest(true);
        builder.setIncludeDestPort(true);
        builder.setIncludeProtocol(true);
        builder.setIncludeSource(true);

        builder.setIncludeSourcePort(false);

        return builder.build();
    }

    /**
     * Builds flow exclusions: one per exclusion-parameter entry, with only its non-null fields
     * set, plus one per IP or MAC address of each excluded source or destination container. For
     * example a source container with two IPs and one MAC adds three source-only exclusions.
     */
    public Collection<NetxMessage.FlowExclusion> toFlowExclusion(FlowFilter configuration)
            throws Exception {
        List<NetxMessage.FlowExclusion> filterList = new ArrayList<NetxMessage.FlowExclusion>();

        for (FlowExclusionParams flowFilter : configuration.getFlowExclusionParamList()) {
            NetxMessage.FlowExclusion.Builder builder = NetxMessage.FlowExclusion.newBuilder();

            if (flowFilter.getIgnoreSourceIp() != null) {
                builder.setIgnoreSourceIp(flowFilter.getIgnoreSourceIp());
            }

            if (flowFilter.getIgnoreDestIp() != null) {
                builder.setIgnoreDestIp(flowFilter.getIgnoreDestIp());
            }

            if (flowFilter.getIgnoreDestPort() != null) {
                builder.setIgnoreDestPort(flowFilter.getIgnoreDestPort());
            }

            if (flowFilter.getIgnoreDestProtocol() != null) {
                builder.setIgnoreDestProtocol(flowFilter.getIgnoreDestProtocol());
            }

            if (flowFilter.getIgnoreSourceMac() != null) {
                builder.setIgnoreSourceMac(flowFilter.getIgnoreSourceMac());
            }

            if (flowFilter.getIgnoreDestMac() != null) {
                builder.setIgnoreDestMac(flowFilter.getIgnoreDestMac());
            }

            if (flowFilter.getIgnoreSourceVnic() != null) {
                builder.setIgnoreSourceVnic(flowFilter.getIgnoreSourceVnic());
            }

            if (flowFilter.getIgnoreDestVnic() != null) {
                builder.setIgnoreDestVnic(flowFilter.getIgnoreDestVnic());
            }

            if (flowFilter.getIgnoreSourceVm() != null) {
                builder.setIgnoreSourceVm(flowFilter.getIgnoreSourceVm());
            }

            if (flowFilter.getIgnoreDestVm() != null) {
                builder.setIgnoreDestVm(flowFilter.getIgnoreDestVm());
            }

            if (flowFilter.getIgnoreEtherType() != null) {
                builder.setIgnoreEtherType(flowFilter.getIgnoreEtherType());
            }

            filterList.add(builder.build());
        }

        for (String flowFilterResId : configuration.getExcludedSourceContainers()) {
            /*
             * Conversion of ip-addresses of source or destination specified using a container
             */
            Collection<String> ipList = ipListHandler.collectIpListForNode(flowFilterResId, null);
            // Each address becomes its own exclusion, so a flow is excluded if it matches any one
            // of them.
            for (String address : ipList) {
                filterList
                        .add(NetxMessage.FlowExclusion.newBuilder().setIgnoreSourceIp(address)
                                .build());
            }

            /*
             * Conversion of mac-addresses of source or destination specified using a container
             */
            Collection<String> macList = macListHandler.collectMacListForNode(flowFilterResId, null);
            for (String address : macList) {
                filterList.add(NetxMessage.FlowExclusion.newBuilder().setIgnoreSourceMac(address)
                        .build());
            }
        }

        for (String flowFilterResId : configuration.getExcludedDestContainers()) {
            /*
             * Conversion of ip-addresses of source or destination specified using a container
             */
            Collection<String> ipList = ipListHandler.collectIpListForNode(flowFilterResId, null);
            for (String address : ipList) {
                filterList.add(NetxMessage.FlowExclusion.newBuilder().setIgnoreDestIp(address)
                        .build());
            }

            /*
             * Conversion of mac-addresses of source or destination specified using a container
             */
            Collection<String> macList = macListHandler.collectMacListForNode(flowFilterResId, null);
            for (String address : macList) {
                filterList.add(NetxMessage.FlowExclusion.newBuilder().setIgnoreDestMac(address)
                        .build());
            }
        }

        log.info("Sending flow exclusion - {}", filterList);

        return filterList;
    }

    /**
     * Serializes the flow-collection settings together with exclusions and aggregation; returns
     * null when the configuration or generation number is null.
     */
    public ByteArrayOutputStream toFlowConfiguration(FlowFilter configuration,
            Long generationNumber) throws Exception {
        if (configuration == null || generationNumber == null) {
            return null;
        }

        FlowConfiguration.Builder builder = FlowConfiguration.newBuilder();

        // The message uses a disable flag, so it is the negation of the enabled setting.
        builder.setDisableFlows(!configuration.getIsFlowCollectionEnabled());

        builder.setIgnoreAllowPackets(configuration.getIgnoreAllowedFlows());

        builder.setIgnoreDropPackets(configuration.getIgnoreBlockedFlows());

        builder.setDisableLayer2(configuration.getIgnoreLayer2Flows());

        /*
         * Always perform aggregation.
         */
        builder.setPerformAggregation(true);

        /*
         * Conversion of flow exclusions
         */
        Collection<NetxMessage.FlowExclusion> filterList = toFlowExclusion(configuration);
        // An empty exclusion list leaves the filters field absent.
        if (!filterList.isEmpty()) {
            builder.addAllFilters(filterList);
        }

        /*
         * Conversion of flow aggregation
         */
        FlowAggregation flowConf = toFlowAggregation();
        builder.setAggregation(flowConf);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);

        return out;
    }

    /**
     * Renders a filter config set, with its include and exclude entries, for the debug log in
     * toFilterConfigSet.
     */
    private String toString(FilterConfigSet filterConfigSet) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("FilterConfigSet").append(" { agentName: ")
                .append(filterConfigSet.getAgentName());
        sbuilder.append(", slot: ").append(filterConfigSet.getSlot());
        sbuilder.append(", failurePolicy: ").append(filterConfigSet.getFailurePolicy());

        sbuilder.append(", includeEntries: [ ");
        for (FilterConfigEntry configEntry : filterConfigSet.getIncludeEntriesList()) {
            sbuilder.append(toString(configEntry));
        }
        sbuilder.append(" ], ");

        sbuilder.append(", excludeEntries: [ ");
        for (FilterConfigEntry configEntry : filterConfigSet.getExcludeEntriesList()) {
            sbuilder.append(toString(configEntry));
        }
        sbuilder.append(" ], ");

        sbuilder.append(" } ");
        return sbuilder.toString();
    }

    /**
     * Renders one filter entry; switch fields print only when present, and the vNIC count always
     * prints.
     */
    private String toString(FilterConfigEntry filterConfigEntry) {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("FilterConfigEntry").append(" { type: ")
                .append(filterConfigEntry.getType().name());
        if (filterConfigEntry.hasDvSwitch()) {
            sbuilder.append(", DVSwitch: ").append(filterConfigEntry.getDvSwitch());
        }
        if (filterConfigEntry.hasLegacySwitch()) {
            sbuilder.append(", LegacySwitch: ").append(filterConfigEntry.getLegacySwitch());
        }
        sbuilder.append(", VnicUuidCount: ").append(filterConfigEntry.getVnicUuidCount());

        if (filterConfigEntry.getVnicUuidCount() > 0) {
            sbuilder.append(", vnicUuid: [");
            for (String vnic : filterConfigEntry.getVnicUuidList()) {
                sbuilder.append(vnic).append(" ");
            }
            sbuilder.append("] ");
        }

        sbuilder.append(" } ");
        return sbuilder.toString();
    }

	/**
	 * Sends configured CPU, memory and connections-per-second limits with the current values
	 * zeroed; generationNumber is not placed in the message.
	 */
	@Deprecated
	public ByteArrayOutputStream toSetEventThresholds(int configureCpuPercent,
			int configureMemPercent,
			int configureCps,
			Long generationNumber) throws Exception {

		DFWThresholds.Builder builder = DFWThresholds.newBuilder();

		builder.setMsgType(
				DFWThresholdMsgType.DFW_THRESHOLD_SET);
		builder.setConfigureCpuPercent(configureCpuPercent);
		builder.setConfigureMemPercent(configureMemPercent);
		builder.setConfigureCps(configureCps);
		log.info("Threshold values were cpu: {}, mem: {}, cps: {}", configureCpuPercent, configureMemPercent, configureCps);
		builder.setCurrentCpuPercent(0);
		builder.setCurrentMemPercent(0);
		builder.setCurrentCps(0);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		builder.build().writeTo(out);

		return out;
	}

	/**
	 * Sends the configured limits from a Thresholds object, including connection and
	 * process-memory limits, with no current values.
	 */
	public ByteArrayOutputStream toSetThresholds(
			Thresholds thresholds) throws Exception {

		DFWThresholds.Builder builder = DFWThresholds.newBuilder();

		builder.setMsgType(
				DFWThresholdMsgType.DFW_THRESHOLD_SET);
		builder.setConfigureCpuPercent(thresholds.getConfigureCpuPercent());
		builder.setConfigureMemPercent(thresholds.getConfigureMemPercent());
		builder.setConfigureCps(thresholds.getConfigureCps());
		builder.setConfigureConn(thresholds.getConfigureConn());
        builder.setConfigureProcMem(thresholds.getConfigureProcessMemPercent());

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		builder.build().writeTo(out);

		return out;
	}

    /**
     * The two optional settings are copied only when non-null, so the fields stay absent instead
     * of failing on unboxing.
     */
    public ByteArrayOutputStream toGlobalConfiguration(
            GlobalConfiguration globalConfiguration, Long generationNumber) throws Exception {
        NetxMessage.GlobalConfiguration.Builder builder = NetxMessage.GlobalConfiguration
                .newBuilder();

        builder.setL3RuleOptimize(globalConfiguration.getL3RuleOptimize());
        builder.setL2RuleOptimize(globalConfiguration.getL2RuleOptimize());
        builder.setTcpStrictOption(globalConfiguration.getTcpStrictOption());
        builder.setRuleStatsDisabled(globalConfiguration.getRuleStatsDisabled());

        if (globalConfiguration.getEnableGlobalContainers() != null) {
            builder.setShareContainer(globalConfiguration.getEnableGlobalContainers());
        }

        if (globalConfiguration.getAggregrateContainerTimeOut() != null) {
            builder.setAddrsetTimeout(globalConfiguration.getAggregrateContainerTimeOut());
        }

        log.debug("GlobalConfiguration: {}", toString(builder.build()));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);

        return out;
    }

    /**
     * Serializes IPFIX settings, with collectors added only when at least one is configured.
     */
    public ByteArrayOutputStream toIpfixConfiguration(FlowFirewallIpfixConfiguration ipfixConfig)
            throws Exception {

        NetxMessage.IpfixConfiguration.Builder builder = NetxMessage.IpfixConfiguration
                .newBuilder();

        builder.setIpfixEnable(ipfixConfig.getIsIpfixEnabled());
        builder.setObservationDomainId(ipfixConfig.getObservationDomainId());

        /* Add Timeout */
        builder.setActiveFlowTimeout(ipfixConfig.getTimeout());

        Collection<NetxMessage.IpfixCollector> collector = toIpfixCollector(ipfixConfig);
        if (!collector.isEmpty()) {
            builder.addAllCollectors(collector);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);

        return out;
    }

    /**
     * Merges the vNIC ids of every monitored object into one set, so a vNIC shared by two objects
     * is sent once.
     */
    public ByteArrayOutputStream toAppVisibilityConfiguration(
            Collection<AppVisibilityMonitorObj> appVisibilityObjects) throws Exception {
        NetxMessage.ApplicationVisibilityConfiguration.Builder builder = NetxMessage.ApplicationVisibilityConfiguration
                .newBuilder();
        Set<String> uuids = new HashSet<>();
        for (AppVisibilityMonitorObj appVisibilityObj : appVisibilityObjects) {
            Collection<String> vnics = inventoryUtils.getAllVnicIds(appVisibilityObj.getValue());
            uuids.addAll(vnics);
        }
        builder.addAllVnicUuids(uuids);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);
        return out;
    }

    /**
     * A null collector list gives an empty result; each collector's IP is set only when present,
     * while port and IPv6 flag are always copied.
     */
    public Collection<NetxMessage.IpfixCollector> toIpfixCollector(
            FlowFirewallIpfixConfiguration ipfixConfig) throws Exception {
        List<NetxMessage.IpfixCollector> collectorList = new ArrayList<NetxMessage.IpfixCollector>();
        if (ipfixConfig.getIpfixCollectorData() == null) {
            return collectorList;
        }
        for (FlowIpfixCollector collector : ipfixConfig.getIpfixCollectorData()) {
            NetxMessage.IpfixCollector.Builder builder = NetxMessage.IpfixCollector.newBuilder();
            if (collector.getIpValue() != null) {
                builder.setIpAddress(collector.getIpValue());
            }
            builder.setPort(collector.getPort());
            builder.setIsV6(collector.getIsIpV6());
            collectorList.add(builder.build());
        }
        return collectorList;
    }

    /*
     * Builds a rule hit count stats request.
     */
    public ByteArrayOutputStream toRuleHitStatsRequest(String vsmIp) throws Exception {

        log.info("Setting client id - {}", vsmIp);
        StatsReq.Builder builder = StatsReq.newBuilder();

        // The request id is the wall-clock time in milliseconds, so two requests built within the
        // same millisecond share an id.
        builder.setReqId(System.currentTimeMillis());
        builder.setMsgType(NetxMessage.StatsReq.StatsType.RULE_HIT_COUNT);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        builder.build().writeTo(out);
        return out;
    }

	/**
	 * The call of IPListHandler.collectIpListForNode that the closure runs once the advice proceeds.
	 */
	static final List collectIpListForNode_aroundBody0(FirewallProtobufConverter ajc$this, IPListHandler handler, String nodeId,
			Set portGroupIds, JoinPoint joinPoint) {
		// ajc$this and joinPoint are not read; the handler's result is returned unchanged, with
		// portGroupIds passed straight through.
		return handler.collectIpListForNode(nodeId, portGroupIds);
	}

	/**
	 * The call of MacListHandler.collectMacListForNode that the closure runs once the advice proceeds.
	 */
	static final List collectMacListForNode_aroundBody2(FirewallProtobufConverter ajc$this, MacListHandler handler, String nodeId,
			Set portGroupIds, JoinPoint joinPoint) {
		// Same pass-through shape for MAC lists: only the handler, node id and port-group ids are
		// used.
		return handler.collectMacListForNode(nodeId, portGroupIds);
	}

	/**
	 * The call of IPListHandler.collectIpListForNode that the closure runs once the advice proceeds.
	 */
	static final List collectIpListForNode_aroundBody4(FirewallProtobufConverter ajc$this, IPListHandler handler, String nodeId,
			Set portGroupIds, JoinPoint joinPoint) {
		return handler.collectIpListForNode(nodeId, portGroupIds);
	}

	/**
	 * The call of MacListHandler.collectMacListForNode that the closure runs once the advice proceeds.
	 */
	static final List collectMacListForNode_aroundBody6(FirewallProtobufConverter ajc$this, MacListHandler handler, String nodeId,
			Set portGroupIds, JoinPoint joinPoint) {
		return handler.collectMacListForNode(nodeId, portGroupIds);
	}

	/**
	 * The call of IPListHandler.collectIpListForNode that the closure runs once the advice proceeds.
	 */
	static final List collectIpListForNode_aroundBody8(FirewallProtobufConverter ajc$this, IPListHandler handler, String nodeId,
			Set portGroupIds, JoinPoint joinPoint) {
		return handler.collectIpListForNode(nodeId, portGroupIds);
	}

	/**
	 * The call of MacListHandler.collectMacListForNode that the closure runs once the advice proceeds.
	 */
	static final List collectMacListForNode_aroundBody10(FirewallProtobufConverter ajc$this, MacListHandler handler, String nodeId,
			Set portGroupIds, JoinPoint joinPoint) {
		return handler.collectMacListForNode(nodeId, portGroupIds);
	}
}
