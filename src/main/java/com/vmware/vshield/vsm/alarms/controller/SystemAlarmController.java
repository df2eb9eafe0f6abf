package com.vmware.vshield.vsm.alarms.controller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmDto;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmPageDto;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmsDto;
import com.vmware.vshield.vsm.alarms.facade.SystemAlarmFacade;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.fabric.FabricUtils;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.net.URI;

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

/*
 * class to handle system alarm management
 * 
 */
@Controller
@VsmPublicController
@RequestMapping(value={"/2.0/services/*"})
public class SystemAlarmController extends BaseRestController {
    
    private static final Logger logger = Logger.getLogger();
    /**
     * system alarm facade 
     */
    @Autowired
    private SystemAlarmFacade systemAlarmFacade;
    /**
    * fabric utils
    */
    @Autowired
    private FabricUtils fabricUtils;
    /**
     * resolve the multiple alarms asynchronously, returns the job id
     * @param request
     * @param response
     */
    @RequestMapping(value = "/alarms", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.ACCEPTED)
    @ResponseBody
    public String resolveAlarms(@RequestParam(value = "action", required = true, defaultValue = "resolve") String action,
    		                        @RequestBody SystemAlarmsDto alarms,
    		                        HttpServletRequest request, HttpServletResponse response) {
        
    	// The action parameter becomes "resolve" when the client leaves it out, and the check
    	// ignores case, so "RESOLVE" passes while "clear" throws InvalidArgumentException before
    	// the facade is called, so no job is started.
    	if (!(action.equalsIgnoreCase("resolve"))) {
    		throw new InvalidArgumentException(action);
    	}
		logger.debug(" resolving alarms");
    	// The facade only starts the resolution and hands back its job id, so the response can go
    	// out while the alarms are still being resolved.
    	String jobId = systemAlarmFacade.resolveSystemAlarmsAsynchronously(alarms);
		logger.debug("job id for alarm resolution is {}", jobId);
		// The job URL lets clients poll for the outcome; toASCIIString percent-encodes any
		// non-ASCII characters so the header value stays ASCII.
		URI uri = fabricUtils.getJobUrlFromJobId(jobId);
		response.setHeader("Location", uri.toASCIIString());
		// The body is the bare job id string, sent with the 202 status set by the method
		// annotation.
		return jobId;
    }
    
    /** Returns the alarms on an object and, recursively, on the objects below it.
     * 
     * @param request
     * @param response
     */
    @RequestMapping(value = "/alarms/{objectId}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SystemAlarmsDto getAlarmsResursively(@PathVariable String objectId, HttpServletRequest request, HttpServletResponse response) {
        logger.debug(" gettling list of alarms recursively for objectid {}", objectId);
        // The facade decides what counts as objects below the given one and builds the whole
        // result; the controller adds nothing.
        return systemAlarmFacade.getAlarmsOnObjectRecursively(objectId);
    }

    
    /**
     * Resolves the alarm with the given alarm ID. 
     * 
     * 
     * @param request
     * @param response
     */
    @RequestMapping(value = "/systemalarms/{alarmId}", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public void resolveAlarmByAlarmId(@RequestParam(value = "action", required = true, defaultValue = "resolve") String action,
                                          @PathVariable Long alarmId, 
                                          HttpServletRequest request,
                                          HttpServletResponse response) {
    	
    	// Same action check as the batch endpoint: a missing action means resolve, and any other
    	// value is rejected before any alarm is touched.
    	if (!(action.equalsIgnoreCase("resolve"))) {
    		throw new InvalidArgumentException(action);
    	}
        logger.debug(" reset the alarm by alarmId {}", alarmId);
        
        // Unlike the batch endpoint this runs within the request, and the method returns no value,
        // so success is signalled only by the 200 status.
        systemAlarmFacade.resolveAlarmByAlarmId(alarmId);

    }
   
   /**
    * Returns information about the specified alarm.
    * 
    * @param request
    * @param response
    */

    @RequestMapping(value = "/systemalarms/{alarmId}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SystemAlarmDto getAlarmByAlarmId(@PathVariable Long alarmId,  
                                                       HttpServletRequest request,
                                                       HttpServletResponse response) {
    	
        logger.debug(" get the alarm by alarmId {}", alarmId);

        // alarmId is bound as a Long, so a non-numeric path segment fails Spring's type conversion
        // and this method is never reached.
        return systemAlarmFacade.getAlarmByAlarmId(alarmId);
    }
    
   /**
    *  Returns a page of all alarms, sorted by the sortBy query parameter (default eventId). 
    * 
    */

    @RequestMapping(value = "/systemalarms", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SystemAlarmPageDto getAllAlarms(@RequestParam(value="fetch_eam_alarms", required = false, defaultValue = "false")boolean fetchEamAlarms,
                                                 @RequestParam(value="startIndex", required = false, defaultValue = "0")int startIndex,
                                                 @RequestParam(value="pageSize", required = false, defaultValue = "256")int pageSize,
                                                 @RequestParam(value="sortOrderAscending", required = false, defaultValue = "false")boolean sortOrderAscending,
                                                 @RequestParam(value="sortBy", required = false, defaultValue = "eventId")String sortBy) {
        
        logger.debug(" getting all alarms");
        
        // With no query parameters the page starts at index 0, holds 256 alarms and is sorted by
        // eventId in descending order; values are passed on as received.
        PagingInfo pagingInfo = new PagingInfo();
        pagingInfo.setStartIndex(startIndex);
        pagingInfo.setPageSize(pageSize);
        pagingInfo.setSortOrderAscending(sortOrderAscending);
        pagingInfo.setSortBy(sortBy);
        
        SystemAlarmPageDto retVal = new SystemAlarmPageDto();
        // The fetch_eam_alarms flag goes to the facade apart from the paging settings, and the
        // facade's result is wrapped as the dataPage of a new page DTO.
        retVal.setDataPage(systemAlarmFacade.getAllAlarms(pagingInfo, fetchEamAlarms));
        return retVal;
    }

    

}
