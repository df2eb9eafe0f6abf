/*
 * Implements the zone API by forwarding each transport-zone call to a remote endpoint through the
 * generic forwarding service, under paths built from the ws.v1/transport-zone prefix, and
 * returning the decoded DTO. Create, query, read and update are pure pass-through. A forwarded
 * delete is followed by a local TransportZoneService.delete on the same uuid. That local call
 * strips the zone from logical switch records, sends a messaging update, and removes the zone
 * backing from transport nodes and logical switches.
 */
package com.vmware.vshield.vsm.ovsmanager.transportzones.facade;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.vmware.vshield.commons.connectors.nvp.service.GenericForwardingService;
import com.vmware.vshield.commons.exceptions.BaseException;
import com.vmware.vshield.commons.utils.Utils;
import com.vmware.vshield.commons.utils.rest.AdditionalRestData;
import com.vmware.vshield.commons.utils.rest.QueryParamUtility;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportZone;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportZoneQueryParameters;
import com.vmware.vshield.nvpapi.zone.facade.ZoneFacade;
import com.vmware.vshield.vsm.ovsmanager.transportzones.service.TransportZoneService;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TransportZoneFacadeImpl implements ZoneFacade {

      /**
       * Relative path prefix for every forwarded request; item paths append "/" and the zone uuid
       * to it.
       */
      private static final String TRANSPORT_ZONE_URL = "ws.v1/transport-zone";

      @Autowired
      GenericForwardingService<AdditionalRestData> genericForwardingService;

      /**
       * Local cleanup service used only by the two delete methods; the create, query, read and
       * update paths never touch local state.
       */
      @Autowired
      private TransportZoneService service;

      @Override
      public TransportZone createTransportZone(String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams,
          TransportZone requestBody) {
         // Joining a one-element list gives the prefix unchanged, so the POST goes to
         // ws.v1/transport-zone with the request body as payload.
         TransportZone zoneModel =
               genericForwardingService
                     .create(requestBody, new AdditionalRestData.Builder().setPostfix(
                           Joiner.on("/").join(Lists.newArrayList(TRANSPORT_ZONE_URL))).build(), TransportZone.class)
                     .getDto();
         return zoneModel;
      }

      @Override
      public QueryResult queryTransportZones(String X_Nvp_Wait_For_Config_Generation,
          TransportZoneQueryParameters requestParams) {
         try {
            // The bean info stops at Object, so inherited getClass is not read as a parameter;
            // each remaining readable property of requestParams becomes a name-to-values entry.
            Map<String, String[]> queryParam = QueryParamUtility.getQueryParam(
                  Introspector.getBeanInfo(TransportZoneQueryParameters.class, Object.class), requestParams);
            // The postfix is the prefix, then "?", then the URL-encoded parameters, for example
            // ws.v1/transport-zone?name=a.
            return genericForwardingService.query(QueryResult.class,
                  new AdditionalRestData.Builder().setPostfix(
                        Joiner.on("/").join(Lists.newArrayList(TRANSPORT_ZONE_URL)).concat("?")
                              .concat(Utils.getUrlEncodedString(queryParam))).build()).getDto();
         } catch (IntrospectionException e) {
            // Bean introspection failure is rethrown unchecked, so callers need no
            // checked-exception handling.
            throw new BaseException("Could not resolve query params {}", e);
         }
      }

      @Override
      public TransportZone getTransportZone(String zone_uuid, String X_Nvp_Wait_For_Config_Generation,
          DefaultParams requestParams) {
         AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
         // Item path, for example zone uuid z1 gives ws.v1/transport-zone/z1.
         ard.setPostfix(Joiner.on("/").join(Lists.newArrayList(TRANSPORT_ZONE_URL, zone_uuid)));
         TransportZone zoneModel = genericForwardingService.read(TransportZone.class, ard.build()).getDto();
         return zoneModel;
      }

      @Override
      public TransportZone configureTransportZone(String zone_uuid, String X_Nvp_Wait_For_Config_Generation,
          DefaultParams requestParams, TransportZone requestBody) {
         AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
         ard.setPostfix(Joiner.on("/").join(Lists.newArrayList(TRANSPORT_ZONE_URL, zone_uuid)));
         // Sends requestBody as an update to the item path and returns the endpoint's resulting
         // DTO.
         TransportZone zoneModel = genericForwardingService.update(requestBody, ard.build(), TransportZone.class).getDto();
         return zoneModel;
      }

      @Override
      public void deleteTransportZone(String zone_uuid, String X_Nvp_Wait_For_Config_Generation,
          DefaultParams requestParams) {
         AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
         ard.setPostfix(Joiner.on("/").join(Lists.newArrayList(TRANSPORT_ZONE_URL, zone_uuid)));

         // Remote delete comes first; if it throws, the local cleanup below is not reached.
         genericForwardingService.delete(TransportZone.class, ard.build());
         /*
          * The zone bindings of logical networks and hosts need to be brought down too.
          */
         service.delete(zone_uuid);
      }

      /*
       * Deletes the zone locally only, without forwarding the delete request.
       */
      public void deleteTransportZoneInt(String zone_uuid) {

         // Same local cleanup as the forwarded delete, for a zone whose remote removal is handled
         // elsewhere or not needed.
         service.delete(zone_uuid);
      }
}
