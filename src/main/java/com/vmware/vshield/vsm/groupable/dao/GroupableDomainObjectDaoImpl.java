/*
 * Reads groupable domain objects through the JPA EntityManager. It supports a lookup by primary
 * key and a JPQL constructor-expression query that returns UniversalObjectInfo rows for universal
 * ApplicationGroups. A named relationship query is also run, and its rows are folded into a map
 * from source id to the set of target ids. That query binds the same ObjectType to both source and
 * target type, so only relationships between objects of one type are collected.
 */
package com.vmware.vshield.vsm.groupable.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.DaoUtils;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object Implementation for groupable domain objects
 *
 */
@Repository
public class GroupableDomainObjectDaoImpl implements GroupableDomainObjectDao {
	private static Logger logger = Logger.getLogger();

    @PersistenceContext
    private EntityManager em;

    @Override
    public GroupableDomainObject findByIdentifier(String id) {
        // Per JPA, find returns null when no row has this id.
        return em.find(GroupableDomainObject.class, id);
    }

    @Override
    public List<UniversalObjectInfo> listUniversalApplicationGroups(boolean filterPrecannedAppGroups) {
        logger.debug("Executing query to list universal application groups excluding default applications ");

        // select new calls a UniversalObjectInfo constructor with the selected fields by position,
        // so this order has to fit that constructor's parameters.
        Collection<String> targetFields = new ArrayList<>(4);
        targetFields.add("objectId");
        targetFields.add("objectType");
        targetFields.add("revision");
        targetFields.add("universalRevision");
        // With true the JPQL ends "where d.isUniversal=true and d.isPrecanned=:isPrecanned"; with
        // false the placeholder clause is absent.
        String queryStr = new StringBuilder("select new ").
                append(UniversalObjectInfo.class.getName())
                .append(DaoUtils.createConstructorArgsString("d.", targetFields))
                .append(" from ApplicationGroup d where d.isUniversal=true")
                .append(filterPrecannedAppGroups ? " and d.isPrecanned=:isPrecanned" : "")
                .toString();
        Query query = em.createQuery(queryStr);
        // The flag is inverted here. true selects isPrecanned=false, which returns only
        // non-default groups. false applies no precanned filter and returns all groups.
        if (filterPrecannedAppGroups) {
            // Binding only inside this branch matters, because JPA rejects a parameter name that
            // the query text does not contain.
            query.setParameter("isPrecanned", !filterPrecannedAppGroups);
        }
        // The untyped Query gives a raw list whose rows are the UniversalObjectInfo objects built
        // by the constructor expression; it is empty when nothing matches.
        List<UniversalObjectInfo> retVal = query.getResultList();
        return retVal;
    }

    @Override
    public Map<String, Collection<String>> getUniversalRelatedObjectIdsMap(ObjectType objectType) {
        // Sources with no relationships get no key, and an empty query result gives an empty map.
        Map<String, Collection<String>> relatedObjectsMap = new HashMap<>();
        Collection<DomainObjectRelationship> relationships = getUniversalDomainObjectRelationships(objectType);
        logger.debug("Creating Map of source Id and set of target Ids of type {}", objectType.getName());

        for (DomainObjectRelationship relationship : relationships) {
            final String sourceId = relationship.getSourceId();
            final String targetId = relationship.getTargetId();
            // This cast holds because every value placed in the map is a HashSet created below.
            // Rows (A,B), (A,C), (A,B) produce A mapped to {B,C}, since duplicate targets
            // collapse.
            Set<String> targetIds = (Set<String>) relatedObjectsMap.get(sourceId);
            if (targetIds == null) {
                targetIds = new HashSet<>();
                relatedObjectsMap.put(sourceId, targetIds);
            }
            targetIds.add(targetId);
        }

        return relatedObjectsMap;
    }

    private Collection<DomainObjectRelationship> getUniversalDomainObjectRelationships(ObjectType objectType) {

        logger.debug("Executing nested query to list domain object relationships for targetType {}",
                new Object[] {objectType});

        // The named query must declare both sourceType and targetType parameters, and both are set
        // to the same type here.
        TypedQuery<DomainObjectRelationship> query =  em.createNamedQuery("getUniversalDomainObjectRelationships",
                DomainObjectRelationship.class);
        query.setParameter("sourceType", objectType);
        query.setParameter("targetType", objectType);
        return query.getResultList();
    }
}
