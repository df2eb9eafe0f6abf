/*
 * Exposes housekeeping module configuration over REST under /2.0/services/housekeeping. Modules
 * are addressed either by numeric id or, under /management, by name. Before delegating, each write
 * handler checks that the path identifier agrees with the request body or the action parameter,
 * and throws InvalidArgumentException when it does not. Otherwise every call is passed straight to
 * the injected HousekeepingFacade. The controller holds no request state of its own; reads return
 * facade DTOs, while updates and immediate runs return no body.
 */
package com.vmware.vshield.vsm.housekeeping.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.housekeeping.dto.HousekeepingModuleDto;
import com.vmware.vshield.vsm.housekeeping.dto.HousekeepingModulesDto;
import com.vmware.vshield.vsm.housekeeping.service.HousekeepingFacade;
import com.vmware.vshield.vsm.housekeeping.service.ScheduleType;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.text.ParseException;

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
@RequestMapping("/2.0/services/housekeeping/*")
@VsmPublicController
public class HousekeepingController extends BaseRestController {

    private static Logger        logger = Logger.getLogger();

    /**
     * Every handler delegates its real work to this facade, so listing, reading, updating and
     * running modules all go through it.
     */
    @Autowired
    private HousekeepingFacade   housekeepingFacade;

    @RequestMapping(value = "/", method = RequestMethod.GET)
    @ResponseBody
    public HousekeepingModulesDto listConfiguration() {
        logger.debug("List all PurgeService registered modules");
        return housekeepingFacade.listConfiguration();
    }

    @RequestMapping(value = "/{moduleId}", method = RequestMethod.GET)
    @ResponseBody
    public HousekeepingModuleDto get(@PathVariable("moduleId") Long moduleId) {
        logger.debug("Lists the configuration of specified module: {}", moduleId);
        return housekeepingFacade.getConfiguration(moduleId);
    }

    /**
     * Answers with 201 Created and an empty body once the facade call returns without throwing.
     */
    @RequestMapping(value = "/{moduleId}", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    public void invokeNow(@PathVariable("moduleId") long moduleId, @RequestBody HousekeepingModuleDto housekeepingModuleDto,
                          HttpServletRequest request, HttpServletResponse response) {

        logger.debug("Invoke the housekeeping service now:[Received type = {}, id = {}]", housekeepingModuleDto.getScheduleType(),
                housekeepingModuleDto.getObjectId());

        // The body's objectId must equal the path id. For example, POST /5 with objectId 5 passes,
        // but objectId 6 is rejected with HK_ID_MISMATCH before the facade is reached.
        if(!housekeepingModuleDto.getObjectId().equals(moduleId)) {
            logger.warn("Identifier String {} and the module id {} provided do not match in the provided information for updating module configuration.",
                    moduleId, housekeepingModuleDto.getObjectId());
            throw new InvalidArgumentException(ErrorCode.HK_ID_MISMATCH, moduleId, housekeepingModuleDto.getObjectId());
        }

        // Only the NOW schedule type is accepted, compared case-insensitively, so this endpoint
        // can only trigger an immediate run; any other schedule type is rejected with
        // INVALID_SCHEDULE_TYPE.
        if (!housekeepingModuleDto.getScheduleType().equalsIgnoreCase(ScheduleType.NOW.value())) {
            logger.warn("SchedueType is not matching:" + housekeepingModuleDto.getScheduleType());
            throw new InvalidArgumentException(ErrorCode.INVALID_SCHEDULE_TYPE, housekeepingModuleDto.getScheduleType());
        }

        // The whole DTO is handed to the facade, not just the id, so any other fields it carries
        // travel with the request.
        housekeepingFacade.invokeNow(housekeepingModuleDto);
    }

    @RequestMapping(value = "/{moduleId}", method = RequestMethod.PUT)
    @ResponseBody
    public void update(@PathVariable("moduleId") long moduleId, @RequestBody HousekeepingModuleDto housekeepingModuleDto)
            throws InvalidObjectException, ParseException {

        logger.debug("HousekeepingController: Updating Module");
        // The same id agreement rule as the immediate run applies, so a body cannot update a
        // module other than the one named in the URL.
        if(!housekeepingModuleDto.getObjectId().equals(moduleId)) {
            logger.warn("Identifier {} and the module id {} provided do not match in the provided information for updating module configuration.",
                    moduleId, housekeepingModuleDto.getObjectId());
            throw new InvalidArgumentException(ErrorCode.HK_ID_MISMATCH, moduleId, housekeepingModuleDto.getObjectId());
        }
        housekeepingFacade.updateConfiguration(housekeepingModuleDto);

    }



    /**
     * Looks up a module by name rather than id, using the facade's String overload of
     * getConfiguration.
     */
    @RequestMapping(value = "/management/{moduleName}", method = RequestMethod.GET)
    @ResponseBody
    public HousekeepingModuleDto get(@PathVariable("moduleName") String moduleName) {
        logger.info("Lists the configuration of specified module name : {}", moduleName);
        return housekeepingFacade.getConfiguration(moduleName);
    }

    @RequestMapping(value = "/management/{moduleName}", method = RequestMethod.PUT)
    @ResponseBody
    public void update(@PathVariable("moduleName") String moduleName, @RequestBody HousekeepingModuleDto housekeepingModuleDto)
            throws InvalidObjectException, ParseException {

        logger.debug("HousekeepingController: Updating Module");
        // Names are compared without regard to case, so a path of MyModule matches a body
        // moduleName of mymodule. A mismatch reuses the HK_ID_MISMATCH code even though names are
        // compared here.
        if(!moduleName.equalsIgnoreCase(housekeepingModuleDto.getModuleName())) {
            logger.warn("Identifier {} and the module name {} provided do not match in the provided information for updating module configuration.",
                    moduleName, housekeepingModuleDto.getModuleName());
            throw new InvalidArgumentException(ErrorCode.HK_ID_MISMATCH, moduleName, housekeepingModuleDto.getModuleName());
        }
        housekeepingFacade.updateConfiguration(housekeepingModuleDto);

    }

    /**
     * Unlike the id-based POST, this takes no request body; the run is selected by the action
     * query parameter.
     */
    @RequestMapping(value = "/management/{moduleName}", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    public void invokeNow(@PathVariable("moduleName") String moduleName, @RequestParam("action") String action,
                          HttpServletRequest request, HttpServletResponse response) {

        logger.info("Invoke the housekeeping service now:[Received modulename  = {}, action = {}]", moduleName, action);

        // The action must be invokeNow in any letter case; any other value is rejected before the
        // facade is called.
        if(!"invokeNow".equalsIgnoreCase(action)) {
            logger.warn("Invalid action : {} ", action);
            // The error carries the received action, the module name and the single accepted
            // action value.
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT,
                    action, moduleName, "invokeNow");
        }

        // Only the name is passed on, so no schedule type or id check applies on this path.
        housekeepingFacade.invokeNowByName(moduleName);
    }



}
