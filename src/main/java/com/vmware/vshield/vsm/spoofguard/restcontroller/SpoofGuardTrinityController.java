/*
 * Spring MVC controller for SpoofGuard policies and their objects under 4.0/services/spoofguard,
 * where each handler logs and then hands its work to the injected TrinitySpoofGuardFacade. Create,
 * list, approve and publish are each mapped twice: with and without a trailing slash, or under
 * both /policies/{policyId} and /{policyId}. The paired handlers have identical bodies, so a
 * change to one must be copied to its twin. Creation returns the new identifier and also sets a
 * Location header built from the request URI. Object listing turns its list parameter into a
 * SpoofGuardStatus through getSpoofGuardStatus, which rejects unknown names.
 */
package com.vmware.vshield.vsm.spoofguard.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.spoofguard.dto.SpoofGuardObjectsDto;
import com.vmware.vshield.vsm.spoofguard.dto.SpoofGuardPoliciesDto;
import com.vmware.vshield.vsm.spoofguard.dto.SpoofGuardPolicyDto;
import com.vmware.vshield.vsm.spoofguard.facade.TrinitySpoofGuardFacade;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardStatus;

import java.net.URI;
import java.util.Arrays;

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
import org.springframework.web.util.UriTemplate;

/**
 * Trinity SpoofGuard Rest controller
 * 
 * SpoofGuard rest call will have serviceId as 4.0/services/spoofguard/*
 * 
 */
@Controller
@RequestMapping(value = { "/4.0/services/spoofguard/*" })
@VsmPublicController
public class SpoofGuardTrinityController extends BaseRestController {

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private TrinitySpoofGuardFacade spoofguardFacade;

    // Prefix used to cut the request URI back to the service root when building the Location
    // header of a created policy.
    private static String BASE_URL = "/4.0/services/spoofguard";

    @RequestMapping(value = "/policies/", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    public String createPolicy(@RequestBody final SpoofGuardPolicyDto policyDto, final HttpServletRequest request,
            final HttpServletResponse response) {
        String identifier;

        logger.debug("SpoofGuardController: Adding new spoofguard policy");

        identifier = spoofguardFacade.createPolicy(policyDto);

        String requestUrl = request.getRequestURI().toString();
        // lastIndexOf finds the last occurrence of the prefix, and adding its length keeps
        // everything up to its end. For example, "/api/4.0/services/spoofguard/policies/" gives
        // index 4 plus length 24, so the substring is "/api/4.0/services/spoofguard". A context
        // path in front is therefore kept, and "/policies" is dropped from the Location.
        requestUrl = requestUrl.substring(0, requestUrl.lastIndexOf(BASE_URL) + BASE_URL.length());
        // With the example above and identifier "p1", the template expands to
        // "/api/4.0/services/spoofguard/p1". toASCIIString gives the header an ASCII-only form.
        URI uri = new UriTemplate("{requestUrl}/{identifier}").expand(requestUrl, identifier);
        response.setHeader("Location", uri.toASCIIString());
        return identifier;
    }

    // Same logic as createPolicy, mapped without the trailing slash so that both URL forms are
    // accepted.
    @RequestMapping(value = "/policies", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    public String createNewPolicy(@RequestBody final SpoofGuardPolicyDto policyDto, final HttpServletRequest request,
            final HttpServletResponse response) {
        String identifier;

        logger.debug("SpoofGuardController: Adding new spoofguard policy");

        identifier = spoofguardFacade.createPolicy(policyDto);

        String requestUrl = request.getRequestURI().toString();
        requestUrl = requestUrl.substring(0, requestUrl.lastIndexOf(BASE_URL) + BASE_URL.length());
        URI uri = new UriTemplate("{requestUrl}/{identifier}").expand(requestUrl, identifier);
        response.setHeader("Location", uri.toASCIIString());
        return identifier;
    }

    @RequestMapping(value = "/policies/{policyId}", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @ResponseBody
    public void updatePolicy(@RequestBody final SpoofGuardPolicyDto policyDto,
            @PathVariable("policyId") final String policyId) {
        logger.debug("SpoofGuardController: Updating spoofguard policy " + policyId);

        // The path id fills in a body that has no id, and a body whose id differs from the path is
        // rejected before the facade is called. The facade therefore only receives a DTO whose id
        // equals the path id.
        if (policyDto.getPolicyId() == null) {
            policyDto.setPolicyId(policyId);
        } else if (!policyDto.getPolicyId().equals(policyId)) {
            throw new InvalidParameterException(ErrorCode.POLICY_ID_MISMATCH_IN_REST, policyDto.getPolicyId());
        }

        // Nothing is returned, and the client sees 204 No Content.
        spoofguardFacade.updatePolicy(policyDto);
    }

    @RequestMapping(value = "/policies/{policyId}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SpoofGuardPolicyDto getPolicy(@PathVariable("policyId") final String policyId) {
        logger.debug("SpoofGuardController: Get spoofguard policy " + policyId);

        return spoofguardFacade.getPolicy(policyId);
    }

    @RequestMapping(value = "/policies/", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SpoofGuardPoliciesDto getPolicies() {
        logger.debug("SpoofGuardController: List all spoofguard policies");

        return spoofguardFacade.getPolicies();
    }

    // Twin of getPolicies for the URL without a trailing slash.
    @RequestMapping(value = "/policies", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SpoofGuardPoliciesDto getPolicyList() {
        logger.debug("SpoofGuardController: List all spoofguard policies");

        return spoofguardFacade.getPolicies();
    }

    @RequestMapping(value = "/policies/{policyId}", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void deletePolicy(@PathVariable("policyId") final String policyId) {
        logger.debug("SpoofGuardController: Delete spoofguard policy " + policyId);

        // Returns 204 once the facade call completes, and any exception from the facade propagates
        // unchanged.
        spoofguardFacade.delete(policyId);
    }

    // The filter is optional and passed to the facade as is, possibly null. The list state
    // defaults to "ACTIVE".
    @RequestMapping(value = "/{policyId}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SpoofGuardObjectsDto list(@PathVariable("policyId") final String policyId,
            @RequestParam(value = "filter", required = false) final String filter,
            @RequestParam(value = "list", required = false, defaultValue = "ACTIVE") final String state) {
        logger.debug("SpoofGuardController: List all spoofguard objects for policyId " + policyId);

        SpoofGuardObjectsDto sgdtoList = new SpoofGuardObjectsDto();

        // The state string is converted before the facade is called, so a bad state fails with
        // InvalidParameterException before any lookup runs.
        sgdtoList.setSpoofguardList(spoofguardFacade.listByFilter(policyId, getSpoofGuardStatus(state), filter));

        return sgdtoList;
    }

    /**
     * Approve detected IPs
     */
    @RequestMapping(value = "/{policyId}", params = { "action=approve" }, method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public void approve(@RequestBody final SpoofGuardObjectsDto sgdtoList, @PathVariable("policyId") final String policyId) {
        logger.debug("SpoofGuardController: Performing approve operation");
        // A body without a list is a no-op and still answers 200. The path policyId is not used
        // here, so approval works only from the objects in the body.
        if (sgdtoList.getSpoofguardList() != null) {
            spoofguardFacade.approveDetectedIPs(sgdtoList.getSpoofguardList());
        }
    }

    // Twin of approve under the /policies path, with the same body.
    @RequestMapping(value = "/policies/{policyId}", params = { "action=approve" }, method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public void approvePolicy(@RequestBody final SpoofGuardObjectsDto sgdtoList, @PathVariable("policyId") final String policyId) {
        logger.debug("SpoofGuardController: Performing approve operation");
        if (sgdtoList.getSpoofguardList() != null) {
            spoofguardFacade.approveDetectedIPs(sgdtoList.getSpoofguardList());
        }
    }

    /**
     * Publish operation
     */
    @RequestMapping(value = "/{policyId}", params = { "action=publish" }, method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public void publish(@PathVariable("policyId") final String policyId,
            @RequestParam(value = "vnicId", required = false) final String vnicId, final HttpServletRequest request,
            final HttpServletResponse response) {
        logger.debug("SpoofGuardController: Performing publish operation");
        // getContentLength returns -1 when the length is unknown, so only a request that declares
        // a positive length is rejected. The vnicId parameter is optional and may reach the facade
        // as null.
        if (request.getContentLength() > 0) {
            throw new InvalidParameterException(ErrorCode.REQUEST_BODY_MUST_BE_EMPTY);
        }

        spoofguardFacade.publish(policyId, vnicId);
    }


    // Twin of publish under the /policies path, with the same empty-body check.
    @RequestMapping(value = "/policies/{policyId}", params = { "action=publish" }, method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public void publishPolicy(@PathVariable("policyId") final String policyId,
            @RequestParam(value = "vnicId", required = false) final String vnicId, final HttpServletRequest request,
            final HttpServletResponse response) {
        logger.debug("SpoofGuardController: Performing publish operation");
        if (request.getContentLength() > 0) {
            throw new InvalidParameterException(ErrorCode.REQUEST_BODY_MUST_BE_EMPTY);
        }

        spoofguardFacade.publish(policyId, vnicId);
    }

    /**
     * Get SpoofGuard state
     * 
     * @param stateStr
     * @return the matching SpoofGuard status
     */
    private SpoofGuardStatus getSpoofGuardStatus(String stateStr) {
        SpoofGuardStatus spoofGuardState = null;
        try {
            // valueOf is case-sensitive, so "active" fails where "ACTIVE" succeeds. It throws
            // IllegalArgumentException for an unknown name and NullPointerException for null.
            spoofGuardState = SpoofGuardStatus.valueOf(stateStr);
        } catch (Exception e) {
            // Any failure from valueOf is rethrown as INVALID_ARGUMENT, naming the bad value and
            // the parameter "list" and listing every SpoofGuardStatus constant as the allowed
            // choices.
            throw new InvalidParameterException(ErrorCode.INVALID_ARGUMENT, stateStr, "list",
                    Arrays.asList(SpoofGuardStatus.values()));
        }

        return spoofGuardState;
    }
}
