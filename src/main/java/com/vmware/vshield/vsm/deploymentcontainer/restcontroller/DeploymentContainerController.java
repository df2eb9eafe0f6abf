/*
 * Serves the REST endpoints for deployment containers: one global container reached through the
 * fixed "globalcontainer" path, and other containers addressed by id. Each handler hands its work
 * to the injected facade and returns what the facade returns, so the results and any failures come
 * from there. Creating the global container also writes a Location header that holds both its
 * generic URI and its id URI. The handlers share no state except the injected beans.
 */
package com.vmware.vshield.vsm.deploymentcontainer.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.deploymentcontainer.dto.DeploymentContainerDto;
import com.vmware.vshield.vsm.deploymentcontainer.facade.DeploymentContainerFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.vdn.utils.RestUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Service Framework APIs implementation
 *
 */

@VsmPublicController
@Controller
@RequestMapping(value = "/4.0/services/deploymentcontainers/*")
public class DeploymentContainerController extends BaseRestController {

    /**
     * Every handler delegates to this facade; the controller adds only request and response
     * handling around it.
     */
    @Autowired DeploymentContainerFacade facade;

    @Autowired DeploymentContainerBasicController basicController;

    private static final Logger LOGGER = Logger.getLogger();

    /**
     * Create a DeploymentContainer for global DeploymentContainer management.
     *
     * @param dto
     */
    @RequestMapping(value = "globalcontainer", method = RequestMethod.POST)
    @ResponseStatus(value = HttpStatus.CREATED)
    @ResponseBody
    public String createGlobalDeploymentContainer(@RequestBody DeploymentContainerDto dto,
            HttpServletRequest request, HttpServletResponse response) {
        // The facade makes the container and returns its id, which becomes both the response body
        // and part of the Location value.
        String id = facade.createGlobalDeploymentContainer(dto);
        // The request URI is the one that ends in "globalcontainer", so the location can be
        // derived from it without rebuilding the base path.
        RestUtils.setLocationHeader(response, createBothURIsForGlobalContainer(request.getRequestURI(), id));
        return id;
    }

    /**
     * Builds the location value holding both the generic "globalcontainer" URI and
     * the id-specific URI, separated by ";".
     */
    private String createBothURIsForGlobalContainer(String requestURI, String id) {
        String genericURI = requestURI;
        // String.replace swaps every occurrence of "globalcontainer" in the URI. For example,
        // "/api/4.0/services/deploymentcontainers/globalcontainer" with id "c-7" becomes
        // "/api/4.0/services/deploymentcontainers/c-7".
        String speficiURI = requestURI.replace("globalcontainer", id);
        // Joins the two URIs with ";", so the example yields ".../globalcontainer;.../c-7" as a
        // single header value.
        final String deploymentContainerResource = new StringBuilder(genericURI).append(";").append(speficiURI)
                .toString();
        return deploymentContainerResource;
    }

    /**
     * Returns the global DeploymentContainer.
     */
    @RequestMapping(value = "globalcontainer", method = RequestMethod.GET)
    @ResponseBody
    public DeploymentContainerDto getGlobalDeploymentContainer() {
        return facade.getGlobalDeploymentContainer();
    }

    /**
     * Global DeploymentContainer edit allows any change to a common DeploymentContainer
     *
     * @param dto
     */
    @RequestMapping(value = "globalcontainer", method = RequestMethod.PUT)
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public DeploymentContainerDto updateGlobalDeploymentContainer(@RequestBody DeploymentContainerDto dto) {
        return facade.updateGlobalDeploymentContainer(dto);
    }

    /**
     * Deletes the global DeploymentContainer.
     */
    @RequestMapping(value = "globalcontainer", method = RequestMethod.DELETE)
    @ResponseStatus(value = HttpStatus.NO_CONTENT)
    @ResponseBody
    public void deleteGlobalDeploymentContainer() {
        // The method returns nothing and is marked NO_CONTENT, so a successful delete answers 204
        // with an empty body.
        facade.deleteGlobalDeploymentContainer();
        return;
    }

    /**
     * DeploymentContainer information
     *
     * @param id
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @ResponseBody
    public DeploymentContainerDto getDeploymentContainer(@PathVariable("id") String id) {
        // The id is passed through as given; any check that it exists happens inside the facade.
        return facade.get(id);
    }

    /**
     * Updates the DeploymentContainer with the given id.
     *
     * @param id
     * @param dto
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.PUT)
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public DeploymentContainerDto updateDeploymentContainer(@PathVariable("id") String id,
            @RequestBody DeploymentContainerDto dto) {
        // The path id overwrites any id carried in the body, so the URL alone decides which
        // container the facade updates.
        dto.setId(id);
        return facade.update(dto);
    }

    /**
     * Delete a DeploymentContainer.
     *
     * @param id
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    @ResponseStatus(value = HttpStatus.NO_CONTENT)
    @ResponseBody
    public void deleteDeploymentContainer(@PathVariable("id") String id) {
        // As with the global delete, success yields 204 with no body, and no location or entity is
        // returned.
        facade.delete(id);
        return;

    }


}
