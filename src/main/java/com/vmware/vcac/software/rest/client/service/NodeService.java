package com.vmware.vcac.software.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.software.rest.stubs.Node;
import com.vmware.vcac.software.rest.stubs.PreRegisterNodeResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * Service to get information about vcac-agent nodes registered in DEM.
 */
public class NodeService extends AbstractService {

   /**
    * Each call's trailing arguments fill the placeholders in the order they appear, e.g. tenantId
    * then nodeId for SINGLE_NODE_URL, so argument order must follow placeholder order.
    */
   private static final String NODES_URL = "tenants/{tenantId}/nodes/";
   private static final String SINGLE_NODE_URL = "tenants/{tenantId}/nodes/{nodeId}/";
   private static final String RESOURCE_FILTERED_NODE_URL = "tenants/{tenantId}/nodes/resources/{machineResourceId}/";
   private static final String UNREGISTER_NODE_URL = "tenants/{tenantId}/nodes/{nodeId}/unregister";
   private static final String AGENTS_URL = "tenants/{tenantId}/nodes/agents";
   private static final String AGENTS_RECENT_VERSIONS_URL = "tenants/{tenantId}/nodes/agents/recentversions";

   private static final String SUBTENANT_ID = "subTenantId";
   private static final String AGENT_VERSION = "agentVersion";
   private static final String MIN_PINGAGE_MINUTES = "minPingAgeMinutes";
   private static final String MAX_PINGAGE_MINUTES = "maxPingAgeMinutes";
   private static final String OS_FAMILY = "osFamily";

   /**
    * Type token for paged Node results, shared by both agent listings so the generic element type
    * survives at runtime.
    */
   private static final ParameterizedTypeReference<PagedResources<Node>> ALL_NODES_TYPE = new ParameterizedTypeReference<PagedResources<Node>>() { };

   public NodeService(RestClient restClient){
      super(restClient);
   }

   /**
    * Pre-registers a DEM agent node and returns its initial registration attributes.
    * 
    * @param node
    *           is the node to be pre-registered; its tenant ID must be set.
    * @return registration information for the newly created node.
    */
   public PreRegisterNodeResponse preRegister(Node node) {
      Assert.notNull(node, "node cannot be null");
      // The node's own tenant ID fills {tenantId} in the URL, so it is checked before anything is
      // sent.
      Assert.notNull(node.getTenantId(), "node.tenantId cannot be null");
      return postForObject(NODES_URL, node, PreRegisterNodeResponse.class, node.getTenantId());
   }

   /**
    * Unregisters the DEM node associated with <code>nodeId</code>.
    * 
    * @param tenantId
    *           To which the node belongs.
    * @param nodeId
    *           Id of the DEM node to be unregistered.
    */
   public void unregister(String tenantId, String nodeId) {
	   Assert.notNull(tenantId, "tenantId cannot be null");
	   Assert.notNull(nodeId, "nodeId cannot be null");
	   // No request body is sent; the unregister path alone names the action.
	   post(UNREGISTER_NODE_URL, null, tenantId, nodeId);
   }

   /**
    * Gets a DEM agent node.
    * 
    * @param tenantId
    *           of node.
    * @param nodeId
    *           of node.
    * @return detailed node information
    */
   public Node getNode(String tenantId, String nodeId) {
      Assert.notNull(tenantId, "tenantId cannot be null");
      Assert.notNull(nodeId, "nodeId cannot be null");
      return get(SINGLE_NODE_URL, Node.class, tenantId, nodeId);
   }

   /**
    * Gets a page of the most recent agent versions registered for the tenant.
    * 
    * @param pageInfo The pagination specifications including size and number of the pages to be retrieved.
    * @param tenantId The identification of the tenant.
    * @return detailed agents information
    */
   public PagedResources<Node> getAgentsRecentVersions(Pageable pageInfo, String tenantId) {
      Assert.notNull(tenantId, "tenantId cannot be null");
      return get(AGENTS_RECENT_VERSIONS_URL, pageInfo, ALL_NODES_TYPE, tenantId);
   }

   /**
    * Gets a filtered page of agents registered for the tenant. Filters that are null are not sent.
    * 
    * @param pageInfo The pagination specifications including size and number of the pages to be retrieved.
    * @param tenantId The identification of the tenant.
    * @param subTenantId The identification of the sub-tenant.
    * @param agentVersion The agent's version.
    * @param minPingAgeMinutes The min ping age in minutes.
    * @param maxPingAgeMinutes The max ping age in minutes.
    * @param osFamily The targeted OS type.
    * @return detailed agents information
    */
   public PagedResources<Node> getAgents(Pageable pageInfo, String tenantId, UUID subTenantId, String agentVersion, Integer minPingAgeMinutes, Integer maxPingAgeMinutes, String osFamily) {
	   Assert.notNull(tenantId, "tenantId cannot be null");
	   
	   // Only non-null filters go into the map, so with every filter null it stays empty and only
	   // paging and the tenant reach the request.
	   Map<String,Object> queryParameters = new HashMap<String,Object>();
	   if (subTenantId != null) {
		   queryParameters.put(SUBTENANT_ID, subTenantId);
	   }
	   if (agentVersion != null) {
		   queryParameters.put(AGENT_VERSION, agentVersion);
	   }
	   // Ping-age bounds are forwarded as given: zero or negative values are sent, and min is not
	   // compared with max; only null is skipped.
	   if (minPingAgeMinutes != null) {
		   queryParameters.put(MIN_PINGAGE_MINUTES, minPingAgeMinutes);
	   }
	   if (maxPingAgeMinutes != null) {
		   queryParameters.put(MAX_PINGAGE_MINUTES, maxPingAgeMinutes);
	   }
	   if (osFamily != null) {
		   queryParameters.put("osFamily", osFamily);
	   }
	   
	   // The filter map comes before tenantId, which alone fills the path placeholder.
	   return get(AGENTS_URL, pageInfo, ALL_NODES_TYPE, queryParameters, tenantId);
   }

   /**
    * Gets a DEM agent node based on the associated infrastructure machine Id.
    * 
    * @param tenantId
    *           of node.
    * @param machineResourceId
    *           of node.
    * @return detailed node information
    */
   public Node getNodeFilteredByMachineId(String tenantId, String machineResourceId) {
      Assert.notNull(tenantId, "tenantId cannot be null");
      Assert.notNull(machineResourceId, "machineResourceId cannot be null");
      // machineResourceId fills the second placeholder, under nodes/resources/ rather than the
      // single-node path.
      return get(RESOURCE_FILTERED_NODE_URL, Node.class, tenantId, machineResourceId);
   }

}
