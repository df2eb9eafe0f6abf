package com.vmware.vshield.vsm.snmp.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.snmp.dto.SnmpManagerDto;
import com.vmware.vshield.vsm.snmp.dto.SnmpManagersDto;
import com.vmware.vshield.vsm.snmp.dto.SnmpServiceStatusDto;
import com.vmware.vshield.vsm.snmp.dto.TrapConfigDto;
import com.vmware.vshield.vsm.snmp.dto.TrapConfigsDto;
import com.vmware.vshield.vsm.snmp.facade.SnmpManagerConfigFacade;
import com.vmware.vshield.vsm.snmp.facade.SnmpTrapConfigFacade;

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
 * SnmpController is one of the classes which implements the Rest API for SNMP NSX component.
 * It implements all the methods which calls different facade's methods and handle the rest client
 * requests. It implements mainly <br>
 * <br>
 * (1) Set/Get SnmpService Status <br>
 * (2) Create/Update/Get/Delete an SnmpManager<br>
 * (3) Update/Get all TrapConfig/TrapConfig<br>
 */

@Controller
@RequestMapping(value = { "/2.0/services/snmp/*" })
@VsmPublicController
public class SnmpController extends BaseRestController {
    private static Logger logger = Logger.getLogger();

    // base url is required to create location header for a newly created Snmp manager.
    private static String BASE_URL = "/2.0/services/snmp";

    @Autowired
    private SnmpManagerConfigFacade snmpManagerConfigFacade;

    @Autowired
    private SnmpTrapConfigFacade snmpTrapConfigFacade;

    /**
     * 
     * This is used to get SnmpService status. It gets various attributes of SnmpService from
     * facade.
     * 
     * @return snmpServiceStatus SnmpServiceStatusDto
     */

    @RequestMapping(value = "/status", method = RequestMethod.GET)
    public @ResponseBody
    SnmpServiceStatusDto getSnmpServiceStatus() {
        // This controller does no checking of its own; each endpoint logs and delegates to one
        // facade call.
        logger.debug("SnmpController: snmpManagerConfigFacade.getSnmpServiceStatus()");
        return snmpManagerConfigFacade.getSnmpServiceStatus();
    }

    /**
     * 
     * This is used to set Snmp service status
     * 
     * @param snmpServiceStatus
     *            SnmpServiceStatusDto
     */
    @RequestMapping(value = "/status", method = RequestMethod.PUT)
    public @ResponseBody
    SnmpServiceStatusDto setSnmpServiceStatus(@RequestBody SnmpServiceStatusDto snmpServiceStatus) {
        // The reply is the status the facade returns after applying the request, not the request
        // body echoed back.
        logger.debug("SnmpController: snmpManagerConfigFacade.setSnmpServiceStatus()"
                + snmpServiceStatus);
        return snmpManagerConfigFacade.setSnmpServiceStatus(snmpServiceStatus);
    }

    /**
     * 
     * This is used to get list of all Snmp managers
     * 
     * @return all SnmpManagers
     */
    @RequestMapping(value = "/manager", method = RequestMethod.GET)
    public @ResponseBody
    SnmpManagersDto getSnmpManagers() {
        logger.debug("SnmpController: snmpManagerConfigFacade.getSnmpManagers()");
        return snmpManagerConfigFacade.getAllSnmpManagers();
    }

    /**
     * @param id
     *            This is used to get information about a specific Snmp manager
     * @return snmpManager
     */
    @RequestMapping(value = "/manager/{id}", method = RequestMethod.GET)
    public @ResponseBody
    SnmpManagerDto getSnmpManager(@PathVariable("id") int id) {
        // The id is bound as an int, so a non-numeric path segment fails Spring's conversion and
        // this method is never entered.
        logger.debug("SnmpController: snmpManagerConfigFacade.getSnmpManager(): " + id);
        return snmpManagerConfigFacade.getSnmpManager(id);
    }

    /**
     * @param snmpManager
     *            Create a new Snmp manager
     * @return Snmpmanager object
     */
    @RequestMapping(value = "/manager", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.CREATED)
    public @ResponseBody
    SnmpManagerDto createSnmpManager(@RequestBody SnmpManagerDto snmpManager,
            HttpServletRequest request, HttpServletResponse response) {

        // @ResponseStatus makes a successful create answer 201, with the DTO returned by the
        // facade as the body.
        logger.debug("SnmpController: snmpManagerConfigFacade.createSnmpManager() - {}",
                snmpManager);
        return snmpManagerConfigFacade.createSnmpManager(snmpManager);
    }

    /**
     * @param id
     * @param snmpManager
     *            Update an existing Snmp Manager
     * @return Snmpmanager object
     */
    @RequestMapping(value = "/manager/{id}", method = RequestMethod.PUT)
    public @ResponseBody
    SnmpManagerDto updateSnmpManager(@PathVariable("id") String id,
            @RequestBody SnmpManagerDto snmpManager) {
        // The path id is bound as a String, but only the body is handed to the facade. The manager
        // that gets updated is therefore the one the body identifies.
        logger.debug("SnmpController: snmpManagerConfigFacade.updateSnmpManager()" + snmpManager);
        return snmpManagerConfigFacade.updateSnmpManager(snmpManager);
    }

    /**
     * @param id
     *            Delete an existing manager
     */
    @RequestMapping(value = "/manager/{id}", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody
    void deleteSnmpManager(@PathVariable("id") int id) {
        // The method returns nothing, so the reply is a 200 with no body once the facade call
        // returns without throwing.
        logger.info("SnmpController: snmpManagerConfigFacade.updateSnmpManager(): " + id);
        snmpManagerConfigFacade.deleteSnmpManager(id);
    }

    /**
     * @return all TrapConfigs
     */
    @RequestMapping(value = "/trap", method = RequestMethod.GET)
    public @ResponseBody
    TrapConfigsDto getAllTrapsConfig() {
        logger.debug("SnmpController: snmpTrapConfigFacade.getAllTrapsConfig()");
        return snmpTrapConfigFacade.getAllTrapConfigs();
    }

    /**
     * @param id
     *            This is used to get information about a specific Trap config
     * @return The trap config object.
     */
    @RequestMapping(value = "/trap/{id}", method = RequestMethod.GET)
    public @ResponseBody
    TrapConfigDto getTrapConfig(@PathVariable("id") String id) {
        // Trap ids are bound as Strings, unlike manager ids on GET and DELETE, so any path segment
        // is passed to the facade as text.
        logger.debug("SnmpController: snmpTrapConfigFacade.getTrapConfig(): " + id);
        return snmpTrapConfigFacade.getTrapConfig(id);
    }

    /**
     * @param id
     * @param trapConfig
     *            Update an existing trap config
     * @return The updated trap config object
     */
    @RequestMapping(value = "/trap/{id}", method = RequestMethod.PUT)
    public @ResponseBody
    TrapConfigDto updateTrapConfig(@PathVariable("id") String id, @RequestBody TrapConfigDto trapConfig) {
        // As with managers, only the body reaches the facade, so the trap config updated is the
        // one the body identifies, not the path id.
        logger.debug("SnmpController: snmpTrapConfigFacade.updateTrapConfig()" + trapConfig);
        return snmpTrapConfigFacade.updateTrapConfig(trapConfig);
    }

    // Hook from the base controller for building a resource location. It combines the request URI
    // with BASE_URL, so BASE_URL has to stay in step with the class-level mapping path.
    @Override
    protected String getLocationForResource(HttpServletRequest request, String objectId) {
        return prepareLocation(request.getRequestURI().toString(), BASE_URL, objectId);
    }
}
