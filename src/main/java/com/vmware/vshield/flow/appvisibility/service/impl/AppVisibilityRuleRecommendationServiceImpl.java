/*
 * Turns the traffic flows that an application-visibility session saw hitting default firewall
 * rules into recommended ALLOW rules. It also manages the IP sets, security groups and services it
 * creates for those rules. computeRecommendedRules has the flow DAO group flows into a raw-service
 * leg and a resolved-service leg, then builds one rule per group. Each rule's sources and
 * destinations are merged into one IP set, security group or address per address kind, and its
 * applied-to list comes from the VMs the session monitors. Every created object is temporal and
 * recorded as a per-session rule container, and a RuleRecommendationCache in the recommendation
 * context lets groups with equal member sets reuse one object. The finished rules are serialized
 * and saved for the session; publishRecommendedContainers later makes only the referenced
 * containers permanent, and deleteSession hands unpublished ones to a cleanup task before dropping
 * all container records.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.draft.protobuf.FirewallRulesProtobuf;
import com.vmware.vshield.firewall.dto.AppliedToListDto;
import com.vmware.vshield.firewall.dto.FirewallDestinationsDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallServicesDto;
import com.vmware.vshield.firewall.dto.FirewallSourcesDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.DestinationObjectInfo;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.firewall.model.SourceObjectInfo;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.flow.appvisibility.dao.AppVisibilityFlowDao;
import com.vmware.vshield.flow.appvisibility.dao.AppVisibilityRuleRecommendationDao;
import com.vmware.vshield.flow.appvisibility.facade.AppVisibilityRulesFacade;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityContainer;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowObjectType;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityMonitorObj;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRecommendationType;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRuleContainer;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRules;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySession;
import com.vmware.vshield.flow.appvisibility.model.RuleRecommendationServiceObject;
import com.vmware.vshield.flow.appvisibility.service.AppVisibilityRulesService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityRuleRecommendationService;
import com.vmware.vshield.flow.appvisibility.tasks.AppVisibilityRuleRecommendationCleanupTask;
import com.vmware.vshield.flow.collection.service.AppVisibilityAppGuidService;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.applicationgroup.service.ApplicationGroupService;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.ipset.service.IPSetService;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.IPAddress;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.model.L7Application;
import com.vmware.vshield.vsm.model.PortSet;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * No mutable state lives in fields: apart from static constants, every field is an injected
 * collaborator, so per-computation state such as the cache travels in the context object passed
 * between the private methods.
 */
@Service
public class AppVisibilityRuleRecommendationServiceImpl implements
        IAppVisibilityRuleRecommendationService {

    @Autowired
    ApplicationService appService;

    @Autowired
    private ApplicationGroupService appGroupService;

    @Autowired
    AppVisibilityRulesFacade facade;

    @Autowired
    IPSetService ipSetService;

    @Autowired
    private SecurityGroupService securityGroupService;

    @Autowired
    private AppVisibilityAppGuidService appVisibilityAppGuidService;

    @Autowired
    private AppVisibilityServiceImpl appVisibilityService;

    @Autowired
    private AppVisibilityRulesService appVisibilityRulesService;

    /**
     * Groups a session's flows by service and fills the source, destination, service-container and
     * flow-id maps that the two rule-computation legs iterate.
     */
    @Autowired
    private AppVisibilityFlowDao flowDao;

    /**
     * Supplies the running recommendation id appended to every generated name and stores, reads
     * and deletes the per-session container records.
     */
    @Autowired
    private AppVisibilityRuleRecommendationDao dao;

    /**
     * Used both to find the default rules a session's flows hit and to switch the persistence
     * session's auto flush mode while publishing.
     */
    @Autowired
    private FirewallDao fwDao;

    /**
     * Resolves security groups and application groups by identifier when expanding the containers
     * that published rules reference.
     */
    @Autowired
    private LifecycleManager lifeCycleManager;

    /**
     * Maps monitored vnic ids to VM nodes and looks up VMs by id when building applied-to lists.
     */
    @Autowired
    private InventoryService inventoryService;

    private static Logger logger = Logger.getLogger();

    /**
     * Name prefixes for generated objects; each is followed by dao.getNextRecommendationId(), so
     * if the dao hands out 42 the IP set is named NSX_Recommended_IPSet_42, and every created
     * object or rule consumes one id.
     */
    static final String ARM_RECOMMENDED_IPSET_PREFIX = "NSX_Recommended_IPSet_";
    static final String ARM_RECOMMENDED_SECURITYGROUP_PREFIX = "NSX_Recommended_SG_";
    static final String ARM_RECOMMENDED_RULE_PREFIX = "NSX_Recommended_Rule_";
    static final String ARM_RECOMMENDED_SERVICE_PREFIX = "NSX_Recommended_Service_";
    /**
     * Tag stamped on every recommended rule in both computation legs.
     */
    static final String ARM_RECOMMENDED_RULE_TAG = "NSX_RECOMMENDED";
    /**
     * Key read, and written when absent, under the DFW_APPLICATION_RULE_MANAGER namespace by
     * isFirewallRuleRecommendationEnabled.
     */
    private static final String RULE_RECOMMENDATION_SERVICE_ENABLED_KEY = "RuleRecommendationServiceEnabled";

    /**
     * Returns an IP set holding the values of the given containers, reusing the one the cache
     * finds for that value set. On a miss it creates a new temporal IP set, reads it back and
     * registers it in the cache under the same value set, so later groups with equal members reuse
     * it. It also records the IP set as a recommended container of the session. Any failure in
     * these steps is logged and rethrown as an AppBaseException with the IP-set create-failed
     * code.
     */
    @Transactional
    private IPSet checkAndUpdateIPSetCache(List<AppVisibilityContainer> ipContainers,
            String scope, final Long sessionId, final RuleRecommendationCache cache) {
        Set<String> rawIps = new HashSet<String>();
        for (AppVisibilityContainer ipContainer : ipContainers) {
            rawIps.add(ipContainer.getValue());
        }

        // A cache hit returns before anything is created or recorded, so a member set already
        // handled in this run consumes no recommendation id.
        IPSet ipSet = cache.lookupIPSet(rawIps);
        if (ipSet != null) {
            return ipSet;
        }

        String ipSetId = null;
        try {
            ipSetId = createIPSet(rawIps, scope);
            logger.info("created new ipset {} members {}", ipSetId, rawIps);
            // Re-reads the stored IP set by id so the returned object and the cache entry carry
            // the name, object id and scope that callers put into flow containers.
            IPSet ipsetCreated = ipSetService.get(ipSetId);
            cache.addIPSet(ipsetCreated, rawIps);
            // Recording the container is what lets publishRecommendedContainers and deleteSession
            // find this IP set later through the container records.
            saveRecommendedContainer(sessionId, ipsetCreated.getName(),
                    AppVisibilityFlowObjectType.IP_SET.toString(), ipSetId, scope);
            return ipsetCreated;
        } catch (Exception e) {
            logger.error(ErrorCode.APPVISIBILITY_RULE_RECOMMENDATION_IPSET_CREATE_FAILED.getId(),
                    "Failed to create ipSet for session: {}" + sessionId);
            throw new AppBaseException(
                    ErrorCode.APPVISIBILITY_RULE_RECOMMENDATION_IPSET_CREATE_FAILED);
        }

    }

    /**
     * Security-group counterpart of checkAndUpdateIPSetCache: member values, VM ids in both
     * callers, are collapsed into a set and looked up in the cache. On a miss a temporal group is
     * created with those members, registered in the cache and recorded as a recommended container
     * of the session. Failures surface as an AppBaseException with the security-group
     * create-failed code. computeRecommendedAppliedTo depends on the cache registration made here,
     * since it reads group members back from the cache by object id.
     */
    @Transactional
    private SecurityGroup checkAndUpdateSGCache(List<AppVisibilityContainer> sgMembers,
            String scope, final Long sessionId, final RuleRecommendationCache cache) {

        Set<String> memberValues = new HashSet<String>();
        for (AppVisibilityContainer sgMember : sgMembers) {
            memberValues.add(sgMember.getValue());
        }

        SecurityGroup sg = cache.lookupSecurityGroup(memberValues);
        if (sg != null) {
            return sg;
        }

        String sgId = null;
        try {
            sgId = createSGForMembers(memberValues, scope);
            logger.info("created new sg {} members {}", sgId, memberValues);
            SecurityGroup sgCreated = securityGroupService.get(sgId);
            cache.addSecurityGroup(sgCreated, memberValues);
            saveRecommendedContainer(sessionId, sgCreated.getName(),
                    AppVisibilityFlowObjectType.SECURITY_GROUP.toString(), sgId, scope);
            return sgCreated;
        } catch (Exception e) {
            logger.error(ErrorCode.APPVISIBILITY_RULE_RECOMMENDATION_SG_CREATE_FAILED.getId(),
                    "Failed to create security group for session: " + sessionId);
            throw new AppBaseException(
                    ErrorCode.APPVISIBILITY_RULE_RECOMMENDATION_SG_CREATE_FAILED);
        }
    }

    /**
     * Resolves the GUID numbers of the TFTP, FTP, DCERPC and Oracle applications anew on every
     * call; createL7Application keeps the destination port only for applications in this list.
     */
    private List<Integer> getALGAppGuids() {

        List<Integer> l7AppGuids = new ArrayList<Integer>();
        l7AppGuids.add(appVisibilityAppGuidService.getGuidNumber("APP_TFTP"));
        l7AppGuids.add(appVisibilityAppGuidService.getGuidNumber("APP_FTP"));
        l7AppGuids.add(appVisibilityAppGuidService.getGuidNumber("APP_DCERPC"));
        l7AppGuids.add(appVisibilityAppGuidService.getGuidNumber("APP_ORACLE"));
        return l7AppGuids;
    }

    /**
     * Builds a temporal service with a single L7 application entry for the given app GUID, creates
     * it in the scope and returns the new object's id as a string. The transport protocol name is
     * filled in only when the layer-3 lookup yields a protocol whose transport protocol has a
     * name; otherwise only the protocol number is set.
     */
    @Transactional
    private String createL7Application(Integer protocol, Integer destPort, Integer subProtocol,
            Integer appGuid, String scope) {
        Application service;
        service = new Application();
        service.setTemporal(true);
        service.setName(ARM_RECOMMENDED_SERVICE_PREFIX + dao.getNextRecommendationId());

        L7Application l7Application = new L7Application(appGuid);
        l7Application.setProtocolNumber(protocol);
        ApplicationProtocol l3Protocol = appService.getLayer3ApplicationProtocol(protocol);
        if (l3Protocol != null && l3Protocol.getTransportProtocol() != null
                && l3Protocol.getTransportProtocol().getName() != null) {
            l7Application.setProtocolName(l3Protocol.getTransportProtocol().getName());
        }
        // The GUID is looked up by its decimal string form, so GUID 7 is passed as "7".
        ApplicationProtocol appProtocol = appService.getApplicationByAppGuid(appGuid.toString());
        l7Application.setProtocol(appProtocol);

        // Set port if the app is ALG application as port can be changed in new
        // connections
        if (destPort != null && getALGAppGuids().contains(appGuid)) {
            l7Application.setPortString(destPort.toString());
        }
        service.add(l7Application);
        return appService.create(service, scope).toString();

    }

    /**
     * Chooses the service shape: a GUID other than the one registered for APP_INVALID is handed to
     * createL7Application, while the APP_INVALID GUID produces a temporal port-set service built
     * from the layer-3 protocol and the destination port. In the port-set branch destPort must be
     * non-null, because its string form becomes the port entry; port 443 yields a port string of
     * "443".
     */
    @Transactional
    private String createApplication(Integer protocol, Integer destPort, Integer subProtocol,
            Integer appGuid, String scope) {

        if (appVisibilityAppGuidService.getGuidNumber("APP_INVALID") != appGuid) {
            return createL7Application(protocol, destPort, subProtocol, appGuid, scope);
        }

        Application service;
        service = new Application();
        service.setTemporal(true);
        service.setName(ARM_RECOMMENDED_SERVICE_PREFIX + dao.getNextRecommendationId());

        // Only the layer-3 protocol is looked up on this branch; no application GUID is attached
        // to the service.
        ApplicationProtocol appProtocol = appService.getLayer3ApplicationProtocol(protocol);
        service.add(new PortSet(appProtocol, destPort.toString(), null));
        return appService.create(service, scope);
    }

    /**
     * Creates a temporal, empty security group named with the next recommendation id, then adds
     * the member values to it; the add call needs the identifier that only the create call
     * returns, so the two cannot be swapped.
     */
    @Transactional
    private String createSGForMembers(Set<String> members, String scope) {
        SecurityGroup sg = new SecurityGroup();
        sg.setTemporal(true);
        String sgName = ARM_RECOMMENDED_SECURITYGROUP_PREFIX + dao.getNextRecommendationId();
        sg.setName(sgName);
        String sgIdentifier = securityGroupService.create(sg, scope);
        securityGroupService.add(sgIdentifier, members);
        return sgIdentifier;
    }

    /**
     * Creates a temporal IP set with one IPAddress entry per raw address string and returns the
     * identifier from the create call.
     */
    @Transactional
    private String createIPSet(Set<String> rawIps, String scope) {

        IPSet ipset = new IPSet();
        ipset.setTemporal(true);

        String name = ARM_RECOMMENDED_IPSET_PREFIX + dao.getNextRecommendationId();
        ipset.setName(name);

        for (String ip : rawIps) {
            ipset.add(new IPAddress(ip));
        }
        String ipSetId = ipSetService.create(ipset, scope);

        return ipSetId;
    }

    /*
     * This method consolidates all flow containers belonging to flow source or
     * destination group If there are atleast 2 ip addresses/vm nodes, we
     * create/fetch recommended ipset or security group and add to the input
     * containers list.
     */
    private void consolidateFlowSourceDestContainers(List<AppVisibilityContainer> flowContainers,
            Long sessionId, RuleRecommendationCache cache, String scope) {
        // One bucket per container kind that can be merged; each bucket becomes at most one
        // container in the rebuilt list.
        List<AppVisibilityContainer> rawIpv4Set = new ArrayList<AppVisibilityContainer>();
        List<AppVisibilityContainer> rawIpv6Set = new ArrayList<AppVisibilityContainer>();
        List<AppVisibilityContainer> vmIds = new ArrayList<AppVisibilityContainer>();

        Iterator<AppVisibilityContainer> itr = flowContainers.iterator();

        // Remove all flow containers, keeping ipv4 address, ipv6 address and
        // vm containers in separate lists
        while (itr.hasNext()) {
            AppVisibilityContainer flowContainer = itr.next();
            if (AppVisibilityFlowObjectType.IPV4ADDRESS.toString().equals(flowContainer.getType())) {
                rawIpv4Set.add(flowContainer);
            } else if (AppVisibilityFlowObjectType.IPV6ADDRESS.toString().equals(
                    flowContainer.getType())) {
                rawIpv6Set.add(flowContainer);
            } else if (AppVisibilityFlowObjectType.VIRTUAL_MACHINE.toString().equals(
                    flowContainer.getType())) {
                vmIds.add(flowContainer);
            }
            // Every entry is removed, including types outside the three buckets, so containers of
            // any other type are absent from the list when this method returns.
            itr.remove();
        }

        if (rawIpv4Set.size() > 1) {
            // Create or fetch ip set with these flow source IPs
            IPSet ipSet = checkAndUpdateIPSetCache(rawIpv4Set, scope, sessionId, cache);
            flowContainers.add(new AppVisibilityContainer(ipSet.getName(), ipSet.getObjectId(),
                    AppVisibilityFlowObjectType.IP_SET.toString(), true, "universalroot-0"
                            .equals(ipSet.getScope())));
        } else if (rawIpv4Set.size() == 1) {
            // A lone address is re-added as a plain address container named IPAddress rather than
            // wrapped in an IP set, with the universal flag false.
            flowContainers.add(new AppVisibilityContainer("IPAddress", rawIpv4Set.iterator().next()
                    .getValue(), AppVisibilityFlowObjectType.IPV4ADDRESS.toString(), true, false));
        }

        // IPv6 addresses get an IP set of their own and never share one with IPv4 addresses from
        // the same list.
        if (rawIpv6Set.size() > 1) {

            IPSet ipSet = checkAndUpdateIPSetCache(rawIpv6Set, scope, sessionId, cache);
            flowContainers.add(new AppVisibilityContainer(ipSet.getName(), ipSet.getObjectId(),
                    AppVisibilityFlowObjectType.IP_SET.toString(), true, "universalroot-0"
                            .equals(ipSet.getScope())));
        } else if (rawIpv6Set.size() == 1) {
            flowContainers.add(new AppVisibilityContainer("IPAddress", rawIpv6Set.iterator().next()
                    .getValue(), AppVisibilityFlowObjectType.IPV6ADDRESS.toString(), true, false));
        }

        // Two or more VMs are replaced by one security group whose members are the VM ids; with
        // exactly one, the VM keeps its own name and id.
        if (vmIds.size() > 1) {
            SecurityGroup sg = checkAndUpdateSGCache(vmIds, scope, sessionId, cache);
            flowContainers.add(new AppVisibilityContainer(sg.getName(), sg.getObjectId(),
                    AppVisibilityFlowObjectType.SECURITY_GROUP.toString(), true, "universalroot-0"
                            .equals(sg.getScope())));
        } else if (vmIds.size() == 1) {
            // Only one vm, add it back as it is.
            flowContainers.add(new AppVisibilityContainer(vmIds.iterator().next().getName(), vmIds
                    .iterator().next().getValue(), AppVisibilityFlowObjectType.VIRTUAL_MACHINE
                    .toString(), true, false));
        }
    }

    /*
     * Collect all vnic ids that are monitoring the session and return
     * corresponding vm security group.
     */
    private SecurityGroup getRecommendedAppliedToSG(Long sessionId, RuleRecommendationCache cache,
            String scope) {

        AppVisibilitySession session = appVisibilityService.getSession(sessionId);

        // An unknown session id is logged and rejected with InvalidValueException before any
        // inventory lookup.
        if (session == null) {
            logger.error(ErrorCode.APPVISIBILITY_INVALID_SESSIONID.getId(), "Invalid session: {} "
                    + sessionId);
            throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
        }

        List<String> vnicIds = new ArrayList<String>();
        for (AppVisibilityMonitorObj monitor : session.getMonitorList()) {
            // Monitor value holds the vnic id
            vnicIds.add(monitor.getValue());
        }

        List<AppVisibilityContainer> members = new ArrayList<AppVisibilityContainer>();
        // A null result from the inventory leaves members empty, so the group is then requested
        // for an empty member set.
        Collection<VmNode> vms = inventoryService.getVmNodesByVnicIds(vnicIds);
        if (vms != null) {
            for (VmNode vm : vms) {
                AppVisibilityContainer container = new AppVisibilityContainer(vm.getVmName(),
                        vm.getVmId(), AppVisibilityFlowObjectType.VIRTUAL_MACHINE.toString(), true,
                        false);

                members.add(container);
            }
        }
        return checkAndUpdateSGCache(members, scope, sessionId, cache);

    }

    /**
     * Returns an empty set for null or empty sources without touching the cache. Otherwise the
     * list is consolidated in place, so the caller's list afterwards holds the merged containers,
     * and these are converted into source entries bound to the given rule.
     */
    private Set<SourceObjectInfo> computeRecommendedSources(List<AppVisibilityContainer> flowSources,
            AppVisibilityRuleRecommendationContext recommendationContext, FirewallRule rule) {
        if (flowSources == null || flowSources.isEmpty()) {
            return Collections.emptySet();
        }

        // Merge same type of source flows into one/none.
        consolidateFlowSourceDestContainers(flowSources, recommendationContext.getSessionId(),
                recommendationContext.getCache(), recommendationContext.getRecommendationScope());
        logger.debug("Consolidated Flow sources {}", flowSources);

        FirewallContainerConverter converter = new FirewallContainerConverter();
        return converter.convertToFirewallSourceContainers(flowSources, rule);
    }

    /**
     * Destination counterpart of computeRecommendedSources, with the same in-place consolidation
     * of the caller's list and the same empty result for null or empty input.
     */
    private Set<DestinationObjectInfo> computeRecommendedDestinations(
            List<AppVisibilityContainer> flowDest,
            AppVisibilityRuleRecommendationContext recommendationContext, FirewallRule rule) {
        if (flowDest == null || flowDest.isEmpty()) {
            return Collections.emptySet();
        }
        // Merge same type of destination flows into one/none.
        consolidateFlowSourceDestContainers(flowDest, recommendationContext.getSessionId(),
                recommendationContext.getCache(), recommendationContext.getRecommendationScope());
        logger.debug("Consolidated Flow dest {}", flowDest);
        FirewallContainerConverter converter = new FirewallContainerConverter();

        return converter.convertToFirewallDestinationContainers(flowDest, rule);
    }

    /**
     * Creates a new service object for the flow's protocol, destination port and sub-protocol,
     * passing the APP_INVALID GUID that createApplication checks for to choose its port-set
     * branch. The new service, already recorded as a session container, is wrapped in a single
     * APPLICATION container and converted into the rule's service set. Unlike sources and
     * destinations, no cache is consulted, so each raw-service rule gets its own service object.
     */
    private Set<ServiceObjectInfo> computeRecommendedServices(RuleRecommendationServiceObject objList,
            AppVisibilityRuleRecommendationContext recommendationContext, FirewallRule rule) {

        RuleRecommendationServiceObject service = objList;
        Application app = createRecommendedApplication(recommendationContext.getSessionId(),
                service.getProtocol(), service.getDestPort(), service.getSubProtocol(),
                appVisibilityAppGuidService.getGuidNumber("APP_INVALID"),
                recommendationContext.getRecommendationScope());
        FirewallContainerConverter converter = new FirewallContainerConverter();
        return converter.convertToFirewallServiceContainers(Arrays
                .asList(new AppVisibilityContainer[] { new AppVisibilityContainer(app.getName(),
                        app.getObjectId(), AppVisibilityFlowObjectType.APPLICATION.toString(), true,
                        "universalroot-0".equals(app.getScope())) }), rule);
    }

    /**
     * Builds the applied-to list from the security group of the session's monitored VMs. It then
     * adds each VM named in the rule's sources or destinations, directly or as a member of a
     * source or destination group, that is not already in that session group. Sources and
     * destinations must already be set on the rule, since they are read here. Example: session
     * group members vm-1 and vm-2, source group members vm-2 and vm-3, and destination VM vm-4
     * give the session group plus vm-3 and vm-4.
     */
    private Set<AppliedToObjectInfo> computeRecommendedAppliedTo(
            AppVisibilityRuleRecommendationContext recommendationContext, FirewallRule rule) {
        Set<AppliedToObjectInfo> appliedToList = new HashSet<AppliedToObjectInfo>();
        RuleRecommendationCache cache = recommendationContext.getCache();

        // Collect vm nodes related to session. These will be applied to list of
        // recommended rule.
        SecurityGroup appliedToSg = getRecommendedAppliedToSG(
                recommendationContext.getSessionId(), cache,
                recommendationContext.getRecommendationScope());
        appliedToList.add(new AppliedToObjectInfo(appliedToSg.getName(),
                ObjectType.SECURITY_GROUP.toString(), appliedToSg.getObjectId(), true, rule));

        // Members are read back from the cache by object id, so they are the member values that
        // checkAndUpdateSGCache registered for that group.
        Set<String> appliedToVmIds = cache.getSecurityGroupMembers(appliedToSg.getObjectId());
        Set<String> srcDestVMIds = new HashSet<String>();

        for (SourceObjectInfo source : rule.getSources()) {
            if (source.getObjectType().equals(ObjectType.VIRTUAL_MACHINE)) {
                srcDestVMIds.add(source.getValue());
            } else if (source.getObjectType().equals(ObjectType.SECURITY_GROUP)) {
                srcDestVMIds.addAll(cache.getSecurityGroupMembers(source.getValue()));
            }
        }

        for (DestinationObjectInfo dest : rule.getDestinations()) {
            if (dest.getObjectType().equals(ObjectType.VIRTUAL_MACHINE)) {
                srcDestVMIds.add(dest.getValue());
            } else if (dest.getObjectType().equals(ObjectType.SECURITY_GROUP)) {
                srcDestVMIds.addAll(cache.getSecurityGroupMembers(dest.getValue()));
            }
        }

        // Remove all the vm ids from this set which are already in select
        // apply-to-list
        srcDestVMIds.removeAll(appliedToVmIds);
        // convert remaining ids which were specified as src/dest and not
        // specified as part of applied-to-list objects
        for (String vmId : srcDestVMIds) {
            // A VM id that the inventory no longer finds is skipped without error and left out of
            // the applied-to list.
            VirtualMachine vm = inventoryService.find(vmId, VirtualMachine.class);
            if (vm != null) {
                appliedToList.add(new AppliedToObjectInfo(vm.getName(), ObjectType.VIRTUAL_MACHINE
                        .toString(), vmId, true, rule));
            }
        }
        return appliedToList;
    }

    /**
     * Assembles one ALLOW layer-3 rule for a raw service. Order matters: sources and destinations
     * are set on the rule before computeRecommendedAppliedTo reads them, and applied-to is skipped
     * entirely when the session asks for IP-set recommendations only. The rule name takes its
     * recommendation id after every container of the rule has taken its own.
     */
    private FirewallRule computeRecommendedRuleForRawService(RuleRecommendationServiceObject service,
            AppVisibilityRuleRecommendationContext recommendationContext,
            List<AppVisibilityContainer> sources, List<AppVisibilityContainer> destinations,
            List<Long> flowIds) {

        FirewallRule rule = new FirewallRule();

        Set<SourceObjectInfo> fwSources = computeRecommendedSources(sources, recommendationContext,
                rule);
        rule.setSources(fwSources);

        Set<DestinationObjectInfo> fwDest = computeRecommendedDestinations(destinations,
                recommendationContext, rule);
        rule.setDestinations(fwDest);

        Set<ServiceObjectInfo> fwServices = computeRecommendedServices(service, recommendationContext, rule);
        rule.setServices(fwServices);

        // Reads the flag field directly; the resolved leg reads the same value through
        // getIsIpSetRecommendationOnly.
        if (!recommendationContext.ipSetRecommendationOnly) {
            rule.setAppliedToList(computeRecommendedAppliedTo(recommendationContext, rule));
        }

        rule.setAction("ALLOW");
        rule.setRuleType(Type.LAYER3.toString());

        rule.setRuleName(ARM_RECOMMENDED_RULE_PREFIX + dao.getNextRecommendationId());
        rule.setTag(ARM_RECOMMENDED_RULE_TAG);
        // Only rules recommended into the universal scope record that scope as managedBy; rules
        // for other scopes leave it unset.
        if (recommendationContext.getRecommendationScope().equals("universalroot-0")) {
            rule.setManagedBy(recommendationContext.getRecommendationScope());
        }
        // flowIds must be non-null here, since toString is called on it for this log line.
        logger.info("Rule Name {} related flowIds : {} ", rule.getRuleName(), flowIds.toString());

        return rule;
    }

    /**
     * Produces one rule per service key of the flow map. The three DAO calls each fill one map
     * keyed by the same service objects, holding source containers, destination containers and
     * flow ids.
     */
    private List<FirewallRule> computeRulesForRawService(
            AppVisibilityRuleRecommendationContext recommendationContext) {

        List<FirewallRule> rules = new ArrayList<FirewallRule>();

        HashMap<RuleRecommendationServiceObject, HashSet<AppVisibilityContainer>> serviceSourceContainerMap = new HashMap<RuleRecommendationServiceObject, HashSet<AppVisibilityContainer>>();
        flowDao.getSourceContainersForRawServices(recommendationContext, serviceSourceContainerMap);

        HashMap<RuleRecommendationServiceObject, HashSet<AppVisibilityContainer>> serviceDestContainerMap = new HashMap<RuleRecommendationServiceObject, HashSet<AppVisibilityContainer>>();
        flowDao.getDestContainersForRawServices(recommendationContext, serviceDestContainerMap);

        HashMap<RuleRecommendationServiceObject, List<Long>> serviceFlowsMap = new HashMap<RuleRecommendationServiceObject, List<Long>>();
        flowDao.getFlowsForRawServices(recommendationContext, serviceFlowsMap);

        Iterator<Map.Entry<RuleRecommendationServiceObject, List<Long>>> it = serviceFlowsMap
                .entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<RuleRecommendationServiceObject, List<Long>> pair = it
                    .next();
            RuleRecommendationServiceObject key = pair.getKey();

            // The sets from the maps are copied into new lists because consolidation removes and
            // re-adds entries in place; the copies leave the maps' sets unchanged.
            FirewallRule rule = computeRecommendedRuleForRawService(key, recommendationContext,
                    new ArrayList<AppVisibilityContainer>(serviceSourceContainerMap.get(key)),
                    new ArrayList<AppVisibilityContainer>(serviceDestContainerMap.get(key)),
                    serviceFlowsMap.get(key));

            rules.add(rule);
        }

        return rules;
    }

    /**
     * Resolved-service counterpart of computeRulesForRawService, keyed by a service string. A
     * fourth map supplies the service containers the flows already resolved to, so this leg
     * creates no service objects.
     */
    private List<FirewallRule> computeRulesForResolvedService(
            AppVisibilityRuleRecommendationContext recommendationContext) {

        List<FirewallRule> rules = new ArrayList<FirewallRule>();

        HashMap<String, List<AppVisibilityContainer>> serviceSourceContainerMap = new HashMap<String, List<AppVisibilityContainer>>();
        flowDao.getSourceContainersForResolvedServices(recommendationContext,
                serviceSourceContainerMap);

        HashMap<String, List<AppVisibilityContainer>> serviceDestContainerMap = new HashMap<String, List<AppVisibilityContainer>>();
        flowDao.getDestContainersForResolvedServices(recommendationContext, serviceDestContainerMap);

        HashMap<String, List<AppVisibilityContainer>> serviceContainerMap = new HashMap<String, List<AppVisibilityContainer>>();
        flowDao.getServiceContainersForResolvedServices(recommendationContext,
                serviceContainerMap);

        HashMap<String, List<Long>> serviceFlowsMap = new HashMap<String, List<Long>>();
        flowDao.getFlowsForResolvedServices(recommendationContext, serviceFlowsMap);

        Iterator<Map.Entry<String, List<Long>>> it = serviceFlowsMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<Long>> pair = it.next();
            String key = pair.getKey();

            // Unlike the raw leg, the map's lists are passed directly, so consolidation rewrites
            // the lists held in the source and destination maps.
            FirewallRule rule = computeRecommendedRuleForResolvedService(
                    serviceContainerMap.get(key), serviceSourceContainerMap.get(key),
                    serviceDestContainerMap.get(key), serviceFlowsMap.get(key), recommendationContext);

            rules.add(rule);
        }
        return rules;
    }

    /**
     * Converts the resolved service containers as they are; a null list, for a key with flows but
     * no service containers, yields an empty service set.
     */
    private Set<ServiceObjectInfo> computeRecommendedServicesForResolvedServices(
            List<AppVisibilityContainer> flowServices,
            AppVisibilityRuleRecommendationContext recommendationContext, FirewallRule rule) {

        if (flowServices != null) {
            FirewallContainerConverter converter = new FirewallContainerConverter();
            return converter.convertToFirewallServiceContainers(flowServices, rule);

        }
        return Collections.emptySet();
    }

    /**
     * Same assembly as computeRecommendedRuleForRawService, except that services come straight
     * from resolved containers instead of a newly created service object. The same ordering
     * between sources, destinations and applied-to applies.
     */
    private FirewallRule computeRecommendedRuleForResolvedService(
            List<AppVisibilityContainer> services, List<AppVisibilityContainer> sources,
            List<AppVisibilityContainer> destinations, List<Long> flowIds,
            AppVisibilityRuleRecommendationContext recommendationContext) {

        FirewallRule rule = new FirewallRule();

        Set<SourceObjectInfo> fwSources = computeRecommendedSources(sources, recommendationContext,
                rule);
        rule.setSources(fwSources);

        Set<DestinationObjectInfo> fwDest = computeRecommendedDestinations(destinations,
                recommendationContext, rule);
        rule.setDestinations(fwDest);

        Set<ServiceObjectInfo> fwServices = computeRecommendedServicesForResolvedServices(services,
                recommendationContext, rule);
        rule.setServices(fwServices);

        if (!recommendationContext.getIsIpSetRecommendationOnly()) {
            rule.setAppliedToList(computeRecommendedAppliedTo(recommendationContext, rule));
        }

        rule.setAction("ALLOW");
        rule.setRuleType(Type.LAYER3.toString());

        rule.setRuleName(ARM_RECOMMENDED_RULE_PREFIX + dao.getNextRecommendationId());
        rule.setTag(ARM_RECOMMENDED_RULE_TAG);
        if (recommendationContext.getRecommendationScope().equals(
                "universalroot-0")) {
            rule.setManagedBy(recommendationContext.getRecommendationScope());
        }
        logger.info("Rule Name {} related flowIds : {} ", rule.getRuleName(), flowIds.toString());

        return rule;

    }

    /**
     * Serializes the whole rule list into one protobuf byte array, with an empty second map
     * argument, and saves it on a new AppVisibilityRules record for the session, returning what
     * the rules service saved. An empty rule list is still saved.
     */
    @Transactional
    private AppVisibilityRules saveRecommendedRules(final Long sessionId, final List<FirewallRule> rules) {

        AppVisibilityRules avRules = new AppVisibilityRules();
        avRules.setSessionId(sessionId);

        FirewallRulesProtobuf fwProto = FirewallRulesProtobuf
                .fromDOs(rules, Collections.emptyMap());

        avRules.setRules(fwProto.toBytes());
        return appVisibilityRulesService.saveAppVisibilityRules(avRules);

    }

    /**
     * Entry point of a session's recommendation run: nothing is computed or saved when the feature
     * flag is off or when no flows hit default rules, and an unknown session id raises
     * InvalidValueException. Both legs share one context, so an IP set or security group created
     * for a member set in the raw leg is reused by the resolved leg.
     */
    @Override
    @Transactional
    public void computeRecommendedRules(final Long sessionId) {

        // Check feature status, if feature turned off, dont execute the
        // compute rules.
        if (!isFirewallRuleRecommendationEnabled()) {
            logger.info("Rule recommendation service is not enabled");
            return;
        }

        AppVisibilitySession session = appVisibilityService.getSession(sessionId);

        if (session == null) {
            logger.error(ErrorCode.APPVISIBILITY_INVALID_SESSIONID.getId(), "Invalid session: {} "
                    + sessionId);
            throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
        }

        List<Application> applications = new ArrayList<Application>();
        // The APP_ALL GUID is passed as a decimal string to the scope-wide application lookups in
        // the universal and global scopes.
        String appGuid = String.valueOf(appVisibilityAppGuidService.getGuidNumber("APP_ALL"));

        // Find applications object with appguid APP_ALL in global root and
        // universal root scope.
        applications.addAll(appService.findByAppGuidForScope(appGuid,
                "universalroot-0"));
        applications.addAll(appService.findByAppGuidForScope(appGuid, "globalroot-0"));

        // Stays null when no APP_ALL application exists in either scope, and in that case the null
        // list is passed on to the default-rule lookup.
        List<String> l7AppIds = null;
        if (applications != null && !applications.isEmpty()) {
            l7AppIds = new ArrayList<String>();
            for (Application app : applications) {
                l7AppIds.add(app.getObjectId());
            }
        }

        // Fetch all flow records hitting default rules
        List<Long> defaultRuleList = fwDao.getDefaultRulesForAppVisibilitySession(sessionId,
                l7AppIds);

        if (defaultRuleList == null || defaultRuleList.isEmpty()) {
            logger.info("No flows hitting default rules");
            return;
        }

        // When the session's recommendation type is IP_SET, this flag makes both legs skip
        // applied-to lists.
        boolean ipSetOnly = AppVisibilityRecommendationType.getType(session
                .getRecommendationObjType()) == AppVisibilityRecommendationType.IP_SET;

        // The context carries the default rule ids, the session's recommendation scope and the
        // cache used by every consolidation step.
        AppVisibilityRuleRecommendationContext recommendationContext = 
                new AppVisibilityRuleRecommendationContext(sessionId, defaultRuleList,
                        session.getRecommendationScope(), ipSetOnly);

        logger.debug("Found {} default rules that were hit in session {}", defaultRuleList.size(),
                sessionId);

        List<FirewallRule> rules = new ArrayList<FirewallRule>();

        /*
         * LEG1: Compute rules for flows where firewall could not identity
         * protocol information and so failed to classify them as launch style
         * applications.
         */
        List<FirewallRule> dfwRules = computeRulesForRawService(recommendationContext);
        rules.addAll(dfwRules);
        logger.debug("Added {} rules for raw service", rules.size());

        /*
         * Leg2: Compute rules flows where firewall could identify the protocol
         * information.
         */
        dfwRules = computeRulesForResolvedService(recommendationContext);

        rules.addAll(dfwRules);

        logger.info("Total rule count {}", rules.size());

        // Leg3: save the computed rules for this session.
        saveRecommendedRules(sessionId, rules);

    }

    /**
     * Records an object this service created as a container of the session, unpublished and
     * unmodified, in the given scope. saveUserCreatedContainer differs only in passing false
     * instead of true as the last constructor argument.
     */
    @Transactional
    private AppVisibilityRuleContainer saveRecommendedContainer(final Long sessionId,
            final String containerName, final String containerType, final String containerId,
            final String scope) {

        AppVisibilityRuleContainer container = new AppVisibilityRuleContainer(containerName,
                containerType, containerId, sessionId, true);
        container.setPublished(false);
        container.setModified(false);
        container.setScope(scope);
        return dao.save(container);
    }

    /**
     * Creates a service through createApplication, reads it back by the returned id and records it
     * as a recommended container of the session before returning it; computeRecommendedServices
     * calls this for every raw-service rule.
     */
    @Override
    @Transactional
    public Application createRecommendedApplication(final Long sessionId, Integer protocol,
            Integer destPort, Integer subProtocol, Integer appGuid, String scope) {

        String appId = createApplication(protocol, destPort, subProtocol, appGuid, scope);
        Application app = appService.get(appId);

        saveRecommendedContainer(sessionId, app.getName(),
                AppVisibilityFlowObjectType.APPLICATION.toString(), appId, scope);

        return app;
    }

    /**
     * Records a user-made object as a container of the session, unpublished and unmodified; it
     * differs from saveRecommendedContainer only in the false constructor flag.
     */
    @Override
    @Transactional
    public AppVisibilityRuleContainer saveUserCreatedContainer(final Long sessionId,
            final String containerName, final String containerType, final String containerId,
            final String scope) {
        AppVisibilityRuleContainer container = new AppVisibilityRuleContainer(containerName,
                containerType, containerId, sessionId, false);
        container.setPublished(false);
        container.setModified(false);
        container.setScope(scope);
        return dao.save(container);
    }

    /**
     * Deletes only the session's container records; the IP sets, groups and services they point to
     * are not touched here. A null list from the DAO means there is nothing to delete.
     */
    @Transactional
    private void deleteAllContainers(final Long sessionId) {

        logger.info("Deleting all rule containers for session id {}", sessionId);

        List<AppVisibilityRuleContainer> entities = dao.getAllRuleContainers(sessionId);

        if (entities != null) {
            for (AppVisibilityRuleContainer entity : entities) {
                dao.delete(entity);
            }
        }

    }

    /**
     * Deletes the backing object of each container by its type: IP set, security group, service or
     * service group, while other types are skipped. A BaseException from one delete is logged and
     * the loop moves on, so one failing entity does not stop the rest. Null input is a no-op.
     */
    @Override
    public void cleanupSession(List<AppVisibilityRuleContainer> entities) {

        if (entities == null) {
            return;
        }

        for (AppVisibilityRuleContainer entity : entities) {
            try {

                if (ObjectType.IP_SET.toString().equals(entity.getType())) {
                    ipSetService.delete(entity.getValue(), false);
                } else if (ObjectType.SECURITY_GROUP.toString().equals(entity.getType())) {
                    securityGroupService.delete(entity.getValue(), false);
                } else if (ObjectType.APPLICATION.toString().equals(entity.getType())) {
                    appService.delete(entity.getValue(), false);
                } else if (ObjectType.APPLICATON_GROUP.toString().equals(entity.getType())) {
                    appGroupService.delete(entity.getValue(), ApplicationGroup.class, false);
                }
            } catch (BaseException e) {
                logger.error(e.getErrorCode().getId(), "while deleting Entity :{}",
                        entity.getValue());
            }
        }

    }

    /**
     * Reads the session's unpublished containers and, if there are any, starts a cleanup job
     * carrying the session id as a string and that container list. With none, no job is started.
     */
    private void startTaskToCleanupUnpublishedContainers(final Long sessionId) {
        List<AppVisibilityRuleContainer> containerlist = new ArrayList<AppVisibilityRuleContainer>();
        containerlist.addAll(dao.getRuleContainersUsingPublishedStatus(sessionId, false));

        if (containerlist.isEmpty()) {
            logger.info(
                    "No unpublished containers to delete, so, skip starting cleanup task for session {}",
                    sessionId);
            return;
        }

        AppVisibilityRuleRecommendationCleanupTask task = new AppVisibilityRuleRecommendationCleanupTask();
        TaskDataMap data = new TaskDataMap();
        data.put("sessionId", String.valueOf(sessionId));
        task.setData(data);
        task.setRuleContainers(containerlist);
        String jobId = task.createJobForTask();

        logger.info("Started job {} for cleaning up ARM recommended objects", jobId);

    }

    @Override
    public void deleteSession(Long sessionId) {
        // The unpublished list is read from the container records, so it must be taken before
        // deleteAllContainers deletes them.
        startTaskToCleanupUnpublishedContainers(sessionId);
        deleteAllContainers(sessionId);
    }

    /**
     * Recursively collects the ids of everything nested under a security group or an application
     * group. For a security group this covers included and excluded security groups and IP sets;
     * for an application group it covers nested groups and services. Any other object, including
     * null, yields an empty set, which ends the recursion at IP sets and services. Example: group
     * A holding IP set B and group C, where C holds IP set D, gives B, C and D; A itself is not in
     * the result.
     */
    private <T extends GroupableDomainObject> Set<String> getMembers(T parent) {

        Set<String> memberIds = new HashSet<String>();
        Collection memberObjects = new HashSet<GroupableDomainObject>();

        if (SecurityGroup.class.isInstance(parent)) {
            memberObjects = securityGroupService.getMembers(parent.getObjectId(),
                    SecurityGroup.class);
            memberObjects.addAll(securityGroupService.getMembers(parent.getObjectId(),
                    IPSet.class));
            memberObjects.addAll(securityGroupService.getExcludeMembers(parent.getObjectId(),
                    SecurityGroup.class));
            memberObjects.addAll(securityGroupService.getExcludeMembers(parent.getObjectId(),
                    IPSet.class));
        } else if (ApplicationGroup.class.isInstance(parent)) {
            memberObjects = appGroupService.getMembers(parent.getObjectId(), ApplicationGroup.class);
            memberObjects.addAll(appGroupService.getMembers(parent.getObjectId(),
                    Application.class));
        } else {
            return memberIds;
        }

        for (Object memberObject : memberObjects) {
            GroupableDomainObject member = (GroupableDomainObject) memberObject;
            memberIds.add(member.getObjectId());
            memberIds.addAll(getMembers(member));
        }
        return memberIds;
    }

    /**
     * Gathers every object referenced by the rules' sources, destinations, services and applied-to
     * lists, then turns them into ids. Security groups and application groups contribute their own
     * id plus all nested member ids, IP sets and services only their own id, and other types such
     * as VMs contribute nothing. A null or empty rule list, or rules referencing no objects, give
     * an empty set.
     */
    private <T extends GroupableDomainObject> Set<String> extractContainerIdsFromRules(
            List<FirewallRuleDto> ruleList) {

        if (ruleList == null || ruleList.isEmpty()) {
            return Collections.emptySet();
        }

        FirewallSourcesDto sDto;
        FirewallDestinationsDto destDto;
        FirewallServicesDto services;
        AppliedToListDto appliedToDto;
        Set<ObjectInfoDto> ruleContainers = new HashSet<ObjectInfoDto>();
        for (FirewallRuleDto rule : ruleList) {

            sDto = rule.getSources();
            if (sDto != null && sDto.getSourceList() != null) {
                ruleContainers.addAll(sDto.getSourceList());
            }

            destDto = rule.getDestinations();
            if (destDto != null && destDto.getDestinationList() != null) {
                ruleContainers.addAll(destDto.getDestinationList());
            }

            services = rule.getServices();
            if (services != null && services.getServiceList() != null) {
                ruleContainers.addAll(services.getServiceList());
            }

            appliedToDto = rule.getAppliedToList();
            if (appliedToDto != null && appliedToDto.getAppliedToList() != null) {
                ruleContainers.addAll(appliedToDto.getAppliedToList());
            }

        }

        if (ruleContainers.isEmpty()) {
            return Collections.emptySet();
        }

        HashSet<String> containerIds = new HashSet<String>();
        GroupableDomainObject securityGroup;
        GroupableDomainObject applicationGroup;
        for (ObjectInfoDto container : ruleContainers) {

            switch (container.getTypeEnum()) {
            case SECURITY_GROUP:
                containerIds.add(container.getValue());

                // If the lookup finds no group, getMembers receives null and returns an empty set,
                // so only the referenced id itself is kept.
                securityGroup = (GroupableDomainObject) lifeCycleManager.findByIdentifier(
                        SecurityGroup.class, container.getValue());
                containerIds.addAll(getMembers(securityGroup));

                break;
            case IP_SET:
                // Fall through
            case APPLICATION:
                containerIds.add(container.getValue());
                break;
            case APPLICATON_GROUP:
                containerIds.add(container.getValue());
                // Application groups can have individual application and
                // application groups can be nested under it.

                applicationGroup = (GroupableDomainObject) lifeCycleManager.findByIdentifier(
                        ApplicationGroup.class, container.getValue());
                containerIds.addAll(getMembers(applicationGroup));
                break;
            default:
                break;

            }
        }

        return containerIds;
    }

    /**
     * Makes a session's recommended objects permanent once rules that use them are published. Only
     * unpublished containers whose value is among the ids the section's rules reference, directly
     * or through nested groups, are switched to non-temporal and marked published; the rest stay
     * unpublished. A null session id or section is rejected. An empty rule list, or no unpublished
     * containers, returns without change.
     */
    @Override
    @Transactional
    public void publishRecommendedContainers(Long sessionId, FirewallSectionRESTDto sectionDto) {

        if (sessionId == null) {
            logger.error(ErrorCode.APPVISIBILITY_INVALID_SESSIONID.getId(), "Invalid session Id");
            throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID, sessionId);
        }

        if (sectionDto == null) {
            logger.error(ErrorCode.APPVISIBILITY_INVALID_SECTIONID.getId(), "Null section");
            throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SECTIONID);
        }

        List<FirewallRuleDto> ruleList = sectionDto.getRules();
        if (ruleList == null || ruleList.isEmpty()) {
            logger.info("Session {} has no rules, so, no containers to publish", sessionId);
            return;
        }

        // Fetch all unpublished containers for this session.
        List<AppVisibilityRuleContainer> unpublishedEntities = dao
                .getRuleContainersUsingPublishedStatus(sessionId, false);

        if (unpublishedEntities == null || unpublishedEntities.isEmpty()) {
            logger.info("Session {} has no unpublished containers, so, nothing to publish",
                    sessionId);
            return;
        }

        // Collect all container ids from rules being published.
        Set<String> containerIds = extractContainerIdsFromRules(ruleList);

        logger.info("List of rule container ids {}", containerIds);

        // Turn off auto flush, we dont want to execute any update/delete
        // operations until we completely processed all containers and update
        // their published status and all.
        boolean autoFlushEnabled = fwDao.getAutoFlushMode();
        Application app;
        try {
            if (autoFlushEnabled) {
                fwDao.setAutoFlushMode(false);
                fwDao.flush();
            }
            for (AppVisibilityRuleContainer entity : unpublishedEntities) {

                // Publish only those nodes that are present in draft
                if (!containerIds.contains(entity.getValue())) {
                    continue;
                }

                // Types are matched by literal strings; a type outside the four cases aborts the
                // loop with an AppBaseException.
                switch (entity.getType()) {
                case "IPSet": {
                    // A container whose object no longer exists aborts publishing with
                    // ObjectNotFoundException; the same check guards each of the four types.
                    IPSet ipset = ipSetService.get(entity.getValue());
                    if (ipset == null) {
                        logger.error(com.vmware.vshield.vsm.common.ErrorCode.OBJECT_NOT_FOUND
                                .getId(), "Object with ID: {} not found", entity.getValue());
                        throw new ObjectNotFoundException(entity.getValue());
                    }
                    ipset.setTemporal(false);
                    ipSetService.save(ipset);
                    break;
                }
                case "ApplicationGroup": {
                    ApplicationGroup appGroup = appGroupService.get(entity
                            .getValue());
                    if (appGroup == null) {
                        logger.error(com.vmware.vshield.vsm.common.ErrorCode.OBJECT_NOT_FOUND
                                .getId(), "Object with ID: {} not found", entity.getValue());
                        throw new ObjectNotFoundException(entity.getValue());
                    }
                    appGroup.setTemporal(false);
                    appGroupService.save(appGroup);
                    break;
                }
                case "SecurityGroup": {
                    SecurityGroup sg = securityGroupService.get(entity.getValue());
                    if (sg == null) {
                        logger.error(com.vmware.vshield.vsm.common.ErrorCode.OBJECT_NOT_FOUND
                                .getId(), "Object with ID: {} not found", entity.getValue());
                        throw new ObjectNotFoundException(entity.getValue());
                    }
                    sg.setTemporal(false);
                    securityGroupService.save(sg);
                    break;
                }
                case "Application": {
                    app = appService.get(entity.getValue());
                    if (app == null) {
                        logger.error(com.vmware.vshield.vsm.common.ErrorCode.OBJECT_NOT_FOUND
                                .getId(), "Object with ID: {} not found", entity.getValue());
                        throw new ObjectNotFoundException(entity.getValue());
                    }
                    app.setTemporal(false);
                    appService.save(app);
                    break;
                }
                default:
                    throw new AppBaseException(
                            ErrorCode.APPVISIBILITY_INVALID_CONTAINERTYPE, entity.getType());
                }

                // The container is marked published only after its object has been saved as
                // non-temporal.
                entity.setPublished(true);
                dao.save(entity);
                
            }
        } finally {

            // Restore auto flush mode as it was before.
            if (autoFlushEnabled) {
                fwDao.setAutoFlushMode(true);
            }
        }
    }

    /**
     * type must be non-null, since its string form selects the container type; the session's
     * unpublished containers are then narrowed by the name filter and scope the DAO applies.
     */
    @Override
    @Transactional
    public List<AppVisibilityRuleContainer> getUnpublishedContainers(Long sessionId,
            ObjectType type, String nameFilter, String scope) {
        return dao.getFilteredRuleContainersUsingTypeAndPublished(sessionId, type.toString(),
                false, nameFilter, scope);
    }

    /**
     * Returns the session's containers of one type, passing the recommended flag through to the
     * DAO; the two save methods set that flag to true for recommended objects and false for
     * user-created ones.
     */
    @Override
    @Transactional
    public List<AppVisibilityRuleContainer> getContainers(Long sessionId, ObjectType type,
            boolean systemRecommended) {
        return dao.getRuleContainersUsingTypeAndRecommended(sessionId, type.toString(),
                systemRecommended);
    }

    /**
     * Count form of getContainers, taking the same type and recommended-flag arguments.
     */
    @Override
    @Transactional
    public int getContainersCount(Long sessionId, ObjectType type, boolean systemRecommended) {
        return dao.getCountRuleContainersUsingTypeAndRecommended(sessionId, type.toString(),
                systemRecommended);
    }

    /**
     * Looks up one container of the session by its stored value, which is the object id the save
     * methods recorded.
     */
    @Override
    @Transactional
    public AppVisibilityRuleContainer getContainer(Long sessionId, String value) {
        return dao.getContainer(sessionId, value);
    }

    /**
     * Reads the feature flag from the key-value store. A missing entry is written back as true and
     * treated as enabled, so the first read also persists the default. Any stored value other than
     * true, compared case-insensitively by Boolean.parseBoolean, disables the feature: TRUE
     * enables it and yes disables it.
     */
    @Transactional
    public boolean isFirewallRuleRecommendationEnabled() {
        String ruleRecommandationEnabled = DatabaseKeyValueStore.getProperty(
                "DFW_APPLICATION_RULE_MANAGER", RULE_RECOMMENDATION_SERVICE_ENABLED_KEY);
        if (ruleRecommandationEnabled == null) {
            // Default to enabled when the property is not set.
            DatabaseKeyValueStore.putProperty("DFW_APPLICATION_RULE_MANAGER",
                    RULE_RECOMMENDATION_SERVICE_ENABLED_KEY, Boolean.TRUE.toString());
            return true;
        }

        return Boolean.parseBoolean(ruleRecommandationEnabled);
    }

    // Bodies run by the around closures of this type; each runs the method in source form.
    static final IPSet checkAndUpdateIPSetCache_aroundBody0(AppVisibilityRuleRecommendationServiceImpl ajc$this, List<AppVisibilityContainer> a0, String a1, Long a2, RuleRecommendationCache a3) {
        // Passes the instance and arguments unchanged to checkAndUpdateIPSetCache and returns its
        // result; each static method below does the same for the instance method of the same name.
        return ajc$this.checkAndUpdateIPSetCache(a0, a1, a2, a3);
    }

    static final SecurityGroup checkAndUpdateSGCache_aroundBody2(AppVisibilityRuleRecommendationServiceImpl ajc$this, List<AppVisibilityContainer> a0, String a1, Long a2, RuleRecommendationCache a3) {
        return ajc$this.checkAndUpdateSGCache(a0, a1, a2, a3);
    }

    static final String createL7Application_aroundBody4(AppVisibilityRuleRecommendationServiceImpl ajc$this, Integer a0, Integer a1, Integer a2, Integer a3, String a4) {
        return ajc$this.createL7Application(a0, a1, a2, a3, a4);
    }

    static final String createApplication_aroundBody6(AppVisibilityRuleRecommendationServiceImpl ajc$this, Integer a0, Integer a1, Integer a2, Integer a3, String a4) {
        return ajc$this.createApplication(a0, a1, a2, a3, a4);
    }

    static final String createSGForMembers_aroundBody8(AppVisibilityRuleRecommendationServiceImpl ajc$this, Set<String> a0, String a1) {
        return ajc$this.createSGForMembers(a0, a1);
    }

    static final String createIPSet_aroundBody10(AppVisibilityRuleRecommendationServiceImpl ajc$this, Set<String> a0, String a1) {
        return ajc$this.createIPSet(a0, a1);
    }

    static final AppVisibilityRules saveRecommendedRules_aroundBody12(AppVisibilityRuleRecommendationServiceImpl ajc$this, Long a0, List<FirewallRule> a1) {
        return ajc$this.saveRecommendedRules(a0, a1);
    }

    static final void computeRecommendedRules_aroundBody14(AppVisibilityRuleRecommendationServiceImpl ajc$this, Long a0) {
        // Forwards to computeRecommendedRules, so the feature check and session validation run
        // exactly as in a direct call.
        ajc$this.computeRecommendedRules(a0);
    }

    static final AppVisibilityRuleContainer saveRecommendedContainer_aroundBody16(AppVisibilityRuleRecommendationServiceImpl ajc$this, Long a0, String a1, String a2, String a3, String a4) {
        return ajc$this.saveRecommendedContainer(a0, a1, a2, a3, a4);
    }

    static final Application createRecommendedApplication_aroundBody18(AppVisibilityRuleRecommendationServiceImpl ajc$this, Long a0, Integer a1, Integer a2, Integer a3, Integer a4, String a5) {
        return ajc$this.createRecommendedApplication(a0, a1, a2, a3, a4, a5);
    }

    static final AppVisibilityRuleContainer saveUserCreatedContainer_aroundBody20(AppVisibilityRuleRecommendationServiceImpl ajc$this, Long a0, String a1, String a2, String a3, String a4) {
        return ajc$this.saveUserCreatedContainer(a0, a1, a2, a3, a4);
    }

    static final void deleteAllContainers_aroundBody22(AppVisibilityRuleRecommendationServiceImpl ajc$this, Long a0) {
        ajc$this.deleteAllContainers(a0);
    }

    static final void publishRecommendedContainers_aroundBody24(AppVisibilityRuleRecommendationServiceImpl ajc$this, Long a0, FirewallSectionRESTDto a1) {
        // Forwards to publishRecommendedContainers, including its handling of auto flush mode and
        // its restore in the finally block.
        ajc$this.publishRecommendedContainers(a0, a1);
    }

    static final List<AppVisibilityRuleContainer> getUnpublishedContainers_aroundBody26(AppVisibilityRuleRecommendationServiceImpl ajc$this, Long a0, ObjectType a1, String a2, String a3) {
        return ajc$this.getUnpublishedContainers(a0, a1, a2, a3);
    }

    static final List<AppVisibilityRuleContainer> getContainers_aroundBody28(AppVisibilityRuleRecommendationServiceImpl ajc$this, Long a0, ObjectType a1, boolean a2) {
        return ajc$this.getContainers(a0, a1, a2);
    }

    static final int getContainersCount_aroundBody30(AppVisibilityRuleRecommendationServiceImpl ajc$this, Long a0, ObjectType a1, boolean a2) {
        return ajc$this.getContainersCount(a0, a1, a2);
    }

    static final AppVisibilityRuleContainer getContainer_aroundBody32(AppVisibilityRuleRecommendationServiceImpl ajc$this, Long a0, String a1) {
        return ajc$this.getContainer(a0, a1);
    }

    static final boolean isFirewallRuleRecommendationEnabled_aroundBody34(AppVisibilityRuleRecommendationServiceImpl ajc$this) {
        // Forwards to isFirewallRuleRecommendationEnabled, including its write of the default
        // value when the key is absent.
        return ajc$this.isFirewallRuleRecommendationEnabled();
    }
}
