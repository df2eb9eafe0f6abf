package com.vmware.vshield.vsm.messaging.hostevents.controller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.messaging.hostevents.dto.DhcpStarvWhitelistDto;
import com.vmware.vshield.vsm.messaging.hostevents.facade.DhcpStarvWhitelistFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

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
 * Every handler method runs inside RequestBodyValidatorAspect's around advice.
 *
 * @api
 */
@Controller
@RequestMapping(value="/2.0/vdn/hostevents/*")
@VsmPublicController
public class DhcpStarvWhitelistController extends BaseRestController {

    /**
     * Field injection with the default required flag, so the application context fails to start if
     * no DhcpStarvWhitelistFacade bean exists.
     */
    @Autowired
    private DhcpStarvWhitelistFacade whitelistFacade;

    /**
     * Creates or Updates the DHCP Whitelist Entries in the NSX
     * System
     *
     * @param whitelistDto
     * @return DhcpStarvWhitelistDto Object
     */
    @ResponseBody
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value="/dhcp-starv-whitelist", method = RequestMethod.POST)
    public DhcpStarvWhitelistDto setWhitelistEntries(@RequestBody DhcpStarvWhitelistDto whitelistDto) {
        // The reply is whatever the facade returns, not the posted body; reassigning the parameter
        // drops the caller's object.
        whitelistDto = whitelistFacade.setWhitelistEntries(whitelistDto);
        return whitelistDto;
    }

    /**
     * Returns Complete List of all the DHCP Whitelist Entries present in the
     * NSX system
     *
     * @return DhcpStarvWhitelistDto Object
     */
    @ResponseBody
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value="/dhcp-starv-whitelist", method = RequestMethod.GET)
    public DhcpStarvWhitelistDto getWhitelistEntries() {
        return whitelistFacade.getAllWhitelistEntries();
    }

    /**
     * Returns the Specific DHCP Whitelist Entry for the passed id
     *
     * @param id
     * @return DhcpStarvWhitelistDto Object
     */
    @ResponseBody
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value="/dhcp-starv-whitelist/{id}", method = RequestMethod.GET)
    public DhcpStarvWhitelistDto getWhitelistEntryById(@PathVariable("id") String id) {
        // The id is passed on as the raw path string; this method does no parsing or check of its
        // own.
        return whitelistFacade.getWhitelistEntryById(id);
    }

    /**
     * Get DHCP Whitelist By VMID
     *
     * @param vmId
     * @return DhcpStarvWhitelistDto Object
     */
    @ResponseBody
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value="/dhcp-starv-whitelist/vm/{vmId}", method = RequestMethod.GET)
    public DhcpStarvWhitelistDto getWhitelistEntriesByVm(@PathVariable("vmId") String vmId) {
        // Spring prefers this more specific "/vm/{vmId}" pattern over "/{id}", so ".../vm/abc"
        // lands here, while a bare ".../vm" still matches the by-id handlers with id "vm".
        return whitelistFacade.getWhitelistEntriesByVm(vmId);
    }

    /**
     * Delete Whitelist Entry by ID. API to Force the Delete of VM Entries
     *
     * @param id
     * @param force
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value="/dhcp-starv-whitelist/{id}", method = RequestMethod.DELETE)
    public void deleteWhitelistEntriesById(@PathVariable(value="id") String id,
                                           @RequestParam(value="force", required=false, defaultValue="false") boolean force) {
        // An absent force parameter means false; a value Spring cannot convert to boolean fails
        // binding, and this call is never made.
        whitelistFacade.deleteWhitelistEntry(id, force);
    }

    /**
     * Delete Whitelist Entry by VM Id Entry. API to Force Delete
     *
     * @param vmId
     * @param force
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value="/dhcp-starv-whitelist/vm/{vmId}", method = RequestMethod.DELETE)
    public void deleteWhitelistEntryByVm(@PathVariable("vmId") String vmId,
                                         @RequestParam(value="force", required=false, defaultValue="false") boolean force) {
        // With no @ResponseBody and a void return, a successful delete answers 200 with an empty
        // body.
        whitelistFacade.deleteWhitelistEntriesByVm(vmId, force);
    }

}
