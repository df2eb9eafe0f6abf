/*
 * Turns service-insertion model objects into serialized NetxMessage protobuf payloads, and parses
 * the event and response payloads that come back. Service instances, and the service profiles
 * bound to one port group, are each given slots 4 to 11 in order. Profile conversion walks each
 * profile's enabled rule sets and rules, expanding addresses, ports and referenced applications
 * into wire specs. While converting rules it records in the caller's SITranslatedObjects which IP
 * and MAC containers each profile uses, and toServiceProfileSet builds those containers
 * afterwards, so profiles must be converted first. The same SITranslatedObjects caches profile
 * builders, translated containers and vNIC sets, so repeated work in one publish run happens once.
 */
package com.vmware.vshield.vsm.si.messaging.convertor;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.applicationgroup.service.ApplicationGroupService;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ICMPCommand;
import com.vmware.vshield.vsm.model.PortSet;
import com.vmware.vshield.vsm.model.TransportElement;
import com.vmware.vshield.vsm.model.TransportProtocol;
import com.vmware.vshield.vsm.si.event.SIEventCodes;
import com.vmware.vshield.vsm.si.event.SIEventHelper;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.AFType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ActionType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.AddressSpec;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.Container;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ContainerSet;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ContainerType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.Direction;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.NetxSync;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ProtocolSpec;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.Response;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.Rule;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.RuleAction;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.RuleSet;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ServiceInstanceSet;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ServiceProfileBinding;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.ServiceProfileSet;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.SwitchPort;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.TcpOptions;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.keyValue;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.vsfwEvent;
import com.vmware.vshield.vsm.si.messaging.service.SITranslatedObjects;
import com.vmware.vshield.vsm.si.model.Attribute;
import com.vmware.vshield.vsm.si.model.Attributes;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.TransportType;
import com.vmware.vshield.vsm.si.model.VendorTemplate;
import com.vmware.vshield.vsm.si.model.statefulrules.IpContainerSet;
import com.vmware.vshield.vsm.si.model.statefulrules.IpPortRange;
import com.vmware.vshield.vsm.si.model.statefulrules.IpPortSet;
import com.vmware.vshield.vsm.si.model.statefulrules.IpQualifier;
import com.vmware.vshield.vsm.si.model.statefulrules.IpSet;
import com.vmware.vshield.vsm.si.model.statefulrules.MacContainerSet;
import com.vmware.vshield.vsm.si.model.statefulrules.MacQualifier;
import com.vmware.vshield.vsm.si.model.statefulrules.MacRange;
import com.vmware.vshield.vsm.si.model.statefulrules.MacSet;
import com.vmware.vshield.vsm.si.model.statefulrules.PacketType;
import com.vmware.vshield.vsm.si.model.statefulrules.RuleLayer;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulActionType;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulIpAddress;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulIpPort;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulIpRange;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulMac;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleService;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleSet;
import com.vmware.vshield.vsm.si.model.statefulrules.TcpOption;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.si.service.impl.SIServiceUtils;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.http.conn.util.InetAddressUtils;
import org.apache.logging.log4j.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean registered as siProtoBufConverter. Its only fields are injected services and
 * constants, so it holds no state between calls; per-publish state lives in the
 * SITranslatedObjects the caller passes in.
 */
@Component("siProtoBufConverter")
public class SIProtobufConverter {

	private static final Logger log = Logger.getLogger();
	/**
	 * Slots 4 through 11 inclusive, eight in all, are handed out in order: once to the service
	 * instances and, separately, to the profiles of one port group. A ninth entry finds the
	 * counter at 12 and is dropped together with everything after it.
	 */
	private static final int VENDOR_SLOT_START = 4;
    private static final int VENDOR_SLOT_END = 11; 
    
    /**
     * Bit flags OR-ed together by getDynamicProtocolFlag and sent as a ProtocolSpec's ALG flags.
     * FTP, for example, gets 0x1 | 0x2 = 3, and the RPC names get 0x1 | 0x4 = 5.
     */
    public static final long RULEOP_DYN_SESS_TCP_REVERSE = 0x2L;
    public static final long RULEOP_DYN_SESS_TCP_FORWARD = 0x1L;
    public static final long RULEOP_DYN_SESS_UDP_FORWARD = 0x4L;
        
    /**
     * Prefixes put in front of a container id in two places: where a rule's address refers to the
     * container, and where the container itself is built. Both paths also pass the result through
     * stripLongAddressIds, so the two ids match.
     */
    private static final String MAC_SET_ANNOTATION = "mac-";
    private static final String IP_SET_ANNOTATION = "ip-"; 
    
    /**
     * Compared case-insensitively with a rule service's type, to choose between a
     * single-application lookup and an application-group lookup.
     */
    private static final String APPLICATION  = "Application";
    private static final String APPLICATION_GROUP = "ApplicationGroup";
    
    /**
     * IP protocol numbers of TCP and UDP. Only these two protocols get port lists, and only TCP
     * gets flags, options and strict checking.
     */
    private static final int PROTOCOL_TCP = 6;
    private static final int PROTOCOL_UDP = 17;
    
	/**
	 * Injected collaborators. lm resolves an identifier to its domain object, and
	 * translationService expands a group or set id into lists of member nodes of the requested
	 * class.
	 */
	@Autowired
    private InventoryService inventoryService;
	
	@Autowired
    private VirtualWireService vwireService;
	
	@Autowired
    private TranslationService translationService;
	
	@Autowired
	private LifecycleManager lm;
	
	@Autowired
	private ServiceProfileService spService;
	
	@Autowired
	private SIServiceUtils siServiceUtils;  
	
	@Autowired 
	private ApplicationService applicationService;
	
	@Autowired
	private ApplicationGroupService applicationGroupService; 
	
	
    /**
     * This function converts the list of service instances to the protobuf message.
     * Slot number for the service instances will be decided in this function
     */
    public ByteArrayOutputStream toServiceInstanceSet(String clusterId, Collection<ServiceInstance> serviceInstances) throws IOException {
    	
    	// Every instance set goes out with id 0 and action REPLACE; only the instance list differs
    	// from one call to the next.
    	ServiceInstanceSet.Builder serviceInstanceSetBuilder = ServiceInstanceSet.newBuilder();
    	serviceInstanceSetBuilder.setId(Long.toString(0));
    	serviceInstanceSetBuilder.setAction(ActionType.REPLACE);
    	// Set generation number for this message. This is incremental.
        // Right now we dont use Generation number. So we set it to 0
    	serviceInstanceSetBuilder.setGenerationNumber(0L);

    	//convert list of ServiceInstances to Proto message    	
        List<NetxMessage.ServiceInstance> sInstances = 
        		getServiceInstances(clusterId,serviceInstances);
        
    	serviceInstanceSetBuilder.addAllServiceInstances(sInstances);  
    	
    	// The serialized bytes go into a new in-memory stream that is handed to the caller.
    	ByteArrayOutputStream output = new ByteArrayOutputStream();
        serviceInstanceSetBuilder.build().writeTo(output);
    	
    	return output;
	}
    
    /**
     * This function converts the each serviceInstance to proto message
     * Slot number for this service instance is decided in this function 
     */
    private List<NetxMessage.ServiceInstance> getServiceInstances(String clusterId, Collection<ServiceInstance> serviceInstances) {
		
    	// Result list in slot order. Instances left over when the slots run out never reach it.
    	List<NetxMessage.ServiceInstance> sInstances = new ArrayList<NetxMessage.ServiceInstance>();
        int slotNum = VENDOR_SLOT_START;		        
        
        // Keyed by precedence, so iteration runs in ascending precedence and the lowest value gets
        // slot 4. For example, precedences 30, 10 and 20 get slots 6, 4 and 5. Two instances with
        // equal precedence share one key, and only the one met later in the input survives.
        TreeMap<Integer, ServiceInstance> siList = new TreeMap<Integer, ServiceInstance>();
        for (ServiceInstance sInst : serviceInstances) {
        	siList.put(sInst.getInstanceConfig().getPrecedence(), sInst);
        }

        for (Map.Entry<Integer, ServiceInstance> entry : siList.entrySet()) {
        	NetxMessage.ServiceInstance.Builder sinstBuilder = NetxMessage.ServiceInstance.newBuilder();

        	
        	ServiceInstance sInst = entry.getValue();
            sInst.getService();
            
            sinstBuilder.setId(sInst.getObjectId());
            sinstBuilder.setName(sInst.getName());
            sinstBuilder.setGenerationNumber(sInst.getRevision());

            // Both enum mappers switch on these values, so a null implementation or transport type
            // fails here with a NullPointerException.
            sinstBuilder.setImplementationType(getImplementationType(sInst.getInstanceConfig().getImplementation().getType()));        
            sinstBuilder.setTransportType(getTransportType(sInst.getInstanceConfig().getTransport().getType()));

            // getAttributes never returns null, so an instance without transport attributes still
            // gets an empty attribute list.
            sinstBuilder.setTransportAttributes(getAttributes(sInst.getInstanceConfig().getTransportAttributes()));
            // The slot check runs after the builder is filled, so the first instance over the
            // limit is fully converted before the loop stops. Every instance after it in
            // precedence order is dropped as well, though only the first is logged.
            if(slotNum > VENDOR_SLOT_END) {
                log.error("Slot limit exceeded on ServiceInstance: {}. Dropping ServiceInstance.", sInst.getObjectId());
                break;
            } else {
            	// Post-increment stores the current slot and then advances the counter, so the
            	// first kept instance sits in slot 4.
            	sinstBuilder.setSlotNum(slotNum++);
                sInstances.add(sinstBuilder.build());
                log.debug("For Service Instance: {}, Slot number: {}, has been assigned",sInst.getObjectId(), sinstBuilder.getSlotNum());
            }
        }//for each Service Instance
        // The logged count is the input size. It can exceed the returned list when slots run out
        // or precedences collide.
        log.debug("For cluster:{}, number of ServiceInstances was:{}",clusterId, serviceInstances.size());
        return sInstances;
	}

	/**
	 * Builds the key/value list. A null holder or an empty collection gives an empty message, not
	 * null, and any attribute whose key or value is null is skipped.
	 */
	private NetxMessage.Attributes getAttributes(Attributes transportAttributes) {
		
		NetxMessage.Attributes.Builder attrsbuilder = NetxMessage.Attributes.newBuilder();
		
		if(transportAttributes != null && transportAttributes.getAttributesCollection() != null && !transportAttributes.getAttributesCollection().isEmpty()) {
		    Collection<Attribute> attributes = transportAttributes.getAttributesCollection();
		
		    
		    for(Attribute attr : attributes) {
		    	NetxMessage.Attribute.Builder attribute = NetxMessage.Attribute.newBuilder();
		    	if(attr.getKey() != null && attr.getValue() != null) {
		    	attribute.setKey(attr.getKey());
		    	attribute.setValue(attr.getValue());
		    	attrsbuilder.addAttributes(attribute.build());
		    	}
		    }
		}
		
		return attrsbuilder.build();   
	}

	private NetxMessage.TransportType getTransportType(TransportType type) {

		// MAC_REDIRECT is the result for any value the switch does not list. Each listed model
		// value maps to the protobuf constant of the same name.
		NetxMessage.TransportType transportType = NetxMessage.TransportType.MAC_REDIRECT;
		switch(type) {
		case NONE:			
			transportType = NetxMessage.TransportType.NONE;
			break;
		case VMXNET3:
			transportType = NetxMessage.TransportType.VMXNET3;
			break;
		case VMCI:
			transportType = NetxMessage.TransportType.VMCI;
			break;
		case MAC_REDIRECT:
			transportType = NetxMessage.TransportType.MAC_REDIRECT;
			break;
		case GRE_V4:
			transportType = NetxMessage.TransportType.GRE_V4;
			break;
		case GRE_V6:
			transportType = NetxMessage.TransportType.GRE_V6;
			break;
		case WCCP_V4:
			transportType = NetxMessage.TransportType.WCCP_V4;
			break;
		case WCCP_V6:
			transportType = NetxMessage.TransportType.WCCP_V6;
			break;
		case IPSEC_V4:
			transportType = NetxMessage.TransportType.IPSEC_V4;
			break;
		case IPSEC_V6:
			transportType = NetxMessage.TransportType.IPSEC_V6;
			break;
		case PBR:			
			transportType = NetxMessage.TransportType.PBR;
			break;
		default:
			break;
		}
		return transportType;
	}

	private NetxMessage.ImplementationType getImplementationType(
			ImplementationType type) {
		
		// HOST_BASED_VNIC is the result for any value not listed below.
		NetxMessage.ImplementationType implementationType = NetxMessage.ImplementationType.HOST_BASED_VNIC;
		
		switch(type) {
		case VDS_FILTERS:
			implementationType =NetxMessage.ImplementationType.VDS_FILTERS;
			break;
		case PHY_VDSFILTERS:
			implementationType =NetxMessage.ImplementationType.PHY_VDSFILTERS;
			break;
		case EDGE_FILTERS:
			implementationType =NetxMessage.ImplementationType.EDGE_FILTERS;
			break;
		case MGMT_PLANE_ONLY:
			implementationType =NetxMessage.ImplementationType.MGMT_PLANE_ONLY;
			break;
		// HOST_BASED_VDS_FILTERS is the one case not mapped name for name: it is sent as
		// VDS_FILTERS.
		case HOST_BASED_VDS_FILTERS:
			implementationType =NetxMessage.ImplementationType.VDS_FILTERS;
			break;
		case HOST_BASED_VDS_FILTERS_ENDPOINT:
			implementationType =NetxMessage.ImplementationType.HOST_BASED_VDS_FILTERS_ENDPOINT;
			break;
		case HOST_BASED_ENDPOINT:
			implementationType =NetxMessage.ImplementationType.HOST_BASED_ENDPOINT;
			break;
		case HOST_BASED_VNIC:
			implementationType =NetxMessage.ImplementationType.HOST_BASED_VNIC;
			break;
		case HOST_BASED_VNIC_ENDPOINT:
			implementationType =NetxMessage.ImplementationType.HOST_BASED_VNIC_ENDPOINT;
			break;
		case L2_BOUNDARY:
			implementationType =NetxMessage.ImplementationType.L2_BOUNDARY;
			break;
		case L3_BOUNDARY:
			implementationType =NetxMessage.ImplementationType.L3_BOUNDARY;
			break;
		case LOGICAL_TO_PHYSICAL_BOUNDARY:
			implementationType =NetxMessage.ImplementationType.LOGICAL_TO_PHYSICAL_BOUNDARY;
			break;
		case SAAS_CLOUD:
			implementationType =NetxMessage.ImplementationType.SAAS_CLOUD;
			break;
		default: 
		    break;
		}
		return implementationType;
	
	}

	/**
	 * Generates RuleSets list per Service Profile 
	 */
	private List<NetxMessage.RuleSet> toRuleSets(final ServiceProfile sp, SITranslatedObjects siCache) {
		// A profile with no stateful policy, or with no rule-set collection, yields an empty list,
		// and the profile is sent with no rule sets.
		List<RuleSet> ruleSets = new ArrayList<RuleSet>();

		if((sp.getStatefulPolicy() != null) && 
				sp.getStatefulPolicy().getRuleSets() != null) {
			// Looping over all available ruleSets as they are available AS Is for particular SP.
			for(StatefulRuleSet ruleSet : sp.getStatefulPolicy().getRuleSets()){
				if(!ruleSet.isEnabled()){
					log.debug("For ServiceProfile:{} , for ruleSet:{} not sent as it is disabled",sp.getObjectId(),ruleSet.getId());
				} else {
					RuleSet.Builder ruleSetBuilder = RuleSet.newBuilder();
					// The numeric rule-set id is sent as decimal text. A null name becomes an
					// empty string, because protobuf setters throw on null.
					ruleSetBuilder.setId(Long.toString(ruleSet.getId()));		
					ruleSetBuilder.setName(ruleSet.getName() != null ? ruleSet.getName() : "");
                    ruleSetBuilder.setAction(ActionType.REPLACE);
					ruleSetBuilder.setGenerationNumber(ruleSet.getRevision());
					// getRules also records in siCache the container ids the rules refer to;
					// convertIpAndMacContainers reads them later.
					ruleSetBuilder.addAllRule(getRules(sp, ruleSet, siCache));
					ruleSets.add(ruleSetBuilder.build());
				}
			}
	    }
		log.debug("For ServiceProfile:{} , num ruleSets:{}", sp.getObjectId(), ruleSets.size());
		return ruleSets;
	}

	/**
	 * Generates list of rules for given ServiceProfile
	 */
	private List<NetxMessage.Rule> getRules(final ServiceProfile sp, final StatefulRuleSet ruleSet, SITranslatedObjects siCache) {
		List<Rule> ruleList = new ArrayList<Rule>();
		List<StatefulRule> sortedRuleList = null;

    	// Looping over all available rules as they are available AS Is for particular SP.
    	if(ruleSet != null ) {
    		// Rules are fetched through spService by rule-set id. The order returned is the order
    		// rules enter the list, while each rule's pos field carries its own rule order.
    		sortedRuleList = spService.getSortedRules(ruleSet.getId());
    	}
    	if(sortedRuleList != null && !sortedRuleList.isEmpty()) {
    		for(StatefulRule rule : sortedRuleList){
				if(!rule.isEnabled()){
					log.debug("For ServiceProfile:{} , for ruleSet:{}, rule :{} not sent as it is disabled",sp.getObjectId(),ruleSet.getId(), rule.getId());
				} else {
					Rule.Builder ruleBuilder = Rule.newBuilder(); 
					// Maps the model action to the wire action. An action not listed here leaves
					// the builder's action unset.
					switch(rule.getAction()) {
			            case ACCEPT:
					        ruleBuilder.setAction(RuleAction.PASS);
					        break;
			            case DROP:
			            	ruleBuilder.setAction(RuleAction.DROP);
			            	break;
			            // A divert to a host-based service becomes COPY for a copy service and
			            // PUNT otherwise. Every other divert stays DIVERT, including one whose
			            // profile has no instance or no instance config.
			            case DIVERT: {
		            	        if(sp.getServiceInstance() != null &&
		            	           sp.getServiceInstance().getInstanceConfig() != null &&
          	                       sp.getServiceInstance().getInstanceConfig().isHostBasedService()) {

		                        	
		                            if (sp.getServiceInstance().getInstanceConfig().isCopyService())
		                                ruleBuilder.setAction(RuleAction.COPY);
		                            else
		                                ruleBuilder.setAction(RuleAction.PUNT);
		                        
		            	        } else {
		            	        	
		            	        	ruleBuilder.setAction(RuleAction.DIVERT);
		            	        }
			            	}

		            	    break;
			            case BALANCE:
			            	ruleBuilder.setAction(RuleAction.DNAT_BALANCE);
			            	break;
		            	default:
		            	    break;
			        }
					// The model's long id is narrowed to int, so only its low 32 bits are sent;
					// the rule order below is narrowed the same way.
					ruleBuilder.setId((int) rule.getId());
					
			        // Direction is set before the qualifier is read because a BALANCE rule with a
			        // virtual server overrides it to OUT further down. IN_OUT is sent as BOTH.
			        switch(rule.getDirection()){
			            case IN:
			                ruleBuilder.setDirection(Direction.IN);
			                break;
			            case OUT:
			                ruleBuilder.setDirection(Direction.OUT);
			                break;
			            case IN_OUT:
			                ruleBuilder.setDirection(Direction.BOTH);
			                break;
			            default: break;
			        }
			        ruleBuilder.setPos((int)rule.getRuleOrder());
			        ruleBuilder.setCopy(rule.isCopy());
			        ruleBuilder.setLog(rule.isLog());
			        String spId = sp.getObjectId(); 
			        // The profile id must contain a '-' followed by integer text. The substring
			        // starts just after the dash, so only the text following it is handed to
			        // parseInt. An id with no dash hands the whole id to parseInt, and a
			        // non-numeric tail makes parseInt throw.
			        spId = spId.substring(spId.indexOf("-") + 1);
                    // For an id such as abc-12 the tail 12 becomes the divert id, so every rule of
                    // one profile carries the same divert id.
                    int divertId = Integer.parseInt(spId);
			        ruleBuilder.setDivertId(divertId);
			        if(rule.getTag() != null) {
			            ruleBuilder.setTag(rule.getTag());
			        }
			        
			        // The rule's packet-type text picks the address family, as getAFType maps it.
			        ruleBuilder.setAfType(getAFType(rule.getPacketType()));
			        
			        // This spec reaches the rule only when the rule has no services. When
			        // toProtocolSpec returns a list below, each entry replaces it through
			        // setProtocol.
			        ProtocolSpec.Builder protoBuilder = ProtocolSpec.newBuilder();
					
			        if(rule.getProtocolName() != null) {
			            protoBuilder.setProtocolName(rule.getProtocolName());
			        }
			        // Zero means no ALG flags, so the field stays unset.
			        if(rule.getAlgFlags() != 0) {
			            protoBuilder.setAlgFlags(rule.getAlgFlags());
			        }
			        
			        // An IpQualifier makes a layer-3 rule. Any other qualifier is cast to
			        // MacQualifier in the else branch, so a rule must carry one of these two
			        // kinds.
			        if(rule.getQualifier() instanceof IpQualifier) {
			        	ruleBuilder.setRuleLayer(NetxMessage.RuleLayer.LAYER3);
			        	
			        	IpQualifier ipqual = (IpQualifier)rule.getQualifier();			        	
			        	protoBuilder.setProtocolNumber(ipqual.getProtocol());
			        	protoBuilder.setNotProtocol(ipqual.isNotProtocol());
			        	
			        	// A negative sub-protocol leaves the ICMP type unset; 0 is still sent as a
			        	// type.
			        	if(ipqual.getSubProtocol() >=0) 
			        	    protoBuilder.setIcmpType(ipqual.getSubProtocol());
			        	
			        	// TCP flags and options are sent only for protocol 6. Each option's string
			        	// value is carried as its UTF-8 bytes.
			        	if(ipqual.getProtocol() == PROTOCOL_TCP) {//TCP
				        	protoBuilder.setTcpFlags(ipqual.getTcpFlags());
				        	protoBuilder.setNotTcpFlags(ipqual.isNotTcpFlags());
				        	if(ipqual.getTcpOptions() != null) {
					        	for(TcpOption tcpoption : ipqual.getTcpOptions()) {
	                                TcpOptions.Builder tcpoptBuilder = TcpOptions.newBuilder();
	                                tcpoptBuilder.setKind(tcpoption.getType());
	                                tcpoptBuilder.setLength(tcpoption.getLength());
	                                tcpoptBuilder.setValue(ByteString.copyFromUtf8(tcpoption.getValue()));
		                            protoBuilder.addTcpOptions(tcpoptBuilder.build());
		                        }
				        	}
			        	}

			        	// An address that yields neither ids nor addresses comes back as null, and
			        	// that side of the rule is left unset instead of sent empty.
			        	if(ipqual.getSourceAddress() != null) {
			        		
                            AddressSpec addressSpec = toIpAddressSpec(ipqual.getSourceAddress(), ipqual.isNotSourceAddress(), siCache, sp.getObjectId());
                            if(addressSpec != null) {
			        		    ruleBuilder.setFromAddress(addressSpec);
                            }
                        }
                        if(ipqual.getDestinationAddress() != null) {
            		        AddressSpec addressSpec = toIpAddressSpec(ipqual.getDestinationAddress(), ipqual.isNotDestinationAddress(), siCache, sp.getObjectId());
            		        if(addressSpec != null) {
                            ruleBuilder.setToAddress(addressSpec);
            		        }
                        }
                        // Port lists are sent only for TCP and UDP. getPorts returns an empty set
                        // for a null or unknown port type, so an absent port adds nothing.
                        if(ipqual.getProtocol() == PROTOCOL_TCP || ipqual.getProtocol() == PROTOCOL_UDP) {//TCP or UDP
                            protoBuilder.addAllSrcPorts(getPorts(ipqual.getSourcePort()));
                            protoBuilder.setNotSrcPorts(ipqual.isNotSourcePort());
                            protoBuilder.addAllDstPorts(getPorts(ipqual.getDestinationPort()));
                            protoBuilder.setNotDstPorts(ipqual.isNotDestinationPort());
                        }
			        	
			        	// Only a BALANCE rule with a virtual server gets an action target. A
			        	// persistence timeout of 0 or less leaves the timeout unset, and an
			        	// algorithm type other than the three listed leaves the algorithm unset.
			        	if(rule.getAction() == StatefulActionType.BALANCE) {
			        		if(ipqual.getVirtualServer() != null) {
			        			ruleBuilder.setActionTarget(ipqual.getVirtualServer());
	                            ruleBuilder.setDirection(Direction.OUT);
	                            
	                            if(ipqual.getPersistenceTimeout() > 0) {
	                                ruleBuilder.setPersistenceTimeout(ipqual.getPersistenceTimeout());
	                            }
	                            // translate DLB Algorithm type from PAPI (User) to Netx (SI) 
	                            switch(ipqual.getDlbAlgorithmType()) {
                                case ROUND_ROBIN:
                                    ruleBuilder.setDlbAlgorithmType(NetxMessage.DLBAlgorithmType.ROUND_ROBIN);
                                    break;
                                case LEAST_CONNECTIONS:
                                    ruleBuilder.setDlbAlgorithmType(NetxMessage.DLBAlgorithmType.LEAST_CONNECTIONS);
                                    break;
                                case RANDOM:
                                    ruleBuilder.setDlbAlgorithmType(NetxMessage.DLBAlgorithmType.RANDOM);
                                    break;
                                default:
                                    break;                                    
	                            }
			        		}
			        	}
			        	// Set DSCP value only if the action is ACCEPT / DROP
			        	// and QoS classID should be greater than 0.
			        	if((rule.getAction() == StatefulActionType.ACCEPT || rule.getAction() == StatefulActionType.DROP) && 
			        	    ipqual.getDscpMarking() > 0) {
			        	    ruleBuilder.setDscpMarkings(ipqual.getDscpMarking());
			        	}
			        	// Stateless is taken only from an IP qualifier; layer-2 rules leave it at
			        	// its default.
			        	ruleBuilder.setStateless(ipqual.isStateless());
			        } else {
			        	// Layer-2 rules carry only a protocol number, its negation and the source
			        	// and destination MACs; ports, flags and balancing are not set for them.
			        	ruleBuilder.setRuleLayer(NetxMessage.RuleLayer.LAYER2);
			        	MacQualifier macQual = (MacQualifier)rule.getQualifier();
			        	protoBuilder.setProtocolNumber(macQual.getProtocol());
			        	protoBuilder.setNotProtocol(macQual.isNotProtocol());
			        	if(macQual.getSourceMac() != null) {
			        		AddressSpec addressSpec = toMacAddressSpec(macQual.getSourceMac(), macQual.isNotSourceMac(), siCache, sp.getObjectId());
                            if(addressSpec != null) {
                                ruleBuilder.setFromAddress(addressSpec);
                            }
                        }
			        	if(macQual.getDestinationMac() != null) {
                            AddressSpec addressSpec = toMacAddressSpec(macQual.getDestinationMac(), macQual.isNotDestinationMac(), siCache, sp.getObjectId());
                            if(addressSpec != null) {                            
                                ruleBuilder.setToAddress(addressSpec);
                            }
			        	}
			        } 
			        
			        if(protoBuilder.getProtocolNumber() != -1) {
                        ruleBuilder.setProtocol(protoBuilder.build());
                    }
			        // The IP qualifier is read again here because the earlier variable exists only
			        // inside the layer-3 branch.
			        IpQualifier ipqual = null;
                    if(rule.getQualifier() instanceof IpQualifier) {
                        ipqual = (IpQualifier)rule.getQualifier();
                    }
			        // toProtocolSpec returns null when the rule has no services, and that is not
			        // the same as an empty list. Null sends one rule carrying the qualifier's
			        // protocol; an empty list sends no rule at all.
			        Collection<ProtocolSpec> list = toProtocolSpec(rule.getRuleServices(), ruleBuilder.getRuleLayer());
			        
			        if(list == null) {
			            if(ipqual != null) {
			                ruleBuilder.setTcpStrict(ipqual.isTcpStrict());
			            }
			            ruleList.add(ruleBuilder.build());
			        } else {
			            // One wire rule is emitted per protocol spec, and all of them share the
			            // rule's id, action, addresses and position. For services TCP port 80 and
			            // UDP port 53 this gives two rules: tcpStrict is copied from the qualifier
			            // on the TCP one and is false on the UDP one.
			            for(ProtocolSpec protocolSpec : list) {
			                ruleBuilder.setProtocol(protocolSpec);
			                if(ipqual != null) {
			                    if(protocolSpec.hasProtocolNumber() && 
			                            protocolSpec.getProtocolNumber() == PROTOCOL_TCP) {
			                        ruleBuilder.setTcpStrict(ipqual.isTcpStrict());	
			                    } else {
			                        ruleBuilder.setTcpStrict(false);
			                    }
			                }			            
			                ruleList.add(ruleBuilder.build());
			            }
			        }
				}// rule enabled
			}// for each rule
    	}//if rules
    	if(ruleSet != null) {
    	    log.debug("For ServiceProfile:{} , for ruleSet:{}, num rules:{}", sp.getObjectId(), ruleSet.getId(), ruleList.size());
    	}

    	// The rule dump is built only when trace logging is on, since toRuleListString walks every
    	// rule.
    	if(log.isEnabled(Level.TRACE)) {
            log.debug("Rules: {}",toRuleListString(ruleList));
    	}

        return ruleList;
    }
	
   
    /**
     * Converts one side of an IP rule. Container references become ip- prefixed ids and are also
     * recorded per profile in siCache, so siCache must be non-null for them. Literal lists and
     * ranges become address strings. The negate flag is set in every case, but a spec with nothing
     * in it is returned as null.
     */
    private NetxMessage.AddressSpec toIpAddressSpec(StatefulIpAddress ip, boolean notFlag, SITranslatedObjects siCache, String profileId) {
        
        NetxMessage.AddressSpec.Builder builder = NetxMessage.AddressSpec.newBuilder();
        if(ip instanceof IpContainerSet) {
            IpContainerSet ipContSet = (IpContainerSet)ip;
            for(String ipSetId : ipContSet.getContainerIds()) {
                
                // The per-profile set is created on first use. Because it is a set, a container
                // referenced by several rules of one profile is recorded once.
                if(siCache.getProfileToIpContainersMap().get(profileId) == null) {
                    siCache.getProfileToIpContainersMap().put(profileId, new HashSet<String>());
                }
                
                siCache.getProfileToIpContainersMap().get(profileId).add(ipSetId);
                
                String ipContId = siServiceUtils.stripLongAddressIds(IP_SET_ANNOTATION + ipSetId);
                builder.addAddressIds(ipContId);
            }
        } else if(ip instanceof IpSet) {
            IpSet ipSet = (IpSet)ip;
            for(String ipStr : ipSet.getAddresses()) {
                // One stored entry can hold several addresses separated by commas or semicolons,
                // and each is sent as its own address.
                builder.addAllIpAddress(splitString(ipStr));
            }
        } else if(ip instanceof StatefulIpRange){
            StatefulIpRange ipr = (StatefulIpRange)ip;
            String ipMask = new StringBuilder(String.valueOf(ipr.getAddress())).append(
                    "/").append(ipr.getMask()).toString();
            builder.addIpAddress(ipMask);
        }
        
        builder.setNegate(notFlag);
        if(builder.getAddressIdsCount() == 0 && builder.getIpAddressCount() == 0) {
            return null;
        } else {
            return builder.build();
        }
    }
	
    private List<String> splitString(String value) {
        String[] array = value.split("(,|;)");
        return Arrays.asList(array);
    }
    
	/**
	 * Overload without a cache: every id is translated afresh and nothing is stored.
	 * toContainerSet uses it.
	 */
	private void toIpContainerSet(Set<String> ipContIds,
			ContainerSet.Builder contSetBuilder) {
		toIpContainerSet(ipContIds, contSetBuilder, null);
	}
	
	/**
	 * Adds one IPSET container per id to the set builder. A cached container is reused as is.
	 * Otherwise the id is translated to IP nodes, and the built container is cached under the raw
	 * id, not the prefixed one.
	 */
	private void toIpContainerSet(Set<String> ipContIds,
			ContainerSet.Builder contSetBuilder, SITranslatedObjects siCache) {
		
		for(String ipSetId : ipContIds) {
            Container cont = null;
		    
            if(siCache != null) {
                cont = (Container) siCache.getTranslatedContainers().get(ipSetId);
            }

            if(cont == null) {

                log.debug("Translating Container ... : {}", ipSetId);
                Container.Builder contBuilder = Container.newBuilder();
                String ipContId = siServiceUtils.stripLongAddressIds(IP_SET_ANNOTATION + ipSetId);
                contBuilder.setId(ipContId);
                contBuilder.setAction(ActionType.REPLACE);
                contBuilder.setType(ContainerType.IPSET);
                contBuilder.setGenerationNumber(0);

                // An id that lm cannot resolve still produces a container, just with no addresses,
                // so the receiver is sent an empty set for it.
                if(lm.findByIdentifier(ipSetId) != null) {
                    List<IpNode> ipNodes = translationService.translate(ipSetId, IpNode.class);
                    for (IpNode ipNode : ipNodes) {
                        List<String> ipAddresses = ipNode.getIpAddresses();
                        List<String> ipList = new ArrayList<String>();
                        // Addresses from nodes tied to a vNIC are kept only if IPv4, unless IPv6
                        // collection is on. Addresses from other nodes are kept whole, whatever
                        // their family.
                        if (ipNode.getVnicNode() != null) {
                            for (String str : ipAddresses) {
                                if (spService.getCollectIpv6()) {
                                    ipList.add(str);
                                } else {
                                    if (InetAddressUtils.isIPv4Address(str)) {                                    
                                        ipList.add(str);
                                    }
                                }
                            }
                        } else {
                            ipList.addAll(ipAddresses);
                        }
                        contBuilder.addAllAddress(ipList);
                    }
                }
                log.debug("Translated Container : {}, num IPs : {}", contBuilder.getId(), contBuilder.getAddressCount());
                cont = contBuilder.build();
                
                if(siCache != null) {
                    siCache.getTranslatedContainers().put(ipSetId, cont);
                }
            } else {
                log.debug("Found Translated Container Builder ... : {}", ipSetId);
            }
            // The container is added on every call. An id listed by two profiles therefore appears
            // twice in the set, though it is translated only once when a cache is given.
            contSetBuilder.addContainer(cont);
        }
			
	}
	
	private void toMacContainerSet(Set<String> macContSetIds,
			ContainerSet.Builder contSetBuilder) {
		toMacContainerSet(macContSetIds, contSetBuilder, null);
		
	}
	
	/**
	 * Same flow as the IP version but with MAC nodes, the mac- prefix and a separate cache map. An
	 * IP set and a MAC set with the same id therefore never collide in the cache.
	 */
	private void toMacContainerSet(Set<String> macContSetIds,
			ContainerSet.Builder contSetBuilder, SITranslatedObjects siCache) {
	
		for(String macSetId : macContSetIds) {
            Container cont = null;
            if(siCache != null) {
                cont = (Container) siCache.getTranslatedMacContainers().get(macSetId);
            }
            
            if(cont == null) {

                Container.Builder contBuilder = Container.newBuilder();
                String macContId = siServiceUtils.stripLongAddressIds(MAC_SET_ANNOTATION + macSetId);
                contBuilder.setId(macContId);
                contBuilder.setAction(ActionType.REPLACE);
                contBuilder.setType(ContainerType.MACSET);
                contBuilder.setGenerationNumber(0);

                if(lm.findByIdentifier(macSetId) != null) {				
                    List<MacNode> macNodes = translationService.translate(macSetId, MacNode.class);
                    for(MacNode macNode : macNodes) {
                        contBuilder.addAddress(macNode.getMacAddress());
                    }
                }
                log.debug("Container : {}, num MACs : {}", contBuilder.getId(), contBuilder.getAddressCount());
                cont = contBuilder.build();

                if(siCache != null) {
                    siCache.getTranslatedMacContainers().put(macSetId, cont);
                }
            } else {
                log.debug("Found Translated Container Builder ... : {}", macSetId);
            }
            contSetBuilder.addContainer(cont);
        }//for each MacSet
	}

	/**
	 * MAC counterpart of toIpAddressSpec. Container sets are recorded per profile in siCache and
	 * sent as mac- ids, MacSet addresses are sent as listed without splitting, and a range becomes
	 * address/mask text.
	 */
	private NetxMessage.AddressSpec toMacAddressSpec(StatefulMac mac, boolean notFlag, SITranslatedObjects siCache, String profileId) {
		NetxMessage.AddressSpec.Builder builder = NetxMessage.AddressSpec.newBuilder();

		if(mac instanceof MacContainerSet) {
			MacContainerSet macContSet = (MacContainerSet)mac;
			for(String macSetId : macContSet.getContainerIds()) {
			   
			    if(siCache.getProfileToMacContainersMap().get(profileId) == null) {
			        siCache.getProfileToMacContainersMap().put(profileId, new HashSet<String>());
			    }
			    siCache.getProfileToMacContainersMap().get(profileId).add(macSetId);
			    
			    String macContId = siServiceUtils.stripLongAddressIds(MAC_SET_ANNOTATION + macSetId);
			    builder.addAddressIds(macContId);
			}
        } else if(mac instanceof MacSet) {
        	MacSet macSet = (MacSet)mac;
        	builder.addAllMacAddress(macSet.getAddresses());        			     
        } else if(mac instanceof MacRange){
                MacRange mcr = (MacRange)mac;
                String macMask = new StringBuilder(String.valueOf(mcr.getAddress())).append(
                        "/").append(mcr.getMask()).toString();
                builder.addMacAddress(macMask);
        }
		builder.setNegate(notFlag);
		if(builder.getAddressIdsCount() == 0 && builder.getMacAddressCount() == 0) {
			return null;
		} else {
			return builder.build();
		}
	}

	/**
	 * Returns port strings: each number of a port set, or a single start-end string for a range,
	 * such as 1000-2000. Any other value, null included, gives an empty set. Being a HashSet, it
	 * does not keep the order of the ports.
	 */
	private Set<String> getPorts(StatefulIpPort ipport) {
		Set<String> ports = new HashSet<String>();
        if(ipport instanceof IpPortSet) {
            for(Integer port : ((IpPortSet)ipport).getPortNumbers()) {
                ports.add(port.toString());
            }
            return ports;
        } else if(ipport instanceof IpPortRange) {
        	IpPortRange pr = (IpPortRange)ipport;
            ports.add(new StringBuilder(String.valueOf(pr.getStartPortNumber())).append(
                    "-").append(pr.getEndPortNumber()).toString());
        }
        return ports;
    }

	/**
	 * Builds the full profile set for one port group id together with the containers its rules
	 * need. Profiles are converted first because that step records each profile's container ids in
	 * siCache, and convertIpAndMacContainers reads them.
	 */
	public ByteArrayOutputStream toServiceProfileSet(String dvpgMoid,
			List<ServiceProfile> serviceProfiles, SITranslatedObjects siCache, SIEventHelper siEventHelper, String publishContext) throws IOException {
    	ServiceProfileSet.Builder editServiceProfileSetBuilder = ServiceProfileSet.newBuilder();
    	ContainerSet.Builder containersBuilder = ContainerSet.newBuilder();
    	editServiceProfileSetBuilder.setId(dvpgMoid);
    	editServiceProfileSetBuilder.setAction(ActionType.REPLACE);
    	//Set generation number for this message. This is incremental.
        //Right now we dont use Generation number. So we set it to 0
    	editServiceProfileSetBuilder.setGenerationNumber(0L);
    	
    	List<NetxMessage.ServiceProfile> editProfiles = 
    			getServiceProfiles(serviceProfiles, dvpgMoid, siCache, siEventHelper, publishContext);
    	editServiceProfileSetBuilder.addAllServiceProfiles(editProfiles);
    	
    	// Containers go out with UPDATE and id 0, while the profile set goes out with REPLACE.
    	containersBuilder.setAction(ActionType.UPDATE);
        containersBuilder.setId("0");
        convertIpAndMacContainers(containersBuilder, siCache, serviceProfiles);
        
        // serviceProfiles.size() counts the input list, including profiles skipped for a missing
        // instance or dropped by the slot limit.
        log.debug("For Binding:{},  Num Profiles:{}, Num containers:{}",dvpgMoid, serviceProfiles.size(), containersBuilder.getContainerCount());
        siCache.logSizeOfTranslatedObjects();
        editServiceProfileSetBuilder.setContainerSet(containersBuilder.build());
        
        ByteArrayOutputStream output = new ByteArrayOutputStream();
	    editServiceProfileSetBuilder.build().writeTo(output);
    	
    	return output;
    }
    
    /**
     * Walks every profile in the input list, not only those given a slot, and adds the IP
     * containers and then the MAC containers recorded for it. A profile whose rules named no
     * containers only produces a log line.
     */
    private void convertIpAndMacContainers(ContainerSet.Builder contSetBuilder, SITranslatedObjects siCache, List<ServiceProfile> serviceProfiles) {
        
        for(ServiceProfile profile : serviceProfiles) {
            Set <String>ipContIdsForProfile = siCache.getProfileToIpContainersMap().get(profile.getObjectId());
            if(ipContIdsForProfile != null) {
                toIpContainerSet(ipContIdsForProfile, contSetBuilder, siCache);
            } else {
                log.debug("No IP containers found associated with : {}", profile.getObjectId());
            }
            
            Set <String>macContIdsForProfile = siCache.getProfileToMacContainersMap().get(profile.getObjectId());
            if(macContIdsForProfile != null) {
                toMacContainerSet(macContIdsForProfile, contSetBuilder, siCache);
            } else {
                log.debug("No MAC containers found associated with : {}", profile.getObjectId());
            }
        }
    }
	/**
	 * Profiles with no service instance are skipped before a slot is spent, so they use up no
	 * slots. The slot test runs after the builder is made, so the first profile over the limit is
	 * still converted and cached before the loop stops.
	 */
	private List<NetxMessage.ServiceProfile> getServiceProfiles(
			List<ServiceProfile> serviceProfiles, String dvpgMoId, SITranslatedObjects siCache, 
			SIEventHelper siEventHelper, String publishContext) {
		List<NetxMessage.ServiceProfile> spBuilders = new ArrayList<NetxMessage.ServiceProfile>();
    	int slotNum = VENDOR_SLOT_START;
		for(ServiceProfile profile : serviceProfiles) {
		    if(profile.getServiceInstance() == null) {
		        log.info("Skipping profile {}:{} with null instance", 
		                profile.getName(), profile.getObjectId());
		        continue;
		    }
			NetxMessage.ServiceProfile.Builder editProfileBuilder = getServiceProfileBuilder(profile, dvpgMoId, siCache, siEventHelper, publishContext);
			
			if(slotNum > VENDOR_SLOT_END) {
                log.error("Slot limit exceeded on DVPG: {}. Dropping ServiceProfile {}:{}", dvpgMoId, editProfileBuilder.getId(), editProfileBuilder.getName());
                break;
            } else {
            	editProfileBuilder.setSlotNum(slotNum++);
            	spBuilders.add(editProfileBuilder.build());
            }			
		}
		return spBuilders;
	}

	private NetxMessage.ServiceProfile.Builder getServiceProfileBuilder(
			ServiceProfile profile, String dvpgMoId, SITranslatedObjects siCache, 
			SIEventHelper siEventHelper, String publishContext) {
		// Profile builders are cached in siCache, keyed by the profile. Rules and attributes are
		// therefore converted once per cache, even when the profile is bound to several port
		// groups. Reusing the builder works because build() snapshots it; the binding and slot set
		// on each call overwrite the previous values.
		NetxMessage.ServiceProfile.Builder epBuilder = (NetxMessage.ServiceProfile.Builder) siCache.getProfileCache().get(profile);
		if(epBuilder == null) {
		    log.debug("Cached ProfileBuilder not found for ServiceProfile : {}-{}. Creating new one.", profile.getObjectId(), profile.getName());
    		NetxMessage.ServiceProfile.Builder profileBuilder = NetxMessage.ServiceProfile.newBuilder();	
    		profileBuilder.setId(profile.getObjectId());
    		profileBuilder.setName(profile.getName());
    		profileBuilder.setGenerationNumber(profile.getRevision());
    		
    		// Reads the instance without a null check; getServiceProfiles filters out profiles
    		// with a null instance before calling here.
    		profileBuilder.setServiceInstanceId(profile.getServiceInstance().getObjectId());
    		
    		profileBuilder.setServiceProfileAttributes(getAttributes(profile.getProfileAttributes()));
    		profileBuilder.setPriority(profile.getProfilePriority());
    		// Rules are converted only on a cache miss, so the per-profile container ids in
    		// siCache come from that first conversion.
    		profileBuilder.addAllRuleSets(toRuleSets(profile, siCache));
    		
    		VendorTemplate vt = profile.getVendorTemplate();		
    		if(vt == null) {
    			log.debug("Skipping VendorTemplate info in ServiceProfile:{} as it is not set.",profile.getObjectId());
    		} else {
    		    // The vendor template's numeric id is sent as decimal text, alongside the id the
    		    // vendor gave the template.
    		    profileBuilder.setVendorTemplateId(Long.toString(vt.getId()));
    	        profileBuilder.setVendorProvidedTemplateId(vt.getIdFromVendor());
    		}
    		
    		siCache.getProfileCache().put( profile, profileBuilder );
    		
    		epBuilder = profileBuilder;
		}

		// The binding is rebuilt on every call, cached builder or not, because it depends on the
		// port group and the publish context.
		epBuilder.setBinding(getBindingBuilder(profile, dvpgMoId, siCache, siEventHelper, publishContext).build());
		    
		return epBuilder;
	}

	/**
	 * Lists the switch ports of one binding: the vNICs that getVnicUuids returns for dvpgMoId,
	 * minus the profile's excluded vNICs. Each is wrapped as a SwitchPort that carries only its
	 * UUID.
	 */
	private ServiceProfileBinding.Builder getBindingBuilder(
			ServiceProfile profile, String dvpgMoId, SITranslatedObjects siCache, SIEventHelper siEventHelper, String publishContext) {
		log.debug("Building list of NICs for ServiceProfile {}-{} on {}", profile.getObjectId(), profile.getName(), dvpgMoId);
		SwitchPort.Builder swPortBuilder = null;
		
		ServiceProfileBinding.Builder epBindingBuilder =ServiceProfileBinding.newBuilder();
		
		// The UUIDs go into a HashSet, so the order of switch ports in the message is not defined.
		Set<String> vnicUuids = new HashSet<String>();
        vnicUuids.addAll(getVnicUuids(dvpgMoId, siCache, siEventHelper, publishContext));			
        
        log.debug("Found {} vnics for {} and ServiceProfile {}-{}", vnicUuids.size(), dvpgMoId, profile.getObjectId(), profile.getName());
        
		// Remove the excluded vnics
		vnicUuids.removeAll(profile.getBinding().getExcludedVnics());
		log.debug("Working with {} vnics for {} and ServiceProfile {}-{} after exclude processing", vnicUuids.size(), dvpgMoId, profile.getObjectId(), profile.getName());			
		List<SwitchPort> switchPorts = new ArrayList<SwitchPort>();
		for (String vnicUuid : vnicUuids) {
			swPortBuilder = SwitchPort.newBuilder();
			swPortBuilder.setVnicUuid(vnicUuid);
			switchPorts.add(swPortBuilder.build());
		}
		epBindingBuilder.addAllSwitchPort(switchPorts);
		log.debug("Done building list {} NICs for ServiceProfile {}-{} on {}", vnicUuids.size(), profile.getObjectId(), profile.getName(), dvpgMoId);
		
		return epBindingBuilder;
	}

	/**
	 * Resolves a group id to vNIC UUIDs. A distributed port group returns all its non-system vNICs
	 * directly, with no caching and no event. Any other object is translated to vNIC nodes, cached
	 * per group in siCache, and cut down to the vNICs also in the cluster when publishContext
	 * names one. An id lm cannot find returns an empty set.
	 */
	@Transactional
    private Set<String> getVnicUuids(String groupId, SITranslatedObjects siCache, SIEventHelper siEventHelper, String publishContext) {
        Set<String> vnicUuids = new HashSet<String>();
        // The result is a separate set filled by copying, so the retainAll below never shrinks the
        // set cached in getSgsToVnicsMap.
        Set<String> boundedVnicUuids = new HashSet<String>();
        DomainObject domObj = lm.findByIdentifier(groupId);
        if(domObj != null) {
            if(domObj.getObjectType().equals(
            		VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType())) {
            	Collection<? extends Vnic> vnics = inventoryService.getAllVnics(groupId);
    	        for (Vnic vnic : vnics) {
    	            //Skip system resource vnics
    	             if(!vnic.isSystemResource()) {
    	                 boundedVnicUuids.add(vnic.getVnicUuid());
    	             }
    	        }  	
    	        log.info("Got {} vnics for DVPG: {}", boundedVnicUuids.size(), groupId);
    	       
    	        return boundedVnicUuids;
            }    
            
            // A group's membership is translated once per siCache, however many profiles bind to
            // it.
            if(siCache.getSgsToVnicsMap().get(groupId) == null) {
            	List<VnicNode> vnicNodes = translationService.translate(groupId, VnicNode.class);
                for (VnicNode vnicNode : vnicNodes) {
                    vnicUuids.add(vnicNode.getUuid());
                }
                siCache.getSgsToVnicsMap().put(groupId, vnicUuids);
            } else {
            	vnicUuids = siCache.getSgsToVnicsMap().get(groupId);
            }	
            // Without a cluster publish context the binding is the whole group.
            boundedVnicUuids.addAll(vnicUuids);
            
            // An empty group raises an SI event and skips the intersection; the empty set is still
            // returned.
            if(vnicUuids.size()==0){
    			String msg = new StringBuilder("Zero vNIC is translated from Security Group ")
                .append(groupId).toString();
    	        siEventHelper.generateEvent("Service Insertion Protobuf Converter", 
	        		"Service Insertion Protobuf Converter", new Date(), "Service Insertion", 
	        		SIEventCodes.SI_ZERO_VNICS_TRANSLATED_FROM_SECURITY_GROUP, msg, 
	        		siEventHelper.prepareEventMessageParams(groupId), null);
    		} else if(publishContext != null) {
	        	// A publish context that is not found, or is not a cluster, is ignored, and the
	        	// whole group is kept.
	        	DomainObject publishContextDomObj = lm.findByIdentifier(publishContext);
	        	if(publishContextDomObj != null && publishContextDomObj.getObjectType().equals(
	            		VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType())) {
	            	Set<String> contextVnicUuids = new HashSet<String>();
	            	
		            	// Cluster vNIC sets are cached the same way as group sets, and
		            	// system-resource vNICs are left out as for port groups.
		            	if(siCache.getClusterToVnicsMap().get(publishContext) == null) {
		            		Collection<? extends Vnic> vnics = inventoryService.getAllVnics(publishContext);
		            		for (Vnic vnic : vnics) {
		            			//Skip system resource vnics
		            			if(!vnic.isSystemResource()) {
		            				contextVnicUuids.add(vnic.getVnicUuid());
		            			}
		            		} 
		            		siCache.getClusterToVnicsMap().put(publishContext, contextVnicUuids);
		            	} else {
		            		contextVnicUuids = siCache.getClusterToVnicsMap().get(publishContext);
		            	}
		            	
		    	        log.info("{} vnics in the Group : {}. {} vnics in the publish context : {}", vnicUuids.size(), groupId, contextVnicUuids.size(), publishContext);
		    	       
		            	// Intersection example: group {a, b, c} with cluster {b, c, d} binds {b,
		            	// c}.
		            	boundedVnicUuids.retainAll(contextVnicUuids);
		            	
		            	log.info("Intersection results in {} vnics for {} for publish context {}", boundedVnicUuids.size(), groupId, publishContext);
	            } 
	        } 
        }	
        return boundedVnicUuids;
    }

	/**
	 * Builds a single-container update for one id without any cache, so it reflects current
	 * membership each time. LAYER2 gives a MAC set, LAYER3 gives an IP set, and any other layer
	 * serializes an empty container set.
	 */
	public ByteArrayOutputStream toContainerSet(RuleLayer ruleType, String contId) throws IOException {
		
		ContainerSet.Builder containerSetBuilder = ContainerSet.newBuilder();
	    containerSetBuilder.setAction(ActionType.UPDATE);
	    containerSetBuilder.setId("0");	    

        Set<String> contIds =  new HashSet<String>();
        contIds.add(contId);
	    switch(ruleType) {
	    case LAYER2:	    
	    	toMacContainerSet(contIds, containerSetBuilder);
	    	break;
	    case LAYER3:
	    	toIpContainerSet(contIds, containerSetBuilder);
	    	break;
	    default:
	        break;	    	
	    }
	    
	    ByteArrayOutputStream output = new ByteArrayOutputStream();
	    containerSetBuilder.build().writeTo(output);
	    
	    return output;
	}

    /**
     * Debug text for a protocol spec. Each port is followed by a comma, so ports 80 and 443 print
     * as srcPorts: [80, 443, ]. Optional fields appear only when present.
     */
    private String toString(ProtocolSpec protocolSpec) {
        StringBuilder sbuilder = new StringBuilder();
        
        sbuilder.append("ProtocolSpec { type: ");
        sbuilder.append(protocolSpec.getProtocolNumber());
        
        if(protocolSpec.hasIcmpCode()) {
            sbuilder.append(", icmpCode: ");
            sbuilder.append(protocolSpec.getIcmpCode());
        }
        
        if(protocolSpec.hasIcmpType()) {
            sbuilder.append(", icmpType: ");
            sbuilder.append(protocolSpec.getIcmpType());
        }
        
        if(protocolSpec.getSrcPortsCount() > 0) {
            sbuilder.append(", srcPorts: [");
            for(String port : protocolSpec.getSrcPortsList()) {
                sbuilder.append(port);
                sbuilder.append(", ");
            }
            sbuilder.append("] ");
        }
        
        if(protocolSpec.getDstPortsCount() > 0) {
            sbuilder.append(", dstPorts: [");
            for(String port : protocolSpec.getDstPortsList()) {
                sbuilder.append(port);
                sbuilder.append(", ");
            }
            sbuilder.append("] ");
        }
        
        
        if(protocolSpec.hasProtocolName()) {
            sbuilder.append(", name: ");
            sbuilder.append(protocolSpec.getProtocolName());
        }
        
        if(protocolSpec.hasAlgFlags()) {
            sbuilder.append(", flag: ");
            sbuilder.append(protocolSpec.getAlgFlags());
        }
        
        sbuilder.append(" } ");
        return sbuilder.toString();
    }
    
	/**
	 * Debug text for the rule list, one Rule {...}, block per rule. The action is printed with
	 * both its enum name and its wire number.
	 */
	private String toRuleListString(List<Rule> ruleList) {
        StringBuilder builder = new StringBuilder();
        for(Rule rule : ruleList) {
            builder.append("Rule {");
            builder.append("id:");
            builder.append(rule.getId());            
            builder.append(", action:");
            builder.append(rule.getAction().toString());
            builder.append("[");
            builder.append(rule.getAction().getNumber());
            builder.append("]");            
            builder.append(", log:");
            builder.append(rule.getLog());            
            builder.append(", copy:");
            builder.append(rule.getCopy());
            builder.append(", divert:");
            builder.append(rule.getDivertId());
            builder.append(", actionTarget:");
            builder.append(rule.getActionTarget());
            builder.append(", noflow:");
            builder.append(rule.getNoflow());
            builder.append(", tcpStrict:");
            builder.append(rule.getTcpStrict());
            builder.append(", stateless:");
            builder.append(rule.getStateless());
            if(rule.hasProtocol()) {
                builder.append(", protocols: ");
                builder.append(toString(rule.getProtocol()));
            }
            builder.append("},");
        }
        
        return builder.toString();
    }

	/**
	 * Turns a rule's services into protocol specs, returning null when the rule has none. A
	 * service that names an application or group by value is expanded through the second overload.
	 * An inline service becomes a single spec, with its comma-separated source and destination
	 * port strings split into separate entries.
	 */
	private Collection<ProtocolSpec>  toProtocolSpec(Set<StatefulRuleService> serviceList, NetxMessage.RuleLayer ruleLayer) {
		
		List<ProtocolSpec> list = new ArrayList<ProtocolSpec>();
		List<ProtocolSpec> tlist;
		if(serviceList != null && !serviceList.isEmpty()) {
		    for(StatefulRuleService ruleService : serviceList) {
		    	
                if(ruleService.getValue() != null) {
                    
                    tlist = new ArrayList<ProtocolSpec>();
                    
                    tlist.addAll(toProtocolSpec(ruleService.getValue(), ruleService.getType(),ruleLayer));
                    
                    list.addAll(tlist);
                } else {
                	ProtocolSpec.Builder protocolSpec = ProtocolSpec.newBuilder();
                    protocolSpec.setProtocolNumber(ruleService.getProtocol());
                    if(ruleService.getSubProtocol() != null) {
                        protocolSpec.setIcmpType(ruleService.getSubProtocol());
                    }
                    
                    if(ruleService.getSourcePort() != null) {
                        // A source port string of 80,443 sends two entries. Spaces are not
                        // trimmed, so "80, 443" sends " 443" as the second.
                        String[] ports = ruleService.getSourcePort().split(",");
                        protocolSpec.addAllSrcPorts(Arrays.asList(ports));
                    }
                    
                    if(ruleService.getDestinationPort() != null) {
                        String[] ports = ruleService.getDestinationPort().split(",");
                        protocolSpec.addAllDstPorts(Arrays.asList(ports));
                    }
                        
                    list.add(protocolSpec.build()); 
                }
            }
            return list;
        }
        
		return null;
	}
	
    /**
     * Expands an application or application group into protocol specs for the rule's layer; a null
     * or empty id gives null. Layer 2 sends only protocol numbers. Layer 3 handles port sets and
     * ICMP commands and skips other element types.
     */
    private Collection <ProtocolSpec> toProtocolSpec(String serviceId, String serviceType, NetxMessage.RuleLayer ruleLayer) {

		if (serviceId != null && !serviceId.isEmpty()) {
			List<ProtocolSpec> list = new ArrayList<ProtocolSpec>();
			ProtocolSpec.Builder builder = ProtocolSpec.newBuilder();

			if (ruleLayer == NetxMessage.RuleLayer.LAYER2) {
				Collection<TransportElement> elementList = getLayer2Applications(serviceId, serviceType);
				// Only the protocol number is set, so each element's number replaces the previous
				// one before build.
				for (TransportElement element : elementList) {
					builder.setProtocolNumber(element.getProtocolNumber());
					list.add(builder.build());
				}
			} else {
				Collection<TransportElement> elementList = getLayer3Applications(serviceId, serviceType);

				for (TransportElement element : elementList) {
					// Cleared so the ports, name and flags of the previous element do not carry
					// into this one.
					builder.clear();
					if (element instanceof PortSet) {
						PortSet portSet = (PortSet) element;
						String portValue = portSet.getPortString();
						String sourcePortValue = portSet.getSourcePortString();
						ApplicationProtocol applicationProtocol = element.getProtocol();
						int protocol = 0;
						// Application object or predefined service
						if (applicationProtocol != null) {
							TransportProtocol transportProtocol = applicationProtocol.getTransportProtocol();
							if (transportProtocol != null) {
								protocol = transportProtocol.getProto();
							}
							else if (portValue != null) {
								protocol = Integer.parseInt(portValue);
							}
							builder.setProtocolName(getProtocolName(applicationProtocol));
							int algFlag = getDynamicProtocolFlag(applicationProtocol);
							if (algFlag != 0) {
								builder.setAlgFlags(getDynamicProtocolFlag(applicationProtocol));
							}

						}
						else {
							// Service entry
							protocol = portSet.getProtocolNumber();
						}
						builder.setProtocolNumber(protocol);
						// Ports are sent only for TCP or UDP; a port set for any other protocol
						// goes out with just the protocol number. An empty source-port string is
						// skipped, and a list like 20,21 becomes two entries.
						if (protocol == PROTOCOL_TCP || protocol == PROTOCOL_UDP) {
							if (portValue != null) {
								String[] ports = portValue.split(",");
								builder.addAllDstPorts(Arrays.asList(ports));
							}
							if (sourcePortValue != null && !sourcePortValue.isEmpty()) {
								String[] sourcePorts = sourcePortValue.split(",");
								builder.addAllSrcPorts(Arrays.asList(sourcePorts));
							}
						}
						list.add(builder.build());
					} else if (element instanceof ICMPCommand) {
						builder.setProtocolNumber(element.getProtocolNumber());
						ICMPCommand icmpCommand = (ICMPCommand) element;
						if (icmpCommand.getIcmpType() != null) {
							builder.setIcmpType(icmpCommand.getIcmpType());
						}
						if (icmpCommand.getIcmpCode() != null) {
							builder.setIcmpCode(icmpCommand.getIcmpCode());
						}
						list.add(builder.build());
					}
				}
			}
			return list;
		}
		return null;
	}
    /**
     * Returns an empty string when there is no name, because the protobuf setter does not take
     * null.
     */
    private String getProtocolName(ApplicationProtocol applicationProtocol) {
		if (applicationProtocol != null && applicationProtocol.getName() != null) {
			return applicationProtocol.getName().toString();
		}
		else {
			return "";
		}
	}
	/**
	 * ORACLE_TNS gives 1, FTP gives 3, the four RPC names give 5, and anything else gives 0, which
	 * callers treat as no flags.
	 */
	private int getDynamicProtocolFlag(ApplicationProtocol applicationProtocol) {
		int protocolFlag = 0;
		if (applicationProtocol != null && applicationProtocol.getName() != null) {
			switch (applicationProtocol.getName()) {
			case ORACLE_TNS:
				protocolFlag |= RULEOP_DYN_SESS_TCP_FORWARD;
				break;
			case FTP:
				protocolFlag |= RULEOP_DYN_SESS_TCP_FORWARD;
				protocolFlag |= RULEOP_DYN_SESS_TCP_REVERSE;
				break;

			case SUN_RPC_TCP:
			case SUN_RPC_UDP:
			case MS_RPC_TCP:
			case MS_RPC_UDP:
				protocolFlag |= RULEOP_DYN_SESS_TCP_FORWARD;
				protocolFlag |= RULEOP_DYN_SESS_UDP_FORWARD;
				break;

			default:
				break;
			}
		}
		return protocolFlag;
	}
	
	/**
	 * An Application yields its elements that are not layer 2, and an ApplicationGroup is
	 * delegated to the group service. Any other type returns null. Type names are matched
	 * case-insensitively.
	 */
	private Collection<TransportElement> getLayer3Applications(String objectId,
			String objectType) {
		if (objectType.equalsIgnoreCase(APPLICATION)) {
			Set<TransportElement> transportElements = new HashSet<TransportElement>();
			Application application = applicationService.get(objectId);
			Set<TransportElement> elements = application.getElements();
			for (TransportElement element : elements) {
				if (!(element.isLayer2Protocol())) {
					transportElements.add(element);
				}
			}
			return transportElements;
		} else if (objectType.equalsIgnoreCase(APPLICATION_GROUP)) {
			return applicationGroupService.getLayer3Applications(objectId);
		}
		return null;
	}
	
	
    /**
     * Mirror of getLayer3Applications that keeps only the layer-2 elements.
     */
    private Collection<TransportElement> getLayer2Applications(String objectId,
			String objectType) {

		if (objectType.equalsIgnoreCase(APPLICATION)) {
			Set<TransportElement> transportElements = new HashSet<TransportElement>();
			Application application = applicationService.get(objectId);
			Set<TransportElement> elements = application.getElements();
			for (TransportElement element : elements) {
				if (element.isLayer2Protocol()) {
					transportElements.add(element);
				}
			}
			return transportElements;
		} else if (objectType.equalsIgnoreCase(APPLICATION_GROUP)) {
			return applicationGroupService.getLayer2Applications(objectId);
		}
		return null;
	}
	
    /**
     * IPV4 and IPV6 map to their single-family values; ANY and every other packet type map to
     * AFType.ANY.
     */
    private AFType getAFType(String value) {
    	PacketType packetType = PacketType.getPacketType(value);
    	switch(packetType) {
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
     * Parses event bytes; malformed data throws InvalidProtocolBufferException before anything is
     * logged.
     */
    public vsfwEvent toVSFWEvent(byte[] data) throws InvalidProtocolBufferException{
        vsfwEvent event = vsfwEvent.parseFrom(data);
        log.debug("vsfwEvent : {}",toString(event));
        return event;
    }
    
    /**
     * Parses a response message; malformed bytes make parseFrom throw.
     */
    public Response toResponse(byte[] data) throws Exception{
        Response response = Response.parseFrom(data);
        return response;
    }
    
    /**
     * Debug text for an event. Metadata pairs are printed one after another with no separator
     * between pairs.
     */
    private String toString(vsfwEvent vsfwEvent)  {
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("VSFWEvent { eventId: ");
        sbuilder.append(vsfwEvent.getEventId());
        sbuilder.append(", timestamp: ");
        sbuilder.append(vsfwEvent.getTimestamp());
        sbuilder.append(", sourceId: ");
        sbuilder.append(vsfwEvent.getSourceId());
        
        if(vsfwEvent.getMsgParametersCount() > 0) {
            sbuilder.append(", msgParameter: [");
            for(String str : vsfwEvent.getMsgParametersList()) {
                sbuilder.append(str);
                sbuilder.append(" ");
            }
            sbuilder.append("] ");
        }
        
        if(vsfwEvent.getMetadataCount() > 0) {
            sbuilder.append(", metaData: [");
            for(keyValue element : vsfwEvent.getMetadataList()) {
                sbuilder.append(" key: ");
                sbuilder.append(element.getKey());
                sbuilder.append(", value : ");
                sbuilder.append(element.getValue());
            }
            sbuilder.append("] ");
        }
        
       sbuilder.append(" }, ");
       return sbuilder.toString();
    }
    
    /**
     * Builds a sync start or end marker that carries the host token as its generation number. The
     * Long is unboxed here, so a null token throws a NullPointerException.
     */
    public ByteArrayOutputStream toNetxSyncMessage(boolean syncStart, Long hostSyncToken) throws IOException {
        NetxSync.Builder builder = NetxSync.newBuilder();
        if(syncStart) {
            builder.setAction(NetxSync.NetxSyncAction.SYNC_START);
        } else {
            builder.setAction(NetxSync.NetxSyncAction.SYNC_END);
        }
        builder.setGenerationNumber(hostSyncToken);
        
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        builder.build().writeTo(output);
        
        return output;

    }
	

    // Body for the AspectJ closure SIProtobufConverterVnicUuidsClosure; runs the method in source form.
    static final Set<String> getVnicUuids_aroundBody0(SIProtobufConverter ajc$this, String groupId, SITranslatedObjects siCache, SIEventHelper siEventHelper, String publishContext) {
        // Passes its arguments unchanged to getVnicUuids on the given instance and returns that
        // method's set.
        return ajc$this.getVnicUuids(groupId, siCache, siEventHelper, publishContext);
    }
}
