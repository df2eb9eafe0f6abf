/*
 * Stores and queries DomainObjectRelationship rows through the JPA EntityManager, matching on the
 * source id, target id and relationship name held in the entity's key. Most lookups add a subquery
 * that keeps a row only when its other end is an existing DomainObject id.
 * getDanglingRelationships instead selects rows with a missing end. Lookups over many source ids
 * split the ids into chunks of PARTITION_SIZE, run one reused query per chunk, and merge the
 * results into a set.
 */
package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

/**
 * This class has the methods :
 * 
 * save(relation) - to insert a new relation
 * 
 * delete(relation) - to delete the relation specified
 * 
 * find(sourceId, targetId, relationship) - to find a particular relationship
 * 
 * getRelationships(sourceId, relationship) - to get all the
 * relationships of the given type from the given source
 * 
 */
@Repository
public class DomainObjectRelationshipDaoImpl implements DomainObjectRelationshipDao {

    /**
     * Read from the configProperties key postgres.in.clause.size. The SpEL Elvis operator falls
     * back to 30000 when that key is absent or null. The value caps how many source ids go into
     * one IN list in the partitioned lookups.
     */
    @Value("#{configProperties['postgres.in.clause.size']?:30000}")
    private int PARTITION_SIZE;

    /**
     * The container injects this EntityManager, and every method here runs its JPQL, persist,
     * remove or merge through it.
     */
    @PersistenceContext
    private EntityManager em;

    @Override
    public void save(DomainObjectRelationship relation) {
        // persist makes the new entity managed, and the row is written when the persistence
        // context flushes.
        em.persist(relation);
    }

    @Override
    public void delete(DomainObjectRelationship relation) {
        // remove needs a managed instance, and JPA rejects a detached one with
        // IllegalArgumentException. A relation loaded in another context must be merged or found
        // again first.
        em.remove(relation);
    }

    @Override
    public DomainObjectRelationship find(String sourceId, String targetId,
            String relationship) {
        // Matches all three parts of the key through the positional parameters ?1 to ?3.
        String queryStr = "from DomainObjectRelationship rel where rel.pk.sourceId=(?1) and rel.pk.targetId=(?2) and rel.pk.relationship=(?3)";
        TypedQuery<DomainObjectRelationship> query = em.createQuery(queryStr,
                DomainObjectRelationship.class);
        query.setParameter(1, sourceId);
        query.setParameter(2, targetId);
        query.setParameter(3, relationship);
        List<DomainObjectRelationship> relations = query.getResultList();
        // A null or empty result gives null, so callers must check for it. When more than one row
        // comes back, only the first is returned.
        if (relations == null || relations.isEmpty()) {
            return null;
        } else {
            return relations.get(0);
        }
    }

    @Override
    /**
     * This method will get the all relationships for the corresponding sourceId
     * and relationship type. If there is a possibility of dangaling
     * relationship then that will be excluded from the result.
     */
    public Collection<DomainObjectRelationship> getRelationships(
            String sourceId, String relationship) {
        // The IN subquery on DomainObject drops rows whose target no longer exists. Removing it
        // would let dangling relationships through.
        String queryStr = "from DomainObjectRelationship rel where rel.pk.sourceId=(?1) and rel.pk.relationship=(?2) "
                + "and rel.pk.targetId IN (select d.objectId from DomainObject d)";
        TypedQuery<DomainObjectRelationship> query = em.createQuery(queryStr,
                DomainObjectRelationship.class);
        query.setParameter(1, sourceId);
        query.setParameter(2, relationship);
        return query.getResultList();
    }

    @Override
    /**
     * This method will get the all relationships for the corresponding sourceId
     * and list of relationship types. If there is a possibility of dangaling
     * relationship then that will be excluded from the result.
     */
    public Collection<DomainObjectRelationship> getRelationships(
            String sourceId, Set<String> relationships) {
        // The relationships set binds as a collection-valued parameter, and JPA expands it into
        // the IN list.
        String queryStr = "from DomainObjectRelationship rel where rel.pk.sourceId=(?1) and rel.pk.relationship IN (?2) "
                + "and rel.pk.targetId IN (select d.objectId from DomainObject d)";
        TypedQuery<DomainObjectRelationship> query = em.createQuery(queryStr,
                DomainObjectRelationship.class);
        query.setParameter(1, sourceId);
        query.setParameter(2, relationships);
        return query.getResultList();
    }

    @Override
    /**
     * This method will get the all relationships for the corresponding list of sourceIds
     * and list of relationship types. If there is a possibility of dangaling
     * relationship then that will be excluded from the result.
     * The source ids are queried in partitions of PARTITION_SIZE to keep the IN clause bounded.
     */
    public Collection<DomainObjectRelationship> getRelationships(
            Collection<String> sourceIds, Set<String> relationships) {

        String queryStr = "from DomainObjectRelationship rel where rel.pk.sourceId IN (?1) and rel.pk.relationship IN (?2) "
                + "and rel.pk.targetId IN (select d.objectId from DomainObject d)";
        // The query is built once. Each partition only rebinds its parameters before running
        // again.
        TypedQuery<DomainObjectRelationship> query = em.createQuery(queryStr,
                DomainObjectRelationship.class);
        // Results from all partitions are merged into one HashSet, so the returned collection has
        // no defined order.
        Collection<DomainObjectRelationship> result = new HashSet<DomainObjectRelationship>();

        // For null or empty sourceIds, getPartitions yields no chunks. No query runs, and an empty
        // set is returned.
        for (List<String> list : getPartitions(sourceIds, PARTITION_SIZE)) {
            query.setParameter(1, list);
            query.setParameter(2, relationships);
            result.addAll(query.getResultList());
        }
        return result;
    }

    /**
     * Splits the ids into consecutive chunks of at most partitionSize. For example, 70000 ids with
     * size 30000 give the index ranges [0,30000), [30000,60000) and [60000,70000).
     */
    private List<List<String>> getPartitions(Collection<String> sourceIds, int partitionSize) {
        List<List<String>> partitions = new LinkedList<List<String>>();
        if (sourceIds != null && sourceIds.size() > 0) {
            // The ids are copied into an ArrayList so subList can slice them by index. Each chunk
            // is a view backed by this copy, not by the caller's collection.
            List<String> originalcollection = new ArrayList<>(sourceIds);
            for (int i = 0; i < sourceIds.size(); i += partitionSize) {
                partitions.add(originalcollection.subList(i,
                        Math.min(i + partitionSize, sourceIds.size())));
            }
        }
        return partitions;
    }

    @Override
    public Collection<DomainObjectRelationship> getRelationships(Collection<String> sourceIds, ObjectType targetType,
            Set<String> relationships) {
        // Same chunked lookup as above, but it also requires rel.targetObjectType to equal the
        // given ObjectType.
        String queryStr = "from DomainObjectRelationship rel where rel.pk.sourceId IN (?1) and rel.targetObjectType = ?2 and rel.pk.relationship IN (?3)"
                + " and rel.pk.targetId IN (select d.objectId from DomainObject d)";
        TypedQuery<DomainObjectRelationship> query = em.createQuery(queryStr, DomainObjectRelationship.class);
        Collection<DomainObjectRelationship> result = new HashSet<DomainObjectRelationship>();
        for (List<String> list : getPartitions(sourceIds, PARTITION_SIZE)) {
            query.setParameter(1, list);
            query.setParameter(2, targetType);
            query.setParameter(3, relationships);
            result.addAll(query.getResultList());
        }
        return result;
    }

    @Override
    public Collection<DomainObjectRelationship> getRelationships(
            String sourceId) {
        // Returns relationships of every type from one source, still filtered by whether the
        // target exists.
        String queryStr = "from DomainObjectRelationship rel where rel.pk.sourceId=(?1) "
                + "and rel.pk.targetId IN (select d.objectId from DomainObject d)";
        TypedQuery<DomainObjectRelationship> query = em.createQuery(queryStr,
                DomainObjectRelationship.class);
        query.setParameter(1, sourceId);
        return query.getResultList();
    }

    @Override
    public Collection<DomainObjectRelationship> getInverseRelationships(
            String targetId) {
        // Inverse lookup that matches on the target id. Here the existence check applies to the
        // source end instead.
        String queryStr = "from DomainObjectRelationship rel where rel.pk.targetId=(?1) "
                + "and rel.pk.sourceId IN (select d.objectId from DomainObject d)";
        TypedQuery<DomainObjectRelationship> query = em.createQuery(queryStr,
                DomainObjectRelationship.class);
        query.setParameter(1, targetId);
        return query.getResultList();
    }

    @Override
    public Collection<DomainObjectRelationship> getDanglingRelationships() {
        // Selects rows where either end id is missing from DomainObject. The lookups above each
        // check only one end.
        String queryStr = "from DomainObjectRelationship rel where "
                + "rel.pk.targetId NOT IN (select d.objectId from DomainObject d) "
                + "or rel.pk.sourceId NOT IN (select d.objectId from DomainObject d)";
        TypedQuery<DomainObjectRelationship> query = em.createQuery(queryStr,
                DomainObjectRelationship.class);
        return query.getResultList();
    }

    @Override
    public Collection<DomainObjectRelationship> getRelationshipsByType(
            String relationship) {
        // There is no existence subquery here, so dangling rows are included.
        String queryStr = "from DomainObjectRelationship rel where rel.pk.relationship=(?1)";
        TypedQuery<DomainObjectRelationship> query = em.createQuery(queryStr,
                DomainObjectRelationship.class);
        query.setParameter(1, relationship);
        return query.getResultList();
    }

    @Override
    public void update(DomainObjectRelationship relToUpdate) {
        // merge copies the state onto a managed instance. A detached argument stays detached, and
        // its later changes are not tracked.
        em.merge(relToUpdate);
    }

    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntities(
            RelationshipType relationship, ObjectType targetType) {
        String queryStr = "from DomainObjectRelationship rel where rel.pk.relationship=(?1) and rel.targetObjectType=(?2)";
        TypedQuery<DomainObjectRelationship> query = em.createQuery(queryStr,
                DomainObjectRelationship.class);
        // The key stores the relationship as a string, so the RelationshipType is bound through
        // getName().
        query.setParameter(1, relationship.getName());
        query.setParameter(2, targetType);
        return query.getResultList();
    }

    @Override
    public Collection<DomainObjectRelationship> getRelationshipEntitiesByTargetIds(
            Set<String> targetIds, RelationshipType relationship,
            ObjectType sourceType) {
        // The target ids go into a single IN list, with no partitioning and no DomainObject
        // existence check.
        String queryStr = "from DomainObjectRelationship rel where"
                + " rel.pk.relationship=(?1) and rel.sourceObjectType=(?2) and rel.pk.targetId in (?3)";
        TypedQuery<DomainObjectRelationship> query = em.createQuery(queryStr,
                DomainObjectRelationship.class);
        query.setParameter(1, relationship.getName());
        query.setParameter(2, sourceType);
        query.setParameter(3, targetIds);
        return query.getResultList();
    }
}
