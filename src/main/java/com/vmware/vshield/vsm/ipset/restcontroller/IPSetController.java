/*
 * Exposes REST endpoints for IP sets under /2.0/services/ipset: listing a scope's sets with an
 * optional extended-attribute filter, creating a set in a scope, and fetching, updating or
 * deleting one by identifier. Each handler logs and then delegates to the injected facade. Only
 * update does its own check, rejecting a body whose object id differs from the path identifier.
 * The facade must be injected through the setter before any request is handled. Create answers
 * with the new identifier and a Location header built from the request URI.
 */
package com.vmware.vshield.vsm.ipset.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ExtendedAttributeUtil;
import com.vmware.vshield.vsm.dto.IPSetDto;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.ipset.service.IPSetFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.List;
import java.util.Map;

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

@Controller
@RequestMapping(value = "/2.0/services/ipset/*")
@VsmPublicController
public class IPSetController extends BaseRestController {

    private static Logger logger = Logger.getLogger();
    /**
     * Used only by getLocationForResource as the base path when building the Location of a created
     * IP set.
     */
    private static String BASE_URL = "/2.0/services/ipset";
    private IPSetFacade ipSetFacade;

    @Autowired
    public void setIPSetFacade(IPSetFacade ipSetFacade) {
        this.ipSetFacade = ipSetFacade;
    }

    @RequestMapping(value = "/scope/{scopeId}", method = RequestMethod.GET)
    @ResponseBody
    public List<IPSetDto> list(@PathVariable("scopeId") String scopeId,
            @RequestParam(value = "extendedAttribute", required = false) String[] filterParams,
            @RequestParam(value = "extendedAttributeFilterOperator", required = false) String queryOperator) {

        // Both stay null when no extendedAttribute parameters are sent, so the facade gets an
        // unfiltered request. A filter operator sent without attributes is then ignored.
        Map filter = null;
        String operator = null;
        if (filterParams != null) {
            filter =
                    ExtendedAttributeUtil
                            .createExtendedAttributeFilterMap(filterParams);
            if (queryOperator != null) {
                operator = ExtendedAttributeUtil.getExtendedAttributeQueryOperator(queryOperator);
            } else {
                // Attributes given without an operator are matched with EQUAL by default.
                operator = QueryOperator.EQUAL.toString();
            }
        }

        logger.debug("IPSetController: List all IPSets for scope " + scopeId);
        return ipSetFacade.list(scopeId, filter, operator);
    }

    @RequestMapping(value = "/{scopeId}", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    public String create(@RequestParam(value = "objectId",
                            required = false, defaultValue = "") final String objectId, @RequestBody IPSetDto ipSet, @PathVariable("scopeId") String scopeId, HttpServletRequest request, HttpServletResponse response) {

        logger.debug("IPSetController: Adding new IPSet on scope {}", scopeId);

        // An absent objectId arrives as an empty string, not null. The facade's result is turned
        // into a string once, so the response body and the Location header carry the same
        // identifier.
        String identifier = ipSetFacade.create(objectId, ipSet, scopeId).toString();
        // Calls the override at the end of this class, so the Location is built from this
        // request's URI.
        response.setHeader("Location", this.getLocationForResource(request, identifier));
        return identifier;
    }

    @RequestMapping(value = "/{identifierString}", method = RequestMethod.GET)
    @ResponseBody
    public IPSetDto get(@PathVariable("identifierString") String identifier) {

        logger.debug("IPSetController: Fetching IPSet");
        return ipSetFacade.get(identifier);
    }

    @RequestMapping(value = "/{identifierString}", method = RequestMethod.PUT)
    @ResponseBody
    public IPSetDto update(@PathVariable("identifierString") String identifierString,
            @RequestBody IPSetDto ipSet) throws InvalidObjectException {

        logger.debug("IPSetController: Updating IPSet");
        // The comparison ignores case, so path "ipset-1" matches body id "IPSET-1". A body without
        // an object id makes equalsIgnoreCase return false, and the update is rejected.
        if (identifierString.equalsIgnoreCase(ipSet.getObjectId())) {
            return ipSetFacade.save(ipSet);
        } else {
            logger.warn("IdentifierString {} and the ip set id {} provided do not match in the provided information for updating IPSet.", identifierString, ipSet.getObjectId());
            // Nothing is saved when the identifiers differ; the caller gets InvalidObjectException
            // instead.
            throw new InvalidObjectException();
        }
    }

    @RequestMapping(value = "/{identifierString}", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public void delete(@RequestParam(value = "force",
                               required = false,
                               defaultValue = "false") final Boolean force, @PathVariable("identifierString") String identifier) {

        logger.debug("IPSetController: Deleting IPSet " + identifier + " , force flag is " + force);
        ipSetFacade.delete(identifier, force);
    }

    /**
     * Overrides the base controller so the Location is derived from the current request URI,
     * BASE_URL and the new object id through the inherited prepareLocation.
     */
    @Override
    protected String getLocationForResource(HttpServletRequest request, String objectId) {
        String currentURI = request.getRequestURI().toString();
        return prepareLocation(currentURI, BASE_URL, objectId);
    }

}
