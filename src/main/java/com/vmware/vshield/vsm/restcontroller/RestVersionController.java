package com.vmware.vshield.vsm.restcontroller;

import com.vmware.vshield.vsm.dto.ControllerVersionsDto;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping(value = "/versions")
/**
 * REST API for retrieving the list of controllers available in the system and their respective versions
 */
public class RestVersionController extends BaseRestController {

    /**
     * Field injection; the registry is the only source of the version list returned below.
     */
    @Autowired
    ControllerRegistry registry;

    /**
     * Retrieves list of supported controllers and their respective versions from controller registry
     */
    @RequestMapping(method = RequestMethod.GET)
    @ResponseBody
    @ResponseStatus(value = HttpStatus.OK)
    public ControllerVersionsDto list() {
        // Copies the registry's versions into a new ArrayList, so the DTO never holds the
        // registry's own collection.
        return new ControllerVersionsDto(new ArrayList<>(registry.listVersions()));
    }

}
