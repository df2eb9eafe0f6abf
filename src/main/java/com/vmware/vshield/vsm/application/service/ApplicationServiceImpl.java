/*
 * Manages applications: creates, updates, deletes and lists them within scopes, finds those
 * matching a protocol, port, ICMP type or application id, and exposes the protocol tables held by
 * ProtocolRegistry and L7AppGuidRegistry. Writes go through the inherited lifecycleManager, scope
 * listings through TemporalObjectService, and the finders through ApplicationDao, with further
 * filtering in memory by withAppGuid, without and the two matches methods. The paged searches load
 * every candidate, filter it, then cut a page with page, which also records the total count on the
 * caller's page attribute. Discovered application ids are stored with AppGuidDao, added to
 * L7AppGuidRegistry and announced through ReplicationEventPublisher.
 */
package com.vmware.vshield.vsm.application.service;

import com.vmware.vshield.vsm.application.dao.ApplicationDao;
import com.vmware.vshield.vsm.appguid.dao.AppGuidDao;
import com.vmware.vshield.vsm.appguid.model.AppGuidInfo;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.L7AppGuidRegistry;
import com.vmware.vshield.vsm.model.L7Application;
import com.vmware.vshield.vsm.model.PortSet;
import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.model.TransportElement;
import com.vmware.vshield.vsm.modelsupport.NameAndIdInfo;
import com.vmware.vshield.vsm.replicator.events.ReplicationEvent;
import com.vmware.vshield.vsm.replicator.events.ReplicationEventPublisher;
import com.vmware.vshield.vsm.replicator.events.ReplicationEventType;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.temporalobject.TemporalObjectService;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for applications (services): a protocol with its ports, ICMP type or application id
 * (layer 7), bound to a scope; and the protocols and application ids the manager knows.
 */
@Service
public class ApplicationServiceImpl extends VsmContainerBaseServiceImpl implements ApplicationService {

    /**
     * Object type sent with the replication event of a discovered application id.
     */
    private static final String APP_GUID_OBJECT_TYPE = "AppGuidInfo";

    @Autowired
    private ApplicationDao applicationDao;

    @Autowired
    private AppGuidDao appGuidDao;

    @Autowired
    private TemporalObjectService temporalObjectService;

    @Autowired
    private ReplicationEventPublisher replicationEventPublisher;

    @Override
    @Transactional
    public String create(Application application, String scopeId) {
        // Passes a null object id, and takes the duplicate name rule from the scope's default in
        // getCheckForDuplicateNames.
        return create(null, application, scopeId, getCheckForDuplicateNames(scopeId));
    }

    /**
     * preventDuplicatedName: whether another application of the same name in the scope is
     * refused.
     */
    @Override
    @Transactional
    public String create(Application application, String scopeId, boolean preventDuplicatedName) {
        // Also passes a null object id, as the two-argument form does, but with the caller's
        // duplicate name rule.
        return create(null, application, scopeId, preventDuplicatedName);
    }

    /**
     * objectId is the id the application is created with (given by the replicator), or null for
     * a new one.
     */
    @Override
    @Transactional
    public String create(String objectId, Application application, String scopeId) {
        return create(objectId, application, scopeId, getCheckForDuplicateNames(scopeId));
    }

    @Transactional
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    private String create(String objectId, Application application, String scopeId, boolean preventDuplicatedName) {
        // All create overloads end here. The checks run in order: scope validity, the universal
        // scope rules, then name format and duplicates; any check that fails throws before
        // anything is saved.
        logger.info("Creating Application with name {}", application.getName());
        // An invalid scope is logged and refused with OperationNotPermittedException before any
        // other check runs.
        if (!validateScope(application, scopeId)) {
            logger.error("Invalid Scope {}.", scopeId);
            throw new OperationNotPermittedException();
        }
        // the precanned applications are made in the universal scope whatever the manager's role
        if (!application.isPrecanned()) {
            verifyNotStandaloneForUniversal(scopeId);
        }
        // The transit check runs for every application, precanned or not.
        verifyNotTransitForUniversal(scopeId);
        validateFormatName(application, scopeId, preventDuplicatedName);
        // The object id is set before saving so the saved entity carries it, and the application
        // is bound to its scope only after it is saved.
        setObjectId(application, objectId, scopeId);
        lifecycleManager.save(application);
        bindToScope(application, scopeId);
        return application.getObjectId();
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#application.getObjectId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public Application save(Application application) {
        logger.info("Updating Application with name {} and objectId {}", application.getName(),
                application.getObjectId());
        // The checks run before the universal revision is raised, so a refused update leaves the
        // revision unchanged.
        verifyNotTransitForUniversal(application);
        validateFormatName(application);
        incrementUniversalRevision(application);
        return lifecycleManager.update(application);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ)
    public Application get(String id) {
        return lifecycleManager.findByIdentifier(Application.class, id);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void delete(String id, boolean forceDeleteFromReferencingRulesets) {
        // Forwards with deleteNamespaceSet false.
        delete(id, false, forceDeleteFromReferencingRulesets);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#appId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void delete(String appId, boolean deleteNamespaceSet, boolean forceDelete) {
        // A missing id throws ObjectNotFoundException before the transit check; the deletion
        // itself is left to the inherited deleteVsmContainer, which receives forceDelete.
        Application application = lifecycleManager.findByIdentifier(Application.class, appId);
        if (application == null) {
            throw new ObjectNotFoundException(appId);
        }
        verifyNotTransitForUniversal(application);
        logger.info("Deleting Application with id {}", appId);
        deleteVsmContainer(appId, Application.class, forceDelete);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> list(String scopeId) {
        // A null property map and a null operator ask for every application visible from the
        // scope, unfiltered.
        return temporalObjectService.getVsmContainers(scopeId, Application.class, (Map<String, String>) null,
                (QueryOperator) null);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> list() {
        // Lists applications of every scope straight from the DAO, with access checked against the
        // global root.
        return applicationDao.list();
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> list(DomainObjectPageAttribute attribute, DomainObjectFilter<Application> filter) {
        return temporalObjectService.getVsmContainers(null, Application.class, attribute, filter);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> list(String scopeId, DomainObjectPageAttribute attribute,
            DomainObjectFilter<Application> filter) {
        return temporalObjectService.getVsmContainers(scopeId, Application.class, attribute, filter);
    }

    /**
     * The application of the name among those seen from the scope, or null.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ)
    public Application getApplicationByName(String scopeId, String appName) {
        // Names are compared case-sensitively and the first match in list order wins, so a later
        // application of the same name is never returned.
        for (Application application : list(scopeId)) {
            if (application.getName().equals(appName)) {
                return application;
            }
        }
        return null;
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#securityGroupId", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> findByProtocolAndPortForScope(String protocol, String port, String securityGroupId) {
        // getScopeObject throws ObjectNotFoundException for an unknown scope id before any search
        // is made.
        return applicationDao.findByProtocolAndPortForScope(protocol, port, getScopeObject(securityGroupId));
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#securityGroupId", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> findByProtocolNameAndPortForScope(String protocol, String port, String securityGroupId,
            String appGuid) {
        // The DAO matches protocol name and port on one element; withAppGuid then keeps only
        // applications that also have a layer 7 element with this application id name, or all of
        // them when appGuid is null. For example, with appGuid "HTTP" an application with TCP 80
        // and an HTTP layer 7 element is kept, while one with only TCP 80 is dropped.
        return withAppGuid(applicationDao.findByProtocolAndPortForScope(protocol, port,
                getScopeObject(securityGroupId)), appGuid);
    }

    @Override
    @Transactional(readOnly = true)
    public List<Application> findByProtocolNumberAndPortForScope(int protocol, String port, String securityGroupId,
            String appGuid) {
        // Same as the name form but matching the protocol number.
        return withAppGuid(applicationDao.findByProtocolNumberAndPortForScope(protocol, port,
                getScopeObject(securityGroupId)), appGuid);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#securityGroupId", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> findByProtocolForScope(String protocol, String securityGroupId) {
        return applicationDao.findByProtocolForScope(protocol, getScopeObject(securityGroupId));
    }

    /**
     * The applications seen from the scope whose destination ports are exactly the given ones.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#securityGroupId", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> findByPortForScope(String port, String securityGroupId) {
        List<Application> result = new ArrayList<Application>();
        for (Application application : list(securityGroupId)) {
            for (TransportElement element : application.getElements()) {
                // Same exact match as in the DAO, so "80" does not match ports "80,443"; break
                // adds each application once even when several elements match.
                if (element instanceof PortSet && port.equals(((PortSet) element).getPortString())) {
                    result.add(application);
                    break;
                }
            }
        }
        return result;
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#securityGroupId", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> findByProtocolAndIcmpTypeForScope(String protocol, int icmpType,
            String securityGroupId) {
        return applicationDao.findByProtocolAndIcmpTypeForScope(protocol, icmpType, getScopeObject(securityGroupId));
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#securityGroupId", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> findByProtocolNumberAndIcmpTypeForScope(int protocol, int icmpType,
            String securityGroupId) {
        return applicationDao.findByProtocolNumberAndIcmpTypeForScope(protocol, icmpType,
                getScopeObject(securityGroupId));
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#securityGroupId", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> findByPortForScope(String port, String securityGroupId, String appGuid) {
        // Exact port match first, then the optional application id filter.
        return withAppGuid(findByPortForScope(port, securityGroupId), appGuid);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#securityGroupId", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> findByAppGuidForScope(String appGuid, String securityGroupId) {
        // Matches by application id name, ignoring case, not by the numeric id.
        return applicationDao.findByAppGuidNameForScope(appGuid, getScopeObject(securityGroupId));
    }

    /**
     * Applications of the application id, protocol and port, other than the one with id ignoreId
     * (the one being changed).
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> findByAppGuidProtocolNameAndPortForScope(String appGuid, String protocolName,
            String port, String scopeId, String ignoreId) {
        // The found applications are copied before the one with ignoreId is removed; a null
        // ignoreId removes nothing.
        return without(findByProtocolNameAndPortForScope(protocolName, port, scopeId, appGuid), ignoreId);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> findByAppGuidProtocolNumberAndPortForScope(String appGuid, int protoNumber, String port,
            String scopeId, String ignoreId) {
        return without(findByProtocolNumberAndPortForScope(protoNumber, port, scopeId, appGuid), ignoreId);
    }

    @Override
    public ApplicationProtocol getApplicationByAppGuid(String appGuid) {
        // Reads the static registry only; nothing is loaded from the store.
        return L7AppGuidRegistry.getApplicationByAppGuid(appGuid);
    }

    @Override
    public Collection<ApplicationProtocol> getApplicationProtcols() {
        return ProtocolRegistry.getApplicationProtocols();
    }

    @Override
    public Collection<ApplicationProtocol> getLayer2ApplicationProtocols() {
        return ProtocolRegistry.getL2ApplicationProtocols();
    }

    @Override
    public Collection<ApplicationProtocol> getLayer3ApplicationProtocols() {
        return ProtocolRegistry.getL3ApplicationProtocols();
    }

    @Override
    public ApplicationProtocol getLayer2ApplicationProtocolByName(String protocolName) {
        return ProtocolRegistry.getL2ApplicationByName(protocolName);
    }

    @Override
    public ApplicationProtocol getLayer3ApplicationProtocolByName(String protocolName) {
        return ProtocolRegistry.getL3ApplicationByName(protocolName);
    }

    @Override
    public ApplicationProtocol getLayer2ApplicationProtocol(int eth) {
        return ProtocolRegistry.getApplicationFromL2ProtocolNumber(eth);
    }

    @Override
    public ApplicationProtocol getLayer3ApplicationProtocol(int protocolNumber) {
        return ProtocolRegistry.getApplicationFromL3ProtocolNumber(protocolNumber);
    }

    /**
     * A page of the applications seen from the scope whose protocol is one of appProtoNameList
     * (all protocols when it is empty) and whose destination ports contain portPattern. The total
     * count is set on the page attribute. With forceGet every match is returned in one page.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> getPagedApplication(String scopeId, DomainObjectPageAttribute param,
            List<String> appProtoNameList, String portPattern, boolean forceGet) {
        List<Application> matches = new ArrayList<Application>();
        // Every application of the scope is loaded and tested in memory before paging, so the work
        // grows with the scope, not with the page size.
        for (Application application : list(scopeId)) {
            if (matches(application, appProtoNameList, portPattern)) {
                matches.add(application);
            }
        }
        return page(matches, param, forceGet);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
    public List<Application> getPagedApplication(DomainObjectPageAttribute param, List<String> appProtoNameList,
            String portPattern, boolean forceGet) {
        List<Application> matches = new ArrayList<Application>();
        // Same filter and paging, over the applications of every scope.
        for (Application application : applicationDao.list()) {
            if (matches(application, appProtoNameList, portPattern)) {
                matches.add(application);
            }
        }
        return page(matches, param, forceGet);
    }

    /**
     * A page of the applications seen from the scope whose name, protocol or destination ports
     * contain the filter's values, limited to the filter's protocols; with
     * requireFilterProtocolsWithPort only applications with ports are kept.
     */
    @Override
    @Transactional(readOnly = true)
    public List<Application> getPagedApplicationsByNameProtocolOrPort(String securityGroupScopeId,
            DomainObjectPageAttribute pageAttr, ApplicationFilter filter) {
        List<Application> matches = new ArrayList<Application>();
        // forceGet is false here, yet a page size of zero or less still returns every match.
        for (Application application : list(securityGroupScopeId)) {
            if (matches(application, filter)) {
                matches.add(application);
            }
        }
        return page(matches, pageAttr, false);
    }

    @Override
    @Transactional(readOnly = true)
    public List<Application> getAllL7Applications() {
        return applicationDao.getAllL7Applications();
    }

    @Override
    public List<ApplicationProtocol> getL7ApplicationProtocols() {
        // Copies the registry's protocols into a new list, so changes to the returned list do not
        // reach the registry's collection.
        return new ArrayList<ApplicationProtocol>(L7AppGuidRegistry.getL7ApplicationProtocols());
    }

    @Override
    @Transactional(readOnly = true)
    public List<Application> getApplications(List<String> appIds) {
        // Copies the found applications into a list, in the order lifecycleManager.find gives
        // them.
        return new ArrayList<Application>(lifecycleManager.find(Application.class, appIds));
    }

    /**
     * The protocols of the layer given (layer2, layer3, layer4 or layer7).
     */
    @Override
    public Collection<ApplicationProtocol> getProtocols(String layer) {
        return ProtocolRegistry.getProtocols(layer);
    }

    @Override
    public ApplicationProtocol getSupportedProtocolsForAppID(String applicationId) {
        return L7AppGuidRegistry.getSupportedProtocolsForAppID(applicationId);
    }

    @Override
    public List<String> getSupportedProtocolLayers() {
        return ProtocolRegistry.getSupportedProtocolLayers();
    }

    /**
     * Records an application id discovered on the hosts: it is stored, made known to the
     * registry of application ids and sent to the replicator.
     */
    @Override
    @Transactional
    public void saveDiscoveredAppGuid(String name, String value) {
        // name must be a decimal integer; otherwise Integer.valueOf throws NumberFormatException
        // before anything is stored.
        Integer appGuidKey = Integer.valueOf(name);
        // The steps run as store, then registry, then replication, so an exception in one step
        // stops the later ones.
        persistDiscoveredAppGuid(appGuidKey, value);
        L7AppGuidRegistry.updateMap(appGuidKey, value);
        // The constant goes in as the entity id and name as the object id; triggerReplicator hands
        // them to ReplicationEvent in the order type, object id, entity id.
        triggerReplicator(APP_GUID_OBJECT_TYPE, name, ReplicationEventType.CREATE);
    }

    @Override
    @Transactional(readOnly = true)
    public List<AppGuidInfo> getAllAppGuidInfo() {
        return appGuidDao.findAll();
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<NameAndIdInfo> listNameAndIds(boolean includeScope, boolean includeDeleted) {
        return lifecycleManager.listNameAndIds(Application.class, includeScope, includeDeleted);
    }

    /**
     * For each raw flow (by its index), the applications of its scope that match it: by
     * application id for a layer 7 flow, by protocol and ICMP type for an ICMP flow, else by
     * protocol and destination port.
     */
    @Override
    @Transactional(readOnly = true)
    public Map<Integer, List<Application>> applicationLookupApi(List<RawFlowParams> rawFlows) {
        Map<Integer, List<Application>> result = new HashMap<Integer, List<Application>>();
        for (RawFlowParams flow : rawFlows) {
            // Each flow gets its own scope lookup; an unknown scope throws ObjectNotFoundException
            // and ends the whole call with no partial result.
            DomainObject scope = getScopeObject(flow.getScope());
            List<Application> applications;
            // The type is compared exactly, so only "LAYER7_TYPE" and "ICMP_TYPE" pick the special
            // lookups; any other value falls to the protocol number and destination port lookup.
            if (flow.getType().equals("LAYER7_TYPE")) {
                applications = applicationDao.findByAppGuidForScope(flow.getAppGuid(), scope);
            } else if (flow.getType().equals("ICMP_TYPE")) {
                // For ICMP flows the sub-protocol value serves as the ICMP type.
                applications = applicationDao.findByProtocolNumberAndIcmpTypeForScope(flow.getProtocol(),
                        flow.getSubProtocol(), scope);
            } else {
                applications = applicationDao.findByProtocolNumberAndPortForScope(flow.getProtocol(),
                        flow.getDestPort(), scope);
            }
            // Results are keyed by the flow's index, so two flows with the same index leave only
            // the later one's list.
            result.put(flow.getIndex(), applications);
        }
        return result;
    }

    /**
     * An application id is that of an application level gateway when the protocol of that name
     * takes a single port.
     */
    @Override
    public boolean isALGAppId(String appId) {
        ApplicationProtocol protocol = ProtocolRegistry.getL3ApplicationByName(appId);
        return protocol != null && !protocol.isMultivalue();
    }

    @Transactional
    private void persistDiscoveredAppGuid(Integer appGuidKey, String appGuidName) {
        AppGuidInfo appGuidInfo = new AppGuidInfo();
        appGuidInfo.setAppguidKey(appGuidKey);
        appGuidInfo.setAppguidName(appGuidName);
        appGuidDao.save(appGuidInfo);
    }

    @Transactional
    private void triggerReplicator(String entityId, String objectId, ReplicationEventType type) {
        replicationEventPublisher.publishEvent(new ReplicationEvent(type, objectId, entityId));
    }

    /**
     * Unlike lifecycleManager.findByIdentifier, this never returns null: a missing scope throws
     * ObjectNotFoundException naming the id.
     */
    private DomainObject getScopeObject(String scopeId) {
        DomainObject scope = lifecycleManager.findByIdentifier(scopeId);
        if (scope == null) {
            throw new ObjectNotFoundException(scopeId);
        }
        return scope;
    }

    /**
     * A null appGuid returns the input list itself. Otherwise a new list keeps, in order, each
     * application with a layer 7 element whose application id name equals appGuid, ignoring case.
     */
    private static List<Application> withAppGuid(List<Application> applications, String appGuid) {
        if (appGuid == null) {
            return applications;
        }
        List<Application> result = new ArrayList<Application>();
        for (Application application : applications) {
            for (TransportElement element : application.getElements()) {
                if (element instanceof L7Application
                        && appGuid.equalsIgnoreCase(((L7Application) element).getAppGuidName())) {
                    result.add(application);
                    break;
                }
            }
        }
        return result;
    }

    private static List<Application> without(List<Application> applications, String ignoreId) {
        // Works on a copy so the given list stays unchanged, and removes through the iterator so
        // the loop can drop items as it goes.
        List<Application> result = new ArrayList<Application>(applications);
        Iterator<Application> iterator = result.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getObjectId().equals(ignoreId)) {
                iterator.remove();
            }
        }
        return result;
    }

    /**
     * An application matches when one of its elements passes both tests at once. A null or empty
     * protocol list accepts any protocol; a null pattern accepts any element, while a non-null one
     * needs a PortSet whose port string contains it. For example, pattern "80" matches ports
     * "8080" and "80-90", and an element with no ports never matches a non-null pattern.
     */
    private static boolean matches(Application application, List<String> protocolNames, String portPattern) {
        for (TransportElement element : application.getElements()) {
            boolean protocolMatches = protocolNames == null || protocolNames.isEmpty()
                    || protocolNames.contains(element.getProtocolName());
            boolean portMatches = portPattern == null || (element instanceof PortSet
                    && ((PortSet) element).getPortString() != null
                    && ((PortSet) element).getPortString().contains(portPattern));
            if (protocolMatches && portMatches) {
                return true;
            }
        }
        return false;
    }

    /**
     * Elements outside a non-empty protocol list are skipped, and with
     * requireFilterProtocolsWithPort true so are elements with no port string. The first element
     * left matches outright when the key-value map is null or empty; otherwise it matches when any
     * entry's value occurs, ignoring case, in the field its key picks. For example, the entry name
     * to "web" matches an application named "WebServer".
     */
    private static boolean matches(Application application, ApplicationFilter filter) {
        for (TransportElement element : application.getElements()) {
            String ports = element instanceof PortSet ? ((PortSet) element).getPortString() : null;
            if (filter.getProtocolsToFilter() != null && !filter.getProtocolsToFilter().isEmpty()
                    && !filter.getProtocolsToFilter().contains(element.getProtocolName())) {
                continue;
            }
            if (Boolean.TRUE.equals(filter.getRequireFilterProtocolsWithPort()) && ports == null) {
                continue;
            }
            if (filter.getKeyValue() == null || filter.getKeyValue().isEmpty()) {
                return true;
            }
            for (Map.Entry<String, String> entry : filter.getKeyValue().entrySet()) {
                String value = entry.getValue().toLowerCase();
                // "name" picks the application name and "protocol" the element's protocol name;
                // any other key falls to the port string, which is null for elements other than
                // PortSet and so never matches.
                String candidate = "name".equals(entry.getKey()) ? application.getName()
                        : "protocol".equals(entry.getKey()) ? element.getProtocolName() : ports;
                if (candidate != null && candidate.toLowerCase().contains(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<Application> page(List<Application> applications, DomainObjectPageAttribute param,
            boolean all) {
        // The total is set before slicing, so it counts every match, not the page length.
        param.setTotalCount(applications.size());
        // With all set, or a page size of zero or less, every match is returned unsliced.
        if (all || param.getPageSize() <= 0) {
            return applications;
        }
        // Both ends are clamped to the list size; startIndex must not be negative, since subList
        // rejects a negative start. For example, 25 matches with startIndex 20 and pageSize 10
        // give from 20 and to 25, five applications, while startIndex 30 gives an empty page.
        int from = Math.min(param.getStartIndex(), applications.size());
        int to = Math.min(from + param.getPageSize(), applications.size());
        // The slice is copied, so the page does not stay tied to the filtered list.
        return new ArrayList<Application>(applications.subList(from, to));
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final String create_aroundBody0(ApplicationServiceImpl ajc$this, Application a0, String a1) {
        // Each of these forwards its arguments unchanged to the instance method of the same name
        // on ajc$this; the JoinPoint that some of them take is not passed on.
        return ajc$this.create(a0, a1);
    }

    static final String create_aroundBody2(ApplicationServiceImpl ajc$this, String a0, Application a1, String a2) {
        return ajc$this.create(a0, a1, a2);
    }

    static final String create_aroundBody4(ApplicationServiceImpl ajc$this, Application a0, String a1, boolean a2) {
        return ajc$this.create(a0, a1, a2);
    }

    /**
     * Both create_aroundBody6 and create_aroundBody8 reach the private four-argument create, so
     * the same body runs whichever closure calls it.
     */
    static final String create_aroundBody6(ApplicationServiceImpl ajc$this, String a0, Application a1, String a2, boolean a3, JoinPoint thisJoinPoint) {
        return ajc$this.create(a0, a1, a2, a3);
    }

    static final String create_aroundBody8(ApplicationServiceImpl ajc$this, String a0, Application a1, String a2, boolean a3, JoinPoint thisJoinPoint) {
        return ajc$this.create(a0, a1, a2, a3);
    }

    static final Application save_aroundBody10(ApplicationServiceImpl ajc$this, Application a0, JoinPoint thisJoinPoint) {
        return ajc$this.save(a0);
    }

    static final Application save_aroundBody12(ApplicationServiceImpl ajc$this, Application a0, JoinPoint thisJoinPoint) {
        return ajc$this.save(a0);
    }

    static final Application get_aroundBody14(ApplicationServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.get(a0);
    }

    static final Application get_aroundBody16(ApplicationServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.get(a0);
    }

    /**
     * The two-argument delete forwards with deleteNamespaceSet false, so these bodies reach the
     * same deletion as delete_aroundBody22 and delete_aroundBody24.
     */
    static final void delete_aroundBody18(ApplicationServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1);
    }

    static final void delete_aroundBody20(ApplicationServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1);
    }

    static final void delete_aroundBody22(ApplicationServiceImpl ajc$this, String a0, boolean a1, boolean a2, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1, a2);
    }

    static final void delete_aroundBody24(ApplicationServiceImpl ajc$this, String a0, boolean a1, boolean a2, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1, a2);
    }

    static final List list_aroundBody26(ApplicationServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0);
    }

    static final List list_aroundBody28(ApplicationServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0);
    }

    static final List list_aroundBody30(ApplicationServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.list();
    }

    static final List list_aroundBody32(ApplicationServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.list();
    }

    static final List list_aroundBody34(ApplicationServiceImpl ajc$this, DomainObjectPageAttribute a0, DomainObjectFilter a1, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1);
    }

    static final List list_aroundBody36(ApplicationServiceImpl ajc$this, DomainObjectPageAttribute a0, DomainObjectFilter a1, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1);
    }

    static final List list_aroundBody38(ApplicationServiceImpl ajc$this, String a0, DomainObjectPageAttribute a1, DomainObjectFilter a2, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1, a2);
    }

    static final List list_aroundBody40(ApplicationServiceImpl ajc$this, String a0, DomainObjectPageAttribute a1, DomainObjectFilter a2, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1, a2);
    }

    static final List getPagedApplication_aroundBody42(ApplicationServiceImpl ajc$this, String a0, DomainObjectPageAttribute a1, List a2, String a3, boolean a4, JoinPoint thisJoinPoint) {
        return ajc$this.getPagedApplication(a0, a1, a2, a3, a4);
    }

    static final List getPagedApplication_aroundBody44(ApplicationServiceImpl ajc$this, String a0, DomainObjectPageAttribute a1, List a2, String a3, boolean a4, JoinPoint thisJoinPoint) {
        return ajc$this.getPagedApplication(a0, a1, a2, a3, a4);
    }

    static final List getPagedApplication_aroundBody46(ApplicationServiceImpl ajc$this, DomainObjectPageAttribute a0, List a1, String a2, boolean a3, JoinPoint thisJoinPoint) {
        return ajc$this.getPagedApplication(a0, a1, a2, a3);
    }

    static final List getPagedApplication_aroundBody48(ApplicationServiceImpl ajc$this, DomainObjectPageAttribute a0, List a1, String a2, boolean a3, JoinPoint thisJoinPoint) {
        return ajc$this.getPagedApplication(a0, a1, a2, a3);
    }

    static final Application getApplicationByName_aroundBody50(ApplicationServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getApplicationByName(a0, a1);
    }

    static final Application getApplicationByName_aroundBody52(ApplicationServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getApplicationByName(a0, a1);
    }

    static final List findByProtocolAndPortForScope_aroundBody54(ApplicationServiceImpl ajc$this, String a0, String a1, String a2, JoinPoint thisJoinPoint) {
        return ajc$this.findByProtocolAndPortForScope(a0, a1, a2);
    }

    static final List findByProtocolAndPortForScope_aroundBody56(ApplicationServiceImpl ajc$this, String a0, String a1, String a2, JoinPoint thisJoinPoint) {
        return ajc$this.findByProtocolAndPortForScope(a0, a1, a2);
    }

    static final List findByProtocolNameAndPortForScope_aroundBody58(ApplicationServiceImpl ajc$this, String a0, String a1, String a2, String a3, JoinPoint thisJoinPoint) {
        return ajc$this.findByProtocolNameAndPortForScope(a0, a1, a2, a3);
    }

    static final List findByProtocolNameAndPortForScope_aroundBody60(ApplicationServiceImpl ajc$this, String a0, String a1, String a2, String a3, JoinPoint thisJoinPoint) {
        return ajc$this.findByProtocolNameAndPortForScope(a0, a1, a2, a3);
    }

    static final List findByProtocolForScope_aroundBody62(ApplicationServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.findByProtocolForScope(a0, a1);
    }

    static final List findByProtocolForScope_aroundBody64(ApplicationServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.findByProtocolForScope(a0, a1);
    }

    static final List findByProtocolAndIcmpTypeForScope_aroundBody66(ApplicationServiceImpl ajc$this, String a0, int a1, String a2, JoinPoint thisJoinPoint) {
        return ajc$this.findByProtocolAndIcmpTypeForScope(a0, a1, a2);
    }

    static final List findByProtocolAndIcmpTypeForScope_aroundBody68(ApplicationServiceImpl ajc$this, String a0, int a1, String a2, JoinPoint thisJoinPoint) {
        return ajc$this.findByProtocolAndIcmpTypeForScope(a0, a1, a2);
    }

    static final List findByProtocolNumberAndIcmpTypeForScope_aroundBody70(ApplicationServiceImpl ajc$this, int a0, int a1, String a2, JoinPoint thisJoinPoint) {
        return ajc$this.findByProtocolNumberAndIcmpTypeForScope(a0, a1, a2);
    }

    static final List findByProtocolNumberAndIcmpTypeForScope_aroundBody72(ApplicationServiceImpl ajc$this, int a0, int a1, String a2, JoinPoint thisJoinPoint) {
        return ajc$this.findByProtocolNumberAndIcmpTypeForScope(a0, a1, a2);
    }

    static final List findByPortForScope_aroundBody74(ApplicationServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.findByPortForScope(a0, a1);
    }

    static final List findByPortForScope_aroundBody76(ApplicationServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.findByPortForScope(a0, a1);
    }

    static final List findByPortForScope_aroundBody78(ApplicationServiceImpl ajc$this, String a0, String a1, String a2, JoinPoint thisJoinPoint) {
        return ajc$this.findByPortForScope(a0, a1, a2);
    }

    static final List findByPortForScope_aroundBody80(ApplicationServiceImpl ajc$this, String a0, String a1, String a2, JoinPoint thisJoinPoint) {
        return ajc$this.findByPortForScope(a0, a1, a2);
    }

    static final List findByAppGuidForScope_aroundBody82(ApplicationServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.findByAppGuidForScope(a0, a1);
    }

    static final List findByAppGuidForScope_aroundBody84(ApplicationServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.findByAppGuidForScope(a0, a1);
    }

    static final List findByAppGuidProtocolNameAndPortForScope_aroundBody86(ApplicationServiceImpl ajc$this, String a0, String a1, String a2, String a3, String a4, JoinPoint thisJoinPoint) {
        return ajc$this.findByAppGuidProtocolNameAndPortForScope(a0, a1, a2, a3, a4);
    }

    static final List findByAppGuidProtocolNameAndPortForScope_aroundBody88(ApplicationServiceImpl ajc$this, String a0, String a1, String a2, String a3, String a4, JoinPoint thisJoinPoint) {
        return ajc$this.findByAppGuidProtocolNameAndPortForScope(a0, a1, a2, a3, a4);
    }

    static final List findByAppGuidProtocolNumberAndPortForScope_aroundBody90(ApplicationServiceImpl ajc$this, String a0, int a1, String a2, String a3, String a4, JoinPoint thisJoinPoint) {
        return ajc$this.findByAppGuidProtocolNumberAndPortForScope(a0, a1, a2, a3, a4);
    }

    static final List findByAppGuidProtocolNumberAndPortForScope_aroundBody92(ApplicationServiceImpl ajc$this, String a0, int a1, String a2, String a3, String a4, JoinPoint thisJoinPoint) {
        return ajc$this.findByAppGuidProtocolNumberAndPortForScope(a0, a1, a2, a3, a4);
    }

    /**
     * This body and the later ones take only the instance and the method's own arguments, with no
     * JoinPoint.
     */
    static final List getAllL7Applications_aroundBody94(ApplicationServiceImpl ajc$this) {
        return ajc$this.getAllL7Applications();
    }

    static final List getPagedApplicationsByNameProtocolOrPort_aroundBody96(ApplicationServiceImpl ajc$this, String a0, DomainObjectPageAttribute a1, ApplicationFilter a2) {
        return ajc$this.getPagedApplicationsByNameProtocolOrPort(a0, a1, a2);
    }

    static final void triggerReplicator_aroundBody98(ApplicationServiceImpl ajc$this, String a0, String a1, ReplicationEventType a2) {
        ajc$this.triggerReplicator(a0, a1, a2);
    }

    static final void persistDiscoveredAppGuid_aroundBody100(ApplicationServiceImpl ajc$this, Integer a0, String a1) {
        ajc$this.persistDiscoveredAppGuid(a0, a1);
    }

    static final List getAllAppGuidInfo_aroundBody102(ApplicationServiceImpl ajc$this) {
        return ajc$this.getAllAppGuidInfo();
    }
}
