/*
 * Translates a VimObject to the VmNodes of its virtual machines and, in reverse, a VmNode to
 * either that virtual machine or its ancestors of a requested class. Both translate and
 * lookup(VmNode, Class) run inside read-write transactions. Each hands a closure over its
 * arguments to the Spring transaction aspect, which calls back into the matching static body. The
 * static parts passed with each call are built once in the static initializer, and the filtered
 * lookup always throws.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;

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

class InventoryServiceImpl$4 implements TranslationProvider<VimObject, VmNode> {

	final InventoryServiceImpl owner;

	/**
	 * Static description of translate handed to the aspect; set by ajc$preClinit.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	/**
	 * Static description of lookup(VmNode, Class) handed to the aspect.
	 */
	private static JoinPoint.StaticPart ajc$tjp_1;

	static {
		// Class initialization builds both static parts before any call can pass them to the
		// aspect.
		ajc$preClinit();
	}

	InventoryServiceImpl$4(final InventoryServiceImpl owner) {
		this.owner = owner;
	}

	@Override
	@Transactional
	@SuppressWarnings("unchecked")
	public List<VmNode> translate(VimObject vmObj) {
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, vmObj };
		return (List<VmNode>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
				this, new InventoryServiceImpl$4$AjcClosure1(closureArgs), ajc$tjp_0);
	}

	@Override
	@Transactional
	@SuppressWarnings("unchecked")
	public Set<VimObject> lookup(VmNode vmNode, Class<VimObject> clazz) {
		// Unlike lookup in InventoryServiceImpl$1, this one is not marked read-only; the closure
		// reads vmNode from slot 1 and clazz from slot 2.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, vmNode, clazz };
		return (Set<VimObject>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
				this, new InventoryServiceImpl$4$AjcClosure3(closureArgs), ajc$tjp_1);
	}

	@Override
	public Set<VimObject> lookup(VmNode vmNode, DomainObjectFilter<VimObject> filter) {
		// Every filtered lookup throws OperationNotPermittedException.
		throw new OperationNotPermittedException();
	}

	// Body of translate, run inside the transaction aspect.
	static final List<VmNode> translate_aroundBody0(InventoryServiceImpl$4 provider, VimObject vmObj) {
		// Keeps the VmNode of each virtual machine of the object that isn't a system resource, in
		// getAllVimVirtualMachines order; an object with no machines yields an empty list.
		List<VmNode> vmNodes = new ArrayList<VmNode>();
		Collection<VimVirtualMachine> vms = provider.owner.getAllVimVirtualMachines(vmObj.getObjectId());
		for (VimVirtualMachine vm : vms) {
			if (vm.isSystemResource())
				continue;
			vmNodes.add(vm.getVmNode());
		}
		return vmNodes;
	}

	// Body of lookup, run inside the transaction aspect.
	static final Set<VimObject> lookup_aroundBody2(InventoryServiceImpl$4 provider, VmNode vmNode, Class<VimObject> clazz) {

		// The VM is looked up first in every case, so an unknown id fails with
		// InvalidArgumentException carrying that id even when only ancestors are wanted.
		final VimVirtualMachine vm = provider.owner.lifecycleManager.findByIdentifier(
				VimVirtualMachine.class, vmNode.getVmId());
		if (vm == null) {
			ErrorCode errorCode = ErrorCode.INVALID_ARGUMENT_VM_ID;
			throw new InvalidArgumentException(errorCode, new Object[] { vmNode.getVmId() });
		}

		final Set<VimObject> result = new HashSet<VimObject>();
		// The exact equals test means only VimVirtualMachine.class returns the VM itself; any
		// other class, subclasses included, goes to the ancestor query.
		if (clazz.equals(VimVirtualMachine.class)) {
			result.add(vm);
		} else {
			Collection<VimObject> objects = provider.owner.relationshipManager.getAncestorByClass(vmNode.getVmId(), clazz);
			// A null ancestor collection counts as none found, leaving the result empty.
			if (objects != null) {
				result.addAll(objects);
			}
		}
		return result;
	}

	/**
	 * Called only from the static initializer; builds the descriptions of translate and lookup
	 * that each call passes to the aspect.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("InventoryServiceImpl.java", InventoryServiceImpl$4.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "translate",
						"com.vmware.vshield.vsm.inventory.service.impl.InventoryServiceImpl$4",
						"com.vmware.vshield.vsm.inventory.service.impl.VimObject", "vim", "", "java.util.List"), 297);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "lookup",
						"com.vmware.vshield.vsm.inventory.service.impl.InventoryServiceImpl$4",
						"com.vmware.vshield.vsm.common.VmNode:java.lang.Class", "vmNode:cls", "", "java.util.Set"), 312);
	}

}
