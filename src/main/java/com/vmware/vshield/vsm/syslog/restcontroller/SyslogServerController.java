package com.vmware.vshield.vsm.syslog.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.dto.SyslogServerConfigDto;
import com.vmware.vshield.vsm.exceptions.RestApiDeprecated;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.syslog.service.SyslogServerFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Rest Controller to handle Syslog server requests
 */
@Controller
@RequestMapping(value = "/2.0/services/syslog/config")
@VsmPublicController
public class SyslogServerController extends BaseRestController{
	
	private static Logger logger = Logger.getLogger();
	
	/**
	 * Set through the setter below, not the constructor, so it stays null until Spring injects it.
	 */
	private SyslogServerFacade syslogServerFacade;
	
    @Autowired
	public void setSyslogServerService(SyslogServerFacade service) {
		this.syslogServerFacade = service;
	}
	
	/**
	 * Get the Syslog server config. Deprecated; always throws
	 * RestApiDeprecated pointing to the appliance-management API.
	 */
	@RequestMapping(method = RequestMethod.GET)
	@ResponseBody	
	public SyslogServerConfigDto get() {
        // Logged before the throw so calls to this deprecated endpoint still show up in debug
        // logs.
        logger.debug("Get syslog server configuration.");        
		throw new RestApiDeprecated("/api/1.0/appliance-management/system/syslogserver");
	}
		
	/**
	 * Save the Syslog server config. Deprecated; always throws
	 * RestApiDeprecated pointing to the appliance-management API.
	 * 
	 * @param config Configuration to be saved.
	 */
	@RequestMapping(method = RequestMethod.PUT)
	@ResponseBody
	public SyslogServerConfigDto save(@RequestBody SyslogServerConfigDto config) {
        // The request body is still bound, so a body that cannot be read can fail before this
        // throw is reached.
        logger.debug("Save syslog server configuration.");        
		throw new RestApiDeprecated("/api/1.0/appliance-management/system/syslogserver");
	}


	/**
	 * Delete the Syslog server config. Deprecated; always throws
	 * RestApiDeprecated pointing to the appliance-management API.
	 */
	@RequestMapping(method = RequestMethod.DELETE)
	@ResponseBody
	public void delete() {
        // Same replacement path as GET and PUT; keep the three strings in step if the path
        // changes.
        logger.debug("Delete syslog server configuration.");        
		throw new RestApiDeprecated("/api/1.0/appliance-management/system/syslogserver");
	}
}
