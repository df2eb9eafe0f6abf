/*
 * Implements the distributed router API as thin calls to the NVP controller REST service. Each
 * method builds a request object or a relative path under lrouter or dhcp-relay and hands it to
 * the shared REST client with an HTTP method and a reply type. Create and update methods return
 * the UUID read from the controller's reply. Routers are tagged with this VSM's UUID, plus a
 * global tag when universal, and the listing methods page through results with a cursor, using
 * those tags and the source VSM UUID to choose routers. LIF attachment updates lower-case the LIF
 * type and, for VXLAN, pass the attachment through VdrUtil first.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.StaticRouteConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.StaticRoutesConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DhcpRelayConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.DhcpRelayQueryResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LRouterPortQueryResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LRouterQueryResult;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LocalEgressConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicalRouterPortConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.MulticastControllerConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.RoutingConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.Tag;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpRestClientManager;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpVdrApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpClientErrorException;

/**
 * NvpVdrApiImpl provides NVP Virtual Distributed Router API implementation
 * 
 * 
 */
@Service("NvpVdrApi")
public class NvpVdrApiImpl implements NvpVdrApi {

   /**
    * Type strings written into the type field of the router, port and routing-config payloads.
    */
   private static final String LOGICAL_ROUTER_CONFIG_TYPE = "LogicalRouterConfig";
   private static final String LOGICAL_ROUTER_PORT_CONFIG_TYPE = "LogicalRouterPortConfig";
   private static final String ROUTING_CONFIG_TYPE = "LifRoutingConfig";

   /**
    * Every controller call in this class goes through this client with a path relative to its
    * base. Delete calls pass null as the reply type and use no result.
    */
   @Autowired
	private NvpRestClientManager restClient;

   /**
    * Used only by the attachment update that takes a connected network.
    */
   @Autowired
   private VdrUtil vdrUtil;
	
	private static final Logger logger = Logger.getLogger();

	/**
	 * Builds a full router config and POSTs it to lrouter. It returns the UUID taken from the
	 * controller's reply object.
	 */
	@Override
	public String createLogicalRouter(long edgeAssistId, String edgeAssistInstanceName,
	      String displayName, boolean isUniversal, boolean localEgressRequired,
	      String defaultEgressLocale, MulticastControllerConfig multicast) {

	   LogicalRouterConfig request = new LogicalRouterConfig();
		request.setDisplayName(displayName);
		// The config holds the id as an int, so the cast keeps only the low 32 bits of the long.
		request.setEdgeAssistId((int) edgeAssistId);
		request.setEdgeAssistName(edgeAssistInstanceName);
		request.setGlobal(isUniversal);

		LocalEgressConfig localEgressConfig = new LocalEgressConfig();
		localEgressConfig.setLocalEgressRequired(localEgressRequired);
		localEgressConfig.setDefaultEgressLocale(defaultEgressLocale);
		request.setLocalEgressConfig(localEgressConfig);
		request.setMulticast(multicast);
		// Every router gets a tag with this VSM's UUID, and universal routers also get the global
		// tag. For example, isUniversal=true gives the tags [vsmUuid, global].
		// getAllLogicalRouters queries by exactly these tags.
		Tag vsmIdTag = new Tag();
		vsmIdTag.setTag(VsmUuid.getVsmUuId());
		if (isUniversal) {
		   Tag globalTag = new Tag();
		   globalTag.setTag("global");
         request.setTags(new Tag[] { vsmIdTag, globalTag });		   
		} else {
		   request.setTags(new Tag[] { vsmIdTag });
		}
		// The source VSM UUID is set next to the tag. getAllLogicalRouters keeps only routers
		// whose source UUID matches this VSM.
		request.setSourceVsmUuid(VsmUuid.getVsmUuId());
		request.setType(LOGICAL_ROUTER_CONFIG_TYPE);

		// The routing config is sent with only its type set.
		RoutingConfig cfg = new RoutingConfig();
		cfg.setType(ROUTING_CONFIG_TYPE);
		request.setRoutingConfig(cfg);

		LogicalRouterConfig resp = restClient.sendRequest(HttpMethod.POST,
		      "lrouter", request, LogicalRouterConfig.class);

		return resp.getUuid();
	}

	/**
	 * Rebuilds the whole payload the way createLogicalRouter does, PUTs it to the router's own
	 * path and returns the UUID from the reply.
	 */
	@Override
	public String updateLogicalRouter(String lrouterUuid, long edgeAssistId, String edgeAssistName,
	      String displayName, boolean isUniversal, boolean localEgressRequired,
	      String defaultEgressLocale, MulticastControllerConfig multicast) {

	   LogicalRouterConfig request = new LogicalRouterConfig();
		request.setDisplayName(displayName);
		request.setEdgeAssistId((int) edgeAssistId);
		request.setEdgeAssistName(edgeAssistName);
		request.setGlobal(isUniversal);
		request.setMulticast(multicast);
      Tag vsmIdTag = new Tag();
      vsmIdTag.setTag(VsmUuid.getVsmUuId());
      if (isUniversal) {
         Tag globalTag = new Tag();
         globalTag.setTag("global");
         request.setTags(new Tag[] { vsmIdTag, globalTag });
      } else {
         request.setTags(new Tag[] { vsmIdTag });
      }

      LocalEgressConfig localEgressConfig = new LocalEgressConfig();
      localEgressConfig.setLocalEgressRequired(localEgressRequired);
      localEgressConfig.setDefaultEgressLocale(defaultEgressLocale);
      request.setLocalEgressConfig(localEgressConfig);
		request.setSourceVsmUuid(VsmUuid.getVsmUuId());
      request.setType(LOGICAL_ROUTER_CONFIG_TYPE);
		
		RoutingConfig cfg = new RoutingConfig();
      cfg.setType(ROUTING_CONFIG_TYPE);
		request.setRoutingConfig(cfg);
		
		LogicalRouterConfig resp = restClient.sendRequest(HttpMethod.PUT,
		      "lrouter/" + lrouterUuid, request, LogicalRouterConfig.class);
		
		return resp.getUuid();
	}
	
	/**
	 * Deletes by path, and the reply is not mapped to any type.
	 */
	@Override
	public void deleteLogicalRouter(String logicalRouterUuid) {
		
		final String url = String.format("lrouter/%s", logicalRouterUuid);
		restClient.sendRequest(HttpMethod.DELETE, url, null, null);
	}

	@Override
	public LogicalRouterConfig getLogicalRouter(String logicalRouterUuid) {
		
		final String url = String.format("lrouter/%s", logicalRouterUuid);
		LogicalRouterConfig resp = restClient.sendRequest(HttpMethod.GET, url, null, LogicalRouterConfig.class);
		return resp;
	}

	/**
	 * POSTs a new port under the router's lport collection and returns the port UUID from the
	 * reply. dhcpRelayUuid links the port to a DHCP relay by its UUID.
	 */
	@Override
	public String createLif(String logicalRouterUuid, String name, Set<String> ipAddresses, String dhcpRelayUuid) {
		
		LogicalRouterPortConfig lifConfig = new LogicalRouterPortConfig();
		lifConfig.setDisplayName(name);
		lifConfig.setIpAddresses(ipAddresses);
      lifConfig.setType(LOGICAL_ROUTER_PORT_CONFIG_TYPE);
		lifConfig.setDhcpRelayUuid(dhcpRelayUuid);
		
		final String url = String.format("lrouter/%s/lport", logicalRouterUuid);
		LogicalRouterPortConfig resp = restClient.sendRequest(HttpMethod.POST, url, lifConfig, LogicalRouterPortConfig.class);
		return resp.getUuid();
	}

	@Override
	public void deleteLif(String logicalRouterUuid, String lifUuid) {
		
		final String url = String.format("lrouter/%s/lport/%s", logicalRouterUuid, lifUuid);
		restClient.sendRequest(HttpMethod.DELETE, url, null, null);
	}

	@Override
	public LogicalRouterPortConfig getLif(String logicalRouterUuid, String lifUuid) {
		
		final String url = String.format("lrouter/%s/lport/%s", logicalRouterUuid, lifUuid);
		LogicalRouterPortConfig portInfo = restClient.sendRequest(HttpMethod.GET, 
				url, null, LogicalRouterPortConfig.class);
		return portInfo;
	}

	/**
	 * Reads the port's attachment sub-resource, which is the same path the LifAttachment updates
	 * write.
	 */
	@Override
	public LifAttachment getLifAttachment(String logicalRouterUuid, String lifUuid) {
		
		final String url = String.format("lrouter/%s/lport/%s/attachment", logicalRouterUuid, lifUuid);
		LifAttachment portInfo = restClient.sendRequest(HttpMethod.GET, 
				url, null, LifAttachment.class);
		return portInfo;
	}

	/**
	 * Replaces the port config itself, not its attachment.
	 */
	@Override
	public void updateLif(String logicalRouterUuid, String lifUuid,
	      LogicalRouterPortConfig portConfig) {

		final String url = String.format("lrouter/%s/lport/%s", logicalRouterUuid, lifUuid);
		restClient.sendRequest(HttpMethod.PUT, url, portConfig, LogicalRouterPortConfig.class);
	}

   /**
    * The LIF type is lower-cased in place before the VXLAN check, so the caller's object is
    * changed and the lower-cased type is what gets sent. A null type throws NullPointerException
    * here.
    */
   @Override
   public void updateLif(String connectedNetwork, String logicalRouterUuid, String lifUuid,
	      LifAttachment lifFields) {

      lifFields.setLifType(lifFields.getLifType().toLowerCase());

      // For VXLAN LIFs, VdrUtil is given connectedNetwork and lifFields before the PUT, so
      // anything it sets on lifFields goes out in the request. Reordering these steps would drop
      // those values.
      if (VdrUtil.isVxlan(lifFields)) {
         vdrUtil.computeMulticastForVirtualWire(connectedNetwork, lifFields);
      }
      final String url = String.format("lrouter/%s/lport/%s/attachment", 
            logicalRouterUuid, lifUuid);
      restClient.sendRequest(HttpMethod.PUT, url, lifFields, LifAttachment.class);
	}

   /**
    * Same as the overload above, but without the VdrUtil step.
    */
   @Override
   public void updateLif(String logicalRouterUuid, String lifUuid, LifAttachment lifFields) {

      lifFields.setLifType(lifFields.getLifType().toLowerCase());
      final String url = String.format("lrouter/%s/lport/%s/attachment", logicalRouterUuid, lifUuid);
      restClient.sendRequest(HttpMethod.PUT, url, lifFields, LifAttachment.class);
   }

	/**
	 * Returns the relay UUID from the controller's reply.
	 */
	@Override
	public String createDhcpRelay(DhcpRelayConfig dhcpRelayConfig) {
		
		DhcpRelayConfig resp = restClient.sendRequest(HttpMethod.POST,
		      "dhcp-relay", dhcpRelayConfig, DhcpRelayConfig.class);

		return resp.getUuid();
	}

	@Override
	public void deleteDhcpRelay(String dhcpRelayUuid) {
		
		final String url = String.format("dhcp-relay/%s", dhcpRelayUuid);
		restClient.sendRequest(HttpMethod.DELETE, url, null, null);
	}

	/**
	 * A 404 client error means the relay does not exist and gives null. Other client errors are
	 * rethrown, and any other exception passes through unchanged.
	 */
	@Override
	public DhcpRelayConfig getDhcpRelay(String dhcpRelayUuid) {

		try{
			final String url = String.format("dhcp-relay/%s", dhcpRelayUuid);
			return restClient.sendRequest(HttpMethod.GET, url, null, DhcpRelayConfig.class);
		}catch(HttpClientErrorException e){
			if (e.getStatusCode() == HttpStatus.NOT_FOUND) {
				return null;
			}else{
				throw e;
			}
		}
	}
	
	/**
	 * Collects every relay whose display_name matches edgeId, 50 per page, keyed by UUID, so a
	 * relay repeated across pages overwrites its earlier entry.
	 */
	@Override
   public Map<String, DhcpRelayConfig> getAllDhcpRelay(String edgeId) {

      Map<String, DhcpRelayConfig> dhcpRelays = new HashMap<String, DhcpRelayConfig>();
      String nextPage = null;

      do {
         String url = String.format("dhcp-relay?fields=*&_page_length=%d&display_name=%s",
               50, edgeId);
         // The first request has no cursor. Later requests append the previous reply's next-page
         // value, for example &_page_cursor=c1, and a null value ends the loop.
         if (nextPage != null) {
            url += "&_page_cursor=" + nextPage;
         }
         try {
            DhcpRelayQueryResult queryResult = restClient.sendRequest(HttpMethod.GET, url, null,
                  DhcpRelayQueryResult.class);
            for (DhcpRelayConfig relay : queryResult.getResults()) {
               dhcpRelays.put(relay.getUuid(), relay);
            }
            nextPage = queryResult.getNextPage();
         } catch (RuntimeException e) {
            logger.error(e, "Cannot GET dhcp relay from controller: '{}'", e.getMessage());
            nextPage = null;
         }
      } while (nextPage != null);

      return dhcpRelays;
   }

	@Override
	public void updateDhcpRelay(DhcpRelayConfig dhcpRelayConfig) {
		
		final String url = String.format("dhcp-relay/%s", dhcpRelayConfig.getUuid());
		restClient.sendRequest(HttpMethod.PUT, url, dhcpRelayConfig, DhcpRelayConfig.class);
	}

	/**
	 * Reads the router's routing table with all fields.
	 */
	@Override
	public StaticRoutesConfig getRoutingConfig(String logicalRouterUuid) {
		
		final String url = String.format("lrouter/%s/rib?fields=*", logicalRouterUuid);
		return restClient.sendRequest(HttpMethod.GET, url, null, StaticRoutesConfig.class);
	}

	/**
	 * Routes are addressed by their UUID under the rib path, and the prefix is only logged.
	 */
	@Override
	public void deleteRoute(String logicalRouterUuid, StaticRouteConfig routeToBeRemoved) {
		
		logger.debug("Delete route for LR:{}, prefix:{}", logicalRouterUuid, routeToBeRemoved.getPrefix());
		final String url = String.format("lrouter/%s/rib/%s", logicalRouterUuid, routeToBeRemoved.getUuid());
		restClient.sendRequest(HttpMethod.DELETE, url, null, null);
	}

	@Override
	public void addRoute(String logicalRouterUuid, StaticRouteConfig routeToBeAdded) {
		
		logger.debug("Add route for LR:{}, prefix:{}", logicalRouterUuid, routeToBeAdded.getPrefix());
		final String url = String.format("lrouter/%s/rib", logicalRouterUuid);
		// A reply type is given, but the result is not used.
		restClient.sendRequest(HttpMethod.POST, url, routeToBeAdded, StaticRoutesConfig.class);
	}

	@Override
	public void updateRoute(String logicalRouterUuid, StaticRouteConfig updatedRoute) {
		
		logger.debug("Update route for LR:{}, prefix:{}", logicalRouterUuid, updatedRoute.getPrefix());
		final String url = String.format("lrouter/%s/rib/%s", logicalRouterUuid, updatedRoute.getUuid());
		restClient.sendRequest(HttpMethod.PUT, url, updatedRoute, StaticRoutesConfig.class);
	}

   /**
    * isMaster selects routers tagged global; otherwise it selects routers tagged with this VSM's
    * UUID. pageSize is passed through as _page_length.
    */
   @Override
   public Map<String, LogicalRouterConfig> getAllLogicalRouters(boolean isMaster, int pageSize) {

      Map<String, LogicalRouterConfig> lrouters = new HashMap<String, LogicalRouterConfig>();
      String nextPage = null;

      do {
         String url = "lrouter?fields=*" + "&_page_length=" + pageSize;

         if (isMaster) {
            final String queryTag = "global";
            url += "&tag=" + queryTag;
         } else {
            final String queryTag = VsmUuid.getVsmUuId();
            url += "&tag=" + queryTag;
         }
         if (nextPage != null) {
            url += "&_page_cursor=" + nextPage;
         }

         try {
            // The VSM UUID is read again on each page for the filter below.
            final String vsmUuid = VsmUuid.getVsmUuId();
            LRouterQueryResult queryResult = restClient.sendRequest(HttpMethod.GET, url, null,
                  LRouterQueryResult.class);

            for (LogicalRouterConfig lrouter : queryResult.getResults()) {

               // A router is kept only when its source VSM UUID equals this VSM's, ignoring case,
               // and a router with no source UUID is dropped. So even the global query returns
               // only routers this VSM created.
               if (vsmUuid.equalsIgnoreCase(lrouter.getSourceVsmUuid())) {
                  // Keyed by UUID, so a router returned on two pages is stored once.
                  lrouters.put(lrouter.getUuid(), lrouter);
               }
            }
            nextPage = queryResult.getNextPage();

         } catch (RuntimeException e) {
            logger.error(e, "Cannot GET logical routers from controller: '{}'", e.getMessage());
            // Rethrown, so a partial map is never returned. The other listing methods only log and
            // return what they have gathered.
            throw e;
         }
      } while (nextPage != null);

      return lrouters;
   }

   /**
    * Returns routers from the untagged query, 50 per page, with no VSM filter. A list is used, so
    * a router returned on two pages appears twice. A failed page is logged and ends paging with
    * what was gathered so far.
    */
   @Override
   public List<LogicalRouterConfig> getAllUnTaggedLogicalRouters() {

      String nextPage = null;
      final List<LogicalRouterConfig> lrouters = new ArrayList<LogicalRouterConfig>();

      do {
         String url = "lrouter?fields=*&_page_length=50&tag=\"\"";
         if (nextPage != null) {
            url += "&_page_cursor=" + nextPage;
         }

         try {
            LRouterQueryResult queryResult = restClient.sendRequest(HttpMethod.GET, url, null,
                  LRouterQueryResult.class);
            lrouters.addAll(Arrays.asList(queryResult.getResults()));
            nextPage = queryResult.getNextPage();

         } catch (RuntimeException e) {
            logger.error(e, "Cannot GET untagged logical routers from controller: '{}'",
                  e.getMessage());
            nextPage = null;
         }
      } while (nextPage != null);

      return lrouters;
   }

	@Override
	public Map<String, LogicalRouterPortConfig> getAllLifs(String lrouterUuid, int pageSize) {

      // Keyed by LIF UUID. A failed page is logged and ends paging, as in the DHCP relay listing.
      Map<String, LogicalRouterPortConfig> lifs = new HashMap<String, LogicalRouterPortConfig>();
      String nextPage = null;

      do {
         // pageSize is passed through as the controller's page length without any bounds applied
         // here.
         String url = String.format("lrouter/%s/lport?fields=*&_page_length=%d", lrouterUuid,
               pageSize);
         if (nextPage != null) {
            url += "&_page_cursor=" + nextPage;
         }

         try {
            LRouterPortQueryResult queryResult = restClient.sendRequest(HttpMethod.GET, url, null,
                  LRouterPortQueryResult.class);
            for (LogicalRouterPortConfig lif : queryResult.getResults()) {
               lifs.put(lif.getUuid(), lif);
            }
            nextPage = queryResult.getNextPage();
         } catch (RuntimeException e) {
            logger.error(e, "Cannot GET logical router ports (LIFs) from controller: '{}'",
                  e.getMessage());
            nextPage = null;
         }
      } while (nextPage != null);

      return lifs;
	}
}
