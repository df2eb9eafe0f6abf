/*
 * Builds the JPA queries that resolve various source identifiers (VMs, resource pools, port
 * groups, vnics, relationship sources, dynamic criteria, a parent path) into virtual machines.
 * Each protected override of `AbstractTranslationDao` creates a `Query` from the entity manager
 * and binds its named parameters. It records the same parameters as strings in a map, used only
 * for `logQuery`, and returns the query without running it. Every query selects object id, name
 * and host id in that order, excludes rows where `systemResource` is true, and is turned into a
 * `VmNode` by `createTargetNode`.
 */
package com.vmware.vshield.vsm.dao;

import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
class VmTranslationDao extends AbstractTranslationDao {

    /**
     * Matches machines directly by their own object ids.
     */
    private static final String QUERY_FOR_VMS = "SELECT v.objectId, v.name, v.hostId"
            + " FROM VimVirtualMachine v"
            + " WHERE v.objectId in (:identifiers) AND v.systemResource = FALSE";
    
    /**
     * Matches machines whose immediate parent has one of the ids, so only one level below the
     * given pools is returned.
     */
    private static final String QUERY_FOR_RPS = "SELECT v.objectId, v.name, v.hostId"
            + " FROM VimVirtualMachine v"
            + " WHERE v.parent.objectId in (:identifiers) AND v.systemResource = FALSE";

    /**
     * Joins relationship rows to machines via the target id, and adds the source id as a fourth
     * column so each row says which source it came from. A machine linked from two listed sources
     * yields two rows.
     */
    private static final String QUERY_VIA_RELS = "SELECT v.objectId, v.name, v.hostId, r.pk.sourceId"
            + " FROM DomainObjectRelationship as r, VimVirtualMachine as v"
            + " WHERE v.objectId = r.pk.targetId" + " AND r.pk.sourceId in (:identifiers)"
            + " AND r.pk.relationship IN (:relations) AND v.systemResource = FALSE";
    
    /**
     * Joins machines to their vnics, so a machine with two vnics on listed port groups yields two
     * rows, since there is no DISTINCT.
     */
    private static final String QUERY_FOR_PORT_GROUPS = "SELECT v.objectId, v.name, v.hostId"
            + " FROM VimVirtualMachine as v, VimVnic as n"
            + " WHERE v.objectId = n.parent.objectId"
            + " AND n.portgroupId in (:identifiers) AND v.systemResource = FALSE";
    
    /**
     * Joins through vnics as well, returning the owning machine of each listed vnic.
     */
    private static final String QUERY_FOR_VNICS = "SELECT v.objectId, v.name, v.hostId"
            + " FROM VimVirtualMachine as v, VimVnic as n"
            + " WHERE v.objectId = n.parent.objectId"
            + " AND n.objectId in (:identifiers) AND v.systemResource = FALSE";

    /**
     * Appends "/%" to the parent path, so only descendants match: "/dc/f" matches "/dc/f/vm1" but
     * neither "/dc/f2/vm" nor "/dc/f" itself. `ESCAPE '!'` makes a '!' in the bound value mark the
     * next character as literal.
     */
    private static final String QUERY_BY_PATH = "SELECT v.objectId, v.name, v.hostId"
            + " FROM VimVirtualMachine as v"
            + " WHERE v.path like (:parentPath) || '/%' ESCAPE '!' AND v.systemResource = FALSE";


    @Override
    public Class<? extends TranslatedEntity> getTargetTranslationEntityType() {
        return VmNode.class;
    }

    /**
     * Reuses the relationship query with the relation set fixed to the single dynamic-criteria
     * binding name, so criteria ids act as relationship sources.
     */
    @Override
    protected Query getDynamicCriteriaQuery(Collection<String> criteriaIds) {
        Map<String, String> parametersMap = new HashMap<String, String>();     
        Query query = getEntityManager().createQuery(QUERY_VIA_RELS);
        query.setParameter("identifiers", criteriaIds);
        parametersMap.put("identifiers", criteriaIds.toString());
        query.setParameter("relations", Collections.singleton(Relationship.DYNAMIC_CRITERIA_DOMAIN_OBJECT_BINDING.getName()));        
        parametersMap.put("relations", (Collections.singleton(Relationship.DYNAMIC_CRITERIA_DOMAIN_OBJECT_BINDING.getName())).toString());
        logQuery(QUERY_VIA_RELS, parametersMap);
        return query;
    }

    @Override
    protected String getCriteriaId(Object[] objects) {
        // Assumes a row from `QUERY_VIA_RELS`, where index 3 is the relationship source id. Rows
        // from the three-column queries have no index 3.
        return objects[3].toString();
    }

    @Override
    protected Query getRelationshipQuery(Collection<String> sourceIds, Collection<String> relations) {
        Map<String, String> parametersMap = new HashMap<String, String>();       
        Query query = getEntityManager().createQuery(QUERY_VIA_RELS);
        query.setParameter("identifiers", sourceIds);
        parametersMap.put("identifiers", sourceIds.toString());
        query.setParameter("relations", relations);
        parametersMap.put("relations", relations.toString());
        logQuery(QUERY_VIA_RELS, parametersMap);
        return query;
    }

    /**
     * The parent path is escaped before binding so that LIKE wildcards inside it are matched
     * literally under the `'!'` escape rule.
     */
    @Override
    protected Query getPathQuery(DomainObject parent) {
        Map<String, String> parametersMap = new HashMap<String, String>();       
        Query query = getEntityManager().createQuery(QUERY_BY_PATH);
        String parentPath = escapeLike(parent.getPath());
        query.setParameter("parentPath", parentPath);         
        parametersMap.put("parentPath", parentPath);
        logQuery(QUERY_BY_PATH, parametersMap);
        return query;
    }

    /**
     * The port group, resource pool, VM and vnic builders differ only in the query string bound to
     * the single "identifiers" parameter.
     */
    @Override
    protected Query getPortGroupQuery(Collection<String> identifiers) {
        Map<String, String> parametersMap = new HashMap<String, String>();       
        Query query = getEntityManager().createQuery(QUERY_FOR_PORT_GROUPS);
        query.setParameter("identifiers", identifiers);
        parametersMap.put("identifiers", identifiers.toString());
        logQuery(QUERY_FOR_PORT_GROUPS, parametersMap);
        return query;
    }

    @Override
    protected Query getResourcePoolQuery(Collection<String> identifiers) {
        Map<String, String> parametersMap = new HashMap<String, String>();       
        Query query = getEntityManager().createQuery(QUERY_FOR_RPS);
        query.setParameter("identifiers", identifiers);
        parametersMap.put("identifiers", identifiers.toString());
        logQuery(QUERY_FOR_RPS, parametersMap);
        return query;
    }

    @Override
    protected Query getVirtualMachineQuery(Collection<String> identifiers) {
        Map<String, String> parametersMap = new HashMap<String, String>();       
        Query query = getEntityManager().createQuery(QUERY_FOR_VMS);
        query.setParameter("identifiers", identifiers);
        parametersMap.put("identifiers", identifiers.toString());
        logQuery(QUERY_FOR_VMS, parametersMap);
        return query;
    }

    @Override
    protected Query getVnicQuery(Collection<String> identifiers) {
        Map<String, String> parametersMap = new HashMap<String, String>();       
        Query query = getEntityManager().createQuery(QUERY_FOR_VNICS);
        query.setParameter("identifiers", identifiers);
        parametersMap.put("identifiers", identifiers.toString());
        logQuery(QUERY_FOR_VNICS, parametersMap);
        return query;
    }

    @Override
    protected TranslatedEntity createTargetNode(Object[] objects) {
        // Null columns become empty strings, so a `VmNode` is never built with null fields; the
        // indexes follow the SELECT column order.
        String objectId = objects[0] != null ? objects[0].toString() : "";  
        String name = objects[1] != null ? objects[1].toString() : "";    
        String hostId = objects[2] != null ? objects[2].toString() : "";               
        return new VmNode(objectId, name, hostId);
    }
}
