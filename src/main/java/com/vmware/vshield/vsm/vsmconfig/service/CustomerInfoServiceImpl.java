/*
 * Serves the customer-info record (NTP server, time zone, license key) through a DAO, with every
 * public method routed first through the Spring AspectJ transaction advice. Each public method
 * packs the service, its argument and a JoinPoint into a state array and hands a closure to that
 * advice; when the advice proceeds, the closure calls a static aroundBody method. For the four
 * writers that method runs VsmSecuredAspect.secure with the method's VsmSecured annotation, which
 * proceeds into a second closure and the plain body doing the DAO work. Join point descriptors are
 * built at class load and annotations are cached lazily in static fields.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.vsmconfig.dao.CustomerInfoDao;
import com.vmware.vshield.vsm.vsmconfig.model.CustomerInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service("CustomerInfoService")
public class CustomerInfoServiceImpl implements CustomerInfoService {
	/**
	 * Set by Spring injection; the body methods reach it through the service instance passed in
	 * rather than through this, because those bodies are static.
	 */
	@Autowired
	CustomerInfoDao dao;
	/**
	 * Static join point descriptors, one per advised public method, filled by ajc$preClinit and
	 * passed to the transaction advice on each call.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	/**
	 * Lazily filled caches of each method's VsmSecured annotation: anno$0 for save, anno$1 for
	 * updateNTPServer, anno$2 for updateTimeZone, anno$3 for updateLicenseKey.
	 */
	private static Annotation ajc$anno$0;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static Annotation ajc$anno$1;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static Annotation ajc$anno$2;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static Annotation ajc$anno$3;

	static {
		// Has to run before any public method, since the tjp fields are read on every call and
		// would otherwise still be null.
		ajc$preClinit();
	}

	@Override
	@Transactional
	public CustomerInfo getCustomerInfo() {
		// Transactional but not secured, so the closure leads straight to the DAO body; no dynamic
		// JoinPoint is built because that body takes none.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] state = new Object[1];
		state[0] = this;
		// The around advice returns Object; the cast relies on Closure1 returning the body's
		// CustomerInfo.
		return (CustomerInfo) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new CustomerInfoServiceImpl$AjcClosure1(state), ajc$tjp_0);
	}

	@Override
	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "administration.update", permission = Permission.READ_WRITE)
	public void save(CustomerInfo cusInfo) {
		CustomerInfo info = cusInfo;
		// Records this as both the executing object and the target, plus the argument, so the
		// security aspect sees what is being saved.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, info);
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		// Layout [service, argument, joinPoint] is fixed: the closures read it back by index and
		// cast each slot, so reordering it makes those casts fail.
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = info;
		state[2] = joinPoint;
		// Closure5 leads into save_aroundBody4, which adds the security check inside the
		// transaction.
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new CustomerInfoServiceImpl$AjcClosure5(state), ajc$tjp_1);
	}

	@Override
	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "administration.update", permission = Permission.READ_WRITE)
	public void updateNTPServer(String ntpServer) {
		String server = ntpServer;
		// Same layering as save: transaction advice outermost, then Closure9 into the security
		// wrapper, then Closure7 into the update body.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, server);
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = server;
		state[2] = joinPoint;
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new CustomerInfoServiceImpl$AjcClosure9(state), ajc$tjp_2);
	}

	@Override
	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "administration.update", permission = Permission.READ_WRITE)
	public void updateTimeZone(String timeZone) {
		String zone = timeZone;
		// Same layering again, with Closure13 and then Closure11.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, zone);
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = zone;
		state[2] = joinPoint;
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new CustomerInfoServiceImpl$AjcClosure13(state), ajc$tjp_3);
	}

	@Override
	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "administration.update", permission = Permission.READ_WRITE)
	public void updateLicenseKey(String lKey) {
		String key = lKey;
		// Same layering again, with Closure17 and then Closure15.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, key);
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] state = new Object[3];
		state[0] = this;
		state[1] = key;
		state[2] = joinPoint;
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new CustomerInfoServiceImpl$AjcClosure17(state), ajc$tjp_4);
	}

	static final CustomerInfo getCustomerInfo_aroundBody0(CustomerInfoServiceImpl service) {
		// A missing record is replaced by a fresh CustomerInfo that is persisted, so this method
		// does not return null.
		CustomerInfo cusInfo = service.dao.getCustomerInfo();
		if (cusInfo == null) {
			cusInfo = new CustomerInfo();
			// Goes through the public save, so creating the record is also subject to the
			// transaction advice and the READ_WRITE check on globalroot-0, even when the caller
			// only asked to read.
			service.save(cusInfo);
		}
		return cusInfo;
	}

	static final void save_aroundBody2(CustomerInfoServiceImpl service, CustomerInfo cusInfo, JoinPoint joinPoint) {
		// Innermost save step, reached when the security aspect proceeds through Closure3.
		service.dao.save(cusInfo);
	}

	// Runs the security check before the actual save body
	static final void save_aroundBody4(CustomerInfoServiceImpl service, CustomerInfo info, JoinPoint joinPoint) {
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			Object[] state = new Object[3];
			state[0] = service;
			state[1] = info;
			state[2] = joinPoint;
			// Linking makes proceed() on the returned ProceedingJoinPoint run Closure3 and thus
			// save_aroundBody2; secure receives it to continue into the save.
			ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new CustomerInfoServiceImpl$AjcClosure3(state))
					.linkClosureAndJoinPoint(69648);
			// Cached after the first reflective lookup; getDeclaredMethod's checked
			// NoSuchMethodException is caught below like any other throwable.
			Annotation annotation = ajc$anno$0;
			if (annotation == null) {
				annotation = CustomerInfoServiceImpl.class.getDeclaredMethod("save", CustomerInfo.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$0 = annotation;
			}
			aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			// Rethrows without wrapping, so checked exceptions from secure or the reflection
			// lookup reach the caller unchanged.
			throw rethrow$(thrown);
		}
	}

	static final void updateNTPServer_aroundBody6(CustomerInfoServiceImpl service, String ntpServer, JoinPoint joinPoint) {
		// Read-modify-write: getCustomerInfo creates the record if absent, only the NTP field
		// changes, and the whole record is saved back; both calls re-enter the public methods and
		// their advice.
		CustomerInfo customerInfo = service.getCustomerInfo();
		customerInfo.setNtpServer(ntpServer);
		service.save(customerInfo);
	}

	static final void updateNTPServer_aroundBody8(CustomerInfoServiceImpl service, String ntpServer, JoinPoint joinPoint) {
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			Object[] state = new Object[3];
			state[0] = service;
			state[1] = ntpServer;
			state[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new CustomerInfoServiceImpl$AjcClosure7(state))
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$1;
			if (annotation == null) {
				// The annotation is found by method name and a String parameter, so renaming the
				// method or changing its signature breaks this lookup.
				annotation = CustomerInfoServiceImpl.class.getDeclaredMethod("updateNTPServer", String.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$1 = annotation;
			}
			aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	static final void updateTimeZone_aroundBody10(CustomerInfoServiceImpl service, String timeZone, JoinPoint joinPoint) {
		// Same read-modify-write as the NTP update, changing only the time zone field.
		CustomerInfo customerInfo = service.getCustomerInfo();
		customerInfo.setTimeZone(timeZone);
		service.save(customerInfo);
	}

	static final void updateTimeZone_aroundBody12(CustomerInfoServiceImpl service, String timeZone, JoinPoint joinPoint) {
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			Object[] state = new Object[3];
			state[0] = service;
			state[1] = timeZone;
			state[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new CustomerInfoServiceImpl$AjcClosure11(state))
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$2;
			if (annotation == null) {
				// Looked up by name and parameter type, like the other cached annotations.
				annotation = CustomerInfoServiceImpl.class.getDeclaredMethod("updateTimeZone", String.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$2 = annotation;
			}
			aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	static final void updateLicenseKey_aroundBody14(CustomerInfoServiceImpl service, String lKey, JoinPoint joinPoint) {
		// Same read-modify-write, changing only the license key field.
		CustomerInfo customerInfo = service.getCustomerInfo();
		customerInfo.setLKey(lKey);
		service.save(customerInfo);
	}

	static final void updateLicenseKey_aroundBody16(CustomerInfoServiceImpl service, String lKey, JoinPoint joinPoint) {
		try {
			VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
			Object[] state = new Object[3];
			state[0] = service;
			state[1] = lKey;
			state[2] = joinPoint;
			ProceedingJoinPoint proceedingJoinPoint = ((AroundClosure) new CustomerInfoServiceImpl$AjcClosure15(state))
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$3;
			if (annotation == null) {
				// Looked up by name and parameter type, like the other cached annotations.
				annotation = CustomerInfoServiceImpl.class.getDeclaredMethod("updateLicenseKey", String.class)
						.getAnnotation(VsmSecured.class);
				ajc$anno$3 = annotation;
			}
			aspect.secure(proceedingJoinPoint, (VsmSecured) annotation);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static void ajc$preClinit() {
		// Runs once from the static initializer; each makeSJP records a method-execution
		// descriptor for one public method, with its name, declaring type, parameter types and
		// names, and return type.
		Factory factory = new Factory("CustomerInfoServiceImpl.java", CustomerInfoServiceImpl.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getCustomerInfo",
				"com.vmware.vshield.vsm.vsmconfig.service.CustomerInfoServiceImpl", "", "", "",
				"com.vmware.vshield.vsm.vsmconfig.model.CustomerInfo"), 22);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "save", "com.vmware.vshield.vsm.vsmconfig.service.CustomerInfoServiceImpl",
				"com.vmware.vshield.vsm.vsmconfig.model.CustomerInfo", "cusInfo", "", "void"), 34);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateNTPServer",
				"com.vmware.vshield.vsm.vsmconfig.service.CustomerInfoServiceImpl", "java.lang.String", "ntpServer", "",
				"void"), 41);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateTimeZone",
				"com.vmware.vshield.vsm.vsmconfig.service.CustomerInfoServiceImpl", "java.lang.String", "timeZone", "",
				"void"), 50);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateLicenseKey",
				"com.vmware.vshield.vsm.vsmconfig.service.CustomerInfoServiceImpl", "java.lang.String", "lKey", "",
				"void"), 59);
	}

	// Rethrows any throwable without declaring checked exceptions
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so nothing checked is declared; the
		// RuntimeException return type lets callers write throw rethrow$(...) to end the block.
		throw (T) thrown;
	}
}
