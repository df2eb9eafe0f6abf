package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * Translation of {@link SecurityTag}s to {@link VmNode}s and vice versa.
 */
class SecurityTagServiceImpl$1 implements TranslationProvider<SecurityTag, VmNode>{
	final SecurityTagServiceImpl tagService;
	private static JoinPoint.StaticPart translateStaticPart;
	private static JoinPoint.StaticPart lookupStaticPart;

	static {
		// Both advised methods hand these static parts to the advice, so they must be set before
		// any call.
		preClinit();
	}

	SecurityTagServiceImpl$1(SecurityTagServiceImpl service) {
		this.tagService = service;
	}
	/**
	 * Given a security tag return the list of VMs associated with it.
	 * @param securityTag
	 * @return the VM nodes of the tagged VMs
	 */
	@Override
	@Transactional
	public List<VmNode> translate(final SecurityTag securityTag)
			{
		// The body runs inside the transaction advice. The state order {this, securityTag} must
		// match the index the closure casts back.
		return (List<VmNode>) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new SecurityTagServiceImpl$1$AjcClosure1(new Object[]{this,securityTag}), translateStaticPart);
	}
	/**
	 * Given a VM node, return the security tags on its VM.
	 *
	 * @param translatedEntity
	 *            the VM node
	 * @param cls
	 *            the type to translate the VM node to
	 * @return the set of tags on the VM
	 */
	@Override
	@Transactional
	public Set<SecurityTag> lookup(final VmNode translatedEntity,
			final Class<SecurityTag> cls) {
		// Keep {this, translatedEntity, cls} in this order, because the closure casts slot 1 to
		// VmNode and slot 2 to Class.
		return (Set<SecurityTag>) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new SecurityTagServiceImpl$1$AjcClosure3(new Object[]{this,translatedEntity,cls}), lookupStaticPart);
	}
	/**
	 * No implementation available.
	 * @throws <code>OperationNotPermittedException</code>
	 */
	@Override
	public Set<SecurityTag> lookup(VmNode context,
			DomainObjectFilter<SecurityTag> entityFilter) {
		// This overload has no transaction wrapping and always throws, whatever the arguments.
		throw new OperationNotPermittedException();
	}

	/**
	 * Body of the actual translation, under {@link Transactional} semantics
	 *
	 * @param securityTag
	 *            the tag.
	 * @return list of translated vms.
	 */
	static final List translateBody(SecurityTagServiceImpl$1 _t, final SecurityTag securityTag) {
		List<VmNode> vmNodes = new ArrayList<VmNode>();
		// A null tag throws NullPointerException here. An empty VM list gives an empty result.
		List<VimVirtualMachine> vms = _t.tagService.getVMsForTag(securityTag.getObjectId());
		for (VimVirtualMachine vm : vms) {
			// One node per VM, in the order the service returns them. The list keeps duplicates.
			vmNodes.add(vm.getVmNode());
		}
		return vmNodes;
	}

	static final Set lookupBody(SecurityTagServiceImpl$1 _t, final VmNode translatedEntity,final Class cls) {
		// cls is never consulted, so the result is always tags. A null node throws
		// NullPointerException.
		List<SecurityTag> tags = _t.tagService.getTagsOnVM(translatedEntity.getVmId());
		// Copying into a HashSet drops tags that compare equal.
		return new HashSet<SecurityTag>(tags);
	}

	// Join point descriptions handed to the transaction advice.
	private static void preClinit() {
		Factory factory = new Factory("SecurityTagServiceImpl.java", SecurityTagServiceImpl$1.class);
		translateStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "translate", "com.vmware.vshield.vsm.tags.service.SecurityTagServiceImpl$1",
				"com.vmware.vshield.vsm.tags.model.SecurityTag", "securityTag", "", "java.util.List"), 119);
		lookupStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "lookup", "com.vmware.vshield.vsm.tags.service.SecurityTagServiceImpl$1",
				"com.vmware.vshield.vsm.common.VmNode:java.lang.Class", "translatedEntity:cls", "", "java.util.Set"),
				132);
	}
}
