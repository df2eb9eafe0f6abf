/*
 * Exposes job instance queries as DTOs. Lookups go to the explorer service, while waiting, URIs
 * and paged queries go to the task service, and every model result is converted through the shared
 * converter. Most read methods are annotated transactional, so the lookup and its conversion share
 * one transaction. A paged read validates the window and the filter columns first, maps the sort
 * column to its model name before querying, and maps it back on the returned page. Waiting for a
 * job blocks outside any transaction this class opens, and only the final lookup runs inside one.
 */
package com.vmware.vshield.vsm.task.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.task.converters.JobInstanceConverter;
import com.vmware.vshield.vsm.task.dto.JobHistoryDto;
import com.vmware.vshield.vsm.task.dto.JobInstanceDto;
import com.vmware.vshield.vsm.task.dto.JobStatusDto;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskService;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Component("TaskFacade")
public class TaskFacadeImpl implements TaskFacade {

    private static final long     serialVersionUID        = 1L;

    /**
     * Bounds enforced by read: the start index must be at least 0, and the page size must be from
     * 1 to 1024 inclusive.
     */
    public static final int       MIN_START_INDEX         = 0;
    public static final int       MIN_PAGE_SIZE           = 1;
    public static final int       MAX_PAGE_SIZE           = 1024;

    /**
     * Injected by Spring; the task service handles waiting, URIs and paged queries, and the
     * explorer handles the other lookups.
     */
    @Autowired
    TaskService                   taskService;

    @Autowired
    TaskExplorerService           explorer;

    @Autowired
    JobInstanceConverter          jobInstanceConverter;

    @Autowired
    PlatformTransactionManager    transactionManager;

    private static Logger         logger                  = Logger
                                                                  .getLogger();

    @Override
    @Transactional
    public JobInstanceDto getLatestJob(String jobId) {

        // The latest instance for the job is fetched and converted within the same transaction.
        return jobInstanceConverter.toDto(explorer
                .getLatestJobInstanceForJob(jobId));

    }

    @Override
    public JobInstanceDto waitForJobToComplete(String jobId) {
        // Blocks in the task service until the job completes, with no transaction opened by this
        // method; only the returned instance's id is used afterwards.
        JobInstance jobInstance = taskService.waitForJobToComplete(jobId);
        final String id = jobInstance.getId();
        // The fresh lookup runs in a transaction begun explicitly by the template, which commits
        // when the callback returns and yields the callback's DTO.
        return new TransactionTemplate(transactionManager).execute(new TransactionCallback<JobInstanceDto>() {
            @Override
            public JobInstanceDto doInTransaction(TransactionStatus status) {
                return getJobInstanceById(id);
            }
        });

    }

    @Transactional
    private JobInstanceDto getJobInstanceById(String id) {
        JobInstance jobInstance = explorer.getJobInstanceById(id);
        return jobInstanceConverter.toDto(jobInstance);
    }

    @Override
    @Transactional
    public List<JobInstanceDto> getAllJobInstancesByJob(String jobId) {
        return jobInstanceConverter.toDto(explorer
                .getAllJobInstancesForJob(jobId));

    }

    @Override
    @Transactional
    public List<JobInstanceDto> getAllJobInstances() {
        return jobInstanceConverter.toDto(explorer.getAllJobInstances());
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.task.facade.TaskFacade#getRunningJobs()
     */
    @Override
    public List<JobInstanceDto> getRunningJobs() {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.task.facade.TaskFacade#
     * getLatestJobInstances()
     */
    @Override
    @Transactional
    public List<JobInstanceDto> getLatestJobInstances() {
        return jobInstanceConverter.toDto(explorer
                .getLatestJobInstancesByUserScope());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.task.facade.TaskFacade#
     * getLatestJobInstancesForScope(java.lang.String)
     */
    @Override
    @Transactional(readOnly = true)
    public List<JobInstanceDto> getLatestJobInstancesForScope(String scopeId) {
        // Unlike the other lookups here, this one runs in a read-only transaction.
        return jobInstanceConverter.toDto(explorer
                .getLatestJobInstancesByScope(scopeId));
    }

    @Override
    public String getJobUri(String jobId) {
        // Not transactional; the URI comes straight from the task service.
        return taskService.getJobUri(jobId);
    }

    @Override
    @Transactional
    public DataPage<JobInstanceDto> read(PagingInfo pagingInfo,
            Collection<String> columnNames, String filterValue) {
        DataPage<JobInstanceDto> dataPageResponse = null;
        int startIndex = pagingInfo.getStartIndex();
        int pageSize = pagingInfo.getPageSize();

        logger.debug("Get filtered jobInstances. "
                + "[Start Index = {}, Page Size = {}]", startIndex, pageSize);

        // A negative start such as -1 is rejected, and 0 means the first row.
        if (startIndex < MIN_START_INDEX) {
            throw new InvalidArgumentException(startIndex, "startIndex",
                    " >= " + MIN_START_INDEX);
        }

        // For example, 0 and 1025 are rejected, while 1 and 1024 pass.
        if (pageSize < MIN_PAGE_SIZE || pageSize > MAX_PAGE_SIZE) {
            throw new InvalidArgumentException(pageSize, "pageSize", ""
                    + MIN_PAGE_SIZE + " - " + MAX_PAGE_SIZE);
        }

        // Rewrites the caller's PagingInfo in place so that its sort column uses model naming for
        // the query; the response's copy is mapped back below.
        pagingInfo.setSortBy(jobInstanceConverter.toDoSortColumn(pagingInfo
                .getSortBy()));

        // With null columns the filter value is ignored and an unfiltered page is fetched. An
        // empty collection passes validation and still takes the filtered path with filterValue.
        if (columnNames != null) {
            Collection<String> searchableColumns = getSearchableProperties();
            // Validate filter column names
            for (String columnName : columnNames) {
                // The first column that is not in the searchable list aborts the whole read before
                // any query runs.
                if (!searchableColumns.contains(columnName)) {
                    throw new InvalidArgumentException(
                            ErrorCode.INVALID_FILTER_COLUMN_NAME, columnName);
                }
            }

            // Names are translated to model column names only after every one has passed
            // validation.
            Collection<String> columnDoNames = jobInstanceConverter
                    .toDoFilterColumns(columnNames);

            dataPageResponse = jobInstanceConverter.toDto(taskService
                    .getPagedJobInstances(pagingInfo, columnDoNames, filterValue));

        }
        else {
            dataPageResponse = jobInstanceConverter.toDto(taskService
                    .getPagedJobInstances(pagingInfo, null, null));
        }

        // Restores the sort column on the returned page's paging info to the DTO naming the caller
        // used.
        dataPageResponse
                .getPagingInfo()
                .setSortBy(
                        jobInstanceConverter
                                .fromDoSortColumn(dataPageResponse
                                        .getPagingInfo().getSortBy()));

        // The logged count is the size of this page's data, not of the whole matching set.
        logger.debug("Returning filtered job instances. {} "
                + "Total job instances = {}", dataPageResponse.getPagingInfo(),
                dataPageResponse.getData().size());
        return dataPageResponse;
    }

    @Override
    public Collection<String> getSearchableProperties() {
        // Arrays.asList gives a fixed-size list view over the converter's static column array,
        // which read uses for membership checks.
        return Arrays.asList(JobInstanceConverter.searchableColumnNames);
    }

    @Override
    @Transactional
    public JobStatusDto getStatusData() {
        return jobInstanceConverter.toDto(explorer.getStatusData());
    }

    @Override
    @Transactional
    public JobHistoryDto getTaskHistory(long period) {
        // The period is passed unchanged to the explorer, whose history query defines its unit.
        return jobInstanceConverter.toDto(explorer.getHistoryData(period));
    }

}
