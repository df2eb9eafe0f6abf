/*
 * Serves an organization's hybrid resource. getHybridOrg first checks that the org exists, then
 * builds a representation whose links hang off the request's own href plus the public cloud proxy
 * endpoint. acquireControlTicket asks the orchestration service for an org-level ticket. The two
 * create methods forward to the tunnel services through ResourceContext.initResource, so those
 * services get this request's context fields before they run.
 */
package com.vmware.vcloud.hybrid.networking.api.rest.impl;

import com.vmware.ssdc.backendbase.dao.impl.HibernateLegacyOrganizationModelDao;
import com.vmware.ssdc.backendbase.interfaces.IOrganization;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.service.ResourceNotFoundException;
import com.vmware.vcloud.api.rest.response.CreatedResponse;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelCreateParamsType;
import com.vmware.vcloud.api.rest.schema_v1_5.FromCloudTunnelType;
import com.vmware.vcloud.api.rest.schema_v1_5.HybridOrgType;
import com.vmware.vcloud.api.rest.schema_v1_5.HybridTicketType;
import com.vmware.vcloud.api.rest.schema_v1_5.LinkType;
import com.vmware.vcloud.api.rest.schema_v1_5.ObjectFactory;
import com.vmware.vcloud.api.rest.schema_v1_5.ToCloudTunnelCreateParamsType;
import com.vmware.vcloud.api.rest.schema_v1_5.ToCloudTunnelType;
import com.vmware.vcloud.api.rest.toolkit.links.CoreLinksFilter;
import com.vmware.vcloud.api.rest.toolkit.links.HrefFactory;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.hybrid.networking.PublicEndpointManager;
import com.vmware.vcloud.hybrid.networking.TunnelOrchestrationService;
import com.vmware.vcloud.hybrid.networking.api.rest.FromCloudTunnelService;
import com.vmware.vcloud.hybrid.networking.api.rest.OrgHybridService;
import com.vmware.vcloud.hybrid.networking.api.rest.ToCloudTunnelService;

import java.util.List;

import javax.ws.rs.container.ResourceContext;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;
import javax.xml.bind.JAXBElement;

import org.springframework.beans.factory.annotation.Autowired;

public class OrgHybridHandler implements OrgHybridService {

   /**
    * One static factory is shared across requests to create the schema types and their wrappers.
    */
   private static final ObjectFactory vCloudObjectFactory = new ObjectFactory();

   @Context
   private UriInfo uriInfo;

   // Initializes the tunnel services' context for this request.
   @Context
   private ResourceContext resourceContext;

   @Autowired
   private HrefFactory hrefFactory;

   @Autowired
   private CoreLinksFilter linksFilter;

   @Autowired
   private TunnelOrchestrationService tunnelOrchestrationService;

   @Autowired
   private ToCloudTunnelService toCloudTunnelService;

   @Autowired
   private FromCloudTunnelService fromCloudTunnelService;

   @Autowired
   private PublicEndpointManager publicEndpointManager;

   @Override
   public JAXBElement<HybridOrgType> getHybridOrg(String orgId) {
      // make sure the org exists before building its links
      EntityRef entityRef = new EntityRef(orgId, "com.vmware.vcloud.entity.org", null);
      // Looks the org up directly through a new DAO instance; a null result ends the request with
      // not-found before any links are built.
      IOrganization org = new HibernateLegacyOrganizationModelDao().findOrgById(BaseObjectId.from(orgId));
      if (org == null) {
         throw new ResourceNotFoundException(entityRef);
      }

      HybridOrgType type = vCloudObjectFactory.createHybridOrgType();

      // The self href comes from the request path, and every link except the cloud proxy appends
      // to it; a self href X gives X/action/acquireControlTicket, X/toCloudTunnel and
      // X/fromCloudTunnel.
      String selfHref = hrefFactory.createHref(uriInfo, uriInfo.getPath());
      type.setHref(selfHref);
      type.setType("application/vnd.vmware.vcloud.hybridOrg+xml");

      List<LinkType> links = type.getLink();

      String controlTicketHref = selfHref + "/action/acquireControlTicket";
      // Each link goes to the filter together with its ApiLink constant, which carries the
      // required operation and version range.
      linksFilter.addLink(links, ApiLink.ACQUIRE_CONTROL_TICKET, controlTicketHref);

      String toCloudTunnelCreateHref = selfHref + "/toCloudTunnel";
      linksFilter.addLink(links, ApiLink.CREATE_TO_CLOUD_TUNNEL, toCloudTunnelCreateHref);

      String fromCloudTunnelCreateHref = selfHref + "/fromCloudTunnel";
      linksFilter.addLink(links, ApiLink.CREATE_FROM_CLOUD_TUNNEL, fromCloudTunnelCreateHref);

      // The cloud proxy href is an absolute endpoint from PublicEndpointManager, not a path under
      // the org.
      String cloudProxyHref = publicEndpointManager.getCloudProxyEndpoint().toString();
      linksFilter.addLink(links, ApiLink.CLOUD_PROXY, cloudProxyHref);

      return vCloudObjectFactory.createHybridOrg(type);
   }

   @Override
   public JAXBElement<HybridTicketType> acquireControlTicket(String orgId) {
      // Unlike getHybridOrg, this path does not check that the org exists before asking for the
      // ticket.
      String ticket = tunnelOrchestrationService.getControlTicket(createOrgRef(orgId));
      HybridTicketType ticketType = vCloudObjectFactory.createHybridTicketType();
      ticketType.setValue(ticket);
      return vCloudObjectFactory.createHybridTicket(ticketType);
   }

   private EntityRef createOrgRef(String orgId) {
      // Uses the org entity type with an empty name; only the id and type are filled in.
      EntityRef orgRef = new EntityRef(orgId, "com.vmware.vcloud.entity.org", "");
      return orgRef;
   }

   @Override
   public CreatedResponse<ToCloudTunnelType> createToCloudTunnel(String orgId,
         JAXBElement<ToCloudTunnelCreateParamsType> createParams) {
      // initResource injects request context, such as the UriInfo that FromCloudTunnelHandler uses
      // for hrefs, into the autowired service before the call is forwarded.
      return resourceContext.initResource(toCloudTunnelService).createToCloudTunnel(orgId, createParams);
   }

   @Override
   public CreatedResponse<FromCloudTunnelType> createFromCloudTunnel(String orgId,
         JAXBElement<FromCloudTunnelCreateParamsType> createParams) {
      return resourceContext.initResource(fromCloudTunnelService).createFromCloudTunnel(orgId, createParams);
   }

}
