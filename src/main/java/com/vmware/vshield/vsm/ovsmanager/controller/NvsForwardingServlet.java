/*
 * Relays each HTTP GET, POST, PUT and DELETE it receives to a generic forwarding service, using
 * the request URI as the remote path, and sends the result back as JSON. After a POST, PUT or
 * DELETE succeeds remotely, the matching path is mirrored into local logical switch, transport
 * node or transport zone facades. Forwarding always comes first and the local step second. If the
 * local step throws, the client gets a 500 even though the remote change was made, and POST and
 * PUT include the forwarded result in the error message.
 */
package com.vmware.vshield.vsm.ovsmanager.controller;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.connectors.nvp.service.GenericForwardingService;
import com.vmware.vshield.commons.utils.rest.AdditionalRestData;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.TransportNodeConfig;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.facade.LswitchFacadeImpl;
import com.vmware.vshield.vsm.ovsmanager.transportnode.facade.TransportNodeFacadeImpl;
import com.vmware.vshield.vsm.ovsmanager.transportzones.facade.TransportZoneFacadeImpl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.Resource;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.http.HttpStatus;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

/*
 * 
 * This class targets url patterns of lswitches and transport-nodes and forwards the http verbs
 * through the generic forwarding service.
 *
 */
@Configurable
public class NvsForwardingServlet extends HttpServlet {
   
   private static final long serialVersionUID = 1L;
   
   private static final String TRANSPORT_ZONE = "transport-zone";
   private static final String LSWITCH = "lswitch";
   private static final String TRANSPORT_NODE = "transport-node";
   private static final String CONTENT_TYPE = "application/json";
   private static final Logger logger = Logger.getLogger();

   /**
    * Supplies the ObjectMapper used both to parse request bodies and to serialize forwarded
    * results.
    */
   @Resource(name = "jsonConverter")
   MappingJackson2HttpMessageConverter jsonConverter;

   /**
    * Remote target of every verb. The request URI is passed to it as the postfix.
    */
   @Autowired
   GenericForwardingService<AdditionalRestData> genericForwardingService;

   /**
    * The transport zone and logical switch facades below are called only after a forwarded change
    * has succeeded, to keep local state in step.
    */
   @Autowired
   TransportZoneFacadeImpl transportZoneFacadeImpl;

   @Autowired
   private LswitchFacadeImpl lswitchFacadeImpl;
   
   @Autowired
   TransportNodeFacadeImpl transportNodeFacadeImpl;

   
   @Override
   protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
      // Only GET appends the query string, so "/api/lswitch" with query "x=1" is forwarded as
      // "/api/lswitch?x=1". The other verbs forward the bare URI.
      String urlPostfix = req.getRequestURI();
      if ( req.getQueryString() != null ) {
         urlPostfix = urlPostfix + "?" + req.getQueryString();
      }
      AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
      ard.setPostfix(urlPostfix);
      String responseString = "";
      // sendError commits the response, so this flag keeps the success branch from writing a body
      // afterwards.
      boolean isOperationSuccessful = true;
      try {
         Object responseObject = genericForwardingService.readEx(Object.class, ard.build());
         responseString = jsonConverter.getObjectMapper().writeValueAsString(responseObject);
      } catch (Exception e) {
         isOperationSuccessful = false;
         logger.error(e, "Get operation failed due to Exception: {}, Message: {}", e.toString(), e.getMessage());
         String errorMessage = e.getMessage();
         resp.sendError(HttpStatus.INTERNAL_SERVER_ERROR.value(), errorMessage);
      }
      if (isOperationSuccessful) {    
         resp.setContentType(CONTENT_TYPE);
         resp.setCharacterEncoding("UTF-8");
         // Content length is counted in UTF-8 bytes, not characters, so "é" counts as 2.
         resp.setContentLength(responseString.getBytes(StandardCharsets.UTF_8).length);
         resp.getWriter().write(responseString);
         resp.getWriter().flush();
         resp.getWriter().close();
      }
   }

   @Override
   protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

      ObjectMapper objectMapper = jsonConverter.getObjectMapper();
      // The body is parsed into generic maps and lists outside the try block, so malformed JSON
      // leaves doPost as an IOException instead of through the 500 handler below.
      Object obj = objectMapper.readValue(req.getInputStream(), Object.class);

      AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
      ard.setPostfix(req.getRequestURI());
      String responseString = "";
      boolean isOperationSuccessful = true;
      try {
         // The raw cast allows the untyped body to be passed to createEx.
         Object responseObject = ((GenericForwardingService) genericForwardingService).createEx(obj, ard.build());
         responseString = jsonConverter.getObjectMapper().writeValueAsString(responseObject);
         // Local mirroring uses the path info, which is relative to the servlet mapping, while
         // forwarding above used the full URI.
         processPost(req.getPathInfo(), responseString);
      } catch (Exception e) {
         isOperationSuccessful = false;
         logger.error(e, "Post operation failed due to Exception: {}, Message: {}", e.toString(), e.getMessage());
         // responseString is still empty if forwarding itself failed. It holds the remote result
         // if only the local step failed.
         String errorMessage = e.getMessage() + " Partially created object if any:" + responseString;
         resp.sendError(HttpStatus.INTERNAL_SERVER_ERROR.value(), errorMessage);
      }
      if (isOperationSuccessful) {
         // A successful create answers 201 with the forwarded object as its body.
         resp.setStatus(HttpStatus.CREATED.value());
         resp.setContentType(CONTENT_TYPE);
         resp.setCharacterEncoding("UTF-8");
         resp.setContentLength(responseString.getBytes(StandardCharsets.UTF_8).length);
         resp.getWriter().write(responseString);
         resp.getWriter().flush();
         resp.getWriter().close();
      }
   }

   @Override
   protected void doPut(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

      ObjectMapper objectMapper = jsonConverter.getObjectMapper();
      Object obj = objectMapper.readValue(req.getInputStream(), Object.class);

      AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
      ard.setPostfix(req.getRequestURI());
      String responseString = "";
      boolean isOperationSuccessful = true;
      try {
         Object responseObject = ((GenericForwardingService) genericForwardingService).updateEx(obj, ard.build());
         // This is the same mapper that jsonConverter exposes, reused from parsing the body.
         responseString = objectMapper.writeValueAsString(responseObject);
         processPut(req.getPathInfo(), responseString);
      } catch (Exception e) {
         isOperationSuccessful = false;
         logger.error(e, "Put operation failed due to Exception: {}, Message: {}", e.toString(), e.getMessage());
         String errorMessage = e.getMessage() + " Partially updated object if any:" + responseString;
         resp.sendError(HttpStatus.INTERNAL_SERVER_ERROR.value(), errorMessage);
      }
      if (isOperationSuccessful) {
         resp.setContentType(CONTENT_TYPE);
         resp.setCharacterEncoding("UTF-8");
         resp.setContentLength(responseString.getBytes(StandardCharsets.UTF_8).length);
         resp.getWriter().write(responseString);
         resp.getWriter().flush();
         resp.getWriter().close();
      }
   }

   @Override
   protected void doDelete(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
      AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
      ard.setPostfix(req.getRequestURI());
      boolean isOperationSuccessful = true;
      try {
         // DELETE sends no body and ignores the remote result.
         genericForwardingService.delete(Object.class, ard.build());
         processDelete(req.getPathInfo());
      } catch (Exception e) {
         isOperationSuccessful = false;
         logger.error(e, "Delete operation failed due to Exception: {}, Message: {}", e.toString(), e.getMessage());
         String errorMessage = e.getMessage();
         resp.sendError(HttpStatus.INTERNAL_SERVER_ERROR.value(), errorMessage);
      }
      if (isOperationSuccessful) {
         // No body is written, so 204 alone marks success.
         resp.setStatus(HttpStatus.NO_CONTENT.value());
      }
   }

   private void processPost(String pathInfo, String responseString) throws Exception {
      // The leading slash yields an empty first element, so "/lswitch" splits to ["", "lswitch"],
      // length 2. Only this collection-level POST is mirrored; "/lswitch/abc" has length 3 and is
      // skipped.
      String[] urlElements = pathInfo.split("/");
      if (urlElements[1].equals(LSWITCH) && urlElements.length < 3) {
         // The local switch is built from the remote response rather than the request body, so it
         // matches what the remote side returned.
         LogicalSwitchConfig logicalSwitchConfig = jsonConverter.getObjectMapper().readValue(responseString, LogicalSwitchConfig.class);
         lswitchFacadeImpl.createLogicalSwitchInt(logicalSwitchConfig);
      }
   }
   
   private void processPut(String pathInfo, String responseString) throws Exception {
      String[] urlElements = pathInfo.split("/");
      // For "/lswitch/abc" the length is 3, so the switch is reconfigured locally. For
      // "/lswitch/abc/port" the length is 4 and nothing is mirrored. Trailing empty strings are
      // dropped by split, so "/lswitch/abc/" still has length 3.
      if (urlElements[1].equals(LSWITCH) && urlElements.length < 4) {
         LogicalSwitchConfig logicalSwitchConfig = jsonConverter.getObjectMapper().readValue(responseString,
               LogicalSwitchConfig.class);
         lswitchFacadeImpl.configureLogicalSwitchInt(logicalSwitchConfig);
      } else if (urlElements[1].equals(TRANSPORT_NODE) && urlElements.length < 4) {
         // This is the same length rule as for switches, applied to transport node updates.
         TransportNodeConfig transportNodeConfig = jsonConverter.getObjectMapper().readValue(responseString, TransportNodeConfig.class);
         transportNodeFacadeImpl.configureTransportNodeInt(transportNodeConfig);
      }
   }
   
   private void processDelete(String pathInfo) {
      String[] urlElements = pathInfo.split("/");
      // Transport zone deletes apply at any depth, and element 2 is taken as the id, so
      // "/transport-zone/tz1" deletes "tz1" locally. A path without an id throws inside doDelete's
      // try block and is answered with 500.
      if (urlElements[1].equals(TRANSPORT_ZONE)) {
         transportZoneFacadeImpl.deleteTransportZoneInt(urlElements[2]);
      } else if (urlElements[1].equals(LSWITCH) && urlElements.length < 4) {
         // For "/lswitch/ls1" the length is 3, so "ls1" is deleted locally. Deeper paths such as
         // sub-resources of a switch are not mirrored.
         lswitchFacadeImpl.deleteLogicalSwitchInt(urlElements[2]);
      } else if (urlElements[1].equals(TRANSPORT_NODE) && urlElements.length < 4) {
         // Transport nodes follow the same rule: only "/transport-node/{id}" removes the local
         // node.
         transportNodeFacadeImpl.deleteTransportNodeInt(urlElements[2]);
      }
   }
}
