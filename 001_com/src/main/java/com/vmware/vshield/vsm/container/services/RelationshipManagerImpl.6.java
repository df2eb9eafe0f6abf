package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableAspect;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableObject;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.GlobalRoot;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.utils.DomainObjectFilterUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import javax.persistence.EntityNotFoundException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Resolves ids to domain objects, then answers ancestry, descendant and dependency queries through
 * DomainObjectDao. Unknown ids throw ObjectNotFoundException. save, update, bindToScope and both
 * delete variants run through VsmAuditableAspect.
 */
@Service
public class RelationshipManagerImpl implements RelationshipManager,
		LifecycleManager {

	private static Logger logger;

	@Autowired
	private DomainObjectDao dao;
	
	@Autowired
	private DomainObjectFilterUtils domainObjectFilter;

	// cached VsmAuditableObject annotations of the audited methods
	private static Annotation ajc$anno$0;
	private static Annotation ajc$anno$1;
	private static Annotation ajc$anno$2;
	private static Annotation ajc$anno$5;
	private static Annotation ajc$anno$6;

	static final DomainObjectDataPage getDescendentsByClassForObjects_aroundBody20(RelationshipManagerImpl impl,
			List objectIds, Class clazz, String filterString, DomainObjectPageAttribute domainObjectPageAttribute,
			Map criteriaMap) {
		List<DomainObject> domainObjectList = new ArrayList<DomainObject>();
		// Every id is resolved before the query, so one unknown id aborts the whole call. An empty
		// id list reaches the dao as an empty list.
		for (String objectId : (List<String>) objectIds) {
			DomainObject domainObject = impl.findByIdentifier(objectId);
			if (domainObject == null)
				throw new ObjectNotFoundException(objectId);

			domainObjectList.add(domainObject);
		}
		return impl.dao.getDescendentsByClassForObjects(domainObjectList, clazz, filterString,
				domainObjectPageAttribute, criteriaMap);
	}

	static final List getDescendentsByClass_aroundBody22(RelationshipManagerImpl impl, String objectId, Class cls,
			Map extAttrs, QueryOperator op) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		List objects;
		// the global root covers every object that is not universal
		if (domainObject.getClass().equals(GlobalRoot.class)) {
			objects = impl.findAllNonUniversalObjects(cls);
		} else {
			objects = impl.dao.getDescendantsByClass(domainObject, cls);
		}
		// With no extended attributes, the unfiltered list is returned as is.
		if (extAttrs == null) {
			return objects;
		}
		return impl.domainObjectFilter.filterByClassAndExtendedAttributes(objects, cls, extAttrs, op);
	}

	static final List getDescendentsByClass_aroundBody24(RelationshipManagerImpl impl, String scope, List ancestors,
			Class cls, DomainObjectPageAttribute pagingInfo, DomainObjectFilter filter, Map attributes) {
		DomainObject domainObject = impl.findByIdentifier(scope);
		if (domainObject == null)
			throw new ObjectNotFoundException(scope);

		List objects = null;
		// Under the global root, the dao.find path ignores ancestors and attributes. The caller's
		// filter is changed in place: the isUniversal entry is appended to its property list. A
		// null filter is replaced by a new one for cls.
		if (domainObject.getClass().equals(GlobalRoot.class)) {
			// restrict the query under the global root to objects that are not universal
			List propertyFilter = null;
			if (filter != null) {
				propertyFilter = filter.getPropertyFilter();
			} else {
				filter = new DomainObjectFilter<>(cls);
			}
			if (propertyFilter == null) {
				propertyFilter = new ArrayList<>();
			}
			propertyFilter.add(new KeyValueFilter("isUniversal", true, QueryOperator.NOT_EQUAL));
			filter.setPropertyFilter(propertyFilter);
			DomainObjectDataPage dataPage = impl.dao.find(filter, pagingInfo);
			// A null page leaves objects as null, so this method can return null rather than an
			// empty list.
			if (dataPage != null) {
				objects = dataPage.getObjects();
			}
		} else {
			objects = impl.dao.getDescendantsByClass(domainObject, ancestors, cls, pagingInfo, filter, attributes);
		}
		return objects;
	}

	static final List getAncestors_aroundBody26(RelationshipManagerImpl impl, String objectId) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		return impl.dao.getAncestors(domainObject);
	}

	static final List getAncestorByClass_aroundBody28(RelationshipManagerImpl impl, String objectId, Class cls) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		return impl.dao.getAncestorByClass(domainObject, cls);
	}

	static final Set getDependents_aroundBody30(RelationshipManagerImpl impl, String objectId) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		List<DomainObject> dependents = impl.getInverseRelatedObjects(
				objectId, Relationship.DEPENDENT_DEPENDENCY);

		// Copying into a set drops duplicate related objects.
		return new HashSet<DomainObject>(dependents);
	}

	static final Set getDependencies_aroundBody32(RelationshipManagerImpl impl, String objectId) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		List dependents = impl.getRelatedObjects(
				objectId, Relationship.DEPENDENT_DEPENDENCY);

		// Dependencies use the forward side of DEPENDENT_DEPENDENCY; getDependents uses the
		// inverse side.
		return new HashSet<>(dependents);
	}

	/**
	 * Path test: true when the descendant's path contains the ancestor's path followed by "/". For
	 * example, ancestor "/r/dc" matches "/r/dc/host" but not "/r/dc2". An object is never its own
	 * ancestor, because "/r/dc" does not contain "/r/dc/". A null descendant gives false; the
	 * ancestor must not be null.
	 */
	static final boolean _isAncestor_aroundBody34(RelationshipManagerImpl impl, DomainObject ancestor,
			DomainObject descendant) {
		if (descendant != null) {
			return descendant.getPath().contains(ancestor.getPath() + "/");
		}
		return false;
	}

	/**
	 * If both ids are missing, ancestorId is the one reported.
	 */
	static final boolean isAncestor_aroundBody36(RelationshipManagerImpl impl, String ancestorId, String objectId) {
		DomainObject ancestor = impl.findByIdentifier(ancestorId);
		DomainObject obj = impl.findByIdentifier(objectId);

		if (ancestor == null)
			throw new ObjectNotFoundException(ancestorId);

		if (obj == null)
			throw new ObjectNotFoundException(objectId);

		return impl._isAncestor(ancestor, obj);
	}

	static final boolean isDescendant_aroundBody38(RelationshipManagerImpl impl, String descendantId,
			String objectId) {
		DomainObject descendant = impl.findByIdentifier(descendantId);
		DomainObject obj = impl.findByIdentifier(objectId);

		if (descendant == null)
			throw new ObjectNotFoundException(descendantId);

		if (obj == null)
			throw new ObjectNotFoundException(objectId);

		// The arguments are swapped on purpose: objectId is tested as the ancestor of
		// descendantId.
		return impl._isAncestor(obj, descendant);
	}

	/**
	 * Both objects are loaded before either is checked. If both are missing, targetId is the one
	 * reported.
	 */
	static final boolean isDependent_aroundBody40(RelationshipManagerImpl impl, String sourceId, String targetId) {
		DomainObject target = impl.findByIdentifier(targetId);
		DomainObject source = impl.findByIdentifier(sourceId);

		if (target == null)
			throw new ObjectNotFoundException(targetId);

		if (source == null)
			throw new ObjectNotFoundException(sourceId);

		// Dependents are the inverse side of DEPENDENT_DEPENDENCY, so the target is asked whether
		// the source relates to it inversely.
		return impl.isInverseRelated(targetId, sourceId,
				Relationship.DEPENDENT_DEPENDENCY);
	}

	static final boolean isDependency_aroundBody42(RelationshipManagerImpl impl, String sourceId, String targetId) {
		DomainObject target = impl.findByIdentifier(targetId);
		DomainObject source = impl.findByIdentifier(sourceId);

		if (target == null)
			throw new ObjectNotFoundException(targetId);

		if (source == null)
			throw new ObjectNotFoundException(sourceId);

		return impl.isRelated(targetId, sourceId, Relationship.DEPENDENT_DEPENDENCY);
	}

	static final Identifier getParentId_aroundBody44(RelationshipManagerImpl impl, String objectId) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		// A parent that has already been deleted shows up as EntityNotFoundException when
		// accessed. It is reported as null, the same as having no parent.
		try {
			if (domainObject.getParent() == null) {
				return null;
			} else {
				return domainObject.getParent().getIdentifier();
			}
		} catch (EntityNotFoundException ex) {
			logger.debug(ex, "parent has already been deleted", new Object[0]);
			return null;
		}
	}

	static final DomainObject getParent_aroundBody46(RelationshipManagerImpl impl, String objectId) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		// Unlike getParentId, this method does not catch EntityNotFoundException from getParent.
		return domainObject.getParent();
	}

	static final Map getParentsIds_aroundBody48(RelationshipManagerImpl impl, Collection objectIds) {
		return impl.dao.getParentsIds(objectIds);
	}

	static final List getDescendantIds_aroundBody50(RelationshipManagerImpl impl, String objectId) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		List<DomainObject> descendants = impl.getDescendants(objectId);
		List<Identifier> result = new ArrayList<Identifier>();
		for (DomainObject domainObj : descendants) {
			result.add(domainObj.getIdentifier());
		}
		return result;
	}

	static final List getAncestorIds_aroundBody52(RelationshipManagerImpl impl, String objectId) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		List<DomainObject> ancestors = impl.getAncestors(objectId);
		List<Identifier> result = new ArrayList<Identifier>();
		for (DomainObject domainObj : ancestors) {
			result.add(domainObj.getIdentifier());
		}
		return result;
	}

	static final List getAllDependentIds_aroundBody54(RelationshipManagerImpl impl, String objectId) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		// using breadth first search to retrieve all dependency nodes
		Set<DomainObject> dependents = impl.getDependents(objectId);
		Queue<DomainObject> breadthFirstQueue = new LinkedList<DomainObject>();
		if (dependents != null) {
			breadthFirstQueue.addAll(dependents);
		}

		// Breadth first: direct dependents come first, then their dependents, level by level. The
		// starting object itself is never added to the result.
		DomainObject root = breadthFirstQueue.poll();
		List<Identifier> result = new ArrayList<Identifier>();

		while (root != null) {
			result.add(root.getIdentifier());
			dependents = impl.getDependents(root.getObjectId());
			if (dependents != null) {
				breadthFirstQueue.addAll(dependents);
			}
			root = breadthFirstQueue.poll();
		}
		return result;
	}

	static final Set getConnectedObjects_aroundBody56(RelationshipManagerImpl impl, String objectId) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		// breadth first walk over inverse relations and cascading parents
		Set<DomainObject> relations = impl.getInverseRelatedObjects(domainObject);

		Queue<DomainObject> breadthFirstQueue = new LinkedList<DomainObject>();
		if (relations != null)
			breadthFirstQueue.addAll(relations);

		// The parent joins the walk only when the child cascades its events to the parent.
		if (domainObject.getParent() != null) {
			if (domainObject.isCascadeEventToParent()) {
				breadthFirstQueue.add(domainObject.getParent());
			}
		}
		DomainObject root = breadthFirstQueue.poll();
		Set<Identifier> result = new HashSet<Identifier>();

		// result.add returns false for an object already visited, so it is not expanded again.
		// This ends the walk when relations or parents form a cycle. The starting object is
		// included only if some relation leads back to it.
		while (root != null) {
			if (result.add(root.getIdentifier())) {
				relations = impl.getInverseRelatedObjects(root);
				if (relations != null) {
					for (DomainObject dependent : relations) {
						if (!breadthFirstQueue.contains(dependent)) {
							breadthFirstQueue.add(dependent);
						}
					}
				}
				if (root.getParent() != null) {
					if (root.isCascadeEventToParent()) {
						breadthFirstQueue.add(root.getParent());
					}
				}
			}
			root = breadthFirstQueue.poll();
		}

		return result;
	}

	static final List getDependentsByClass_aroundBody58(RelationshipManagerImpl impl, String objectId, Class cls) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		return impl.getInverseRelatedObjectsByClass(objectId,
				Relationship.DEPENDENT_DEPENDENCY, cls);
	}

	static final List getDependenciesByClass_aroundBody60(RelationshipManagerImpl impl, String objectId, Class cls) {
		// No null check here: a missing object reaches the DomainObject overload, which throws
		// NullObjectException.
		Class classObj = impl.findClassById(objectId);
		DomainObject domainObject = impl.findByIdentifier(classObj, objectId);
		return impl.getDependenciesByClass(domainObject, cls);
	}

	static final List getDependenciesByClass_aroundBody62(RelationshipManagerImpl impl, DomainObject domainObject,
			Class cls) {
		if(domainObject == null) {
		    throw new NullObjectException("Domain Object passed is null");			
		}
		return impl.dao.getRelatedObjectsByClass(domainObject.getIdentifier(), 
				Relationship.DEPENDENT_DEPENDENCY, cls);
	}

	static final String save_aroundBody64(RelationshipManagerImpl impl, DomainObject domainObject, JoinPoint point) {
		logger.debug("Saving domain object {}",
				new Object[] { domainObject.getObjectId() });
		impl.dao.save(domainObject);
		return domainObject.getObjectId();
	}

	// runs the save body through the auditing aspect
	static final String save_aroundBody66(RelationshipManagerImpl impl, DomainObject object, JoinPoint point) {
		try {
			VsmAuditableAspect aspect = VsmAuditableAspect.aspectOf();
			// The args order (impl, object, point) must match what
			// RelationshipManagerImpl$AjcClosure65 unpacks.
			Object[] args = new Object[3];
			args[0] = impl;
			args[1] = object;
			args[2] = point;
			ProceedingJoinPoint proceedingPoint = ((AroundClosure) new RelationshipManagerImpl$AjcClosure65(args))
					.linkClosureAndJoinPoint(69648);
			// The annotation is looked up by reflection once and cached in ajc$anno$0. Concurrent
			// first calls only store the same annotation. The name and parameter types must match
			// the declared save method, or getDeclaredMethod fails.
			Annotation annotation = ajc$anno$0;
			if (annotation == null) {
				annotation = RelationshipManagerImpl.class.getDeclaredMethod("save", DomainObject.class)
						.getAnnotation(VsmAuditableObject.class);
				ajc$anno$0 = annotation;
			}
			return (String) aspect.annotatedMethod(proceedingPoint, (VsmAuditableObject) annotation);
		} catch (Throwable exc) {
			throw rethrow$(exc);
		}
	}

	static final DomainObject update_aroundBody68(RelationshipManagerImpl impl, DomainObject domainObject,
			JoinPoint point) {
		logger.debug("Updating domain object {}",
				new Object[] { domainObject.getObjectId() });
		return impl.dao.update(domainObject);
	}

	// runs the update body through the auditing aspect
	static final DomainObject update_aroundBody70(RelationshipManagerImpl impl, DomainObject object, JoinPoint point) {
		try {
			VsmAuditableAspect aspect = VsmAuditableAspect.aspectOf();
			Object[] args = new Object[3];
			args[0] = impl;
			args[1] = object;
			args[2] = point;
			ProceedingJoinPoint proceedingPoint = ((AroundClosure) new RelationshipManagerImpl$AjcClosure69(args))
					.linkClosureAndJoinPoint(69648);
			// The cache and lookup work as in the save wrapper, keyed on update(DomainObject).
			Annotation annotation = ajc$anno$1;
			if (annotation == null) {
				annotation = RelationshipManagerImpl.class.getDeclaredMethod("update", DomainObject.class)
						.getAnnotation(VsmAuditableObject.class);
				ajc$anno$1 = annotation;
			}
			return (DomainObject) aspect.annotatedMethod(proceedingPoint, (VsmAuditableObject) annotation);
		} catch (Throwable exc) {
			throw rethrow$(exc);
		}
	}

	static final void bindToScope_aroundBody72(RelationshipManagerImpl impl, DomainObject domainObject,
			JoinPoint point) {
	}

	// runs the bindToScope body through the auditing aspect
	static final void bindToScope_aroundBody74(RelationshipManagerImpl impl, DomainObject object, JoinPoint point) {
		try {
			VsmAuditableAspect aspect = VsmAuditableAspect.aspectOf();
			Object[] args = new Object[3];
			args[0] = impl;
			args[1] = object;
			args[2] = point;
			ProceedingJoinPoint proceedingPoint = ((AroundClosure) new RelationshipManagerImpl$AjcClosure73(args))
					.linkClosureAndJoinPoint(69648);
			// The audited body of bindToScope is empty, so this call runs only the aspect.
			Annotation annotation = ajc$anno$2;
			if (annotation == null) {
				annotation = RelationshipManagerImpl.class.getDeclaredMethod("bindToScope", DomainObject.class)
						.getAnnotation(VsmAuditableObject.class);
				ajc$anno$2 = annotation;
			}
			aspect.annotatedMethod(proceedingPoint, (VsmAuditableObject) annotation);
		} catch (Throwable exc) {
			throw rethrow$(exc);
		}
	}

	static final String save_aroundBody76(RelationshipManagerImpl impl, DomainObject domainObject,
			boolean flushAndRefresh, JoinPoint point) {
		logger.debug("Saving domain object {}; flushAndRefresh:{}",
				new Object[] { domainObject.getObjectId(), flushAndRefresh });
		impl.dao.save(domainObject, flushAndRefresh);
		return domainObject.getObjectId();
	}

	static final DomainObject update_aroundBody78(RelationshipManagerImpl impl, DomainObject domainObject,
			boolean flushAndRefresh, JoinPoint point) {
		logger.debug("Updating domain object {}; flushAndRefresh:{}",
				new Object[] { domainObject.getObjectId(), flushAndRefresh });
		return impl.dao.update(domainObject, flushAndRefresh);
	}

	static final void delete_aroundBody80(RelationshipManagerImpl impl, DomainObject domainObject, JoinPoint point) {
		// The one-argument delete always forces.
		impl._delete(domainObject, true);
	}

	// runs the delete body through the auditing aspect
	static final void delete_aroundBody82(RelationshipManagerImpl impl, DomainObject object, JoinPoint point) {
		try {
			VsmAuditableAspect aspect = VsmAuditableAspect.aspectOf();
			Object[] args = new Object[3];
			args[0] = impl;
			args[1] = object;
			args[2] = point;
			ProceedingJoinPoint proceedingPoint = ((AroundClosure) new RelationshipManagerImpl$AjcClosure81(args))
					.linkClosureAndJoinPoint(69648);
			Annotation annotation = ajc$anno$5;
			if (annotation == null) {
				annotation = RelationshipManagerImpl.class.getDeclaredMethod("delete", DomainObject.class)
						.getAnnotation(VsmAuditableObject.class);
				ajc$anno$5 = annotation;
			}
			aspect.annotatedMethod(proceedingPoint, (VsmAuditableObject) annotation);
		} catch (Throwable exc) {
			throw rethrow$(exc);
		}
	}

	static final void delete_aroundBody84(RelationshipManagerImpl impl, DomainObject domainObject, boolean force,
			JoinPoint point) {
		impl._delete(domainObject, force);
	}

	// runs the forced delete body through the auditing aspect
	static final void delete_aroundBody86(RelationshipManagerImpl impl, DomainObject object, boolean force,
			JoinPoint point) {
		try {
			VsmAuditableAspect aspect = VsmAuditableAspect.aspectOf();
			Object[] args = new Object[4];
			args[0] = impl;
			args[1] = object;
			// force is boxed because the closure receives its arguments as Object[].
			args[2] = Conversions.booleanObject(force);
			args[3] = point;
			ProceedingJoinPoint proceedingPoint = ((AroundClosure) new RelationshipManagerImpl$AjcClosure85(args))
					.linkClosureAndJoinPoint(69648);
			// This is a separate cache from ajc$anno$5, because delete(DomainObject, boolean) is a
			// different method with its own annotation.
			Annotation annotation = ajc$anno$6;
			if (annotation == null) {
				annotation = RelationshipManagerImpl.class
						.getDeclaredMethod("delete", DomainObject.class, boolean.class)
						.getAnnotation(VsmAuditableObject.class);
				ajc$anno$6 = annotation;
			}
			aspect.annotatedMethod(proceedingPoint, (VsmAuditableObject) annotation);
		} catch (Throwable exc) {
			throw rethrow$(exc);
		}
	}

	static final void delete_aroundBody88(RelationshipManagerImpl impl, DomainObject domainObject, boolean force,
			boolean updateParent, JoinPoint point) {
		impl._delete(domainObject, force, updateParent, true);
	}

}
