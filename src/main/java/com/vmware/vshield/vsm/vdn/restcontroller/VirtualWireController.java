/*
 * Serves the REST endpoints under /2.0/vdn/ for virtual wires (logical switches). It lists, looks
 * up, updates and deletes local and universal wires, moves VM vNICs, reconfigures multicast and
 * segment ranges, manages hardware gateway bindings and runs backing operations. Nearly every
 * handler passes its path variables, query parameters and request body straight to
 * VirtualWireFacade. The brief summary endpoints go to VxlanNsxMgrCommandFacade instead. Handlers
 * that share a path and method are told apart by their params conditions (name, host, list_hosts,
 * type=brief), so adding or changing one of those conditions can move requests to a different
 * handler.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.inventory.dto.VnicDto;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.vdn.cli.dto.VdnHostSummariesDto;
import com.vmware.vshield.vsm.vdn.cli.dto.VdnLogicalSwitchSummariesDto;
import com.vmware.vshield.vsm.vdn.cli.facade.VxlanNsxMgrCommandFacade;
import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBindingDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWiresDto;
import com.vmware.vshield.vsm.vdn.dto.ui.ReconfigureVMTaskResultDto;
import com.vmware.vshield.vsm.vdn.facade.VirtualWireFacade;
import com.vmware.vshield.vsm.vdn.utils.RestUtils;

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

@Controller
@RequestMapping(value = "/2.0/vdn/*")
@VsmPublicController
public class VirtualWireController extends BaseRestController {
    private static final Logger logger = Logger.getLogger();

    //REST API name.
    private static final String VirtualWireURLName = "/virtualwires";
    private static final String VirtualWireWithIdURLName = "/virtualwires/{id}";
    /**
     * Only update and delete are mapped on the universal paths; listing universal wires goes
     * through the local collection path with the isUniversal flag instead.
     */
    private static final String UniversalVirtualWireURLName = "/universal/virtualwires";
    private static final String UniversalVirtualWireWithIdURLName = "/universal/virtualwires/{id}";

    /**
     * Get the virturalWire module rest url name.
     *
     * @return the virturalWire module rest url name
     */
    static public String getURLName() {
        // Returns only the local collection path, never the universal one.
        return VirtualWireURLName;
    }

    /**
     * Package-private rather than private, unlike the other facade field.
     */
    @Autowired
    VirtualWireFacade virtualWireFacade;

    @Autowired
    private VxlanNsxMgrCommandFacade vxlanNsxMgrCommandFacade;

    /**
     * The "!name" condition keeps name lookups out of this handler and sends them to
     * getVirtualWireByName. A request with type=brief but no name or host also satisfies
     * getAllLogicalSwitches; Spring prefers that mapping because it declares more param
     * conditions.
     */
    @RequestMapping(value = VirtualWireURLName, method = RequestMethod.GET, params = "!name")
    @ResponseBody
    public VirtualWiresDto getAllWires(@RequestParam(value = "isUniversal", required = false) final Boolean isUniversal,
        @RequestParam(value = "pagesize", defaultValue = "20") final int size,
        @RequestParam(value = "startindex", defaultValue = "0") final int startindex,
        final HttpServletRequest request, final HttpServletResponse response) {
        // The request is passed along with the bound values, which are 20 and 0 when pagesize and
        // startindex are omitted.
        PagingInfo pagingInfo = RestUtils.getPagingInfoFromRequest(request, size, startindex);
        logger.info("getAllWires(isUniversal: {}, size: {}, startindex: {})", isUniversal, pagingInfo.getPageSize(),
            pagingInfo.getStartIndex());

        // isUniversal stays null when the parameter is absent and is handed to the facade
        // unchanged, so the facade decides what null means.
        return virtualWireFacade.getAll(isUniversal, pagingInfo);
    }

    /**
     * This method gets Vitural Wire details.
     *
     * @param virtualWireId
     * @return VirtualWireDto
     */

    @RequestMapping(value = VirtualWireWithIdURLName, method = RequestMethod.GET, params = "!list_hosts")
    public @ResponseBody
    VirtualWireDto getVirtualWire(@PathVariable("id") final String virtualWireId) {
        // Matches only without list_hosts, so it never competes with the host listing mapped on
        // the segment path.
        return virtualWireFacade.get(virtualWireId);
    }

    /**
     * Get VirtualWire by name
     *
     * @param name
     * @return virtualwire list
     */
    @RequestMapping(value = VirtualWireURLName, method = RequestMethod.GET, params = "name")
    public @ResponseBody
    List<VirtualWireDto> getVirtualWireByName(@RequestParam("name") final String name) {
        // The facade's result is returned as a list rather than a single DTO.
        return virtualWireFacade.getByName(name);
    }

    /**
     * Get VirtualWire by segment id
     *
     * @param segmentId
     * @return VirtualWireDto
     */
    @RequestMapping(value = "/virtualwires/segment/{segmentId}",
        method = RequestMethod.GET, params = "!list_hosts")
    public @ResponseBody
    VirtualWireDto getVirtualWireBySegmentId(@PathVariable("segmentId") final int segmentId) {
        // segmentId is bound as an int, so a non-numeric path segment fails Spring's conversion
        // before the facade is called. The "!list_hosts" condition leaves list_hosts requests to
        // getHostsByVNI.
        return virtualWireFacade.getVirtualWireByVdnId(segmentId);
    }

    /**
     * This method re-syncronize Vitural Wire's opaque properties
     */

    @RequestMapping(value = "/virtualwires/{id}/opaqueproperties/resync", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public void resyncOpaqueProperties(@PathVariable("id") final String virtualWireId) {
        // No body or result; success is reported through the fixed 200 status.
        virtualWireFacade.resyncOpaqueProperties(virtualWireId);
    }

    /**
     * Update local virtual wire properties
     */
    @RequestMapping(value = VirtualWireWithIdURLName, method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    public void updateVirtualWire(@PathVariable("id") final String virtualWireId,
        @RequestBody final VirtualWireDto virtualWire) {
        // The id from the path overwrites any objectId in the body, so the update always targets
        // the wire named in the URL.
        virtualWire.setObjectId(virtualWireId);
        virtualWireFacade.update(virtualWire);
    }

    /**
     * Update universal virtual wire properties
     */
    @RequestMapping(value = UniversalVirtualWireWithIdURLName, method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    public void updateUniversalVirtualWire(@PathVariable("id") final String virtualWireId,
        @RequestBody final VirtualWireDto virtualWire) {
        // The same path-over-body rule applies to universal wires, which go to
        // updateUniversalWire.
        virtualWire.setObjectId(virtualWireId);
        virtualWireFacade.updateUniversalWire(virtualWire);
    }

    /**
     * Delete local virtual wire, optionally validating first.
     */
    @RequestMapping(value = VirtualWireWithIdURLName, method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    public void deleteVirtualWire(@PathVariable("id") final String virtualWireId,
                                  @RequestParam(value = "validate", defaultValue = "true") final boolean validate){
        // validate is true unless the caller sends validate=false.
        virtualWireFacade.delete(virtualWireId, validate);
    }

    /**
     * Delete universal virtual wire, optionally validating first.
     */
    @RequestMapping(value = UniversalVirtualWireWithIdURLName, method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    public void deleteUniversalVirtualWire(@PathVariable("id") final String virtualWireId,
                                           @RequestParam(value = "validate", defaultValue = "true") final boolean validate){
        // Uses the same validate default as the local delete but calls the universal facade
        // method.
        virtualWireFacade.deleteUniversalWire(virtualWireId, validate);
    }

    /**
     * This method re-configures vNIC of virtual machine of given VDN id to
     * connect to the logical switch.
     *
     * @param vnicDto
     * @return ReconfigureVMTaskResultDto
     */

    @RequestMapping(value = "/virtualwires/vm/vnic", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public ReconfigureVMTaskResultDto reconfigureVmVnic(@RequestBody final VnicDto vnicDto) {
        // The VDN and target are taken entirely from the body; nothing comes from the path.
        return this.virtualWireFacade.reconfigureVmVnic(vnicDto);
    }

    /**
     * rangeId is bound as an int and passed with the wire id to reconfigure the wire's multicast
     * range.
     */
    @RequestMapping(value = "/virtualwires/{id}/multicastreconfig/{rangeId}", method = RequestMethod.PUT)
    public @ResponseBody
    VirtualWireDto reconfigVirtualWireMulticast(@PathVariable("id") final String virtualWireId,
        @PathVariable("rangeId") final int rangeId) {
        return virtualWireFacade.reconfigMulticast(virtualWireId, rangeId);
    }

    /**
     * Mirrors the multicast handler but calls reconfigSegment.
     */
    @RequestMapping(value = "/virtualwires/{id}/segmentreconfig/{rangeId}", method = RequestMethod.PUT)
    public @ResponseBody
    VirtualWireDto reconfigVirtualWireSegment(@PathVariable("id") final String virtualWireId,
        @PathVariable("rangeId") final int rangeId) {
        return virtualWireFacade.reconfigSegment(virtualWireId, rangeId);
    }

    @RequestMapping(value = "/virtualwires/{id}/hardwaregateways", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public VirtualWireDto attachHardwareGateway(@PathVariable("id") final String virtualWireId,
        @RequestBody final HardwareGatewayBindingDto torBindingSpec) {
        // The facade takes the binding spec first and the wire id second, the reverse of the path
        // order.
        return this.virtualWireFacade.attachHardwareGateway(torBindingSpec, virtualWireId);
    }

    @RequestMapping(value = "/virtualwires/{id}/hardwaregateways", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public List<HardwareGatewayBindingDto> getHardwareGatewayBindings(@PathVariable("id") final String virtualWireId) {
        // Returns the bindings for the given wire as a list.
        return this.virtualWireFacade.getBindings(virtualWireId);
    }

    @RequestMapping(value = "/virtualwires/{id}/hardwaregateways/{bindingId}", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public VirtualWireDto reconfigureHardwareGatewayBinding(@PathVariable("id") final String virtualWireId,
        @PathVariable("bindingId") final String bindingId, @RequestParam("action") final String action) {
        // Matching ignores case, so "Attach" and "ATTACH" both attach. The action parameter is
        // required, so a request without it is rejected by Spring before this check.
        if (action.equalsIgnoreCase("attach")) {
            return this.virtualWireFacade.attachHardwareGatewayBinding(bindingId, virtualWireId);
        } else if (action.equalsIgnoreCase("detach")) {
            // Detach uses the existing binding id, like attach, but calls detachHardwareGateway.
            return this.virtualWireFacade.detachHardwareGateway(bindingId, virtualWireId);
        } else {
            logger.error("Invalid action passed while attaching a Virtual Wire to a hardware gateway - action: [{}].",
                action);
            // Any other value, for example "remove", is logged and rejected. The exception carries
            // the bracketed bad value, the parameter name and the allowed values.
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT, "[" + action + "]", "action",
                "[attach, detach].");
        }

    }

    /**
     * Matches only when type is exactly "brief" and no host parameter is present; requests that
     * include host go to getLogicalSwitchByHost.
     */
    @RequestMapping(value = VirtualWireURLName, method = RequestMethod.GET, params = { "type=brief", "!host" })
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public VdnLogicalSwitchSummariesDto getAllLogicalSwitches(final HttpServletRequest request,
        final HttpServletResponse response) {

        // Passes null instead of a host filter, so switches are not limited to one host.
        return this.vxlanNsxMgrCommandFacade.getAllLogicalSwitches(null);
    }

    /**
     * Requires both type=brief and list_hosts, which is the opposite of the "!list_hosts"
     * condition on getVirtualWireBySegmentId for the same path.
     */
    @RequestMapping(value = "/virtualwires/segment/{segmentId}", method = RequestMethod.GET,
        params = { "type=brief", "list_hosts" })
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public VdnHostSummariesDto getHostsByVNI(final HttpServletRequest request, final HttpServletResponse response,
        @PathVariable("segmentId") final int segmentId,
        @RequestParam(defaultValue = "brief", required = false, value = "type") final String type) {

        // Because the mapping demands type=brief, type always arrives as "brief" here and its
        // default never applies.
        return this.vxlanNsxMgrCommandFacade.getAllHostsByVNI(segmentId, type);
    }

    @RequestMapping(value = VirtualWireURLName, method = RequestMethod.GET, params = { "type=brief", "host" })
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public VdnLogicalSwitchSummariesDto getLogicalSwitchByHost(final HttpServletRequest request,
        final HttpServletResponse response, @RequestParam(required = true, value = "host") final String hostIdOrIp,
        @RequestParam(defaultValue = "brief", required = false, value = "type") final String type) {

        // The host value may be a host id or an IP and is passed unchanged with type, which the
        // mapping also fixes to "brief".
        return this.vxlanNsxMgrCommandFacade.getAllLogicalSwitchesByHost(hostIdOrIp, type);
    }

    /**
     * This method operates on local virtualwire backing on hosts.
     *
     * @param action
     *            ("remediate", "resync")
     * @param virturalWireId
     * @param request
     * @param response
     */
    @RequestMapping(value = "/virtualwires/{id}/backing", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public void performVirtualwireBackingOperations(@RequestParam("action") final String action,
        @PathVariable("id") final String virturalWireId, final HttpServletRequest request,
        final HttpServletResponse response) {
        // The action is logged before validation, so rejected values also show up in the info log.
        logger.info("performVirtualwireBackingOperations: action: {}", action);
        // Case-insensitive like the gateway actions: "RESYNC" resyncs and "Remediate" remediates
        // the wire's backing.
        if (action.equalsIgnoreCase("resync")) {
            virtualWireFacade.resyncVirtualWireBacking(virturalWireId);
        } else if (action.equalsIgnoreCase("remediate")) {
            virtualWireFacade.remediateVirtualWireBacking(virturalWireId);
        } else {
            logger.error("Unknown VirtualwireBackingOperations action [{}].", action);
            // Unknown actions are rejected with the allowed pair listed, in the same form as the
            // hardware gateway handler.
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT, "[" + action + "]", "action",
                "[remediate, resync].");
        }
    }

}
