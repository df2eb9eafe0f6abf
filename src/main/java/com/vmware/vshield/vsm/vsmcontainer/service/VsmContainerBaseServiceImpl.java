/*
 * Base service for container objects such as groups and sets, which scope-specific subclasses
 * extend. It checks names and object IDs, binds a container to a parent scope, enforces
 * replication-role rules for universal objects, and changes inheritance after usage and scope
 * checks. Lookups, relationship changes and persistence go to LifecycleManager and
 * RelationshipManager. Listing, scope validation and extended-attribute work go to
 * VsmContainerService. Subclasses usually call setObjectId first, which decides universality from
 * the scope ID. They then call validateFormatName, whose duplicate check depends on that flag, and
 * finally bindToScope.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.DuplicateNameException;
import com.vmware.vshield.vsm.exceptions.InvalidFormatException;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.exceptions.ObjectInUseException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.model.VsmContainer;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * The protected helpers carry no state between calls beyond the injected collaborators, so
 * subclasses can call them in any combination within their own create, update and delete flows.
 */
public class VsmContainerBaseServiceImpl implements VsmContainerBaseService {

    /**
     * Protected so subclasses can add their own parent/child links and dependency queries beyond
     * what the helpers here do.
     */
    @Autowired
    protected RelationshipManager relationshipManager;

    @Autowired
    protected LifecycleManager lifecycleManager;

    @Autowired
    private VsmContainerService containerService;

    @Autowired
    private DomainObjectRegistry domainObjectRegistry;

    @Autowired
    private ReplicationConfigurationService configService;

    /**
     * Set by setter injection rather than field injection; setObjectId uses it to mint IDs when
     * the caller supplies none.
     */
    protected UniqueIdGenerator uniqueIdGenerator;

    @Autowired
    public void setUniqueIdGenerator(UniqueIdGenerator uniqueIdGenerator) {
        this.uniqueIdGenerator = uniqueIdGenerator;
    }

    protected static final Logger logger = Logger.getLogger();

    /**
     * Throws OperationNotPermittedException when the scope fails validation, and nothing is linked
     * in that case. The parent/child link is added before the container is reloaded by its ID and
     * handed to relationshipManager.bindToScope, so the scope binding sees a container that
     * already has its parent.
     */
    @Transactional
    protected void bindToScope(VsmContainer vsmContainer, String scopeId) {
        if (validateScope(vsmContainer, scopeId)) {
            String member = vsmContainer.getObjectId();
            logger.debug("Binding {} to scope {}.", member, scopeId);
            relationshipManager.addParentChild(scopeId, member, true, false, false);
            DomainObject dObj = lifecycleManager.findByIdentifier(member);
            relationshipManager.bindToScope(dObj);
        } else {
            logger.error("Invalid scope {}.", scopeId);
            throw new OperationNotPermittedException();
        }
    }

    /**
     * Verification of NSX role for STANDALONE for scope
     * @param scope : scope
     * @throws OperationNotPermittedException with ErrorCode.CANNOT_CREATE_UNIVERSAL_OBJECTS_IN_STANDALONE_ROLE if 
     * nsx role is STANDALONE for scope
     */
    @Transactional
    protected void verifyNotStandaloneForUniversal(String scope) {
        // Only the universal root scope is restricted; any other scope passes whatever the
        // appliance role is.
        logger.debug("Verifying NSX role for STANDALONE for scope {}", scope);
        if (scope.equals("universalroot-0") && configService.isStandAlone()) {
            logger.error("Creation of a universal object is not permitted in STANDALONE mode.");
            throw new OperationNotPermittedException(ErrorCode.CANNOT_CREATE_UNIVERSAL_OBJECTS_IN_STANDALONE_ROLE);
        }
    }

    /**
     * Verification of NSX role for TRANSIT for scope
     * @param scope : scope
     * @throws OperationNotPermittedException with ErrorCode.CANNOT_CREATE_UNIVERSAL_OBJECTS_IN_TRANSIT_ROLE if 
     * nsx role is TRANSIT for scope
     */
    @Transactional
    protected void verifyNotTransitForUniversal(String scope) {
        // Same rule as the standalone check, but it fails with the transit error code.
        logger.debug("Verifying NSX role for TRANSIT for scope {}", scope);
        if (scope.equals("universalroot-0") && configService.isTransit()) {
            logger.error("Creation of a universal object is not permitted in TRANSIT mode.");
            throw new OperationNotPermittedException(ErrorCode.CANNOT_CREATE_UNIVERSAL_OBJECTS_IN_TRANSIT_ROLE);
        }
    }

    /**
     * Verification of NSX role for TRANSIT for object
     * @param vsmContainer : vsmContainer
     * @throws OperationNotPermittedException with ErrorCode.CANNOT_UPDATE_UNIVERSAL_OBJECTS_IN_TRANSIT_ROLE if 
     * nsx role is TRANSIT for object
     */
    @Transactional
    protected void verifyNotTransitForUniversal(VsmContainer vsmContainer) {
        // Unlike the two scope-based checks, this overload looks at the object's own universal
        // flag, so it applies to updates of objects that already exist.
        logger.debug("Verifying NSX role for TRANSIT for object {}", vsmContainer.getName());
        if (vsmContainer.isUniversal() && configService.isTransit()) {
            logger.error("Update of a universal object is not permitted in TRANSIT mode.");
            throw new OperationNotPermittedException(ErrorCode.CANNOT_UPDATE_UNIVERSAL_OBJECTS_IN_TRANSIT_ROLE);
        }
    }

    @Transactional
    protected boolean validateScope(VsmContainer vsmContainer, String scopeId) {
        // Delegates to VsmContainerService, so the rules for what counts as a valid scope for this
        // container live there.
        return containerService.validateScope(vsmContainer, scopeId);
    }

    @Transactional
    protected DomainObject getScope(VsmContainer vsmContainer) {
        // Returns the container's parent in the relationship graph, or null when it has none;
        // validateFormatName(T) then falls back to the global root.
        return relationshipManager.getParent(vsmContainer.getObjectId());
    }

    /**
     * Looks the ID up as a plain VsmContainer, so any container subtype matches. An unknown ID
     * throws ObjectNotFoundException before any delete is attempted.
     */
    @Transactional
    protected void deleteVsmContainer(String poolId, boolean force) {
        VsmContainer vsmContainer = lifecycleManager.findByIdentifier(VsmContainer.class, poolId);
        if (vsmContainer == null) {
            throw new ObjectNotFoundException(poolId);
        }
        lifecycleManager.delete(vsmContainer,force);
    }

    /**
     * The lookup is narrowed to the given subtype, so an ID that belongs to another container type
     * is reported as not found.
     */
    @Transactional
    protected <E extends VsmContainer> void deleteVsmContainer(String poolId,
                                                               Class<E> className, boolean force) {
        VsmContainer vsmContainer = lifecycleManager.findByIdentifier(className, poolId);
        if (vsmContainer == null) {
            throw new ObjectNotFoundException(poolId);
        }
        lifecycleManager.delete(vsmContainer,force);
    }
    
    /**
     * When deleteRelationship is false, deleteWithoutRelationships is used instead, so callers
     * must clean up the container's links themselves.
     */
    @Transactional
    protected <E extends VsmContainer> void deleteVsmContainer(String poolId,
            Class<E> className, boolean force, boolean deleteRelationship) {
        VsmContainer vsmContainer = lifecycleManager.findByIdentifier(className, poolId);
        if (vsmContainer == null) {
            throw new ObjectNotFoundException(poolId);
        }
        if (deleteRelationship) {
            lifecycleManager.delete(vsmContainer,force);        
        } else {
            lifecycleManager.deleteWithoutRelationships(vsmContainer,force);
        }
    }
    
    /**
     * The universal revision is bumped only on the primary role; on any other role the container
     * is left unchanged.
     */
    protected <T extends VsmContainer> void incrementUniversalRevision(T container) {
        if (configService.isPrimary()) {
            logger.debug("Incrementing Universal Revision by 1");
            container.incrementUniversalRevision();
        }
    }
    
    /**
     * Method to validate the name of the container
     * @param container
     */
    protected <T extends VsmContainer> void validateFormatName(T container, String scopeId, boolean checkForDuplicateNames) {
        // A null, empty or whitespace-only name is rejected before trimming. For example, "  web
        // " passes the text check and is stored as "web".
        String name = container.getName();
        logger.debug("Validating name {}", name);
        if (!StringUtils.hasText(name)) {
            throw new InvalidObjectException(ErrorCode.OBJECT_NAME_EMPTY);
        }
        name = name.trim();
        
        if (checkForDuplicateNames) {
            // The lookup uses the trimmed name. The container itself is removed from the result so
            // that re-saving an existing container does not collide with its own record; this
            // relies on the container's equals.
            List<T> containerInScope = relationshipManager.getChildrenByClassAndName(scopeId, (Class<T>) container.getClass(), name);
            containerInScope.remove(container);
            if (!containerInScope.isEmpty()) {
                logger.error("Another object with same name '{}' already exists in the current scope '{}'", name, scopeId);
                throw new DuplicateNameException(name, scopeId);
            }
        }
        logger.debug("Setting object name as {}", name);
        // The trimmed name is written back even when the duplicate check is skipped, so stored
        // names never keep leading or trailing whitespace.
        container.setName(name);
    }

    /**
     * Universal containers skip the duplicate-name check, so the universal flag must already be
     * set, for example by setObjectId, before this is called.
     */
    protected <T extends VsmContainer> void validateFormatName(T container, String scopeId) {
        boolean checkForDuplicateNames = true;
        if (container.isUniversal()) {
            checkForDuplicateNames = false;
        }
        validateFormatName(container, scopeId, checkForDuplicateNames);
    }

    protected <T extends VsmContainer> void validateFormatName(T container) {
        DomainObject scope = getScope(container);
        // A container with no parent yet is checked against "globalroot-0".
        String scopeId = scope != null ? scope.getObjectId() : "globalroot-0";
        validateFormatName(container, scopeId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public void disableInheritance(String containerId) {
        // Refuses with ObjectInUseException when the registry reports any usage. Unlike
        // setInheritance, it does not check dependents' scopes and offers no override before
        // delegating.
        List<ErrorData> errorList = this.isInUse(containerId);
        if (errorList != null && !errorList.isEmpty()) {
            throw new ObjectInUseException(errorList);
        }
        containerService.disableInheritance(containerId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public void enableInheritance(String containerId) {
        containerService.enableInheritance(containerId);
    }

    /**
     * Lists all the containers in the current scope. Note: Here the current
     * scope can be either the global scope or any valid security group.
     *
     * @param scopeId
     * @return
     */
    @Transactional
    public <E extends VsmContainer> List<E> listAllContainers(String scopeId, Class<E> className) {
        // Each listAllContainers overload is a plain delegation to VsmContainerService, which does
        // the scope, paging, filter and extended-attribute queries.
        return containerService.getVsmContainers(scopeId, className);
    }

    /**
     * Lists all the containers for the current scope based on the filter
     * containing domain object attributes.
     *
     * @param scopeId
     * @param page
     * @param filter
     * @return
     */
    @Transactional(readOnly = true)
    public <E extends VsmContainer> List<E> listAllContainers(String scopeId, Class<E> className,
                                                              DomainObjectPageAttribute page,
                                                              DomainObjectFilter<E> filter) {
        return containerService.getVsmContainers(scopeId, className, page, filter);
    }

    /**
     * Lists all the containers for the current scope based on the extended
     * attribute key value pairs
     *
     * @param scopeId
     * @param extendedAttrs
     * @return
     */
    @Transactional
    public <E extends VsmContainer> List<E> listAllContainers(String scopeId, Class<E> className,
                                                              Map<String, String> extendedAttrs,
                                                              QueryOperator queryOp) {
        return containerService.getVsmContainers(scopeId, className, extendedAttrs, queryOp);
    }

    /**
     * Lists all the containers of the given class.
     *
     * @param className
     * @return
     */
    @Transactional
    public <E extends VsmContainer> List<E> listAllContainers(Class<E> className) {
        return containerService.getAllVsmContainers(className);
    }

    /**
     * An unknown ID throws ObjectNotFoundException. Otherwise it returns the registry's usage
     * errors unchanged, and callers treat both null and an empty list as "not in use".
     */
    public List<ErrorData> isInUse(String containerId) {
        DomainObject dObj = lifecycleManager.findByIdentifier(VsmContainer.class,
                containerId);
        if (dObj == null) {
            throw new ObjectNotFoundException(containerId);
        }
        List<ErrorData> errorList = domainObjectRegistry.isInUse(dObj);
        return errorList;
    }

    @Transactional
    public boolean isInheritedToScope(String scopeId, VsmContainer container) {
        return containerService.isInheritedToScope(scopeId, container);
    }

    /**
     * API to set the <i>allowInheritance</i> flag for a given container
     *
     * @param container
     * @param allowInheritance
     * @param ignoreObjectInUse
     */
    @Override
    @Transactional
    public void setInheritance(VsmContainer container,
                               boolean allowInheritance, boolean ignoreObjectInUse) {
        // Returning early when the flag already matches means no usage lookup runs, so a missing
        // container is not reported in this case.
        if (allowInheritance == container.isInheritanceAllowed()) {
            // do nothing
            return;
        }

        // Only disabling is guarded, because withdrawing inheritance could break objects that
        // currently reference the container. Enabling is always applied directly.
        if (!allowInheritance) {
            // check if the container is already found in use.
            List<ErrorData> errorList = this.isInUse(container.getObjectId());
 
            // validateContainersScope either returns true or throws. The else branch is therefore
            // reached only when the usage list is non-empty, and the scope check runs only when
            // there is no usage. With ignoreObjectInUse set, both checks are bypassed.
            if (ignoreObjectInUse
                    || ((errorList == null || errorList.isEmpty()) && validateContainersScope(container))) {
                container.disableInheritance();
            } else {
                throw new ObjectInUseException(errorList);
            }
        } else {
            container.enableInheritance();
        }
    }

    @Override
    @Transactional
    public boolean validateContainersScope(VsmContainer container) {
        // Every dependent must share the container's scope. The first one that differs aborts with
        // INHERITANCE_CHANGE_NOT_ALLOWED, so this method never returns false.
        Set<DomainObject> vsmContainers = relationshipManager.getDependents(container.getObjectId());
        for (DomainObject vsmContaier : vsmContainers) {
            if (!vsmContaier.getScope().equals(container.getScope())) {
                logger.warn("Could not change the inheritance for the application group with identifier {}",
                        container.getObjectId());
                throw new OperationNotPermittedException(ErrorCode.INHERITANCE_CHANGE_NOT_ALLOWED,
                        container.getObjectId());
            }
        }
        return true;
    }

    @Override
    @Transactional
    public void addExtendedAttribute(String containerId, String attributeName, String attributeValue) {
        // The extended-attribute methods delegate unchanged to VsmContainerService.
        containerService.addExtendedAttribute(containerId, attributeName, attributeValue);
    }

    @Override
    @Transactional
    public void deleteExtendedAttribute(String containerId, String attributeName) {
        containerService.deleteExtendedAttribute(containerId, attributeName);
    }

    @Override
    @Transactional
    public Collection<ExtendedAttribute> getExtendedAttributes(String containerId) {
        return containerService.getExtendedAttributes(containerId);
    }

    @Override
    @Transactional
    public Collection<ExtendedAttribute> getExtendedAttributes(DomainObject domainObj) {
        return containerService.getExtendedAttributes(domainObj);
    }

    @Override
    @Transactional
    public void updateExtendedAttribute(String containerId, String attributeName, String attributeValue) {
        containerService.updateExtendedAttribute(containerId, attributeName, attributeValue);
    }
    
    protected void setObjectId(VsmContainer vsmContainer, String objectId, String scopeId) {
        // Universality is fixed here from an exact, case-sensitive match on the universal root ID.
        // getCheckForDuplicateNames, by contrast, ignores case.
        final boolean isUniversal = scopeId.equals("universalroot-0");
        // A supplied ID, as logged for replicator calls, is validated and then stored in lower
        // case. Without one, a fresh ID is generated from the class's type-name prefix and the
        // universal flag.
        if (StringUtils.hasText(objectId)) { 
            logger.debug("Create call from replicator with objectId {}.", objectId);
            if (!isValidObjectId(objectId, vsmContainer.getObjectType())) {
                logger.error("Invalid Format : objectId.", objectId);
                throw new InvalidFormatException(objectId, "ipset-63565278-cfc3-46db-977b-cce2e3f61cee");
            }   
            logger.debug("Setting objectId as {}.", objectId);
            vsmContainer.setObjectId(objectId.toLowerCase());
        } else {
            String prefix = Utils.getTypeName(vsmContainer.getClass());
            logger.debug("Generating a new objectId and setting it.");
            vsmContainer.setObjectId(uniqueIdGenerator.getUniqueIdentifier(prefix, isUniversal));
        }
        logger.debug("Setting isUniversal as {}", isUniversal);
        vsmContainer.setUniversal(isUniversal);
    }
    
    /**
     * Spring's StringUtils.split cuts only at the first "-" and returns null when there is none.
     * For "securitygroup-1234", the type part "securitygroup" is compared to the object type name
     * ignoring case. "1234" then makes UUID.fromString throw IllegalArgumentException, so the
     * result is false.
     */
    private boolean isValidObjectId(String objectId, ObjectType objectType) {
        logger.debug("Validating objectId {} for UUID format.", objectId);
        String[] splitObjectId = StringUtils.split(objectId, "-");
        // A null result means the ID has no "-" at all and cannot carry a type prefix.
        if( splitObjectId == null || splitObjectId.length != 2) {
            return false;
        }    
        String objectTypeName = splitObjectId[0];
        if (!objectTypeName.equalsIgnoreCase(objectType.getName())) {
            logger.error("Object Type mismatch. Given type :{}, actual type :{}", objectType, objectTypeName);
            return false;
        } else {
            // Everything after the first dash, including the dashes inside the UUID, is parsed as
            // the UUID.
            String uuidString = splitObjectId[1];
            try {
                UUID uuidFromString = UUID.fromString(uuidString);
                if (!(uuidFromString.getClass().equals(UUID.class))) {
                    return false;
                }
            } catch (IllegalArgumentException exception) {
                logger.error("Error while converting string to UUID.");
                return false;
            }
        }
        return true;
    }
    
    /**
     * Returns false only for the universal root, compared ignoring case, so duplicate names are
     * allowed among universal objects and checked in every other scope.
     */
    protected boolean getCheckForDuplicateNames(String scopeId) {
        boolean checkForDuplicateNames = true;
        if (scopeId.equalsIgnoreCase("universalroot-0")) { 
            checkForDuplicateNames = false;
        }
        return checkForDuplicateNames;
    }

    /**
     * This is the scope-only check, with no container involved, and it is delegated to
     * VsmContainerService.
     */
    public boolean validateScope(String scope) {
        return containerService.validateScope(scope);
    }
}
