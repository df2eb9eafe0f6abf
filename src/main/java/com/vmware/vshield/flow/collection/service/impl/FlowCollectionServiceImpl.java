/*
 * Keeps the flow-collection exclusion settings in two places at once: as strings in
 * DatabaseKeyValueStore and as the live FlowFilter held in memory. Each setter cleans its input,
 * writes the cleaned value to the store and then pushes it into the filter, while the getters only
 * read the store back. At startup init builds the filter, and initFlowConfig writes defaults when
 * no key exists yet, clears the exclusion lists and replays all ten stored values through their
 * setters. The filter object also serves as the lock that callers synchronize on. Separately, the
 * class records vNIC-to-VM-name rows through FlowDao and reports flow counts and collection sizing
 * values.
 */
package com.vmware.vshield.flow.collection.service.impl;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.googlecode.ipv6.IPv6Address;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.util.IPAddressUtils;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.flow.collection.dao.FlowDao;
import com.vmware.vshield.flow.collection.dao.FlowFilter;
import com.vmware.vshield.flow.collection.dto.ObjectInfoFlowFilterDto;
import com.vmware.vshield.flow.collection.model.FlowVnicInfo;
import com.vmware.vshield.flow.collection.service.FlowCollectionService;
import com.vmware.vshield.flow.monitoring.service.FlowService;
import com.vmware.vshield.flow.util.FlowUtil;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.applicationgroup.service.ApplicationGroupService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.container.services.ExtendedAttributeService;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.macset.service.MACSetService;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.MACAddress;
import com.vmware.vshield.vsm.model.MACSet;
import com.vmware.vshield.vsm.model.PortSet;
import com.vmware.vshield.vsm.model.TransportElement;
import com.vmware.vshield.vsm.namespace.service.NamespaceService;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.IPv4AddressUtil;
import com.vmware.vshield.vsm.utils.IpAddressType;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.utils.MACAddressUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.aspectj.lang.JoinPoint;

/**
 * This service holds the flow-collection filter settings. Each setter persists its value in the
 * key-value store under the "FlowCollection" module and applies it to the in-memory FlowFilter,
 * which also serves as the flow lock.
 */
@Service("FlowCollectionService")
public class FlowCollectionServiceImpl implements FlowCollectionService {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private NamespaceService            namespaceService;

    @Autowired
    private FlowService                 flowService;

    /**
     * Expands VNIC, MAC set and IP set containers into VnicNode, MacNode and IpNode members, whose
     * values become the actual exclusions.
     */
    @Autowired
    private TranslationService          translationService;

    /**
     * Resolves a container id to its DomainObject. It is called twice per container: once in
     * validateContainers and again in each container setter before exclusions are built.
     */
    @Autowired
    private LifecycleManager            lifecycleManager;

    /**
     * Supplies the layer-3 and layer-2 transport elements of an application group, which
     * setIgnoredServiceContainers turns into port, protocol or EtherType exclusions.
     */
    @Autowired
    private ApplicationGroupService     applicationGroupService;

    /**
     * Loads a single application by id so that its transport elements can be mapped to service
     * exclusions.
     */
    @Autowired
    private ApplicationService          applicationService;

    /**
     * Looks up VMs for VIRTUAL_MACHINE containers by id, and vNICs for addVnicInfo by id and
     * class.
     */
    @Autowired
    private InventoryService            inventoryService;

    /**
     * Stores and looks up FlowVnicInfo rows, and gives the active and completed flow counts that
     * getFlowCount adds together.
     */
    @Autowired
    private FlowDao                     dao;

    /**
     * publishFlowFilter calls this to publish the flow configuration.
     */
    @Autowired
    private MessagingHelper             messagingHelper;

    /**
     * Lists and creates MAC sets under scope "globalroot-0". It is used only to find or create the
     * broadcast MAC set.
     */
    @Autowired
    private MACSetService               macSetService;

    /**
     * Tags the newly created broadcast MAC set with its hidden and read-only attributes.
     */
    @Autowired
    private ExtendedAttributeService    extendedAttributeService;

    /**
     * Set to an MD5 instance in init. It stays null if getInstance throws there.
     */
    MessageDigest                       messageDigest         = null;

    /**
     * Every key this class reads or writes lives under this module name. The ten key constants
     * below together make up the whole stored configuration, and setDefaultIgnoreSet checks all
     * ten of them.
     */
    private static final String         modulename            = "FlowCollection";
    /**
     * The value under this key is the enable flag itself. Storing "true" turns collection on, as
     * setIgnoredFlowCollectionGlobally passes the same value to filter.setIsFlowCollectionEnabled.
     */
    private static final String         IGNORE_FLOW_COLLECTION_GLOBAL   = "isFlowCollectionEnabled";
    private static final String         IGNORE_ALLOWED_FLOWS  = "ignoreAllowedFlows";
    private static final String         IGNORE_BLOCKED_FLOWS  = "ignoreBlockedFlows";
    private static final String         IGNORE_LAYER2_FLOWS   = "ignoreLayer2Flows";
    /**
     * Holds a comma-joined list of validated entries, each a single port or an "a-b" range, for
     * example "137,138".
     */
    private static final String         IGNORE_PORT_SET       = "ignorePortSet";
    /**
     * Holds a comma-joined list of validated entries, each a single address, a CIDR block or an
     * "a-b" address range.
     */
    private static final String         IGNORE_SOURCE_IP_SET  = "ignoreSourceIPSet";
    private static final String         IGNORE_DEST_IP_SET    = "ignoreDestIPSet";
    /**
     * The three container keys hold a JSON array of ObjectInfoFlowFilterDto, or null when no valid
     * container is left.
     */
    private static final String         IGNORE_SOURCE_CONTAINER_LIST    = "ignoreSourceContainerList";
    private static final String         IGNORE_DEST_CONTAINER_LIST      = "ignoreDestinationContainerList";
    private static final String         IGNORE_SERVICE_CONTAINER_LIST   = "ignoreServiceContainerList";
    /**
     * Lookup is by exact name, so renaming this constant would make startup create a second
     * broadcast set.
     */
    private static final String         BROADCAST_MAC_SET       = "system-generated-broadcast-macset";

    /**
     * Null until init runs. After that the same instance is kept for the life of the service,
     * because getFlowLock hands it out as a lock and replacing it would split the locking.
     */
    private FlowFilter                    filter;

    /**
     * The Elvis operator falls back to 5 minutes when the property is missing.
     */
    @Value("#{ appProperties['firewall.flow.collectionIntervalInMinutes'] ?: 5 }")
    private int                         collectionInterval;

    /**
     * Set once in init from a JVM system property and returned by getMaxFlowMessageSize.
     */
    private int                         maxFlows;

    /**
     * One shared mapper writes container sets to JSON in the setters and reads them back as lists
     * in the getters.
     */
    ObjectMapper                        jsonMapper            = new ObjectMapper();

    /**
     * Runs after injection and before any setter can be called. Every setter, getFlowFilter and
     * getFlowLock depend on the filter created here.
     */
    @PostConstruct
    public void init() {
        try {
            // Integer.getInteger reads a JVM system property, not appProperties. It falls back to
            // 2000 when the property is absent or not a number.
            maxFlows = Integer.getInteger("firewall.flow.maxFlowsPerMessage", 2000);
            // If getInstance throws, the error is only logged. The filter is still created below,
            // because that code sits outside the try.
            messageDigest = MessageDigest.getInstance("MD5");
        } catch(Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
                    "Unable to instantiate message digest");
        }

        filter = new FlowFilter();

        // Called once here, before initFlowConfig can run clearFlowFilter or any setter can add
        // exclusions.
        filter.initializeFlowExclusionParamList();
    }

    /**
     * Order matters. The defaults step may already add exclusions to the filter, and every add*
     * call only accumulates. clearFlowFilter then empties the exclusion lists, so the reload below
     * starts from nothing. Each value is read back from the store and passed to its setter, which
     * also writes it back.
     */
    @Override
    public void initFlowConfig() {
        /* Initialize default ignore set */
        setDefaultIgnoreSet();
        clearFlowFilter();
        synchronized(filter) {
            // Re-running the setters does more than copy values. Container lists are validated
            // again, so containers that no longer exist drop out, and members of VM, vNIC, MAC and
            // IP sets are resolved to their current values.
            setIgnoredFlowCollectionGlobally(getIgnoredFlowCollectionGlobally());
            // A flag whose key is absent reloads as false, because Boolean.valueOf returns false
            // for null.
            setIgnoredAllowedFlows(getIgnoredAllowedFlows());
            setIgnoredBlockedFlows(getIgnoredBlockedFlows());
            setIgnoredLayer2Flows(getIgnoredLayer2Flows());
            // The stored string is split, checked and stored again. "137,138" comes back the same
            // apart from HashSet order.
            setIgnoredPortSet(getIgnoredPortSet());
            setIgnoredSourceIPSet(getIgnoredSourceIPSet());
            setIgnoredDestIPSet(getIgnoredDestIPSet());
            // A null here, from an absent key, a stored null or bad JSON, validates to an empty
            // set and so stores null again.
            setIgnoredSourceContainers(getIgnoredSourceContainers());
            setIgnoredDestinationContainers(getIgnoredDestinationContainers());
            setIgnoredServiceContainers(getIgnoredServiceContainers());
        }
    }

    /**
     * Only exclusion lists are cleared. The boolean flags stay as they were until their setters
     * run again.
     */
    public void clearFlowFilter() {
        // The three clears do not touch the boolean flags. Nothing here clears the service
        // exclusions separately; they are added through the same port, protocol and EtherType
        // calls.
        filter.clearFlowExclusionParamList();
        filter.clearExcludedSourceContainers();
        filter.clearExcludedDestContainers();
    }

    /**
     * The filter is logged as it stands, so changes should be applied before calling this.
     */
    public void publishFlowFilter() {
        // The configuration is logged before publishing, so the log shows the filter exactly as it
        // stood when the publish started.
        logger.info("publishFlowFilter: Flow filter configuration : {}", filter.toString());
        messagingHelper.publishFlowConfiguration();
    }

    /**
     * Null or empty input gives an empty set. Entries are not trimmed, and repeated entries
     * collapse into one. "80,,443" yields "80", "" and "443". The empty entry is skipped by the
     * validators.
     */
    private Set<String> stringToSet(String setString) {
        // A new set is returned on each call, so callers may change it freely.
        Set<String> set = new HashSet<String>();

        if(setString == null || setString.isEmpty()) {
            return set;
        }

        // split drops trailing empty strings, so "80,443," gives only "80" and "443". An inner
        // ",," still yields "".
        String[] stringArray = setString.split(",");
        for(int i = 0; i < stringArray.length; i++) {
            set.add(stringArray[i]);
        }
        return set;
    }

    /**
     * Empty strings and port 0 are dropped. Integer.parseInt does not trim, so " 80" fails and is
     * only logged.
     */
    private Set<Integer> fromStringToInt(Set<String> portSetString) {
        // For example {"80", "0", "x", ""} gives {80}: "0" and "" are skipped, and "x" fails to
        // parse and is logged.
        Set<Integer> portSet = new HashSet<Integer>();
        for(Iterator<String> iter = portSetString.iterator(); iter.hasNext();) {
            String portString = iter.next();
            try {
                if(!portString.isEmpty()) {
                    Integer portNumber = Integer.parseInt(portString);
                    if(portNumber != 0) {
                        portSet.add(portNumber);
                    }
                }
            } catch(Exception e) {
                logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                        "setPortSet: Error getting port number from : {}, Exception: {}",
                        portString, e.getMessage());
            }
        }
        return portSet;
    }

    private Map<Long, Integer> fromStringToIP(Set<String> ipSetString) {
        Map<Long, Integer> ipMap = new HashMap<Long, Integer>();
        for(Iterator<String> iter = ipSetString.iterator(); iter.hasNext();) {
            String ipString = iter.next();
            int index = 0;
            try {
                // The index must be greater than 0, so a string that starts with "/" goes to the
                // plain-address branch instead.
                if((index = ipString.indexOf('/')) > 0) {
                    Long ipaddress = IPAddressUtils.getIPAddressBinaryValue(ipString.substring(0, index));
                    Integer ipSubnetNumber = Integer.parseInt(ipString.substring(index + 1));
                    if(ipaddress != 0 && ipSubnetNumber <= 32) {
                        ipMap.put(ipaddress, ipSubnetNumber);
                    }
                } else {
                    Long ipaddress = IPAddressUtils.getIPAddressBinaryValue(ipString);
                    // A bare address is stored as a /32, which fromIPToString later writes back
                    // without any suffix.
                    Integer ipSubnetNumber = 32;
                    if(ipaddress != 0) {
                        ipMap.put(ipaddress, ipSubnetNumber);
                    }
                }
            } catch(Exception e) {
                logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                        "setSourceIPSet: Error getting ip from : {}, Exception: {}",
                        ipString, e.getMessage());
            }
        }
        return ipMap;
    }

    /**
     * A MAC that converts to 0 is dropped, and a conversion failure is logged and skipped.
     */
    private Set<Long> fromStringToMAC(Set<String> macSetString) {
        // For example {"00:50:56:00:00:01", "bad"} keeps the first entry's long value and logs
        // "bad".
        Set<Long> macSet = new HashSet<Long>();
        for(Iterator<String> iter = macSetString.iterator(); iter.hasNext();) {
            String macString = iter.next();
            try {
                long macaddress = MACAddressUtils.dottedTolongMac(macString);
                if(macaddress != 0) {
                    macSet.add(macaddress);
                }
            } catch(Exception e) {
                logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                        "setSourceMACSet: Error getting mac from : {}, Exception: {}",
                        macString, e.getMessage());
            }
        }
        return macSet;
    }

    /**
     * A single port must lie in 0..65535. A range "a-b" needs both ends in that range and a < b,
     * so "80-80" and "200-100" are rejected. Whitespace is removed first, so " 100 - 200" is
     * stored as "100-200". "-5" splits into "" and "5", fails to parse, and is logged and skipped.
     * Parse failures never abort the loop.
     */
    Set<String> validatePortSet(Set<String> ports)
    {
        Set<String> validPorts = new HashSet<String>();
        for (Iterator<String> iter = ports.iterator(); iter.hasNext();)
        {
            String port =  iter.next();
            try {
                if (!port.isEmpty()) {
                    port = port.replaceAll("\\s+", "");
                    // A lone number splits into one element and takes the else branch. "1-2-3"
                    // splits into three elements and also takes the else branch, where parseInt
                    // fails on the whole string and the entry is logged.
                    String[] portList = port.split("-");
                    if (portList.length == 2) {
                        int portNumber1 = Integer.parseInt(portList[0]);
                        int portNumber2 = Integer.parseInt(portList[1]);
                        if ((portNumber1 >=0) && (portNumber1 <= 65535) &&
                                (portNumber2 >=0) && (portNumber2 <= 65535) &&
                                (portNumber1 < portNumber2))  {
                            // The stored form has its whitespace removed, so " 100 - 200 " is
                            // stored as "100-200".
                            validPorts.add(port);
                        }
                    } else {
                        int portNumber = Integer.parseInt(port);
                        if ((portNumber >=0) && (portNumber <= 65535)) {
                            validPorts.add(port);
                        }
                    }
                }
            } catch (Exception e) {
                logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                "validatePortSet: Error converting string to port number : {}, Exception: {}",
                    port, e.getMessage());
            }
        }
        return validPorts;
    }

    /**
     * Keeps entries that are a single valid address, an "a-b" range of one address family with a
     * lower than b, or a CIDR block with an IPv4 prefix of 1..32 or an IPv6 prefix of 1..64. Kept
     * strings have their whitespace removed, and parse failures are logged without stopping the
     * loop.
     */
    Set<String> validateIpSet(Set<String> ips)
    {
        Set<String> validIps = new HashSet<String>();
        for (Iterator<String> iter = ips.iterator(); iter.hasNext();)
        {
            String ipString =  iter.next();
            try {
                if (!ipString.isEmpty()) {
                    ipString = ipString.replaceAll("\\s+", "");
                    // Splitting on "-" tells ranges apart from other forms. Plain IPv4, IPv6 and
                    // CIDR strings have no "-" and give a single element.
                    String[] ipList = ipString.split("-");
                    int index = 0;
                    if (ipList.length == 2) {
                        String ip1 = ipList[0];
                        String ip2 = ipList[1];
                        if ((IpAddressUtil.isValidIPAddress(ip1)) && (IpAddressUtil.isValidIPAddress(ip2)) &&
                                (IpAddressUtil.getIpAddressType(ip1) == IpAddressUtil.getIpAddressType(ip2))) {
                            if (IpAddressUtil.getIpAddressType(ip1) == IpAddressType.IPv4) {
                                long ipv4_1 = IPv4AddressUtil.ConvertToLong(ip1);
                                long ipv4_2 = IPv4AddressUtil.ConvertToLong(ip2);
                                if (ipv4_1 < ipv4_2) {
                                    validIps.add(ipString);
                                }
                            } else if (IpAddressUtil.getIpAddressType(ip1) == IpAddressType.IPv6) {
                                IPv6Address ipv6_1 = IPv6Address.fromString(ip1);
                                IPv6Address ipv6_2 = IPv6Address.fromString(ip2);
                                // IPv6 ends are ordered with IPv6Address.compareTo, so the rule is
                                // the same as for IPv4: the start must be strictly lower.
                                if (ipv6_1.compareTo(ipv6_2) < 0) {
                                    validIps.add(ipString);
                                }
                            }
                        }
                    } else if ((index = ipString.indexOf('/')) > 0) {
                        if ((IpAddressUtil.isValidIPAddress(ipString.substring(0, index)))) {
                            int subnet = Integer.parseInt(ipString.substring(index + 1));
                            if ((IpAddressUtil.getIpAddressType(ipString.substring(0, index)) == IpAddressType.IPv4) &&
                                    (subnet > 0) && (subnet <= 32)) {
                                validIps.add(ipString);
                            } else if ((IpAddressUtil.getIpAddressType(ipString.substring(0, index)) == IpAddressType.IPv6) &&
                                    (subnet > 0) && (subnet <= 64)) {
                                validIps.add(ipString);
                            }
                        }
                    } else {
                        // A string with neither "-" nor "/" is kept only if IpAddressUtil accepts
                        // it as an address.
                        if ((IpAddressUtil.isValidIPAddress(ipString))) {
                            validIps.add(ipString);
                        }
                    }
                }
            } catch (Exception e) {
                logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                "validatePortSet: Error converting string to ip address : {}, Exception: {}",
                    ipString, e.getMessage());
            }
        }
        return validIps;
    }

    /**
     * Null or empty input gives an empty set. Ids that lifecycleManager cannot find are dropped
     * silently, and so are objects of any type outside the six listed. Duplicates collapse
     * according to the DTO's equals.
     */
    Set<ObjectInfoFlowFilterDto> validateContainers(List<ObjectInfoFlowFilterDto> containers)
    {
        Set<ObjectInfoFlowFilterDto> validContainers = new HashSet<ObjectInfoFlowFilterDto>();

        // Null is handled here, so the container setters can pass a value from a getter straight
        // through.
        if ((containers == null) || (containers.isEmpty()))
        {
            return validContainers;
        }

        for (ObjectInfoFlowFilterDto flowFilterDto : containers)
        {
            DomainObject object = null;
            // A container deleted since it was saved returns null here, so stale ids drop out of
            // the stored list on the next reload.
            object = lifecycleManager.findByIdentifier(flowFilterDto.getId());
            if (object == null) {
                continue;
            }

            // Only the container type is checked here. Which side it applies to is decided by the
            // calling setter: VM, vNIC, MAC set and IP set act in the source and destination
            // setters, and the two application kinds act in the service setter.
            switch (ObjectType.getContainerType(object.getObjectType().getName())) {
                case VIRTUAL_MACHINE: validContainers.add(flowFilterDto); break;
                case VNIC: validContainers.add(flowFilterDto); break;
                case MAC_SET: validContainers.add(flowFilterDto); break;
                case IP_SET: validContainers.add(flowFilterDto); break;
                case APPLICATION: validContainers.add(flowFilterDto); break;
                case APPLICATON_GROUP: validContainers.add(flowFilterDto); break;
                default: break;
            }
        }

        return validContainers;
    }

    @Transactional
    @Override
    public void setIgnoredFlowCollectionGlobally(Boolean isFlowCollectionEnabled) {
        try {
            // The store is written before the filter is changed. If the filter call throws, the
            // stored value is already written while the filter keeps its old value.
            DatabaseKeyValueStore.putProperty(modulename, IGNORE_FLOW_COLLECTION_GLOBAL, String.valueOf(isFlowCollectionEnabled));
            filter.setIsFlowCollectionEnabled(isFlowCollectionEnabled);
            if(isFlowCollectionEnabled) {
                long used = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
                long used2 = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
                logger.info("Flow Collection Engine started with memory increase of {} byte(s)", (used2 - used));
            }
        } catch(Exception e) {
            // The exception does not leave the method, so the caller sees a normal return and the
            // failure shows only in the log.
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "setIgnoredFlowCollectionGlobally: Error updating values in database: {}. Exception: {}",
                    String.valueOf(isFlowCollectionEnabled), e.getMessage());
        }
    }

    @Transactional
    @Override
    public void setIgnoredAllowedFlows(Boolean ignoreAllowedFlows) {
        try {
            // A null argument is stored as the string "null", which getIgnoredAllowedFlows later
            // reads back as false.
            DatabaseKeyValueStore.putProperty(modulename, IGNORE_ALLOWED_FLOWS, String.valueOf(ignoreAllowedFlows));
            filter.setIgnoreAllowedFlows(ignoreAllowedFlows);
        } catch(Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "setIgnoredAllowedFlows: Error updating values in database: {}. Exception: {}",
                    String.valueOf(ignoreAllowedFlows), e.getMessage());
        }
    }

    @Transactional
    @Override
    public void setIgnoredBlockedFlows(Boolean ignoreBlockedFlows) {
        try {
            DatabaseKeyValueStore.putProperty(modulename, IGNORE_BLOCKED_FLOWS, String.valueOf(ignoreBlockedFlows));
            filter.setIgnoreBlockedFlows(ignoreBlockedFlows);
        } catch(Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "setIgnoredBlockedFlows: Error updating values in database: {}. Exception: {}",
                    String.valueOf(ignoreBlockedFlows), e.getMessage());
        }
    }

    @Transactional
    @Override
    public void setIgnoredLayer2Flows(Boolean ignoreLayer2Flows) {
        try {
            DatabaseKeyValueStore.putProperty(modulename, IGNORE_LAYER2_FLOWS, String.valueOf(ignoreLayer2Flows));
            filter.setIgnoreLayer2Flows(ignoreLayer2Flows);
        } catch(Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "setIgnoredLayer2Flows: Error updating values in database: {}. Exception: {}",
                    String.valueOf(ignoreLayer2Flows), e.getMessage());
        }
    }

    /**
     * The validated, whitespace-free entries are stored in HashSet order. If none are valid,
     * StringUtils.join stores "" rather than null. The filter is only added to, never trimmed, so
     * replacing the set needs clearFlowFilter first, as initFlowConfig does.
     */
    @Transactional
    @Override
    public void setIgnoredPortSet(String portSetString) {
        try {

            // Null or "" gives an empty set, which validates to empty and stores "".
            Set<String> portSet = stringToSet(portSetString);

            Set<String> validatedPorts = validatePortSet(portSet);

            // The whole key is overwritten with the new list, while the filter below is only added
            // to.
            DatabaseKeyValueStore.putProperty(modulename, IGNORE_PORT_SET, StringUtils.join(validatedPorts, ","));

            // Ranges are passed on as strings such as "100-200", without being expanded into
            // single ports.
            for(Iterator<String> iter = validatedPorts.iterator(); iter.hasNext();) {
                String portNumber = iter.next();
                this.filter.addDestPortToFlowExclusion(portNumber);
            }
        } catch(Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "setIgnoredPortSet: Error updating values in database: {}. Exception: {}",
                    portSetString, e.getMessage());
        }
    }

    @Transactional
    @Override
    public void setIgnoredSourceIPSet(String ipSetString) {
        try {

            Set<String> portSet = stringToSet(ipSetString);

            // Each kept entry may be a single address, a CIDR block or an "a-b" range, and the
            // filter receives it in that string form.
            Set<String> validatedIps = validateIpSet(portSet);

            // Stored in HashSet order, so the read-back string may list entries in a different
            // order from the input.
            DatabaseKeyValueStore.putProperty(modulename, IGNORE_SOURCE_IP_SET, StringUtils.join(validatedIps, ","));

            for(Iterator<String> iter = validatedIps.iterator(); iter.hasNext();) {
                String ipAddresss = iter.next();
                this.filter.addSourceIpAddressToFlowExclusion(ipAddresss);
            }

        } catch(Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "setIgnoredSourceIPSet: Error updating values in database: {}. Exception: {}",
                    ipSetString, e.getMessage());
        }
    }

    @Transactional
    @Override
    public void setIgnoredDestIPSet(String ipSetString) {
        try {

            Set<String> portSet = stringToSet(ipSetString);

            Set<String> validatedIps = validateIpSet(portSet);

            // Same steps as the source IP setter, but with the destination key and destination
            // exclusion list.
            DatabaseKeyValueStore.putProperty(modulename, IGNORE_DEST_IP_SET, StringUtils.join(validatedIps, ","));

            for(Iterator<String> iter = validatedIps.iterator(); iter.hasNext();) {
                String ipAddresss = iter.next();
                this.filter.addDestIpAddressToFlowExclusion(ipAddresss);
            }

        } catch(Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "setIgnoredDestIPSet: Error updating values in database: {}. Exception: {}",
                    ipSetString, e.getMessage());
        }
    }

    // Use list of container IDs
    @Transactional
    @Override
    public void setIgnoredSourceContainers(List<ObjectInfoFlowFilterDto> srcContainerList) {
        // Exclusions are built from the members the container resolves to at this moment, not from
        // its id. Later membership changes take effect only when initFlowConfig runs again. A VM
        // is excluded by instance UUID and recorded in the container list by id. A vNIC uses its
        // UUID for both. MAC and IP sets add only their members. APPLICATION and APPLICATON_GROUP
        // entries pass validation and are stored, but add no exclusion here.
        try {

            // Ids that no longer resolve, or that resolve to other object types, are dropped here
            // and are never stored.
            Set<ObjectInfoFlowFilterDto> validatedSourceContainers = validateContainers(srcContainerList);

            if(validatedSourceContainers.isEmpty()) {
                // An empty result stores null, not "[]". The getter then returns null, and the key
                // counts as unset in the all-null check of setDefaultIgnoreSet.
                DatabaseKeyValueStore.putProperty(modulename, IGNORE_SOURCE_CONTAINER_LIST, null);
            } else {
                // The stored JSON reflects the validated set, not the caller's list, so duplicates
                // and stale ids are gone from it.
                DatabaseKeyValueStore.putProperty(modulename, IGNORE_SOURCE_CONTAINER_LIST, jsonMapper.writeValueAsString(validatedSourceContainers));
            }

            // An exception from any container goes to the outer catch and stops this loop. Later
            // containers then add nothing to the filter, even though the full validated list has
            // already been stored.
            for (ObjectInfoFlowFilterDto flowFilterDto : validatedSourceContainers)
            {
                DomainObject object = null;
                // The object is looked up again because validation kept only the DTO. A container
                // removed in between is skipped.
                object = lifecycleManager.findByIdentifier(flowFilterDto.getId());
                if (object == null) {
                    continue;
                }

                switch (ObjectType.getContainerType(object.getObjectType().getName())) {
                    case VIRTUAL_MACHINE:
                        // The cast relies on the container-type check just above.
                        VirtualMachine vm = (VirtualMachine)inventoryService.find(flowFilterDto.getId());

                        if(vm != null) {
                            // The filter gets the VM's instance UUID, while the excluded-container
                            // list gets its inventory id. The two identifiers differ, and code
                            // reading either list has to expect its own kind.
                            filter.addSourceVmToFlowExclusion(vm.getInstanceUuid());
                            filter.addToExcludedSourceContainers(vm.getId());
                        }
                    break;
                    case VNIC:
                        // A vNIC container may translate to several nodes. Each node's UUID is
                        // added to both the vNIC exclusion and the excluded-container list.
                        List<VnicNode> vnicNodes = translationService.translate(flowFilterDto.getId(), VnicNode.class);
                        for(VnicNode vnicNode : vnicNodes) {
                            String vnicId = vnicNode.getUuid();
                            filter.addSourceVnicToFlowExclusion(vnicId);
                            filter.addToExcludedSourceContainers(vnicId);
                        }
                    break;
                    case MAC_SET:
                      // Only the member MAC strings are excluded. The MAC set itself is not
                      // recorded in the excluded-container list.
                      List<MacNode> macNodes = translationService.translate(flowFilterDto.getId(), MacNode.class);
                      for(MacNode macNode : macNodes) {
                          String macAddress = macNode.getMacAddress();
                          filter.addSourceMacToFlowExclusion(macAddress);
                      }
                    break;
                    case IP_SET:
                        // Each IpNode can carry several addresses, so one IP set may add many
                        // source address exclusions.
                        List<IpNode> ipNodes = translationService.translate(flowFilterDto.getId(), IpNode.class);
                        for(IpNode ipNode : ipNodes) {
                            List<String> ipAddresses = ipNode.getIpAddresses();
                            for(String ipAddress : ipAddresses) {
                                filter.addSourceIpAddressToFlowExclusion(ipAddress);
                            }
                        }
                    break;
                    default: break;
                }
            }
        } catch(Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "setIgnoredSourceContainers: Error updating values in database: {}. Exception: {}",
                    srcContainerList == null ? "" : srcContainerList.toString(), e.getMessage());
        }
    }

    // Use list of container IDs
    @Transactional
    @Override
    public void setIgnoredDestinationContainers(List<ObjectInfoFlowFilterDto> dstContainerList) {
        try {

            // Mirrors the source setter, with every add going to the destination side of the
            // filter.
            Set<ObjectInfoFlowFilterDto> validatedDestContainers = validateContainers(dstContainerList);

            // As with the source list, an empty result stores null, so the default broadcast
            // container counts as removed once it is cleared.
            if(validatedDestContainers.isEmpty()) {
                DatabaseKeyValueStore.putProperty(modulename, IGNORE_DEST_CONTAINER_LIST, null);
            } else {
                DatabaseKeyValueStore.putProperty(modulename, IGNORE_DEST_CONTAINER_LIST,  jsonMapper.writeValueAsString(validatedDestContainers));
            }

            for (ObjectInfoFlowFilterDto flowFilterDto : validatedDestContainers)
            {
                DomainObject object = null;
                object = lifecycleManager.findByIdentifier(flowFilterDto.getId());
                if (object == null) {
                    continue;
                }

                switch (ObjectType.getContainerType(object.getObjectType().getName())) {
                    case VIRTUAL_MACHINE:
                        VirtualMachine vm = (VirtualMachine)inventoryService.find(flowFilterDto.getId());

                        if(vm != null) {
                            // The destination side follows the same split as the source side:
                            // instance UUID for the exclusion, inventory id for the container
                            // list.
                            filter.addDestVmToFlowExclusion(vm.getInstanceUuid());
                            filter.addToExcludedDestContainers(vm.getId());
                        }
                    break;
                    case VNIC:
                        List<VnicNode> vnicNodes = translationService.translate(flowFilterDto.getId(), VnicNode.class);
                        for(VnicNode vnicNode : vnicNodes) {
                            String vnicId = vnicNode.getUuid();
                            filter.addDestVnicToFlowExclusion(vnicId);
                            filter.addToExcludedDestContainers(vnicId);
                        }
                    break;
                    case MAC_SET:
                      List<MacNode> macNodes = translationService.translate(flowFilterDto.getId(), MacNode.class);
                      for(MacNode macNode : macNodes) {
                          String macAddress = macNode.getMacAddress();
                          // With the default settings this is where the broadcast MAC
                          // FF:FF:FF:FF:FF:FF becomes a destination exclusion.
                          filter.addDestMacToFlowExclusion(macAddress);
                      }
                    break;
                    case IP_SET:
                        List<IpNode> ipNodes = translationService.translate(flowFilterDto.getId(), IpNode.class);
                        for(IpNode ipNode : ipNodes) {
                            List<String> ipAddresses = ipNode.getIpAddresses();
                            for(String ipAddress : ipAddresses) {
                                filter.addDestIpAddressToFlowExclusion(ipAddress);
                            }
                        }
                    break;
                    default: break;
                }
            }
        } catch(Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "setIgnoredDestinationContainers: Error updating values in database: {}. Exception: {}",
                    dstContainerList == null ? "" : dstContainerList.toString(), e.getMessage());
        }
    }

    // Use list of container IDs
    @Transactional
    @Override
    public void setIgnoredServiceContainers(List<ObjectInfoFlowFilterDto> serviceContainerList) {
        // Only APPLICATION and APPLICATON_GROUP act here. Each transport element maps to one of
        // three exclusions. A PortSet gives a destination port with its protocol number. A layer-2
        // element gives an EtherType. Anything else gives a destination protocol. Numbers are
        // passed as decimal strings.
        try {

            // VM, vNIC, MAC set and IP set entries pass validation and are stored under the
            // service key, but the switch below gives them no exclusion.
            Set<ObjectInfoFlowFilterDto> validatedServiceContainers = validateContainers(serviceContainerList);

            if(validatedServiceContainers.isEmpty()) {
                DatabaseKeyValueStore.putProperty(modulename, IGNORE_SERVICE_CONTAINER_LIST, null);
            } else {
                DatabaseKeyValueStore.putProperty(modulename, IGNORE_SERVICE_CONTAINER_LIST, jsonMapper.writeValueAsString(validatedServiceContainers));
            }

            for (ObjectInfoFlowFilterDto flowFilterDto : validatedServiceContainers)
            {
                DomainObject object = null;
                Collection<TransportElement> l4ApplicationList = null;
                object = lifecycleManager.findByIdentifier(flowFilterDto.getId());
                if (object == null) {
                    continue;
                }

                switch (ObjectType.getContainerType(object.getObjectType().getName())) {
                    case APPLICATION:
                        // If get returns null, getElements throws, and the outer catch stops the
                        // loop for all remaining containers.
                        Application l4Application = applicationService.get(flowFilterDto.getId());

                        l4ApplicationList = l4Application.getElements();

                        for(TransportElement transportElement : l4ApplicationList) {
                            if(transportElement instanceof PortSet) {
                                // A PortSet without a port string excludes its whole protocol
                                // instead of a port.
                                if(((PortSet)transportElement).getPortString() != null) {
                                    // The port string and the protocol number are passed together,
                                    // so the port is excluded only for that protocol.
                                    filter.addDestPortToFlowExclusion(((PortSet)transportElement).getPortString(), 
                                        String.valueOf(transportElement.getProtocolNumber()));
                                } else {
                                    filter.addDestProtocolToFlowExclusion(String.valueOf(transportElement.getProtocolNumber()));
                                }
                            } else if(transportElement.isLayer2Protocol()) {
                                // The EtherType goes into the filter as a decimal string of the
                                // protocol number.
                                filter.addEtherTypeToFlowExclusion(String.valueOf(transportElement.getProtocolNumber()));
                            } else {
                                filter.addDestProtocolToFlowExclusion(String.valueOf(transportElement.getProtocolNumber()));
                            }
                        }
                    break;
                    case APPLICATON_GROUP:
                        // A group contributes its layer-3 elements and then its layer-2 elements.
                        // Both lists go through the same element mapping.
                        l4ApplicationList = applicationGroupService.getLayer3Applications(flowFilterDto.getId());

                        for(TransportElement transportElement : l4ApplicationList) {
                             if(transportElement instanceof PortSet) {
                                 if(((PortSet)transportElement).getPortString() != null) {
                                     filter.addDestPortToFlowExclusion(((PortSet)transportElement).getPortString(),
                                         String.valueOf(transportElement.getProtocolNumber()));
                                 } else {
                                     filter.addDestProtocolToFlowExclusion(String.valueOf(transportElement.getProtocolNumber()));
                                 }
                             } else if(transportElement.isLayer2Protocol()) {
                                 filter.addEtherTypeToFlowExclusion(String.valueOf(transportElement.getProtocolNumber()));
                             } else {
                                 filter.addDestProtocolToFlowExclusion(String.valueOf(transportElement.getProtocolNumber()));
                             }
                        }

                        // Layer-2 elements are mapped without the null port-string check used for
                        // the layer-3 list.
                        l4ApplicationList = applicationGroupService.getLayer2Applications(flowFilterDto.getId());

                        for(TransportElement transportElement : l4ApplicationList) {
                            if(transportElement instanceof PortSet) {
                                filter.addDestPortToFlowExclusion(((PortSet)transportElement).getPortString(),
                                    String.valueOf(transportElement.getProtocolNumber()));
                            } else if(transportElement.isLayer2Protocol()) {
                                filter.addEtherTypeToFlowExclusion(String.valueOf(transportElement.getProtocolNumber()));
                            } else {
                                filter.addDestProtocolToFlowExclusion(String.valueOf(transportElement.getProtocolNumber()));
                            }
                        }

                        break;
                    default: break;
               }
           }
        } catch(Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "setIgnoredServiceContainers: Error updating values in database: {}. Exception: {}",
                    serviceContainerList == null ? "" : serviceContainerList.toString(), e.getMessage());
        }
    }

    /**
     * This scans every MAC set under "globalroot-0" and returns the first exact, case-sensitive
     * name match, or null if there is none.
     */
    @Transactional
    private MACSet getMACSetByName(String name) {
        // Lists every MAC set in the scope on each call, so the cost grows with the number of MAC
        // sets.
        List<MACSet> macsetList = macSetService.list("globalroot-0");

        for(MACSet macset : macsetList) {
            // The match is exact and case-sensitive, and the first match wins when several sets
            // share the name.
            if(macset.getName().equals(name)) {
                return macset;
            }
        }
        return null;
    }

    /**
     * An existing set with this name is reused, so repeated startups do not create duplicates. A
     * new set holds only FF:FF:FF:FF:FF:FF and is marked hidden, facade-hidden and read-only. On
     * failure this returns null, and setDefaultIgnoreSet then stores no default destination
     * container.
     */
    private MACSet createBroadcastMacSet() {
        MACSet broadcastMacSet = getMACSetByName(BROADCAST_MAC_SET);
        if(broadcastMacSet == null) {
            broadcastMacSet = new MACSet();
            broadcastMacSet.setName(BROADCAST_MAC_SET);
            MACAddress broadcastMac = new MACAddress("FF:FF:FF:FF:FF:FF");
            // The new set holds this one address only, so it excludes nothing but broadcast
            // traffic.
            broadcastMacSet.add(broadcastMac);

            try {
                // The attributes are added with the id returned by create. If any step throws,
                // null is returned even though the set may already exist, and the next start finds
                // it by name.
                String objectId = macSetService.create(broadcastMacSet, "globalroot-0");
                extendedAttributeService.addExtendedAttribute(objectId, "isHidden", "true");
                extendedAttributeService.addExtendedAttribute(objectId, "facadeHidden", "true");
                // Setting system data as read_only
                extendedAttributeService.addExtendedAttribute(objectId, "isReadOnly", "true");
            } catch (Exception e) {
                logger.info("createBroadcastMacSet Error: Exception: {}", e.getMessage());
                return null;
            }
        }
        return broadcastMacSet;
    }

    @SetSecurityContext(role = "system_write")
    private void setDefaultIgnoreSet() {
        Boolean isFlowCollectionEnabled = false;
        Boolean ignoreAllowedFlows = false;
        Boolean ignoreBlockedFlows = false;
        Boolean ignoreLayer2Flows = false;
        String portSet = new String("137,138");
        String destIpSet = new String("255.255.255.255,224.0.0.0/24");

        // Ten keys are read so that the all-null test below can tell a fresh store from one that
        // has any saved setting.
        String isFlowCollectionEnabledString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_FLOW_COLLECTION_GLOBAL);
        String ignoreAllowedFlowsString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_ALLOWED_FLOWS);
        String ignoreBlockedFlowsString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_BLOCKED_FLOWS);
        String ignoreLayer2FlowsString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_LAYER2_FLOWS);
        String portSetString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_PORT_SET);
        String sourceIpSetString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_SOURCE_IP_SET);
        String destIpSetString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_DEST_IP_SET);
        String ignoreSourceContainerListString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_SOURCE_CONTAINER_LIST);
        String ignoreDestContainerListString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_DEST_CONTAINER_LIST);
        String ignoreServiceContainerListString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_SERVICE_CONTAINER_LIST);

        // Only null counts as absent. An empty string stored by an earlier setter counts as
        // configured.
        if(isFlowCollectionEnabledString == null && ignoreAllowedFlowsString == null && ignoreBlockedFlowsString == null &&
            ignoreLayer2FlowsString == null && portSetString == null && sourceIpSetString == null && destIpSetString == null && 
            ignoreSourceContainerListString == null && ignoreDestContainerListString == null && ignoreServiceContainerListString == null) {
            logger.debug("Setting default flow values");
        } else {
            return;
        }

        // Created or found before the lock is taken, so the lookup and creation do not run while
        // the filter is held.
        MACSet broadcastMacSet = createBroadcastMacSet();
        List<ObjectInfoFlowFilterDto> destinationContainerList = new ArrayList<ObjectInfoFlowFilterDto>();
        if (broadcastMacSet != null) {
            ObjectInfoFlowFilterDto destinationContainerObject = new ObjectInfoFlowFilterDto();
            // The id comes from the MAC set object, so the DTO resolves through lifecycleManager
            // during validation.
            destinationContainerObject.setId(broadcastMacSet.getObjectId());
            destinationContainerObject.setName(broadcastMacSet.getName());
            destinationContainerObject.setType(broadcastMacSet.getObjectType().getName());
            destinationContainerList.add(destinationContainerObject);
        }

        // The default values are written under the flow lock, so readers never see them half
        // applied.
        synchronized(getFlowLock()) {
            /* Initialize default ignore value in db */
            setIgnoredFlowCollectionGlobally(isFlowCollectionEnabled);
            // Source IP set, source containers and service containers are not written here, so
            // those keys stay absent until something sets them.
            setIgnoredAllowedFlows(ignoreAllowedFlows);
            setIgnoredBlockedFlows(ignoreBlockedFlows);
            setIgnoredLayer2Flows(ignoreLayer2Flows);
            setIgnoredPortSet(portSet);
            setIgnoredDestIPSet(destIpSet);
            // A list that is still empty because the MAC set could not be made stores null for the
            // destination-container key.
            setIgnoredDestinationContainers(destinationContainerList);
        }
    }

    /**
     * Inverse of fromStringToIP: each key goes through FlowUtil.getIpAddress, and "/prefix" is
     * appended unless the prefix is 32, so 8 gives "addr/8" and 32 gives just "addr".
     */
    private Set<String> fromIPToString(Map<Long, Integer> ipMap) {
        Set<String> ipSetString = new HashSet<String>();
        String ipAddr = new String();
        Integer ipSubnetNumber = 0;
        for(Long ip : ipMap.keySet()) {
            ipAddr = FlowUtil.getIpAddress(ip);
            ipSubnetNumber = ipMap.get(ip);
            if(ipSubnetNumber != 32) {
                ipAddr = ipAddr + "/" + ipSubnetNumber;
                ipSetString.add(ipAddr);
            } else {
                ipSetString.add(ipAddr);
            }
        }
        return ipSetString;
    }

    /**
     * Each long value goes through FlowUtil.getMacString, and values that give the same string
     * collapse in the set.
     */
    private Set<String> fromMACToString(Set<Long> macSet) {
        Set<String> macSetString = new HashSet<String>();
        for(Long mac : macSet) {
            macSetString.add(FlowUtil.getMacString(mac));
        }
        return macSetString;
    }

    /**
     * This returns the raw stored string. It is null if the key was never written and "" if it was
     * written with no valid entries.
     */
    @Override
    public String getIgnoredPortSet() {
        // Get values from database
        String portSetString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_PORT_SET);
        return portSetString;
    }

    @Override
    public Boolean getIgnoredFlowCollectionGlobally() {
        // Null is returned as false explicitly. Any other value is true only for "true" in any
        // letter case.
        String isflowCollectionEnabledString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_FLOW_COLLECTION_GLOBAL);
        if(isflowCollectionEnabledString == null) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf(isflowCollectionEnabledString);
    }

    @Override
    public Boolean getIgnoredAllowedFlows() {
        String ignoreAllowedFlowsString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_ALLOWED_FLOWS);
        // Boolean.valueOf gives false for null and for any string other than "true" in any case,
        // so a missing key reads as false.
        return Boolean.valueOf(ignoreAllowedFlowsString);
    }

    @Override
    public Boolean getIgnoredBlockedFlows() {
        String ignoreBlockedFlowsString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_BLOCKED_FLOWS);
        return Boolean.valueOf(ignoreBlockedFlowsString);
    }

    @Override
    public Boolean getIgnoredLayer2Flows() {
        String ignoreLayer2FlowsString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_LAYER2_FLOWS);
        return Boolean.valueOf(ignoreLayer2FlowsString);
    }

    @Override
    public String getIgnoredSourceIPSet() {
        // Get values from database
        String sourceIpSetString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_SOURCE_IP_SET);
        return sourceIpSetString;
    }

    @Override
    public String getIgnoredDestIPSet() {
        // Get values from database
        String destIpSetString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_DEST_IP_SET);
        return destIpSetString;
    }

    /**
     * This returns null when the key is absent, when null was stored, or when the JSON cannot be
     * parsed. A parse failure is only logged.
     */
    @Override
    public List<ObjectInfoFlowFilterDto> getIgnoredSourceContainers() {
        // Get values from database
        List<ObjectInfoFlowFilterDto> sourceContainerList = null;
        String sourceContainerListString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_SOURCE_CONTAINER_LIST);
        if(sourceContainerListString != null) {
            try {
                // Reads back the JSON array that the setter wrote from its HashSet, so the list
                // order need not match the order originally submitted.
                sourceContainerList = jsonMapper.readValue(sourceContainerListString, new TypeReference<List<ObjectInfoFlowFilterDto>>(){});
            } catch(Exception e) {
                logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "getIgnoredSourceContainers: Error converting json string: {} to object. Exception: {}",
                    sourceContainerListString, e.getMessage());
            }
        }
        return sourceContainerList;
    }

    @Override
    public List<ObjectInfoFlowFilterDto> getIgnoredDestinationContainers() {
        // Get values from database
        List<ObjectInfoFlowFilterDto> destContainerList = null;
        String destContainerListString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_DEST_CONTAINER_LIST);
        if(destContainerListString != null) {
            try {
                destContainerList = jsonMapper.readValue(destContainerListString, new TypeReference<List<ObjectInfoFlowFilterDto>>(){});
            } catch(Exception e) {
                logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), 
                    "getIgnoredDestinationContainers: Error converting json string: {} to object. Exception: {}",
                    destContainerListString, e.getMessage());
            }
        }
        return destContainerList;
    }

    @Override
    public List<ObjectInfoFlowFilterDto> getIgnoredServiceContainers() {
        // Get values from database
        List<ObjectInfoFlowFilterDto> serviceContainerList = null;
        String serviceContainerListString = DatabaseKeyValueStore.getProperty(modulename, IGNORE_SERVICE_CONTAINER_LIST);
        if(serviceContainerListString != null) {
            try {
                // Same read-back as the other container getters, for the service key.
                serviceContainerList = jsonMapper.readValue(serviceContainerListString, new TypeReference<List<ObjectInfoFlowFilterDto>>(){});
            } catch(Exception e) {
                logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), 
                    "getIgnoredDestinationContainers: Error converting json string: {} to object. Exception: {}",
                    serviceContainerListString, e.getMessage());
            }
        }
        return serviceContainerList;
    }

    @Override
    public long deleteFlowsForContext(String contextId) {
        return 0L;
    }

    @Override
    public FlowFilter getFlowFilter() {
        // The live instance is returned, not a copy, so changes made by callers affect collection
        // at once.
        return filter;
    }

    /**
     * The lock is the filter itself. Code that synchronizes on it is excluded from
     * initFlowConfig's reload block and from the default writes in setDefaultIgnoreSet. The
     * individual setters take no lock of their own.
     */
    @Override
    public Object getFlowLock() {
        return filter;
    }

    /**
     * This throws ObjectNotFoundException if the vNIC is missing. A missing parent VM is only
     * logged, and the record is still added with the parent id as the VM name.
     */
    @Transactional
    @Override
    public void addVnicInfo(String vnicId) {
        // Looked up by id and class, so an id that belongs to another kind of object is treated as
        // missing.
        Vnic vNic = inventoryService.find(vnicId, Vnic.class);
        if(vNic == null) {
            logger.debug("Unable to find Vnic object for id: {}", vnicId);
            throw new ObjectNotFoundException(vnicId);
        }

        // The cast assumes a vNIC's parent entity is a VirtualMachine.
        VirtualMachine vm = (VirtualMachine)vNic.getParentManagedEntity();
        if(vm == null) {
            logger.debug("Unable to find VirtualMachine object for id: {}", vNic.getParentId());
        }

        FlowVnicInfo vnicInfo = new FlowVnicInfo();
        vnicInfo.setVnicUuid(vnicId);
        if(vm != null) {
            vnicInfo.setVmName(vm.getName());
        } else {
            vnicInfo.setVmName(vNic.getParentId());
        }
        // The row stores the vNIC id given by the caller together with either the VM name or,
        // failing that, the parent id.
        dao.addVnic(vnicInfo);
    }

    /**
     * This throws ObjectNotFoundException when no record exists for the id.
     */
    @Transactional
    @Override
    public void removeVnicInfo(String vnicId) {
        // Throws rather than returning quietly, so removing the same vNIC twice fails the second
        // time.
        FlowVnicInfo vnicinfo = dao.getVnicInfo(vnicId);
        if(vnicinfo == null) {
            logger.debug("Unable to find VnicInfo object for id: {}", vnicId);
            throw new ObjectNotFoundException(vnicId);
        }
        dao.removeVnic(vnicinfo);
    }

    @Transactional
    @Override
    public FlowVnicInfo getVnicInfo(String vnicId) {
        // Returns null when no row exists, unlike removeVnicInfo, which throws in that case.
        return dao.getVnicInfo(vnicId);
    }

    @Override
    public boolean isFlowEnabled() {
        // Reads the in-memory flag, not the store, so it follows the filter even when a setter
        // failed after writing the store.
        return filter.getIsFlowCollectionEnabled();
    }

    @Override
    public int getCollectionInterval() {
        // Set by the @Value expression, in minutes.
        return collectionInterval;
    }

    @Override
    public int getMaxFlowMessageSize() {
        // Defaults to 2000 unless the JVM system property firewall.flow.maxFlowsPerMessage gives a
        // number.
        return maxFlows;
    }

    @Transactional(readOnly = true)
    @Override
    public long getFlowCount() {
        // Both counts are read in one read-only transaction, so they come from the same
        // transactional context.
        Long activeFlowCount = dao.getActiveFlowCount();
        Long completedFlowCount = dao.getCompletedFlowCount();
        // A null count from the DAO counts as 0, and the result is active plus completed flows.
        long totalFlowCount = (activeFlowCount == null ? 0 : activeFlowCount) + (completedFlowCount == null ? 0 : completedFlowCount); 
        return totalFlowCount;
    }

    // Bodies run by the around closures of this type; each runs the method in source form.
    static final void setDefaultIgnoreSet_aroundBody0(FlowCollectionServiceImpl ajc$this, FlowCollectionServiceImpl target, JoinPoint thisJoinPoint) {
        // This one calls the method on target rather than on ajc$this, and thisJoinPoint is not
        // read.
        target.setDefaultIgnoreSet();
    }

    /**
     * Each of these static methods calls the same-named instance method on ajc$this with its
     * arguments and returns its result, if any.
     */
    static final void setIgnoredFlowCollectionGlobally_aroundBody2(FlowCollectionServiceImpl ajc$this, Boolean a0) {
        ajc$this.setIgnoredFlowCollectionGlobally(a0);
    }

    static final void setIgnoredAllowedFlows_aroundBody4(FlowCollectionServiceImpl ajc$this, Boolean a0) {
        ajc$this.setIgnoredAllowedFlows(a0);
    }

    static final void setIgnoredBlockedFlows_aroundBody6(FlowCollectionServiceImpl ajc$this, Boolean a0) {
        ajc$this.setIgnoredBlockedFlows(a0);
    }

    static final void setIgnoredLayer2Flows_aroundBody8(FlowCollectionServiceImpl ajc$this, Boolean a0) {
        ajc$this.setIgnoredLayer2Flows(a0);
    }

    static final void setIgnoredPortSet_aroundBody10(FlowCollectionServiceImpl ajc$this, String a0) {
        ajc$this.setIgnoredPortSet(a0);
    }

    static final void setIgnoredSourceIPSet_aroundBody12(FlowCollectionServiceImpl ajc$this, String a0) {
        ajc$this.setIgnoredSourceIPSet(a0);
    }

    static final void setIgnoredDestIPSet_aroundBody14(FlowCollectionServiceImpl ajc$this, String a0) {
        ajc$this.setIgnoredDestIPSet(a0);
    }

    static final void setIgnoredSourceContainers_aroundBody16(FlowCollectionServiceImpl ajc$this, List<ObjectInfoFlowFilterDto> a0) {
        ajc$this.setIgnoredSourceContainers(a0);
    }

    static final void setIgnoredDestinationContainers_aroundBody18(FlowCollectionServiceImpl ajc$this, List<ObjectInfoFlowFilterDto> a0) {
        ajc$this.setIgnoredDestinationContainers(a0);
    }

    static final void setIgnoredServiceContainers_aroundBody20(FlowCollectionServiceImpl ajc$this, List<ObjectInfoFlowFilterDto> a0) {
        ajc$this.setIgnoredServiceContainers(a0);
    }

    static final MACSet getMACSetByName_aroundBody22(FlowCollectionServiceImpl ajc$this, String a0) {
        return ajc$this.getMACSetByName(a0);
    }

    /**
     * Unlike _aroundBody0, this variant calls setDefaultIgnoreSet on ajc$this.
     */
    static final void setDefaultIgnoreSet_aroundBody24(FlowCollectionServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        ajc$this.setDefaultIgnoreSet();
    }

    static final void addVnicInfo_aroundBody26(FlowCollectionServiceImpl ajc$this, String a0) {
        ajc$this.addVnicInfo(a0);
    }

    static final void removeVnicInfo_aroundBody28(FlowCollectionServiceImpl ajc$this, String a0) {
        ajc$this.removeVnicInfo(a0);
    }

    static final FlowVnicInfo getVnicInfo_aroundBody30(FlowCollectionServiceImpl ajc$this, String a0) {
        return ajc$this.getVnicInfo(a0);
    }

    /**
     * Returns the combined active and completed count from getFlowCount unchanged.
     */
    static final long getFlowCount_aroundBody32(FlowCollectionServiceImpl ajc$this) {
        return ajc$this.getFlowCount();
    }
}
