/*
 * Lists container objects visible from a scope, combining objects placed in that scope with
 * inheritable objects from the scope's other registry entries. It also delegates full listings and
 * inverse-relationship lookups to the temporal-object DAO. Scope ids are checked with the scope
 * registry before any scoped query, and objects are resolved through the lifecycle manager and the
 * two DAOs. The paged variant appends its own conditions to the caller's filter object. Each
 * overridden query runs in a read-only transaction.
 */
package com.vmware.vshield.vsm.temporalobject;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.GlobalRoot;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.VsmContainer;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.utils.DomainObjectFilterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class TemporalObjectServiceImpl implements TemporalObjectService {
    private static Logger logger = Logger.getLogger();
    @Autowired
    protected LifecycleManager relationshipManager;
    @Autowired
    private ScopeRegistry scopeRegistry; 
    @Autowired
    private TemporalObjectDao temporalObjectDao; 
    @Autowired
    private LifecycleManager lifecycleManager; 
    @Autowired
    private DomainObjectFilterUtils domainObjectFilter;
    @Autowired
    private DomainObjectDao dao;

    @Override
    @Transactional(readOnly = true)
    public <T extends VsmContainer> List<T> getVsmContainers(String scope, Class<T> cls,
            Map<String, String> extAttrs, QueryOperator op) {
        // Rejects an unknown scope with InvalidParameterException before any lookup runs.
        if (!validateScope(scope)) {
            logger.warn("Object {} is not a valid scope", new Object[] { scope });
            throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, scope);
        }
        List retList = new ArrayList<T>();
        // The loop treats the entry equal to scope as the scope itself and every other entry as an
        // ancestor. For example, entries globalroot-0 and X with scope X give X's descendants of
        // cls plus the children of globalroot-0 that allow inheritance.
        List<Identifier> ancestors = scopeRegistry.getScopeIds(scope);
        for (Identifier identifier : ancestors) {
            DomainObject ascope = lifecycleManager.findByIdentifier(identifier.getId());
            if (identifier.getId().equals(scope)) {
                // find all objects by class that are in this scope
                List objects = null;
                // The global root uses the DAO's non-universal listing instead of a descendant
                // search.
                if (identifier.getId().equals("globalroot-0")) {
                    objects = temporalObjectDao.listNonUniversalObjects(cls);
                } else {
                    objects = temporalObjectDao.getDescendantsByClass(ascope, cls);
                }
                // Extended attributes, combined by op, filter only the scope's own objects;
                // inherited objects from ancestors are added unfiltered.
                if(extAttrs != null){
                    objects = domainObjectFilter.filterByClassAndExtendedAttributes(objects, cls,
                            extAttrs,op);
                }
                retList.addAll(objects);
            } else {
                // find the objects that allow inheritance
                List<T> objects = temporalObjectDao.getChildrenByClass(ascope, cls);
                for (T t : objects) {
                    if (t.isInheritanceAllowed()) {
                        retList.add(t);
                    }
                }
            }
        }
        
        return retList;
    }

    /**
     * Used by both getVsmContainers variants to reject unknown scope ids.
     */
    public boolean validateScope(String parent) {
        return scopeRegistry.validateScope(parent);
    }
    
    @Override
    @Transactional(readOnly = true)
    public <T extends VsmContainer> List<T> getVsmContainers(String scope, Class<T> cls,
            DomainObjectPageAttribute pagingInfo, DomainObjectFilter<T> filter) {

        List retList = new ArrayList<T>();

        List objects = null;

        /*
         * if scope id is not set, return all non-temporal objects matching the filter
         */
        if (!StringUtils.hasText(scope)) {
            List<KeyValueFilter> propertyFilter = null;
            if (filter != null) {
                propertyFilter = filter.getPropertyFilter();
            } else {
                // A null filter is replaced by a new filter for cls, so the search still runs
                // restricted to that class.
                filter = new DomainObjectFilter(cls);
            }
            if (propertyFilter == null) {
                propertyFilter = new ArrayList<KeyValueFilter>();
            }
            // The condition is added to the list the caller's filter holds, so the caller's filter
            // is changed by this call.
            propertyFilter.add(new KeyValueFilter("isTemporal", false, QueryOperator.EQUAL));
            filter.setPropertyFilter(propertyFilter);
            DomainObjectDataPage dataPage = lifecycleManager.find(filter, pagingInfo);
            if (dataPage != null) {
                objects = dataPage.getObjects();
            }
        }
        else {

            if (!validateScope(scope)) {
                logger.warn("Object {} is not a valid scope", new Object[] { scope });
                throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, scope);
            }
            // find all descendants that are in a lower scope
            List<Identifier> ancestors = scopeRegistry.getScopeIds(scope);
            // These attributes reach the DAO only in the non-global-root branch.
            Map<String, String> attributes = new HashMap<String, String>();
            // the objects must be inheritanceAllowed
            attributes.put("inheritanceAllowed", "true");

            DomainObject domainObject = lifecycleManager.findByIdentifier(scope);
            // for an edge scope, exclude universal objects
            if (domainObject != null && domainObject.getObjectType() != null
                    && "Edge".equals(domainObject.getObjectType().getName())) {
                // For an object whose type is named Edge, universal objects are excluded as well.
                attributes.put("isUniversal", "false");
            }
            
            
            // only when parent is global root
            if (domainObject != null && domainObject.getClass().equals(GlobalRoot.class)) {
                // The global root is matched by its exact class, so a subclass takes the
                // descendant branch instead.
                List<KeyValueFilter> propertyFilter = null;
                if (filter != null) {
                    propertyFilter = filter.getPropertyFilter();
                } else {
                    filter = new DomainObjectFilter(cls);
                }
                if (propertyFilter == null) {
                    propertyFilter = new ArrayList<KeyValueFilter>();
                }
                
                // isUniversal !=true && isTemporal = false
                propertyFilter.add(new KeyValueFilter("isUniversal", true, QueryOperator.NOT_EQUAL));
                propertyFilter.add(new KeyValueFilter("isTemporal", false, QueryOperator.EQUAL));
                filter.setPropertyFilter(propertyFilter);
                // Conjunction makes both added conditions and any caller conditions apply
                // together.
                filter.setConjunctionOperation(true);
                // This branch queries the DAO directly and ignores ancestors and the attributes
                // map.
                DomainObjectDataPage dataPage = dao.find(filter, pagingInfo);
                if (dataPage != null) {
                    objects = dataPage.getObjects();
                }
            }
            else {
                // Other scopes pass the resolved scope object, its registry ids, paging, filter
                // and the inheritance and universal attributes to the DAO. If the id validated but
                // no object was found, domainObject is null here.
                objects = temporalObjectDao.getDescendantsByClass(domainObject, ancestors, cls, pagingInfo, filter, attributes);
            }
        }

        // only add when something was found
        if (objects != null && !objects.isEmpty()) {
            retList.addAll(objects);
        }

        return retList;
    }
    
    @Override
    @Transactional(readOnly = true)
    public <T extends VsmContainer> List<T> listAll(Class<T> cls){
        return temporalObjectDao.listAll(cls);
    }
    
    @Override
    @Transactional(readOnly = true)
    public <T extends DomainObject> List<T> getInverseRelatedObjectsByClass(
            String targetId, RelationshipType relType, Class<T> cls) {
        // The target is resolved before relType is checked, so an unknown id with a null relType
        // reports ObjectNotFoundException rather than IllegalArgumentException.
        Identifier target = relationshipManager.getIdentifierFromObjectId(targetId);
        if (target == null) {
            logger.warn("Object {} not found.", new Object[] { targetId });
            throw new ObjectNotFoundException(targetId);
        }
        if (relType == null) {
            logger.warn("argument error: relType is null.");
            throw new IllegalArgumentException("relType");
        }
        
        return temporalObjectDao.getInverseRelatedObjectsByClass(target, relType, cls);
    }

}
