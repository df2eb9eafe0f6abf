/*
 * Keeps a registry that maps domain object classes to scope binding providers and scope classes to
 * scope type providers. It answers three questions: which scopes an object belongs to, which
 * objects a scope holds, and whether a scope type may bind an object type. Overloads that take a
 * string id resolve the object through the lifecycle manager, throw ObjectNotFoundException when
 * it is absent, and then call the object-based overload. Spring calls start on startup, which
 * builds the hierarchical and non-hierarchical type-binding tables from the injected properties.
 * canBind consults those tables only when the "binding.enabled" property parsed as true.
 */
package com.vmware.vshield.vsm.scope.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.feature.service.FeatureToggleService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.scope.ScopeTypeProvider;
import com.vmware.vshield.vsm.service.GlobalRootService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("unchecked")
@Component
public class ScopeRegistryImpl implements ScopeRegistry, SmartLifecycle {

    /**
     * Marker type name: when a scope's allowed-type set contains it, canBind skips per-type checks
     * and allows every type.
     */
    private static final String TYPES_ALL = "ALL";

    /**
     * Binding providers keyed by the domain object class they serve; each value is a HashSet built
     * and changed only inside the synchronized register and unregister methods.
     */
    private ConcurrentMap<Class<? extends DomainObject>, Set<ScopeBindingProvider>> bindingProviderMap = new ConcurrentHashMap<Class<? extends DomainObject>, Set<ScopeBindingProvider>>();

    /**
     * Maps each scope class to the single type provider for it; registerTypeProvider rejects a
     * second provider for a class that is already present.
     */
    private ConcurrentMap<Class<? extends DomainObject>, ScopeTypeProvider> typeProviderMap = new ConcurrentHashMap<Class<? extends DomainObject>, ScopeTypeProvider>();

    /**
     * The distinct registered type providers, iterated by getScopes() to gather scopes of every
     * type.
     */
    private CopyOnWriteArraySet<ScopeTypeProvider> typeProviders = new CopyOnWriteArraySet<ScopeTypeProvider>();

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private GlobalRootService globalRootService;

    /**
     * Keys are scope type names and each value is a comma-separated list of object type names; the
     * "binding.enabled" entry switches type checking on.
     */
    @Autowired
    @Qualifier("scopetypemapper")
    private Properties scopeToTypeBinding;

    @Autowired
    private FeatureToggleService featureToggleService;

    /**
     * Set from "binding.enabled" on each initScopeToTypeBinding call; it stays false when that
     * property is missing or not "true", and canBind then allows every type.
     */
    private boolean typeCheckingEnabled = false;

    @Autowired
    private DomainObjectTypeMapper domainObjectTypeMapper;

    /**
     * Filled at start; each set holds the scope's own type, its listed types, and the types
     * reachable through listed types that are scopes themselves.
     */
    private HashMap<ObjectType, Set<ObjectType>> scopeToTypeBindingHierarchicalMap = new HashMap<ObjectType, Set<ObjectType>>();

    /**
     * Filled at start with the scope's own type and its directly listed types only.
     */
    private HashMap<ObjectType, Set<ObjectType>> scopeToTypeBindingNonHierarchicalMap = new HashMap<ObjectType, Set<ObjectType>>();

    /**
     * Returns the identifiers of the scopes the object with the given
     * objectId belongs to.
     *
     * @param objectId - Object ID can not be null.
     *
     * @return List of scope identifiers
     *
     */
    @Override
    @Transactional(readOnly = true)
    public List<Identifier> getScopeIds(String objectId) {
        DomainObject object =
                lifecycleManager.findByIdentifier(objectId);

        if (object == null) {
            throw new ObjectNotFoundException(objectId);
        }
        return getScopeIds(object);
    }

    /**
     * Returns list of identifiers for objects which are associated
     * with the provided object.
     *
     * @param object - Domain Object.
     *
     * @return List of scope identifiers
     *
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    @Transactional
    public <E extends DomainObject> List<Identifier> getScopeIds(E object) {
        // Ids follow the order of getScopes, so when no provider matches, the result is just the
        // global root's id.
        List scopeIds = new ArrayList<Identifier>();
        List<DomainObject> scopesList = (List) getScopes(object);

        for (DomainObject scope : scopesList) {
            scopeIds.add(scope.getIdentifier());
        }

        return scopeIds;
    }

    /**
     * Returns object which are associated with the provided object.
     *
     * @param identifier - Object ID can not be null.
     *
     * @return List of scopes
     *
     */
    @Override
    @Transactional
    public List<DomainObject> getScopes(String identifier) {
        DomainObject object =
                lifecycleManager.findByIdentifier(identifier);

        if (object == null) {
            throw new ObjectNotFoundException(identifier);
        }
        return getScopes(object);
    }

    /**
     * Returns DomainObjects which are associated with the provided object.
     *
     * @param object - Domain Object.
     *
     * @return List of scopes, or the global root if no provider matches
     *
     */
    @Override
    @Transactional
    public <E extends DomainObject> List<DomainObject> getScopes(E object) {
        // A null object returns null rather than an empty list.
        if (object == null) {
            return null;
        }
        // Exact class first; a subclass with no entry of its own falls to the isInstance scan,
        // which takes the first match in map iteration order, an order that is unspecified when
        // several superclasses are registered.
        Set<ScopeBindingProvider> providers =
                bindingProviderMap.get(object.getClass());

        if (providers != null) {
            return getScopes(object, providers);
        } else {
            for (Map.Entry<Class<? extends DomainObject>, Set<ScopeBindingProvider>> entry : bindingProviderMap
                    .entrySet()) {
                if (entry.getKey().isInstance(object)) {
                    return getScopes(object, entry.getValue());
                }
            }
        }

        // Reached only when no entry matches; a matching provider set that yields no scopes
        // returns an empty list, not the global root.
        List<DomainObject> result = new ArrayList<DomainObject>();
        result.add(globalRootService.getGlobalRoot());
        return result;
    }

    /**
     * Returns all objects which are associated with the scopes in the provider
     *
     */
    private <E extends DomainObject> List<DomainObject> getScopes(E object, Set<ScopeBindingProvider> providers) {

        // The LinkedHashSet drops duplicates across providers while keeping first-seen order, e.g.
        // A gives [s1,s2] and B gives [s2,s3], giving [s1,s2,s3]; a null list from a provider
        // counts as empty.
        Set<DomainObject> scopes = new LinkedHashSet<DomainObject>();

        for (ScopeBindingProvider provider : providers) {
            Set<DomainObject> pscopes = new LinkedHashSet<DomainObject>();
            List<DomainObject> psList = provider.getScopes(object);
            if (psList != null) {
                pscopes.addAll(psList);
            }
            scopes.addAll(pscopes);
        }

        List<DomainObject> list = new ArrayList<DomainObject>();
        list.addAll(scopes);
        return list;
    }

    /**
     * Register a ScopeBindingProvider for a given domain object type
     */
    @Override
    public synchronized <E extends DomainObject> void registerBindingProvider(Class<E> type,
            ScopeBindingProvider provider) {
        // The set is created on first use; registering the same provider twice keeps a single
        // entry because it is a HashSet.
        Set<ScopeBindingProvider> providers = bindingProviderMap.get(type);
        if (providers == null) {
            providers = new HashSet<ScopeBindingProvider>();
        }
        providers.add(provider);
        bindingProviderMap.put(type, providers);
    }
 
    /**
     * Unregister a ScopeBindingProvider from a given domain object type
     */
    @Override
    public synchronized <E extends DomainObject> void unregisterBindingProvider(Class<E> type,
            ScopeBindingProvider provider) {
        // An unknown type is a no-op. Removing the last provider drops the class key, so later
        // lookups fall back to the superclass scan or the global root.
        Set<ScopeBindingProvider> providers = bindingProviderMap.get(type);
        if (providers == null) {
            return;
        }
        providers.remove(provider);
        if (providers.isEmpty()) {
            bindingProviderMap.remove(type);
        }
    }

    /**
     * Get all scope types from providers
     */
    @Override
    public Collection<Class<? extends DomainObject>> getScopeTypes() {
        // Copies the keys so callers get a set detached from the live map view.
        Set<Class<? extends DomainObject>> types = new HashSet<Class<? extends DomainObject>>();
        types.addAll(typeProviderMap.keySet());
        return types;
    }

    /**
     * Get all scopes of the provided type
     */
    @Override
    public <E extends DomainObject> Collection<E> getScopes(Class<E> scopeType) {
        // Exact class match only, with no superclass fallback; an unregistered type gives an
        // immutable empty set.
        ScopeTypeProvider provider = typeProviderMap.get(scopeType);
        if (provider == null) {
            return Collections.emptySet();
        }
        return provider.getScopes(scopeType);
    }

    /**
     * Get all scopes of all types from all scope type providers
     */
    @Override
    public <E extends DomainObject> Collection<E> getScopes() {
        // The HashSet merges scopes returned by several providers; order is not kept.
        Set<DomainObject> scopes = new HashSet<DomainObject>();
        for (ScopeTypeProvider provider : typeProviders) {
            Collection<E> tmp = provider.getScopes();
            scopes.addAll(tmp);
        }
        return (Collection<E>) scopes;
    }

    @Override
    public boolean validateScope(String scopeId) {
        DomainObject scopeObject =
                lifecycleManager.findByIdentifier(scopeId);
        if (scopeObject == null) {
            throw new ObjectNotFoundException(scopeId);
        }
        return validateScope(scopeObject);
    }

    /**
     * Validate a scope
     *
     */
    @Override
    public <E extends DomainObject> boolean validateScope(E scope) {
        // Exact class lookup, so a subclass scope without its own entry is reported invalid.
        ScopeTypeProvider provider = typeProviderMap.get(scope.getClass());

        if (provider == null) {
            return false;
        }

        return provider.validateScope(scope);
    }

    /**
     * Register a scope provider
     *
     */
    @Override
    public void registerTypeProvider(ScopeTypeProvider typeProvider) {
        // Checks every type before changing anything, so a clash leaves both maps untouched; e.g.
        // a provider with types {A,B} where B is taken throws before A is added.
        for (Class<? extends DomainObject> type : typeProvider.getScopeTypes()) {
            if (typeProviderMap.containsKey(type)) {
                logger.error("Type provider for " + type + "is already registered");
                throw new InvalidParameterException();
            }
        }
        typeProviders.add(typeProvider);
        for (Class<? extends DomainObject> type : typeProvider.getScopeTypes()) {
            typeProviderMap.put(type, typeProvider);
        }
    }

    /**
     * unregister a scope provider
     *
     */
    @Override
    public void unregisterTypeProvider(ScopeTypeProvider typeProvider) {
        // Removes the provider and every type key it currently reports.
        typeProviders.remove(typeProvider);
        for (Class<? extends DomainObject> type : typeProvider.getScopeTypes()) {
            typeProviderMap.remove(type);
        }
    }
    
    /**
     * check if scope binding is allowed for a set of object types.
     * @param scopeId
     * @param objectTypeList
     * @param isHierarchical
     * @return Map of object types (key) and result (value)
     * true - binding allowed
     * false - binding not allowed
     */
    @Override
    public Map<ObjectType,Boolean> canBind(ObjectType scopeId, List<ObjectType> objectTypeList,
                                         boolean isHierarchical){
        // Each type maps to true unless checking is on and the scope has a set for the chosen mode
        // without "ALL"; then the value is set membership. E.g. the set {Folder,VM} with [VM,Host]
        // gives {VM:true, Host:false}; repeated input types collapse to one key.
        Map<ObjectType, Boolean> bindResultMap = new HashMap<ObjectType, Boolean>();
        boolean typeFound = false;
        
        if (typeCheckingEnabled){
            Set<ObjectType> objectTypeSet;
            if (isHierarchical){
                objectTypeSet = scopeToTypeBindingHierarchicalMap.get(scopeId);
            }else{
                objectTypeSet = scopeToTypeBindingNonHierarchicalMap.get(scopeId);
            }
            //if objectTypeSet doesn't contain ALL (i.e. mapping is allowed only for specific types), validate the types.
            if (objectTypeSet != null && !objectTypeSet.contains(ObjectType.getType(TYPES_ALL))){
                typeFound = true;
                for (ObjectType object : objectTypeList) {                        
                    bindResultMap.put(object, objectTypeSet.contains(object));
                }
            }
        }
        // either if the type config is not enabled or the src type is not found in scope config, mark it true.
        if (!typeFound){
            for (ObjectType object : objectTypeList) {
                bindResultMap.put(object,true);
            }
            return bindResultMap;
        }
        return bindResultMap;
    }
    
    /**
     * check if scope binding is allowed for an object type.
     * @param scopeId
     * @param objectType
     * @param isHierarchical
     * @return boolean value for the given object type
     * true - binding allowed
     * false - binding not allowed
     */
    @Override
    public boolean canBind(ObjectType scopeId, ObjectType objectType,
            boolean isHierarchical) {
        // The result map always has a key for each input type, so get returns a value here.
        List<ObjectType> objectTypeList = new ArrayList<ObjectType>();
        objectTypeList.add(objectType);
        return canBind(scopeId, objectTypeList, isHierarchical).get(objectType);
    }
 
    @Override
    @Transactional
    public boolean validateScopeBinding(String scopeObjectId, String objectId) {
        // Non-universal objects bind to the global root, universal objects to the universal root.
        boolean isUniversalObject = lifecycleManager.isUniversal(objectId);
        
        if(scopeObjectId == null){
            return false;
        }
        
        // Roots are accepted without a provider lookup only when universality matches; a universal
        // object asked about "globalroot-0" falls through to the lookup below.
        if( (scopeObjectId.equals("globalroot-0") && !isUniversalObject) || 
                (scopeObjectId.equals("universalroot-0") && isUniversalObject) ){
            return true;
        }
        
        // Throws ObjectNotFoundException if objectId is unknown; matching is on each scope's
        // objectId.
        List<DomainObject> allowedScopeObjectIdList = getScopes(objectId);

        for (DomainObject object : allowedScopeObjectIdList) {
                if(object.getObjectId().equals(scopeObjectId)){
                    return true;
                }
        }

        return false;
    } 
    
    /**
     * Constructs the hierarchical and non-hierarchical binding maps from the property file
     */
    @Override
    public void start() {
        // Each call re-reads "binding.enabled", so both calls see the same flag value.
        initScopeToTypeBinding(true);
        initScopeToTypeBinding(false);

    }
  
    private void initScopeToTypeBinding(boolean isHierarchical) {
        // Boolean.valueOf is true only for "true" ignoring case; a missing property gives false
        // and leaves both tables empty.
        typeCheckingEnabled = Boolean.valueOf(scopeToTypeBinding.getProperty("binding.enabled"));
        if (!typeCheckingEnabled) {
            return;
        }
        
        // Every property key, including "binding.enabled", becomes a scope entry.
        for (Map.Entry<Object, Object> entry : scopeToTypeBinding.entrySet()) {
            String key = (String) entry.getKey();
            Set<ObjectType> allowedMappingTypeSet =  getAllowedTypes(key, isHierarchical);
            if (isHierarchical){
                scopeToTypeBindingHierarchicalMap.put(ObjectType.getType(key),allowedMappingTypeSet);
            }
            else {
                scopeToTypeBindingNonHierarchicalMap.put(ObjectType.getType(key),allowedMappingTypeSet);
            }
        }
        
        
        /*
         * UniversalRoot can bind to DynamicSet and DynamicCriteria if Multi VC DR is enabled.
         */
        
        if (featureToggleService.getFeatureStatus("feature.multivcdr.enabled")) {
            // The two dynamic types are added only when UniversalRoot already has a configured
            // set; otherwise UniversalRoot stays unrestricted.
            ObjectType scopeObjectType = ObjectType.getType("UniversalRoot");
            ObjectType dsObjectType = ObjectType.getType(DynamicSet.class);
            ObjectType drObjectType = ObjectType.getType(DynamicCriteria.class);
            if (isHierarchical) {
                if (scopeToTypeBindingHierarchicalMap.containsKey(scopeObjectType)) {
                    scopeToTypeBindingHierarchicalMap.get(scopeObjectType).add(dsObjectType);
                    scopeToTypeBindingHierarchicalMap.get(scopeObjectType).add(drObjectType);
                }
            }
            else {
                if (scopeToTypeBindingNonHierarchicalMap.containsKey(scopeObjectType)) {
                    scopeToTypeBindingNonHierarchicalMap.get(scopeObjectType).add(dsObjectType);
                    scopeToTypeBindingNonHierarchicalMap.get(scopeObjectType).add(drObjectType);
                }
            }            
        }
    }
    
    //add set of valid types into the list
    private Set<ObjectType> getAllowedTypes(String keyType, boolean isHierarchical ){
        // The set starts with the key's own type, so a scope always allows binding to its own
        // type. Tokens are trimmed before use. E.g. with Datacenter=Cluster and Cluster=Host,
        // hierarchical mode gives {Datacenter,Cluster,Host} and non-hierarchical gives
        // {Datacenter,Cluster}.
        String objectTypes = scopeToTypeBinding.getProperty(keyType);        
        Set<ObjectType> objectTypeSet = new HashSet<ObjectType>();
        objectTypeSet.add(ObjectType.getType(keyType));
        if (objectTypes != null) {
            StringTokenizer tokens = new StringTokenizer(objectTypes,
                    ",");
            while (tokens.hasMoreTokens()) {
                String type = tokens.nextToken();
                type = type.trim();
                objectTypeSet.add(ObjectType.getType(type));
                //for child types that are scopes themselves, also allow the binding for the child's child
                if (isHierarchical && scopeToTypeBinding.keySet().contains(type)){
                    objectTypeSet.addAll(getAllowedTypes(type, isHierarchical));
                }
            }
            return objectTypeSet;
        }
        return objectTypeSet;
     }
    
    @Override
    @Transactional
    public <E extends DomainObject> Collection<E> 
    getObjectsForScope(String scopeId, Class<E> objectType, boolean includeGlobal) {
        DomainObject scope =
                lifecycleManager.findByIdentifier(scopeId);
        if (scope == null) {
            throw new ObjectNotFoundException(scopeId);
        }
        return getObjectsForScope(scope, objectType, includeGlobal);
    }
    
    /**
     * Returns all objects within a given scope
     *
     */
    @Override
    @Transactional
    public <E, F extends DomainObject> 
    Collection<E> getObjectsForScope(F scope, Class<E> objectType, boolean includeGlobal) {

        ObjectType objectOtForDoType = null;
        
        // Converts the class to its object type name and checks hierarchical binding; a type the
        // scope may not hold yields an immutable empty set before any provider is asked.
        objectOtForDoType = ObjectType.getType(domainObjectTypeMapper.getObjectTypeForClass(objectType));
        if(!canBind(scope.getObjectType(), objectOtForDoType, true)){
            return Collections.emptySet();
        }
        // Exact class first, then the first registered class that is a supertype of the requested
        // one; with no match, InvalidParameterException is thrown.
        Set<ScopeBindingProvider> providers = 
                bindingProviderMap.get(objectType);
        if (providers != null) {
            return getObjects(scope, objectType, providers, includeGlobal);
        } else {
            for (Map.Entry<Class<? extends DomainObject>, Set<ScopeBindingProvider>> entry : bindingProviderMap
                    .entrySet()) {
                if (entry.getKey().isAssignableFrom(objectType)) {
                    return getObjects(scope, objectType, entry.getValue(), includeGlobal);
                }
            }
        }

        throw new InvalidParameterException();
    }
    
    /**
     * Returns all objects present in the scope represented by providers
     *
     */
    private <E, F extends DomainObject> Collection<E> getObjects(F scope, Class<E> objectType,
            Set<ScopeBindingProvider> providers, boolean includeGlobal) {

        // Provider results are merged into a HashSet, so duplicates collapse and order is not
        // kept.
        Set<E> objects = new HashSet<E>();

        for (ScopeBindingProvider provider : providers) {
            Set<E> objs = new HashSet<E>();
            objs.addAll(provider.getObjectsForScope(scope, objectType, includeGlobal));
            objects.addAll(objs);
        }

        return objects;
    }

    /**
     * Nothing to release; the registry holds only in-memory maps.
     */
    @Override
    public void stop(Runnable callback) {
    }

    @Override
    public void stop() {
    }

    /**
     * Always reports not running, even after start.
     */
    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public int getPhase() {
        return 0;
    }

    /**
     * Auto-startup makes Spring call start during context refresh, which fills the binding tables
     * that canBind reads.
     */
    @Override
    public boolean isAutoStartup() {
        return true;
    }
}
