package com.vmware.vshield.edge.service;

import com.vmware.vshield.edge.enums.EdgeType;
import com.vmware.vshield.edge.model.Edge;
import com.vmware.vshield.edge.model.EdgeConfig;
import com.vmware.vshield.edge.model.EdgeVm;
import com.vmware.vshield.edge.utils.InventoryUtils;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.VdrInstanceDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstance;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LocalEgressConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.VdrLifType;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.types.LogicalRouterSyncSpec;
import com.vmware.vshield.vsm.vdn.utils.EdgeVdrQueryServiceManager;
import com.vmware.vshield.vsm.vdn.utils.EdgeVdrQueryServiceProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The edge service's answers to logical switching about the distributed router edges, registered
 * with EdgeVdrQueryServiceManager. Such an edge's logical router is its lrouterUuid; the VDR
 * instance of that router (lrouterId) holds a backing for each network its LIFs are on. The stored
 * edges hold no LIF, static route or DHCP relay configuration of their own: their sync specs list
 * none, and there is no LIF or relay uuid to keep. Woven by the build (pom.xml), as the manager
 * calls the instance that registered itself, not a proxy.
 */
@Service
public class EdgeVdrQueryServiceProviderImpl extends EdgeVdrQueryServiceProvider {

    private static final String LIF_BACKINGS = " from VdrInstanceBacking b, Edge e where e.edgeType = :edgeType"
            + " and e.lrouterUuid = b.vdrInstance.lrouterId";

    @PersistenceContext
    private EntityManager em;

    @Autowired
    private EdgeService edgeService;

    @Autowired
    private InventoryUtils inventoryUtils;

    @Autowired
    private VdrInstanceDao vdrInstanceDao;

    @Override
    public Set<String> getLifNetworks() {
        return new HashSet<String>(em.createQuery("select b.networkId" + LIF_BACKINGS, String.class)
                .setParameter("edgeType", EdgeType.DISTRIBUTED_ROUTER).getResultList());
    }

    @Override
    public Set<String> getVdrEdgesByNetwork(String networkId) {
        return new HashSet<String>(em.createQuery("select e.objectId" + LIF_BACKINGS + " and b.networkId = :networkId",
                String.class).setParameter("edgeType", EdgeType.DISTRIBUTED_ROUTER)
                .setParameter("networkId", networkId).getResultList());
    }

    /**
     * The cluster of the resource pool of the edge's first deployed appliance VM, or null.
     */
    @Override
    public String getEdgeVmDeployedCluster(String edgeVdrId) {
        EdgeConfig config = edgeService.getAllEdgeConfigsForIds(Collections.singletonList(edgeVdrId)).get(edgeVdrId);
        for (EdgeVm vm : config == null ? Collections.<EdgeVm>emptyList() : config.getVms()) {
            if (vm != null && vm.getDeployed()) {
                ClusterComputeResource cluster = inventoryUtils.retrieveOwnerOfResourcePool(vm.getResourcePoolMoId());
                return cluster == null ? null : cluster.getId();
            }
        }
        return null;
    }

    /**
     * The LIFs are held by network only, none bound to a switch: a switch added to the transport
     * zone leaves them valid.
     */
    @Override
    public void verifyExpandVdnScope(String vdnScopeId, Set<String> clusterAddList) {
    }

    @Override
    public LogicalRouterSyncSpec getLogicalRouterSyncSpec(String edgeId) {
        List<LogicalRouterSyncSpec> specs = getLogicalRouterSyncSpecs(Collections.singletonList(edgeId));
        return specs.isEmpty() ? null : specs.get(0);
    }

    /**
     * One spec for each distributed router edge of the given ids (all of them when null).
     */
    @Override
    public List<LogicalRouterSyncSpec> getLogicalRouterSyncSpecs(Collection<String> edgeIds) {
        Collection<Edge> edges = edgeIds == null
                ? edgeService.getEdges(null, EdgeType.DISTRIBUTED_ROUTER, null, null, null, false)
                : edgeService.getAllEdgesAndVmInfoForIds(new ArrayList<String>(edgeIds));
        List<LogicalRouterSyncSpec> specs = new ArrayList<LogicalRouterSyncSpec>();
        for (Edge edge : edges) {
            if (edge.getEdgeType() == EdgeType.DISTRIBUTED_ROUTER) {
                specs.add(new LogicalRouterSyncSpec(edge.getObjectId(), toLogicalRouterConfig(edge)));
            }
        }
        return specs;
    }

    @Override
    public LogicalRouterConfig getLogicalRouterConfig(String lrouterUuid) {
        Collection<Edge> edges = edgeService.getEdges(null, EdgeType.DISTRIBUTED_ROUTER, null, null, lrouterUuid, true);
        return edges.isEmpty() ? null : toLogicalRouterConfig(edges.iterator().next());
    }

    /**
     * The edge's logical router: its uuid and name, the edge as its assist, universal as global,
     * and the local egress of its VDR instance.
     */
    private LogicalRouterConfig toLogicalRouterConfig(Edge edge) {
        LogicalRouterConfig config = new LogicalRouterConfig();
        config.setUuid(edge.getLrouterUuid());
        config.setDisplayName(edge.getName());
        config.setEdgeAssistId(Integer.parseInt(EdgeVdrQueryServiceManager.getIdFromEdgeId(edge.getObjectId())));
        config.setEdgeAssistName(edge.getObjectId());
        config.setAuthToken(edge.getAuthToken());
        config.setGlobal(edge.isUniversal());
        VdrInstance vdr = edge.getLrouterUuid() == null ? null : vdrInstanceDao.findByLrouterId(edge.getLrouterUuid());
        LocalEgressConfig localEgress = new LocalEgressConfig();
        localEgress.setLocalEgressRequired(vdr != null && vdr.getLocalEgressRequired());
        config.setLocalEgressConfig(localEgress);
        return config;
    }

    @Override
    public void updateLifUuid(String lifId, Integer vnicIndex, String lifUuid, VdrLifType type) {
    }

    @Override
    @Transactional
    public void updateLrouterUuid(String edgeId, String lrouterUuid) {
        em.find(Edge.class, edgeId).setLrouterUuid(lrouterUuid);
    }

    @Override
    public void updateDhcpRelayUuid(String dhcpRelayId, Integer addressGroupIndex, String dhcpRelayAgentUuid) {
    }

    @Override
    @Transactional
    public void updateUniversalVersion(String edgeId) {
        em.find(Edge.class, edgeId).incrementUniversalRevision();
    }

    @Override
    public void removeDhcpRelayUuid(String dhcpRelayId, String dhcpRelayAgentUuid) {
    }

    /**
     * The edges whose multicast control logical switch is the wire are left without one.
     */
    @Override
    @Transactional
    public void deleteMulticastControlVni(String vwireId) {
        for (Edge edge : em.createQuery("select e from Edge e where e.multicastControlLogicalSwitch = :vwireId",
                Edge.class).setParameter("vwireId", vwireId).getResultList()) {
            edge.setMulticastControlLogicalSwitch(null);
        }
    }
}
