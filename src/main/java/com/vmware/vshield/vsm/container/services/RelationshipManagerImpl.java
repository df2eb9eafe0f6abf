/*
 * Implements the Spring service that manages how domain objects hang together. It handles three
 * things: a parent/child tree whose materialized paths are rewritten whenever a link changes,
 * typed source-to-target relationships stored as DomainObjectRelationship rows, and the save,
 * update and delete of the objects themselves. Most public methods first resolve an id, throwing
 * ObjectNotFoundException for an unknown one, and then hand the query to DomainObjectDao or
 * DomainObjectRelationshipDao. Adding or removing a tracked relationship, or changing a parent
 * with updateParent, goes through incrementInternalRevision. Many public methods pass their
 * arguments through the Spring transaction aspect, and the audited ones also through
 * VsmAuditableAspect. Their real logic sits in the static aroundBody methods lower down, and the
 * join point descriptors those calls need are built once in the static initializer.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.ObjectInUseException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.extattr.service.ExtendedAttributeMetaService;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.modelsupport.DomainObjectRelationshipDao;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
import com.vmware.vshield.vsm.utils.DomainObjectFilterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableAspect;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableObject;
import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.regex.Pattern;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.model.ExtendedAttributeMeta;
import java.util.Iterator;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.hibernate.Criteria;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.model.RelationshipData;
import com.vmware.vshield.vsm.modelsupport.NameAndIdInfo;
import com.vmware.vshield.vsm.modelsupport.UnitOfWork;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.model.GlobalRoot;
import javax.persistence.EntityNotFoundException;
import org.aspectj.runtime.internal.AroundClosure;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;

/**
 * A single Spring bean shared by every caller. The only mutable instance state is the relationship
 * type registry, which is concurrent. The static annotation caches further down are filled lazily
 * on first use.
 */
@Service
public class RelationshipManagerImpl implements RelationshipManager, LifecycleManager {

    /**
     * Static so that the static aroundBody methods below can log through it. Those methods receive
     * the instance as a parameter instead of running as instance methods.
     */
    private static Logger logger = Logger.getLogger();

    @Value("#{configProperties['unifiedqueryservice.paging.minPageSize']}")
    private int MIN_PAGE_SIZE;

    @Value("#{configProperties['unifiedqueryservice.paging.maxPageSize']}")
    private int MAX_PAGE_SIZE;

    /**
     * Main persistence entry point for domain objects. Lookups by id, the tree queries (children,
     * descendants, ancestors, orphans) and most relationship queries by identifier end up here.
     */
    private @Autowired DomainObjectDao dao;
    /**
     * Stores the metadata rows that name extended attributes. addAttributeToRelationship creates
     * one on the first use of a name, and removeRelationshipAttribute asks it to drop metadata
     * nothing refers to any more.
     */
    private @Autowired ExtendedAttributeMetaService attributeMetaService;
    /**
     * Turns object type names into classes for filterIdsByClass. findClassById and
     * getRelatedObjects do the same job through typeMapper, a second field of this type.
     */
    private @Autowired DomainObjectTypeMapper domainObjectTypeMapper;
    /**
     * Consulted by _delete when force is off. A non-empty list of reasons from isInUse aborts the
     * delete before anything is changed.
     */
    private @Autowired DomainObjectRegistry domainObjectRegistry;
    /**
     * Applies extended-attribute filters in memory, after the DAO has loaded the candidate
     * children or descendants.
     */
    private @Autowired DomainObjectFilterUtils domainObjectFilter;
    /**
     * Reads and writes the relationship rows themselves. addRelationships saves here, and
     * removeRelationship, recursiveRemove and removeRelationships delete here.
     */
    private @Autowired DomainObjectRelationshipDao relationshipDao;
    /**
     * Its isPrimary answer decides, inside incrementInternalRevision, whether the universal
     * revision moves along with the relationship revision.
     */
    private @Autowired ReplicationConfigurationService configService;
    private @Autowired DomainObjectTypeMapper typeMapper;
    /**
     * Maps a relationship name to its type so getRelationshipType can turn the name stored on a
     * row back into a RelationshipType. Registering a second type under a name already present
     * replaces the first, and concurrent registration and lookup need no extra locking.
     */
    private final ConcurrentHashMap<String, RelationshipType> relationshipNameToType =
            new ConcurrentHashMap<String, RelationshipType>();

    /**
     * Runs once after injection. Seeding the registry here means the dependency type resolves by
     * name even when no other component registers a type.
     */
    @PostConstruct
    private void init() {
        RelationshipType defaultRelationshipType = Relationship.DEPENDENT_DEPENDENCY;
        registerRelationshipType(defaultRelationshipType);
    }

    /**
     * Same as the five-argument form with updateParent set to true, so attaching a child through
     * this entry point always bumps the parent's revision.
     */
    @Transactional
    @Override
    public void addParentChild(String parentId, String childId, boolean cascadeParentDelete,
            boolean cascadeEventToParent) {
        addParentChild(parentId, childId, cascadeParentDelete, cascadeEventToParent, true);
    }

        /**
         * The child's cascade flags are overwritten on every call. cascadeEventToParent is later
         * read by getConnectedObjects, which then walks from the child up to this parent, so it
         * feeds the cycle check in addRelationships.
         */
        @Transactional
    @Override
    public void addParentChild(String parentId, String childId, boolean cascadeParentDelete,
            boolean cascadeEventToParent, boolean updateParent) {
        DomainObject parent = findByIdentifier(parentId);
        if (parent == null) {
            throw new ObjectNotFoundException(parentId);
        }
        DomainObject child = findByIdentifier(childId);
        if (child == null) {
            throw new ObjectNotFoundException(childId);
        }
        // Both sides of the association are set so the in-memory graph agrees within the session.
        // recursiveUpdatePath walks node.getChildren(), so these collections must already be
        // current when it runs.
        child.setParent(parent);
        parent.addChild(child);
        child.setCascadeParentDelete(cascadeParentDelete);
        child.setCascadeEventToParent(cascadeEventToParent);
        // The child's path is built from the parent's path, so this must come after setParent.
        // Example: parent path "/r/p" and child id "c" give "/r/p/c", and a grandchild "g" already
        // under the child becomes "/r/p/c/g"; each rewritten node is persisted with dao.update.
        recursiveUpdatePath(parent, child);
        if (updateParent) {
            incrementInternalRevision(parent);
        }
    }


    /**
     * Unlike the short form of addParentChild, this one passes updateParent false, so by default
     * the parent's revision stays unchanged when a child leaves.
     */
    @Transactional
    @Override
    public void removeParentChild(String parentId, String childId) {
        removeParentChild(parentId, childId, false);
    }

        @Transactional
    @Override
    public void removeParentChild(String parentId, String childId, boolean updateParent) {
        DomainObject parent = findByIdentifier(parentId);
        if (parent == null) {
            throw new ObjectNotFoundException(parentId);
        }
        DomainObject child = findByIdentifier(childId);
        if (child == null) {
            throw new ObjectNotFoundException(childId);
        }
        // Both sides are unlinked in memory before the path rewrite, mirroring the order used in
        // addParentChild.
        parent.removeChild(child);
        child.setParent(null);
        // With no parent the child becomes the root of its own path. Child "c" gets "/c" and its
        // child "g" gets "/c/g", which are the strings _isAncestor compares later.
        recursiveUpdatePath(null, child);
        if (updateParent) {
            incrementInternalRevision(parent);
        }
    }


    /**
     * Defaults to a cycle check and to no check for an existing link.
     */
    @Transactional
    @Override
    public void addDependent(String sourceId, String targetId) {
        addDependent(sourceId, targetId, true);
    }

    /**
     * checkIfExists is false here. An existing dependency on the same target is not looked up
     * before another row is saved.
     */
    @Transactional
    @Override
    public void addDependent(String sourceId, String targetId, boolean performCyclicCheck) {
        addDependent(sourceId, targetId, performCyclicCheck, false);
    }

        /**
         * sourceId names the dependent and targetId what it depends on; the row is stored from
         * source to target. When an id resolves to null, addRelationships rejects it with
         * NullObjectException rather than ObjectNotFoundException.
         */
        @Transactional
    @Override
    public void addDependent(String sourceId, String targetId, boolean performCyclicCheck, boolean checkIfExists) {
        addRelationship(findByIdentifier(sourceId), findByIdentifier(targetId), Relationship.DEPENDENT_DEPENDENCY,
                null, performCyclicCheck, checkIfExists);
    }


        /**
         * Throws ObjectNotFoundException when either object is missing. The revision bumps
         * configured on the dependency type run even if no row matched.
         */
        @Override
    @Transactional
    public void removeDependent(String sourceId, String targetId) {
        removeRelationship(sourceId, targetId, Relationship.DEPENDENT_DEPENDENCY);
    }


        /**
         * Loads the object only to reject unknown ids; the descendant query itself is left to the
         * DAO.
         */
        @Override
    @Transactional
    public List<DomainObject> getDescendants(String objectId) {
        DomainObject domainObject = findByIdentifier(objectId);
        if (domainObject == null) {
            throw new ObjectNotFoundException(objectId);
        }
        return dao.getDescendants(domainObject);
    }


    // Finds every object of the class whose isUniversal property is not true.
    private <E extends DomainObject> List<E> findAllNonUniversalObjects(Class<E> cls) {
        DomainObjectFilter<E> filter = new DomainObjectFilter<>(cls);
        List<KeyValueFilter> propertyFilter = new ArrayList<>();
        // NOT_EQUAL against true keeps each object whose isUniversal property holds anything other
        // than true.
        propertyFilter.add(new KeyValueFilter("isUniversal", true, QueryOperator.NOT_EQUAL));
        filter.setPropertyFilter(propertyFilter);
        // Goes through find(filter), which rejects only a null filter. No paging is applied, so
        // the whole matching set is loaded at once.
        return find(filter);
    }

        /**
         * A null attribute map makes the shared body return the class-filtered descendants with no
         * extended-attribute filtering. The operator is then never used.
         */
        @Override
    @Transactional
    public <E extends DomainObject> List<E> getDescendentsByClass(String objectId, Class<E> cls) {
        return getDescendentsByClass(objectId, cls, (Map<String, String>) null, null);
    }


        /**
         * The body, getDescendentsByClassForObjects_aroundBody20, loads every listed id before
         * issuing a single paged DAO query for all of them.
         */
        @Override
    @Transactional
    public <E extends DomainObject> DomainObjectDataPage<E> getDescendentsByClassForObjects(List<String> objectIds,
            Class<E> clazz, String filterString, DomainObjectPageAttribute domainObjectPageAttribute,
            Map<String, String> criteriaMap) {
        return getDescendentsByClassForObjects_aroundBody20(this, objectIds, clazz, filterString,
                domainObjectPageAttribute, criteriaMap);
    }


    @Override
    public <E extends DomainObject> List<E> getDescendentsByClass(String objectId, Class<E> cls, ObjectType objectType) {
        DomainObject domainObject = findByIdentifier(objectId);
        if (domainObject == null) {
            throw new ObjectNotFoundException(objectId);
        }
        return dao.getDescendantsByClassAndObjectType(domainObject, cls, objectType);
    }

        /**
         * Body in getDescendentsByClass_aroundBody22. A GlobalRoot scope is answered with all
         * non-universal objects of the class instead of a walk down the tree.
         */
        @Override
    @Transactional
    public <E extends DomainObject> List<E> getDescendentsByClass(String objectId, Class<E> cls,
            Map<String, String> extAttrs, QueryOperator op) {
        return getDescendentsByClass_aroundBody22(this, objectId, cls, extAttrs, op);
    }


        /**
         * Read-only transaction. The body, getDescendentsByClass_aroundBody24, pages through the
         * DAO and treats a GlobalRoot scope with an isUniversal filter instead of ancestors.
         */
        @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> List<E> getDescendentsByClass(String scope, List<Identifier> ancestors,
            Class<E> cls, DomainObjectPageAttribute pagingInfo, DomainObjectFilter<E> filter,
            Map<String, String> attributes) {
        return getDescendentsByClass_aroundBody24(this, scope, ancestors, cls, pagingInfo, filter, attributes);
    }


    /**
     * Passes straight to the DAO without the existence check the other descendant queries make, so
     * an unknown id gets whatever the DAO returns for it.
     */
    @Override
    public <E extends DomainObject> List<String> getDescendentIds(String objectId, Class<E> cls, String attrName,
            Object attrValue) {
        return dao.getDescendentIds(objectId, cls, attrName, attrValue);
    }

    @Override
    public <E extends DomainObject> List<String> getDescendentIds(String objectId, Class<E> cls) {
        return dao.getDescendentIds(objectId, cls);
    }

        /**
         * Body in getAncestors_aroundBody26, which rejects unknown ids before asking the DAO.
         */
        @Override
    @Transactional
    public List<DomainObject> getAncestors(String objectId) {
        return getAncestors_aroundBody26(this, objectId);
    }


        /**
         * Body in getAncestorByClass_aroundBody28, which follows the same existence check and then
         * one DAO call.
         */
        @Override
    @Transactional
    public <E extends DomainObject> List<E> getAncestorByClass(String objectId, Class<E> cls) {
        return getAncestorByClass_aroundBody28(this, objectId, cls);
    }


	/**
	 * Static join point descriptors, one per advised method below. They are assigned once in
	 * ajc$preClinit from the static initializer and passed with every call to the aspect's around
	 * advice, so they are null only before class initialization finishes.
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
	 * Caches the VsmAuditableObject annotation of save(DomainObject, boolean); save fills it on
	 * its first call.
	 */
	private static Annotation ajc$anno$3;
	private static JoinPoint.StaticPart ajc$tjp_36;
	/**
	 * The same kind of cache for update(DomainObject, boolean).
	 */
	private static Annotation ajc$anno$4;
	private static JoinPoint.StaticPart ajc$tjp_37;
	private static JoinPoint.StaticPart ajc$tjp_38;
	private static JoinPoint.StaticPart ajc$tjp_39;
	private static JoinPoint.StaticPart ajc$tjp_40;
	private static JoinPoint.StaticPart ajc$tjp_41;

	@Override
	@Transactional(readOnly = true)
	public Set<DomainObject> getDependents(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (Set) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure31(args), ajc$tjp_15);
	}

	/**
	 * Body in getDependencies_aroundBody32. Unlike getDependents, this runs in a read-write
	 * transaction.
	 */
	@Override
	@Transactional
	public Set<DomainObject> getDependencies(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (Set) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure33(args), ajc$tjp_16);
	}

	/**
	 * Private, yet still routed through the transaction aspect. Its body,
	 * _isAncestor_aroundBody34, compares materialized paths.
	 */
	@Transactional
	private boolean _isAncestor(DomainObject ancestor, DomainObject descendant) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, ancestor, descendant };
		// Conversions.booleanValue unboxes the Object returned by the advice back into a primitive
		// boolean.
		return Conversions.booleanValue(txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure35(args), ajc$tjp_17));
	}
	
	/**
	 * Body in isAncestor_aroundBody36, which loads both objects and then compares paths.
	 */
	@Override
	@Transactional
	public boolean isAncestor(String ancestorId, String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, ancestorId, objectId };
		return Conversions.booleanValue(txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure37(args), ajc$tjp_18));
	}
	
	/**
	 * Body in isDescendant_aroundBody38, which calls _isAncestor with the roles swapped.
	 */
	@Override
	@Transactional
	public boolean isDescendant(String descendantId, String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, descendantId, objectId };
		return Conversions.booleanValue(txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure39(args), ajc$tjp_19));
	}

	/**
	 * Body in isDependent_aroundBody40, which checks that both objects exist before asking the
	 * DAO.
	 */
	@Override
	@Transactional
	public boolean isDependent(String sourceId, String targetId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, sourceId, targetId };
		return Conversions.booleanValue(txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure41(args), ajc$tjp_20));
	}

	/**
	 * Body in isDependency_aroundBody42.
	 */
	@Override
	@Transactional
	public boolean isDependency(String sourceId, String targetId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, sourceId, targetId };
		return Conversions.booleanValue(txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure43(args), ajc$tjp_21));
	}
	
	/**
	 * Body in getParentId_aroundBody44. It turns a parent reference whose row no longer exists
	 * into null instead of an exception.
	 */
	@Override
	@Transactional
	public Identifier getParentId(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (Identifier) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure45(args), ajc$tjp_22);
	}

	/**
	 * Body in getParent_aroundBody46, which returns null for a root object.
	 */
	@Override
	@Transactional
	public DomainObject getParent(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (DomainObject) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure47(args), ajc$tjp_23);
	}

	/**
	 * Body in getParentsIds_aroundBody48. It passes the whole collection to one DAO call without
	 * checking any id.
	 */
	@Override
	@Transactional(readOnly = true)
	public Map<Identifier, Identifier> getParentsIds(Collection<Identifier> objectIds) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectIds };
		return (Map) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure49(args), ajc$tjp_24);
	}
	
	/**
	 * Body in getDescendantIds_aroundBody50, which maps the loaded descendants to their
	 * identifiers.
	 */
	@Override
	@Transactional
	public List<Identifier> getDescendantIds(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (List) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure51(args), ajc$tjp_25);
	}

	/**
	 * Body in getAncestorIds_aroundBody52, the identifier form of getAncestors.
	 */
	@Override
	@Transactional
	public List<Identifier> getAncestorIds(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (List) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure53(args), ajc$tjp_26);
	}

	/**
	 * Body in getAllDependentIds_aroundBody54, a breadth-first walk over transitive dependents.
	 */
	@Override
	@Transactional
	public List<Identifier> getAllDependentIds(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (List) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure55(args), ajc$tjp_27);
	}

	/**
	 * Body in getConnectedObjects_aroundBody56. addRelationships calls this for its cycle check.
	 */
	@Override
	@Transactional
	public Set<Identifier> getConnectedObjects(String objectId) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId };
		return (Set) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure57(args), ajc$tjp_28);
	}

	/**
	 * Body in getDependentsByClass_aroundBody58, run in a read-only transaction.
	 */
	@Override
	@Transactional(readOnly = true)
	public <E extends DomainObject> List<E> getDependentsByClass(String objectId, Class<E> cls)
	{
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId, cls };
		return (List) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure59(args), ajc$tjp_29);
	}
	
	/**
	 * Body in getDependenciesByClass_aroundBody60, which resolves the object's own class before
	 * loading it.
	 */
	@Override
	@Transactional
	public <E extends DomainObject> List<E> getDependenciesByClass(String objectId, Class<E> cls)
	{
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, objectId, cls };
		return (List) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure61(args), ajc$tjp_30);
	}

	/**
	 * Body in getDependenciesByClass_aroundBody62, which rejects a null object with
	 * NullObjectException.
	 */
	@Override
	@Transactional
	public <E extends DomainObject> List<E> getDependenciesByClass(DomainObject domainObject, Class<E> cls) {
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, cls };
		return (List) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure63(args), ajc$tjp_31);
	}
	
	/**
	 * Two layers of advice apply. The transaction advice runs save_aroundBody66, which in turn
	 * runs the audit advice around save_aroundBody64. The JoinPoint built first carries the
	 * arguments the audit side inspects.
	 */
	@Override
	@Transactional
	@VsmAuditableObject(domainobject="#domainObject",operation="CREATE")
	public <E extends DomainObject> String save(E domainObject) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, domainObject);
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, joinPoint };
		return (String) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure67(args), ajc$tjp_32);
	}

	/**
	 * Same layering as save, with the transaction outside and the audit inside;
	 * update_aroundBody68 does the DAO update.
	 */
	@Override
	@Transactional
	@VsmAuditableObject(domainobject="#domainObject",operation="MODIFY")
	public <E extends DomainObject> E update(E domainObject) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, domainObject);
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, joinPoint };
		return (E) txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure71(args), ajc$tjp_33);
	}

	/**
	 * Same transaction-then-audit layering as save, through bindToScope_aroundBody74.
	 */
	@Override
	@Transactional
	@VsmAuditableObject(domainobject="#domainObject",operation="SETSCOPE")
	public <E extends DomainObject> void bindToScope(E domainObject) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, domainObject);
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, joinPoint };
		txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure75(args), ajc$tjp_34);
	}
	
	@Override
	@VsmAuditableObject(domainobject="#domainObject",operation="CREATE")
	public <E extends DomainObject> String save(E domainObject, boolean flushAndRefresh) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, domainObject, Conversions.booleanObject(flushAndRefresh));
			VsmAuditableAspect auditAspect = VsmAuditableAspect.aspectOf();
			Object[] args = new Object[] { this, domainObject, Conversions.booleanObject(flushAndRefresh), joinPoint };
			// Linking the closure to the join point lets the audit advice proceed into
			// save_aroundBody76 with these arguments.
			ProceedingJoinPoint proceedingJoinPoint = new RelationshipManagerImpl$AjcClosure77(args)
					.linkClosureAndJoinPoint(69648);
			// The audit annotation is looked up once and cached
			Annotation annotation = ajc$anno$3;
			// Unsynchronized lazy lookup. Two threads may both reflect on the method, but both
			// store the annotation of the same method, so the cache ends up the same either way.
			if (annotation == null) {
				// getDeclaredMethod takes DomainObject.class because the type variable E erases to
				// its bound, DomainObject.
				annotation = RelationshipManagerImpl.class.getDeclaredMethod("save", DomainObject.class, boolean.class)
						.getAnnotation(VsmAuditableObject.class);
				ajc$anno$3 = annotation;
			}
			return (String) auditAspect.annotatedMethod(proceedingJoinPoint, (VsmAuditableObject) annotation);
		} catch (Throwable undeclared$) {
			// Whatever the advice throws, checked or not, leaves unchanged through rethrow$
			// without being wrapped.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Audit-only, like save(E, boolean). The DAO update with flushAndRefresh runs in
	 * update_aroundBody78.
	 */
	@Override
	@VsmAuditableObject(domainobject="#domainObject",operation="MODIFY")
	public <E extends DomainObject> E update(E domainObject, boolean flushAndRefresh) {
		try {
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
			return (E) auditAspect.annotatedMethod(proceedingJoinPoint, (VsmAuditableObject) annotation);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Trace: the transaction advice runs delete_aroundBody82 under audit, that runs
	 * delete_aroundBody80, and that calls _delete(domainObject, true). So this form always forces
	 * the delete and never consults the in-use registry or the inverse relationship check.
	 */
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


	/**
	 * Like delete(E), but the caller chooses force. The chain ends in _delete(domainObject, force,
	 * true, true).
	 */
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

	/**
	 * The three boxed arguments go into the JoinPoint as one array. The chain ends in
	 * _delete(domainObject, force, updateParent, true) through delete_aroundBody88.
	 */
	@Override
	@Transactional
	@VsmAuditableObject(domainobject="#domainObject",operation="DELETE")
	public <E extends DomainObject> void delete(E domainObject,
			boolean force, boolean updateParent) {
		Object[] joinPointArgs = new Object[] { domainObject, Conversions.booleanObject(force),
				Conversions.booleanObject(updateParent) };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, joinPointArgs);
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, Conversions.booleanObject(force),
				Conversions.booleanObject(updateParent), joinPoint };
		txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure91(args), ajc$tjp_39);
	}
	
	/**
	 * Ends in _delete(domainObject, force, true, false). The object is detached from its parent
	 * and deleted, but its children and relationship rows are not removed.
	 */
	@Override
	@Transactional
	@VsmAuditableObject(domainobject="#domainObject",operation="DELETE")
	public <E extends DomainObject> void deleteWithoutRelationships(E domainObject, boolean force) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, domainObject, Conversions.booleanObject(force));
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, Conversions.booleanObject(force), joinPoint };
		txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure95(args), ajc$tjp_40);
	}

	/**
	 * Private and still routed through the transaction aspect. Its body, _delete_aroundBody96,
	 * fixes updateParent and removeRelationships to true.
	 */
	@Transactional
	private void _delete(DomainObject domainObject, boolean force)
	{
		AbstractTransactionAspect txAspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[] { this, domainObject, Conversions.booleanObject(force) };
		txAspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new RelationshipManagerImpl$AjcClosure97(args), ajc$tjp_41);
	}

        /**
         * Order matters here: in-use check, then unlinking, then the row delete. Unlinking comes
         * first so no relationship row or parent link still refers to the object when the DAO
         * deletes it. Example: delete(obj, false, true) on an object the registry reports in use
         * throws ObjectInUseException and changes nothing.
         */
        @Transactional
    private void _delete(DomainObject domainObject, boolean force, boolean updateParent,
            boolean removeRelationships) {
        // Read before the delete so the success log still has the id to print.
        String objectId = domainObject.getObjectId();

        logger.debug("Deleting domain object of class: {} and id: {}", domainObject.getClass(),
                objectId);

        if (!force) {
            List<ErrorData> inUseErrors = domainObjectRegistry.isInUse(domainObject);
            // A null error list counts as "not in use", the same as an empty one.
            if (inUseErrors != null && !inUseErrors.isEmpty()) {
                throw new ObjectInUseException(inUseErrors);
            }
        }
        if (removeRelationships) {
            removeRelationships(domainObject, force, updateParent);
        } else {
            detachFromParent(domainObject, updateParent);
        }
        dao.delete(domainObject);

        logger.info("Domain Object of class: {} and id: {} successfully deleted",
                domainObject.getClass(), objectId);
    }


    /**
     * Starts a recursive delete from one object, with no extra child ids and no relationship rows
     * to drop.
     */
    private void recursiveRemove(DomainObject domainObject, boolean updateParent) {
        recursiveRemove(domainObject, updateParent, null, null);
    }

        /**
     * Deletes the object (or, when it is null, the objects with the given ids) together with
     * all its children, children first. The given relationships are deleted as well.
     */
    @Transactional
    private void recursiveRemove(DomainObject domainObject, boolean updateParent,
            List<String> children, List<DomainObjectRelationship> relationsToDelete) {
        // When an object is given, its stored child ids replace the children argument. The list
        // argument therefore only counts when domainObject is null, as in removeRelationships.
        if (domainObject != null) {
            logger.info("Removing the domain object : {} recursively", domainObject.getObjectId());
            children = dao.getChildrenIds(domainObject.getObjectId());
        }
        if (children != null) {
            for (String childId : children) {
                DomainObject child = findByIdentifier(childId);
                if (child != null) {
                    // Descendants are deleted forced and with updateParent false, since their
                    // parent is being deleted too. The recursion reaches the leaves before their
                    // parents.
                    recursiveRemove(child, false, null, null);
                }
            }
        }
        if (relationsToDelete != null) {
            for (DomainObjectRelationship relation : relationsToDelete) {
                relationshipDao.delete(relation);
            }
        }
        if (domainObject != null) {
            // Forced, so in-use checks are skipped for this object too. removeRelationships inside
            // _delete then clears its rows and parent link before dao.delete.
            _delete(domainObject, true, updateParent, true);
        }
    }


    /**
     * Rewrites the node's path from its parent's path, persists it, then repeats for each child. A
     * whole subtree is updated depth first, with one dao.update per node.
     */
    private void recursiveUpdatePath(DomainObject parentNode, DomainObject node) {
        if (parentNode != null) {
            // Example: parentNode path "/a" and node id "b" give "/a/b".
            node.setPath(parentNode.getPath() + "/" + node.getObjectId());
            logger.debug("Updating the path for domain object: {}", node.getObjectId());
        } else {
            node.setPath("/" + node.getObjectId());
            logger.debug("Child path set to {}", node.getPath());
        }

        dao.update(node);

        for (DomainObject child : node.getChildren()) {
            recursiveUpdatePath(node, child);
        }
    }

        /**
         * Read-only lookup restricted to cls. Callers here treat a null result as an unknown id.
         */
        @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> E findByIdentifier(Class<E> cls, String objectid) {
        return dao.findByIdentifier(cls, objectid);
    }


        /**
         * The cast to E is unchecked. A caller expecting the wrong subtype gets a
         * ClassCastException where it uses the result, not here.
         */
        @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> E findByIdentifier(String objectid) {
        return (E) dao.findByIdentifier(DomainObject.class, objectid);
    }


    /**
     * No transaction annotation, so it runs in the caller's transaction.
     */
    @Override
    public <E extends DomainObject> Collection<E> find(Class<E> cls, Collection<String> objectids) {
        return dao.find(cls, objectids);
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<E> findAll(Class<E> cls) {
        return dao.findAll(cls);
    }

    @Override
    public <E extends DomainObject> boolean isLoaded(E domainObject) {
        return dao.isLoaded(domainObject);
    }

    @Override
    public <E extends DomainObject> boolean isLoaded(E domainObject, String property) {
        return dao.isLoaded(domainObject, property);
    }

        /**
         * The children are copied into a HashSet, so the DAO's order is lost.
         */
        @Override
    @Transactional
    public Set<DomainObject> getChildren(String objectId) {
        return new HashSet<DomainObject>(getChildrenByClass(objectId, DomainObject.class));
    }


        /**
         * Loads the object to reject unknown ids, then returns the identifiers of all its
         * children.
         */
        @Override
    @Transactional
    public List<Identifier> getChildrenIds(String objectId) {
        return getChildrenIdsByClass(objectId, DomainObject.class);
    }


        @Override
    @Transactional
    public <E extends DomainObject> List<E> getChildrenByClass(String objectId, Class<E> cls) {
        DomainObject domainObject = findByIdentifier(objectId);
        if (domainObject == null) {
            throw new ObjectNotFoundException(objectId);
        }
        return dao.getChildrenByClass(domainObject, cls);
    }


        /**
         * A null or empty attribute map skips filtering and returns every child of the class;
         * otherwise the filter applies op to the listed attributes.
         */
        @Override
    @Transactional
    public <E extends DomainObject> List<E> getChildrenByClass(String objectId, Class<E> cls,
            Map<String, String> extAttrs, QueryOperator op) {
        List<E> childrenList = getChildrenByClass(objectId, cls);

        if (extAttrs == null || extAttrs.isEmpty()) {
            return childrenList;
        }
        return domainObjectFilter.filterByClassAndExtendedAttributes(childrenList, cls, extAttrs, op);
    }


        /**
         * Unlike most queries here, the listed ids are not checked for existence first.
         */
        @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> List<E> getChildrenByClassForObjects(List<String> objectIds,
            DomainObjectFilter<E> filter, DomainObjectPageAttribute pagingInfo) {
        return dao.getChildrenByClassForObjects(objectIds, filter, pagingInfo);
    }


    /**
     * Carries no transaction annotation; unknown ids still throw ObjectNotFoundException.
     */
    @Override
    public <E extends DomainObject> List<Identifier> getChildrenIdsByClass(String objectId, Class<E> cls) {
        DomainObject domainObject = findByIdentifier(objectId);
        if (domainObject == null) {
            throw new ObjectNotFoundException(objectId);
        }
        return dao.getChildrenIdentifiers(domainObject, cls);
    }

    @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> List<E> getOrphansByClass(Class<E> cls) {
        // Orphans are the objects of the class recorded without a parent object
        return dao.getOrphansByClass(cls);
    }

    @Transactional
    @Override
    public <E extends DomainObject> List<E> getChildrenByClassAndName(String objectId,
            Class<E> cls, String name) {
        List<E> childrenList = getChildrenByClass(objectId, cls);
        List<E> filteredChildren = new ArrayList<E>();

        // A null name returns an empty list, not every child. An empty name matches nothing
        // because of the length check below.
        if (name != null) {
            for (E child : childrenList) {
                // Children without a name can never match, so they are skipped.
                if (child.getName() == null)
                    continue;

                // Pattern.quote makes the whole query literal, then each '*' becomes an exit from
                // the quoted run, ".*", and a re-entry. Example: "nsx*" becomes \Qnsx\E.*\Q\E, and
                // matches() tests it against the whole child name, so "nsx_manager" qualifies and
                // "my_nsx" does not. A name with no '*' must equal the child's name exactly.
                String queryValue = name;
                String objValue = child.getName();

                /**
                 * The query name can be used as a wildcard where it contains '*'. For example, for
                 * a query string - "name=nsx*", all the child objects attached to a container with
                 * name starting with "nsx", say, nsx_controller_bootstrap_LS, nsx_manager, etc,
                 * will qualify as a valid child.
                 */

                if ((queryValue.length() != 0)
                        && objValue.matches(Pattern.quote(queryValue).replace("*", "\\E.*\\Q"))) {
                    filteredChildren.add(child);
                }
            }
        }

        return filteredChildren;
    }

        /**
         * The dependent ids across all classes, returned as a list. Its order follows the set and
         * is not fixed.
         */
        @Override
    @Transactional
    public List<Identifier> getDependentIds(String objectId) {
        return new ArrayList<Identifier>(getDependentIdsByClass(objectId, DomainObject.class));
    }


    /**
     * Keeps each identifier whose mapped class is cls or a subtype of it. Example: with cls set to
     * DomainObject, every identifier whose type maps to a domain object class is kept.
     */
    private Set<Identifier> filterIdsByClass(List<Identifier> identifiers, Class<? extends DomainObject> cls) {
        Set<Identifier> result = new HashSet<Identifier>();
        for (Identifier identifier : identifiers) {
            Class<?> objClass = domainObjectTypeMapper.getClassForObjectType(identifier.getObjectType().getName());
            if (cls.isAssignableFrom(objClass)) {
                result.add(identifier);
            }
        }
        return result;
    }

    /**
     * No transaction annotation. The ids come back as a set, so duplicates from the DAO collapse.
     */
    @Override
    public <E extends DomainObject> Set<Identifier> getDependentIdsByClass(String objectId, Class<E> cls) {
        DomainObject domainObject = findByIdentifier(objectId);
        if (domainObject == null) {
            throw new ObjectNotFoundException(objectId);
        }
        return new HashSet<Identifier>(dao.getDependentIds(domainObject, cls));
    }

        @Override
    @Transactional
    public List<Identifier> getDependencyIds(String objectId) {
        return new ArrayList<Identifier>(getDependencyIdsByClass(objectId, DomainObject.class));
    }


    /**
     * Mirror of getDependentIdsByClass for the other direction, the targets this object depends
     * on.
     */
    @Override
    public <E extends DomainObject> Set<Identifier> getDependencyIdsByClass(String objectId, Class<E> cls) {
        DomainObject domainObject = findByIdentifier(objectId);
        if (domainObject == null) {
            throw new ObjectNotFoundException(objectId);
        }
        return new HashSet<Identifier>(dao.getDependencyIds(domainObject, cls));
    }

    /**
     * Breadth-first walk over dependencies, returning every object of cls reachable from objectId.
     * Only objects of cls are expanded, because each step asks getDependenciesByClass with the
     * same cls. Example: if A depends on B and B on C, all of cls, the result is {B, C}; A appears
     * only if a chain leads back to it.
     */
    @Override
    public <E extends DomainObject> Set<E> getAllDependenciesByClass(String objectId, Class<E> cls) {
        DomainObject domainObject = findByIdentifier(objectId);
        if (domainObject == null) {
            throw new ObjectNotFoundException(objectId);
        }

        List<E> dependencies = getDependenciesByClass(objectId, cls);

        Queue<E> breadthFirstQueue = new LinkedList<E>();

        if (dependencies != null) {
            breadthFirstQueue.addAll(dependencies);
        }

        E root = breadthFirstQueue.poll();

        Set<E> result = new HashSet<E>();

        while (root != null) {
            // add returning false means the object was already expanded, which stops a dependency
            // cycle from looping forever.
            if (result.add(root)) {
                dependencies = getDependenciesByClass(root.getObjectId(), cls);
                if (dependencies != null) {
                    for (E dependency : dependencies) {
                        // The contains check keeps duplicates out of the queue, at the cost of a
                        // linear scan per dependency.
                        if (!breadthFirstQueue.contains(dependency)) {
                            breadthFirstQueue.add(dependency);
                        }
                    }
                }
            }
            root = breadthFirstQueue.poll();
        }

        return result;
    }

        /**
         * Returns null for an unknown id instead of throwing. The type name stored on the
         * identifier selects the class.
         */
        @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> Class<E> findClassById(String objectid) {
        Identifier identifier = getIdentifierFromObjectId(objectid);
        if (identifier == null) {
            return null;
        }
        return (Class<E>) typeMapper.getClassForObjectType(identifier.getObjectType().getName());
    }


    /**
     * Defaults to a cycle check.
     */
    @Override
    @Transactional
    public void addRelationship(String sourceId, String targetId, RelationshipType relType) {
        addRelationship(sourceId, targetId, relType, true);
    }

    /**
     * Passes checkIfExists as false. Unknown ids become nulls, which addRelationships rejects with
     * NullObjectException.
     */
    @Override
    @Transactional
    public void addRelationship(String sourceId, String targetId, RelationshipType relType,
            boolean performCyclicCheck) {
        DomainObject source = findByIdentifier(sourceId);
        DomainObject target = findByIdentifier(targetId);
        addRelationships(source, Collections.singletonList(target), relType, null,
                performCyclicCheck, false);
    }

    /**
     * This path runs through the four-argument object form, which always performs the cycle check.
     */
    @Override
    @Transactional
    public void addRelationship(String sourceId, String targetId, RelationshipType relType,
            Map<String, String> attrs) {
        DomainObject source = findByIdentifier(sourceId);
        DomainObject target = findByIdentifier(targetId);
        addRelationship(source, target, relType, attrs);
    }

    @Override
    @Transactional
    public void addRelationship(DomainObject source, DomainObject target, RelationshipType relType,
            Map<String, String> attrs) {
        addRelationships(source, Collections.singletonList(target), relType, attrs, true, false);
    }

   /**
    * Adds relationships of the given type from the source object to each of the target objects.
    * Self relationships and, when performCyclicCheck is set, cyclic relationships are rejected.
    * When checkIfExists is set, targets that are already related are skipped.
    */
   public void addRelationships(DomainObject source, Collection<DomainObject> targetObjects,
         RelationshipType relType, Map<String, String> attrs, boolean performCyclicCheck, boolean checkIfExists) {
      // Start time for the debug timing line at the end of the method.
      long start = System.currentTimeMillis();
      if (source == null) {
         throw new NullObjectException("source object is null");
      }
      if (targetObjects == null || targetObjects.isEmpty()) {
         throw new NullObjectException("target objects are null or empty");
      }

      if (relType == null) {
         throw new IllegalArgumentException("relType");
      }

      // Computed once for the whole call. Every new row here has the same source, so none of them
      // adds an object to the walk from source, and the set stays valid throughout the loop.
      // Example: with an existing row B->A, addRelationship(A, B) finds B among A's connected
      // objects and is refused, because A->B would close a loop.
      Set<Identifier> connected = null;
      if (performCyclicCheck) {
         logger.debug("Getting connected objects for the source object {}", source.getObjectId());
         connected = getConnectedObjects(source.getObjectId());
      }

      Set<Identifier> relatedObjectsIds = null;
      if (checkIfExists) {
         // Copied into a HashSet so contains is cheap and ids added later in the loop can be
         // recorded.
         relatedObjectsIds = new HashSet<Identifier>(getRelatedObjectsIds(source.getObjectId(), relType));
      }

      // Targets are processed in object id order
      List<DomainObject> sortedObjects = new ArrayList<DomainObject>(targetObjects);
      // Sorting a copy leaves the caller's collection in its original order.
      Collections.sort(sortedObjects, new RelationshipManagerImpl$2(this));

      for (DomainObject target : sortedObjects) {
         if (target == null) {
            throw new NullObjectException("target object is null");
         }
         // Self relationships are refused even when performCyclicCheck is false.
         if (source.equals(target)) {
            logger.warn("Cannot add self relationship {}", source.getObjectId());
            throw new OperationNotPermittedException();
         }
         // A target that is already related is skipped before the cycle check. On this path an
         // existing link never raises OperationNotPermittedException.
         if (checkIfExists && relatedObjectsIds.contains(target.getIdentifier())) {
            continue;
         }
         if (performCyclicCheck) {
            logger.debug("Performing cyclic check for relationships between {} and {}", source.getObjectId(), target.getObjectId());
            // Fails on the first offending target. Rows saved for earlier targets in this call
            // remain unless the surrounding transaction rolls back.
            if (connected.contains(target.getIdentifier())) {
               logger.warn("Cyclic relationships found between {} and {}.", source.getObjectId(), target.getObjectId());
               throw new OperationNotPermittedException();
            }
         }

         DomainObjectRelationship rel = new DomainObjectRelationship();
         rel.setSourceId(source.getObjectId());
         rel.setSourceObjectType(source.getObjectType());
         rel.setTargetId(target.getObjectId());
         rel.setTargetObjectType(target.getObjectType());
         // Only the type's name is stored. getRelationshipType turns it back into a type if that
         // name has been registered.
         rel.setRelationship(relType.getName());
         if (attrs != null) {
            for (Map.Entry<String, String> entry : attrs.entrySet()) {
               addAttributeToRelationship(entry.getKey(), entry.getValue(), rel);
            }
         }

         logger.debug("Saving the relationship {} between {} and {}", relType.getName(), source.getObjectId(), target.getObjectId());
         relationshipDao.save(rel);

         // Runs once per saved target. Adding three new targets with this flag set raises the
         // source's relationship revision by three.
         if (relType.isIncrementRevisionSource()) {
            logger.debug("Incrementing revision of source {} for relationship {} on new Relationship", source.getObjectId(), relType.getName());
            incrementInternalRevision(source);
         }

         if (relType.isIncrementRevisionTarget()) {
            logger.debug("Incrementing revision of target {} for relationship {} on new Relationship", target.getObjectId(), relType.getName());
            incrementInternalRevision(target);
         }

         // Recording the new target means a target listed twice in targetObjects is saved only
         // once when checkIfExists is set.
         if (checkIfExists) {
            relatedObjectsIds.add(target.getIdentifier());
         }
      }
      logger.debug("addRelationships time: {} ms", System.currentTimeMillis() - start);
   }

   /**
    * Adds a relationship of the given type from the source object to the target object.
    */
   public void addRelationship(DomainObject source, DomainObject target, RelationshipType relType,
         Map<String, String> attrs, boolean performCyclicCheck, boolean checkIfExists) {
      // The single target is wrapped in a set, so null and self checks, sorting and revision bumps
      // all follow the collection path.
      addRelationships(source, Collections.singleton(target), relType, attrs, performCyclicCheck, checkIfExists);
   }   
   
   private void incrementInternalRevision(DomainObject object) {
      
      // relationshipRevision always rises by one; the universal revision follows only on the
      // primary, and dao.update then persists both. Every add or remove of a revision-tracked
      // relationship, and every parent change made with updateParent, passes through here.
      object.setRelationshipRevision(object.getRelationshipRevision() + 1);
      if (configService.isPrimary()) {
         logger.debug("Incrementing Universal Revision by 1");
         object.incrementUniversalRevision();
      }
      dao.update(object);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List getRelatedObjects(String sourceId, RelationshipType relType) {

      if (relType == null) {
         throw new IllegalArgumentException("relType");
      }

      // Loads the target objects of sourceId's relationships of relType, issuing one
      // findByIdentifiers query per target type. The result is a raw list in no fixed order.
      Collection<DomainObjectRelationship> relationships = getRelationshipEntities(sourceId, relType);
      Set results = new HashSet();
      List list = new ArrayList();

      if (relationships != null) {
         // Groups target ids by type so that each type needs only one query. Example: rows to a1
         // and a2 of type A and to b1 of type B make two queries, {a1, a2} and {b1}.
         Map<ObjectType, Set<String>> typeToIdMap = new HashMap<ObjectType, Set<String>>();

         for (DomainObjectRelationship relationship : relationships) {
            ObjectType type = relationship.getTargetObjectType();
            Set<String> ids = typeToIdMap.get(type);
            if (ids == null) {
               ids = new HashSet<String>();
               typeToIdMap.put(type, ids);
            }
            ids.add(relationship.getTargetId());
         }

         for (Map.Entry<ObjectType, Set<String>> entry : typeToIdMap.entrySet()) {
            ObjectType type = entry.getKey();
            Set<String> ids = entry.getValue();
            Class clazz = typeMapper.getClassForObjectType(type.getName());
            // Ids whose objects no longer exist are simply absent from the result.
            Collection objects = findByIdentifiers(clazz, ids);
            if (!objects.isEmpty()) {
               results.addAll(objects);
            }
         }

         list.addAll(results);
      }
      return list;
   }

   /**
    * Returns the sources that point at targetId through any relationship type, deduplicated into a
    * set. targetId is not checked for existence.
    */
   @Override
   @Transactional
   public Set<? extends DomainObject> getInverseRelatedObjects(String targetId) {
      Set<DomainObject> relatedObjects = new HashSet<DomainObject>();
      List<? extends DomainObject> relations = dao.getInverseRelatedObjects(targetId);
      if (relations != null) {
         for (DomainObject obj : relations) {
            relatedObjects.add(obj);
         }
      }
      return relatedObjects;
   }
   
      @Override
   @Transactional(readOnly = true)
   public Map<Identifier, Set<Identifier>> getInverseRelatedObjects(Collection<Identifier> objectIds) {
      // Null or empty input returns an empty map without calling the DAO.
      if(objectIds == null || objectIds.size() == 0 ) {
         return new HashMap<Identifier, Set<Identifier>>();
      }
      return dao.getInverseRelatedObjects(objectIds);
   }


   /**
    * Object form used by the connectivity walk, which already holds loaded objects.
    */
   private Set<DomainObject> getInverseRelatedObjects(DomainObject domainObject) {
      Set<DomainObject> relatedObjects = new HashSet<DomainObject>();
      List<? extends DomainObject> relations = dao.getInverseRelatedObjects(domainObject.getObjectId());
      if (relations != null) {
         for (DomainObject obj : relations) {
            relatedObjects.add(obj);
         }
         return relatedObjects;
      }
      return relatedObjects;
   }
   
      @Override
   @Transactional
   public List<DomainObject> getInverseRelatedObjects(String domainObjectId,
         RelationshipType relType) {
      // Resolves only the identifier, which is enough to reject an unknown id without loading the
      // object.
      Identifier target = getIdentifierFromObjectId(domainObjectId);
      if (target == null) {
         throw new ObjectNotFoundException(domainObjectId);
      }
      return dao.getInverseRelatedObjects(target, relType);
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isRelated(String sourceId, String targetId, RelationshipType relType) {

      // Both ids are resolved before relType is checked, so an unknown id is reported ahead of a
      // null type.
      Identifier sourceIdentifier = getIdentifierFromObjectId(sourceId);
      if (sourceIdentifier == null) {
         throw new ObjectNotFoundException(sourceId);
      }
      Identifier targetIdentifier = getIdentifierFromObjectId(targetId);
      if (targetIdentifier == null) {
         throw new ObjectNotFoundException(targetId);
      }

      if (relType == null) {
         throw new IllegalArgumentException("relType");
      }

      return dao.isRelated(sourceIdentifier, targetIdentifier, relType);
   }

   @Override
   public boolean isInverseRelated(String targetId, String sourceId, RelationshipType relType) {
      // Same checks as isRelated. The DAO is asked with the target identifier first and the source
      // identifier second.
      Identifier sourceIdentifier = getIdentifierFromObjectId(sourceId);
      if (sourceIdentifier == null) {
         throw new ObjectNotFoundException(sourceId);
      }
      Identifier targetIdentifier = getIdentifierFromObjectId(targetId);
      if (targetIdentifier == null) {
         throw new ObjectNotFoundException(targetId);
      }

      if (relType == null) {
         throw new IllegalArgumentException("relType");
      }
      return dao.isInverseRelated(targetIdentifier, sourceIdentifier, relType);
   }

      @Override
   @Transactional(readOnly=true)
   public <E extends DomainObject> List<E> getRelatedObjectsByClass(String sourceId,
            RelationshipType relType, Class<E> cls) {
      // Only the identifier is resolved; the DAO then returns related objects of cls along
      // relType.
      Identifier source = getIdentifierFromObjectId(sourceId);
      if (source == null) {
         throw new ObjectNotFoundException(sourceId);
      }
      return dao.getRelatedObjectsByClass(source, relType, cls);
  }


   /**
    * Gets the ids of the objects related to the given source by the given relationship type.
    *
    * @param sourceId    source object id
    * @param relType     the relationship type
    * @return {@link List} of related object ids
    */
   public List getRelatedObjectsIds(String sourceId, RelationshipType relType) {
      // addRelationships uses this to build its checkIfExists set.
      Identifier sourceIdentifier = getIdentifierFromObjectId(sourceId);
      if (sourceIdentifier == null) {
         throw new ObjectNotFoundException(sourceId);
      }

      if (relType == null){
         throw new IllegalArgumentException("relType");
      }

      return dao.getRelatedObjectsIds(sourceIdentifier, relType);
   }

   /**
    * Gets the uniqued list of Source Ids from the set of related objects for given
    * Source Ids
    *
    * @param sourceIds   Collection of source Ids
    * @param relType     the relationship type
    * @return {@link Map} of sourceIds mapped to its related objects.
    */
   @Override
   @SuppressWarnings("unchecked")
   public Map getRelatedObjectsIds(Collection sourceIds, RelationshipType relType){

      if (relType == null) {
         throw new IllegalArgumentException("relType");
      }

      // Fetches the rows of this one type for every source at once, then groups them by source.
      // Sources without rows get no key in the result.
      Set<String> relTypes = new HashSet<String>(1);
      relTypes.add(relType.getName());

      Collection<DomainObjectRelationship> relations = relationshipDao.getRelationships(sourceIds, relTypes);

      return getSourceTargetIdMapFromRelationships(relations);

   } 
   
   
   /**
    * Given a List of {@link DomainObjectRelationship} objects , returns back a Map with key being 
    * source id and collection of target Ids related to it
    */
   private Map<Identifier, Collection<Identifier>> getSourceTargetIdMapFromRelationships(Collection<DomainObjectRelationship> relationships) {
      // Example: rows s1->t1, s1->t2 and s2->t1 give {s1: {t1, t2}, s2: {t1}}. The keys are
      // Identifiers built from id and type, so grouping relies on Identifier equality.
      Map<Identifier, Collection<Identifier>> relatedObjectsMap = new HashMap<Identifier, Collection<Identifier>>();
      logger.debug("Creating Map of source Id and set of target Ids");
      for (DomainObjectRelationship rel : relationships) {
         Identifier sourceId = Identifier.getInstance(rel.getSourceId() , rel.getSourceObjectType());
         Identifier targetId = Identifier.getInstance(rel.getTargetId() , rel.getTargetObjectType());
         
         Collection<Identifier> targetSet = relatedObjectsMap.get(sourceId); 
         if(targetSet == null) {
            targetSet = new HashSet<Identifier>();
            // The target is added again just below. Adding an element a HashSet already holds has
            // no effect.
            targetSet.add(targetId);
            relatedObjectsMap.put(sourceId ,targetSet );
         }
         targetSet.add(targetId);
      }
      return relatedObjectsMap;
   }

   /**
    * Gets the uniqued list of source Ids from the set of related objects for given
    * target Id
    *
    * @param targetId    targetId from which inverse relation to be returned
    * @param relType     {@link RelationshipType}
    * @return {@link List} of source objects with inverse relation
    */
   @Override
   public List getInverseRelatedObjectIds(String targetId, RelationshipType relType){
      // Resolves the target identifier and checks relType before asking the DAO for the source
      // ids.
      Identifier targetIdentifier = getIdentifierFromObjectId(targetId);
      if (targetIdentifier == null) {
         throw new ObjectNotFoundException(targetId);
      }

      if (relType == null){
         throw new IllegalArgumentException("relType");
      }

      return dao.getInverseRelatedObjectIds(targetIdentifier, relType);

   }
   
   /**
    * Returns null for unknown ids. Many methods here use it as a cheap existence test that avoids
    * loading the object.
    */
   @Override
   @Transactional(readOnly=true)
   public Identifier getIdentifierFromObjectId(String sourceId) {
      return dao.getIdentifierFromObjectId(sourceId);
   }

      /**
       * Takes the identifier straight from the object, so a null source fails with
       * NullPointerException.
       */
      @Override
   @Transactional(readOnly = true)   
   public <E extends DomainObject, S extends DomainObject>  List<E> getRelatedObjectsByClass(S source,
            RelationshipType relType, Class<E> cls) {
      return dao.getRelatedObjectsByClass(source.getIdentifier(), relType, cls);
  }


   /**
    * {@inheritDoc}
    */
   @Override
   public List getRelatedObjects(String sourceId, Collection targetFields, Class clazz,
         RelationshipType relType) {

      // The identifier check and the relType check run before the DAO returns the chosen target
      // fields of the related objects.
      Identifier sourceIdentifier = getIdentifierFromObjectId(sourceId);
      if (sourceIdentifier == null) {
         throw new ObjectNotFoundException(sourceId);
      }

      if (relType == null){
         throw new IllegalArgumentException("relType");
      }

      return dao.getRelatedObjects(sourceIdentifier, targetFields, clazz, relType);

   }
   
      @Override
   @Transactional(readOnly = true)
   public <E extends DomainObject>  List<E> getInverseRelatedObjectsByClass(String targetId, 
            RelationshipType relType, Class<E> cls) {
      // Resolves the target identifier, then lets the DAO find sources of cls along relType.
      Identifier target = getIdentifierFromObjectId(targetId);
      if (target == null) {
         throw new ObjectNotFoundException(targetId);
      }
      return dao.getInverseRelatedObjectsByClass(target, relType, cls);
  }


   /**
    * {@inheritDoc}
    */
      @Override
   public <E extends DomainObject> List<String> getInverseRelatedObjectsByClassAndQuery(String targetIdQuery,RelationshipType relType,
         Class<E> clazz) {
      // Hands the query string to the DAO as is, with no existence or null checks.
      return dao.getInverseRelatedObjectsByClassAndTargetIdsQuery(targetIdQuery, relType, clazz);
   }

   
      @Override
   @Transactional(readOnly = true)
   public <E extends DomainObject>  List<E> getInverseRelatedObjectsByClass(String targetId, 
            Class<E> cls) {
      // Same as the overload with a relType, but any relationship type counts.
      Identifier target = getIdentifierFromObjectId(targetId);
      if (target == null) {
         throw new ObjectNotFoundException(targetId);
      }
      return dao.getInverseRelatedObjectsByClass(target, cls);
  }


   /**
    * This method removes the relationship specified by the relType parameter where the source
    * and target objects are specified by the sourceId and targetId parameters respectively.
    * Only the relationship of the type passed to this method is removed; relationships of
    * other types between the same objects are kept.
    *
    * @param sourceId : source of the relationship to be removed
    * @param targetId : target of the relationship to be removed
    * @param relType : type of the relationship to be removed
    */
   @Override
   public void removeRelationship(String sourceId, String targetId, RelationshipType relType) {
      // Both objects are loaded, not just resolved, because the revision bumps below need them.
      DomainObject source = findByIdentifier(sourceId);
      if (source == null) {
         throw new ObjectNotFoundException(sourceId);
      }
      DomainObject target = findByIdentifier(targetId);
      if (target == null) {
         throw new ObjectNotFoundException(targetId);
      }

      if (relType == null){
         throw new IllegalArgumentException("relType");
      }

      // Only the row with exactly this source, target and type name is looked up. A missing row is
      // not an error.
      DomainObjectRelationship relToDelete = relationshipDao.find(sourceId, targetId, relType.getName());
      if (relToDelete != null){
         relationshipDao.delete(relToDelete);
      }

      // The revision bumps run whether or not a row was found and deleted.
      if (relType.isIncrementRevisionSource()) {
         logger.debug("Incrementing revision of source {} for relationship {} on Relationship removal", source.getObjectId(), relType.getName());
         incrementInternalRevision(source);
      }

      if (relType.isIncrementRevisionTarget()) {
         logger.debug("Incrementing revision of target {} for relationship {} on Relationship removal", target.getObjectId(), relType.getName());
         incrementInternalRevision(target);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void updateRelationship(String sourceId, String targetId, RelationshipType oldRelType, RelationshipType newRelType) {
      // Removes first, then adds. The add applies the cycle check; if it throws, the removal
      // already issued stays unless the caller's transaction rolls back.
      removeRelationship(sourceId, targetId, oldRelType);
      addRelationship(sourceId, targetId, newRelType);
   }

   @Override
   public <E extends DomainObject> List<E> find(DomainObjectFilter<E> filter) {
      // A null filter is rejected here; the paged overload below passes it to the DAO unchecked.
      if(filter == null) {
         throw new IllegalArgumentException("filter");
      }
      return dao.find(filter);
   }
   
      @Override
   @Transactional (readOnly = true)
   public <E extends DomainObject> DomainObjectDataPage<E> find(DomainObjectFilter<E> filter, DomainObjectPageAttribute pagingInfo) {
      return dao.find(filter, pagingInfo);
   }


   /**
    * This method adds an extended attribute for the relationship specified by {@link RelationshipType}
    * with the source and target entities specified by sourceId and targetId parameters.
    *
    * @param sourceId
    * @param targetId
    * @param relType
    * @param attrName
    * @param attrValue
    */
   @Override
   public void addRelationshipAttribute(String sourceId, String targetId, RelationshipType relType, String attrName, String attrValue) {
      // A null relType fails with NullPointerException at getName(), before the row lookup.
      DomainObjectRelationship relToUpdate = relationshipDao.find(sourceId, targetId, relType.getName());
      if (relToUpdate == null) {
         throw new IllegalArgumentException("relationship not found");
      }
      // The attribute is added to the row in memory, then saved with the row update on the next
      // line.
      addAttributeToRelationship(attrName, attrValue, relToUpdate);
      relationshipDao.update(relToUpdate);
   }
   
   /**
    * Looks up the attribute's metadata by name and, on first use, creates and saves it. Attribute
    * names therefore need no prior registration.
    */
   private void addAttributeToRelationship(String attrName, String attrValue,
            DomainObjectRelationship relToUpdate) {
      ExtendedAttributeMeta attrMeta = attributeMetaService.getExtendedAttributeMeta(attrName);
      if(attrMeta == null) {
         attrMeta = new ExtendedAttributeMeta();
         attrMeta.setName(attrName);
         attributeMetaService.save(attrMeta);
      }
      ExtendedAttribute attr = new ExtendedAttribute();
      attr.setValue(attrValue);
      attr.setAttrMeta(attrMeta);
      relToUpdate.addExtendedAttribute(attr);
   }

   /**
    * This method removes the extended attribute with name specified by attrName parameter
    * for the relationship specified by {@link RelationshipType} with the source and target entities
    * specified by the sourceId and targetId parameters respectively.
    *
    * @param sourceId
    * @param targetId
    * @param relType
    * @param attrName
    */
   @Override
   public void removeRelationshipAttribute(String sourceId, String targetId, RelationshipType relType, String attrName) {
      // The row must exist; an unknown source, target or type combination is reported as an
      // IllegalArgumentException.
      DomainObjectRelationship relToUpdate = relationshipDao.find(sourceId, targetId, relType.getName());
      if (relToUpdate == null) {
         throw new IllegalArgumentException("relationship not found");
      }
      // The row is updated before the orphan check, so the removed attribute no longer refers to
      // the metadata when deleteMetaObjectIfOrphan looks.
      relToUpdate.deleteExtendedAttribute(attrName);
      relationshipDao.update(relToUpdate);
      attributeMetaService.deleteMetaObjectIfOrphan(attrName);
   }

   /**
    * {@inheritDoc}
    */
      @Override
   public <E extends DomainObject> List<E> getRelatedObjects(String sourceId, RelationshipType relType, Class<E> clazz, List<KeyValueFilter> relationshipFilter) {
      // Loads the full source object, because the DAO call takes the object itself rather than its
      // identifier.
      DomainObject source = findByIdentifier(sourceId);
      if (source == null) {
         throw new ObjectNotFoundException(sourceId);
      }

      if (relType == null){
         throw new IllegalArgumentException("relType");
      }
      return dao.getRelatedObjects(source, relType, clazz, relationshipFilter);
   }


    /**
     * Resolves only the source identifier, then pages through the DAO. The filter is required, and
     * pagingInfo is passed through as given.
     */
    @Override
    public <E extends DomainObject> DomainObjectDataPage<E> getRelatedObjects(
            String sourceId, RelationshipType relType,
            DomainObjectFilter<E> filter, DomainObjectPageAttribute pagingInfo) {
        Identifier source = getIdentifierFromObjectId(sourceId);

        if (source == null) {
            throw new ObjectNotFoundException(sourceId);
        }

        if (relType == null) {
            throw new IllegalArgumentException("relType");
        }

        // assert valid filter criteria has been specified
        if (filter == null) {
            throw new IllegalArgumentException("filter");
        }

        return dao.getRelatedObjects(source, relType, filter, pagingInfo);
    }

    /**
     * Get related objects
     */
        @Override
    @Transactional
    public <E extends DomainObject> List<E> getRelatedObjects(
            String sourceId, RelationshipType relType,
            DomainObjectFilter<E> filter) {
        // Same checks as the paged form, but it loads the whole source object and returns an
        // unpaged list.
        DomainObject source = findByIdentifier(sourceId);

        if (source == null) {
            throw new ObjectNotFoundException(sourceId);
        }

        if (relType == null) {
            throw new IllegalArgumentException("relType");
        }

        if (filter == null) {
            throw new IllegalArgumentException("filter");
        }

        return dao.getRelatedObjects(source, relType, filter);
    }


    /**
     * Returns the collection of objects that are related to the specified target object. This method differs from
     * {@link #getRelatedObjects} in that the result set returned includes objects that directly refer to the target. The
     * {@link RelationshipType} defines the kind of relationship that is being explored, and the {@link DomainObjectFilter}
     * defines the filtering semantics to be applied when determining the set of matching source objects to be returned as the result.
     *
     * @param targetId the object from which the relationship arc is to be traversed.
     * @param relType the type of relationship arc that is to be traversed.
     * @param filter the type-specific filter to be applied to identify the set of related artifacts to retrieve.
     */
        @Override
    @Transactional
    public <E extends DomainObject> List<E> getInverseRelatedObjects(
            String targetId, RelationshipType relType,
            DomainObjectFilter<E> filter) {
        // Loads the target to reject unknown ids, then lets the DAO apply relType and the filter
        // to the sources.
        DomainObject target = findByIdentifier(targetId);
        if (target == null) {
            throw new ObjectNotFoundException(targetId);
        }
        return dao.getInverseRelatedObjects(target, relType, filter);
    }


    /**
     * Returns the collection of source objects that are related to the specified target object. This method differs from
     * {@link #getRelatedObjects} in that the bound type is in terms of the source object instead of the target. The
     * {@link RelationshipType} defines the kind of relationship that is being explored.
     *
     * @param targetId the object from which the relationship arc is to be traversed.
     * @param relType the type of relationship arc that is to be traversed.
     * @param cls the type of source objects to be included in the result.
     * @param relationshipFilter the filters to be applied to the relationships being traversed.
     */
        @Override
    @Transactional
    public <E extends DomainObject> List<E> getInverseRelatedObjects(
            String targetId, RelationshipType relType, Class<E> cls,
            List<KeyValueFilter> relationshipFilter) {
        // Same existence check, then the DAO filters both the source class and the traversed
        // relationship rows.
        DomainObject target = findByIdentifier(targetId);
        if (target == null) {
            throw new ObjectNotFoundException(targetId);
        }
        return dao.getInverseRelatedObjects(target, relType, cls,
                relationshipFilter);
    }


        @Override
    @Transactional
    public <E extends DomainObject> E find(String objectId,
            DomainObjectFilter<E> filter) {
        // Builds a new filter from the caller's and narrows it to this one id. It returns the
        // first match, or null when nothing matches.
        DomainObjectFilter<E> idFilter = new DomainObjectFilter<E>(filter);
        idFilter.setObjectIds(Collections.singletonList(objectId));
        List<E> objects = dao.find(idFilter);
        return objects.isEmpty() ? null : objects.get(0);
    }


        @Override
    @Transactional
    public List<RelationshipData> getRelationships(String sourceId,
            RelationshipType relType) {

        // The source must exist and relType must be set before any row is read.
        DomainObject source = findByIdentifier(sourceId);

        if (source == null) {
            throw new ObjectNotFoundException(sourceId);
        }

        if (relType == null) {
            throw new IllegalArgumentException("relType");
        }

        List<RelationshipData> relationships = new ArrayList<RelationshipData>();
        // Each row costs one findByIdentifier to load its target, so cost grows with the number of
        // relationships. A target that no longer exists is passed on as null.
        for (DomainObjectRelationship relationship : relationshipDao.getRelationships(sourceId, relType.getName())) {
            relationships.add(RelationshipData.fromRelationshipModel(source,
                    findByIdentifier(relationship.getTargetId()), relationship));
        }
        return relationships;
    }


    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntities(String sourceId,
            RelationshipType relType) {

        // Returns the raw relationship rows rather than the objects they point at.
        DomainObject source = findByIdentifier(sourceId);

        if (source == null) {
            throw new ObjectNotFoundException(sourceId);
        }

        if (relType == null) {
            throw new IllegalArgumentException("relType");
        }


        Collection<DomainObjectRelationship> relationshipEntities = relationshipDao.getRelationships(sourceId, relType.getName());

        return relationshipEntities;
    }

    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntities(
            String sourceId, Set<RelationshipType> relTypes) {

        DomainObject source = findByIdentifier(sourceId);

        if (source == null) {
            throw new ObjectNotFoundException(sourceId);
        }

        // An empty set is rejected together with null.
        if (relTypes == null || relTypes.size() == 0) {
            throw new IllegalArgumentException("relType");
        }

        Set<String> relTypeStrs =
                new HashSet<String>(relTypes.size());

        for (RelationshipType relType : relTypes) {
            relTypeStrs.add(relType.getName());
        }

        Collection<DomainObjectRelationship> relationshipEntities = relationshipDao.getRelationships(sourceId, relTypeStrs);

        return relationshipEntities;
    }

    /**
     * No source is checked here. A null relTypes fails with NullPointerException at
     * relTypes.size().
     */
    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntities(
            Collection<String> sourceIds, Set<RelationshipType> relTypes) {

        Set<String> relTypeStrs =
                new HashSet<String>(relTypes.size());

        for (RelationshipType relType : relTypes) {
            relTypeStrs.add(relType.getName());
        }

        Collection<DomainObjectRelationship> relationshipEntities = relationshipDao.getRelationships(sourceIds, relTypeStrs);

        return relationshipEntities;

    }

    /**
     * Like the overload above but restricted to targets of targetType, with the same lack of a
     * null check on relTypes.
     */
    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntities(Collection<String> sourceIds,
        ObjectType targetType, Set<RelationshipType> relTypes) {
        Set<String> relTypeStrs = new HashSet<String>(relTypes.size());

        for (RelationshipType relType : relTypes) {
            relTypeStrs.add(relType.getName());
        }

        Collection<DomainObjectRelationship> relationshipEntities =
            relationshipDao.getRelationships(sourceIds, targetType, relTypeStrs);

        return relationshipEntities;

    }


    /**
     * init registers the dependency type once. Any other type must be registered before
     * getRelationshipType can find it by name.
     */
    @Override
    public void registerRelationshipType(RelationshipType relationshipType) {
        relationshipNameToType.put(relationshipType.getName(), relationshipType);
    }

    @Override
    public RelationshipType getRelationshipType(String relationshipName) {
        return relationshipNameToType.get(relationshipName);
    }

    /**
     * Records a MODIFY notification for the object in the current unit of work at the object's
     * current revision. It adds one property entry per name with a null third argument and returns
     * the same object so calls can be chained.
     */
    @Override
    public <E extends DomainObject> E raiseDCN(E domainObject,
            String... properties) {
        UnitOfWork.addOperationToCurrent(
                domainObject.getIdentifier(),
                DataChangeNotificationType.MODIFY,
                domainObject.getRevision());

        // Null or empty properties leave just the operation entry.
        if (properties != null && properties.length > 0) {
            for (String property : properties) {
                UnitOfWork.addPropertyToCurrent(domainObject.getIdentifier(),
                        property, null, domainObject.getRevision());
            }
        }
        return domainObject;
    }

    /**
     * Same as the object form, for callers that hold only an identifier and a revision.
     */
    @Override
    public void raiseDCN(Identifier objectId, Long revision, String... properties) {
        UnitOfWork.addOperationToCurrent(objectId,
                DataChangeNotificationType.MODIFY, revision);

        if (properties != null && properties.length > 0) {
            for (String property : properties) {

                UnitOfWork.addPropertyToCurrent(objectId, property, null, revision);
            }
        }
    }
    
        /**
         * Read-only check answered by the DAO from the object id alone.
         */
        @Override
    @Transactional(readOnly = true)
    public boolean isUniversal(String objectId) {
        return dao.isUniversal(objectId);
    }


    /**
     * Pass-through to the DAO, keyed by the object type string.
     */
    @Override
    public List<UniversalObjectInfo> listUniversalObjects(String objectType) {
        return dao.listUniversalObjects(objectType);
    }

    /**
     * Pass-through returning, per given id, the related ids of targetType.
     */
    @Override
    public Map<String, Collection<String>> getRelatedObjectIdsMap(Collection<String> identifiers,
            ObjectType targetType) {
        return dao.getRelatedObjectIdsMap(identifiers, targetType);
    }

    @Override
    public <E extends DomainObject> long getRelatedObjectsCount(Identifier source,
            RelationshipType relType, DomainObjectFilter<E> filter) {
        // A null count from the DAO is reported as zero.
        Long count = dao.getRelatedObjectsCount(source, relType, filter);

        if (count == null) {
            return 0;
        }

        return count.longValue();
    }

    /**
     * Pass-through returning counts keyed by string for one relationship type.
     */
    @Override
    public Map<String, Long> getRelatedObjectsCount(RelationshipType relType) {
        return dao.getRelatedObjectsCount(relType);
    }

    /**
     * Pass-through that lets the DAO find sources of cls related to targets of targetType.
     */
    @Override
    public <E extends DomainObject> List<E> getInverseRelatedObjectsByTargetType(
            Class<E> cls, RelationshipType relType, ObjectType targetType) {
        return dao.getInverseRelatedObjectsByTargetType(cls, relType, targetType);
    }

    /**
     * The subquery string goes to the DAO unchanged, with no checks here.
     */
    @Override
    public List<String> getInverseRelatedObjectIdsByQuery(String targetIdsSubQuery,
            ObjectType sourceType, ObjectType targetType, RelationshipType relType) {
        return dao.getInverseRelatedObjectIdsByQuery(targetIdsSubQuery, sourceType, targetType, relType);
    }

    /**
     * Pass-through used by getRelatedObjects for its one query per target type.
     */
    @Override
    public <E extends DomainObject> Collection<E> findByIdentifiers(Class<E> cls,
            Set<String> objectIds) {
        return dao.findByIdentifiers(cls, objectIds);
    }

    /**
     * Same DAO method as getRelatedObjectIdsMap, with a relationship type added.
     */
    @Override
    public Map<String, Collection<String>> getRelatedObjectIdMap(Collection<String> objectIds,
            ObjectType objectType, RelationshipType relationship) {
        return dao.getRelatedObjectIdsMap(objectIds, objectType, relationship);
    }

   /**
    * {@inheritDoc}
    */
   @Override
   public Collection<DomainObjectRelationship> getRelationshipsByType(String relationship) {
      // Takes a relationship name rather than a RelationshipType.
      return relationshipDao.getRelationshipsByType(relationship);
   }

    /**
     * Pass-through for all rows of one type that point at targets of targetType.
     */
    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntities(
            RelationshipType relationshipType, ObjectType targetType) {
        return relationshipDao.getRelationshipEntities(relationshipType, targetType);
    }

    /**
     * Pass-through for the rows of one type whose targets are in targetIds and whose sources are
     * of sourceType.
     */
    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntitiesByTargetIds(
            Set<String> targetIds, RelationshipType relationshipType, ObjectType sourceType) {
        return relationshipDao.getRelationshipEntitiesByTargetIds(targetIds, relationshipType, sourceType);
    }

    /**
     * Pass-through listing names and ids of cls with the two flags applied by the DAO.
     */
    @Override
    public <T extends DomainObject> Collection<NameAndIdInfo> listNameAndIds(Class<T> cls, boolean isPrecanned,
        boolean isUniversal) {
        return dao.listNameAndIds(cls, isPrecanned, isUniversal);
    }

	// cached VsmAuditableObject annotations of the audited methods
	private static Annotation ajc$anno$0;
	/**
	 * Lazily filled annotation caches for update(DomainObject), bindToScope(DomainObject),
	 * delete(DomainObject) and delete(DomainObject, boolean), the same way as ajc$anno$3.
	 */
	private static Annotation ajc$anno$1;
	private static Annotation ajc$anno$2;
	private static Annotation ajc$anno$5;
	private static Annotation ajc$anno$6;

	/**
	 * Resolves every id, in order, before the query. The first unknown id throws
	 * ObjectNotFoundException and no query runs.
	 */
	static final DomainObjectDataPage getDescendentsByClassForObjects_aroundBody20(RelationshipManagerImpl impl,
			List objectIds, Class clazz, String filterString, DomainObjectPageAttribute domainObjectPageAttribute,
			Map criteriaMap) {
		List<DomainObject> domainObjectList = new ArrayList<DomainObject>();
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
			// Under the global root the class-wide non-universal list replaces a walk down the
			// tree.
			objects = impl.findAllNonUniversalObjects(cls);
		} else {
			objects = impl.dao.getDescendantsByClass(domainObject, cls);
		}
		// Only a null map skips the filter. An empty map is still handed to
		// filterByClassAndExtendedAttributes, unlike getChildrenByClass, which also short-circuits
		// on an empty map.
		if (extAttrs == null) {
			return objects;
		}
		return impl.domainObjectFilter.filterByClassAndExtendedAttributes(objects, cls, extAttrs, op);
	}

	/**
	 * On a GlobalRoot scope the ancestors and attributes arguments are not used. Every other scope
	 * goes to the DAO with all of them.
	 */
	static final List getDescendentsByClass_aroundBody24(RelationshipManagerImpl impl, String scope, List ancestors,
			Class cls, DomainObjectPageAttribute pagingInfo, DomainObjectFilter filter, Map attributes) {
		DomainObject domainObject = impl.findByIdentifier(scope);
		if (domainObject == null)
			throw new ObjectNotFoundException(scope);

		List objects = null;
		if (domainObject.getClass().equals(GlobalRoot.class)) {
			// restrict the query under the global root to objects that are not universal
			List propertyFilter = null;
			// Any property filters the caller already set are kept, and the isUniversal condition
			// is appended to them.
			if (filter != null) {
				propertyFilter = filter.getPropertyFilter();
			} else {
				// With no filter given, one is made for cls so the isUniversal restriction has a
				// filter to go on.
				filter = new DomainObjectFilter<>(cls);
			}
			if (propertyFilter == null) {
				propertyFilter = new ArrayList<>();
			}
			propertyFilter.add(new KeyValueFilter("isUniversal", true, QueryOperator.NOT_EQUAL));
			filter.setPropertyFilter(propertyFilter);
			DomainObjectDataPage dataPage = impl.dao.find(filter, pagingInfo);
			// A null page from the DAO leaves the result null instead of an empty list.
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

	/**
	 * Dependents are the sources of DEPENDENT_DEPENDENCY rows that point at objectId. Example:
	 * after addDependent("A", "B") the row is A->B, so getDependents("B") returns {A} and
	 * getDependencies("A") returns {B}.
	 */
	static final Set getDependents_aroundBody30(RelationshipManagerImpl impl, String objectId) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		List<DomainObject> dependents = impl.getInverseRelatedObjects(
				objectId, Relationship.DEPENDENT_DEPENDENCY);

		return new HashSet<DomainObject>(dependents);
	}

	/**
	 * Dependencies are the targets of objectId's dependency rows, loaded through getRelatedObjects
	 * and deduplicated into a set.
	 */
	static final Set getDependencies_aroundBody32(RelationshipManagerImpl impl, String objectId) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		List dependents = impl.getRelatedObjects(
				objectId, Relationship.DEPENDENT_DEPENDENCY);

		return new HashSet<>(dependents);
	}

	/**
	 * Example: ancestor path "/r/p" and descendant path "/r/p/c" contain "/r/p/", so the result is
	 * true. An object compared with itself gives false, because its own path lacks the trailing
	 * slash.
	 */
	static final boolean _isAncestor_aroundBody34(RelationshipManagerImpl impl, DomainObject ancestor,
			DomainObject descendant) {
		// A null descendant is not below anything, so the answer is false.
		if (descendant != null) {
			return descendant.getPath().contains(ancestor.getPath() + "/");
		}
		return false;
	}

	/**
	 * Both lookups run before either null check, so a missing ancestor is reported even when the
	 * object is missing too.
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

	/**
	 * The roles are swapped when calling _isAncestor, so the answer is true when descendantId lies
	 * under objectId.
	 */
	static final boolean isDescendant_aroundBody38(RelationshipManagerImpl impl, String descendantId,
			String objectId) {
		DomainObject descendant = impl.findByIdentifier(descendantId);
		DomainObject obj = impl.findByIdentifier(objectId);

		if (descendant == null)
			throw new ObjectNotFoundException(descendantId);

		if (obj == null)
			throw new ObjectNotFoundException(objectId);

		return impl._isAncestor(obj, descendant);
	}

	/**
	 * Checks that both objects exist, then calls isInverseRelated with the target first and the
	 * source second; that call resolves both identifiers again.
	 */
	static final boolean isDependent_aroundBody40(RelationshipManagerImpl impl, String sourceId, String targetId) {
		DomainObject target = impl.findByIdentifier(targetId);
		DomainObject source = impl.findByIdentifier(sourceId);

		if (target == null)
			throw new ObjectNotFoundException(targetId);

		if (source == null)
			throw new ObjectNotFoundException(sourceId);

		return impl.isInverseRelated(targetId, sourceId,
				Relationship.DEPENDENT_DEPENDENCY);
	}

	/**
	 * isRelated is called with targetId in its source position and sourceId in its target
	 * position.
	 */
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

		// Reading the parent can hit a reference to a row that no longer exists. JPA reports that
		// as EntityNotFoundException, and here it is treated as "no parent".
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

	/**
	 * Returns null for a root object; no EntityNotFoundException handling is done here.
	 */
	static final DomainObject getParent_aroundBody46(RelationshipManagerImpl impl, String objectId) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		return domainObject.getParent();
	}

	/**
	 * The whole collection goes to a single DAO call without any existence check.
	 */
	static final Map getParentsIds_aroundBody48(RelationshipManagerImpl impl, Collection objectIds) {
		return impl.dao.getParentsIds(objectIds);
	}

	/**
	 * Existence is checked here and again inside getDescendants. The identifiers keep the DAO's
	 * descendant order.
	 */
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

	/**
	 * Existence is checked here and again inside getAncestors. The identifiers keep the DAO's
	 * order.
	 */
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

	/**
	 * Example: with rows B->A and C->B (B depends on A, C on B), getAllDependentIds("A") yields
	 * [B, C] in breadth-first order.
	 */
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

		DomainObject root = breadthFirstQueue.poll();
		List<Identifier> result = new ArrayList<Identifier>();
		Set<Identifier> visited = new HashSet<Identifier>();
		// Seeding visited with the start object keeps it out of the result, even when a dependency
		// cycle leads back to it.
		visited.add(domainObject.getIdentifier());

		while (root != null) {
			if (visited.add(root.getIdentifier())) {
				result.add(root.getIdentifier());
				dependents = impl.getDependents(root.getObjectId());
				if (dependents != null) {
					// Duplicates may enter the queue here. The visited check above skips them when
					// they are polled.
					breadthFirstQueue.addAll(dependents);
				}
			}
			root = breadthFirstQueue.poll();
		}
		return result;
	}

	/**
	 * Collects everything reachable from objectId by following inverse relations of every type
	 * and, for objects with cascadeEventToParent, the link to their parent. addRelationships
	 * refuses source->target when target is in this set for the source.
	 */
	static final Set getConnectedObjects_aroundBody56(RelationshipManagerImpl impl, String objectId) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		// breadth first walk over inverse relations and cascading parents
		Set<DomainObject> relations = impl.getInverseRelatedObjects(domainObject);

		Queue<DomainObject> breadthFirstQueue = new LinkedList<DomainObject>();
		if (relations != null)
			breadthFirstQueue.addAll(relations);

		// The parent is queued without a contains check. result.add filters repeats when it is
		// polled.
		if (domainObject.getParent() != null) {
			if (domainObject.isCascadeEventToParent()) {
				breadthFirstQueue.add(domainObject.getParent());
			}
		}
		DomainObject root = breadthFirstQueue.poll();
		Set<Identifier> result = new HashSet<Identifier>();

		while (root != null) {
			// The start object is not seeded into result, so it appears only when a cycle reaches
			// back to it.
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

	/**
	 * Dependents of objectId filtered to cls, found as inverse DEPENDENT_DEPENDENCY relations.
	 */
	static final List getDependentsByClass_aroundBody58(RelationshipManagerImpl impl, String objectId, Class cls) {
		DomainObject domainObject = impl.findByIdentifier(objectId);
		if (domainObject == null)
			throw new ObjectNotFoundException(objectId);

		return impl.getInverseRelatedObjectsByClass(objectId,
				Relationship.DEPENDENT_DEPENDENCY, cls);
	}

	/**
	 * Loads the object with the class found for its id, then delegates to the object form, which
	 * throws NullObjectException if the lookup yields null.
	 */
	static final List getDependenciesByClass_aroundBody60(RelationshipManagerImpl impl, String objectId, Class cls) {
		Class classObj = impl.findClassById(objectId);
		DomainObject domainObject = impl.findByIdentifier(classObj, objectId);
		return impl.getDependenciesByClass(domainObject, cls);
	}

	/**
	 * Asks the DAO directly for dependency targets of cls, using the object's identifier.
	 */
	static final List getDependenciesByClass_aroundBody62(RelationshipManagerImpl impl, DomainObject domainObject,
			Class cls) {
		if(domainObject == null) {
		    throw new NullObjectException("Domain Object passed is null");			
		}
		return impl.dao.getRelatedObjectsByClass(domainObject.getIdentifier(), 
				Relationship.DEPENDENT_DEPENDENCY, cls);
	}

	/**
	 * The id is read after the DAO save and returned to the caller.
	 */
	static final String save_aroundBody64(RelationshipManagerImpl impl, DomainObject domainObject, JoinPoint point) {
		logger.debug("Saving domain object {}",
				new Object[] { domainObject.getObjectId() });
		impl.dao.save(domainObject);
		return domainObject.getObjectId();
	}

	// runs the save body through the auditing aspect
	static final String save_aroundBody66(RelationshipManagerImpl impl, DomainObject object, JoinPoint point) {
		// Reached from save's transaction advice. It wraps save_aroundBody64 in a closure and
		// hands it to the audit advice with the method's VsmAuditableObject annotation.
		try {
			VsmAuditableAspect aspect = VsmAuditableAspect.aspectOf();
			Object[] args = new Object[3];
			args[0] = impl;
			args[1] = object;
			args[2] = point;
			ProceedingJoinPoint proceedingPoint = ((AroundClosure) new RelationshipManagerImpl$AjcClosure65(args))
					.linkClosureAndJoinPoint(69648);
			// Cached per method in a static field, with the same unsynchronized lazy lookup as in
			// save(E, boolean).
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

	/**
	 * Returns whatever the DAO update returns, which the public update passes back to its caller.
	 */
	static final DomainObject update_aroundBody68(RelationshipManagerImpl impl, DomainObject domainObject,
			JoinPoint point) {
		logger.debug("Updating domain object {}",
				new Object[] { domainObject.getObjectId() });
		return impl.dao.update(domainObject);
	}

	// runs the update body through the auditing aspect
	static final DomainObject update_aroundBody70(RelationshipManagerImpl impl, DomainObject object, JoinPoint point) {
		// Audit wrapper for update(E): the closure runs update_aroundBody68, and the annotation is
		// cached in ajc$anno$1.
		try {
			VsmAuditableAspect aspect = VsmAuditableAspect.aspectOf();
			Object[] args = new Object[3];
			args[0] = impl;
			args[1] = object;
			args[2] = point;
			ProceedingJoinPoint proceedingPoint = ((AroundClosure) new RelationshipManagerImpl$AjcClosure69(args))
					.linkClosureAndJoinPoint(69648);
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
		// Audit wrapper for bindToScope, with its annotation cached in ajc$anno$2.
		try {
			VsmAuditableAspect aspect = VsmAuditableAspect.aspectOf();
			Object[] args = new Object[3];
			args[0] = impl;
			args[1] = object;
			args[2] = point;
			ProceedingJoinPoint proceedingPoint = ((AroundClosure) new RelationshipManagerImpl$AjcClosure73(args))
					.linkClosureAndJoinPoint(69648);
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

	/**
	 * flushAndRefresh is handed to the DAO unchanged.
	 */
	static final String save_aroundBody76(RelationshipManagerImpl impl, DomainObject domainObject,
			boolean flushAndRefresh, JoinPoint point) {
		logger.debug("Saving domain object {}; flushAndRefresh:{}",
				new Object[] { domainObject.getObjectId(), flushAndRefresh });
		impl.dao.save(domainObject, flushAndRefresh);
		return domainObject.getObjectId();
	}

	/**
	 * flushAndRefresh is handed to the DAO unchanged, and the DAO's result is returned.
	 */
	static final DomainObject update_aroundBody78(RelationshipManagerImpl impl, DomainObject domainObject,
			boolean flushAndRefresh, JoinPoint point) {
		logger.debug("Updating domain object {}; flushAndRefresh:{}",
				new Object[] { domainObject.getObjectId(), flushAndRefresh });
		return impl.dao.update(domainObject, flushAndRefresh);
	}

	/**
	 * Always forced, because the public delete(E) takes no force argument.
	 */
	static final void delete_aroundBody80(RelationshipManagerImpl impl, DomainObject domainObject, JoinPoint point) {
		impl._delete(domainObject, true);
	}

	// runs the delete body through the auditing aspect
	static final void delete_aroundBody82(RelationshipManagerImpl impl, DomainObject object, JoinPoint point) {
		// Audit wrapper for delete(E), with its annotation cached in ajc$anno$5.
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

	/**
	 * Passes the caller's force to the two-argument _delete, which fixes the other two flags to
	 * true.
	 */
	static final void delete_aroundBody84(RelationshipManagerImpl impl, DomainObject domainObject, boolean force,
			JoinPoint point) {
		impl._delete(domainObject, force);
	}

	// runs the forced delete body through the auditing aspect
	static final void delete_aroundBody86(RelationshipManagerImpl impl, DomainObject object, boolean force,
			JoinPoint point) {
		// Audit wrapper for delete(E, boolean); force is boxed into the closure's argument array.
		try {
			VsmAuditableAspect aspect = VsmAuditableAspect.aspectOf();
			Object[] args = new Object[4];
			args[0] = impl;
			args[1] = object;
			args[2] = Conversions.booleanObject(force);
			args[3] = point;
			ProceedingJoinPoint proceedingPoint = ((AroundClosure) new RelationshipManagerImpl$AjcClosure85(args))
					.linkClosureAndJoinPoint(69648);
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

	/**
	 * The fourth argument is true, so relationships and children go with the object.
	 */
	static final void delete_aroundBody88(RelationshipManagerImpl impl, DomainObject domainObject, boolean force,
			boolean updateParent, JoinPoint point) {
		impl._delete(domainObject, force, updateParent, true);
	}

    /**
     * Removes what ties the object to others before it is deleted: the relationships to and
     * from it, its children (deleted with it) and the link to its parent. Unless force is set,
     * an object another object still depends on is not deleted.
     */
    private void removeRelationships(DomainObject domainObject, boolean force, boolean updateParent) {
        // Unless forced, any row that still points at this object aborts the delete with
        // OperationNotPermittedException before anything is removed.
        String objectId = domainObject.getObjectId();
        Collection<DomainObjectRelationship> inverseRelationships = relationshipDao.getInverseRelationships(objectId);
        if (!force && inverseRelationships != null && !inverseRelationships.isEmpty()) {
            logger.warn("Domain object {} is still in use and cannot be deleted", objectId);
            throw new OperationNotPermittedException();
        }
        // Children are deleted first, each one forced together with its subtree, so rows pointing
        // at descendants do not block the delete.
        recursiveRemove(null, false, dao.getChildrenIds(objectId), null);
        // The rows pointing at this object go next, then its own rows, so no relationship row
        // refers to it when dao.delete runs.
        if (inverseRelationships != null) {
            for (DomainObjectRelationship relationship : inverseRelationships) {
                relationshipDao.delete(relationship);
            }
        }
        Collection<DomainObjectRelationship> relationships = relationshipDao.getRelationships(objectId);
        if (relationships != null) {
            for (DomainObjectRelationship relationship : relationships) {
                relationshipDao.delete(relationship);
            }
        }
        // Last, the parent link is cut and, when updateParent is set, the parent's revision is
        // bumped.
        detachFromParent(domainObject, updateParent);
    }

    /**
     * A root object has nothing to detach. Otherwise both sides of the association are cleared, so
     * the parent no longer lists the child being deleted.
     */
    private void detachFromParent(DomainObject domainObject, boolean updateParent) {
        DomainObject parent = domainObject.getParent();
        if (parent != null) {
            parent.removeChild(domainObject);
            domainObject.setParent(null);
            if (updateParent) {
                incrementInternalRevision(parent);
            }
        }
    }

    /**
     * Throws the given throwable as it is. The cast to T is unchecked and erased, so no
     * checked-exception declaration is needed, and callers write "throw rethrow$(x)" so their code
     * still ends in a throw statement; no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Bodies run by the AjcClosure classes whose methods are woven above.
    static final void deleteWithoutRelationships_aroundBody92(RelationshipManagerImpl impl, DomainObject domainObject,
            boolean force, JoinPoint point) {
        // removeRelationships is false, so only detachFromParent runs before the row delete;
        // updateParent is fixed to true.
        impl._delete(domainObject, force, true, false);
    }

    static final void deleteWithoutRelationships_aroundBody94(RelationshipManagerImpl impl, DomainObject object,
            boolean force, JoinPoint point) {
        // Audit wrapper for deleteWithoutRelationships. force is boxed into the closure's
        // arguments and the annotation is cached in ajc$anno$7.
        try {
            VsmAuditableAspect aspect = VsmAuditableAspect.aspectOf();
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new RelationshipManagerImpl$AjcClosure93(new Object[] {
                    impl, object, Conversions.booleanObject(force), point })).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$7;
            if (annotation == null) {
                annotation = RelationshipManagerImpl.class
                        .getDeclaredMethod("deleteWithoutRelationships", DomainObject.class, boolean.class)
                        .getAnnotation(VsmAuditableObject.class);
                ajc$anno$7 = annotation;
            }
            aspect.annotatedMethod(proceedingPoint, (VsmAuditableObject) annotation);
        } catch (Throwable exc) {
            throw rethrow$(exc);
        }
    }

    static final void delete_aroundBody90(RelationshipManagerImpl impl, DomainObject object, boolean force,
            boolean updateParent, JoinPoint point) {
        // Audit wrapper for the three-argument delete, with both flags boxed and the annotation
        // cached in ajc$anno$8.
        try {
            VsmAuditableAspect aspect = VsmAuditableAspect.aspectOf();
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new RelationshipManagerImpl$AjcClosure89(new Object[] {
                    impl, object, Conversions.booleanObject(force), Conversions.booleanObject(updateParent), point }))
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$8;
            if (annotation == null) {
                annotation = RelationshipManagerImpl.class
                        .getDeclaredMethod("delete", DomainObject.class, boolean.class, boolean.class)
                        .getAnnotation(VsmAuditableObject.class);
                ajc$anno$8 = annotation;
            }
            aspect.annotatedMethod(proceedingPoint, (VsmAuditableObject) annotation);
        } catch (Throwable exc) {
            throw rethrow$(exc);
        }
    }

    /**
     * Body of the private two-argument _delete. Both updateParent and removeRelationships are
     * fixed to true.
     */
    static final void _delete_aroundBody96(RelationshipManagerImpl impl, DomainObject domainObject, boolean force) {
        impl._delete(domainObject, force, true, true);
    }

    /**
     * Annotation caches for deleteWithoutRelationships and delete(DomainObject, boolean, boolean),
     * filled on first use by their wrappers above.
     */
    private static Annotation ajc$anno$7;
    private static Annotation ajc$anno$8;

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final void addParentChild_aroundBody0(RelationshipManagerImpl ajc$this, String a0, String a1, boolean a2, boolean a3) {
        // Forwards its arguments unchanged to the instance method of the same name; the forwarders
        // below follow the same shape.
        ajc$this.addParentChild(a0, a1, a2, a3);
    }

    static final void addParentChild_aroundBody2(RelationshipManagerImpl ajc$this, String a0, String a1, boolean a2, boolean a3, boolean a4) {
        ajc$this.addParentChild(a0, a1, a2, a3, a4);
    }

    static final void removeParentChild_aroundBody4(RelationshipManagerImpl ajc$this, String a0, String a1) {
        ajc$this.removeParentChild(a0, a1);
    }

    static final void removeParentChild_aroundBody6(RelationshipManagerImpl ajc$this, String a0, String a1, boolean a2) {
        ajc$this.removeParentChild(a0, a1, a2);
    }

    static final void addDependent_aroundBody8(RelationshipManagerImpl ajc$this, String a0, String a1) {
        ajc$this.addDependent(a0, a1);
    }

    static final void addDependent_aroundBody10(RelationshipManagerImpl ajc$this, String a0, String a1, boolean a2) {
        ajc$this.addDependent(a0, a1, a2);
    }

    static final void addDependent_aroundBody12(RelationshipManagerImpl ajc$this, String a0, String a1, boolean a2, boolean a3) {
        ajc$this.addDependent(a0, a1, a2, a3);
    }

    static final void removeDependent_aroundBody14(RelationshipManagerImpl ajc$this, String a0, String a1) {
        ajc$this.removeDependent(a0, a1);
    }

    static final List getDescendants_aroundBody16(RelationshipManagerImpl ajc$this, String a0) {
        return ajc$this.getDescendants(a0);
    }

    static final List getDescendentsByClass_aroundBody18(RelationshipManagerImpl ajc$this, String a0, Class a1) {
        return ajc$this.getDescendentsByClass(a0, a1);
    }

    static final void _delete_aroundBody98(RelationshipManagerImpl ajc$this, DomainObject a0, boolean a1, boolean a2, boolean a3) {
        // Forwards to the four-argument _delete, which the delete bodies above also call directly.
        ajc$this._delete(a0, a1, a2, a3);
    }

    static final void recursiveRemove_aroundBody100(RelationshipManagerImpl ajc$this, DomainObject a0, boolean a1, List a2, List a3) {
        // Forwards to the four-argument recursiveRemove, the method the two-argument form
        // delegates to.
        ajc$this.recursiveRemove(a0, a1, a2, a3);
    }

    static final Object findByIdentifier_aroundBody102(RelationshipManagerImpl ajc$this, Class a0, String a1) {
        // Erased signatures mean generic results come back as Object or raw collections, so
        // callers must cast them back.
        return ajc$this.findByIdentifier(a0, a1);
    }

    static final Object findByIdentifier_aroundBody104(RelationshipManagerImpl ajc$this, String a0) {
        return ajc$this.findByIdentifier(a0);
    }

    static final List findAll_aroundBody106(RelationshipManagerImpl ajc$this, Class a0) {
        return ajc$this.findAll(a0);
    }

    static final Set getChildren_aroundBody108(RelationshipManagerImpl ajc$this, String a0) {
        return ajc$this.getChildren(a0);
    }

    static final List getChildrenIds_aroundBody110(RelationshipManagerImpl ajc$this, String a0) {
        return ajc$this.getChildrenIds(a0);
    }

    static final List getChildrenByClass_aroundBody112(RelationshipManagerImpl ajc$this, String a0, Class a1) {
        return ajc$this.getChildrenByClass(a0, a1);
    }

    static final List getChildrenByClass_aroundBody114(RelationshipManagerImpl ajc$this, String a0, Class a1, Map a2, QueryOperator a3) {
        return ajc$this.getChildrenByClass(a0, a1, a2, a3);
    }

    static final List getChildrenByClassForObjects_aroundBody116(RelationshipManagerImpl ajc$this, List a0, DomainObjectFilter a1, DomainObjectPageAttribute a2) {
        return ajc$this.getChildrenByClassForObjects(a0, a1, a2);
    }

    static final List getChildrenIdsByClass_aroundBody118(RelationshipManagerImpl ajc$this, String a0, Class a1) {
        return ajc$this.getChildrenIdsByClass(a0, a1);
    }

    static final List getOrphansByClass_aroundBody120(RelationshipManagerImpl ajc$this, Class a0) {
        return ajc$this.getOrphansByClass(a0);
    }

    static final List getChildrenByClassAndName_aroundBody122(RelationshipManagerImpl ajc$this, String a0, Class a1, String a2) {
        return ajc$this.getChildrenByClassAndName(a0, a1, a2);
    }

    static final List getDependentIds_aroundBody124(RelationshipManagerImpl ajc$this, String a0) {
        return ajc$this.getDependentIds(a0);
    }

    static final Set filterIdsByClass_aroundBody126(RelationshipManagerImpl ajc$this, List a0, Class a1) {
        return ajc$this.filterIdsByClass(a0, a1);
    }

    static final Set getDependentIdsByClass_aroundBody128(RelationshipManagerImpl ajc$this, String a0, Class a1) {
        return ajc$this.getDependentIdsByClass(a0, a1);
    }

    static final List getDependencyIds_aroundBody130(RelationshipManagerImpl ajc$this, String a0) {
        return ajc$this.getDependencyIds(a0);
    }

    static final Set getDependencyIdsByClass_aroundBody132(RelationshipManagerImpl ajc$this, String a0, Class a1) {
        return ajc$this.getDependencyIdsByClass(a0, a1);
    }

    static final Set getAllDependenciesByClass_aroundBody134(RelationshipManagerImpl ajc$this, String a0, Class a1) {
        return ajc$this.getAllDependenciesByClass(a0, a1);
    }

    static final Class findClassById_aroundBody136(RelationshipManagerImpl ajc$this, String a0) {
        return ajc$this.findClassById(a0);
    }

    static final void addRelationship_aroundBody138(RelationshipManagerImpl ajc$this, String a0, String a1, RelationshipType a2) {
        ajc$this.addRelationship(a0, a1, a2);
    }

    static final void addRelationship_aroundBody140(RelationshipManagerImpl ajc$this, String a0, String a1, RelationshipType a2, boolean a3) {
        ajc$this.addRelationship(a0, a1, a2, a3);
    }

    static final void addRelationship_aroundBody142(RelationshipManagerImpl ajc$this, String a0, String a1, RelationshipType a2, Map a3) {
        ajc$this.addRelationship(a0, a1, a2, a3);
    }

    static final void addRelationship_aroundBody144(RelationshipManagerImpl ajc$this, DomainObject a0, DomainObject a1, RelationshipType a2, Map a3) {
        ajc$this.addRelationship(a0, a1, a2, a3);
    }

    static final void addRelationships_aroundBody146(RelationshipManagerImpl ajc$this, DomainObject a0, Collection a1, RelationshipType a2, Map a3, boolean a4, boolean a5) {
        ajc$this.addRelationships(a0, a1, a2, a3, a4, a5);
    }

    static final void addRelationship_aroundBody148(RelationshipManagerImpl ajc$this, DomainObject a0, DomainObject a1, RelationshipType a2, Map a3, boolean a4, boolean a5) {
        ajc$this.addRelationship(a0, a1, a2, a3, a4, a5);
    }

    static final List getRelatedObjects_aroundBody150(RelationshipManagerImpl ajc$this, String a0, RelationshipType a1) {
        return ajc$this.getRelatedObjects(a0, a1);
    }

    static final Set getInverseRelatedObjects_aroundBody152(RelationshipManagerImpl ajc$this, String a0) {
        return ajc$this.getInverseRelatedObjects(a0);
    }

    static final Map getInverseRelatedObjects_aroundBody154(RelationshipManagerImpl ajc$this, Collection a0) {
        return ajc$this.getInverseRelatedObjects(a0);
    }

    static final List getInverseRelatedObjects_aroundBody156(RelationshipManagerImpl ajc$this, String a0, RelationshipType a1) {
        return ajc$this.getInverseRelatedObjects(a0, a1);
    }

    static final boolean isRelated_aroundBody158(RelationshipManagerImpl ajc$this, String a0, String a1, RelationshipType a2) {
        return ajc$this.isRelated(a0, a1, a2);
    }

    static final boolean isInverseRelated_aroundBody160(RelationshipManagerImpl ajc$this, String a0, String a1, RelationshipType a2) {
        return ajc$this.isInverseRelated(a0, a1, a2);
    }

    static final List getRelatedObjectsByClass_aroundBody162(RelationshipManagerImpl ajc$this, String a0, RelationshipType a1, Class a2) {
        return ajc$this.getRelatedObjectsByClass(a0, a1, a2);
    }

    static final List getRelatedObjectsIds_aroundBody164(RelationshipManagerImpl ajc$this, String a0, RelationshipType a1) {
        return ajc$this.getRelatedObjectsIds(a0, a1);
    }

    static final Map getRelatedObjectsIds_aroundBody166(RelationshipManagerImpl ajc$this, Collection a0, RelationshipType a1) {
        return ajc$this.getRelatedObjectsIds(a0, a1);
    }

    static final List getInverseRelatedObjectIds_aroundBody168(RelationshipManagerImpl ajc$this, String a0, RelationshipType a1) {
        return ajc$this.getInverseRelatedObjectIds(a0, a1);
    }

    static final Identifier getIdentifierFromObjectId_aroundBody170(RelationshipManagerImpl ajc$this, String a0) {
        return ajc$this.getIdentifierFromObjectId(a0);
    }

    static final List getRelatedObjectsByClass_aroundBody172(RelationshipManagerImpl ajc$this, DomainObject a0, RelationshipType a1, Class a2) {
        return ajc$this.getRelatedObjectsByClass(a0, a1, a2);
    }

    static final List getRelatedObjects_aroundBody174(RelationshipManagerImpl ajc$this, String a0, Collection a1, Class a2, RelationshipType a3) {
        return ajc$this.getRelatedObjects(a0, a1, a2, a3);
    }

    static final List getInverseRelatedObjectsByClass_aroundBody176(RelationshipManagerImpl ajc$this, String a0, RelationshipType a1, Class a2) {
        return ajc$this.getInverseRelatedObjectsByClass(a0, a1, a2);
    }

    static final List getInverseRelatedObjectsByClassAndQuery_aroundBody178(RelationshipManagerImpl ajc$this, String a0, RelationshipType a1, Class a2) {
        return ajc$this.getInverseRelatedObjectsByClassAndQuery(a0, a1, a2);
    }

    static final List getInverseRelatedObjectsByClass_aroundBody180(RelationshipManagerImpl ajc$this, String a0, Class a1) {
        return ajc$this.getInverseRelatedObjectsByClass(a0, a1);
    }

    static final void removeRelationship_aroundBody182(RelationshipManagerImpl ajc$this, String a0, String a1, RelationshipType a2) {
        ajc$this.removeRelationship(a0, a1, a2);
    }

    static final void updateRelationship_aroundBody184(RelationshipManagerImpl ajc$this, String a0, String a1, RelationshipType a2, RelationshipType a3) {
        ajc$this.updateRelationship(a0, a1, a2, a3);
    }

    static final DomainObjectDataPage find_aroundBody186(RelationshipManagerImpl ajc$this, DomainObjectFilter a0, DomainObjectPageAttribute a1) {
        return ajc$this.find(a0, a1);
    }

    static final void addRelationshipAttribute_aroundBody188(RelationshipManagerImpl ajc$this, String a0, String a1, RelationshipType a2, String a3, String a4) {
        ajc$this.addRelationshipAttribute(a0, a1, a2, a3, a4);
    }

    static final void removeRelationshipAttribute_aroundBody190(RelationshipManagerImpl ajc$this, String a0, String a1, RelationshipType a2, String a3) {
        ajc$this.removeRelationshipAttribute(a0, a1, a2, a3);
    }

    static final List getRelatedObjects_aroundBody192(RelationshipManagerImpl ajc$this, String a0, RelationshipType a1, Class a2, List a3) {
        return ajc$this.getRelatedObjects(a0, a1, a2, a3);
    }

    static final List getRelatedObjects_aroundBody194(RelationshipManagerImpl ajc$this, String a0, RelationshipType a1, DomainObjectFilter a2) {
        return ajc$this.getRelatedObjects(a0, a1, a2);
    }

    static final List getInverseRelatedObjects_aroundBody196(RelationshipManagerImpl ajc$this, String a0, RelationshipType a1, DomainObjectFilter a2) {
        return ajc$this.getInverseRelatedObjects(a0, a1, a2);
    }

    static final List getInverseRelatedObjects_aroundBody198(RelationshipManagerImpl ajc$this, String a0, RelationshipType a1, Class a2, List a3) {
        return ajc$this.getInverseRelatedObjects(a0, a1, a2, a3);
    }

    static final Object find_aroundBody200(RelationshipManagerImpl ajc$this, String a0, DomainObjectFilter a1) {
        return ajc$this.find(a0, a1);
    }

    static final List getRelationships_aroundBody202(RelationshipManagerImpl ajc$this, String a0, RelationshipType a1) {
        return ajc$this.getRelationships(a0, a1);
    }

    static final boolean isUniversal_aroundBody204(RelationshipManagerImpl ajc$this, String a0) {
        return ajc$this.isUniversal(a0);
    }

    static final Collection getRelationshipsByType_aroundBody206(RelationshipManagerImpl ajc$this, String a0) {
        return ajc$this.getRelationshipsByType(a0);
    }

    static {
        // Runs ajc$preClinit when the class is initialized, before any advised method can hand an
        // ajc$tjp field to an aspect.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // One Factory, made for this source file and class, builds every descriptor below.
        Factory factory = new Factory("RelationshipManagerImpl.java", RelationshipManagerImpl.class);
        // In makeMethodSig the first argument is the modifier value (1 for public, 2 for private,
        // as in java.lang.reflect.Modifier). It is followed by the declaring type, the
        // colon-separated parameter types and names, the declared exceptions (none), and the
        // return type.
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDependents", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String", "objectId", "", "java.util.Set"), 0);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDependencies", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String", "objectId", "", "java.util.Set"), 0);
        // _isAncestor is private, hence modifier 2.
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_isAncestor", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "com.vmware.vshield.vsm.model.DomainObject:com.vmware.vshield.vsm.model.DomainObject", "ancestor:descendant", "", "boolean"), 0);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAncestor", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String:java.lang.String", "ancestorId:objectId", "", "boolean"), 0);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDescendant", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String:java.lang.String", "descendantId:objectId", "", "boolean"), 0);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDependent", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String:java.lang.String", "sourceId:targetId", "", "boolean"), 0);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDependency", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String:java.lang.String", "sourceId:targetId", "", "boolean"), 0);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentId", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String", "objectId", "", "com.vmware.vshield.vsm.model.Identifier"), 0);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParent", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String", "objectId", "", "com.vmware.vshield.vsm.model.DomainObject"), 0);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentsIds", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.util.Collection", "objectIds", "", "java.util.Map"), 0);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescendantIds", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String", "objectId", "", "java.util.List"), 0);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAncestorIds", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String", "objectId", "", "java.util.List"), 0);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllDependentIds", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String", "objectId", "", "java.util.List"), 0);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getConnectedObjects", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String", "objectId", "", "java.util.Set"), 0);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDependentsByClass", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String:java.lang.Class", "objectId:cls", "", "java.util.List"), 0);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDependenciesByClass", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "java.lang.String:java.lang.Class", "objectId:cls", "", "java.util.List"), 0);
        // Second overload of getDependenciesByClass, told apart from ajc$tjp_30 only by its
        // parameter types.
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDependenciesByClass", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "com.vmware.vshield.vsm.model.DomainObject:java.lang.Class", "domainObject:cls", "", "java.util.List"), 0);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "com.vmware.vshield.vsm.model.DomainObject", "domainObject", "", "java.lang.String"), 0);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "com.vmware.vshield.vsm.model.DomainObject", "domainObject", "", "com.vmware.vshield.vsm.model.DomainObject"), 0);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bindToScope", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "com.vmware.vshield.vsm.model.DomainObject", "domainObject", "", "void"), 0);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "com.vmware.vshield.vsm.model.DomainObject:boolean", "domainObject:flushAndRefresh", "", "java.lang.String"), 0);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "com.vmware.vshield.vsm.model.DomainObject:boolean", "domainObject:flushAndRefresh", "", "com.vmware.vshield.vsm.model.DomainObject"), 0);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "com.vmware.vshield.vsm.model.DomainObject", "domainObject", "", "void"), 0);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "com.vmware.vshield.vsm.model.DomainObject:boolean", "domainObject:force", "", "void"), 0);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "com.vmware.vshield.vsm.model.DomainObject:boolean:boolean", "domainObject:force:updateParent", "", "void"), 0);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteWithoutRelationships", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "com.vmware.vshield.vsm.model.DomainObject:boolean", "domainObject:force", "", "void"), 0);
        // Descriptor for the two-argument private _delete, the only _delete whose body above
        // passes through the transaction aspect.
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "_delete", "com.vmware.vshield.vsm.container.services.RelationshipManagerImpl", "com.vmware.vshield.vsm.model.DomainObject:boolean", "domainObject:force", "", "void"), 0);
    }
}
