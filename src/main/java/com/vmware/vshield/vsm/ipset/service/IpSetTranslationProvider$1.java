/*
 * Turns an IPSet into one IpNode per element, and finds the IPSets whose ranges cover an IpNode's
 * addresses. Each public transactional method packs its arguments into a closure and hands it to
 * Spring's AnnotationTransactionAspect around advice, along with a static join point part. The
 * advice then runs the matching static aroundBody method through the closure inside the
 * transaction. The join point parts are built once in the static initializer. The provider field
 * gives access to the outer component's logger and IPSet service. Lookup by filter is not
 * supported.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.IPElement;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

class IpSetTranslationProvider$1 implements TranslationProvider<IPSet, IpNode> {
    /**
     * Outer component whose logger and ipSetService the bodies reach through self.
     */
    final IpSetTranslationProvider provider;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Both join point parts must exist before any call reaches the aspect, because each call
        // passes one of them in.
        ajc$preClinit();
    }

    IpSetTranslationProvider$1(IpSetTranslationProvider provider) {
        this.provider = provider;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    @Transactional
    public List<IpNode> translate(final IPSet ipSet) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The order of the slots matters, because the closure reads the IPSet back from index 1.
        Object[] args = new Object[] { this, ipSet };
        return (List) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new IpSetTranslationProvider$1$AjcClosure1(args), ajc$tjp_0);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    @Transactional
    public Set<IPSet> lookup(final IpNode ipNode, final Class<IPSet> cls) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[] { this, ipNode, cls };
        return (Set) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new IpSetTranslationProvider$1$AjcClosure3(args), ajc$tjp_1);
    }

    @Override
    public Set<IPSet> lookup(final IpNode ipNode, final DomainObjectFilter<IPSet> filter) {
        // Filter-based lookups always fail with OperationNotPermittedException.
        throw new OperationNotPermittedException();
    }

    static final List<IpNode> translate_aroundBody0(IpSetTranslationProvider$1 self, final IPSet ipSet) {
        // Each debug line prints the milliseconds elapsed since this timer was created.
        IpSetTranslationProvider.Timer timer = new IpSetTranslationProvider.Timer();
        List<IpNode> ipAddresses = new ArrayList<IpNode>();

        DomainObject parent = ipSet.getParent();
        self.provider.logger.debug("Got parent/scope {} ({})", new Object[] { parent.getName(), timer });
        String pgId = null;
        // The port group id is set only when the IPSet's scope is a Network. Otherwise every node
        // gets a null port group.
        if (parent instanceof Network) {
            pgId = parent.getObjectId();
        }
        self.provider.logger.debug("pgId = {} ({})", new Object[] { pgId, timer });

        Set<IPElement> elements = ipSet.getElements();
        self.provider.logger.debug("got elements ({})", new Object[] { timer });
        // Each element becomes its own node: a set holding one address and one range gives two
        // nodes. Raw and parsed addresses share one single-entry list, which holds the element's
        // string form.
        for (IPElement element : elements) {
            IpNode ipNode = new IpNode();
            ipNode.setPortgroup(pgId);
            List<String> ipAddressesStr = new ArrayList<String>();
            ipAddressesStr.add(element.toString());
            ipNode.setRawIpAddresses(ipAddressesStr);
            ipNode.setIpAddresses(ipAddressesStr);
            IpNode.IntegerIpRange range = new IpNode.IntegerIpRange(element.getStartIpInt(),
                    element.getEndIpInt(), element.toString());
            ipNode.setIpAddressInts(Collections.singletonList(range));
            ipAddresses.add(ipNode);
            self.provider.logger.debug("done node {} ({})", new Object[] { Integer.valueOf(ipAddresses.size()), timer });
        }

        return ipAddresses;
    }

    static final Set<IPSet> lookup_aroundBody2(IpSetTranslationProvider$1 self, final IpNode ipNode,
            final Class<IPSet> cls) {
        self.provider.logger.debug("Fetching IPSets for the IpNode: {}", new Object[] { ipNode.toString() });
        Set<IPSet> ipsets = new HashSet<IPSet>();
        // getIPAsRange gives a start at index 0 and an end at index 1 for each address. The
        // HashSet merges IPSets matched by several addresses, and an empty address list gives an
        // empty set.
        for (String ip : ipNode.getIpAddresses()) {
            String rangeArray[] = IpAddressUtil.getIPAsRange(ip);
            ipsets.addAll(self.provider.ipSetService.getIPSetByIPRange(rangeArray[0], rangeArray[1]));
        }
        self.provider.logger.debug("Fetched {} IPSets", new Object[] { Integer.valueOf(ipsets.size()) });
        return ipsets;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("IpSetTranslationProvider.java", IpSetTranslationProvider$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "translate",
                "com.vmware.vshield.vsm.ipset.service.IpSetTranslationProvider$1", "com.vmware.vshield.vsm.model.IPSet",
                "ipSet", "", "java.util.List"), 99);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "lookup", "com.vmware.vshield.vsm.ipset.service.IpSetTranslationProvider$1",
                "com.vmware.vshield.vsm.common.IpNode:java.lang.Class", "ipNode:cls", "", "java.util.Set"), 135);
    }
}
