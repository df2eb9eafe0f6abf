/*
 * Declares read and validation operations over NSX-T resources without extending any generated API
 * interface, so it has no defaults to override. The listing methods return results wrapped in
 * CursorQueryResult and take a page size and cursor. Routers, transport zones, edge clusters and
 * gateway QoS profiles are scoped by a network provider id. Importable segments and segment
 * profiles are scoped by an org VDC id.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.rest.toolkit.query.CursorQueryResult;
import com.vmware.vcloud.rest.openapi.model.GatewayQoSProfiles;
import com.vmware.vcloud.rest.openapi.model.NsxTEdgeClusters;
import com.vmware.vcloud.rest.openapi.model.NsxTImportableSegmentSubnet;
import com.vmware.vcloud.rest.openapi.model.NsxTImportableSegments;
import com.vmware.vcloud.rest.openapi.model.NsxTTransportZones;
import com.vmware.vcloud.rest.openapi.model.SegmentIpDiscoveryProfiles;
import com.vmware.vcloud.rest.openapi.model.SegmentMacDiscoveryProfiles;
import com.vmware.vcloud.rest.openapi.model.SegmentQoSProfiles;
import com.vmware.vcloud.rest.openapi.model.SegmentSecurityProfiles;
import com.vmware.vcloud.rest.openapi.model.SegmentSpoofGuardProfiles;
import com.vmware.vcloud.rest.openapi.model.Tier0Routers;
import com.vmware.vcloud.rest.openapi.model.Tier1Routers;

public interface NsxTResourcesApiHandlerProxy {

  /**
   * The four provider-scoped list methods starting here share one signature: page size, provider
   * id, cursor, a fields projection and a sort string.
   */
  CursorQueryResult<Tier0Routers> getTier0Routers(
      Integer pageSize, String networkProviderId, String cursor, String fields, String sort);

  CursorQueryResult<Tier1Routers> getTier1Routers(
      Integer pageSize, String networkProviderId, String cursor, String fields, String sort);

  CursorQueryResult<NsxTTransportZones> getImportableTransportZones(
      Integer pageSize, String networkProviderId, String cursor, String fields, String sort);

  CursorQueryResult<NsxTEdgeClusters> getNsxTEdgeClusters(
      Integer pageSize, String networkProviderId, String cursor, String fields, String sort);

  /**
   * Returns void, so an implementation can report a failed check only by throwing or by a side
   * effect; the caller supplies the errorMessage text.
   */
  void validateNsxTEdgeClusterExistsInNsxT(EntityRef entityRef, String errorMessage);

  /**
   * Unlike the provider-scoped lists, this one has no fields or sort parameters and is keyed by
   * org VDC id.
   */
  CursorQueryResult<NsxTImportableSegments> getImportableSegments(
          Integer pageSize, String orgVdcId, String cursor);

  /**
   * Takes the org VDC id alongside the segment id, so the lookup is scoped to that VDC.
   */
  NsxTImportableSegmentSubnet getImportableSegmentSubnet(String segmentId, String orgVdcId);

  /**
   * Get the EntityRef of the entity from provided filter.
   *
   * @return EntityRef
   */
  EntityRef getEntityFromRequestFilter(String filter);

  /**
   * This method and the four segment profile lists below all take page size, org VDC id and
   * cursor, in that order.
   */
  CursorQueryResult<SegmentIpDiscoveryProfiles> getSegmentIpDiscoveryProfiles(
      Integer pageSize, String orgVdcId, String cursor);

  CursorQueryResult<SegmentMacDiscoveryProfiles> getSegmentMacDiscoveryProfiles(
      Integer pageSize, String orgVdcId, String cursor);

  CursorQueryResult<SegmentQoSProfiles> getSegmentQosProfiles(
      Integer pageSize, String orgVdcId, String cursor);

  CursorQueryResult<SegmentSecurityProfiles> getSegmentSecurityProfiles(
      Integer pageSize, String orgVdcId, String cursor);

  CursorQueryResult<SegmentSpoofGuardProfiles> getSegmentSpoofGuardProfiles(
      Integer pageSize, String orgVdcId, String cursor);

   /**
    * Scoped by network provider id like the router lists, but without the fields and sort
    * parameters they accept.
    */
   CursorQueryResult<GatewayQoSProfiles> getGatewayQoSProfiles(Integer pageSize, String networkProviderId, String cursor);
}
