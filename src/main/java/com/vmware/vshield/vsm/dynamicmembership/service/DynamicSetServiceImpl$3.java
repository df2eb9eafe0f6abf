/*
 * Adapts the enclosing service to the translation provider contract for DynamicSet and VnicNode,
 * expanding a set into vNIC nodes and mapping a vNIC node to a set of DynamicSets. Each
 * transactional method gives a closure and a static join point to Spring's AspectJ transaction
 * aspect, which applies the @Transactional rules before running the closure. The closure calls the
 * static body method, which delegates to the service. The join points are static state built once
 * at class load, so they are ready before any call.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;

import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

class DynamicSetServiceImpl$3 implements TranslationProvider<DynamicSet, VnicNode> {

    /**
     * Every body method reaches translateInternal or lookupInternal through this reference.
     */
    DynamicSetServiceImpl$3(DynamicSetServiceImpl service) {
        this.service = service;
    }

    @Override
    @Transactional
    public List<VnicNode> translate(DynamicSet dynamicSet) {
        // The closure captures this and the set in that order, and the around advice's result is
        // cast back to List.
        return (List)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new DynamicSetServiceImpl$3$AjcClosure1(new Object[] {
            this, dynamicSet
        }), translateJoinPoint);
    }

    @Override
    @Transactional
    public Set<DynamicSet> lookup(VnicNode vnicNode, Class<DynamicSet> cls) {
        // Same pattern as translate, with the node and class captured after this.
        return (Set)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new DynamicSetServiceImpl$3$AjcClosure3(new Object[] {
            this, vnicNode, cls
        }), lookupJoinPoint);
    }

    @Override
    public Set<DynamicSet> lookup(VnicNode vnicNode, DomainObjectFilter<DynamicSet> filter) {
        // Filtered lookup is refused: callers always get OperationNotPermittedException and must
        // use the Class overload instead.
        throw new OperationNotPermittedException();
    }

    static final List translateBody(DynamicSetServiceImpl$3 ajc$this, DynamicSet dynamicSet) {
        // Passing VnicNode.class asks the service for vNIC-node results.
        return ajc$this.service.translateInternal(dynamicSet, com.vmware.vshield.vsm.common.VnicNode.class);
    }

    static final Set lookupBody(DynamicSetServiceImpl$3 ajc$this, VnicNode vnicNode, Class cls) {
        // cls is not used, so the result depends only on the node.
        return ajc$this.service.lookupInternal(vnicNode);
    }

    final DynamicSetServiceImpl service;
    /**
     * Static descriptions of translate and lookup, handed to the aspect on every call.
     */
    private static JoinPoint.StaticPart translateJoinPoint;
    private static JoinPoint.StaticPart lookupJoinPoint;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The Factory records the source file name and declaring class used in both signatures.
        Factory factory = new Factory("DynamicSetServiceImpl.java", DynamicSetServiceImpl$3.class);
        translateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "translate", "com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetServiceImpl$3", "com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet", "dynamicSet", "", "java.util.List"), 501);
        lookupJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lookup", "com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetServiceImpl$3", "com.vmware.vshield.vsm.common.VnicNode:java.lang.Class", "vnicNode:cls", "", "java.util.Set"), 507);
    }
}
