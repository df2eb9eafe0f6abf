/*
 * Exposes REST endpoints that store, read and remove the fabric configuration of one cluster,
 * keyed by the cluster id taken from the URL path. Each handler passes that id, plus the request
 * body for PUT, to the configuration facade and does no other work. The handlers keep no state of
 * their own, so calls need no particular order.
 */
package com.vmware.vshield.vsm.nwfabric.restcontroller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.nwfabric.dto.NetworkFabricClusterConfigDto;
import com.vmware.vshield.vsm.nwfabric.facade.NetworkFabricConfigFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.task.facade.TaskFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller class for Network Fabric Cluster config services
 *
 */

@Controller
@RequestMapping(value="/2.0/nwfabric/clusters/*")
@VsmPublicController
public class NetworkFabricClusterConfigController extends BaseRestController {

    @Autowired
    private TaskFacade taskFacade;

    /**
     * Injected by Spring; every handler here delegates to this facade.
     */
    @Autowired
    private NetworkFabricConfigFacade facade;

    /**
     * API to configure a cluster with fabric attributes
     *
     * @param config
     *      Configuration DTO
     */
    @RequestMapping(value = "/{clusterId}",
            method = RequestMethod.PUT)
    public @ResponseBody
    void configureCluster(@PathVariable(value ="clusterId") final String clusterId,
            @RequestBody final NetworkFabricClusterConfigDto config) {
        // Nothing is returned, so a successful PUT sends no body; exceptions from the facade are
        // not caught here.
        facade.configureCluster(clusterId, config);
    }

    /**
     * API to query a cluster with fabric configuration
     *
     * @return NetworkFabricClusterConfigDto
     *      Configuration DTO
     */
    @RequestMapping(value = "/{clusterId}",
            method = RequestMethod.GET)
    public @ResponseBody
    NetworkFabricClusterConfigDto queryClusterConfig(@PathVariable(value ="clusterId") final String clusterId) {
        // Spring converts the returned DTO into the response body through its message converters.
        return facade.queryClusterConfig(clusterId);
    }

    /**
     * API to delete a cluster with fabric configuration
     *
     */
    @RequestMapping(value = "/{clusterId}",
            method = RequestMethod.DELETE)
    public @ResponseBody
    void deleteClusterConfig(@PathVariable(value ="clusterId") final String clusterId) {
        // GET, PUT and DELETE share one URL, so only the HTTP method routes a request to this
        // handler.
        facade.deleteClusterConfig(clusterId);
    }
}
