package com.vmware.vshield.vsm.scope;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;

import java.util.Collection;
import java.util.List;

/**
 * Gives the parent and child links between domain objects. The two parent lookups return only
 * immediate parents. getObjectsForScope looks downward and can cover the whole subtree when
 * recursive is true.
 */
public interface ScopeBindingProvider {

    /**
     * Returns the list of parents for the given child of generic type 'E'.
     *  The returned collection will contain all immediate parents of the given object
     */
    public <E extends DomainObject> List<Identifier> getScopeIds(E child);

    /**
     * Returns the list of parents for the given child of generic type 'E'.
     *  The returned collection will contain all immediate parents of the given object
     */
    public <E extends DomainObject> List<DomainObject> getScopes(E child);

    /**
     * Returns the list of children of generic type 'E' for the given parent of generic
     * type 'F'.  If 'recursive' is set to true, then the returned list will contain
     * immediate children along with all descendants in the hierarchy of the given parent
     */
    public <E, F extends DomainObject> Collection<E> getObjectsForScope(F parent, Class<E> objectType, boolean recursive);
    
}
