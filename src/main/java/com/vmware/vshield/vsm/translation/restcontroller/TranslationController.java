/*
 * Serves read-only HTTP GET endpoints that turn a security group into its member virtual machines,
 * IP addresses, MAC addresses or vNICs, and that look up the security groups containing a VM or an
 * IP address. Each handler logs the request and copies the facade result's data into a new
 * collection. It then wraps that collection in a response DTO, which Spring writes as the body
 * with status 200. The controller keeps no state of its own beyond the injected facade and the
 * logger.
 */
package com.vmware.vshield.vsm.translation.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.dto.SecurityGroupsDto;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.translation.dto.IpNodeSetDto;
import com.vmware.vshield.vsm.translation.dto.MacNodeSetDto;
import com.vmware.vshield.vsm.translation.dto.VmNodeSetDto;
import com.vmware.vshield.vsm.translation.dto.VnicNodeSetDto;
import com.vmware.vshield.vsm.translation.facade.TranslationFacade;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@VsmPublicController
@RequestMapping("/2.0/services/*")
public class TranslationController extends BaseRestController {

    /**
     * Every handler delegates to this facade, and it is field-injected, so it stays unset until
     * Spring wires the controller.
     */
    @Autowired
    private TranslationFacade translationFacade;

    private static final Logger logger = Logger.getLogger();


    @RequestMapping(value = "/securitygroup/{securityGroupId}/translation/virtualmachines", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public VmNodeSetDto getVmTranslations(@PathVariable("securityGroupId") String securityGroupId) {
        logger.info("Fetching VmNodes for context - '{}'", securityGroupId);
        // Copying into a HashSet collapses entries that are equal by equals and hashCode, so the
        // response carries each node at most once. A null data collection would make addAll throw
        // NullPointerException.
        Set vmNodes = new HashSet<>();
        vmNodes.addAll(translationFacade.getVmTranslations(securityGroupId, null).getData());
        return new VmNodeSetDto(vmNodes);
    }


    @RequestMapping(value = "/securitygroup/{securityGroupId}/translation/ipaddresses", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public IpNodeSetDto getIpTranslations(@PathVariable("securityGroupId") String securityGroupId) {
        logger.info("Fetching IpNodes for context - '{}'", securityGroupId);
        Set ipNodes = new HashSet<>();
        ipNodes.addAll(translationFacade.getIpTranslations(securityGroupId, null).getData());
        return new IpNodeSetDto(ipNodes);
    }


    @RequestMapping(value = "/securitygroup/{securityGroupId}/translation/macaddresses", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public MacNodeSetDto getMacTranslations(@PathVariable("securityGroupId") String securityGroupId) {
        logger.info("Fetching MacNodes for context - '{}'", securityGroupId);
        Set macNodes = new HashSet<>();
        macNodes.addAll(translationFacade.getMacTranslations(securityGroupId, null).getData());
        return new MacNodeSetDto(macNodes);
    }


    @RequestMapping(value = "/securitygroup/{securityGroupId}/translation/vnics", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public VnicNodeSetDto getVnicTranslations(@PathVariable("securityGroupId") String securityGroupId) {
        logger.info("Fetching VnicNodes for context - '{}'", securityGroupId);
        Set vnicNodes = new HashSet<>();
        vnicNodes.addAll(translationFacade.getVnicTranslations(securityGroupId, null).getData());
        // Logs the size after deduplication, which can be lower than the count the facade
        // returned.
        logger.info("Got '{}' vnic nodes", vnicNodes.size());
        return new VnicNodeSetDto(vnicNodes);
    }

    @RequestMapping(value = "/securitygroup/lookup/virtualmachine/{vmId}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SecurityGroupsDto getSecurityGroupsForVirtualMachine(@PathVariable("vmId") String vmId) {
        logger.info("Fetching SecurityGroups for the entity - '{}'", vmId);
        // A List rather than a Set keeps the groups in the facade's order and does not remove
        // duplicates.
        List sgDtos = new ArrayList<>();
        sgDtos.addAll(translationFacade.lookupSgForVm(vmId, null).getData());
        SecurityGroupsDto sgsDto = new SecurityGroupsDto();
        sgsDto.setSecurityGroups(sgDtos);
        return sgsDto;
    }

    @RequestMapping(value = "/securitygroup/lookup/ipaddress/{ipAddress}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SecurityGroupsDto getSecurityGroupsForIPAddresses(@PathVariable("ipAddress") String ipAddress) {
        logger.info("Fetching SecurityGroups for the ip address - '{}'", ipAddress);
        List sgDtos = new ArrayList<>();
        // Follows the same shape as the VM lookup, and the address string reaches the facade
        // exactly as Spring extracted it from the path.
        sgDtos.addAll(translationFacade.lookupSgForIP(ipAddress, null).getData());
        SecurityGroupsDto sgsDto = new SecurityGroupsDto();
        sgsDto.setSecurityGroups(sgDtos);
        return sgsDto;
    }

    @RequestMapping(value = "/translation/virtualmachine/{vmId}/ipaddresses", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public IpNodeSetDto getIpTranslationForVM(@PathVariable("vmId") String vmId) {
        logger.info("Fetching IpNodes for VM - '{}'", vmId);
        Set ipNodes = new HashSet<>();
        // The VM id goes, as the first argument, to the same facade method that the security-group
        // IP endpoint uses. The result is deduplicated and wrapped in the same way.
        ipNodes.addAll(translationFacade.getIpTranslations(vmId, null).getData());
        return new IpNodeSetDto(ipNodes);
    }

}
