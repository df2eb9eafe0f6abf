package com.vmware.vshield.vsm.scope;

import com.vmware.vshield.vsm.model.DomainObject;

import java.util.Collection;

/**
 * Lists which domain classes act as scopes and gives their instances. ScopeRegistry extends this
 * interface and also accepts providers of it through registerTypeProvider.
 */
public interface ScopeTypeProvider {

    /**
     * Returns a collection of scope classes registered by various modules
     */
    public Collection<Class<? extends DomainObject>> getScopeTypes();

    /**
     * Returns the collection of scope objects for a given scope type
     */
    public <E extends DomainObject> Collection<E> getScopes(Class<E> scopeType);

    /**
     * Returns a collection of scope objects of all scope classes
     */
    public <E extends DomainObject> Collection<E> getScopes();

    /**
     * Checks if a given scope object is valid
     */
    public <E extends DomainObject> boolean validateScope(E scope);
}
