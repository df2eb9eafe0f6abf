/*
 * Adapts security groups to VM node details for the translation framework, and adapts VM node
 * details back to security groups. Each transactional method packs its arguments into a closure
 * and hands it to Spring's AspectJ transaction aspect, which runs the closure's static body inside
 * a transaction. Each body then calls into the enclosing service through outer. The static join
 * point parts that the aspect receives are built once, when the class loads.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.VmNodeDetail;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;

import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

class SecurityGroupServiceImpl$5 implements TranslationProvider<SecurityGroup, VmNodeDetail> {

	/**
	 * The enclosing service: translate_aroundBody0 reaches translationServiceVersion2 through it,
	 * and lookup_aroundBody2 reaches lookupInternal.
	 */
	final SecurityGroupServiceImpl outer;
	private static JoinPoint.StaticPart translateJoinPoint;
	private static JoinPoint.StaticPart lookupJoinPoint;

	SecurityGroupServiceImpl$5(SecurityGroupServiceImpl impl) {
		super();
		outer = impl;
	}

	@Override
	@Transactional
	public List<VmNodeDetail> translate(SecurityGroup sg) {
		// The arguments are packed as {this, sg}, and the aspect decides when the body runs.
		// Whatever the aspect returns is cast back to a list.
		return (List<VmNodeDetail>) AnnotationTransactionAspect.aspectOf()
				.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
						this, new SecurityGroupServiceImpl$5$AjcClosure1(
								new Object[] { this, sg }),
						translateJoinPoint);
	}

	@Override
	@Transactional
	public Set<SecurityGroup> lookup(VmNodeDetail vmNodeDetail,
			Class<SecurityGroup> cls) {
		// The arguments are packed as {this, vmNodeDetail, cls}, matching the slots that
		// AjcClosure3.run reads. Its target comes from the args passed to run.
		return (Set<SecurityGroup>) AnnotationTransactionAspect.aspectOf()
				.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
						this, new SecurityGroupServiceImpl$5$AjcClosure3(
								new Object[] { this, vmNodeDetail, cls }),
						lookupJoinPoint);
	}

	/**
	 * Does the actual translation: it maps the group's identifier to VmNodeDetail objects through
	 * the enclosing service's translation service.
	 */
	static final List translate_aroundBody0(SecurityGroupServiceImpl$5 provider, SecurityGroup sg) {
		return provider.outer.translationServiceVersion2.translate(sg.getIdentifier(),
				VmNodeDetail.class);
	}

	/**
	 * cls is ignored; the result depends only on the node detail passed to lookupInternal.
	 */
	static final Set lookup_aroundBody2(SecurityGroupServiceImpl$5 provider, VmNodeDetail vmNodeDetail,
			Class cls) {
		return provider.outer.lookupInternal(vmNodeDetail);
	}

	@Override
	public Set<SecurityGroup> lookup(VmNodeDetail vmNodeDetail,
			DomainObjectFilter<SecurityGroup> filter) {
		// A lookup with a filter is refused outright, so it never reaches the transaction aspect.
		throw new OperationNotPermittedException();
	}

	/**
	 * Runs from the static block, so both join point fields are set before any instance can call
	 * translate or lookup.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("SecurityGroupServiceImpl.java", SecurityGroupServiceImpl$5.class);
		translateJoinPoint = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig(
						"1",
						"translate",
						"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl$5",
						"com.vmware.vshield.vsm.securitygroup.model.SecurityGroup",
						"sg", "", "java.util.List"), 1290);
		lookupJoinPoint = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"lookup",
								"com.vmware.vshield.vsm.securitygroup.service.SecurityGroupServiceImpl$5",
								"com.vmware.vshield.vsm.common.VmNodeDetail:java.lang.Class",
								"vmNodeDetail:cls", "", "java.util.Set"), 1296);
	}

	static {
		initJoinPoints();
	}
}
