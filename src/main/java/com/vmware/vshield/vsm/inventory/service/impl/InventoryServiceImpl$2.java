/*
 * Translates a VimObject to the MAC nodes of those of its vNICs that aren't system resources. The
 * work runs inside a transaction: translate hands a closure over its arguments to the Spring
 * transaction aspect, which calls back into translate_aroundBody0. The class-based reverse lookup
 * finds nothing, and the filtered lookup is refused.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;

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

class InventoryServiceImpl$2 implements TranslationProvider<VimObject, MacNode> {

	final InventoryServiceImpl owner;

	/**
	 * Static description of translate, set once by ajc$preClinit and passed to the aspect on every
	 * call.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	static {
		ajc$preClinit();
	}

	InventoryServiceImpl$2(final InventoryServiceImpl owner) {
		this.owner = owner;
	}

	@Override
	@Transactional
	@SuppressWarnings("unchecked")
	public List<MacNode> translate(VimObject vmObj) {
		// The closure's slot 1 must hold vmObj, because run reads it from there; the cast is
		// needed because the advice returns Object.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, vmObj };
		return (List<MacNode>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
				this, new InventoryServiceImpl$2$AjcClosure1(closureArgs), ajc$tjp_0);
	}

	@Override
	public Set<VimObject> lookup(MacNode key, Class<VimObject> clazz) {
		// No reverse mapping from MAC nodes is kept, so every call returns the empty set from
		// Collections.emptySet, which callers cannot add to.
		return Collections.emptySet();
	}

	@Override
	public Set<VimObject> lookup(MacNode key, DomainObjectFilter<VimObject> filter) {
		// Every filtered lookup throws OperationNotPermittedException.
		throw new OperationNotPermittedException();
	}

	// Body of translate, run inside the transaction aspect.
	static final List<MacNode> translate_aroundBody0(InventoryServiceImpl$2 provider, VimObject vmObj) {
		// Keeps the MacNode of each non-system vNIC in getAllVimVnics order; an object with no
		// vNICs yields an empty list.
		List<MacNode> macNodes = new ArrayList<MacNode>();
		Collection<VimVnic> vnics = provider.owner.getAllVimVnics(vmObj.getObjectId());
		for (VimVnic vnic : vnics) {
			if (vnic.isSystemResource())
				continue;
			macNodes.add(vnic.getVnicNode().getMacNode());
		}
		return macNodes;
	}

	/**
	 * Runs from the static initializer, so the static part exists before the first translate.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("InventoryServiceImpl.java", InventoryServiceImpl$2.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "translate",
						"com.vmware.vshield.vsm.inventory.service.impl.InventoryServiceImpl$2",
						"com.vmware.vshield.vsm.inventory.service.impl.VimObject", "vim", "", "java.util.List"), 232);
	}

}
