/*
 * Filters firewall rules by source, destination, attribute and service criteria, then rebuilds
 * section lists that hold only the matching rules. Each public method calls getFilteredRules. For
 * a source or a destination, getFilteredRules expands the match value into container ids through
 * security groups, the VM inventory or IP translation, and asks the DAO for rule ids that
 * reference those containers. It keeps the rule ids that match both sides, narrows them by simple
 * attributes and then by service, and loads the rules. The surviving rules are grouped by section
 * id into copies of the caller's sections. The only state is the injected collaborators, so calls
 * need no particular order.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.model.FilterServiceObjectInfo;
import com.vmware.vshield.firewall.model.FirewallFilter;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.FirewallFilteringService;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.applicationgroup.service.ApplicationGroupService;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.VimObject;
import com.vmware.vshield.vsm.ip.utils.IPAddress;
import com.vmware.vshield.vsm.ip.utils.IPObject;
import com.vmware.vshield.vsm.ip.utils.IPObjectFactory;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FirewallFilteringServiceImpl implements FirewallFilteringService {
    private static final Logger log = Logger
            .getLogger();

    /**
     * Source of rule ids and rule rows; every narrowing step after container expansion is a query
     * against it.
     */
    @Autowired
    private FirewallDao dao;

    /**
     * Maps an IpNode or VmNode to the objects of a requested class that contain it.
     */
    @Autowired
    private TranslationService translationService;

    @Autowired
    private ApplicationService applicationService;
    
    @Autowired
    private ApplicationGroupService applicationGroupService;

    @Autowired
    private SecurityGroupService securityGroupService;

    @Autowired
    private InventoryService inventoryService;

    private Set<Long> getMatchingCompositeRules(String matchStr, Type type,
            Boolean source) {
        Set<Long> ruleIds = new HashSet<Long>();
        if (!(IpAddressUtil.isValidIPAddress(matchStr) || IpAddressUtil
                .isValidSubnet(matchStr) || IpAddressUtil
                .isValidIPRange(matchStr))) {
            throw new InvalidParameterException();
        }

        // The list always has one element, so the outer loop below runs exactly once.
        List<IPObject> matchIpList = new ArrayList<IPObject>();
        matchIpList.add(IPObjectFactory.create(matchStr));

        // The delimiter characters are handed to the DAO as patterns; which rows they select is
        // decided by the DAO query.
        List<String> patternList = new ArrayList<String>();
        patternList.add(",");
        patternList.add("-");
        patternList.add("/");
        patternList.add(".");
        patternList.add(":");

        List<Object[]> ruleValueList = new ArrayList<Object[]>();
        // Each returned row is read below as a Long rule id at index 0 and the address string at
        // index 1.
        if (source) {
            ruleValueList.addAll(dao.getSourcesLikePattern(patternList, type));
        } else {
            ruleValueList.addAll(dao.getDestinationsLikePattern(patternList,
                    type));
        }

        log.debug("Number of Rules with delimiters: {}", new Object[] { ruleValueList.size() });

        for (IPObject match : matchIpList) {
            for (Object[] rv : ruleValueList) {
                Long ruleId = (Long) rv[0];
                String value = (String) rv[1];
                // A rule can appear in several rows, so a rule that has already matched is not
                // scanned again.
                if (ruleIds.contains(ruleId)) {
                    continue;
                }
                // Entries that are not valid addresses, such as object ids, fail the check below
                // and are skipped silently.
                String[] addressValues = value.replaceAll("\\s", "")
                        .split(",");
                for (String addressStr : addressValues) {
                    if (IpAddressUtil.isValidIPAddress(addressStr)
                            || IpAddressUtil.isValidSubnet(addressStr)
                            || IpAddressUtil.isValidIPRange(addressStr)) {
                        IPObject ruleValue = IPObjectFactory.create(addressStr);
                        // Whichever side is CIDR is reduced to its network address, and that
                        // address calls overlapsWith on the other side. When neither side is CIDR,
                        // the rule value is compared directly with the match.
                        if (match.isCidr()) {
                            IPAddress m = ((IPAddress) match)
                                    .getNetworkAddress();
                            if (ruleValue.isCidr()) {
                                IPAddress r = ((IPAddress) ruleValue)
                                        .getNetworkAddress();
                                if (m.overlapsWith(r)) {
                                    ruleIds.add(ruleId);
                                    // The break ends the scan of this row's entries once one entry
                                    // overlaps.
                                    break;
                                }
                            } else {
                                if (m.overlapsWith(ruleValue)) {
                                    ruleIds.add(ruleId);
                                    break;
                                }
                            }
                        } else {
                            if (ruleValue.isCidr()) {
                                IPAddress r = ((IPAddress) ruleValue)
                                        .getNetworkAddress();
                                if (r.overlapsWith(match)) {
                                    ruleIds.add(ruleId);
                                    break;
                                }
                            } else {
                                if (ruleValue.overlapsWith(match)) {
                                    ruleIds.add(ruleId);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        return ruleIds;
    }

    /**
     * Collects the object ids of IP sets, security groups, VIM objects and virtual wires that the
     * translation service reports for one address. A null lookup result counts as empty, and the
     * set collapses ids found by more than one lookup.
     */
    private Set<String> getTranslatedContainersForIP(String matchAddr) {
        Set<String> containerList = new HashSet<String>();
        IpNode ipNode = new IpNode();
        ipNode.setIpAddresses(Arrays.asList(matchAddr));

        // Get translated IpSets
        log.info("Getting translated containers for {}", matchAddr);
        Set<IPSet> ipSets = translationService.lookup(ipNode, IPSet.class);
        if (ipSets != null) {
            for (IPSet ipSet : ipSets) {
                containerList.add(ipSet.getObjectId());
            }
        }
        log.debug("Number of translated ipsets: {}", (ipSets != null) ? ipSets
                .size() : 0);

        // Get SecurityGroups
        Set<SecurityGroup> sgs = translationService.lookup(ipNode,
                SecurityGroup.class);
        if (sgs != null) {
            for (SecurityGroup sg : sgs) {
                containerList.add(sg.getObjectId());
            }
        }
        log.debug("Number of translated SGs: {}", (sgs != null) ? sgs.size()
                : 0);

        // Get VIM objects
        Set<VimObject> vims = translationService.lookup(ipNode, VimObject.class);
        if (vims != null) {
            for (VimObject vim : vims) {
                containerList.add(vim.getObjectId());
            }
        }
        log.debug("Number of translated VIM objects: {}",
                (vims != null) ? vims.size() : 0);

        // Get VirtualWires
        Set<VirtualWire> vWires = translationService.lookup(ipNode,
                VirtualWire.class);
        if (vWires != null) {
            for (VirtualWire vWire : vWires) {
                containerList.add(vWire.getObjectId());
            }
        }
        log.debug("Number of translated vwires: {}",
                (vWires != null) ? vWires.size() : 0);

        log.info("Number of translated containers: {}", containerList.size());
        return containerList;
    }

    /**
     * Like the IP variant but keyed by VM id. It throws ObjectNotFoundException when the inventory
     * has no such VM, and it does no IP set lookup.
     */
    private Set<String> getTranslatedContainersForVM(String matchAddr) {
        Set<String> containerList = new HashSet<String>();

        log.info("Getting translated containers for {}", matchAddr);
        VirtualMachine vm = (VirtualMachine) inventoryService.find(matchAddr,
                VimObjectTypeBinding.VIRTUAL_MACHINE);
        if (vm == null) {
            throw new ObjectNotFoundException(matchAddr);
        }

        // Get Vnics
        for (Vnic vnic : vm.getVnics()) {
            // Each vNIC id and its portgroup id are treated as containers, so rules applied to the
            // VM's NICs or portgroups also match.
            containerList.add(vnic.getId());
            containerList.add(vnic.getPortgroupId());
        }

        VmNode vmNode = new VmNode();
        vmNode.setVmId(matchAddr);

        // Get SecurityGroups
        Set<SecurityGroup> sgs = translationService.lookup(vmNode,
                SecurityGroup.class);
        if (sgs != null) {
            for (SecurityGroup sg : sgs) {
                containerList.add(sg.getObjectId());
            }
        }
        log.debug("Number of translated SGs: {}", (sgs != null) ? sgs.size()
                : 0);

        // Get VIM objects
        Set<VimObject> vims = translationService.lookup(vmNode,
                VimObject.class);
        if (vims != null) {
            for (VimObject vim : vims) {
                containerList.add(vim.getObjectId());
            }
        }
        log.debug("Number of translated VIM objects: {}",
                (vims != null) ? vims.size() : 0);

        // Get VirtualWires
        Set<VirtualWire> vWires = translationService.lookup(vmNode,
                VirtualWire.class);
        if (vWires != null) {
            for (VirtualWire vWire : vWires) {
                containerList.add(vWire.getObjectId());
            }
        }
        log.debug("Number of translated vwires: {}",
                (vWires != null) ? vWires.size() : 0);

        log.info("Number of translated containers: {}", containerList.size());
        return containerList;
    }

    /**
     * For each application id, appends the ids of the application groups the group service returns
     * for it. Input order is kept and duplicates are not removed.
     */
    private List<String> getApplicationGroupIds(List<String> applicationIds) {
    	List<String> appGroupIdList = new ArrayList<String>();
    	
    	for (String appId : applicationIds) {
            Set<ApplicationGroup> appGroups = applicationGroupService.getApplicationGroups(appId);
            for (ApplicationGroup ag : appGroups) {
            	appGroupIdList.add(ag.getObjectId());
            }
    	}
    	
    	return appGroupIdList;
    }

    /**
     * Narrows ruleIdList in place to rules using the filtered service and returns that same list.
     * A null service or an empty list returns the input untouched. A service with a value is used
     * as a direct id. Otherwise applications matching its port and protocol are gathered from both
     * root scopes. In both cases the groups containing those services are added before the DAO
     * lookup.
     */
    private List<Long> getRulesForService(List<Long> ruleIdList,
            FilterServiceObjectInfo service) {

        if (service == null || ruleIdList.isEmpty()) {
            return ruleIdList;
        }

        List<String> serviceIdList = new ArrayList<String>();

        if (service.getValue() == null || service.getValue().isEmpty()) {
            // Get applications for each scope and protocol and port
            Set<Application> applications = getApplicationsForPortProtocol(
                    "globalroot-0", service);
            applications.addAll(getApplicationsForPortProtocol(
                    "universalroot-0", service));

            for (Application app : applications) {
                serviceIdList.add(app.getObjectId());
            }
        } else {
            serviceIdList.add(service.getValue());
        }

        // getApplicationGroupIds builds its own list first, so adding its result to serviceIdList
        // does not change the list while it is being iterated.
        serviceIdList.addAll(getApplicationGroupIds(serviceIdList));

        List<Long> ruleIds = dao.getRuleIdsForService(serviceIdList, ruleIdList);
        Set<Long> ruleSet = new HashSet<Long>(ruleIds);

        // Only a null value, not an empty string, also checks the port and protocol entries stored
        // inline on each candidate rule, and that check loads every candidate rule.
        if (service.getValue() == null) {
            List<FirewallRule> ruleList = dao.getRulesForIds(ruleIdList);

            for (FirewallRule rule : ruleList) {
                Set<ServiceObjectInfo> ruleServices = rule.getServices();
                if (ruleServices != null) {
                    if (isServicePresent(service, ruleServices)) {
                        ruleSet.add(rule.getId());
                    }
                }
            }
        }

        // retainAll mutates the list the caller passed in. Here that list comes from the DAO in
        // getFilteredRules.
        ruleIdList.retainAll(ruleSet);
        return ruleIdList;
    }

    /**
     * Keeps only the rule services that have no value, meaning inline port and protocol entries
     * rather than references to service objects, and passes them to checkPortProtocols.
     */
    private Boolean isServicePresent(FilterServiceObjectInfo filterService,
            Set<ServiceObjectInfo> ruleServices) {
        Collection<ServiceObjectInfo> portProtocolObjects = new ArrayList<ServiceObjectInfo>();
        for (ServiceObjectInfo ruleService : ruleServices) {
            if (ruleService.getValue() == null) {
                portProtocolObjects.add(ruleService);
            }
        }

        return checkPortProtocols(filterService, portProtocolObjects);
    }

    /**
     * Picks a lookup in this order: appGuid (also using the source port), then protocol with
     * destination port, then protocol alone, then port alone. With none of these it returns an
     * empty set. The protocol number is passed as a decimal string; for example, protocol 6 with
     * port "443" calls findByProtocolAndPortForScope("6", "443", scope).
     */
    private Set<Application> getApplicationsForPortProtocol(String scope,
            FilterServiceObjectInfo filterService) {
        Set<Application> applicationList = new HashSet<Application>();
        String port = filterService.getDestinationPort();
        Integer protocol = filterService.getProtocol();
        String appGuid = filterService.getAppGuid();
        String srcPort = filterService.getSourcePort();
        
        String protocolName = protocol != null ? String.valueOf(protocol) : null;

        if (appGuid != null) {
            applicationList.addAll(applicationService
                    .findByAppGuidProtocolNameAndPortForScope(appGuid, protocolName, srcPort, port, scope));
        } else {
            if (protocol != null && port != null) {
                applicationList.addAll(applicationService
                        .findByProtocolAndPortForScope(
                                String.valueOf(protocol), port, scope));
            } else if (protocol != null) {
                applicationList.addAll(applicationService
                        .findByProtocolForScope(String.valueOf(protocol), scope));
            } else if (port != null) {
                applicationList.addAll(applicationService.findByPortForScope(
                        port, scope));
            }
        }
        
        for (Application app : applicationList) {
        	log.debug("app {}" , app.getObjectId());
        }

        return applicationList;
    }

    /**
     * Returns true when any rule service satisfies every criterion the filter supplies. Returns
     * false when the filter supplies no protocol, no subprotocol and no ports. Ports are comma
     * lists compared as exact strings, and the filter's ports must be a subset of the rule's. For
     * example, a filter of "80,443" matches a rule of "80,443,8080", while "80" does not match
     * "80-90".
     */
    private boolean checkPortProtocols(ServiceObjectInfo filterService,
            Collection<ServiceObjectInfo> ruleServices) {
        Set<String> sourcePorts = null;
        if (filterService.getSourcePort() != null) {
            sourcePorts = new HashSet<String>(Arrays.asList(filterService
                    .getSourcePort().split(",")));
        }

        Set<String> destPorts = null;
        if (filterService.getDestinationPort() != null) {
            destPorts = new HashSet<String>(Arrays.asList(filterService
                    .getDestinationPort().split(",")));
        }

        Integer protocol = filterService.getProtocol();

        Integer subProtocol = filterService.getSubProtocol();

        Integer icmpCode = filterService.getIcmpCode();

        if (protocol == null && subProtocol == null
                && ((sourcePorts == null || sourcePorts.isEmpty())
                && (destPorts == null || destPorts.isEmpty()))) {
            return false;
        }

        for (ServiceObjectInfo s : ruleServices) {
            Boolean protocolMatch = false;
            Boolean subProtocolMatch = false;
            Boolean srcPortMatch = false;
            Boolean dstPortMatch = false;

            // A rule service without a protocol leaves protocolMatch false, so it cannot match a
            // filter that gives a protocol.
            if (protocol != null && s.getProtocol() != null) {
                if (s.getProtocol().equals(protocol)) {
                    protocolMatch = true;
                } else {
                    continue;
                }
            }
            
            // Here a missing subprotocol or ICMP code on the rule acts as a wildcard. The ICMP
            // code is only compared when the filter gives a subprotocol.
            if (subProtocol != null) {
                if (s.getSubProtocol() != null
                        && !s.getSubProtocol().equals(subProtocol)) {
                    continue;
                }

                if (icmpCode != null && s.getIcmpCode() != null
                        && !s.getIcmpCode().equals(icmpCode)) {
                    continue;
                }

                subProtocolMatch = true;
            }
            
            if (sourcePorts != null && !sourcePorts.isEmpty()) {
                // A rule service with no source port counts as matching any requested source
                // ports; the destination check below works the same way.
                if (s.getSourcePort() != null) {
                    Set<String> sPorts = new HashSet<String>(Arrays.asList(s
                            .getSourcePort().split(",")));
                    if (!sPorts.containsAll(sourcePorts)) {
                        continue;
                    }
                }
                srcPortMatch = true;
            }

            if (destPorts != null && !destPorts.isEmpty()) {
                if (s.getDestinationPort() != null) {
                    Set<String> dPorts = new HashSet<String>(Arrays.asList(s
                            .getDestinationPort().split(",")));
                    if (!dPorts.containsAll(destPorts)) {
                        continue;
                    }
                }
                dstPortMatch = true;
            }

            // Each flag must be true exactly when the filter supplied that criterion. A criterion
            // the filter left out must stay unmatched, and one it supplied must have matched.
            if (!(protocol != null ^ protocolMatch)) {
                if (!(subProtocol != null ^ subProtocolMatch)) {
                    if (!(sourcePorts != null ^ srcPortMatch)) {
                        if (!(destPorts != null ^ dstPortMatch)) {
                            return true;
                        }
                    }
                }
            }

        }
        return false;
    }

    /**
     * Returns rule ids whose source (isSource true) or destination references filterMatch or any
     * container derived from it. The match itself is always the first container. Security group
     * and DirectoryGroup matches add the groups returned by the security group service. VM matches
     * add translated VM containers. Anything else is treated as an address and also scans
     * composite address strings.
     */
    private Set<Long> getRulesForSourceDest(String filterMatch,
            String filterType, Boolean isSource, Type type, Long sectionId) {
        List<String> containers = new ArrayList<String>();
        Set<Long> ruleIds = new HashSet<Long>();

        if (filterMatch == null || filterMatch.isEmpty()) {
            // Do nothing. Will get all the matching rules
        } else {
            containers.add(filterMatch);

            if (filterType.equalsIgnoreCase(ObjectType.SECURITY_GROUP
                    .toString())
                    || filterType.equalsIgnoreCase("DirectoryGroup")) {
                Collection<SecurityGroup> sgs = securityGroupService
                        .getSecurityGroups(filterMatch, true);
                for (SecurityGroup sg : sgs) {
                    containers.add(sg.getObjectId());
                    log.debug("Adding {} as parent of {}", sg.getObjectId(),
                            filterMatch);
                }
            } else if (filterType
                    .equalsIgnoreCase(ObjectType.VIRTUAL_MACHINE.toString())) {
                containers.addAll(getTranslatedContainersForVM(filterMatch
                        .trim()));
            } else {
                // Handle composite rules here in addition to IPSets
                containers.addAll(getTranslatedContainersForIP(filterMatch
                        .trim()));
                // The composite scan gets the untrimmed filterMatch, while translation gets the
                // trimmed value. An invalid address throws InvalidParameterException from the scan
                // after translation has already run.
                ruleIds.addAll(getMatchingCompositeRules(filterMatch, type,
                        isSource));
            }
        }

        if (isSource) {
            ruleIds.addAll(dao.getRuleIdsForSources(containers, type, sectionId));
        } else {
            ruleIds.addAll(dao.getRuleIdsForDestinations(containers, type, sectionId));
        }
        return ruleIds;
    }

    /**
     * Only LAYER3 and L3REDIRECT are filtered; any other type logs a message and returns an empty
     * list.
     */
    private List<FirewallRule> getFilteredRules(String contextId,
            FirewallFilter filterParams, Type type) {
        List<FirewallRule> filteredRules = new ArrayList<FirewallRule>();

        switch (type) {
        case LAYER3:
        case L3REDIRECT:
            Set<Long> sourceRuleIds = getRulesForSourceDest(
                    filterParams.getSource(), filterParams.getSourceType(),
                    true, type, filterParams.getSectionId());
            log.info("Number of Source Rule Ids: {}", sourceRuleIds.size());

            Set<Long> destinationRuleIds = getRulesForSourceDest(
                    filterParams.getDestination(),
                    filterParams.getDestinationType(), false, type, filterParams.getSectionId());
            log.info("Number of Destination Rule Ids: {}",
                    destinationRuleIds.size());

            // A rule must match both the source and the destination filter, so the source id set
            // is reduced to the intersection.
            sourceRuleIds.retainAll(destinationRuleIds);
            log.info("Number of common Rule Ids: {}", sourceRuleIds.size());

            // Get all filter parameters
            Map<String, String> filterMap = new HashMap<String, String>();
            if (filterParams.getAction() != null
                    && !filterParams.getAction().isEmpty()) {
                filterMap.put("action", filterParams.getAction());
            }

            if (filterParams.getComment() != null
                    && !filterParams.getComment().isEmpty()) {
                filterMap.put("comment", filterParams.getComment());
            }

            if (filterParams.getName() != null
                    && !filterParams.getName().isEmpty()) {
                filterMap.put("name", filterParams.getName());
            }

            if (filterParams.getSiProfile() != null
                    && !filterParams.getSiProfile().isEmpty()) {
                filterMap.put("siProfile", filterParams.getSiProfile());
            }

            if (filterParams.getEnable() != null
                    && !filterParams.getEnable().isEmpty()) {
                // Boolean.valueOf is true only for "true", ignoring case, so enable "true" is
                // stored as disabled "false" and any other text as disabled "true".
                boolean value = Boolean.valueOf(filterParams.getEnable());
                filterMap.put("disabled", String.valueOf(!value));
            }
            if (filterParams.getLogging() != null
                    && !filterParams.getLogging().isEmpty()) {
                filterMap.put("logging", filterParams.getLogging());
            }
            if (filterParams.getTag() != null
                    && !filterParams.getTag().isEmpty()) {
                filterMap.put("tag", filterParams.getTag());
            }
            if (filterParams.getSectionName() != null
                    && !filterParams.getSectionName().isEmpty()) {
                filterMap.put("sectionName", filterParams.getSectionName());
            }
            
            List<Long> ruleList = dao.getRuleIdsForFilter(filterMap, sourceRuleIds);

            FilterServiceObjectInfo service = filterParams.getService();
            // The DAO result list is handed over and narrowed in place by getRulesForService.
            ruleList = getRulesForService(ruleList, service);

            // Get the requested rule, or all filtered rules
            if (filterParams.getRuleId() != 0) {
                if (!ruleList.contains(filterParams.getRuleId())) {
                    return filteredRules;
                }
                filteredRules.add(dao.getFirewallRule(filterParams
                        .getRuleId()));
            } else {
                filteredRules.addAll(dao.getRulesForIds(ruleList));
                log.info("Total number of filtered rules: {}", filteredRules.size());
            }
            break;
        default:
            log.info("Rule filtering not supported for type {}",
                    type.toString());
            break;
        }
        return filteredRules;
    }

    /**
     * Copies the section header fields and ids into a new Layer3 section so that adding filtered
     * rules leaves the caller's section unchanged. Rules are not copied.
     */
    private FirewallSectionLayer3 cloneSection(FirewallSectionLayer3 dbSection) {
        FirewallSectionLayer3 cloneSection = new FirewallSectionLayer3(dbSection.getName(),
                dbSection.getDescription(), dbSection.getType().toString(),
                dbSection.getPosition(), dbSection.isTcpStrict(),
                dbSection.isStateless(), dbSection.isUseSid());

        cloneSection.setTimestamp(dbSection.getTimestamp());
        cloneSection.setContextId(dbSection.getContextId());
        cloneSection.setGenerationNumber(dbSection.getGenerationNumber());
        cloneSection.setId(dbSection.getId());
        cloneSection.setGlobalId(dbSection.getGlobalId());
        cloneSection.setManagedBy(dbSection.getManagedBy());
        return cloneSection;
    }

    /**
     * Groups the filtered Layer3 rules into copies of their sections, matched by section id.
     * Sections with no matching rule are left out, and rules whose section is not in
     * dbLayer3Sections are dropped. The result order comes from a HashMap, not from the input
     * list.
     */
    @Override
    public List<FirewallSectionLayer3> getFilteredLayer3Sections(
            String contextId, List<FirewallSectionLayer3> dbLayer3Sections,
            FirewallFilter filterParams) {
        List<FirewallSectionLayer3> layer3Sections = new ArrayList<FirewallSectionLayer3>();
        List<FirewallRule> layer3Rules = new ArrayList<FirewallRule>();
        layer3Rules.addAll(getFilteredRules(contextId, filterParams, Type.LAYER3));

        if (!layer3Rules.isEmpty() && !dbLayer3Sections.isEmpty()) {
            Map<Long, FirewallSectionLayer3> sectionsMap = new HashMap<Long, FirewallSectionLayer3>();
            for (FirewallRule rule : layer3Rules) {
                FirewallSectionLayer3 section = null;
                // The first rule of a section finds it by linear search and creates the copy.
                // Later rules reuse the copy from the map, so rules keep the order the DAO
                // returned them in.
                if (!sectionsMap.containsKey(rule.getSection().getId())) {
                    for (FirewallSectionLayer3 dbSection : dbLayer3Sections) {
                        if (dbSection.getId().equals(rule.getSection().getId())) {
                            section = cloneSection(dbSection);
                            section.addRule(rule);
                            sectionsMap.put(dbSection.getId(), section);
                            break;
                        }
                    }
                } else {
                    section = sectionsMap.get(rule.getSection().getId());
                    section.addRule(rule);
                }
            }
            layer3Sections.addAll(sectionsMap.values());
        }

        return layer3Sections;
    }

    /**
     * Same copy as the Layer3 variant for redirect sections, except that the global id is not
     * carried over.
     */
    private FirewallSectionLayer3Redirect cloneSection(
            FirewallSectionLayer3Redirect dbSection) {
        FirewallSectionLayer3Redirect cloneSection = new FirewallSectionLayer3Redirect(
                dbSection.getName(), dbSection.getDescription(), dbSection
                        .getType().toString(),
                dbSection.getPosition(), dbSection.isTcpStrict(),
                dbSection.isStateless(), dbSection.isUseSid());

        cloneSection.setTimestamp(dbSection.getTimestamp());
        cloneSection.setContextId(dbSection.getContextId());
        cloneSection.setGenerationNumber(dbSection.getGenerationNumber());
        cloneSection.setId(dbSection.getId());
        cloneSection.setManagedBy(dbSection.getManagedBy());
        return cloneSection;
    }

    /**
     * Redirect counterpart of getFilteredLayer3Sections, with the same grouping by section id,
     * dropping of unmatched rules and HashMap ordering.
     */
    @Override
    public List<FirewallSectionLayer3Redirect> getFilteredLayer3RedirectSections(
            String contextId,
            List<FirewallSectionLayer3Redirect> dbLayer3RedirectSections,
            FirewallFilter filterParams) {
        List<FirewallSectionLayer3Redirect> layer3RedirectSections = new ArrayList<FirewallSectionLayer3Redirect>();
        List<FirewallRule> layer3RedirectRules = new ArrayList<FirewallRule>();
        layer3RedirectRules.addAll(getFilteredRules(contextId, filterParams, Type.L3REDIRECT));

        if (!layer3RedirectRules.isEmpty() && !dbLayer3RedirectSections.isEmpty()) {
            Map<Long, FirewallSectionLayer3Redirect> sectionsMap = new HashMap<Long, FirewallSectionLayer3Redirect>();
            for (FirewallRule rule : layer3RedirectRules) {
                FirewallSectionLayer3Redirect section = null;
                // One lookup per section id; a rule whose section is absent leaves nothing in the
                // map, so the search repeats for each such rule.
                if (!sectionsMap.containsKey(rule.getSection().getId())) {
                    for (FirewallSectionLayer3Redirect dbSection : dbLayer3RedirectSections) {
                        if (dbSection.getId().equals(rule.getSection().getId())) {
                            section = cloneSection(dbSection);
                            section.addRule(rule);
                            sectionsMap.put(dbSection.getId(), section);
                            break;
                        }
                    }
                } else {
                    section = sectionsMap.get(rule.getSection().getId());
                    section.addRule(rule);
                }
            }
            layer3RedirectSections.addAll(sectionsMap.values());
        }

        return layer3RedirectSections;
    }
}
