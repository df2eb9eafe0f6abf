/*
 * Exposes two read-only GET endpoints under /2.0/services/licensing/. One returns feature capacity
 * usage and the other returns license status. Each endpoint logs at info level and returns
 * whatever LicenseFacade produces. Spring serialises that result as the response body with status
 * 200.
 */
package com.vmware.vshield.vsm.license.controller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.license.dto.FeatureCapacityUsageListDto;
import com.vmware.vshield.vsm.license.dto.LicenseStatusDto;
import com.vmware.vshield.vsm.license.facade.LicenseFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/*
 * LicensingController provides APIs for retrieving the capacity usage info and
 * license status.
 *
 */
@VsmPublicController
@Controller
@RequestMapping("/2.0/services/licensing/*")
public class LicensingController extends BaseRestController {

    private static Logger logger = Logger.getLogger();

    /**
     * Both endpoints hand all of their work to this facade, so the controller holds no licensing
     * state of its own.
     */
    @Autowired
    private LicenseFacade facade;

    /**
     * This mapping is relative to the class mapping, so the full path is
     * /2.0/services/licensing/capacityusage. A normal return yields HTTP 200 OK.
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/capacityusage", method = RequestMethod.GET)
    @ResponseBody
    public FeatureCapacityUsageListDto getCapacityUsageInfo() {

        logger.info("Finding capacity usage information for different licensing features");
        return facade.getCapacityUsageInfo();

    }

    /**
     * A request to /2.0/services/licensing/status returns the facade's LicenseStatusDto with HTTP
     * 200 OK when no exception is thrown.
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/status", method = RequestMethod.GET)
    @ResponseBody
    public LicenseStatusDto getLicenseStatus() {

        logger.info("Get license status");
        return facade.getLicenseStatus();

    }

}
