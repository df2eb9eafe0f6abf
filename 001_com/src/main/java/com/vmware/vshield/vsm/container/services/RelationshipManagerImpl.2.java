package com.vmware.vshield.vsm.container.services;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableAspect;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableObject;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * Relationship query, save, update and delete operations. Each operation hands its
 * body, wrapped in a closure, to the transaction or auditing aspect.
 */
@Service
public class RelationshipManagerImpl implements RelationshipManager, LifecycleManager {

	/**
	 * One static part per advised method, ajc$tjp_15 to ajc$tjp_41 in method order. The
	 * transaction aspect reads the method signature from the static part it is given, so each
	 * method must pass its own field. Passing another method's field would apply that method's
	 * transaction settings instead.
	 */
	private static JoinPoint.StaticPart ajc$tjp_15;
	private static JoinPoint.StaticPart ajc$tjp_16;
	private static JoinPoint.StaticPart ajc$tjp_17;
	private static JoinPoint.StaticPart ajc$tjp_18;
	private static JoinPoint.StaticPart ajc$tjp_19;
	private static JoinPoint.StaticPart ajc$tjp_20;
	private static JoinPoint.StaticPart ajc$tjp_21;
	private static JoinPoint.StaticPart ajc$tjp_22;
	private static JoinPoint.StaticPart ajc$tjp_23;
	private static JoinPoint.StaticPart ajc$tjp_24;
	private static JoinPoint.StaticPart ajc$tjp_25;
	private static JoinPoint.StaticPart ajc$tjp_26;
	private static JoinPoint.StaticPart ajc$tjp_27;
	private static JoinPoint.StaticPart ajc$tjp_28;
	private static JoinPoint.StaticPart ajc$tjp_29;
	private static JoinPoint.StaticPart ajc$tjp_30;
	private static JoinPoint.StaticPart ajc$tjp_31;
	private static JoinPoint.StaticPart ajc$tjp_32;
	private static JoinPoint.StaticPart ajc$tjp_33;
	private static JoinPoint.StaticPart ajc$tjp_34;
	private static JoinPoint.StaticPart ajc$tjp_35;
	/**
	 * Filled on the first call of save(E, boolean) and reused after that; ajc$anno$4 does the same
	 * for update(E, boolean).
	 */
	private static Annotation ajc$anno$3;
	private static JoinPoint.StaticPart ajc$tjp_36;
	private static Annotation ajc$anno$4;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_41;

	/**
	 * readOnly is only a hint to the transaction manager. Writes made inside this call are not
	 * blocked by this class.
	 */
	@Override
	@Transactional(readOnly = true)
	public Set<DomainObject> getDependents(String objectId) {
		// aspectOf() returns the single shared aspect instance. Every call goes through it, so the
		// body runs only inside the advice.
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		// The closure receives this array: the instance comes first, then the parameters in
		// declared order. Audited methods also append their JoinPoint last. Keep this order when
		// adding or reordering parameters.
		Object[] args = new Object[] { this, objectId };
		return (Set) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure31(args), ajc$tjp_15);
	}

	@Override
	@Transactional
	public Set<DomainObject> getDependencies(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (Set) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure33(args), ajc$tjp_16);
	}

	/**
	 * The method is private, but the transaction still applies because the body calls the aspect
	 * directly instead of relying on a proxy.
	 */
	@Transactional
	private boolean _isAncestor(DomainObject ancestor, DomainObject descendant) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, ancestor, descendant };
		// The advice returns Object, so the boolean result comes back boxed and is unboxed here.
		return Conversions.booleanValue(txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure35(args), ajc$tjp_17));
	}
	
	@Override
	@Transactional
	public boolean isAncestor(String ancestorId, String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, ancestorId, objectId };
		return Conversions.booleanValue(txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure37(args), ajc$tjp_18));
	}
	
	@Override
	@Transactional
	public boolean isDescendant(String descendantId, String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, descendantId, objectId };
		return Conversions.booleanValue(txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure39(args), ajc$tjp_19));
	}

	@Override
	@Transactional
	public boolean isDependent(String sourceId, String targetId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, sourceId, targetId };
		return Conversions.booleanValue(txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure41(args), ajc$tjp_20));
	}

	@Override
	@Transactional
	public boolean isDependency(String sourceId, String targetId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, sourceId, targetId };
		return Conversions.booleanValue(txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure43(args), ajc$tjp_21));
	}
	
	@Override
	@Transactional
	public Identifier getParentId(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (Identifier) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure45(args), ajc$tjp_22);
	}

	@Override
	@Transactional
	public DomainObject getParent(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (DomainObject) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure47(args), ajc$tjp_23);
	}

	/**
	 * Read-only like getDependents and getDependentsByClass; the other queries here run in
	 * ordinary transactions.
	 */
	@Override
	@Transactional(readOnly = true)
	public Map<Identifier, Identifier> getParentsIds(Collection<Identifier> objectIds) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectIds };
		return (Map) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure49(args), ajc$tjp_24);
	}
	
	@Override
	@Transactional
	public List<Identifier> getDescendantIds(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (List) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure51(args), ajc$tjp_25);
	}

	@Override
	@Transactional
	public List<Identifier> getAncestorIds(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (List) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure53(args), ajc$tjp_26);
	}

	@Override
	@Transactional
	public List<Identifier> getAllDependentIds(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (List) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure55(args), ajc$tjp_27);
	}

	@Override
	@Transactional
	public Set<Identifier> getConnectedObjects(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (Set) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure57(args), ajc$tjp_28);
	}

	@Override
	@Transactional(readOnly = true)
	public <E extends DomainObject> List<E> getDependentsByClass(String objectId, Class<E> cls)
	{
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId, cls };
		return (List) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure59(args), ajc$tjp_29);
	}
	
	@Override
	@Transactional
	public <E extends DomainObject> List<E> getDependenciesByClass(String objectId, Class<E> cls)
	{
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId, cls };
		return (List) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure61(args), ajc$tjp_30);
	}

	@Override
	@Transactional
	public <E extends DomainObject> List<E> getDependenciesByClass(DomainObject domainObject, Class<E> cls) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, cls };
		return (List) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure63(args), ajc$tjp_31);
	}
	
	@Override
	@Transactional
	@VsmAuditableObject(domainobject="#domainObject",operation="CREATE")
	public <E extends DomainObject> String save(E domainObject) {
		// The JoinPoint carries the call's arguments, here only domainObject. It travels to the
		// closure as the last element of args.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, domainObject);
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, joinPoint };
		return (String) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure67(args), ajc$tjp_32);
	}

	@Override
	@Transactional
	@VsmAuditableObject(domainobject="#domainObject",operation="MODIFY")
	public <E extends DomainObject> E update(E domainObject) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, domainObject);
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, joinPoint };
		// This cast is unchecked. A wrong type from the body fails only at the caller's
		// assignment.
		return (E) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure71(args), ajc$tjp_33);
	}

	@Override
	@Transactional
	@VsmAuditableObject(domainobject="#domainObject",operation="SETSCOPE")
	public <E extends DomainObject> void bindToScope(E domainObject) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, domainObject);
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, joinPoint };
		// The method is void, so the advice's return value is discarded.
		txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure75(args), ajc$tjp_34);
	}
	
	@Override
	@VsmAuditableObject(domainobject="#domainObject",operation="CREATE")
	public <E extends DomainObject> String save(E domainObject, boolean flushAndRefresh) {
		try {
			// flushAndRefresh is boxed because JoinPoint arguments and the args array hold only
			// objects.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, domainObject, Conversions.booleanObject(flushAndRefresh));
			VsmAuditableAspect auditAspect = VsmAuditableAspect.aspectOf();
			Object[] args = new Object[] { this, domainObject, Conversions.booleanObject(flushAndRefresh), joinPoint };
			// The closure is linked to a ProceedingJoinPoint so the audit aspect can proceed into
			// the original body.
			ProceedingJoinPoint proceedingJoinPoint = new RelationshipManagerImpl$AjcClosure77(args)
					.linkClosureAndJoinPoint(69648);
			// The audit annotation is looked up once and cached
			Annotation annotation = ajc$anno$3;
			// Concurrent first calls may both do the lookup. Each resolves the same declared
			// method, so the later store is harmless.
			if (annotation == null) {
				// The parameter type is DomainObject, the erasure of E, because the generic
				// signature erases to that. Passing the bound type any other way would not find
				// the method.
				annotation = RelationshipManagerImpl.class.getDeclaredMethod("save", DomainObject.class, boolean.class)
						.getAnnotation(VsmAuditableObject.class);
				ajc$anno$3 = annotation;
			}
			// The annotation is passed explicitly so the aspect gets the operation, here CREATE,
			// without reflecting on the call itself.
			return (String) auditAspect.annotatedMethod(proceedingJoinPoint, (VsmAuditableObject) annotation);
		} catch (Throwable undeclared$) {
			// Any throwable from the audit path is handed to rethrow$, and whatever rethrow$
			// returns is thrown. This method declares no checked exceptions of its own.
			throw rethrow$(undeclared$);
		}
	}

	@Override
	@VsmAuditableObject(domainobject="#domainObject",operation="MODIFY")
	public <E extends DomainObject> E update(E domainObject, boolean flushAndRefresh) {
		try {
			// Same as save(E, boolean), with operation MODIFY and the cache in ajc$anno$4.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, domainObject, Conversions.booleanObject(flushAndRefresh));
			VsmAuditableAspect auditAspect = VsmAuditableAspect.aspectOf();
			Object[] args = new Object[] { this, domainObject, Conversions.booleanObject(flushAndRefresh), joinPoint };
			ProceedingJoinPoint proceedingJoinPoint = new RelationshipManagerImpl$AjcClosure79(args)
					.linkClosureAndJoinPoint(69648);
			// The audit annotation is looked up once and cached
			Annotation annotation = ajc$anno$4;
			if (annotation == null) {
				annotation = RelationshipManagerImpl.class
						.getDeclaredMethod("update", DomainObject.class, boolean.class)
						.getAnnotation(VsmAuditableObject.class);
				ajc$anno$4 = annotation;
			}
			// The unchecked cast to E holds only if the audited body returns the same type it was
			// given.
			return (E) auditAspect.annotatedMethod(proceedingJoinPoint, (VsmAuditableObject) annotation);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	@Transactional
	@VsmAuditableObject(domainobject="#domainObject",operation="DELETE")
	public <E extends DomainObject> void delete(E domainObject) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, domainObject);
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, joinPoint };
		txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure83(args), ajc$tjp_37);
	}


	@Override
	@Transactional
	@VsmAuditableObject(domainobject="#domainObject",operation="DELETE")
	public <E extends DomainObject> void delete(E domainObject, boolean force) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, domainObject, Conversions.booleanObject(force));
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, Conversions.booleanObject(force), joinPoint };
		txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure87(args), ajc$tjp_38);
	}	

	@Override
	@Transactional
	@VsmAuditableObject(domainobject="#domainObject",operation="DELETE")
	public <E extends DomainObject> void delete(E domainObject,
			boolean force, boolean updateParent) {
		// Factory.makeJP has direct overloads for at most two arguments. With three (domainObject,
		// force, updateParent), the arguments must be packed into an array.
		Object[] joinPointArgs = new Object[] { domainObject, Conversions.booleanObject(force),
				Conversions.booleanObject(updateParent) };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, joinPointArgs);
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		// This array also needs the same boxed force and updateParent, followed by the joinPoint,
		// for the closure.
		Object[] args = new Object[] { this, domainObject, Conversions.booleanObject(force),
				Conversions.booleanObject(updateParent), joinPoint };
		txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure91(args), ajc$tjp_39);
	}
	
	@Override
	@Transactional
	@VsmAuditableObject(domainobject="#domainObject",operation="DELETE")
	public <E extends DomainObject> void deleteWithoutRelationships(E domainObject, boolean force) {
		// Same shape as delete(E, boolean); only the closure and its static part differ.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, domainObject, Conversions.booleanObject(force));
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, Conversions.booleanObject(force), joinPoint };
		txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure95(args), ajc$tjp_40);
	}

	/**
	 * Private and unaudited, with no JoinPoint. Only the instance, domainObject and the boxed
	 * force reach the closure.
	 */
	@Transactional
	private void _delete(DomainObject domainObject, boolean force)
	{
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, Conversions.booleanObject(force) };
		txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure97(args), ajc$tjp_41);
	}
}
