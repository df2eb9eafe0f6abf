package com.vmware.vshield.vsm.telemetry.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.telemetry.dto.TelemetryConfigDto;
import com.vmware.vshield.vsm.telemetry.dto.TelemetryProxyDto;
import com.vmware.vshield.vsm.telemetry.facade.TelemetryConfigFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * This is the rest controller for Telemetry configuration. 
 */
@Controller
@RequestMapping(value = "/1.0/telemetry/*")
@VsmPublicController
public class TelemetryConfigController extends BaseRestController {

    private final static Logger logger;

    static {
        // Resolved once when the class loads and shared by all handlers.
        logger = Logger.getLogger();
    }

    /**
     * Injected by field, so facade stays null if the controller is built outside Spring, and every
     * handler would then throw NullPointerException.
     */
    @Autowired
    private TelemetryConfigFacade facade;

    /**
     * Save telemetry configuration.
     * 
     * @param configDto
     *            TelemetryConfigDto object to save
     * @return TelemetryConfigDto object returned by the facade after saving
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config", method = RequestMethod.PUT)
    @ResponseBody
    public TelemetryConfigDto saveConfiguration(
            @RequestBody TelemetryConfigDto configDto) {
        logger.debug("Received request for saveConfiguration.");

        return facade.save(configDto);
    }

    /**
     * Get the telemetry configuration.
     * 
     * @return TelemetryConfigDto object
     */
    @RequestMapping(value = "/config", method = RequestMethod.GET)
    @ResponseBody
    public TelemetryConfigDto getConfiguration() {
        logger.debug("Received request for getConfiguration.");

        // GET handlers have no @ResponseStatus; a normal return still yields 200, and an exception
        // from the facade goes to Spring's error handling.
        return facade.get();
    }

    /**
     * Save the telemetry proxy setting.
     * 
     * @param proxyDto
     *            TelemetryProxyDto object to save
     * @return TelemetryProxyDto object returned by the facade after saving
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/proxy", method = RequestMethod.PUT)
    @ResponseBody
    public TelemetryProxyDto saveProxy(@RequestBody TelemetryProxyDto proxyDto) {
        logger.debug("Received request for saveProxy.");
        return facade.saveProxy(proxyDto);
    }

    /**
     * Get the telemetry proxy setting.
     * 
     * @return TelemetryProxyDto object
     */
    @RequestMapping(value = "/proxy", method = RequestMethod.GET)
    @ResponseBody
    public TelemetryProxyDto getProxy() {
        logger.debug("Received request for getProxy.");
        return facade.getProxy();
    }
}
