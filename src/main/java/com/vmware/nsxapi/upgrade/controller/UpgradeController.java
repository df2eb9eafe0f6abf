/*
 * Exposes the upgrade workflow as Spring MVC REST handlers: uploading a bundle, starting, pausing,
 * continuing and resetting the plan, managing upgrade unit groups and units, and reading status,
 * summaries, history and node listings. Most handlers run the same sequence. They check path ids
 * against a whole-value pattern, copy bound query values into a request DTO, check query names
 * against a sorted static list, and put the request headers and a fresh random request id in
 * NsxRequestContext. Then they either hand the facade call to makeAsyncCall or call UpgradeFacade
 * directly, and clear both context values in a finally block. The inherited isCallAsynchronous
 * picks the branch, and makeAsyncCall needs the headers already in the context. The static
 * *_aroundBody methods at the end forward their arguments to the handler of the same name.
 */
package com.vmware.nsxapi.upgrade.controller;

import com.vmware.nsx.management.common.NsxBaseRestController;
import com.vmware.nsx.management.common.api.AsyncInvocation;
import com.vmware.nsx.management.common.api.NsxRequestContext;
import com.vmware.nsx.management.common.api.facade.AsyncInvocationFacade;
import com.vmware.nsxapi.types.dto.TaskPropertiesDto;
import com.vmware.nsxapi.upgrade.dto.BulkUpdateUpgradeUnitGroupsRequestDto;
import com.vmware.nsxapi.upgrade.dto.ComponentTypeListRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.GroupStatusListRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.NodeInfoListRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.ReorderRequestDto;
import com.vmware.nsxapi.upgrade.dto.StatusSummaryRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.SummaryRequestDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeBundleDto;
import com.vmware.nsxapi.upgrade.dto.UpgradePlanGlobalSettingsDto;
import com.vmware.nsxapi.upgrade.dto.UpgradePlanResetRequestDto;
import com.vmware.nsxapi.upgrade.dto.UpgradePlanSettingsDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitAggregateInfoListRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupListRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitListDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitListRequestParametersDto;
import com.vmware.nsxapi.upgrade.facade.UpgradeFacade;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;

import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping(value = {"/2.0/*"})
@VsmPublicController()
public class UpgradeController extends NsxBaseRestController {
    // Selected by bean name. makeAsyncCall hands this same reference to AsyncInvocation, so the
    // direct path and the queued path reach the same implementation.
    @Autowired
    @Qualifier("upgradeFacadeImpl")
    private UpgradeFacade facadeRef;

    // Runs the invocations built by makeAsyncCall and returns the task description that queued
    // callers get as the response body.
    @Autowired
    private AsyncInvocationFacade asyncInvocationFacade;

    // Each *KnownParameters array lists the query parameter names its handler accepts, and is
    // given to checkUnknownParameters before any facade work. Names must match the @RequestParam
    // values exactly, underscores included.
    private static final String[] uploadUpgradeBundleKnownParameters =
            new String[]{"file", "action"};

    static {
        // Sorts in place during class initialization, before any handler can read the array, so
        // the literal may list names in any order. No shown code writes to these arrays
        // afterwards.
        Arrays.sort(uploadUpgradeBundleKnownParameters);
    }

    // "action" is listed because the mappings select on params such as "action=upgrade_uc". Every
    // request that reaches these handlers therefore carries it on the query string, and it has to
    // count as known.
    private static final String[] triggerUcUpgradeKnownParameters =
            new String[]{"action"};

    static {
        // With a single name the sort changes nothing. It matters only once more names are added
        // to the literal.
        Arrays.sort(triggerUcUpgradeKnownParameters);
    }

    // Lists the required component_type query parameter beside action. After the sort below, the
    // array reads {"action", "component_type"}.
    private static final String[] resetUpgradePlanKnownParameters =
            new String[]{"component_type", "action"};

    static {
        // "action" sorts ahead of "component_type" because 'a' comes before 'c'.
        Arrays.sort(resetUpgradePlanKnownParameters);
    }

    // Empty because the handler binds no query parameters.
    private static final String[] getUpgradePlanSettingsKnownParameters =
            new String[]{
    };

    static {
        // Sorting a zero-length array returns at once and leaves it empty.
        Arrays.sort(getUpgradePlanSettingsKnownParameters);
    }

    // Also empty. component_type arrives in the path and the settings in the body, so the PUT
    // binds no query name at all.
    private static final String[] updateUpgradePlanSettingsKnownParameters =
            new String[]{
    };

    static {
        Arrays.sort(updateUpgradePlanSettingsKnownParameters);
    }

    // Holds only "action", which the action=start condition on the mapping always puts on the
    // query string.
    private static final String[] startUpgradeKnownParameters =
            new String[]{"action"};

    static {
        Arrays.sort(startUpgradeKnownParameters);
    }

    // Same single name as startUpgrade; pauseUpgrade is selected by action=pause.
    private static final String[] pauseUpgradeKnownParameters =
            new String[]{"action"};

    static {
        Arrays.sort(pauseUpgradeKnownParameters);
    }

    // Same single name again; continueUpgrade is selected by action=continue.
    private static final String[] continueUpgradeKnownParameters =
            new String[]{"action"};

    static {
        Arrays.sort(continueUpgradeKnownParameters);
    }

    // Empty because the new group comes in the request body and the POST mapping carries no params
    // condition.
    private static final String[] createUpgradeUnitGroupKnownParameters =
            new String[]{
    };

    static {
        Arrays.sort(createUpgradeUnitGroupKnownParameters);
    }

    // Matches the one @RequestParam of getUpgradeUnitGroup. The group id is a path variable, not a
    // query name.
    private static final String[] getUpgradeUnitGroupKnownParameters =
            new String[]{"summary"};

    static {
        Arrays.sort(getUpgradeUnitGroupKnownParameters);
    }

    // Empty: the PUT takes the group id from the path and the group itself from the body.
    private static final String[] updateUpgradeUnitGroupKnownParameters =
            new String[]{
    };

    static {
        Arrays.sort(updateUpgradeUnitGroupKnownParameters);
    }

    // Empty: the DELETE binds only the group-id path variable.
    private static final String[] deleteUpgradeUnitGroupKnownParameters =
            new String[]{
    };

    static {
        Arrays.sort(deleteUpgradeUnitGroupKnownParameters);
    }

    // "action" is present on every request that reaches reorderUpgradeUnitGroup, whose mapping
    // requires action=reorder.
    private static final String[] reorderUpgradeUnitGroupKnownParameters =
            new String[]{"action"};

    static {
        Arrays.sort(reorderUpgradeUnitGroupKnownParameters);
    }

    // Needed for the action=add_upgrade_units condition of addUpgradeUnitsToGroup.
    private static final String[] addUpgradeUnitsToGroupKnownParameters =
            new String[]{"action"};

    static {
        Arrays.sort(addUpgradeUnitsToGroupKnownParameters);
    }

    // Used by reorderUpgradeUnit, which also needs action=reorder but on the longer unit path.
    private static final String[] reorderUpgradeUnitKnownParameters =
            new String[]{"action"};

    static {
        Arrays.sort(reorderUpgradeUnitKnownParameters);
    }

    // Holds the same names as getUpgradeUnitGroupAggregateInfoKnownParameters, and both handlers
    // fill UpgradeUnitGroupListRequestParametersDto. A field added to one should be added to both
    // lists.
    private static final String[] getUpgradeUnitGroupsKnownParameters =
            new String[]{
            "summary", "cursor", "component_type",
            "sort_ascending", "included_fields", "sort_by",
            "sync", "page_size"
    };

    static {
        // After sorting, the order is component_type, cursor, included_fields, page_size,
        // sort_ascending, sort_by, summary, sync.
        Arrays.sort(getUpgradeUnitGroupsKnownParameters);
    }

    // Empty: the bulk update path takes everything from the body and has no action condition.
    private static final String[] bulkUpdateUpgradeUnitGroupsKnownParameters =
            new String[]{
    };

    static {
        Arrays.sort(bulkUpdateUpgradeUnitGroupsKnownParameters);
    }

    // Needed because upgradeSelectedUnits is chosen by action=upgrade_selected_units on
    // "/upgrade/plan".
    private static final String[] upgradeSelectedUnitsKnownParameters =
            new String[]{"action"};

    static {
        Arrays.sort(upgradeSelectedUnitsKnownParameters);
    }

    // Also passed by getUnallocatedUpgradeUnits, which binds none of these names. There they pass
    // the check but are never read.
    private static final String[] getUpgradeUnitsKnownParameters =
            new String[]{
            "cursor", "component_type", "metadata",
            "sort_ascending", "group_id", "included_fields",
            "current_version", "has_warnings", "sort_by",
            "upgrade_unit_type", "page_size"
    };

    static {
        // Eleven names, one for each @RequestParam of getUpgradeUnits. After sorting,
        // component_type comes first, followed by current_version and cursor, and
        // upgrade_unit_type comes last.
        Arrays.sort(getUpgradeUnitsKnownParameters);
    }

    // Ten names, one per @RequestParam of getUpgradeUnitAggregateInfo. has_errors and
    // selection_status appear here but not in the getUpgradeUnits list, while current_version,
    // has_warnings and upgrade_unit_type appear only there.
    private static final String[] getUpgradeUnitAggregateInfoKnownParameters =
            new String[]{
            "has_errors", "cursor", "component_type",
            "metadata", "sort_ascending", "group_id",
            "included_fields", "sort_by", "selection_status",
            "page_size"
    };

    static {
        // Sorted result: component_type, cursor, group_id, has_errors, included_fields, metadata,
        // page_size, selection_status, sort_ascending, sort_by.
        Arrays.sort(getUpgradeUnitAggregateInfoKnownParameters);
    }

    // Empty: the unit id is a path variable and the handler binds no query value.
    private static final String[] getUpgradeUnitKnownParameters =
            new String[]{
    };

    static {
        Arrays.sort(getUpgradeUnitKnownParameters);
    }

    // Empty: the stats handler binds nothing.
    private static final String[] getUpgradeUnitsStatsKnownParameters =
            new String[]{
    };

    static {
        Arrays.sort(getUpgradeUnitsStatsKnownParameters);
    }

    // Empty: the summary handler binds nothing.
    private static final String[] getUpgradeSummaryKnownParameters =
            new String[]{
    };

    static {
        Arrays.sort(getUpgradeSummaryKnownParameters);
    }

    // Seven names matching getUpgradeStatusSummary's bound parameters, including selection_status
    // with its "ALL" default.
    private static final String[] getUpgradeStatusSummaryKnownParameters =
            new String[]{
            "cursor", "component_type", "sort_ascending",
            "included_fields", "sort_by", "selection_status",
            "page_size"
    };

    static {
        Arrays.sort(getUpgradeStatusSummaryKnownParameters);
    }

    // Six names, covering the paging, sorting and component filter bound by
    // getUpgradeUnitGroupsStatus.
    private static final String[] getUpgradeUnitGroupsStatusKnownParameters =
            new String[]{
            "cursor", "component_type", "sort_ascending",
            "included_fields", "sort_by", "page_size"
    };

    static {
        Arrays.sort(getUpgradeUnitGroupsStatusKnownParameters);
    }

    // Six names. Compared with the groups-status list, has_errors takes the place of
    // component_type, because the group comes from the path.
    private static final String[] getUpgradeUnitGroupStatusKnownParameters =
            new String[]{
            "has_errors", "cursor", "sort_ascending",
            "included_fields", "sort_by", "page_size"
    };

    static {
        Arrays.sort(getUpgradeUnitGroupStatusKnownParameters);
    }

    private static final String[] getUpgradeUnitGroupAggregateInfoKnownParameters =
            new String[]{
            "summary", "cursor", "component_type",
            "sort_ascending", "included_fields", "sort_by",
            "sync", "page_size"
    };

    static {
        Arrays.sort(getUpgradeUnitGroupAggregateInfoKnownParameters);
    }

    // Empty: getUpgradeHistory binds nothing.
    private static final String[] getUpgradeHistoryKnownParameters =
            new String[]{
    };

    static {
        Arrays.sort(getUpgradeHistoryKnownParameters);
    }

    // Empty: getNodesSummary binds nothing.
    private static final String[] getNodesSummaryKnownParameters =
            new String[]{
    };

    static {
        Arrays.sort(getNodesSummaryKnownParameters);
    }

    // Seven names. component_version is a filter found only in this list.
    private static final String[] getNodesKnownParameters =
            new String[]{
            "cursor", "component_type", "sort_ascending",
            "included_fields", "sort_by", "component_version",
            "page_size"
    };

    static {
        // Sorted result: component_type, component_version, cursor, included_fields, page_size,
        // sort_ascending, sort_by; "type" precedes "version" because 't' comes before 'v'.
        Arrays.sort(getNodesKnownParameters);
    }

    // The "file" part is required, so Spring rejects a request without it before this method runs.
    @RequestMapping(value = {"/upgrade/bundle"}, params = {"action=upload"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object uploadUpgradeBundle(@RequestParam(value =
                "file", required = true)
    final MultipartFile file,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        // Built before checkUnknownParameters runs, so a rejected request still allocates it. Only
        // the file field is set.
        final UpgradeBundleDto requestParams = new UpgradeBundleDto();

            // The MultipartFile travels inside this DTO on both branches, so the facade never
            // receives the bare file.
            requestParams.setFile(file
            );
        // Runs before the try block. A rejected request never sets NsxRequestContext, so the
        // finally block has nothing to undo for it.
        checkUnknownParameters(uploadUpgradeBundleKnownParameters, httpRequest);
        try {
            // Must come before makeAsyncCall, which copies the headers out of NsxRequestContext
            // into the AsyncInvocation. Moving it later would queue the task without this
            // request's headers.
            NsxRequestContext.setHeaders(httpRequest);

            // A new random id for every request, so two identical requests never share an id.
            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            // Assigned only on the async branch. The direct branch returns without reading it.
            TaskPropertiesDto asyncResponse = null;
            // The inherited isCallAsynchronous decides from the request alone. Both branches
            // receive the same arguments.
            if (isCallAsynchronous(httpRequest)) {
                // The DTO is the single queued argument, matching the one-argument direct call, so
                // the facade method sees the same argument shape either way.
                asyncResponse = makeAsyncCall("uploadUpgradeBundle",

                        requestParams
                );
                // The client gets the task description instead of the facade result. The facade
                // method runs later from the queued invocation.
                return asyncResponse;
            } else {

                // On the direct path, an exception from the facade reaches the caller after the
                // finally block has cleared the context.
                facadeRef.uploadUpgradeBundle(requestParams
                );

                // null with @ResponseBody and status OK gives a 200 response with an empty body.
                return null;
            }
        } finally {
            // Both clears run whether the branch returned or threw, so values set for this request
            // do not stay in the context after it.
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Bound to POST "/upgrade" with action=upgrade_uc. There is no body and no bound parameter, so
    // both branches call the facade with zero arguments.
    @RequestMapping(value = {"/upgrade"}, params = {"action=upgrade_uc"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object triggerUcUpgrade(final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        // Runs before the try block, as in every handler that performs this check, so a rejection
        // leaves NsxRequestContext untouched.
        checkUnknownParameters(triggerUcUpgradeKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // With no extra arguments the varargs array is empty, which fits the no-argument
                // facade method called on the direct branch.
                asyncResponse = makeAsyncCall("triggerUcUpgrade"
                );
                return asyncResponse;
            } else {

                facadeRef.triggerUcUpgrade(
                );

                // Any facade result is not used; the direct caller gets 200 with an empty body.
                return null;
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // One of five POST handlers on "/upgrade/plan": reset, start, pause, continue and
    // upgrade_selected_units. Spring picks one by the action value, and a request whose action
    // matches none of them reaches none of them.
    @RequestMapping(value = {"/upgrade/plan"}, params = {"action=reset"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object resetUpgradePlan(@RequestParam(value =
                "component_type", required = true)
    final String componentType,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        // component_type is required, so Spring refuses the request before this line when the
        // parameter is absent. No pattern check runs on it in this handler.
        final UpgradePlanResetRequestDto requestParams = new UpgradePlanResetRequestDto();

            requestParams.setComponentType(componentType
            );
        // Called after the DTO is filled, so the copy of component_type happens even for a request
        // this check then rejects.
        checkUnknownParameters(resetUpgradePlanKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // The reset DTO, not the bare component_type string, is queued. The direct call
                // below passes the same DTO.
                asyncResponse = makeAsyncCall("resetUpgradePlan",

                        requestParams
                );
                return asyncResponse;
            } else {

                // Any facade result is dropped, so a direct reset answers with an empty 200.
                facadeRef.resetUpgradePlan(requestParams
                );

                return null;
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // GET and PUT share this path and are told apart by HTTP method only.
    @RequestMapping(value = {"/upgrade/plan/{component_type}/settings"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradePlanSettings(@PathVariable(value = "component_type")
    final String componentType,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {
        // Pattern.matches needs the whole value to match, and "." does not match line terminators.
        // It therefore rejects an empty value and any value containing a line break: "EDGE"
        // passes, while "" and "a\nb" fail. The exception is thrown before the context is set, so
        // there is nothing to clear.
        if (!Pattern.matches("^.+$", componentType)) {
            throw new IllegalArgumentException("Invalid value passed for attribute component_type");
        }

        // Runs after the pattern check, so an invalid component_type is reported before an
        // unexpected query name would be.
        checkUnknownParameters(getUpgradePlanSettingsKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // The bare componentType string is the only queued argument here, unlike
                // resetUpgradePlan, which wraps the same kind of value in a DTO.
                asyncResponse = makeAsyncCall("getUpgradePlanSettings",
                        componentType
                );
                return asyncResponse;
            } else {

                // Returned unchanged, so on the direct path the facade result becomes the XML
                // body.
                return facadeRef.getUpgradePlanSettings(
                        componentType
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // The body is bound by Spring before this method runs and is passed, after the component type,
    // to whichever branch runs.
    @RequestMapping(value = {"/upgrade/plan/{component_type}/settings"}, produces = {"application/xml"}, method = {RequestMethod.PUT})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object updateUpgradePlanSettings(@PathVariable(value = "component_type")
    final String componentType,
            @RequestBody
            final UpgradePlanSettingsDto requestBody,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {
        // Same test as getUpgradePlanSettings, so the GET and PUT on this path accept exactly the
        // same component_type values.
        if (!Pattern.matches("^.+$", componentType)) {
            throw new IllegalArgumentException("Invalid value passed for attribute component_type");
        }

        // With an empty list, any query parameter on this PUT falls outside the known set.
        checkUnknownParameters(updateUpgradePlanSettingsKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // Two queued arguments, componentType then requestBody, in the same order the
                // direct call below passes them.
                asyncResponse = makeAsyncCall("updateUpgradePlanSettings",
                        componentType, requestBody
                );
                return asyncResponse;
            } else {

                // Unlike resetUpgradePlan, this path returns the facade result, and it becomes the
                // XML response body.
                return facadeRef.updateUpgradePlanSettings(
                        componentType, requestBody
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Selected by action=start on "/upgrade/plan". It reads no body and passes nothing to the
    // facade.
    @RequestMapping(value = {"/upgrade/plan"}, params = {"action=start"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object startUpgrade(final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        checkUnknownParameters(startUpgradeKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("startUpgrade"
                );
                return asyncResponse;
            } else {

                // Any facade result is discarded, so the direct path yields an empty 200 unless
                // the facade throws.
                facadeRef.startUpgrade(
                );

                return null;
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Selected by action=pause. The flow matches startUpgrade; only the facade method named
    // differs.
    @RequestMapping(value = {"/upgrade/plan"}, params = {"action=pause"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object pauseUpgrade(final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        checkUnknownParameters(pauseUpgradeKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("pauseUpgrade"
                );
                return asyncResponse;
            } else {

                // Zero arguments on both branches; an empty 200 follows on the direct path.
                facadeRef.pauseUpgrade(
                );

                return null;
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Selected by action=continue. Same flow as startUpgrade and pauseUpgrade, with
    // continueUpgrade as the facade method.
    @RequestMapping(value = {"/upgrade/plan"}, params = {"action=continue"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object continueUpgrade(final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        checkUnknownParameters(continueUpgradeKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("continueUpgrade"
                );
                return asyncResponse;
            } else {

                facadeRef.continueUpgrade(
                );

                return null;
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // @ResponseStatus CREATED covers both branches, so a queued creation also answers 201, with
    // the task description as the body.
    @RequestMapping(value = {"/upgrade/upgrade-unit-groups"}, produces = {"application/xml"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.CREATED)
    @ResponseBody
    public Object createUpgradeUnitGroup(@RequestBody
    final UpgradeUnitGroupDto requestBody,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        // The empty list means no query name counts as known for this POST; the whole group comes
        // from the body.
        checkUnknownParameters(createUpgradeUnitGroupKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // The bound body is queued as is, as the only argument.
                asyncResponse = makeAsyncCall("createUpgradeUnitGroup",

                        requestBody
                );
                return asyncResponse;
            } else {

                // Whatever the facade returns for the new group becomes the 201 response body.
                return facadeRef.createUpgradeUnitGroup(

                        requestBody
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // This path variable is spelled "component-type" with a hyphen, unlike the "component_type"
    // query parameter elsewhere. This handler applies no pattern check to it.
    @RequestMapping(value = {"/upgrade/upgrade-units/unallocated/{component-type}"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUnallocatedUpgradeUnits(@PathVariable(value = "component-type")
    final String componentType,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        // Checks against the getUpgradeUnits list, so that handler's query names are accepted here
        // although none of them is bound.
        checkUnknownParameters(getUpgradeUnitsKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // The raw path value is queued. With no pattern check here, whatever Spring
                // matched as the segment reaches the facade.
                asyncResponse = makeAsyncCall("getUnallocatedUpgradeUnits",
                        componentType
                );
                return asyncResponse;
            } else {

                // On the direct path the facade result is returned and written as the XML body.
                return facadeRef.getUnallocatedUpgradeUnits(
                        componentType
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // One of three POST handlers on this path, chosen by action=unallocate; reorder and
    // add_upgrade_units are the others. No group-id pattern check and no unknown-parameter check
    // run here.
    @RequestMapping(value = {"/upgrade/upgrade-unit-groups/{group-id}"}, produces = {"application/xml"}, params = {"action=unallocate"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.OK)
    public void unallocateUpgradeUnits(@RequestBody
    final UpgradeUnitListDto upgradeUnits, @PathVariable(value = "group-id")
    final String groupId, final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            // The task returned by makeAsyncCall is discarded. A queued caller gets the same empty
            // 200 as a direct caller, with no task description in the body.
            if (isCallAsynchronous(httpRequest)) {
                // groupId goes first although the method declares the body first. The direct call
                // below uses the same groupId-first order, which is the order the facade method
                // takes.
                makeAsyncCall("unallocateUpgradeUnits",
                        groupId, upgradeUnits
                );
            } else {

                // Any facade result is dropped, since this handler is void.
                facadeRef.unallocateUpgradeUnits(
                        groupId, upgradeUnits
                );

            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }

        // Reached only when nothing propagated; the finally block has already cleared the context.
        return;
    }

    // Shares "/upgrade/plan/global" with the GET handler below, told apart by method. Like
    // unallocateUpgradeUnits, it is void without @ResponseBody, so it answers 200 with no body and
    // runs no unknown-parameter check.
    @RequestMapping(value = {"/upgrade/plan/global"}, produces = {"application/xml"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.OK)
    public void setUpgradePlanGlobalSettings(@RequestBody
    final UpgradePlanGlobalSettingsDto upgradePlanGlobalSettings,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            // As in unallocateUpgradeUnits, the task from makeAsyncCall is not returned, so a
            // queued call gives the client nothing to follow.
            if (isCallAsynchronous(httpRequest)) {
                // The settings DTO is the only queued argument, matching the one-argument direct
                // call.
                makeAsyncCall("setUpgradePlanGlobalSettings",
                        upgradePlanGlobalSettings
                );
            } else {

                facadeRef.setUpgradePlanGlobalSettings(
                        upgradePlanGlobalSettings
                );

            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }

        // Reached only when neither the queue call nor the facade threw. It adds nothing to the
        // response.
        return;
    }

    // GET counterpart on "/upgrade/plan/global". It returns the facade result, while the POST
    // handler returns nothing.
    @RequestMapping(value = {"/upgrade/plan/global"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradePlanGlobalSettings(final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        // No unknown-parameter check runs, so any query string is accepted.
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // No queued arguments, so the facade method must take none.
                asyncResponse = makeAsyncCall("getUpgradePlanGlobalSettings"
                );
                return asyncResponse;
            } else {

                // On the direct path the settings returned by the facade become the XML body.
                return facadeRef.getUpgradePlanGlobalSettings(
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Spring prefers literal path segments over "{group-id}".
    // "/upgrade/upgrade-unit-groups/aggregate-info" therefore reaches
    // getUpgradeUnitGroupAggregateInfo rather than this handler with a group id of
    // "aggregate-info".
    @RequestMapping(value = {"/upgrade/upgrade-unit-groups/{group-id}"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradeUnitGroup(@PathVariable(value = "group-id")
    final String groupId, @RequestParam(value =
                "summary", required = false, defaultValue = "false")
    final Boolean summary,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {
        // group-id is one path segment and must pass the whole-value pattern. "g1" passes, while a
        // value containing a decoded line break fails, and the throw comes before summary is
        // copied.
        if (!Pattern.matches("^.+$", groupId)) {
            throw new IllegalArgumentException("Invalid value passed for attribute group-id");
        }

        // summary defaults to "false", so the DTO receives false, never null, when the parameter
        // is absent.
        final SummaryRequestDto requestParams = new SummaryRequestDto();

            // summary goes into the DTO, while groupId stays a separate argument to the facade.
            requestParams.setSummary(summary
            );
        checkUnknownParameters(getUpgradeUnitGroupKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // makeAsyncCall passes arguments by position. The group id must stay ahead of the
                // DTO, the same order as in the direct call below.
                asyncResponse = makeAsyncCall("getUpgradeUnitGroup",
                        groupId, requestParams
                );
                return asyncResponse;
            } else {

                // The facade result is returned as the XML body.
                return facadeRef.getUpgradeUnitGroup(
                        groupId, requestParams
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    @RequestMapping(value = {"/upgrade/upgrade-unit-groups/{group-id}"}, produces = {"application/xml"}, method = {RequestMethod.PUT})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object updateUpgradeUnitGroup(@PathVariable(value = "group-id")
    final String groupId, @RequestBody
            final UpgradeUnitGroupDto requestBody,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {
        // A failing id aborts the PUT before the known-name check and before the context is set.
        if (!Pattern.matches("^.+$", groupId)) {
            throw new IllegalArgumentException("Invalid value passed for attribute group-id");
        }

        checkUnknownParameters(updateUpgradeUnitGroupKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("updateUpgradeUnitGroup",
                        groupId, requestBody
                );
                return asyncResponse;
            } else {

                // The facade result for the updated group is returned as the XML body.
                return facadeRef.updateUpgradeUnitGroup(
                        groupId, requestBody
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // No produces is declared. The direct path answers 200 with an empty body; the queued path
    // returns the task description.
    @RequestMapping(value = {"/upgrade/upgrade-unit-groups/{group-id}"}, method = {RequestMethod.DELETE})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object deleteUpgradeUnitGroup(@PathVariable(value = "group-id")
    final String groupId,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {
        if (!Pattern.matches("^.+$", groupId)) {
            throw new IllegalArgumentException("Invalid value passed for attribute group-id");
        }

        // The empty list means no query name counts as known for this DELETE.
        checkUnknownParameters(deleteUpgradeUnitGroupKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("deleteUpgradeUnitGroup",
                        groupId
                );
                return asyncResponse;
            } else {

                // Any facade result is dropped; the null returned below gives an empty 200.
                facadeRef.deleteUpgradeUnitGroup(
                        groupId
                );

                return null;
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Chosen by action=reorder among the POST handlers on this path; add_upgrade_units and
    // unallocate are the others.
    @RequestMapping(value = {"/upgrade/upgrade-unit-groups/{group-id}"}, params = {"action=reorder"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object reorderUpgradeUnitGroup(@PathVariable(value = "group-id")
    final String groupId, @RequestBody
            final ReorderRequestDto requestBody,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {
        if (!Pattern.matches("^.+$", groupId)) {
            throw new IllegalArgumentException("Invalid value passed for attribute group-id");
        }

        // "action" is the only known name; the new ordering comes in the request body.
        checkUnknownParameters(reorderUpgradeUnitGroupKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // groupId then the reorder body, the same order as the direct call.
                asyncResponse = makeAsyncCall("reorderUpgradeUnitGroup",
                        groupId, requestBody
                );
                return asyncResponse;
            } else {

                // The facade result is dropped, so the direct path answers with an empty 200.
                facadeRef.reorderUpgradeUnitGroup(
                        groupId, requestBody
                );

                return null;
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Unlike reorderUpgradeUnitGroup, this mapping declares produces application/xml and returns
    // the facade result.
    @RequestMapping(value = {"/upgrade/upgrade-unit-groups/{group-id}"}, produces = {"application/xml"}, params = {"action=add_upgrade_units"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object addUpgradeUnitsToGroup(@PathVariable(value = "group-id")
    final String groupId, @RequestBody
            final UpgradeUnitListDto requestBody,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {
        if (!Pattern.matches("^.+$", groupId)) {
            throw new IllegalArgumentException("Invalid value passed for attribute group-id");
        }

        // Only "action" is known; the units to add come in the body.
        checkUnknownParameters(addUpgradeUnitsToGroupKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("addUpgradeUnitsToGroup",
                        groupId, requestBody
                );
                return asyncResponse;
            } else {

                // The facade result for the group is returned as the XML body.
                return facadeRef.addUpgradeUnitsToGroup(
                        groupId, requestBody
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Reorders one unit inside a group. The path is longer than the group paths, so it never
    // competes with them.
    @RequestMapping(value = {"/upgrade/upgrade-unit-groups/{group-id}/upgrade-unit/{upgrade-unit-id}"}, params = {"action=reorder"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object reorderUpgradeUnit(@PathVariable(value = "group-id")
    final String groupId, @PathVariable(value = "upgrade-unit-id")
    final String upgradeUnitId, @RequestBody
            final ReorderRequestDto requestBody,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {
        // Both ids must be non-empty single-line values. group-id is checked first, so when both
        // are bad the error names group-id.
        if (!Pattern.matches("^.+$", groupId)) {
            throw new IllegalArgumentException("Invalid value passed for attribute group-id");
        }
        if (!Pattern.matches("^.+$", upgradeUnitId)) {
            throw new IllegalArgumentException("Invalid value passed for attribute upgrade-unit-id");
        }

        // Runs after both id checks, so bad ids are reported before unexpected query names.
        checkUnknownParameters(reorderUpgradeUnitKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // Positional order is groupId, upgradeUnitId, requestBody. It must stay identical
                // to the direct call, because the queued call is matched to the facade method by
                // position.
                asyncResponse = makeAsyncCall("reorderUpgradeUnit",
                        groupId, upgradeUnitId, requestBody
                );
                return asyncResponse;
            } else {

                // The facade result is dropped, so the direct path answers with an empty 200.
                facadeRef.reorderUpgradeUnit(
                        groupId, upgradeUnitId, requestBody
                );

                return null;
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Lists groups with paging and sorting. summary and sync default to false and page_size to
    // 1000 when absent.
    @RequestMapping(value = {"/upgrade/upgrade-unit-groups"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradeUnitGroups(@RequestParam(value =
                "summary", required = false, defaultValue = "false")
    final Boolean summary,
            @RequestParam(value =
                    "cursor", required = false)
            final String cursor,
            @RequestParam(value =
                    "component_type", required = false)
            final String componentType,
            @RequestParam(value =
                    "sort_ascending", required = false)
            final Boolean sortAscending,
            @RequestParam(value =
                    "included_fields", required = false)
            final String includedFields,
            @RequestParam(value =
                    "sort_by", required = false)
            final String sortBy,
            @RequestParam(value =
                    "sync", required = false, defaultValue = "false")
            final Boolean sync,
            @RequestParam(value =
                    "page_size", required = false, defaultValue = "1000")
            final Long pageSize,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        // Every bound value is copied onto the DTO. Optional parameters without a default, such as
        // cursor, component_type, sort_ascending, included_fields and sort_by, arrive as null when
        // absent.
        final UpgradeUnitGroupListRequestParametersDto requestParams = new UpgradeUnitGroupListRequestParametersDto();

            // An empty "summary=" also becomes false, since Spring applies defaultValue to an
            // empty value as well as a missing one.
            requestParams.setSummary(summary
            );

            requestParams.setCursor(cursor
            );

            requestParams.setComponentType(componentType
            );

            requestParams.setSortAscending(sortAscending
            );

            requestParams.setIncludedFields(includedFields
            );

            requestParams.setSortBy(sortBy
            );

            // sync is converted by Spring's boolean rules. "sync=1" or "sync=yes" binds as true,
            // while "sync=maybe" fails conversion before the method body runs.
            requestParams.setSync(sync
            );

            // page_size defaults to 1000 when absent. No range or sign check is applied here, so 0
            // or a negative value reaches the facade unchanged.
            requestParams.setPageSize(pageSize
            );
        // Runs after all setters, so the DTO is already complete when the names are checked.
        checkUnknownParameters(getUpgradeUnitGroupsKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            // The whole DTO travels as one argument, so new list filters need no change to the
            // async call.
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("getUpgradeUnitGroups",

                        requestParams
                );
                return asyncResponse;
            } else {

                // The facade result becomes the XML body.
                return facadeRef.getUpgradeUnitGroups(

                        requestParams
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // "bulk" and "update" are literal segments, so this POST does not collide with the
    // "{group-id}" POST handlers, which need more than one segment after the groups path.
    @RequestMapping(value = {"/upgrade/upgrade-unit-groups/bulk/update"}, produces = {"application/xml"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object bulkUpdateUpgradeUnitGroups(@RequestBody
    final BulkUpdateUpgradeUnitGroupsRequestDto requestBody,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        // Empty list: the bulk update carries everything in its body.
        checkUnknownParameters(bulkUpdateUpgradeUnitGroupsKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // The body is queued as the single argument, as in the direct call.
                asyncResponse = makeAsyncCall("bulkUpdateUpgradeUnitGroups",
                        requestBody
                );
                return asyncResponse;
            } else {

                // The facade result is returned as the XML body.
                return facadeRef.bulkUpdateUpgradeUnitGroups(

                        requestBody
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // The fifth POST on "/upgrade/plan". Unlike the other four, it needs a body listing the units
    // to upgrade.
    @RequestMapping(value = {"/upgrade/plan"}, params = {"action=upgrade_selected_units"}, method = {RequestMethod.POST})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object upgradeSelectedUnits(@RequestBody
    final UpgradeUnitListDto requestBody,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        // Only "action" is known, as required by the action=upgrade_selected_units condition.
        checkUnknownParameters(upgradeSelectedUnitsKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // The unit list body is queued as the single argument.
                asyncResponse = makeAsyncCall("upgradeSelectedUnits",
                        requestBody
                );
                return asyncResponse;
            } else {

                // Any facade result is discarded; the direct path gives an empty 200.
                facadeRef.upgradeSelectedUnits(
                        requestBody
                );

                return null;
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // metadata, group_id, current_version and upgrade_unit_type are passed through as given, with
    // no check in this handler.
    @RequestMapping(value = {"/upgrade/upgrade-units"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradeUnits(@RequestParam(value =
                "cursor", required = false)
    final String cursor,
            @RequestParam(value =
                    "component_type", required = false)
            final String componentType,
            @RequestParam(value =
                    "metadata", required = false)
            final String metadata,
            @RequestParam(value =
                    "sort_ascending", required = false)
            final Boolean sortAscending,
            @RequestParam(value =
                    "group_id", required = false)
            final String groupId,
            @RequestParam(value =
                    "included_fields", required = false)
            final String includedFields,
            @RequestParam(value =
                    "current_version", required = false)
            final String currentVersion,
            @RequestParam(value =
                    "has_warnings", required = false, defaultValue = "false")
            final Boolean hasWarnings,
            @RequestParam(value =
                    "sort_by", required = false)
            final String sortBy,
            @RequestParam(value =
                    "upgrade_unit_type", required = false)
            final String upgradeUnitType,
            @RequestParam(value =
                    "page_size", required = false, defaultValue = "1000")
            final Long pageSize,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        // Optional values without a default, such as group_id or upgrade_unit_type, arrive as null
        // when absent and are set on the DTO as null.
        final UpgradeUnitListRequestParametersDto requestParams = new UpgradeUnitListRequestParametersDto();

            requestParams.setCursor(cursor
            );

            requestParams.setComponentType(componentType
            );

            requestParams.setMetadata(metadata
            );

            requestParams.setSortAscending(sortAscending
            );

            requestParams.setGroupId(groupId
            );

            requestParams.setIncludedFields(includedFields
            );

            requestParams.setCurrentVersion(currentVersion
            );

            // has_warnings defaults to "false", so the DTO never receives null for it.
            requestParams.setHasWarnings(hasWarnings
            );

            requestParams.setSortBy(sortBy
            );

            requestParams.setUpgradeUnitType(upgradeUnitType
            );

            // page_size defaults to 1000, and an empty "page_size=" also yields 1000.
            // "page_size=abc" fails Long conversion in Spring before the method body runs.
            requestParams.setPageSize(pageSize
            );
        checkUnknownParameters(getUpgradeUnitsKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // The whole DTO is queued as one argument, so new unit filters need no change to
                // this call.
                asyncResponse = makeAsyncCall("getUpgradeUnits",

                        requestParams
                );
                return asyncResponse;
            } else {

                // The facade result becomes the XML body.
                return facadeRef.getUpgradeUnits(

                        requestParams
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Spring matches the literal "aggregate-info" ahead of
    // "/upgrade/upgrade-units/{upgrade-unit-id}", so this handler, not getUpgradeUnit, serves this
    // path.
    @RequestMapping(value = {"/upgrade/upgrade-units/aggregate-info"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradeUnitAggregateInfo(@RequestParam(value =
                "has_errors", required = false, defaultValue = "false")
    final Boolean hasErrors,
            @RequestParam(value =
                    "cursor", required = false)
            final String cursor,
            @RequestParam(value =
                    "component_type", required = false)
            final String componentType,
            @RequestParam(value =
                    "metadata", required = false)
            final String metadata,
            @RequestParam(value =
                    "sort_ascending", required = false)
            final Boolean sortAscending,
            @RequestParam(value =
                    "group_id", required = false)
            final String groupId,
            @RequestParam(value =
                    "included_fields", required = false)
            final String includedFields,
            @RequestParam(value =
                    "sort_by", required = false)
            final String sortBy,
            @RequestParam(value =
                    "selection_status", required = false, defaultValue = "ALL")
            final String selectionStatus,
            @RequestParam(value =
                    "page_size", required = false, defaultValue = "1000")
            final Long pageSize,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        final UpgradeUnitAggregateInfoListRequestParametersDto requestParams = new UpgradeUnitAggregateInfoListRequestParametersDto();

            // has_errors defaults to "false", so the DTO gets false rather than null when the
            // parameter is absent.
            requestParams.setHasErrors(hasErrors
            );

            requestParams.setCursor(cursor
            );

            requestParams.setComponentType(componentType
            );

            requestParams.setMetadata(metadata
            );

            requestParams.setSortAscending(sortAscending
            );

            requestParams.setGroupId(groupId
            );

            requestParams.setIncludedFields(includedFields
            );

            requestParams.setSortBy(sortBy
            );

            // selection_status defaults to the string "ALL". Any other value is passed on as
            // given, without a check here.
            requestParams.setSelectionStatus(selectionStatus
            );

            // Same 1000 default for page_size as the other list handlers, with no bound enforced
            // here.
            requestParams.setPageSize(pageSize
            );
        // Checked against this handler's own ten-name list, not the getUpgradeUnits list, though
        // the two overlap.
        checkUnknownParameters(getUpgradeUnitAggregateInfoKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("getUpgradeUnitAggregateInfo",

                        requestParams
                );
                return asyncResponse;
            } else {

                return facadeRef.getUpgradeUnitAggregateInfo(

                        requestParams
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Literal paths under "/upgrade/upgrade-units", such as "aggregate-info", take precedence over
    // this variable segment.
    @RequestMapping(value = {"/upgrade/upgrade-units/{upgrade-unit-id}"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradeUnit(@PathVariable(value = "upgrade-unit-id")
    final String upgradeUnitId,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {
        // upgrade-unit-id must be a non-empty single line. The throw comes before the known-name
        // check and before the context is set.
        if (!Pattern.matches("^.+$", upgradeUnitId)) {
            throw new IllegalArgumentException("Invalid value passed for attribute upgrade-unit-id");
        }

        checkUnknownParameters(getUpgradeUnitKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("getUpgradeUnit",
                        upgradeUnitId
                );
                return asyncResponse;
            } else {

                // The facade result for the unit is returned as the XML body.
                return facadeRef.getUpgradeUnit(
                        upgradeUnitId
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Binds nothing and returns the facade result directly on the synchronous path.
    @RequestMapping(value = {"/upgrade/upgrade-units-stats"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradeUnitsStats(final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        checkUnknownParameters(getUpgradeUnitsStatsKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("getUpgradeUnitsStats"
                );
                return asyncResponse;
            } else {

                return facadeRef.getUpgradeUnitsStats(
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Same no-argument shape as getUpgradeUnitsStats, with getUpgradeSummary as the facade method.
    @RequestMapping(value = {"/upgrade/summary"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradeSummary(final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        checkUnknownParameters(getUpgradeSummaryKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("getUpgradeSummary"
                );
                return asyncResponse;
            } else {

                // The facade result becomes the XML body.
                return facadeRef.getUpgradeSummary(
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // A no-argument read whose facade result becomes the XML body on the direct path.
    @RequestMapping(value = {"/upgrade/component-upgrade-info"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getAllComponentUpgradeInfo(final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        // No unknown-parameter check runs in this handler, so any query names are accepted.
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("getAllComponentUpgradeInfo"
                );
                return asyncResponse;
            } else {

                return facadeRef.getAllComponentUpgradeInfo(
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Seven query values. selection_status defaults to "ALL" and page_size to 1000; the rest are
    // null when absent.
    @RequestMapping(value = {"/upgrade/status-summary"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradeStatusSummary(@RequestParam(value =
                "cursor", required = false)
    final String cursor,
            @RequestParam(value =
                    "component_type", required = false)
            final String componentType,
            @RequestParam(value =
                    "sort_ascending", required = false)
            final Boolean sortAscending,
            @RequestParam(value =
                    "included_fields", required = false)
            final String includedFields,
            @RequestParam(value =
                    "sort_by", required = false)
            final String sortBy,
            @RequestParam(value =
                    "selection_status", required = false, defaultValue = "ALL")
            final String selectionStatus,
            @RequestParam(value =
                    "page_size", required = false, defaultValue = "1000")
            final Long pageSize,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        final StatusSummaryRequestParametersDto requestParams = new StatusSummaryRequestParametersDto();

            requestParams.setCursor(cursor
            );

            requestParams.setComponentType(componentType
            );

            requestParams.setSortAscending(sortAscending
            );

            requestParams.setIncludedFields(includedFields
            );

            requestParams.setSortBy(sortBy
            );

            // Same "ALL" default for selection_status as in getUpgradeUnitAggregateInfo.
            requestParams.setSelectionStatus(selectionStatus
            );

            requestParams.setPageSize(pageSize
            );
        checkUnknownParameters(getUpgradeStatusSummaryKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("getUpgradeStatusSummary",

                        requestParams
                );
                return asyncResponse;
            } else {

                // The facade result becomes the XML body.
                return facadeRef.getUpgradeStatusSummary(

                        requestParams
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Six query values. Only page_size has a default, 1000; sort_ascending stays null when absent.
    @RequestMapping(value = {"/upgrade/upgrade-unit-groups-status"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradeUnitGroupsStatus(@RequestParam(value =
                "cursor", required = false)
    final String cursor,
            @RequestParam(value =
                    "component_type", required = false)
            final String componentType,
            @RequestParam(value =
                    "sort_ascending", required = false)
            final Boolean sortAscending,
            @RequestParam(value =
                    "included_fields", required = false)
            final String includedFields,
            @RequestParam(value =
                    "sort_by", required = false)
            final String sortBy,
            @RequestParam(value =
                    "page_size", required = false, defaultValue = "1000")
            final Long pageSize,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        // This DTO gets only the paging, sorting and component filter values; the handler binds no
        // summary, sync or has_errors parameters.
        final ComponentTypeListRequestParametersDto requestParams = new ComponentTypeListRequestParametersDto();

            requestParams.setCursor(cursor
            );

            requestParams.setComponentType(componentType
            );

            requestParams.setSortAscending(sortAscending
            );

            requestParams.setIncludedFields(includedFields
            );

            requestParams.setSortBy(sortBy
            );

            requestParams.setPageSize(pageSize
            );
        checkUnknownParameters(getUpgradeUnitGroupsStatusKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("getUpgradeUnitGroupsStatus",

                        requestParams
                );
                return asyncResponse;
            } else {

                // The facade result becomes the XML body.
                return facadeRef.getUpgradeUnitGroupsStatus(

                        requestParams
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // component_type is absent from this handler's known list; the group is chosen by the path
    // instead.
    @RequestMapping(value = {"/upgrade/upgrade-unit-groups/{group-id}/status"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradeUnitGroupStatus(@PathVariable(value = "group-id")
    final String groupId, @RequestParam(value =
                "has_errors", required = false, defaultValue = "false")
    final Boolean hasErrors,
            @RequestParam(value =
                    "cursor", required = false)
            final String cursor,
            @RequestParam(value =
                    "sort_ascending", required = false)
            final Boolean sortAscending,
            @RequestParam(value =
                    "included_fields", required = false)
            final String includedFields,
            @RequestParam(value =
                    "sort_by", required = false)
            final String sortBy,
            @RequestParam(value =
                    "page_size", required = false, defaultValue = "1000")
            final Long pageSize,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {
        // The group id is checked before the DTO is built, so a bad id throws before any setter
        // runs.
        if (!Pattern.matches("^.+$", groupId)) {
            throw new IllegalArgumentException("Invalid value passed for attribute group-id");
        }

        final GroupStatusListRequestParametersDto requestParams = new GroupStatusListRequestParametersDto();

            // has_errors defaults to "false", so the DTO never receives null for it.
            requestParams.setHasErrors(hasErrors
            );

            requestParams.setCursor(cursor
            );

            requestParams.setSortAscending(sortAscending
            );

            requestParams.setIncludedFields(includedFields
            );

            requestParams.setSortBy(sortBy
            );

            requestParams.setPageSize(pageSize
            );
        checkUnknownParameters(getUpgradeUnitGroupStatusKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // groupId first, then the DTO, the same order as the direct call below.
                asyncResponse = makeAsyncCall("getUpgradeUnitGroupStatus",
                        groupId, requestParams
                );
                return asyncResponse;
            } else {

                return facadeRef.getUpgradeUnitGroupStatus(
                        groupId, requestParams
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Uses the same DTO type, defaults and known names as getUpgradeUnitGroups. The two differ
    // only in path and facade method.
    @RequestMapping(value = {"/upgrade/upgrade-unit-groups/aggregate-info"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradeUnitGroupAggregateInfo(@RequestParam(value =
                "summary", required = false, defaultValue = "false")
    final Boolean summary,
            @RequestParam(value =
                    "cursor", required = false)
            final String cursor,
            @RequestParam(value =
                    "component_type", required = false)
            final String componentType,
            @RequestParam(value =
                    "sort_ascending", required = false)
            final Boolean sortAscending,
            @RequestParam(value =
                    "included_fields", required = false)
            final String includedFields,
            @RequestParam(value =
                    "sort_by", required = false)
            final String sortBy,
            @RequestParam(value =
                    "sync", required = false, defaultValue = "false")
            final Boolean sync,
            @RequestParam(value =
                    "page_size", required = false, defaultValue = "1000")
            final Long pageSize,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        // Same setter sequence as getUpgradeUnitGroups, so a DTO field added there needs a
        // matching setter here.
        final UpgradeUnitGroupListRequestParametersDto requestParams = new UpgradeUnitGroupListRequestParametersDto();

            requestParams.setSummary(summary
            );

            requestParams.setCursor(cursor
            );

            requestParams.setComponentType(componentType
            );

            requestParams.setSortAscending(sortAscending
            );

            requestParams.setIncludedFields(includedFields
            );

            requestParams.setSortBy(sortBy
            );

            requestParams.setSync(sync
            );

            requestParams.setPageSize(pageSize
            );
        checkUnknownParameters(getUpgradeUnitGroupAggregateInfoKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("getUpgradeUnitGroupAggregateInfo",

                        requestParams
                );
                return asyncResponse;
            } else {

                // The facade result becomes the XML body.
                return facadeRef.getUpgradeUnitGroupAggregateInfo(

                        requestParams
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // A no-argument read with an empty known list; the facade's history is returned as the body.
    @RequestMapping(value = {"/upgrade/history"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getUpgradeHistory(final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        checkUnknownParameters(getUpgradeHistoryKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("getUpgradeHistory"
                );
                return asyncResponse;
            } else {

                return facadeRef.getUpgradeHistory(
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Same no-argument shape, with getNodesSummary as the facade method.
    @RequestMapping(value = {"/upgrade/nodes-summary"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getNodesSummary(final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        checkUnknownParameters(getNodesSummaryKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                asyncResponse = makeAsyncCall("getNodesSummary"
                );
                return asyncResponse;
            } else {

                return facadeRef.getNodesSummary(
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Node listing with seven query values. component_version is an optional filter with no
    // default, so it is null when absent.
    @RequestMapping(value = {"/upgrade/nodes"}, produces = {"application/xml"}, method = {RequestMethod.GET})
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    public Object getNodes(@RequestParam(value =
                "cursor", required = false)
    final String cursor,
            @RequestParam(value =
                    "component_type", required = false)
            final String componentType,
            @RequestParam(value =
                    "sort_ascending", required = false)
            final Boolean sortAscending,
            @RequestParam(value =
                    "included_fields", required = false)
            final String includedFields,
            @RequestParam(value =
                    "sort_by", required = false)
            final String sortBy,
            @RequestParam(value =
                    "component_version", required = false)
            final String componentVersion,
            @RequestParam(value =
                    "page_size", required = false, defaultValue = "1000")
            final Long pageSize,
            final HttpServletRequest httpRequest, final HttpServletResponse httpResponse) {

        final NodeInfoListRequestParametersDto requestParams = new NodeInfoListRequestParametersDto();

            requestParams.setCursor(cursor
            );

            requestParams.setComponentType(componentType
            );

            requestParams.setSortAscending(sortAscending
            );

            requestParams.setIncludedFields(includedFields
            );

            requestParams.setSortBy(sortBy
            );

            requestParams.setComponentVersion(componentVersion
            );

            requestParams.setPageSize(pageSize
            );
        checkUnknownParameters(getNodesKnownParameters, httpRequest);
        try {
            NsxRequestContext.setHeaders(httpRequest);

            UUID reqId = UUID.randomUUID();
            NsxRequestContext.setRequestId(reqId);

            TaskPropertiesDto asyncResponse = null;
            if (isCallAsynchronous(httpRequest)) {
                // The node-list DTO is queued as the single argument.
                asyncResponse = makeAsyncCall("getNodes",

                        requestParams
                );
                return asyncResponse;
            } else {

                // The facade result becomes the XML body.
                return facadeRef.getNodes(

                        requestParams
                );
            }
        } finally {
            NsxRequestContext.clearHeaders();
            NsxRequestContext.clearRequestId();
        }
    }

    // Packs a facade call for AsyncInvocationFacade. The call is named by a string rather than a
    // method reference. methodName must equal an UpgradeFacade method name, and params must line
    // up with that method's parameters in order. A facade rename or parameter reorder still
    // compiles here and surfaces only when a queued call runs.
    private TaskPropertiesDto makeAsyncCall(String methodName, Object... params) {
        // A new invocation object is built for every call, so concurrent requests never share one.
        AsyncInvocation asyncInvocation = new AsyncInvocation();
        // Read while the request is still being handled, so the queued call is recorded under the
        // caller's name.
        asyncInvocation.setUserName(getCurrentUserName());
        // The queued call targets the same facade bean as the direct path.
        asyncInvocation.setFacadeBean(facadeRef);
        // Stored exactly as passed. Every caller in this class supplies a string literal that
        // repeats its own facade call's name.
        asyncInvocation.setMethodName(methodName);
        // Java varargs never give null here: a handler that passes no arguments stores an empty
        // array.
        asyncInvocation.setParameters(params);
        // Reads what the handler stored with NsxRequestContext.setHeaders. This is why every
        // handler sets the headers before the async branch.
        asyncInvocation.setHeaders(NsxRequestContext.getHttpHeaders());
        // The cast throws ClassCastException if invoke returns another type; a null result is
        // passed through as null.
        TaskPropertiesDto taskPropertiesDto = (TaskPropertiesDto) asyncInvocationFacade.invoke(asyncInvocation);
        // Handlers that return a value pass this task back as the response body;
        // unallocateUpgradeUnits and setUpgradePlanGlobalSettings drop it.
        return taskPropertiesDto;
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final Object uploadUpgradeBundle_aroundBody0(UpgradeController ajc$this, MultipartFile a0, HttpServletRequest a1, HttpServletResponse a2, JoinPoint thisJoinPoint) {
        // Passes its three arguments to uploadUpgradeBundle in declared order and returns the
        // handler's result; thisJoinPoint is not read.
        return ajc$this.uploadUpgradeBundle(a0, a1, a2);
    }

    // Forwards the request and response pair to triggerUcUpgrade and returns its result.
    static final Object triggerUcUpgrade_aroundBody2(UpgradeController ajc$this, HttpServletRequest a0, HttpServletResponse a1, JoinPoint thisJoinPoint) {
        return ajc$this.triggerUcUpgrade(a0, a1);
    }

    // Passes the component type string, then the request and response, to resetUpgradePlan.
    static final Object resetUpgradePlan_aroundBody4(UpgradeController ajc$this, String a0, HttpServletRequest a1, HttpServletResponse a2, JoinPoint thisJoinPoint) {
        return ajc$this.resetUpgradePlan(a0, a1, a2);
    }

    // Same three-argument forwarding for getUpgradePlanSettings, with the path value first.
    static final Object getUpgradePlanSettings_aroundBody6(UpgradeController ajc$this, String a0, HttpServletRequest a1, HttpServletResponse a2, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradePlanSettings(a0, a1, a2);
    }

    // Four arguments in the order updateUpgradePlanSettings declares them: the component type, the
    // settings DTO, then the servlet pair.
    static final Object updateUpgradePlanSettings_aroundBody8(UpgradeController ajc$this, String a0, UpgradePlanSettingsDto a1, HttpServletRequest a2, HttpServletResponse a3, JoinPoint thisJoinPoint) {
        return ajc$this.updateUpgradePlanSettings(a0, a1, a2, a3);
    }

    // Forwards the servlet pair to startUpgrade.
    static final Object startUpgrade_aroundBody10(UpgradeController ajc$this, HttpServletRequest a0, HttpServletResponse a1, JoinPoint thisJoinPoint) {
        return ajc$this.startUpgrade(a0, a1);
    }

    // Forwards the servlet pair to pauseUpgrade.
    static final Object pauseUpgrade_aroundBody12(UpgradeController ajc$this, HttpServletRequest a0, HttpServletResponse a1, JoinPoint thisJoinPoint) {
        return ajc$this.pauseUpgrade(a0, a1);
    }

    // Forwards the servlet pair to continueUpgrade.
    static final Object continueUpgrade_aroundBody14(UpgradeController ajc$this, HttpServletRequest a0, HttpServletResponse a1, JoinPoint thisJoinPoint) {
        return ajc$this.continueUpgrade(a0, a1);
    }

    // Passes the group DTO and the servlet pair to createUpgradeUnitGroup and returns whatever it
    // returns.
    static final Object createUpgradeUnitGroup_aroundBody16(UpgradeController ajc$this, UpgradeUnitGroupDto a0, HttpServletRequest a1, HttpServletResponse a2, JoinPoint thisJoinPoint) {
        return ajc$this.createUpgradeUnitGroup(a0, a1, a2);
    }

    // Passes the path value and the servlet pair to getUnallocatedUpgradeUnits.
    static final Object getUnallocatedUpgradeUnits_aroundBody18(UpgradeController ajc$this, String a0, HttpServletRequest a1, HttpServletResponse a2, JoinPoint thisJoinPoint) {
        return ajc$this.getUnallocatedUpgradeUnits(a0, a1, a2);
    }

    // void, like its handler. The unit list comes before the group id string, matching the
    // parameter order unallocateUpgradeUnits declares.
    static final void unallocateUpgradeUnits_aroundBody20(UpgradeController ajc$this, UpgradeUnitListDto a0, String a1, HttpServletRequest a2, HttpServletResponse a3, JoinPoint thisJoinPoint) {
        ajc$this.unallocateUpgradeUnits(a0, a1, a2, a3);
    }

    // void as well; passes the global settings DTO and the servlet pair to
    // setUpgradePlanGlobalSettings.
    static final void setUpgradePlanGlobalSettings_aroundBody22(UpgradeController ajc$this, UpgradePlanGlobalSettingsDto a0, HttpServletRequest a1, HttpServletResponse a2, JoinPoint thisJoinPoint) {
        ajc$this.setUpgradePlanGlobalSettings(a0, a1, a2);
    }

    // Forwards the servlet pair to getUpgradePlanGlobalSettings and returns its result.
    static final Object getUpgradePlanGlobalSettings_aroundBody24(UpgradeController ajc$this, HttpServletRequest a0, HttpServletResponse a1, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradePlanGlobalSettings(a0, a1);
    }

    // The String comes before the Boolean, matching getUpgradeUnitGroup's group id then summary.
    static final Object getUpgradeUnitGroup_aroundBody26(UpgradeController ajc$this, String a0, Boolean a1, HttpServletRequest a2, HttpServletResponse a3, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnitGroup(a0, a1, a2, a3);
    }

    // Passes the id, the group DTO and the servlet pair to updateUpgradeUnitGroup in that order.
    static final Object updateUpgradeUnitGroup_aroundBody28(UpgradeController ajc$this, String a0, UpgradeUnitGroupDto a1, HttpServletRequest a2, HttpServletResponse a3, JoinPoint thisJoinPoint) {
        return ajc$this.updateUpgradeUnitGroup(a0, a1, a2, a3);
    }

    // Passes the id and the servlet pair to deleteUpgradeUnitGroup.
    static final Object deleteUpgradeUnitGroup_aroundBody30(UpgradeController ajc$this, String a0, HttpServletRequest a1, HttpServletResponse a2, JoinPoint thisJoinPoint) {
        return ajc$this.deleteUpgradeUnitGroup(a0, a1, a2);
    }

    // Passes the id, the reorder DTO and the servlet pair to reorderUpgradeUnitGroup.
    static final Object reorderUpgradeUnitGroup_aroundBody32(UpgradeController ajc$this, String a0, ReorderRequestDto a1, HttpServletRequest a2, HttpServletResponse a3, JoinPoint thisJoinPoint) {
        return ajc$this.reorderUpgradeUnitGroup(a0, a1, a2, a3);
    }

    // Passes the id, the unit list and the servlet pair to addUpgradeUnitsToGroup.
    static final Object addUpgradeUnitsToGroup_aroundBody34(UpgradeController ajc$this, String a0, UpgradeUnitListDto a1, HttpServletRequest a2, HttpServletResponse a3, JoinPoint thisJoinPoint) {
        return ajc$this.addUpgradeUnitsToGroup(a0, a1, a2, a3);
    }

    // Five arguments: both id strings, the reorder DTO, then the servlet pair, as
    // reorderUpgradeUnit declares them.
    static final Object reorderUpgradeUnit_aroundBody36(UpgradeController ajc$this, String a0, String a1, ReorderRequestDto a2, HttpServletRequest a3, HttpServletResponse a4, JoinPoint thisJoinPoint) {
        return ajc$this.reorderUpgradeUnit(a0, a1, a2, a3, a4);
    }

    // Ten arguments in the order getUpgradeUnitGroups declares them: the Boolean summary first,
    // the Long page size eighth, then the request and response.
    static final Object getUpgradeUnitGroups_aroundBody38(UpgradeController ajc$this, Boolean a0, String a1, String a2, Boolean a3, String a4, String a5, Boolean a6, Long a7, HttpServletRequest a8, HttpServletResponse a9, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnitGroups(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    // Passes the bulk request DTO and the servlet pair to bulkUpdateUpgradeUnitGroups.
    static final Object bulkUpdateUpgradeUnitGroups_aroundBody40(UpgradeController ajc$this, BulkUpdateUpgradeUnitGroupsRequestDto a0, HttpServletRequest a1, HttpServletResponse a2, JoinPoint thisJoinPoint) {
        return ajc$this.bulkUpdateUpgradeUnitGroups(a0, a1, a2);
    }

    // Passes the unit list and the servlet pair to upgradeSelectedUnits.
    static final Object upgradeSelectedUnits_aroundBody42(UpgradeController ajc$this, UpgradeUnitListDto a0, HttpServletRequest a1, HttpServletResponse a2, JoinPoint thisJoinPoint) {
        return ajc$this.upgradeSelectedUnits(a0, a1, a2);
    }

    // Thirteen arguments in getUpgradeUnits' order. The Long in the eleventh position lands in
    // pageSize, followed by the servlet pair.
    static final Object getUpgradeUnits_aroundBody44(UpgradeController ajc$this, String a0, String a1, String a2, Boolean a3, String a4, String a5, String a6, Boolean a7, String a8, String a9, Long a10, HttpServletRequest a11, HttpServletResponse a12, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnits(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12);
    }

    // Twelve arguments in getUpgradeUnitAggregateInfo's order, starting with the Boolean
    // has_errors and ending with the Long page size and the servlet pair.
    static final Object getUpgradeUnitAggregateInfo_aroundBody46(UpgradeController ajc$this, Boolean a0, String a1, String a2, String a3, Boolean a4, String a5, String a6, String a7, String a8, Long a9, HttpServletRequest a10, HttpServletResponse a11, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnitAggregateInfo(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }

    // Passes the unit id and the servlet pair to getUpgradeUnit.
    static final Object getUpgradeUnit_aroundBody48(UpgradeController ajc$this, String a0, HttpServletRequest a1, HttpServletResponse a2, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnit(a0, a1, a2);
    }

    // Forwards the servlet pair to getUpgradeUnitsStats.
    static final Object getUpgradeUnitsStats_aroundBody50(UpgradeController ajc$this, HttpServletRequest a0, HttpServletResponse a1, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnitsStats(a0, a1);
    }

    // Forwards the servlet pair to getUpgradeSummary.
    static final Object getUpgradeSummary_aroundBody52(UpgradeController ajc$this, HttpServletRequest a0, HttpServletResponse a1, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeSummary(a0, a1);
    }

    // Forwards the servlet pair to getAllComponentUpgradeInfo.
    static final Object getAllComponentUpgradeInfo_aroundBody54(UpgradeController ajc$this, HttpServletRequest a0, HttpServletResponse a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAllComponentUpgradeInfo(a0, a1);
    }

    // Nine arguments in getUpgradeStatusSummary's order; the sixth, a String, is selection_status.
    static final Object getUpgradeStatusSummary_aroundBody56(UpgradeController ajc$this, String a0, String a1, Boolean a2, String a3, String a4, String a5, Long a6, HttpServletRequest a7, HttpServletResponse a8, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeStatusSummary(a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    // Eight arguments in getUpgradeUnitGroupsStatus's order, with the Long page size sixth.
    static final Object getUpgradeUnitGroupsStatus_aroundBody58(UpgradeController ajc$this, String a0, String a1, Boolean a2, String a3, String a4, Long a5, HttpServletRequest a6, HttpServletResponse a7, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnitGroupsStatus(a0, a1, a2, a3, a4, a5, a6, a7);
    }

    // Nine arguments, starting with the group id String and the Boolean has_errors, as
    // getUpgradeUnitGroupStatus declares them.
    static final Object getUpgradeUnitGroupStatus_aroundBody60(UpgradeController ajc$this, String a0, Boolean a1, String a2, Boolean a3, String a4, String a5, Long a6, HttpServletRequest a7, HttpServletResponse a8, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnitGroupStatus(a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    // Same ten-argument shape as the getUpgradeUnitGroups forwarder, targeting
    // getUpgradeUnitGroupAggregateInfo.
    static final Object getUpgradeUnitGroupAggregateInfo_aroundBody62(UpgradeController ajc$this, Boolean a0, String a1, String a2, Boolean a3, String a4, String a5, Boolean a6, Long a7, HttpServletRequest a8, HttpServletResponse a9, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnitGroupAggregateInfo(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }

    // Forwards the servlet pair to getUpgradeHistory.
    static final Object getUpgradeHistory_aroundBody64(UpgradeController ajc$this, HttpServletRequest a0, HttpServletResponse a1, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeHistory(a0, a1);
    }

    // Forwards the servlet pair to getNodesSummary.
    static final Object getNodesSummary_aroundBody66(UpgradeController ajc$this, HttpServletRequest a0, HttpServletResponse a1, JoinPoint thisJoinPoint) {
        return ajc$this.getNodesSummary(a0, a1);
    }

    // Nine arguments in getNodes' order; the sixth, a String, is component_version.
    static final Object getNodes_aroundBody68(UpgradeController ajc$this, String a0, String a1, Boolean a2, String a3, String a4, String a5, Long a6, HttpServletRequest a7, HttpServletResponse a8, JoinPoint thisJoinPoint) {
        return ajc$this.getNodes(a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
}
