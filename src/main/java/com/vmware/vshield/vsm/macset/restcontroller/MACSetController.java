package com.vmware.vshield.vsm.macset.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidator;
import com.vmware.vshield.vsm.dto.MACSetDto;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.macset.service.MACSetFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * REST controller for the MACSet.
 *
 */

@Controller
@RequestMapping("/2.0/services/macset/*")
@VsmPublicController
public class MACSetController extends BaseRestController {

   private static Logger logger = Logger.getLogger();

   /**
    * This is the class-level mapping without its trailing wildcard. getLocationForResource passes
    * it to prepareLocation with the request URI to build the Location header.
    */
   private static String BASE_URL = "/2.0/services/macset";

   private MACSetFacade macSetFacade;
   /**
    * Setter injection. Every handler calls through macSetFacade, so it must be set before any
    * request is served.
    */
   @Autowired
   public void setMACSetFacade(MACSetFacade facade) {
      this.macSetFacade = facade;
   }
   
   /**
    * Lists existing MACSets in system
    *
    * @param scopeId scope of the MACSets to be listed
    * @return List of MACSets
    */
   @RequestBodyValidator
   @ResponseBody
   @RequestMapping(value = "/scope/{scopeId}", method = RequestMethod.GET)
   public List<MACSetDto> list(@PathVariable("scopeId") String scopeId) {
      // The scope comes only from the path. The request body is not read.
      logger.debug("MACSetController: List all MACSets for scope " + scopeId);
      return macSetFacade.list(scopeId);
   }

   /**
    * Creates MACSet with user input parameter
    *
    * @param objectId objectId that should be used for the new MACSet
    * @param macSet new MACSet to be added
    * @param scopeId scopeId for adding the MACSet
    * @return Id of the added MACSet
    */
   @RequestBodyValidator
   @ResponseStatus(HttpStatus.CREATED)
   @ResponseBody
   @RequestMapping(value = {"/{scopeId}", "/scope/{scopeId}"}, method = RequestMethod.POST)
   public String create(@RequestParam(value = "objectId", required=false, defaultValue="") String objectId, @RequestBody MACSetDto macSet, @PathVariable("scopeId") String scopeId, HttpServletRequest request, HttpServletResponse response) {
      // Both "/{scopeId}" and "/scope/{scopeId}" reach this method. When the objectId parameter is
      // absent, the facade receives an empty string, not null.
      logger.debug("MACSetController: Adding new MACSet on scope {}", new Object[]{scopeId});
      String identifier = macSetFacade.create(objectId, macSet, scopeId).toString();
      // The Location header and the response body carry the same identifier.
      response.setHeader("Location", getLocationForResource(request, identifier));
      return identifier;
}

   /**
    * Gets MACSet with input id
    *
    * @param identifier Id of the MACSet to be fetched
    * @return MACSet with input id
    */
   @RequestBodyValidator
   @ResponseBody
   @RequestMapping(value = "/{identifierString}", method = RequestMethod.GET)
   public MACSetDto get(@PathVariable("identifierString") String identifier) {
      logger.debug("MACSetController: Fetching MACSet");
      return macSetFacade.get(identifier);
   }

   /**
    * Updates MACSet with input id
    *
    * @param identifierString Id of the MACSet to be updated
    * @param macSet updated MACSet
    * @return Updated MACSet
    */
   @RequestBodyValidator
   @ResponseBody
   @RequestMapping(value = "/{identifierString}", method = RequestMethod.PUT)
   public MACSetDto update(@PathVariable("identifierString") String identifierString,
         @RequestBody MACSetDto macSet) throws InvalidObjectException {
      logger.debug("MACSetController: Updating MACSet");
      
      // The path id must match the body's objectId, ignoring case. A body without an objectId
      // never matches and is rejected as well.
      if(!identifierString.equalsIgnoreCase(macSet.getObjectId())) {
         logger.warn("IdentifierString {} and the mac set id {} provided do not match in the provided information for updating MacSet.", new Object[]{identifierString, macSet.getObjectId()});
         throw new InvalidObjectException();
      }
      // The body's objectId is what gets saved. Case may differ from the path id.
      return macSetFacade.save(macSet);
   }

   /**
    * Deletes MACSet with input id
    *
    * @param force Indicates if active references should be forceable deleted
    * @param identifier of the MACSet to be deleted
    */
   @RequestBodyValidator
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   @RequestMapping(value = "/{identifierString}", method = RequestMethod.DELETE)
   public void delete(@RequestParam(value="force", required=false, defaultValue="false") Boolean force, @PathVariable("identifierString") String identifier) {
      // When the force parameter is omitted, force is false.
      logger.debug( "MACSetController: Deleting MACSet " + identifier + ", force flag is " + force );
      macSetFacade.delete(identifier, force);
   }

   /**
    * Returns location for given MACSet
    * 
    * @param request http servlet request with request information
    * @param objectId identifier of the MACSet
    * @return location for MACSet objectId
    */
   @Override
   protected String getLocationForResource(HttpServletRequest request, String objectId) {
      // This builds the URI of the new resource from the request URI, BASE_URL and the returned
      // identifier.
      return prepareLocation(request.getRequestURI().toString(), BASE_URL, objectId);
   }
}
