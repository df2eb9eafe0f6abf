/*
 * Serves job and task data over REST by passing each request to the injected TaskFacade and
 * wrapping the result in a response DTO. Lookups for one job can wait for completion, return the
 * latest instance or return every instance. The paged listing turns query parameters into a
 * PagingInfo before reading. The two statistics endpoints return the facade's status and history
 * objects unchanged. The controller keeps no request state of its own; it holds only the facade
 * and a logger.
 */
package com.vmware.vshield.vsm.task.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.task.dao.JobInstancePage;
import com.vmware.vshield.vsm.task.dto.JobHistoryDto;
import com.vmware.vshield.vsm.task.dto.JobInstanceDto;
import com.vmware.vshield.vsm.task.dto.JobInstanceListDto;
import com.vmware.vshield.vsm.task.dto.JobStatusDto;
import com.vmware.vshield.vsm.task.facade.TaskFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Spring combines the class-level pattern with each method's mapping, and get() declares no path
 * of its own, so it answers a GET on the class pattern itself.
 */
@Controller
@RequestMapping(value = "/2.0/services/taskservice/*")
@VsmPublicController
public class TaskController extends BaseRestController {

    /**
     * Spring injects this facade, and every endpoint goes through it for its data.
     */
    @Autowired
    private TaskFacade taskFacade;

    private static final Logger logger = Logger.getLogger();

    /**
     * Returns the instances of the given job: the completed one when waitForComplete is set,
     * the latest one when latest is set, otherwise all of them.
     */
    @RequestMapping(value = "/job/{identifierString}", method = RequestMethod.GET)
    @ResponseStatus(value = HttpStatus.OK)
    public @ResponseBody
    JobInstanceListDto getJobInstancesForJob(@RequestParam(value = "waitForComplete",
                                                                    required = false,
                                                                    defaultValue = "false")
            Boolean waitForComplete, @RequestParam(value = "latest", required = false,
                                                                        defaultValue = "false")
            Boolean latest, @PathVariable("identifierString") String identifier) {

        logger.debug("TaskController: Getting Job Instance For Job" + identifier + ", waitForComplete flag is "
                + waitForComplete);
        JobInstanceListDto taskList = new JobInstanceListDto();
        JobInstanceDto dto = null;

        // waitForComplete is checked first, so when both flags are true the latest flag is
        // ignored. Both flags default to false, so leaving them out of the request gives the
        // all-instances branch.
        if (waitForComplete) {
            dto = taskFacade.waitForJobToComplete(identifier);
            // In both single-instance branches the list is filled by adding the one DTO from the
            // facade, so the response holds a single entry.
            taskList.addJobInstance(dto);
        } else {
            if (latest) {
                dto = taskFacade.getLatestJob(identifier);
                taskList.addJobInstance(dto);
            } else {
                // Here the list is set to the facade's full collection for the job rather than
                // added to one by one.
                taskList.setJobInstances(taskFacade.getAllJobInstancesByJob(identifier));
            }
        }
        return taskList;
    }

    @RequestMapping(value = "/job", method = RequestMethod.GET)
    @ResponseStatus(value = HttpStatus.OK)
    public @ResponseBody
    JobInstanceListDto getAllJobInstances() {
        JobInstanceListDto taskList = new JobInstanceListDto();
        // This returns instances across all jobs, not filtered by any identifier.
        taskList.setJobInstances(taskFacade.getAllJobInstances());
        return taskList;
    }

    /**
     * Returns a page of jobs for all the job ids.
     */
    @RequestMapping(method = RequestMethod.GET)
    public @ResponseBody
    JobInstancePage get(
            @RequestParam(value = "startIndex", required = false, defaultValue = "0") int startIndex,
            @RequestParam(value = "pageSize", required = false, defaultValue = "256") int pageSize,
            @RequestParam(value = "sortOrderAscending", required = false, defaultValue = "true") boolean sortOrderAscending,
            @RequestParam(value = "sortBy", required = false, defaultValue = "id") String sortBy) {

        logger.debug("Get job instances. [Start Index = {}, Page Size = {}, Sort Order Ascending = {}, Sort By = {}]",
                new Object[] { startIndex, pageSize, sortOrderAscending, sortBy });

       
        // The paging values go to the facade inside one PagingInfo. With no query parameters, the
        // read starts at index 0, takes up to 256 entries and sorts ascending by id.
        PagingInfo pagingInfo = new PagingInfo();
        pagingInfo.setStartIndex(startIndex);
        pagingInfo.setPageSize(pageSize);
        pagingInfo.setSortOrderAscending(sortOrderAscending);
        pagingInfo.setSortBy(sortBy);

        JobInstancePage page = new JobInstancePage();
        // Only the paging info reaches the read; the facade's other two arguments are passed as
        // null. The result is wrapped in a JobInstancePage.
        page.setDataPage(taskFacade.read(pagingInfo, null, null));
        return page;
    }

    @RequestMapping(value = "/statistics/status", method = RequestMethod.GET)
    @ResponseStatus(value = HttpStatus.OK)
    public @ResponseBody
    JobStatusDto getStatusData() {
        return taskFacade.getStatusData();
    }

    @RequestMapping(value = "/statistics/history", method = RequestMethod.GET)
    @ResponseStatus(value = HttpStatus.OK)
    public @ResponseBody
    JobHistoryDto getHistoryData(@RequestParam(value = "timePeriod", required = false, defaultValue = "10")
            long timePeriod) {
        // timePeriod is 10 when the request leaves it out; the facade decides how the value is
        // applied to the history.
        return taskFacade.getTaskHistory(timePeriod);
    }
}
