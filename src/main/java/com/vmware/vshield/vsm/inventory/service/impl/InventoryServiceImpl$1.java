/*
 * Translates a VimObject to the IpNodes of its vNICs and, in reverse, an IpNode to the VimObjects
 * of a requested class that are reached through vNICs carrying its addresses. Each public
 * translate or lookup call hands a closure over its arguments to the Spring transaction aspect.
 * The aspect opens the transaction and calls back into the matching static body. The static parts
 * passed along are set once by the static initializer. Inventory queries and logging go through
 * the owning InventoryServiceImpl, and the filter-based lookup is refused.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

class InventoryServiceImpl$1 implements TranslationProvider<VimObject, IpNode> {

	/**
	 * The enclosing service; every query and the logger are reached through it, so both bodies
	 * dereference it on each call.
	 */
	final InventoryServiceImpl owner;

	/**
	 * Static description of translate, passed to the aspect on every call and set by
	 * ajc$preClinit.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	/**
	 * Static description of lookup(IpNode, Class), passed to the aspect on every call.
	 */
	private static JoinPoint.StaticPart ajc$tjp_1;

	static {
		// Runs when the class is initialized, so both static parts exist before the first call
		// passes them to the aspect.
		ajc$preClinit();
	}

	InventoryServiceImpl$1(final InventoryServiceImpl owner) {
		this.owner = owner;
	}

	@Override
	@Transactional
	@SuppressWarnings("unchecked")
	public List<IpNode> translate(VimObject vmObj) {
		// Wraps this provider and vmObj in a closure so the aspect can start a read-write
		// transaction and run translate_aroundBody0 inside it; the advice returns Object, hence
		// the cast.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		// Slot order matters: the closure reads slot 1 as the VimObject.
		Object[] closureArgs = new Object[] { this, vmObj };
		return (List<IpNode>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
				this, new InventoryServiceImpl$1$AjcClosure1(closureArgs), ajc$tjp_0);
	}

	/**
	 * Loads the VimVnic entities whose identifiers appear in discoveredVnics; a null or empty list
	 * skips the query and yields an empty set. Copying the list into a HashSet means repeated
	 * identifiers are asked for once. The result is a fresh HashSet, which lookup relies on when
	 * it adds further vNICs to it.
	 */
	private Set<Vnic> extractVnics(List<String> discoveredVnics) {
		final Set<Vnic> vimVnics = new HashSet<Vnic>();
		if (discoveredVnics != null && !discoveredVnics.isEmpty()) {
			vimVnics.addAll(owner.lifecycleManager.findByIdentifiers(
					VimVnic.class, new HashSet<String>(discoveredVnics)));
		}
		owner.logger.debug("Discovered VimVnic set : {}", new Object[] { vimVnics });
		return vimVnics;
	}

	@Override
	@Transactional(readOnly=true)
	@SuppressWarnings("unchecked")
	public Set<VimObject> lookup(IpNode node, Class<VimObject> clazz) {
		// Same closure pattern as translate, but under a read-only transaction, with node in slot
		// 1 and clazz in slot 2.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, node, clazz };
		return (Set<VimObject>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
				this, new InventoryServiceImpl$1$AjcClosure3(closureArgs), ajc$tjp_1);
	}

	@Override
	public Set<VimObject> lookup(IpNode key, DomainObjectFilter<VimObject> filter) {
		// Filtered lookup is not supported here; every call throws OperationNotPermittedException.
		throw new OperationNotPermittedException();
	}

	// Body of translate, run inside the transaction aspect.
	static final List<IpNode> translate_aroundBody0(InventoryServiceImpl$1 provider, VimObject vmObj) {
		// Keeps the IpNode of each vNIC of the object that isn't a system resource, in the order
		// getAllVimVnics gives them; equal nodes may repeat, and an object with no vNICs gives an
		// empty list.
		List<IpNode> ipNodes = new ArrayList<IpNode>();
		Collection<VimVnic> vnics = provider.owner.getAllVimVnics(vmObj.getObjectId());
		for (VimVnic vnic : vnics) {
			if (vnic.isSystemResource())
				continue;
			ipNodes.add(vnic.getVnicNode().getIpNode());
		}
		return ipNodes;
	}

	// Body of lookup, run inside the read-only transaction aspect.
	static final Set<VimObject> lookup_aroundBody2(InventoryServiceImpl$1 provider, IpNode node, Class<VimObject> clazz) {

		// A set, so a VimObject reached through several addresses or vNICs appears once; a node
		// with no addresses returns it empty.
		final Set<VimObject> vmSet = new HashSet<VimObject>();
		for (String ipAddress : node.getIpAddresses()) {
			// Each address becomes a start and end string; comparing their numeric forms picks the
			// branch. For example, ends that both convert to 10 take the single-address branch.
			String[] nwInfo = IpAddressUtil.getIPAsRange(ipAddress);
			BigInteger nwIpAddress = IpAddressUtil.convertToNumber(nwInfo[0]);
			BigInteger nwEndAddress = IpAddressUtil.convertToNumber(nwInfo[1]);
			if (!nwIpAddress.equals(nwEndAddress)) {
				// Range case: stored vNICs in the range are merged with the discovered vNICs for
				// the same bounds.
				Collection<Vnic> vnics = (Collection<Vnic>) provider.owner.getVnicsByIPRange(nwInfo[0],
						nwInfo[1]);
				final Set<Vnic> vimVnicSet = provider.extractVnics(provider.owner.getDiscoveredVnicsByIPRange(
						nwInfo[0], nwInfo[1]));
				// Adding into the set from extractVnics drops a vNIC that both queries found.
				vimVnicSet.addAll(vnics);
				provider.owner.logger.debug("list of all vNics : {}", new Object[] { vimVnicSet });
				for (Vnic vnic : vimVnicSet) {
					// Only VimVnic entries can be resolved to VimObjects; other Vnic types are
					// skipped.
					if (vnic instanceof VimVnic) {
						Set<VimObject> vimObjSet = provider.owner.performVnicLookup(
								(VimVnic) vnic, clazz);
						vmSet.addAll(vimObjSet);
					}
				}
			} else {
				// Single-address case: stored vNICs come from an exact-address query, while
				// discovered vNICs still use the range query with the address as both bounds.
				Collection<Vnic> vnics = (Collection<Vnic>) provider.owner
						.getVnicsByIPAddress(nwInfo[0]);
				final Set<Vnic> vimVnicSet = provider.extractVnics(provider.owner.getDiscoveredVnicsByIPRange(
						nwInfo[0], nwInfo[0]));
				vimVnicSet.addAll(vnics);
				provider.owner.logger.debug("list of all vNics : {}", new Object[] { vimVnicSet });
				for (Vnic vnic : vimVnicSet) {
					if (vnic instanceof VimVnic) {
						Set<VimObject> vimObjSet = provider.owner.performVnicLookup(
								(VimVnic) vnic, clazz);
						vmSet.addAll(vimObjSet);
					}
				}
			}
		}
		return vmSet;
	}

	/**
	 * Builds the static descriptions that translate and lookup hand to the aspect; called only
	 * from the static initializer.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("InventoryServiceImpl.java", InventoryServiceImpl$1.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "translate",
						"com.vmware.vshield.vsm.inventory.service.impl.InventoryServiceImpl$1",
						"com.vmware.vshield.vsm.inventory.service.impl.VimObject", "vim", "", "java.util.List"), 155);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "lookup",
						"com.vmware.vshield.vsm.inventory.service.impl.InventoryServiceImpl$1",
						"com.vmware.vshield.vsm.common.IpNode:java.lang.Class", "ipNode:cls", "", "java.util.Set"), 180);
	}

}
