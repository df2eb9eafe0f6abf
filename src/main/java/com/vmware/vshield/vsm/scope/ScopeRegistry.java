package com.vmware.vshield.vsm.scope;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Registry that combines the binding and type lookups. Providers register per domain class.
 * Because unregistering ignores a provider that does not match, there is one current provider per
 * class.
 */
public interface ScopeRegistry extends ScopeBindingProvider, ScopeTypeProvider {

    /**
     * String-id forms of the inherited lookups, for callers that hold only an identifier rather
     * than the object.
     */
    public List<Identifier> getScopeIds(String childId);

    public List<DomainObject> getScopes(String attrStringId);

    /**
     * In this overload the boolean is retObjsWithNoScope, not recursive as in the inherited
     * generic form. The same argument position has a different meaning in the two methods.
     */
    public <E extends DomainObject> Collection<E> getObjectsForScope(String id, Class<E> binding, boolean retObjsWithNoScope);

    /**
     * Register a provider that supplies the list of children of generic type 'E'
     */
    public <E extends DomainObject> void registerBindingProvider(Class<E> clazz, ScopeBindingProvider provider);

    /**
     * Unregister a provider that supplies the list of children of generic type 'E'.
     * Dis-regards the unregister operation if the provider doesn't match the one already
     * registered.
     */
    public <E extends DomainObject> void unregisterBindingProvider(Class<E> clazz, ScopeBindingProvider provider);

    /**
     * Checks if a given id is of scope type
     * The description above is not precise. It only checks if a subset of scope types
     * supports the given id and the others are not checked. 
     */
    public boolean validateScope(String id);

    /**
     * Register a provider that supplies the list of valid scope classes
     */
    public void registerTypeProvider(ScopeTypeProvider provider);

    /**
     * Unregister a provider that registers the list of valid scope classes.
     * Disregards the unregister operation if the provider doesn't match the
     * one already registered.
     */
    public void unregisterTypeProvider(ScopeTypeProvider provider);

    /**
     * Returns the list of boolean values indicating whether fromType object
     * can bind to each of the objects from 'toTypes' list
     */
    public Map<ObjectType, Boolean> canBind(ObjectType fromType, List<ObjectType> toTypes, boolean isRecursive);

    /**
     * Returns the list of boolean values indicating whether fromType object
     * can bind to toType
     */
    public boolean canBind(ObjectType fromType, ObjectType toType, boolean isRecursive);

    /**
     * Returns true/false if the target scope is a descendent of the source scope
     */
    public boolean validateScopeBinding(String sourceId, String targetId);
}
