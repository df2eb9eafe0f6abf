package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.task.facade.TaskFacade;
import com.vmware.vshield.vsm.vdn.dto.ClusterMappingDto;
import com.vmware.vshield.vsm.vdn.dto.ClusterMappingListDto;
import com.vmware.vshield.vsm.vdn.dto.ClusterMappingSpecDto;
import com.vmware.vshield.vsm.vdn.dto.VdsContextDto;
import com.vmware.vshield.vsm.vdn.dto.VdsContextListDto;
import com.vmware.vshield.vsm.vdn.facade.VdnMappingFacade;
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
 * Rest controller for VDN functionality.
 */
@Controller
@RequestMapping("/2.0/vdn/*")
@VsmPublicController
public class VdnMappingController extends BaseRestController{

    @Autowired
    VdnMappingFacade vdnFacade;

    /**
     * This is used only to turn a job id into the job URI placed in the Location header of the map
     * and unmap calls.
     */
    @Autowired
    TaskFacade taskFacade;

    private static Logger logger = Logger.getLogger();


    /*
     *
     * The REST controller for retrieving VDS/Switch configuration info(that is registered)
     */

    /**
     * @DocGenerated calls into: getAllSwitchConfigurations
     * Method to return all the switch info for all datacenters of the virtual center
     * This is the response:
     *
     <vdsContextList>
       <vdsContext>
        <vdsId>dvs-34</vdsId>
        <classname>VdsContext</classname>
        <serviceInstanceUuid>c993e29d-bf19-46a2-972f-ffe3a170070a</serviceInstanceUuid>
        <vdsName>Datacenter Portgroup DVSwitch</vdsName>
        <vdsDescription></vdsDescription>
        <vdsNumPorts>1024</vdsNumPorts>
        <vdsNumUplinks>2</vdsNumUplinks>
        <vdnScopeId>vdnscope-1</vdnScopeId>
       </vdsContext>
     </vdsContextList>
     */
    @RequestMapping(value = "/switches", method = RequestMethod.GET)
    @ResponseBody
    public VdsContextListDto getSwitches() {
        return vdnFacade.getAllSwitchConfigurations();
    }

    /**
     * @DocGenerated calls into: getSwitchConfigurationsByDatacenter
     * This method requires a path parameter of a datacenter ID(i.e. Managed Object Reference).
     * This also returns a vdsContextList(see getSwitches())
     *
     * @param datacenterId
     * @return VdsContextListDto
     */
    @RequestMapping(value = "/switches/datacenter/{datacenterId}", method = RequestMethod.GET)
    @ResponseBody
    public VdsContextListDto getSwitchesByDatacenter(@PathVariable("datacenterId") String datacenterId){
        // The datacenter id is passed through as given, with no checks in this controller. Any
        // lookup failure comes from the facade.
        return vdnFacade.getSwitchConfigurationsByDatacenter(datacenterId);
    }

    /**
     * @DocGenerated calls into: getSwitchConfigurationsById
     * This method will return the VDS/Switch config info for the specified ID(managed object)
     * This takes the VdsContext's dvs-id and returns a single VdsContextDto
     *
     * @param switchId
     * @return VdsContextDto
     */
    @RequestMapping(value = "/switches/{switchId}", method = RequestMethod.GET)
    @ResponseBody
    public VdsContextDto getSwitchById(@PathVariable("switchId") String switchId){
        // A single-segment path such as /switches/datacenter lands here, with "datacenter" as the
        // switch id. Only a further segment routes to getSwitchesByDatacenter, because Spring
        // prefers the more specific pattern.
        return vdnFacade.getSwitchConfigurationsById(switchId);
    }

    /*
     *
     *
     * The REST controller for Setting/updating VDS configuration.
     *
     */
    /**
     * @DocGenerated calls into: configureSwitch
     * This method will apply the VDS/Switch config changes to the backend
     *
     * @param vds
     * @return void
     */
    @RequestMapping(value = "/switches", method = RequestMethod.POST)
    @ResponseBody
    public void setSwitchInfo(@RequestBody VdsContextDto vds){
        // This returns void, so the client gets an empty body. Unlike the PUT below, the applied
        // configuration is not echoed back.
        vdnFacade.configureSwitch(vds);
    }

    /**
     * @DocGenerated calls into: reconfigureSwitch
     * Updates an already configured switch with the specified
     * changes.
     *
     * @param vds
     */
    @RequestMapping(value = "/switches", method = RequestMethod.PUT)
    @ResponseBody
    public VdsContextDto updateSwitchInfo(@RequestBody VdsContextDto vds){
        // PUT expects a switch that is already configured and returns the resulting context, so
        // callers can read the stored values after the change.
        return vdnFacade.reconfigureSwitch(vds);
    }

    /**
     * @DocGenerated calls into: unconfigureSwitch
     * This method will delete VDS/Switch config changes from the backend
     * This does not require any query parameters or request body
     *
     * @param switchId
     */
    @RequestMapping(value = "/switches/{switchId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteSwitchInfo(@PathVariable("switchId") String switchId){
        // The switch is identified only by the path id. No request body is read for this delete.
        vdnFacade.unconfigureSwitch(switchId);
    }


    /*
     *
     *
     * The REST controller for Mapping a cluster to a switch
     *
     */
    /**
     * @DocGenerated calls into: mapVdnCluster
     * This method will create a mapping entry. It is an asynchronous operation and a job will
     * be kicked off in order to coordinate the actions necessary as part of mapping a
     * cluster to a switch. Preparing and then Mapping to the cluster.
     * The Request Body contains a ClusterMappingSpecDto:
     *
     *       <clusterMappingSpec>
     *          <numVni>5000</numVni>
     *          <minVni>5001</minVni>
     *          <enableVdr>false</enableVdr>
     *          <switch>
     *              <objectId>dvs-34</objectId>
     *              <vdnScopeId>vdnscope-1</vdnScopeId>
     *          </switch>
     *      </clusterMappingSpec>
     *
     * The numVni/minVni specify the VNI range for this Mapping. These are the VNI values which
     * segments can be created with.
     * enableVdr specifies if Vdr---Distributed Routing is enabled or not for this cluster.
     * switch contains the VDS and VDN Scope Ids.
     *
     * @param clusterId
     * @param mappingSpec
     * @return String
     */
    @RequestMapping(value = "/map/cluster/{clusterId}", method = RequestMethod.POST)
    @ResponseBody
    public String mapClusterSwitch(@PathVariable("clusterId") String clusterId,
                                               @RequestBody ClusterMappingSpecDto mappingSpec,
                                               HttpServletRequest request,
                                               HttpServletResponse response) {
        // The facade starts the mapping as a job and returns only its id. The cluster mapping may
        // not exist yet when this returns, so clients must follow the job rather than read the
        // mapping at once.
        String jobId = vdnFacade.mapVdnCluster(clusterId, mappingSpec);
        // The Location header is set here, before returning, because the job id body is written
        // after the method returns. Once the response is committed, headers can no longer be
        // added. The header points at the job URI so the caller can poll it.
        RestUtils.setLocationHeader(response, taskFacade.getJobUri(jobId));
        // The body is the bare job id, not a ClusterMappingDto. Callers that expect the mapping
        // spec back will not get it.
        return jobId;
    }

    /**
     * @DocGenerated calls into: unmapVdnCluster
     * this method will execute a DELETE request to the API to delete a mapping and kick off
     * a job to coordinate the actions required in order to successfully destroy the mapping.
     * it breaks the mapping relationship to the switch.
     *
     * @param clusterId
     * @param switchId
     * @return String
     */
    @RequestMapping(value = "/map/cluster/{clusterId}/switches/{switchId}", method = RequestMethod.DELETE)
    @ResponseBody
    public String unmapClusterSwitch(@PathVariable("clusterId") String clusterId,
                                      @PathVariable("switchId") String switchId,
                                     HttpServletRequest request,
                                     HttpServletResponse response) {
        // The arguments go in as cluster id first, then switch id. Swapping them would silently
        // target a different pair. Like mapping, this only starts a job and yields its id.
        String jobId = vdnFacade.unmapVdnCluster(clusterId, switchId);
        // This follows the same order as mapClusterSwitch: set the job Location header before the
        // body is written.
        RestUtils.setLocationHeader(response, taskFacade.getJobUri(jobId));
        return jobId;
    }

    /*
     *
     *
     * The REST controller for retrieving cluster/switch mappings(VDNs)
     * These are all GET Requests.
     *
     */


    /**
     * @DocGenerated calls into: getMappingByCluster
     * This method can return the Cluster to Switch Mapping Info for a given Cluster.
     * It takes the cluster id of the mapping and returns a:
     *
     *     <clusterMapping>
     *       <id>clusterId</id>
     *       <classname>ClusterMapping</classname>
     *       <clusterName>Datacenter Users Development Cluster</clusterName>
     *       <switches>
     *           <vdsContext>
     *               <objectId>dvs-26</objectId>
     *           </vdsContext>
     *       </switches>
     *       <vdnScopeId>vdnscope-4</vdnScopeId>
     *       <enableVdr>false</enableVdr>
     *       <numVni>5000</numVni>
     *       <minVni>5001</minVni>
     *     </clusterMapping>
     *
     * @param clusterId
     * @return ClusterMappingDto
     */
    @RequestMapping(value = "/map/cluster/{clusterId}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public ClusterMappingDto getMappingByCluster(@PathVariable("clusterId") String clusterId) {
        // The explicit OK status matches what Spring would send anyway for a normal return.
        return vdnFacade.getMappingByCluster(clusterId);
    }

    /**
     * @DocGenerated calls into: getMappingBySwitch
     * This method can return the List of Cluster to Switch Mappings associated
     * with the given Switch.
     *
     * @param switchId
     * @return ClusterMappingListDto
     */
    @RequestMapping(value = "/map/switches/{switchId}", method = RequestMethod.GET)
    @ResponseBody
    public ClusterMappingListDto getMappingBySwitch(@PathVariable("switchId") String switchId) {
        // This returns every mapping tied to one switch, whereas getMappingByCluster returns a
        // single mapping for one cluster.
        return vdnFacade.getMappingBySwitch(switchId);
    }

    /**
     * @DocGenerated calls into: getAllClusterMappings
     * This method will return the list of cluster mappings. This can be used to
     * get all of the mappings regardless of switch(removing the filtering).
     *
     * @return ClusterMappingListDto
     */
    @RequestMapping(value = "/map/cluster", method = RequestMethod.GET)
    @ResponseBody
    public ClusterMappingListDto getAllClusterMappings() {
        // This is the same list as getMappingBySwitch, but without the switch filter.
        return vdnFacade.getAllClusterMappings();
    }

}
