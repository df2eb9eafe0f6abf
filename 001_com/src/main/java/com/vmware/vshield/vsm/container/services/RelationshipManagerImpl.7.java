package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableObject;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.modelsupport.DomainObjectRelationshipDao;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
import com.vmware.vshield.vsm.utils.DomainObjectFilterUtils;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelationshipManagerImpl implements RelationshipManager, LifecycleManager {

    private static Logger logger = Logger.getLogger(RelationshipManagerImpl.class);

    @Autowired
    private DomainObjectDao dao;

    @Autowired
    private DomainObjectTypeMapper domainObjectTypeMapper;

    /**
     * has the set of domain objects running on the system
     */
    @Autowired
    private DomainObjectRegistry domainObjectRegistry;

    @Autowired
    private DomainObjectFilterUtils domainObjectFilter;

    @Autowired
    private DomainObjectRelationshipDao relationshipDao;

    /**
     * Deletes the object without removing its relationships; it is only
     * detached from its parent.
     */
    @Override
    @VsmAuditableObject(type = "deleteObject", objectType = DomainObject.class, eventNamespace = AuditEventConstants.EVENT_NAMESPACE_OBJECT, events = {
            @VsmAuditableObject.AuditEvent(id = AuditEventConstants.OBJ_DELETED_ID, messageCode = AuditEventConstants.OBJ_DELETED_MSG, sourceIdExpression = "domainObject.objectId", sourceNameExpression = "domainObject.name") })
    public void deleteWithoutRelationships(DomainObject domainObject, boolean force) {
        _delete(domainObject, force, true, false);
    }

    @Override
    public List<Identifier> getChildrenIdsByClass(String objectId, Class<? extends DomainObject> cls) {
        // A missing object throws rather than giving an empty list, so callers cannot confuse the
        // two.
        DomainObject domainObject = findByIdentifier(objectId);
        if (domainObject == null) {
            throw new ObjectNotFoundException(objectId);
        }
        return dao.getChildrenIdentifiers(domainObject, cls);
    }

    /**
     * Uses isAssignableFrom, so identifiers of subtypes of cls are kept too. Duplicate identifiers
     * collapse into one.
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

    @Override
    public Set<Identifier> getDependentIdsByClass(String objectId, Class<? extends DomainObject> cls) {
        DomainObject domainObject = findByIdentifier(objectId);
        if (domainObject == null) {
            throw new ObjectNotFoundException(objectId);
        }
        // Copying into a HashSet drops any duplicates the dao returns.
        return new HashSet<Identifier>(dao.getDependentIds(domainObject, cls));
    }

    @Override
    public Set<Identifier> getDependencyIdsByClass(String objectId, Class<? extends DomainObject> cls) {
        DomainObject domainObject = findByIdentifier(objectId);
        if (domainObject == null) {
            throw new ObjectNotFoundException(objectId);
        }
        return new HashSet<Identifier>(dao.getDependencyIds(domainObject, cls));
    }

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

        // A null poll means the queue is empty, so an object without dependencies gives an empty
        // set.
        E root = breadthFirstQueue.poll();

        Set<E> result = new HashSet<E>();

        while (root != null) {
            // Expanding only objects that are new to the result stops the walk on cycles.
            // Duplicates are judged by the objects' equals and hashCode.
            if (result.add(root)) {
                dependencies = getDependenciesByClass(root.getObjectId(), cls);
                if (dependencies != null) {
                    for (E dependency : dependencies) {
                        // Skips objects already waiting in the queue. Already visited ones may
                        // still be queued, but the add check above ignores them.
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

}
