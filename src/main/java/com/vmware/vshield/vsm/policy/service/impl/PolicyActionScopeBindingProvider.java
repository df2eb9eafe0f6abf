/*
 * Answers scope queries about policy actions for the scope registry, using the helper's
 * relationship manager and scope registry. An action's scopes are the scopes of its parent in the
 * relationship tree. Its scope ids are read from those scopes, and the actions in a scope are its
 * PolicyAction descendants. Each interface method runs in a transaction and hands off to a static
 * counterpart.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

// Resolves the scopes of a policy action through its parent in the relationship tree.
class PolicyActionScopeBindingProvider implements ScopeBindingProvider {
    final PolicyActionHelper helper;

    PolicyActionScopeBindingProvider(PolicyActionHelper helper) {
        this.helper = helper;
    }

    @Override // com.vmware.vshield.vsm.scope.ScopeBindingProvider
    @Transactional
    public <E extends DomainObject> List<DomainObject> getScopes(E domainObject) {
        return doGetScopes(this, domainObject);
    }

    @Override // com.vmware.vshield.vsm.scope.ScopeBindingProvider
    @Transactional
    public <E extends DomainObject> List<Identifier> getScopeIds(E domainObject) {
        return doGetScopeIds(this, domainObject);
    }

    @Override // com.vmware.vshield.vsm.scope.ScopeBindingProvider
    @Transactional
    public <E, F extends DomainObject> Collection<E> getObjectsForScope(F scope, Class<E> objectClass, boolean bSystemResource) {
        return doGetObjectsForScope(this, scope, objectClass, bSystemResource);
    }

    static final List<DomainObject> doGetScopes(PolicyActionScopeBindingProvider provider, DomainObject domainObject) {
        if (!(domainObject instanceof PolicyAction)) {
            throw new InvalidParameterException();
        }
        PolicyAction action = (PolicyAction) domainObject;
        // The action is not itself a scope; asking the registry for the scopes of its parent, the
        // node addAction linked it under, gives the action's scopes. Any other domain object is
        // rejected above.
        return provider.helper.scopeRegistry.getScopes(provider.helper.relationshipManager.getParent(action.getObjectId()));
    }

    static final List<Identifier> doGetScopeIds(PolicyActionScopeBindingProvider provider, DomainObject domainObject) {
        // This goes through the public getScopes, so the same type check and parent lookup apply,
        // and the ids keep the order of the scope list.
        List<DomainObject> scopes = provider.getScopes(domainObject);
        List<Identifier> scopeIds = new ArrayList<>();
        for (DomainObject scope : scopes) {
            scopeIds.add(scope.getIdentifier());
        }
        return scopeIds;
    }

    static final <E> Collection<E> doGetObjectsForScope(PolicyActionScopeBindingProvider provider, DomainObject scope, Class<E> objectClass, boolean bSystemResource) {
        if (!PolicyAction.class.isAssignableFrom(objectClass)) {
            throw new InvalidParameterException();
        }
        Set<E> objects = new HashSet<>();
        // Descendants are always fetched as PolicyAction, even when a narrower objectClass is
        // asked for. The set drops duplicates if the same action is reached twice.
        Collection result = provider.helper.relationshipManager.getDescendentsByClass(scope.getObjectId(), PolicyAction.class);
        objects.addAll(result);
        return objects;
    }
}
