/*
 * Answers firewall rule-editing queries: which object types and applied-to types a scope and layer
 * allow, which containers and services exist in a scope, and which transport elements of an
 * application or group are layer 2 or layer 3. Type lists come from fixed switches over the scope
 * type; the layer adds IP or MAC sets, and the kill switch flag withholds edge types. Container
 * and service lookups gather BasicDomainObjectInfo from several facades into one list and convert
 * it to ObjectInfoDto with a new converter on each call. Single-object lookups resolve an id
 * through the lifecycle manager, the global root service or inventory, and getObjectInfo rejects
 * unsupported edges.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallObjectInfoDtoConverter;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.vsm.application.service.ApplicationFacade;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl;
import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.applicationgroup.service.ApplicationGroupService;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.firewall.IntegratedFirewallEdgeFacade;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.inventory.service.impl.VimHostSystem;
import com.vmware.vshield.vsm.ipset.service.IPSetFacade;
import com.vmware.vshield.vsm.macset.service.MACSetFacade;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.GlobalRoot;
import com.vmware.vshield.vsm.model.TransportElement;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacade;
import com.vmware.vshield.vsm.service.GlobalRootService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring-managed bean whose collaborators are all field-injected; only integratedFirewallFacade is
 * optional, so the code dereferences every other field without a null check.
 */
@Component
public class FirewallObjectService {

    @Autowired
    private InventoryUtils inventoryUtils;
    @Autowired
    private SecurityGroupFacade securityGroupFacade;
    @Autowired
    private MACSetFacade macSetFacade;
    @Autowired
    private IPSetFacade ipSetFacade;
    /**
     * Not required, so this may be null. The EDGE container lookup uses it only when the kill
     * switch is off; getObjectInfo calls it, when present, whenever an object is found.
     */
    @Autowired(required = false)
    private IntegratedFirewallEdgeFacade integratedFirewallFacade;
    @Autowired
    private InventoryFacade inventoryFacade;
    @Autowired
    private ApplicationFacade applicationFacade;
    @Autowired
    private ApplicationGroupFacadeImpl applicationGroupFacade;
    @Autowired
    private ApplicationGroupService applicationGroupService;
    @Autowired
    private ApplicationService applicationService;
    @Autowired
    private LifecycleManager lifeCycleManager;
    @Autowired
    DomainObjectConverter domainObjectConverter;
    @Autowired
    private GlobalRootService globalRootService;

    private Logger logger = Logger.getLogger();

    /**
     * Converts both strings to enums and returns the names of getApplicableObjectTypeEnum's
     * result. The layer is upper-cased before Type.valueOf, so "layer3" maps to LAYER3. A name
     * with no matching constant makes valueOf throw IllegalArgumentException, and a null layer
     * throws NullPointerException.
     */
    public List<String> getApplicableObjectType(String scopeType,
            String layer) {

        List<String> applicableTypes = new ArrayList<String>();

        Type layerType =Type.valueOf(layer.toUpperCase());

        ObjectType scopeTypeEnum =
                ObjectType.getContainerType(scopeType);

        List<ObjectType> applicableTypesEnum =
                getApplicableObjectTypeEnum(scopeTypeEnum, layerType);

        for (ObjectType type : applicableTypesEnum) {
            applicableTypes.add(type.toString());
        }
        return applicableTypes;
    }

    /**
     * Scope GLOBAL_ROOT yields ten inventory and group types, UNIVERSAL yields only
     * SECURITY_GROUP, and any other scope yields an empty list. Example: UNIVERSAL with LAYER2
     * traces to [SECURITY_GROUP, MAC_SET], and GLOBAL_ROOT with LAYER3 to the ten types followed
     * by IP_SET.
     */
    public List<ObjectType> getApplicableObjectTypeEnum(ObjectType
            scopeType, Type layer) {

        List<ObjectType> applicableTypes = new ArrayList<ObjectType>();

        switch (scopeType) {
        case GLOBAL_ROOT:

            applicableTypes.add(ObjectType.DATACENTER);
            applicableTypes.add(ObjectType.CLUSTER_COMPUTE_RESOURCE);
            applicableTypes.add(ObjectType.DISTRIBUTED_VIRTUAL_PORTGROUP);
            applicableTypes.add(ObjectType.NETWORK);
            applicableTypes.add(ObjectType.VIRTUAL_APP);
            applicableTypes.add(ObjectType.RESOURCE_POOL);
            applicableTypes.add(ObjectType.VIRTUAL_MACHINE);
            applicableTypes.add(ObjectType.VNIC);
            applicableTypes.add(ObjectType.VIRTUAL_WIRE);
            applicableTypes.add(ObjectType.SECURITY_GROUP);
            break;

        case UNIVERSAL:
            applicableTypes.add(ObjectType.SECURITY_GROUP);
            break;

        default:
            break;
        }

        // The layer only extends a non-empty list, so an unsupported scope stays empty instead of
        // returning a lone IP or MAC set. LAYER3 and L3REDIRECT both add IP_SET, LAYER2 adds
        // MAC_SET, and any other layer adds nothing.
        if (!(applicableTypes.isEmpty())) {
            switch (layer) {
            case LAYER3:
            case L3REDIRECT:
                applicableTypes.add(ObjectType.IP_SET);
                break;

            case LAYER2:
                applicableTypes.add(ObjectType.MAC_SET);
                break;
            default:
                break;
            }
        }
        return applicableTypes;
    }

    /**
     * String wrapper around getApplicableAppliedToTypesEnum, resolving the scope the same way as
     * getApplicableObjectType but taking no layer.
     */
    public List<String> getApplicableAppliedToTypes(String scopeType) {
        List<String> applicableTypes = new ArrayList<String>();

        ObjectType scopeTypeEnum =
                ObjectType.getContainerType(scopeType);

        List<ObjectType> applicableTypesEnum =
                getApplicableAppliedToTypesEnum(scopeTypeEnum);

        for (ObjectType type : applicableTypesEnum) {
            applicableTypes.add(type.toString());
        }
        return applicableTypes;
    }

    /**
     * GLOBAL_ROOT yields ten types, or thirteen while the kill switch is off. UNIVERSAL yields
     * VIRTUAL_WIRE, DFW_ONLY and SECURITY_GROUP. Every other scope yields an empty list.
     */
    public List<ObjectType> getApplicableAppliedToTypesEnum(ObjectType scopeType) {
        List<ObjectType> applicableTypes = new ArrayList<ObjectType>();

        switch (scopeType) {
        case GLOBAL_ROOT:
            applicableTypes.add(ObjectType.DATACENTER);
            applicableTypes.add(ObjectType.CLUSTER_COMPUTE_RESOURCE);
            applicableTypes.add(ObjectType.DISTRIBUTED_VIRTUAL_PORTGROUP);
            applicableTypes.add(ObjectType.NETWORK);
            applicableTypes.add(ObjectType.VIRTUAL_MACHINE);
            applicableTypes.add(ObjectType.VNIC);
            applicableTypes.add(ObjectType.VIRTUAL_WIRE);
            applicableTypes.add(ObjectType.HOST_SYSTEM);
            applicableTypes.add(ObjectType.DFW_ONLY);
            applicableTypes.add(ObjectType.SECURITY_GROUP);
            // When FEATURE_KILL_SWITCH is true, EDGE, ALL_EDGES and ANY are left out;
            // getApplicableContainers tests the same flag for EDGE, so the offered types and the
            // edge lookup stay consistent.
            if (!FirewallFacadeUtil.FEATURE_KILL_SWITCH) {
                applicableTypes.add(ObjectType.EDGE);
                applicableTypes.add(ObjectType.ALL_EDGES);
                applicableTypes.add(ObjectType.ANY);
            }
            break;

        case UNIVERSAL:
            applicableTypes.add(ObjectType.VIRTUAL_WIRE);
            applicableTypes.add(ObjectType.DFW_ONLY);
            applicableTypes.add(ObjectType.SECURITY_GROUP);
            break;

        default:
            break;
        }

        return applicableTypes;
    }

    /**
     * Only a GLOBAL_ROOT scope is searched; any other scope falls through to convert an empty
     * list. The isHidden=true pair is used only by the security group branch, where it is passed
     * to getSecurityGroups together with the NOT_EQUAL operator name.
     */
    public List<ObjectInfoDto> getApplicableContainers(String scopeId,
            String scopeType, String objectType) {

        ObjectType scopeTypeEnum =
                ObjectType.getContainerType(scopeType);
        List<BasicDomainObjectInfo> containers = new ArrayList<BasicDomainObjectInfo>();

        ObjectType objectTypeFilter = ObjectType.getContainerType(objectType);
        Map<String, String> params = new HashMap<String, String>();
        params.put("isHidden", "true");

        switch (scopeTypeEnum) {
        case GLOBAL_ROOT:

            switch (objectTypeFilter) {

            case SECURITY_GROUP:
                containers.addAll(securityGroupFacade.getSecurityGroups(scopeId, params, QueryOperator.NOT_EQUAL.toString()));
                break;

            case MAC_SET:
                containers.addAll(macSetFacade.list(scopeId));
                break;

            case IP_SET:
                containers.addAll(ipSetFacade.list(scopeId));
                break;

            // These types have no containers to list, so an empty list is returned at once,
            // skipping the converter.
            case IPV4ADDRESS:
            case IPV6ADDRESS:
            case ALL_EDGES:
            case DFW_ONLY:
            case ANY:
                    return Collections.emptyList();

            // Edges are added only when the kill switch is off and the optional facade is wired;
            // otherwise the list stays empty.
            case EDGE:
                if(!FirewallFacadeUtil.FEATURE_KILL_SWITCH && integratedFirewallFacade != null) {
                    containers.addAll(integratedFirewallFacade.getAllEdgesForIntegratedFirewall());
                }
                break;

            case HOST_SYSTEM:
                // Host systems arrive as domain objects and go through toBDOISet, which also turns
                // a null result into an empty set.
                containers.addAll(toBDOISet(inventoryUtils.getVimObjectsForScope(scopeId, VimHostSystem.class, false, false)));
                break;

            // Any other type, such as VIRTUAL_MACHINE, is passed to getApplicableMembersByType as
            // the original objectType string, not the enum.
            default:
                containers.addAll(securityGroupFacade.getApplicableMembersByType(scopeId, objectType, null, null));
                break;
            }

            break;

        default:
            break;
        }

        FirewallObjectInfoDtoConverter objInfoDtoConverter =
                new FirewallObjectInfoDtoConverter();

        return objInfoDtoConverter.convertBDOIToDto(containers);
    }

    /**
     * Application groups are added before applications in one list. The vsa-internal=true pair
     * with the NOT_EQUAL operator name goes only to the group lookup; applications are listed
     * without that filter.
     */
    public List<ObjectInfoDto> getApplicableServices(String scopeId) {
        List<BasicDomainObjectInfo> services = new ArrayList<BasicDomainObjectInfo>();
        Map<String, String> params = new HashMap<String, String>();
        params.put("vsa-internal", "true");
        services.addAll(applicationGroupFacade.getApplicationGroups(scopeId, params, QueryOperator.NOT_EQUAL.toString()));
        services.addAll(applicationFacade.list(scopeId));
        FirewallObjectInfoDtoConverter objInfoDtoConverter =
                new FirewallObjectInfoDtoConverter();
        return objInfoDtoConverter.convertBDOIToDto(services);
    }

    /**
     * For APPLICATION the application is loaded and only elements whose isLayer2Protocol is false
     * are kept; a missing application gives an empty set. APPLICATON_GROUP, spelled as in the
     * enum, delegates to the group service. Any other type returns the empty set.
     */
    public Collection<TransportElement> getLayer3Applications(String objectId,
            String objectType) {
        ObjectType type = ObjectType.getContainerType(objectType);
        Set<TransportElement> transportElements = new HashSet<TransportElement>();
        switch (type) {
        case APPLICATION:
            Application application = applicationService.get(objectId);
            if (application == null) {
                return transportElements;
            }
            Set<TransportElement> elements = application.getElements();
            for (TransportElement element : elements) {
                if (!element.isLayer2Protocol()) {
                    transportElements.add(element);
                }
            }
            return transportElements;
        case APPLICATON_GROUP:
            return applicationGroupService.getLayer3Applications(objectId);

        default:
            return transportElements;
        }
    }

    /**
     * Mirrors getLayer3Applications but keeps elements whose isLayer2Protocol is true. Here an
     * unmatched type returns null rather than an empty set, so callers must check for null.
     */
    public Collection<TransportElement> getLayer2Applications(String objectId,
            String objectType) {
        ObjectType type = ObjectType.getContainerType(objectType);

        switch (type) {
        case APPLICATION:
            Set<TransportElement> transportElements = new HashSet<TransportElement>();
            Application application = applicationService.get(objectId);
            if (application == null) {
                return transportElements;
            }
            Set<TransportElement> elements = application.getElements();
            for (TransportElement element : elements) {
                if (element.isLayer2Protocol()) {
                    transportElements.add(element);
                }
            }
            return transportElements;

        case APPLICATON_GROUP:
            return applicationGroupService.getLayer2Applications(objectId);

        default:
            return null;
        }
    }

    /**
     * Runs in a read-only transaction and returns null when no object matches the id. If the
     * optional edge facade sees the object as an edge that is not supported for integrated
     * firewall, InvalidValueException with UNSUPPORTED_EDGEID_FOR_APPLIEDTO, the id and the object
     * name is thrown.
     */
    @Transactional(readOnly = true)
    public ObjectInfoDto getObjectInfo(String objectId) {

        ObjectInfoDto dto = null;

        DomainObject domainObject =
                lifeCycleManager.findByIdentifier(objectId);

        if (domainObject != null) {
            // The null test comes first, so without the edge facade this validation is skipped and
            // every found object is returned.
            if (integratedFirewallFacade != null
                    && integratedFirewallFacade.isAnEdge(domainObject)
                    && !integratedFirewallFacade
                            .isASupportedEdgeForIntegratedFirewall(domainObject)) {
                throw new InvalidValueException(
                        ErrorCode.UNSUPPORTED_EDGEID_FOR_APPLIEDTO, objectId,
                        domainObject.getName());
            }

            // The value is the object's own id from the domain object, the type is its object type
            // name, and the global flag mirrors isUniversal.
            dto = new ObjectInfoDto();
            dto.setIsValid(true);
            dto.setName(domainObject.getName());
            dto.setValue(domainObject.getObjectId());
            dto.setType(domainObject.getObjectType().getName());

            dto.setIsGlobal(domainObject.isUniversal());

        }

        return dto;
    }

    /**
     * The literal "globalroot-0" is served by the global root service and converter, giving null
     * if no root exists; every other id goes to inventoryFacade.getAsBDOI. A null objectId throws
     * NullPointerException at equals.
     */
    public BasicDomainObjectInfo getBDOI(String objectId) {
        BasicDomainObjectInfo bdoInfo = null;
        if(objectId.equals("globalroot-0")) {
            GlobalRoot globalRoot = globalRootService.getGlobalRoot();
            if(globalRoot!=null) {
                bdoInfo = domainObjectConverter.toDto(globalRoot);
            }
        } else {
            bdoInfo = inventoryFacade.getAsBDOI(objectId);
        }
        return bdoInfo;
    }

    /**
     * A null collection becomes an empty immutable set; otherwise each object is converted into a
     * HashSet, so converted objects that are equal collapse into one entry.
     */
    private <E extends DomainObject> Set<BasicDomainObjectInfo> toBDOISet(Collection<E> domainObjects) {
        if (domainObjects == null) {
            return Collections.emptySet();
        }
        Set<BasicDomainObjectInfo> bdois = new HashSet<BasicDomainObjectInfo>();
        for (DomainObject domainObject : domainObjects) {
            bdois.add(domainObjectConverter.toDto(domainObject));
        }
        return bdois;
    }

    /**
     * Collects the ids of all layer-7 applications and application groups into one set,
     * independent of any scope; an id returned by both services is kept once.
     */
    public Set<String> getLayer7Application() {
        Set<String> set = new HashSet<String>();
        for (Application application : applicationService
                .getAllL7Applications()) {
            set.add(application.getObjectId());
        }

        for (ApplicationGroup applicationGroup : applicationGroupService
                .getAllL7ApplicationGroups()) {
            set.add(applicationGroup.getObjectId());
        }
        return set;
    }
}
