/*
 * Adapts the enclosing service to the translation provider contract for DynamicSet and IpNode,
 * expanding a set into IP nodes and mapping an IP node to a set of DynamicSets. Each transactional
 * method hands a closure and a static join point to Spring's AspectJ transaction aspect, which
 * applies the @Transactional rules and then runs the closure. The closure calls the static body
 * method, which delegates to the service. The join points are static state built once when the
 * class loads, before any call can reach them.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.common.IpNode;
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

class DynamicSetServiceImpl$1 implements TranslationProvider<DynamicSet, IpNode> {

    /**
     * Every body method reaches the service's translateInternal or lookupInternal through this
     * reference.
     */
    DynamicSetServiceImpl$1(DynamicSetServiceImpl service) {
        this.service = service;
    }

    @Override
    @Transactional
    public List<IpNode> translate(DynamicSet dynamicSet) {
        // The closure captures this and the set in that order, and the around advice's result is
        // cast back to List.
        return (List)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new DynamicSetServiceImpl$1$AjcClosure1(new Object[] {
            this, dynamicSet
        }), translateJoinPoint);
    }

    @Override
    @Transactional
    public Set<DynamicSet> lookup(IpNode ipNode, Class<DynamicSet> cls) {
        // Same pattern as translate, with the node and class captured after this.
        return (Set)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new DynamicSetServiceImpl$1$AjcClosure3(new Object[] {
            this, ipNode, cls
        }), lookupJoinPoint);
    }

    @Override
    public Set<DynamicSet> lookup(IpNode ipNode, DomainObjectFilter<DynamicSet> filter) {
        // Filtered lookup is refused: callers always get OperationNotPermittedException, so they
        // must use the Class overload.
        throw new OperationNotPermittedException();
    }

    static final List translateBody(DynamicSetServiceImpl$1 ajc$this, DynamicSet dynamicSet) {
        // Passing IpNode.class asks the service for IP-node results.
        return ajc$this.service.translateInternal(dynamicSet, com.vmware.vshield.vsm.common.IpNode.class);
    }

    static final Set lookupBody(DynamicSetServiceImpl$1 ajc$this, IpNode ipNode, Class cls) {
        // cls is not used, so the result depends only on the node.
        return ajc$this.service.lookupInternal(ipNode);
    }

    final DynamicSetServiceImpl service;
    /**
     * Static descriptions of translate and lookup, passed to the aspect on each call.
     */
    private static JoinPoint.StaticPart translateJoinPoint;
    private static JoinPoint.StaticPart lookupJoinPoint;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The Factory records the source file name and declaring class used in both signatures.
        Factory factory = new Factory("DynamicSetServiceImpl.java", DynamicSetServiceImpl$1.class);
        translateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "translate", "com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetServiceImpl$1", "com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet", "dynamicSet", "", "java.util.List"), 457);
        lookupJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lookup", "com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetServiceImpl$1", "com.vmware.vshield.vsm.common.IpNode:java.lang.Class", "ipNode:cls", "", "java.util.Set"), 463);
    }
}
