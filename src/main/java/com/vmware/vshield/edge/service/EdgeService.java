package com.vmware.vshield.edge.service;

import com.vmware.vshield.edge.enums.EdgeApplianceVersion;
import com.vmware.vshield.edge.enums.EdgeOpMode;
import com.vmware.vshield.edge.enums.EdgeType;
import com.vmware.vshield.edge.model.Edge;
import com.vmware.vshield.edge.model.EdgeConfig;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.hibernate.Hibernate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reads the edges stored by the manager: each edge with its appliance VM info and the current
 * configuration of its features (the edge feature's {@link EdgeConfig} under "edge"). The edges it
 * returns have their current features loaded, so callers read them after its transaction.
 */
@Service
public class EdgeService {

    @PersistenceContext
    private EntityManager em;

    @Autowired
    private DomainObjectDao domainObjectDao;

    /**
     * The edge of the given id, or null.
     */
    @Transactional(readOnly = true)
    public Edge getEdge(String edgeId) {
        Edge edge = em.find(Edge.class, edgeId);
        if (edge != null) {
            Hibernate.initialize(edge.getFeatureConfigsMap());
        }
        return edge;
    }

    /**
     * The ids of the edges of the given type.
     */
    @Transactional(readOnly = true)
    public List<String> getEdgeIdsByType(EdgeType edgeType) {
        return em.createNamedQuery("getEdgeIdsByTypes", String.class)
                .setParameter("edgeTypes", Collections.singletonList(edgeType)).getResultList();
    }

    /**
     * The edges of the given ids (those that exist), each with its appliance VM info.
     */
    @Transactional(readOnly = true)
    public List<Edge> getAllEdgesAndVmInfoForIds(List<String> edgeIds) {
        if (edgeIds.isEmpty()) {
            return new ArrayList<Edge>();
        }
        List<Edge> edges = em.createNamedQuery("getAllEdgesForIds", Edge.class).setParameter(1, edgeIds)
                .getResultList();
        for (Edge edge : edges) {
            Hibernate.initialize(edge.getFeatureConfigsMap());
        }
        return edges;
    }

    /**
     * The current edge configuration of each of the given edges that has one, keyed by edge id.
     */
    @Transactional(readOnly = true)
    public Map<String, EdgeConfig> getAllEdgeConfigsForIds(List<String> edgeIds) {
        Map<String, EdgeConfig> configs = new HashMap<String, EdgeConfig>();
        if (edgeIds.isEmpty()) {
            return configs;
        }
        List<Object[]> rows = em.createQuery("select e.objectId, c from Edge e join e.currentFeaturesMap.featureConfigsMap c"
                + " where e.objectId in (:edgeIds) and c.featureId = :featureId", Object[].class)
                .setParameter("edgeIds", edgeIds).setParameter("featureId", EdgeConfig.FEATURE_ID).getResultList();
        for (Object[] row : rows) {
            configs.put((String) row[0], (EdgeConfig) row[1]);
        }
        return configs;
    }

    /**
     * The edges that match every filter given (a null filter matches all): the appliance version
     * of their current edge configuration, their type, datacenter, operation mode and distributed
     * router. Edges marked for delete are left out unless asked for.
     */
    @Transactional(readOnly = true)
    public Collection<Edge> getEdges(EdgeApplianceVersion applianceVersion, EdgeType edgeType, String datacenterMoid,
            EdgeOpMode operationMode, String lrouterUuid, boolean includeMarkedForDelete) {
        StringBuilder queryStr = new StringBuilder("select e from Edge e where 1 = 1");
        Map<String, Object> parameters = new HashMap<String, Object>();
        if (applianceVersion != null) {
            queryStr.append(" and exists (select c from Edge ce join ce.currentFeaturesMap.featureConfigsMap c"
                    + " where ce = e and c.featureId = :featureId and c.configId in"
                    + " (select ec.configId from EdgeConfig ec where ec.vmVersion = :vmVersion))");
            parameters.put("featureId", EdgeConfig.FEATURE_ID);
            parameters.put("vmVersion", applianceVersion);
        }
        if (edgeType != null) {
            queryStr.append(" and e.edgeType = :edgeType");
            parameters.put("edgeType", edgeType);
        }
        if (datacenterMoid != null) {
            queryStr.append(" and e.datacenterMoid = :datacenterMoid");
            parameters.put("datacenterMoid", datacenterMoid);
        }
        if (operationMode != null) {
            queryStr.append(" and e.operationMode = :operationMode");
            parameters.put("operationMode", operationMode);
        }
        if (lrouterUuid != null) {
            queryStr.append(" and e.lrouterUuid = :lrouterUuid");
            parameters.put("lrouterUuid", lrouterUuid);
        }
        if (!includeMarkedForDelete) {
            queryStr.append(" and (e.markedForDelete is null or e.markedForDelete = false)");
        }
        TypedQuery<Edge> query = em.createQuery(queryStr.toString(), Edge.class);
        for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
            query.setParameter(parameter.getKey(), parameter.getValue());
        }
        return query.getResultList();
    }

    /**
     * The universal edges, with their revisions.
     */
    @Transactional(readOnly = true)
    public List<UniversalObjectInfo> getUniversalEdges() {
        return domainObjectDao.listUniversalObjects(ObjectType.getType(Edge.class).getName());
    }
}
