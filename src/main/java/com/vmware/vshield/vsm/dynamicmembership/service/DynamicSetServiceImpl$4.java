/*
 * Adapts the enclosing service to the translation provider contract for DynamicSet and VmNode.
 * translate goes through Spring's AspectJ transaction aspect with a closure and a static join
 * point, and the closure's body delegates to the service's translateInternal. The Class-based
 * lookup calls lookupInternal directly without passing through the aspect, and the filtered lookup
 * is refused.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.common.VmNode;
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

class DynamicSetServiceImpl$4 implements TranslationProvider<DynamicSet, VmNode> {

    /**
     * Both translateBody and lookup reach the service through this reference.
     */
    DynamicSetServiceImpl$4(DynamicSetServiceImpl service) {
        this.service = service;
    }

    @Override
    @Transactional
    public List<VmNode> translate(DynamicSet dynamicSet) {
        // The closure captures this and the set in that order, and the around advice's result is
        // cast back to List.
        return (List)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new DynamicSetServiceImpl$4$AjcClosure1(new Object[] {
            this, dynamicSet
        }), translateJoinPoint);
    }

    @Override
    public Set<DynamicSet> lookup(VmNode vmNode, Class<DynamicSet> cls) {
        // Not routed through the transaction aspect; cls is ignored and only the node decides the
        // result.
        return service.lookupInternal(vmNode);
    }

    @Override
    public Set<DynamicSet> lookup(VmNode vmNode, DomainObjectFilter<DynamicSet> filter) {
        // Callers always get OperationNotPermittedException here.
        throw new OperationNotPermittedException();
    }

    static final List translateBody(DynamicSetServiceImpl$4 ajc$this, DynamicSet dynamicSet) {
        // Passing VmNode.class asks the service for VM-node results.
        return ajc$this.service.translateInternal(dynamicSet, com.vmware.vshield.vsm.common.VmNode.class);
    }

    final DynamicSetServiceImpl service;
    /**
     * Only translate has a static join point, built once at class load.
     */
    private static JoinPoint.StaticPart translateJoinPoint;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicSetServiceImpl.java", DynamicSetServiceImpl$4.class);
        translateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "translate", "com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetServiceImpl$4", "com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet", "dynamicSet", "", "java.util.List"), 523);
    }
}
