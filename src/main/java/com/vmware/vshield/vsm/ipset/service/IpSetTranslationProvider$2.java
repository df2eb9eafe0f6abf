/*
 * Turns an IPSet into VmNodes for the virtual machines the inventory service finds at the set's
 * addresses, ranges and subnets. The translate and lookup-by-class methods use the same pattern as
 * the IpNode provider. They pack their arguments into a closure, hand it to Spring's transaction
 * aspect with a static join point part, and the advice runs the static aroundBody method inside
 * the transaction. Lookup by class always returns an empty set, and lookup by filter throws. The
 * provider field reaches the outer component's inventory service and logger.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.model.IPElement;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.model.SubNet;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.utils.VsmSubnetUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

class IpSetTranslationProvider$2 implements TranslationProvider<IPSet, VmNode> {
    final IpSetTranslationProvider provider;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    /**
     * Keeps the outer component so the static bodies can reach its inventoryService and logger.
     */
    IpSetTranslationProvider$2(IpSetTranslationProvider provider) {
        this.provider = provider;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    @Transactional
    public List<VmNode> translate(final IPSet ipSet) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[] { this, ipSet };
        return (List) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new IpSetTranslationProvider$2$AjcClosure1(args), ajc$tjp_0);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    @Transactional
    public Set<IPSet> lookup(final VmNode vmNode, final Class<IPSet> cls) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] args = new Object[] { this, vmNode, cls };
        return (Set) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new IpSetTranslationProvider$2$AjcClosure3(args), ajc$tjp_1);
    }

    @Override
    public Set<IPSet> lookup(final VmNode vmNode, final DomainObjectFilter<IPSet> filter) {
        // Filter-based lookups always fail with OperationNotPermittedException.
        throw new OperationNotPermittedException();
    }

    /**
     * A null collection gives an empty list. Otherwise each VM becomes a VmNode built from its id,
     * name and host id, in iteration order.
     */
    private List<VmNode> getVmNodesFromVirtualMachines(
            final Collection<? extends VirtualMachine> collection) {
        if (collection == null) {
            return Collections.emptyList();
        }

        List<VmNode> vmNodes = new ArrayList<VmNode>();
        for (VirtualMachine virtualMachine : collection) {
            vmNodes.add(new VmNode(virtualMachine.getId(), virtualMachine.getName(),
                    virtualMachine.getHostId()));
        }
        return vmNodes;
    }

    static final List<VmNode> translate_aroundBody0(IpSetTranslationProvider$2 self, final IPSet ipSet) {
        // allVms collects the VMs matched by every element and stays empty when the IPSet has
        // no elements.
        Collection<? extends VirtualMachine> vms = null;
        List<VirtualMachine> allVms = new ArrayList<VirtualMachine>();
        // Dispatches on the element type. A single address gets an exact lookup, and a range is
        // looked up from its start to its end. Every other element is taken as a SubNet.
        for (IPElement element : ipSet.getElements()) {
            if ((element instanceof com.vmware.vshield.vsm.model.IPAddress)) {
                com.vmware.vshield.vsm.model.IPAddress ipAddress =
                        (com.vmware.vshield.vsm.model.IPAddress)element;
                vms = self.provider.inventoryService.getVirtualMachinesByIPAddress(ipAddress.getAddress());
            } else if ((element instanceof com.vmware.vshield.vsm.model.IPRange)) {
                com.vmware.vshield.vsm.model.IPRange range = (com.vmware.vshield.vsm.model.IPRange)element;
                vms = self.provider.inventoryService.getVirtualMachinesByIPAddressRange(
                        range.getStart().getAddress(), range.getEnd().getAddress());
            } else {
                SubNet subnet = (SubNet)element;
                String start = VsmSubnetUtils.getNetworkAddress(subnet.getAddress().getAddress(),
                        subnet.getMask());
                String end = VsmSubnetUtils.getBaseBroadcastAddress(subnet.getAddress()
                        .getAddress(), subnet.getMask());
                vms = self.provider.inventoryService.getVirtualMachinesByIPAddressRange(start, end);
            }
            // Every branch assigns vms, so this check only skips a null inventory result. Because
            // allVms is a list, a VM matched by several elements appears once per match.
            if (vms != null) {
                allVms.addAll(vms);
            }
        }
        // allVms is never null here, so the helper's empty-list branch is not taken on this path.
        List<VmNode> vmNodes = self.getVmNodesFromVirtualMachines(allVms);
        self.provider.logger.debug("Returning {} VM Nodes",
                new Object[] { Integer.valueOf(vmNodes.size()) });
        return vmNodes;
    }

    static final Set<IPSet> lookup_aroundBody2(IpSetTranslationProvider$2 self, final VmNode vmNode,
            final Class<IPSet> cls) {
        // Reverse lookup from a VM node is not implemented as a search and always yields an empty
        // set.
        return Collections.emptySet();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("IpSetTranslationProvider.java", IpSetTranslationProvider$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "translate",
                "com.vmware.vshield.vsm.ipset.service.IpSetTranslationProvider$2", "com.vmware.vshield.vsm.model.IPSet",
                "ipSet", "", "java.util.List"), 159);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "lookup", "com.vmware.vshield.vsm.ipset.service.IpSetTranslationProvider$2",
                "com.vmware.vshield.vsm.common.VmNode:java.lang.Class", "vmNode:cls", "", "java.util.Set"), 188);
    }
}
