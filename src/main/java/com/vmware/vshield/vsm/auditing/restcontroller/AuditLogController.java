/*
 * Serves GET requests on /2.0/auditlog by turning optional query parameters into a PagingInfo,
 * fetching one page from the injected AuditLogFacade, and wrapping it in an AuditLogPage for the
 * response body. Only paging and sorting are passed on, never a filter.
 */
package com.vmware.vshield.vsm.auditing.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.auditing.dto.AuditLogPage;
import com.vmware.vshield.vsm.auditing.service.AuditLogFacade;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = { "/2.0/auditlog" })
@VsmPublicController
public class AuditLogController extends BaseRestController {

    private static Logger     logger = Logger.getLogger();
    
    @Autowired
    private AuditLogFacade auditLogFacade;
    
    AuditLogController() {
    }
    
    // Missing parameters fall back to the defaults, so a bare GET reads entries 0 to 255 sorted
    // ascending by id.
    @RequestMapping(method = RequestMethod.GET)
    @ResponseBody
    public AuditLogPage get(
            @RequestParam(value = "startIndex", required = false, defaultValue = "0") int startIndex,
            @RequestParam(value = "pageSize", required = false, defaultValue = "256") int pageSize,
            @RequestParam(value = "sortOrderAscending", required = false, defaultValue = "true") boolean sortOrderAscending,
            @RequestParam(value = "sortBy", required = false, defaultValue = "id") String sortBy) {
        logger.debug("Get audit logs. [Start Index = {}, Page Size = {}, Sort Order Ascending = {}, Sort By = {}]",
                startIndex, pageSize, sortOrderAscending, sortBy);
        PagingInfo pagingInfo = new PagingInfo();
        pagingInfo.setStartIndex(startIndex);
        pagingInfo.setPageSize(pageSize);
        pagingInfo.setSortOrderAscending(sortOrderAscending);
        // The facade maps this DTO field name to a table column before querying, and maps it back
        // afterwards.
        pagingInfo.setSortBy(sortBy);
        AuditLogPage retVal = new AuditLogPage();
        // With null properties, the facade runs no filter-column checks and queries unfiltered. It
        // still checks paging: a pageSize of 2000 is over its limit of 1024 and raises
        // InvalidArgumentException.
        retVal.setDataPage(auditLogFacade.read(pagingInfo, null, null, null));
        return retVal;
    }
}
