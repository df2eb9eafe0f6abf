/*
 * Serves system events over REST under /2.0/systemevent. GET turns its query parameters into a
 * PagingInfo and an optional column filter, then wraps the facade's result page in a
 * SystemEventPage. POST takes an event body plus an optional comma-separated messageParams query
 * value and passes the event to the facade for publishing, answering 201 with the facade's
 * returned string. Both handlers depend on the SystemEventFacade that the autowired setter stores,
 * so the setter must run before any request arrives.
 */
package com.vmware.vshield.vsm.eventing.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.dto.SystemEventDto;
import com.vmware.vshield.vsm.eventing.dto.SystemEventPage;
import com.vmware.vshield.vsm.eventing.service.SystemEventFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping(value = "/2.0/systemevent")
@VsmPublicController
public class SystemEventController extends BaseRestController {

    /**
     * Set only by the autowired setter; both handlers call through it without a null check.
     */
    private SystemEventFacade systemEventFacade;
    private static Logger logger = Logger.getLogger();

    @Autowired
    public void setSystemEventFacade(SystemEventFacade systemEventFacade) {
        this.systemEventFacade = systemEventFacade;
    }

    /**
     * Return a paged list of all the System Events. Resource URI:
     * /2.0/systemevent. The result set can be customized based on the
     * following query parameters: - startIndex: initial record index,
     * default = 0 - pageSize: number of records to be displayed, default = 256
     * - sortBy: column name to sort by, default = "eventId"
     * - sortOrderAscending: true | false, default = true - filterBy:
     * comma-separated column names to filter on - filterValue: value used for
     * filter
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET)
    public SystemEventPage get(
            @RequestParam(value = "startIndex", required = false, defaultValue = "0") int startIndex,
            @RequestParam(value = "pageSize", required = false, defaultValue = "256") int pageSize,
            @RequestParam(value = "sortOrderAscending", required = false, defaultValue = "true") boolean sortOrderAscending,
            @RequestParam(value = "sortBy", required = false, defaultValue = "eventId") String sortBy,
            @RequestParam(value = "filterBy", required = false, defaultValue = "") String filterBy,
            @RequestParam(value = "filterValue", required = false, defaultValue = "") String filterValue) {

        logger.debug("Get system events. [Start Index = " + startIndex
                + ", Page Size = " + pageSize + ", sortOrderAscending = "
                + sortOrderAscending + ", sortBy = " + sortBy + "]");

        // Stays null unless filterBy has text, so the facade can tell "no filter" apart from an
        // empty column list.
        List<String> filterColumns = null;
        // split keeps empty middle entries and drops trailing ones: "name,,severity" gives three
        // columns including "", while "name," gives just ["name"].
        if (!filterBy.isEmpty()) {
            filterColumns = Arrays.asList(filterBy.split(","));
        } else {
            // A filter value with no columns is discarded, so a request with only filterValue set
            // returns unfiltered results.
            filterValue = null;
        }
        // startIndex and pageSize are copied without range checks, so negative or zero values
        // reach the facade as given.
        PagingInfo pagingInfo = new PagingInfo();
        pagingInfo.setStartIndex(startIndex);
        pagingInfo.setPageSize(pageSize);
        pagingInfo.setSortOrderAscending(sortOrderAscending);
        pagingInfo.setSortBy(sortBy);

        SystemEventPage retVal = new SystemEventPage();

        // Uses the three-argument read overload, so no vsmUuid narrows the query.
        retVal.setDataPage(systemEventFacade.read(pagingInfo, filterColumns,
                filterValue));
        return retVal;
    }

    @ResponseBody
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(method = RequestMethod.POST)
    public String publishSystemEvent(
            @RequestBody SystemEventDto event,
            @RequestParam(value = "messageParams", required = false) String messageParams) {
        // hasText rejects null, empty and whitespace-only input, so in those cases any message
        // params sent in the body are kept.
        if (StringUtils.hasText(messageParams)) {
            // Spring's splitter does not trim, so "a, b" yields ["a", " b"] with the leading space
            // kept.
            String[] args = StringUtils.commaDelimitedListToStringArray(messageParams);
            // Overwrites whatever messageParams the request body carried.
            event.setMessageParams(Arrays.asList(args));
        }
        return systemEventFacade.publishSystemEvent(event);
    }
}
