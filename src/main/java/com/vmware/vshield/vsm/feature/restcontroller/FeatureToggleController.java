package com.vmware.vshield.vsm.feature.restcontroller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.feature.dto.FeatureToggleStatusDto;
import com.vmware.vshield.vsm.feature.facade.FeatureToggleFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * REST access to feature toggles under /2.0/services/feature.
 */
@Controller
@RequestMapping(value = "/2.0/services/feature/*")
@VsmPublicController
public class FeatureToggleController extends BaseRestController {

    private static String          BASE_URL = "/2.0/services/feature";

    @Autowired
    private FeatureToggleFacade    featureToggleFacade;

    /**
     * GET /2.0/services/feature/{featureName}/status returns the name and boolean status. Argument
     * and not-found exceptions from the service pass straight through.
     */
    @org.springframework.web.bind.annotation.RequestMapping(value = "{featureName}/status", method = RequestMethod.GET)
    public @ResponseBody
    FeatureToggleStatusDto getFeatureStatus(@PathVariable("featureName") String featureName) {
        return featureToggleFacade.getFeatureStatus(featureName);
    }

    /**
     * Function to return new URI. It generate an HATEOAS conform uri
     * 
     * @param request
     *            A REST request
     * @param id
     *            The id of the new resource
     * 
     * @return A URI in String format pointing to the newly created resource
     */

    @Override
    protected String getLocationForResource(HttpServletRequest request, String id) {

        // Builds the resource location from the request URI, BASE_URL and id.
        return prepareLocation(request.getRequestURI().toString(), BASE_URL, id);
    }

}
