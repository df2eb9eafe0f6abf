package com.vmware.vshield.vsm.dashboard.restcontroller;

import com.vmware.nsx.common.dashboard.datasources.UserContext;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.ReportDrillDownObjectInfoDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportDto;
import com.vmware.vshield.vsm.dashboard.dto.ReportMetadataDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.GenericDashboardReportListDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.ReportMetadataListDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetConfigurationDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetConfigurationListDto;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetQueryParametersDto;
import com.vmware.vshield.vsm.dashboard.facade.CustomDashboardFacade;
import com.vmware.vshield.vsm.dashboard.facade.SystemDashboardFacade;
import com.vmware.vshield.vsm.dashboard.util.DashboardUtils;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Controller;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * This controller exposes REST API to access system and custom dashboard
 * functionality.
 */
@Controller
@RequestMapping(value = "/2.0/services/dashboard/*")
public class DashboardRestController extends BaseRestController {

    /**
     * In milliseconds: 5 * 60 * 1000 = 300000.
     */
    private long timeOut = 5 * 60 * 1000; // 5 minutes timeout value
    @Autowired
    SystemDashboardFacade facade;

    @Autowired
    CustomDashboardFacade cFacade;

    @Autowired
    DashboardUtils utils;

    private final Logger logger = Logger.getLogger();

    /**
     * The fixed set of known URL parameters for the listWidgetConfigurations()
     * API.
     */
    private static final String[] listWidgetConfigurationsKnownParameters = new String[] {
        "widget_ids", };

    /**
     * The fixed set of known URL parameters for the getWidgetConfiguration()
     * API.
     */
    private static final String[] getWidgetConfigurationKnownParameters = new String[] {};

    /**
     * The fixed set of known URL parameters for the createWidgetConfiguration()
     * API.
     */
    private static final String[] createWidgetConfigurationKnownParameters = new String[] {};

    /**
     * The fixed set of known URL parameters for the updateWidgetConfiguration()
     * API.
     */
    private static final String[] updateWidgetConfigurationKnownParameters = new String[] {};

    /**
     * The fixed set of known URL parameters for the deleteWidgetConfiguration()
     * API.
     */
    private static final String[] deleteWidgetConfigurationKnownParameters = new String[] {};

    /**
     * The fixed set of known URL parameters for the getReportMetadataList()
     * API.
     */
    private static final String[] getReportMetadataListKnownParameters = new String[] {
        "widget_ids", };

    /**
     * The fixed set of known URL parameters for the getReportList() API.
     */
    private static final String[] getReportListKnownParameters = new String[] {
        "widget_ids", };

    /**
     * The fixed set of known URL parameters for the getReport() API.
     */
    private static final String[] getReportKnownParameters = new String[] {};

    @RequestMapping(value = "/metadata", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public List<ReportMetadataDto> getReportMetadataList(
        HttpServletRequest httpRequest, HttpServletResponse httpResponse) {

        return facade.getReportMetadataList();
    }

    /**
     * category is passed to the facade without any check in this class.
     */
    @RequestMapping(value = "/report/{category}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public List<ReportDto> getReportsData(@PathVariable("category") String category,
        HttpServletRequest httpRequest, HttpServletResponse httpResponse) {

        return facade.getReportsData(category);
    }

    @RequestMapping(value = "/report/{reportid}/page", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public DataPage<ReportDrillDownObjectInfoDto> getGridReportPage(
        @RequestParam(value = "pageSize", required = false, defaultValue = "0") int pagesize,
        @RequestParam(value = "startIndex", required = false, defaultValue = "0") int cursor,
        @RequestParam(value = "sortBy", required = false, defaultValue = "null") String sortBy,
        @RequestParam(value = "sortOrderAscending", required = false, defaultValue = "true") boolean ascendingOrder,
        @PathVariable("reportid") String reportId, HttpServletRequest httpRequest,
        HttpServletResponse httpResponse) {

        // startIndex arrives as cursor. Both paging values come straight from the request with no
        // range check here.
        PagingInfo pagingInfo = new PagingInfo();
        pagingInfo.setStartIndex(cursor);
        // pageSize defaults to 0 on this endpoint but to 1024 on the drill-down endpoints below.
        // The parameter names also differ in case: pageSize/startIndex here, pagesize/startindex
        // there.
        pagingInfo.setPageSize(pagesize);
        // When sortBy is omitted, its default is the four-letter string "null", not a Java null,
        // so the facade always gets a non-null value here.
        pagingInfo.setSortBy(sortBy);
        pagingInfo.setSortOrderAscending(ascendingOrder);

        return facade.getGridReportPage(reportId, pagingInfo);
    }

    @RequestMapping(value = "/detailedreport/{reportid}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public DataPage<ReportDrillDownObjectInfoDto> getReportDrilldownList(
        @RequestParam(value = "pagesize", required = false, defaultValue = "1024") int pagesize,
        @RequestParam(value = "startindex", required = false, defaultValue = "0") int startIndex,
        @RequestParam(value = "seriesdataid", required = false) String seriesDataId,
        @RequestParam(value = "sortBy", required = false) String sortBy,
        @RequestParam(value = "sortOrderAscending", required = false) boolean sortOrderAscending,
        @PathVariable("reportid") String reportId, HttpServletRequest httpRequest,
        HttpServletResponse httpResponse) {

        PagingInfo pagingInfo = new PagingInfo();
        pagingInfo.setPageSize(pagesize);
        pagingInfo.setStartIndex(startIndex);
        pagingInfo.setSortBy(sortBy);
        // sortOrderAscending has no default. Spring binds an absent optional primitive boolean as
        // false, so this endpoint sorts descending unless asked. getGridReportPage defaults the
        // same flag to true.
        pagingInfo.setSortOrderAscending(sortOrderAscending);

        return facade
            .getReportDrilldownList(reportId, seriesDataId, pagingInfo);
    }

    @RequestMapping(value = "/nestedreport/{reportid}/{seriesdataid}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public DataPage<ReportDrillDownObjectInfoDto> getNestedDrilldownList(
        @RequestParam(value = "pagesize", required = false, defaultValue = "1024") int pagesize,
        @RequestParam(value = "startindex", required = false, defaultValue = "0") int startIndex,
        @RequestParam(value = "detailskey", required = false) String detailsKey,
        @PathVariable("reportid") String reportId,
        @PathVariable("seriesdataid") String seriesDataId,
        HttpServletRequest httpRequest,
        HttpServletResponse httpResponse) {

        // This endpoint accepts no sort options, so the sort fields keep PagingInfo's initial
        // values.
        PagingInfo pagingInfo = new PagingInfo();
        pagingInfo.setPageSize(pagesize);
        pagingInfo.setStartIndex(startIndex);

        // Here the series id comes from the path, whereas /detailedreport takes it as an optional
        // query parameter.
        return facade.getNestedReportDrilldownList(reportId, seriesDataId, detailsKey,
            pagingInfo);
    }

    // Custom Dashboard related APIs

    /**
     * This method acts as a handler for the HTTP POST method on the collection
     * URI (/ui-views/dashboard/widgetconfigurations) and serves as a REST API
     * for creating a widget configuration.
     *
     * @param requestBody
     *        The widget configuration specified in the body of the HTTP POST
     *        request.
     * @param httpRequest
     *        The HttpServletRequest object for this HTTP request.
     * @param httpResponse
     *        The HttpServletResponse object for this HTTP request.
     * @return The newly created widget configuration object.
     */
    @RequestMapping(value = "/ui-views/dashboard/widgetconfigurations", method = RequestMethod.POST, produces = "application/json")
    @ResponseStatus(HttpStatus.CREATED)
    @ResponseBody
    public WidgetConfigurationDto createWidgetConfiguration(
        @RequestBody WidgetConfigurationDto requestBody,
        HttpServletRequest httpRequest,
        HttpServletResponse httpResponse) {

        // The authentication check comes first, so an unauthenticated caller gets NO_PERMISSION no
        // matter what body or parameters it sends.
        UserContext userContext = getUserContext(httpRequest);
        logger.info("Operation 'CreateWidgetConfiguration' requested by user {}",
            userContext.getUsername());

        // Validate incoming request body
        requestBody.validate();

        // Assign a newly generated unique object id
        requestBody.setObjectId(UUID.randomUUID().toString());

        // By this point the body has been validated with the client's own objectId, which was then
        // replaced by a fresh random UUID string. Body errors are therefore reported ahead of
        // unknown URL parameters.
        checkUnknownParameters(createWidgetConfigurationKnownParameters,
            httpRequest);

        // Perform the requested operation
        WidgetConfigurationDto result = cFacade.createWidgetConfiguration(
            userContext, requestBody);

        // Sent with status 201 CREATED, not 200.
        return result;
    }

    /**
     * This method acts as a handler for the HTTP GET method on the collection
     * URI (/ui-views/dashboard/widgetconfigurations) and serves as a REST API
     * for listing widget configurations.
     *
     * @param widgetIds
     *        The list of widget configurations to be fetched, as a
     *        comma-separated list of widget configuration identifiers.
     * @param httpRequest
     *        The HttpServletRequest object for this HTTP request.
     * @param httpResponse
     *        The HttpServletResponse object for this HTTP request.
     * @return The list of widget configuration objects.
     */
    @RequestMapping(value = "/ui-views/dashboard/widgetconfigurations", method = RequestMethod.GET, produces = "application/json")
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public WidgetConfigurationListDto listWidgetConfigurations(
        @RequestParam(value = "widget_ids", required = false) String widgetIds,
        HttpServletRequest httpRequest, HttpServletResponse httpResponse) {

        UserContext userContext = getUserContext(httpRequest);
        logger.info("Operation 'ListWidgetConfigurations' requested by user {}",
            userContext.getUsername());

        // Validate incoming query parameters
        WidgetQueryParametersDto requestBody = new WidgetQueryParametersDto();
        // widgetIds is null when widget_ids is absent. It is passed to validate() as is, and any
        // parsing of the comma-separated list happens there or in the facade.
        requestBody.setWidgetIds(widgetIds);
        requestBody.validate();

        // widget_ids is the only name accepted here. Any other query parameter fails the request,
        // but only after the ids have passed validation.
        checkUnknownParameters(listWidgetConfigurationsKnownParameters,
            httpRequest);

        // Perform the requested operation
        WidgetConfigurationListDto result = cFacade.listWidgetConfigurations(
            userContext, requestBody);

        return result;
    }

    /**
     * This method acts as a handler for the HTTP GET method on the item URI
     * (/ui-views/dashboard/widgetconfigurations/{widgetconfiguration-id}) and
     * serves as a REST API for returning a single widget configuration.
     *
     * @param widgetconfigurationId
     *        The identifier for the widget configuration being fetched.
     * @param httpRequest
     *        The HttpServletRequest object for this HTTP request.
     * @param httpResponse
     *        The HttpServletResponse object for this HTTP request.
     * @return The widget configuration object.
     */
    @RequestMapping(value="/ui-views/dashboard/widgetconfigurations/{widgetconfiguration-id}", method=RequestMethod.GET, produces="application/json")
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public WidgetConfigurationDto getWidgetConfiguration(
            @PathVariable("widgetconfiguration-id") String widgetconfigurationId,
            HttpServletRequest httpRequest, HttpServletResponse httpResponse) {

        UserContext userContext = getUserContext(httpRequest);
        logger.info("Operation 'GetWidgetConfiguration' requested by user {}",
            userContext.getUsername());

        // Pattern.matches must match the whole id, and "." excludes line terminators by default.
        // So this rejects an empty id or one that contains a line break, with
        // IllegalArgumentException. The same check is repeated in update, delete and getReport.
        String PathVariableRegex_widgetconfigurationId = "^.+$";
        if (!Pattern.matches(PathVariableRegex_widgetconfigurationId,
            widgetconfigurationId)) {
            throw new IllegalArgumentException(
                    "Invalid value passed for attribute widgetconfiguration-id");
        }

        checkUnknownParameters(getWidgetConfigurationKnownParameters,
            httpRequest);

        // Perform the requested operation
        WidgetConfigurationDto result = cFacade.getWidgetConfiguration(
            userContext, widgetconfigurationId);

        return result;
    }

    /**
     * This method acts as a handler for the HTTP PUT method on the item URI
     * (/ui-views/dashboard/widgetconfigurations/{widgetconfiguration-id}) and
     * serves as a REST API for updating a single widget configuration.
     *
     * @param widgetconfigurationId
     *        The identifier for the widget configuration being updated.
     * @param requestBody
     *        The new widget configuration specified in the body of the HTTP PUT
     *        request.
     * @param httpRequest
     *        The HttpServletRequest object for this HTTP request.
     * @param httpResponse
     *        The HttpServletResponse object for this HTTP request.
     * @return The updated widget configuration object.
     */
    @RequestMapping(value="/ui-views/dashboard/widgetconfigurations/{widgetconfiguration-id}", method=RequestMethod.PUT, produces="application/json")
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public WidgetConfigurationDto updateWidgetConfiguration(
            @PathVariable("widgetconfiguration-id") String widgetconfigurationId,
            @RequestBody WidgetConfigurationDto requestBody,
            HttpServletRequest httpRequest, HttpServletResponse httpResponse) {

        UserContext userContext = getUserContext(httpRequest);
        logger.info("Operation 'UpdateWidgetConfiguration' requested by user {}",
            userContext.getUsername());

        String PathVariableRegex_widgetconfigurationId = "^.+$";
        if (!Pattern.matches(PathVariableRegex_widgetconfigurationId,
            widgetconfigurationId)) {
            throw new IllegalArgumentException(
                    "Invalid value passed for attribute widgetconfiguration-id");
        }

        // Validate incoming request body
        requestBody.validate();

        // Runs after both the id check and body validation, so those errors take precedence over
        // unknown URL parameters.
        checkUnknownParameters(updateWidgetConfigurationKnownParameters,
            httpRequest);

        // Perform the requested operation
        WidgetConfigurationDto result = cFacade.updateWidgetConfiguration(
            userContext, widgetconfigurationId, requestBody);

        return result;
    }

    /**
     * This method acts as a handler for the HTTP DELETE method on the item URI
     * (/ui-views/dashboard/widgetconfigurations/{widgetconfiguration-id}) and
     * serves as a REST API for deleting a single widget configuration.
     *
     * @param widgetconfigurationId
     *        The identifier for the widget configuration being deleted.
     * @param httpRequest
     *        The HttpServletRequest object for this HTTP request.
     * @param httpResponse
     *        The HttpServletResponse object for this HTTP request.
     */
    @RequestMapping(value="/ui-views/dashboard/widgetconfigurations/{widgetconfiguration-id}", method=RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public void deleteWidgetConfiguration(
            @PathVariable("widgetconfiguration-id") String widgetconfigurationId,
            HttpServletRequest httpRequest, HttpServletResponse httpResponse) {

        UserContext userContext = getUserContext(httpRequest);
        logger.info("Operation 'DeleteWidgetConfiguration' requested by user {}",
            userContext.getUsername());

        String PathVariableRegex_widgetconfigurationId = "^.+$";
        if (!Pattern.matches(PathVariableRegex_widgetconfigurationId,
            widgetconfigurationId)) {
            throw new IllegalArgumentException(
                    "Invalid value passed for attribute widgetconfiguration-id");
        }

        // A successful delete answers 200 with an empty body, since the handler returns void.
        checkUnknownParameters(deleteWidgetConfigurationKnownParameters,
            httpRequest);

        // Perform the requested operation
        cFacade.deleteWidgetConfiguration(userContext, widgetconfigurationId);
    }

    // Widget related APIs

    /**
     * This method acts as a handler for the HTTP GET method on the
     * collection URI (/ui-views/dashboard/report-metadatas) and serves as a
     * REST API for listing report metadata.
     *
     * @param widgetIds
     *        The list of widget configurations to be fetched, as a comma-separated
     *        list of widget configuration identifiers.
     * @param httpRequest
     *        The HttpServletRequest object for this HTTP request.
     * @param httpResponse
     *        The HttpServletResponse object for this HTTP request.
     * @return Report Metadata List List of report metadata.
     */
    @RequestMapping(value="/ui-views/dashboard/report-metadatas", method=RequestMethod.GET, produces="application/json")
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public ReportMetadataListDto getReportMetadataList(
            @RequestParam(value="widget_ids", required=false) String widgetIds,
            HttpServletRequest httpRequest,
            HttpServletResponse httpResponse) {

        UserContext userContext = getUserContext(httpRequest);
        logger.info("Operation 'GetReportMetadataList' requested by user {}",
            userContext.getUsername());

        // Validate incoming query parameters
        WidgetQueryParametersDto requestBody = new WidgetQueryParametersDto();
        requestBody.setWidgetIds(widgetIds);
        requestBody.validate();

        // Same rule as listWidgetConfigurations: only widget_ids is accepted, and the check runs
        // after the ids are validated.
        checkUnknownParameters(getReportMetadataListKnownParameters,
            httpRequest);

        // Perform the requested operation
        ReportMetadataListDto result = cFacade.getReportMetadataList(
            userContext, requestBody);

        return result;
    }

    /**
     * This method acts as a handler for the HTTP GET method on the
     * collection URI (/ui-views/dashboard/reports) and serves as a REST
     * API for listing reports.
     *
     * @param widgetIds
     *        The list of widget configuration to be fetched, as a
     *        comma-separated list of widget configuration identifiers.
     * @param httpRequest
     *        The HttpServletRequest object for this HTTP request.
     * @param httpResponse
     *        The HttpServletResponse object for this HTTP request.
     * @return The list of report objects.
     */
    @RequestMapping(value="/ui-views/dashboard/reports", method=RequestMethod.GET, produces="application/json")
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public GenericDashboardReportListDto getReportList(
            @RequestParam(value="widget_ids", required=false) String widgetIds,
            HttpServletRequest httpRequest,
            HttpServletResponse httpResponse) {

        UserContext userContext = getUserContext(httpRequest);
        logger.info("Operation 'getReportList' requested by user {}",
            userContext.getUsername());

        // Validate incoming query parameters
        WidgetQueryParametersDto requestBody = new WidgetQueryParametersDto();
        requestBody.setWidgetIds(widgetIds);
        requestBody.validate();

        // Same rule as listWidgetConfigurations: only widget_ids is accepted, and the check runs
        // after the ids are validated.
        checkUnknownParameters(getReportListKnownParameters,
            httpRequest);

        // Perform the requested operation
        GenericDashboardReportListDto result = cFacade.getReportList(
            userContext, requestBody);

        return result;
    }

    /**
     * This method acts as a handler for the HTTP GET method on the item
     * URI (/ui-views/dashboard/reports/{report-id}) and serves as a REST API
     * for returning report data.
     *
     * @param reportId
     *        The identifier for the report being fetched.
     * @param seriesDataId
     *        Data id of the reports that contain series data
     * @param httpRequest
     *        The HttpServletRequest object for this HTTP request.
     * @param httpResponse
     *        The HttpServletResponse object for this HTTP request.
     * @return The report data object.
     */
    @RequestMapping(value="/ui-views/dashboard/reports/{report-id}", method=RequestMethod.GET, produces="application/json")
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public GenericDashboardReportDto getReport(
            @PathVariable("report-id") String reportId,
            @RequestParam(value="series_data_id", required=false) String seriesDataId,
            HttpServletRequest httpRequest, HttpServletResponse httpResponse) {

        UserContext userContext = getUserContext(httpRequest);
        logger.info("Operation 'getReport' requested by user {}",
            userContext.getUsername());

        // Validate the report id path variable
        String PathVariableRegex_reportId = "^.+$";
        if (!Pattern.matches(PathVariableRegex_reportId, reportId)) {
            throw new IllegalArgumentException(
                "Invalid value passed for attribute report-id");
        }

        checkUnknownParameters(getReportKnownParameters,
            httpRequest);

        // Perform the requested operation
        WidgetQueryParametersDto requestBody = new WidgetQueryParametersDto();
        // seriesDataId is null when series_data_id is absent. Unlike the list endpoints, this
        // WidgetQueryParametersDto is not passed through validate().
        requestBody.setSeriesDataId(seriesDataId);
        GenericDashboardReportDto result = cFacade.getReport(userContext,
                reportId, requestBody);

        return result;
    }

    /**
     * Check if there are any unknown URL parameters and throw an
     * {@link InvalidArgumentException}.
     *
     * @param knownParameters
     *        the set of known URL parameters.
     * @param request
     *        the {@link HttpServletRequest} object for this request.
     * @throws InvalidArgumentException
     */
    private void checkUnknownParameters(String[] knownParameters,
        HttpServletRequest request) throws InvalidArgumentException {

        // Servlet parameter names cover the query string and any form-encoded body, but not a JSON
        // request body, so only those names are checked. With an empty known array, any URL
        // parameter at all fails the request.
        Enumeration parameterNames = request.getParameterNames();
        // A set, so a parameter repeated in the query string is reported only once. The set's
        // iteration order decides the order of names in the error message, so that order is not
        // fixed.
        Set<String> unknownParameters = new HashSet<String>();

        while (parameterNames.hasMoreElements()) {
            String parameter = (String) parameterNames.nextElement();
            // Arrays.binarySearch gives a defined result only on a sorted array, so every
            // known-parameter array must stay in ascending order when names are added. The arrays
            // here hold zero or one name, so they are sorted. A negative result means the name is
            // not in the array.
            if (Arrays.binarySearch(knownParameters, parameter) < 0) {
                unknownParameters.add(parameter);
            }
        }

        // All unknown names are gathered before throwing, so one error lists them all, e.g.
        // "foo,bar" (in either order) for ?foo=1&bar=2.
        if (!unknownParameters.isEmpty()) {
            throw new InvalidArgumentException(
                ErrorCode.INVALID_REQUEST_SYNTAX, StringUtils
                .collectionToCommaDelimitedString(unknownParameters));
        }
    }

    /**
     * @param request
     *        The HttpServletRequest object for this HTTP request.
     * @return The UserContext object for this request.
     * @throws InvalidArgumentException
     */
    private UserContext getUserContext(HttpServletRequest request)
        throws InvalidArgumentException {
        // Check if the user is authenticated. Otherwise deny access
        boolean isAuthenticated = isAuthenticated();
        // Only a null Authentication fails here; any Authentication object that is present passes.
        // NO_PERMISSION is carried on an InvalidArgumentException.
        if (!isAuthenticated) {
            throw new InvalidArgumentException(ErrorCode.NO_PERMISSION);
        }

        UserContext userContext = new UserContext(isAuthenticated);
        // This reads the same thread-bound security context that isAuthenticated() has just found
        // to hold an Authentication, so getAuthentication() is non-null here.
        String userName = SecurityContextHolder.getContext().getAuthentication()
            .getName();
        // getHeader returns null when the request has no X-NSX-Proxy header, and that null is
        // stored on the context as is.
        String proxyIdentityHeader = request.getHeader("X-NSX-Proxy");
        userContext.setUsername(userName);
        userContext.addHeader("X-NSX-Proxy", proxyIdentityHeader);
        // The datasources are read from the manager's own API with the caller's credentials.
        userContext.addHeader("Authorization", request.getHeader("Authorization"));
        // The user name is logged here and again by each handler's operation log line.
        logger.info("userName: {}", userName);

        return userContext;
    }

    /**
     * @return true, if authenticated, false otherwise.
     */
    private boolean isAuthenticated() {
        Authentication a = SecurityContextHolder.getContext()
            .getAuthentication();
        // Without an Authentication in the security context, the caller is treated as not
        // authenticated.
        if (a == null) {
            logger.info("Authentication object null");
            return false;
        }
        return true;
    }

}
