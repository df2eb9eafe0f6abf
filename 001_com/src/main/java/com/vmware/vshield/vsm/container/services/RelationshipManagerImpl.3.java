package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectExtendedAttribute;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.regex.Pattern;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RelationshipManagerImpl implements RelationshipManager, LifecycleManager {

    private static Logger logger;

    @Autowired
    private DomainObjectDao dao;

    @Transactional
    private void _delete(DomainObject domainObject, boolean force, boolean updateParent,
            boolean removeRelationships) {
        String objectId = domainObject.getObjectId();

        logger.debug("Deleting domain object of class: {} and id: {}", domainObject.getClass(),
                objectId);

        // When removeRelationships is false, the object is deleted with whatever relations it
        // still has. Callers that pass false must remove those relations themselves.
        if (removeRelationships) {
            removeRelationships(domainObject, force, updateParent);
        }
        dao.delete(domainObject, force);

        logger.info("Domain Object of class: {} and id: {} successfully deleted",
                domainObject.getClass(), objectId);
    }

    private void recursiveRemove(DomainObject domainObject, boolean updateParent) {
        recursiveRemove(domainObject, updateParent, null, null);
    }

    @Transactional
    private void recursiveRemove(DomainObject domainObject, boolean updateParent,
            List<String> children, List<DomainObjectRelationship> relationsToDelete) {
        // Works in two modes. With a domainObject, it loads that object's child relations. With
        // null, it loads the child relations of every id in children as parents.
        List<DomainObjectRelationship> childRelations;

        if (domainObject != null) {
            logger.info("Removing the domain object : {} recursively", domainObject.getObjectId());
            childRelations = dao.getRelationshipsByIdAndType(domainObject.getObjectId(),
                    DomainObjectRelationship.CHILD_RELATIONSHIP, null);
        } else {
            childRelations = dao.getRelationshipsForIdsAsParent(children);
        }

        // A null result from the dao is treated as having no children, so the loop and the
        // left-over batch are skipped.
        if (childRelations == null) {
            childRelations = new ArrayList<DomainObjectRelationship>();
        }

        /**
         * Order relations by relation source and target so that those relations will be
         * deleted node by node instead of random deletion.
         */
        orderRelationsByRelationSourceTarget(childRelations);

        // delete child relationships
        List<String> nodeIds = new ArrayList<String>();
        List<DomainObjectRelationship> nodeRelations =
                new ArrayList<DomainObjectRelationship>();

        for (DomainObjectRelationship relation : childRelations) {
            nodeIds.add(relation.getTargetId());
            nodeRelations.add(relation);

            // Children are removed in batches of 100 to reduce the number of database calls
            if (nodeIds.size() == 100) {
                logger.debug(
                        "Collected relations for 100 objects. Deleting them along with all children");
                // Recurse into this batch before deleting it. Each level removes its grandchildren
                // first, so objects are removed bottom-up, and no batch holds more than 100 ids.
                recursiveRemove(null, updateParent, nodeIds, nodeRelations);

                nodeIds = new ArrayList<String>();
                nodeRelations = new ArrayList<DomainObjectRelationship>();
            }
        }

        /**
         * After exhausting all children, there may still be some left over nodes which are less
         * than 100 in count to be deleted
         */
        if (nodeIds.size() > 0) {
            logger.debug("Deleting left over relations and corresponding objects");
            recursiveRemove(null, updateParent, nodeIds, nodeRelations);
        }

        // Only the top-level call passes a real object. It reaches this point after every
        // descendant is gone, so only the object and its own relations are left to delete.
        if (domainObject != null) {
            // Remove all relations that this domain object is a part of and delete the object
            _delete(domainObject, false, updateParent, true);
        } else {
            // Relations of the batch go before the objects they point to. With a null
            // domainObject, children and relationsToDelete are the matching lists built by the
            // caller.
            dao.deleteRelationships(relationsToDelete);

            dao.batchDeleteObjects(children);
        }
    }

    private void orderRelationsByRelationSourceTarget(List<DomainObjectRelationship> relations) {
        // Sorts by relationship type, then source id, then target id, so the relations of one
        // parent are next to each other.
        Collections.sort(relations, new Comparator<DomainObjectRelationship>() {
            @Override
            public int compare(DomainObjectRelationship n1, DomainObjectRelationship n2) {
                if (!n1.getRelationship().equals(n2.getRelationship())) {
                    return n1.getRelationship().compareTo(n2.getRelationship());
                }

                if (!n1.getSourceId().equals(n2.getSourceId())) {
                    return n1.getSourceId().compareTo(n2.getSourceId());
                }

                return n1.getTargetId().compareTo(n2.getTargetId());
            }
        });
    }

    /**
     * Sets each path to the parent's path plus "/" and the object's id, or "/" and the id at the
     * root. For example, a parent at "/a" gives child "b" the path "/a/b". The node is updated
     * before its children, so they build on its new path.
     */
    private void recursiveUpdatePath(DomainObject parentNode, DomainObject node) {
        if (parentNode != null) {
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

    @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> E findByIdentifier(Class<E> cls, String objectid) {
        return (E) dao.find(cls, objectid);
    }

    @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> E findByIdentifier(String objectid) {
        return (E) dao.find(objectid);
    }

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

    @SuppressWarnings("unchecked")
    @Override
    @Transactional
    public Set<DomainObject> getChildren(String objectId) {
        // Returned as a set, so a child linked more than once appears once.
        List<?> children = dao.getRelationshipsByIdAndSourceType(objectId,
                DomainObjectRelationship.CHILD_RELATIONSHIP);
        Set<DomainObject> traversedMoids = new HashSet<DomainObject>();

        if (children == null || children.size() == 0) {
            return traversedMoids;
        }

        logger.debug("Found {} domain objects having parent domain object {}", children.size(),
                objectId);

        for (DomainObjectRelationship child : (List<DomainObjectRelationship>) children) {
            traversedMoids.add(findByIdentifier(child.getTargetId()));
        }

        return traversedMoids;
    }

    @Override
    @Transactional
    public List<Identifier> getChildrenIds(String objectId) {
        List<DomainObjectRelationship> relationships = dao.getRelationshipsByIdAndType(objectId,
                DomainObjectRelationship.CHILD_RELATIONSHIP, null);
        List<Identifier> childrenIds = new ArrayList<Identifier>();
        for (DomainObjectRelationship relationship : relationships) {
            childrenIds.add(new Identifier(relationship.getTargetId()));
        }

        return childrenIds;
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<E> getChildrenByClass(String objectId, Class<E> cls) {
        List<Identifier> childrenIds = getChildrenIdsByClass(objectId, cls);

        return (List<E>) dao.find(childrenIds);
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<E> getChildrenByClass(String objectId, Class<E> cls,
            Map<String, String> extAttrs, QueryOperator op) {
        List<E> childrenList = getChildrenByClass(objectId, cls);

        // No attribute filter means every child of the class is returned unfiltered.
        if (extAttrs == null || extAttrs.isEmpty()) {
            return childrenList;
        }

        List<E> filteredChildren = new ArrayList<E>();

        for (E child : childrenList) {
            try {
                List<DomainObjectExtendedAttribute> extendedAttributes =
                        dao.getExtendedAttributes(child.getObjectId());
                Map<String, String> childExtAttrs = new HashMap<String, String>();

                if (extendedAttributes != null) {
                    for (DomainObjectExtendedAttribute extAttr : extendedAttributes) {
                        childExtAttrs.put(extAttr.getName(), extAttr.getValue());
                    }
                }

                boolean matchAttrs = true;

                for (Map.Entry<String, String> query : extAttrs.entrySet()) {
                    String queryValue = query.getValue();
                    String objValue = childExtAttrs.get(query.getKey());

                    /**
                     * The query value can be used as a wildcard where it contains '*'. For
                     * example, for a query string - "name=nsx*", all the child objects attached
                     * to a container with name starting with "nsx", say,
                     * nsx_controller_bootstrap_LS, nsx_manager, etc, will qualify as a valid
                     * child.
                     */
                    boolean valueMatches = queryValue != null && queryValue.length() != 0
                            && objValue != null
                            && objValue.matches(Pattern.quote(queryValue).replace("*", "\\E.*\\Q"));

                    // With EQUAL, every queried attribute must match. With NOT_EQUAL, none may
                    // match. Any other operator, including null, rejects every child once extAttrs
                    // is not empty.
                    if (QueryOperator.EQUAL.equals(op) && valueMatches) {
                        continue;
                    }

                    if (QueryOperator.NOT_EQUAL.equals(op) && !valueMatches) {
                        continue;
                    }

                    matchAttrs = false;
                    break;
                }

                if (matchAttrs) {
                    filteredChildren.add(child);
                }
            } catch (RuntimeException ex) {
                logger.error(
                        "Failed to get extended attributes of domain object {} from container {}.",
                        child.getObjectId(), objectId);
                throw ex;
            }
        }

        return filteredChildren;
    }

    /*
     * Collects the children of the given objects that match the filter and returns the page of
     * them that the paging information asks for.
     */
    @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> List<E> getChildrenByClassForObjects(List<String> objectIds,
            DomainObjectFilter<E> filter, DomainObjectPageAttribute pagingInfo) {
        // limit is the count of matches after which scanning stops, not a page size. For example,
        // offset 20 and 10 items per page give limit 30, so matches 20 to 29 are returned.
        int offset = pagingInfo.getOffset();
        int limit = offset + pagingInfo.getItemsPerPage();

        List<E> resultList = new ArrayList<E>();

        // No parents, or a filter without a class, gives an empty page without querying.
        if (objectIds == null || objectIds.isEmpty() || (filter.getClazz() == null)) {
            return resultList;
        }

        List<DomainObjectRelationship> relationships = dao.getRelationshipsForIdsAsParent(objectIds);

        if (relationships == null) {
            return resultList;
        }

        Set<String> traversedMoids = new HashSet<String>();
        int matched = 0;

        for (DomainObjectRelationship relationship : relationships) {
            String moid = relationship.getTargetId();

            // A child listed under several of the parents is seen, and counted toward the offset,
            // only once.
            if (!traversedMoids.add(moid)) {
                continue;
            }

            E obj = findByIdentifier(moid);

            if (filter.matches(obj)) {
                // Matches before the offset are counted but not kept, so the offset counts
                // filtered results, not relations.
                if (matched >= offset) {
                    resultList.add(obj);
                }
                matched++;

                if (matched >= limit) {
                    break;
                }
            }
        }

        return resultList;
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<Identifier> getChildrenIdsByClass(String objectId,
            Class<E> cls) {
        List<DomainObjectRelationship> relationships = dao.getRelationshipsByIdAndType(objectId,
                DomainObjectRelationship.CHILD_RELATIONSHIP, cls);
        List<Identifier> childrenIds = new ArrayList<Identifier>();

        for (DomainObjectRelationship relationship : relationships) {
            childrenIds.add(new Identifier(relationship.getTargetId()));
        }

        return childrenIds;
    }

    @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> List<E> getOrphansByClass(Class<E> cls) {
        // Orphans are the children recorded without a parent object
        return getChildrenByClass(null, cls);
    }

    @Transactional
    @Override
    public <E extends DomainObject> List<E> getChildrenByClassAndName(String objectId,
            Class<E> cls, String name) {
        List<E> childrenList = getChildrenByClass(objectId, cls);
        List<E> filteredChildren = new ArrayList<E>();

        // A null name returns an empty list, not every child. An empty name also matches nothing,
        // and children without a name are skipped.
        if (name != null) {
            for (E child : childrenList) {
                if (child.getName() == null)
                    continue;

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

    @Override
    @Transactional
    public List<Identifier> getDependentIds(String objectId) {
        List<?> relationships;

        // Dependents are the sources of dependency relations that target objectId.
        // getDependencyIds reads the opposite direction.
        relationships = dao.getRelationshipsByIdAndTargetType(objectId,
                DomainObjectRelationship.DEPENDENCY_RELATIONSHIP);

        List<Identifier> dependentIds = new ArrayList<Identifier>();

        for (DomainObjectRelationship relationship : (List<DomainObjectRelationship>) relationships) {
            dependentIds.add(new Identifier(relationship.getSourceId()));
        }

        return dependentIds;
    }

    @Transactional
    private <E extends DomainObject> Set<Identifier> filterIdsByClass(List<Identifier> identifiers,
            Class<E> cls) {
        Set<Identifier> dependentIds = new HashSet<Identifier>();

        for (Identifier dependent : identifiers) {
            // If null, skip instanceof
            if (cls != null) {
                DomainObject obj = findByIdentifier(dependent.getId());

                // If dependent is of the given class type
                if (cls.isInstance(obj)) {
                    dependentIds.add(dependent);
                }
            } else {
                dependentIds.add(dependent);
            }
        }

        return dependentIds;
    }

    @Override
    @Transactional
    public <E extends DomainObject> Set<Identifier> getDependentIdsByClass(String objectId,
            Class<E> cls) {
        List<Identifier> dependentsIds = getDependentIds(objectId);

        return filterIdsByClass(dependentsIds, cls);
    }

    @Override
    @Transactional
    public List<Identifier> getDependencyIds(String objectId) {
        List<?> relationships;

        relationships = dao.getRelationshipsByIdAndSourceType(objectId,
                DomainObjectRelationship.DEPENDENCY_RELATIONSHIP);

        List<Identifier> dependencyIds = new ArrayList<Identifier>();

        for (DomainObjectRelationship relationship : (List<DomainObjectRelationship>) relationships) {
            dependencyIds.add(new Identifier(relationship.getTargetId()));
        }

        return dependencyIds;
    }

    @Override
    @Transactional
    public <E extends DomainObject> Set<Identifier> getDependencyIdsByClass(String objectId,
            Class<E> cls) {
        List<Identifier> dependencyIds = getDependencyIds(objectId);

        return filterIdsByClass(dependencyIds, cls);
    }

    @Override
    @Transactional
    public <E extends DomainObject> Set<E> getAllDependenciesByClass(String objectId,
            Class<E> cls) {
        Set<E> filteredChildren = new HashSet<E>();
        Set<String> traversedMoids = new HashSet<String>();
        // Maintain a queue to traverse all the dependencies
        Queue<String> queue = new LinkedList<String>();

        queue.add(objectId);

        String oid;
        // Breadth-first walk over dependency relations. The visited set keeps cycles and shared
        // dependencies from being processed twice. The starting object is itself added when it
        // fits the class.
        while ((oid = queue.poll()) != null) {
            // Already visited
            if (!traversedMoids.add(oid)) {
                continue;
            }

            DomainObject dep = findByIdentifier(oid);

            // If null, skip instanceof
            if (dep != null && (cls == null || cls.isInstance(dep))) {
                filteredChildren.add((E) dep);
            }

            // Add dependencies to the queue to visit them next
            for (Identifier dependency : getDependencyIds(oid)) {
                queue.add(dependency.getId());
            }
        }

        return filteredChildren;
    }

    @Override
    @Transactional(readOnly = true)
    public <E extends DomainObject> Class<E> findClassById(String objectid) {
        return (Class<E>) dao.findClassById(objectid);
    }

    @Override
    @Transactional
    public void addRelationship(String sourceId, String targetId, RelationshipType relType) {
        // Adding by id checks for cycles by default.
        addRelationship(sourceId, targetId, relType, true);
    }

    @Override
    @Transactional
    public void addRelationship(String sourceId, String targetId, RelationshipType relType,
            boolean performCyclicCheck) {
        DomainObject source = findByIdentifier(sourceId);
        DomainObject target = findByIdentifier(targetId);
        addRelationships(source, Collections.singletonList(target), relType, null,
                performCyclicCheck, false);
    }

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
        // Adding a single object target checks for cycles and does not check whether the relation
        // already exists.
        addRelationships(source, Collections.singletonList(target), relType, attrs, true, false);
    }

    @Override
    @Transactional
    public void addRelationships(DomainObject source, Collection<DomainObject> targetObjects,
            RelationshipType relType, Map<String, String> attrs,
            boolean performCyclicCheck, boolean checkIfExists) {
        // The cycle check runs before any attribute is written, for every target.
        if (performCyclicCheck) {
            failOnCycle(source, targetObjects);
        }

        // The relationship is recorded on both ends, first on the target and then on the source.
        for (DomainObject target : targetObjects) {
            target.addAttributes(source, relType, attrs, checkIfExists);
            source.addAttributes(target, relType, attrs, checkIfExists);
        }
    }

}
