/*
 * Answers the firewall's questions about edges by running every candidate through
 * getSupportedEdges, which loads the current edge configurations for all candidates in one call
 * and keeps those that pass its tests. A single-object check wraps the object in a one-element
 * list. The listing starts from the non-deleted gateway edges, converts each kept edge to a DTO,
 * and the paged variant filters that list by name before paging it.
 */
package com.vmware.vshield.edge.service;

import com.vmware.nsx.management.upgrade.pagination.PaginationConverter;
import com.vmware.vshield.edge.enums.EdgeApplianceVersion;
import com.vmware.vshield.edge.enums.EdgeType;
import com.vmware.vshield.edge.model.Edge;
import com.vmware.vshield.edge.model.EdgeConfig;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.firewall.IntegratedFirewallEdgeFacade;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The edges the distributed firewall may apply its rules to, from the edges the manager stores:
 * an edge with gateway services, not marked for delete, whose current edge configuration runs an
 * NSX appliance (6.0 and later). A distributed router or an older appliance is not supported.
 */
@Service
public class IntegratedFirewallEdgeFacadeImpl implements IntegratedFirewallEdgeFacade {

    /**
     * Supplies both the candidate edges and their current edge configurations.
     */
    @Autowired
    private EdgeService edgeService;

    @Autowired
    private DomainObjectConverter domainObjectConverter;

    @Override
    @Transactional(readOnly = true)
    public Boolean isASupportedEdgeForIntegratedFirewall(DomainObject domainObject) {
        // isAnEdge runs first, so the cast only happens on an Edge; a null object is not an
        // instance of Edge and gives false.
        return isAnEdge(domainObject) && !getSupportedEdges(Collections.singletonList((Edge) domainObject)).isEmpty();
    }

    @Override
    @Transactional(readOnly = true)
    public Boolean isASupportedEdgeForIntegratedFirewall(String objectId) {
        // An unknown id makes getEdge return null, which the overload turns into false.
        return isASupportedEdgeForIntegratedFirewall(edgeService.getEdge(objectId));
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<BasicDomainObjectInfo> getAllEdgesForIntegratedFirewall() {
        List<BasicDomainObjectInfo> edges = new ArrayList<BasicDomainObjectInfo>();
        // The query already keeps only gateway edges not marked for delete; getSupportedEdges
        // checks both again and adds the appliance version test.
        for (Edge edge : getSupportedEdges(edgeService.getEdges(null, EdgeType.GATEWAY_SERVICES, null, null, null, false))) {
            edges.add(domainObjectConverter.toDto(edge));
        }
        return edges;
    }

    /**
     * The supported edges whose name holds nameFilter (all of them when it is null), one page of them.
     */
    @Override
    @Transactional(readOnly = true)
    public DataPage<BasicDomainObjectInfo> getAllEdgesForIntegratedFirewall(PagingInfo paging, String nameFilter) {
        // Names are matched by case-sensitive substring, so "edge-12" is kept for "dge-1" but not
        // for "DGE", and an empty filter keeps every edge.
        List<BasicDomainObjectInfo> edges = new ArrayList<BasicDomainObjectInfo>();
        for (BasicDomainObjectInfo edge : getAllEdgesForIntegratedFirewall()) {
            if (nameFilter == null || edge.getName().contains(nameFilter)) {
                edges.add(edge);
            }
        }
        // Paging runs on the filtered list in memory, so the page and its total reflect only
        // matching edges.
        return PaginationConverter.getDataPage(paging, edges, null);
    }

    @Override
    public Boolean isAnEdge(DomainObject domainObject) {
        return domainObject instanceof Edge;
    }

    /**
     * An empty input gives an empty id list, for which the config lookup returns an empty map and
     * nothing is kept.
     */
    private List<Edge> getSupportedEdges(Collection<Edge> edges) {
        List<String> edgeIds = new ArrayList<String>();
        for (Edge edge : edges) {
            edgeIds.add(edge.getObjectId());
        }
        Map<String, EdgeConfig> configs = edgeService.getAllEdgeConfigsForIds(edgeIds);
        List<Edge> supported = new ArrayList<Edge>();
        for (Edge edge : edges) {
            EdgeConfig config = configs.get(edge.getObjectId());
            // A null markedForDelete counts as not marked, and an edge without an edge
            // configuration or version is dropped before isNSXVersion is called.
            if (edge.getEdgeType() == EdgeType.GATEWAY_SERVICES && !Boolean.TRUE.equals(edge.getMarkedForDelete())
                    && config != null && config.getVmVersion() != null
                    && EdgeApplianceVersion.isNSXVersion(config.getVmVersion())) {
                supported.add(edge);
            }
        }
        return supported;
    }
}
