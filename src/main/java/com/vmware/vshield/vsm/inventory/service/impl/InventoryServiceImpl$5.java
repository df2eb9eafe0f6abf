/*
 * Implements ScopeBindingProvider for the enclosing InventoryServiceImpl by working out which
 * scope objects a VIM inventory object belongs to, and by looking up objects inside a scope. Each
 * public method hands the Spring AnnotationTransactionAspect around advice a closure that carries
 * this and the arguments, plus a static join point, so the work runs under @Transactional. The
 * static aroundBody methods hold the actual logic. getScopeIds builds on getScopes by calling the
 * public, transactional method. The join point fields are filled once in the static initializer,
 * before any instance can be used.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

class InventoryServiceImpl$5 implements ScopeBindingProvider {
    /**
     * Enclosing service; getScopes reads its relationshipManager, universalRootService and
     * getGlobalRoot, and getObjectsForScope delegates to it.
     */
    final InventoryServiceImpl service;
    /**
     * Static join point descriptors, one per public method, passed to the advice to identify which
     * method is executing.
     */
    private static JoinPoint.StaticPart getScopeIdsJoinPoint;
    private static JoinPoint.StaticPart getScopesJoinPoint;
    private static JoinPoint.StaticPart getObjectsForScopeJoinPoint;
    static {
        InventoryServiceImpl$5.initJoinPoints();
    }
    
    InventoryServiceImpl$5(final InventoryServiceImpl service) {
        this.service = service;
    }
    
    @Override
    @Transactional
    public <E extends DomainObject> List<Identifier> getScopeIds(final E domainObject) {
        final DomainObject object = domainObject;
        // The advice runs the closure inside the transaction and returns its Object result, which
        // is cast back to the declared list type.
        return (List<Identifier>)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new InventoryServiceImpl$5$AjcClosure1(new Object[] { this, object }), InventoryServiceImpl$5.getScopeIdsJoinPoint);
    }
    
    @Override
    @Transactional
    public <E extends DomainObject> List<DomainObject> getScopes(final E domainObject) {
        final DomainObject object = domainObject;
        return (List<DomainObject>)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new InventoryServiceImpl$5$AjcClosure3(new Object[] { this, object }), InventoryServiceImpl$5.getScopesJoinPoint);
    }
    
    @Override
    @Transactional
    public <E, F extends DomainObject> Collection<E> getObjectsForScope(final F scope, final Class<E> objectClass, final boolean bSystemResource) {
        final DomainObject scopeObject = scope;
        final Class rawClass = objectClass;
        final boolean systemResource = bSystemResource;
        // The boolean is boxed with Conversions.booleanObject because closure state is an Object
        // array.
        return (Collection<E>)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new InventoryServiceImpl$5$AjcClosure5(new Object[] { this, scopeObject, rawClass, Conversions.booleanObject(systemResource) }), InventoryServiceImpl$5.getObjectsForScopeJoinPoint);
    }
    
    /**
     * Maps each scope returned by getScopes to its identifier and keeps the same order, for
     * example a VM in datacenter D gives [D id, universal root id, global root id]; an
     * InvalidParameterException from getScopes propagates unchanged.
     */
    static final List getScopeIds_aroundBody0(final InventoryServiceImpl$5 provider, final DomainObject domainObject) {
        final List scopes = provider.getScopes(domainObject);
        final ArrayList<Identifier> list = new ArrayList<Identifier>();
        for (final DomainObject scope : (List<DomainObject>)scopes) {
            list.add(scope.getIdentifier());
        }
        return list;
    }
    
    static final List getScopes_aroundBody2(final InventoryServiceImpl$5 provider, final DomainObject domainObject) {
        // Only VimObject instances have scopes; anything else is rejected before any lookup is
        // made.
        if (!(domainObject instanceof VimObject)) {
            throw new InvalidParameterException();
        }
        final List<DomainObject> list = new ArrayList<DomainObject>();
        final ObjectType objectType = domainObject.getObjectType();
        // A network or a distributed virtual portgroup is its own first scope.
        if (objectType.equals(VimObjectTypeBinding.NETWORK.getObjectType())) {
            list.add(domainObject);
        }
        else if (objectType.equals(VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType())) {
            list.add(domainObject);
        }
        else if (objectType.equals(VimObjectTypeBinding.VNIC.getObjectType())) {
            // For a vnic the first dependent VimNetwork becomes the scope; if the list is empty,
            // nothing is added here.
            final List dependentsByClass = provider.service.relationshipManager.getDependentsByClass(domainObject.getObjectId(), VimNetwork.class);
            // With assertions enabled, a null dependents list fails here with an AssertionError.
            if (!InventoryServiceImpl.$assertionsOff && dependentsByClass == null) {
                throw new AssertionError();
            }
            if (dependentsByClass.size() > 0) {
                list.add((DomainObject)dependentsByClass.get(0));
            }
        }
        // This is a separate if, not part of the chain above, so every type, networks and vnics
        // included, also gets a datacenter scope: itself if it is a datacenter, otherwise its
        // first VimDatacenter ancestor, if one exists.
        if (objectType.equals(VimObjectTypeBinding.DATACENTER.getObjectType())) {
            list.add(domainObject);
        }
        else {
            final List ancestorByClass = provider.service.relationshipManager.getAncestorByClass(domainObject.getObjectId(), VimDatacenter.class);
            // A null or empty ancestor list adds no datacenter.
            if (ancestorByClass != null && !ancestorByClass.isEmpty()) {
                list.add((DomainObject)ancestorByClass.get(0));
            }
        }
        // Only virtual machines also get the universal root, after the datacenter.
        if (objectType.equals(VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType())) {
            list.add(provider.service.universalRootService.getUniversalRoot());
        }
        // The global root is always added last, for example a vnic on network N in datacenter D
        // yields [N, D, global root], and a datacenter D yields [D, global root].
        list.add(provider.service.getGlobalRoot());
        return list;
    }
    
    static final Collection getObjectsForScope_aroundBody4(final InventoryServiceImpl$5 provider, final DomainObject scope, final Class objectClass, final boolean bSystemResource) {
        // Delegates to the service with the constant flags true and false, so the bSystemResource
        // argument does not change the call.
        return InventoryServiceImpl.access$7(provider.service, scope, objectClass, true, false);
    }
    
    private static void initJoinPoints() {
        // Builds one static join point per public method; each method signature string gives the
        // method name, the declaring class, the parameter types and names separated by colons, and
        // the return type.
        final Factory factory = new Factory("InventoryServiceImpl.java", InventoryServiceImpl$5.class);
        InventoryServiceImpl$5.getScopeIdsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScopeIds", "com.vmware.vshield.vsm.inventory.service.impl.InventoryServiceImpl$5", "com.vmware.vshield.vsm.model.DomainObject", "domainObject", "", "java.util.List"), 348);
        InventoryServiceImpl$5.getScopesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScopes", "com.vmware.vshield.vsm.inventory.service.impl.InventoryServiceImpl$5", "com.vmware.vshield.vsm.model.DomainObject", "domainObject", "", "java.util.List"), 362);
        InventoryServiceImpl$5.getObjectsForScopeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectsForScope", "com.vmware.vshield.vsm.inventory.service.impl.InventoryServiceImpl$5", "com.vmware.vshield.vsm.model.DomainObject:java.lang.Class:boolean", "scope:objectClass:bSystemResource", "", "java.util.Collection"), 422);
    }
}
