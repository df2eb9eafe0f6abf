/*
 * Reads and updates JobInstance rows through the inherited entityManager with JPQL, native-free
 * queries and named update queries. Simple finders filter by job, status or time. The "latest per
 * job" queries keep the rows whose startTime equals the job's max startTime. The counts feed
 * statistics, and the acknowledge methods mark queued or executing instances. The paged listing
 * first builds a scope clause from the user's scoping objects and an optional filter clause. It
 * counts with those clauses, checks the start index, then fetches one sorted page using the same
 * where text.
 */
package com.vmware.vshield.vsm.task.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.JobInstancePageModel;
import com.vmware.vshield.vsm.task.service.JobStatData;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.task.service.TaskStatus.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class JobInstanceDaoImpl extends TaskModelBaseDaoImpl<JobInstance> implements JobInstanceDao {

    /**
     * Name of the status query parameter, and the column or sortBy value that switches the paged
     * listing to ordinal-based matching and ordering.
     */
    private static final String STATUS = "status";

    private Logger logger = Logger.getLogger();

    /**
     * Permission evaluator to be used for checking permissions on entities.
     */
    @Autowired
    private VsmPermissionEvaluator permissionEvaluator;

    /** User context to access user info. */
    @Autowired
    private UserContext userContext;

    /**
     * Hands the entity class to the generic base DAO.
     */
    public JobInstanceDaoImpl() {
        super(JobInstance.class);
    }

    @Override
    public List<JobInstance> getJobInstanceByJobIdAndStatus(String jobId, Status status) {
        // A JobData carrying only the id is bound as the job parameter, so ci.job can be compared
        // without loading the job first.
        JobData job = new JobData();
        job.setId(jobId);
        String query = "select ci from JobInstance ci where ci.job=:job and ci.status=:status";
        TypedQuery<JobInstance> q = entityManager.createQuery(query, JobInstance.class);
        q.setParameter("job", job);
        q.setParameter(STATUS, status);
        return q.getResultList();
    }

    @Override
    public List<JobInstance> getJobInstanceByJobIdStartedAt(String jobId, Date date) {
        JobData job = new JobData();
        job.setId(jobId);
        // The lower bound is inclusive: instances started exactly at date are returned.
        String query = "select ci from JobInstance ci where ci.job=:job and ci.startTime >=:date";
        TypedQuery<JobInstance> q = entityManager.createQuery(query, JobInstance.class);
        q.setParameter("date", date);
        q.setParameter("job", job);
        return q.getResultList();
    }

    @Override
    public JobInstance getLatestJobInstanceById(String jobId) {
        JobData job = new JobData();
        job.setId(jobId);
        // Newest first plus setMaxResults(1) yields the most recent instance; a job with no
        // instances gives null.
        String query = "select ci from JobInstance ci where ci.job=:job order by ci.startTime desc";
        TypedQuery<JobInstance> q = entityManager.createQuery(query, JobInstance.class);
        q.setParameter("job", job);
        q.setMaxResults(1);
        List<JobInstance> list = q.getResultList();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public List<JobInstance> getAllJobInstancesForJob(String jobId) {
        JobData job = new JobData();
        job.setId(jobId);
        String query = "select ci from JobInstance ci where ci.job=:job";
        TypedQuery<JobInstance> q = entityManager.createQuery(query, JobInstance.class);
        q.setParameter("job", job);
        return q.getResultList();
    }

    @Override
    public List<JobInstance> getInQueueAndExecutingJobInstancesByJobId(String jobId) {
        // This compares ci.job.id to the raw id string, so no JobData placeholder is needed here.
        String query =
            "select ci from JobInstance ci where ci.job.id=:job and (ci.status=:executing or ci.status=:queued)";
        TypedQuery<JobInstance> q = entityManager.createQuery(query, JobInstance.class);
        q.setParameter("job", jobId);
        q.setParameter("executing", Status.EXECUTING);
        q.setParameter("queued", Status.QUEUED);

        return q.getResultList();
    }

    @Override
    public List<JobInstance> getLatestJobInstances() {

        // For each job this keeps the instances whose startTime equals that job's maximum, so two
        // instances sharing the latest time both appear. Example: job A at 10:00 and 11:00, job B
        // at 09:00 gives [A@11:00, B@09:00].
        String joinQuery =
            "select ji1 from JobInstance ji1, JobData jobdata where ji1.job.id = jobdata.id and ji1.startTime=(select max(startTime) from JobInstance ji2 where ji2.job.id = jobdata.id) "
                + "order by ji1.startTime desc";

        TypedQuery<JobInstance> q = entityManager.createQuery(joinQuery, JobInstance.class);

        return q.getResultList();
    }

    @Override
    public long getCountByStatus(List<Status> status) {
        long total = 0;
        TypedQuery<Long> query =
            entityManager.createQuery("SELECT COUNT(j) AS total FROM JobInstance AS j where j.status in (:status)",
                Long.class);
        query.setParameter("status", status);

        // The null check leaves total at 0 if the provider returns no value.
        Long results = query.getSingleResult();
        if (results != null) {
            total = (long) results;
        }
        return total;
    }

    @Override
    public List<JobInstance> getOlderJobInstanceByStatusAndCount(List<Status> status, long count) {
        // Instances with the earliest endTime come first. count is cast to int, so a value beyond
        // int range wraps. Example: count 5 returns up to the five oldest matching instances.
        String query = "select ci from JobInstance ci where ci.status in (:status) order by ci.endTime asc";
        TypedQuery<JobInstance> q = entityManager.createQuery(query, JobInstance.class);
        q.setParameter(STATUS, status);
        q.setMaxResults((int) count);
        return q.getResultList();
    }

    @Override
    public List<JobInstance> getLatestJobInstancesByUserScope(String scopeClause) {

        // A null or blank clause falls back to the unscoped latest-instances query.
        if (scopeClause == null || scopeClause.trim().isEmpty()) {
            return getLatestJobInstances();
        }

        // The caller's clause is inserted, parenthesised, inside the subquery's where. It must be
        // JPQL valid there, for example referring to ji2 or jobdata. It narrows which instances
        // compete for the max startTime.
        String joinQuery = new StringBuilder("select ji1 from JobInstance ji1, JobData jobdata where ")
            .append("ji1.job.id = jobdata.id and ji1.startTime=(select max(startTime) from JobInstance ji2 where ")
            .append("ji2.job.id = jobdata.id and (").append(scopeClause).append("))")
            .append(" order by ji1.startTime desc").toString();

        TypedQuery<JobInstance> q = entityManager.createQuery(joinQuery, JobInstance.class);

        return q.getResultList();

    }

    @Override
    public List<JobInstance> getQueuedOrExecutingJobInstancesForNonRestartableJobs() {

        // Keeps instances that are queued or executing and whose job has rescheduleOnStartup set
        // to false.
        String query =
            "select ji from JobInstance ji, JobData j where j.id=ji.job.id and j.rescheduleOnStartup=false"
                + " and (ji.status=:executing or ji.status=:queued)";
        TypedQuery<JobInstance> q = entityManager.createQuery(query, JobInstance.class);
        q.setParameter("executing", Status.EXECUTING);
        q.setParameter("queued", Status.QUEUED);
        return q.getResultList();
    }

    @Override
    public JobInstancePageModel retrieveJobInstances(PagingInfo pagingInfo, Collection<String> columnNames,
        String filterValue) {

        // Throws InvalidArgumentException before any query if the user has no scoping objects.
        String acccessScopeWhereClause = getAccessScopeWhereClause();

        String filterClause = "";
        // Null columnNames means no filter; an empty collection also yields an empty clause.
        if (columnNames != null) {
            filterClause = getFilterWhereClause(columnNames, filterValue);
        }
        // Get total count.
        int totalCount = retrieveInstancesCount(acccessScopeWhereClause, filterClause).intValue();

        // A startIndex equal to totalCount is accepted and gives an empty page; only a larger one
        // throws. Example: with total 20, start 20 returns [] and start 21 throws.
        if (pagingInfo.getStartIndex() > totalCount) {
            throw new InvalidArgumentException(pagingInfo.getStartIndex(), "startIndex", " < "
                + totalCount);
        }

        JobInstancePageModel model = new JobInstancePageModel();
        // The request's paging settings are echoed back with totalCount filled in.
        PagingInfo resultPagingInfo = new PagingInfo();
        resultPagingInfo.setPageSize(pagingInfo.getPageSize());
        resultPagingInfo.setStartIndex(pagingInfo.getStartIndex());
        resultPagingInfo.setTotalCount(totalCount);
        resultPagingInfo.setSortOrderAscending(pagingInfo.isSortOrderAscending());
        resultPagingInfo.setSortBy(pagingInfo.getSortBy());

        model.setPagingInfo(resultPagingInfo);

        // When nothing matches, the page query is skipped.
        if (totalCount == 0) {
            model.setJobInstances(new ArrayList<JobInstance>());
        } else {

            model.setJobInstances(retrieveJobInstances(acccessScopeWhereClause, pagingInfo, filterClause));
        }

        return model;
    }

    /**
     * Builds OR-joined substring conditions on d.scope, one per scoping identifier. d is the
     * JobData alias that getWhereStringForSelect adds. Example: ids a and b give " d.scope like
     * '%a%' OR  d.scope like '%b%'".
     */
    private String getAccessScopeWhereClause() {
        Collection<Identifier> identifiers = permissionEvaluator.getAccessScopingObjects();
        if (identifiers.isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.NO_SCOPING_INFO, new Object[] { userContext.getUserName() });
        }

        StringBuilder sbBuff = new StringBuilder("");
        int i = 0;
        for (Identifier identifier : identifiers) {
            if (i > 0) {
                sbBuff.append(" OR ");
            }
            sbBuff.append(" d.scope").append(" like '%").append(identifier.getId()).append("%'");
            ++i;
        }

        logger.debug("Where clause for job instances is {}", sbBuff);

        return sbBuff.toString();
    }

    private Long retrieveInstancesCount(String acccessScopeWhereClause, String filterClause) {
        // The entity is named by its fully qualified class name, which JPQL accepts as the entity
        // reference.
        String selectClause = String.format("select count(e) from %s e", JobInstance.class.getName());

        String whereClause = getWhereStringForSelect(acccessScopeWhereClause, filterClause);
        String queryStr = String.format("%s %s", selectClause, whereClause);

        Query query = entityManager.createQuery(queryStr);
        logger.debug("Query to fetch job instances count {}", query.toString());

        Long result = (Long) query.getSingleResult();
        return result;
    }

    /**
     * Columns are OR-joined; each must pass isPathExpression or IllegalArgumentException is
     * thrown. status is matched by ordinal equality, other columns by substring on the
     * quote-doubled value. Example: [name, status] with "EXECUTING" gives "e.name like
     * '%EXECUTING%' OR e.status = <ordinal>".
     */
    private String getFilterWhereClause(Collection<String> columnNames, String filterValue) {
        StringBuilder filterBuff = new StringBuilder("");
        // Quotes in the filter value are doubled so it stays inside the string literal
        String escapedValue = filterValue == null ? null : filterValue.replace("'", "''");
        int i = 0;
        if (columnNames != null && !columnNames.isEmpty()) {
            for (String columnName : columnNames) {
                if (i > 0) {
                    filterBuff.append(" OR ");
                }
                if (!isPathExpression(columnName)) {
                    throw new IllegalArgumentException("Invalid column name: " + columnName);
                }
                filterBuff.append("e.").append(columnName);
                if (columnName.equals(STATUS)) {
                    // An unrecognised status text yields -1, which equals no enum ordinal, so that
                    // term matches nothing.
                    filterBuff.append(" = ").append(statusOrdinal(filterValue));
                } else {
                    filterBuff.append(" like '%").append(escapedValue).append("%'");
                }
                ++i;
            }
        }
        logger.debug("Where clause for filtering job instances is {}", filterBuff);
        return filterBuff.toString();
    }

    private List<JobInstance> retrieveJobInstances(String acccessScopeWhereClause, PagingInfo pagingInfo,
        String filterClause) {
        String selectClause = String.format("select e from %s e", JobInstance.class.getName());
        String orderClause = "";

        String whereClause = getWhereStringForSelect(acccessScopeWhereClause, filterClause);

        // Sorting by status maps each stored ordinal to its enum toString in a CASE, so rows order
        // by status label text rather than by ordinal. sortBy must be non-null here.
        if (pagingInfo.getSortBy().equals(STATUS)) {
            StringBuilder orderBy = new StringBuilder();
            orderBy.append("order by case ");
            for (TaskStatus.Status stat : TaskStatus.Status.values()) {
                orderBy.append("when e.status = ").append(stat.ordinal()).append(" then '").append(stat.toString())
                    .append("' ");
            }
            orderBy.append(" end");
            orderClause = orderBy.toString();
        } else {
            // Any other sort key must be a dotted identifier path before it is appended.
            if (!isPathExpression(pagingInfo.getSortBy())) {
                throw new IllegalArgumentException("Invalid sort attribute: " + pagingInfo.getSortBy());
            }
            orderClause = new StringBuilder("order by e.").append(pagingInfo.getSortBy()).toString();
        }

        // The direction applies to whichever order clause was built.
        orderClause =
            new StringBuilder(orderClause).append(pagingInfo.isSortOrderAscending() ? " asc" : " desc").toString();

        String queryStr = String.format("%s %s %s", selectClause, whereClause, orderClause);
        TypedQuery<JobInstance> query = entityManager.createQuery(queryStr, JobInstance.class);

        // startIndex is used as the zero-based offset and pageSize as the row limit.
        query.setFirstResult(pagingInfo.getStartIndex());
        query.setMaxResults(pagingInfo.getPageSize());
        logger.debug("Query to fetch job instances: {}", query.toString());

        return query.getResultList();
    }

    /**
     * Accepts either the enum constant name or its toString form. Returns -1 when neither matches.
     */
    private static int statusOrdinal(String value) {
        for (TaskStatus.Status stat : TaskStatus.Status.values()) {
            if (stat.name().equals(value) || stat.toString().equals(value)) {
                return stat.ordinal();
            }
        }
        return -1;
    }

    /**
     * True only for dot-separated segments that start with a Java identifier-start character and
     * continue with letters, digits, '_' or '$'. The -1 split limit keeps empty segments, so "a."
     * and "a..b" fail. "job.name" passes; "name desc" fails on the space.
     */
    private static boolean isPathExpression(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        for (String part : path.split("\\.", -1)) {
            if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
                return false;
            }
            for (int k = 1; k < part.length(); k++) {
                if (!Character.isLetterOrDigit(part.charAt(k)) && part.charAt(k) != '_' && part.charAt(k) != '$') {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Four cases, with S the scope clause and F the filter: neither gives ""; F only gives " where
     * F". S only gives ", JobData d where d.id = e.job  and ((S))"; both give the same with "and
     * ((S) and (F))". The leading comma adds d to the from list, so callers place the result right
     * after "from JobInstance e".
     */
    private String getWhereStringForSelect(String acccessScopeWhereClause, String filterClause) {
        String whereClause = "";
        if (filterClause != null && !filterClause.isEmpty()) {
            whereClause = String.format(" where %s", filterClause);
        }
        if (acccessScopeWhereClause != null && !acccessScopeWhereClause.isEmpty()) {
            whereClause =
                new StringBuilder(", ").append(JobData.class.getName()).append(" d where d.id = e.job ")
                    .append(" and ((").append(acccessScopeWhereClause).append(")").toString();
            if (filterClause != null && !filterClause.isEmpty()) {
                whereClause =
                    new StringBuilder(whereClause).append(String.format(" and (%s)", filterClause)).toString();
            }
            whereClause = new StringBuilder(whereClause).append(")").toString();
        }

        return whereClause;
    }

    @Override
    public List<JobStatData> getHistoryData(Date date) {
        // Returns tuples for instances with status 2 that ended on or after date, whose job's
        // schedule has no cron expression, newest job creation first.
        String query =
            "select j.id,j.name,ji.startTime,ji.endTime,j.creationTime from JobData j, JobInstance ji, JobSchedule js where"
                + " j.id=ji.job and j.jobSchedule=js.id and ji.status=2 and ji.endTime >=:date and js.scheduleCronExpression is null order by"
                + " j.creationTime desc";
        Query q = entityManager.createQuery(query);
        q.setParameter("date", date);
        List<Object> result = q.getResultList();

        // No rows gives null, not an empty list.
        if (result != null && !result.isEmpty()) {
            List<JobStatData> jobStatList = new ArrayList<JobStatData>();
            for (Object field : result) {
                // Tuple positions follow the select list: id, name, startTime, endTime,
                // creationTime.
                Object[] data = (Object[]) field;
                JobStatData job =
                    new JobStatData((String) data[0], (String) data[1], (Date) data[2], (Date) data[3],
                        (Date) data[4]);
                jobStatList.add(job);
            }
            return jobStatList;
        }
        return null;

    }

    @Override
    public Long getCreationCount(Date date) {
        // Counts jobs created on or after date.
        String query = "select count(j) from JobData j where j.creationTime >=:date";
        Query q = entityManager.createQuery(query);
        q.setParameter("date", date);
        return (Long) q.getSingleResult();
    }

    @Override
    public Long getScheduleCount(Date date) {
        // Counts instances started on or after date.
        String query = "select count(ji) from JobInstance ji where ji.startTime >=:date";
        Query q = entityManager.createQuery(query);
        q.setParameter("date", date);
        return (Long) q.getSingleResult();
    }

    @Override
    public void acknowledgeJobInstances(Set<String> jobInstanceIds) {

        // The named update receives the ids as positional parameter 1 and the queued/executing
        // list as parameter 2. Like every executeUpdate, it needs an active transaction.
        List<Status> status = new ArrayList<>();
        status.add(Status.QUEUED);
        status.add(Status.EXECUTING);

        Query query = entityManager.createNamedQuery("acknowledgeByJobInstanceIds");
        query.setParameter(1, jobInstanceIds);
        query.setParameter(2, status);
        query.executeUpdate();
    }

    @Override
    public void acknowledgeAllJobInstancesForJob(String jobId) {
        List<Status> status = new ArrayList<>();
        status.add(Status.QUEUED);
        status.add(Status.EXECUTING);

        Query query = entityManager.createNamedQuery("acknowledgeByJobId");
        query.setParameter(1, jobId);
        query.setParameter(2, status);
        query.executeUpdate();

    }

    @Override
    public void acknowledgeJobInstancesByStatusForScope(String scopeId, List<Status> status) {
        // Here the caller chooses which statuses are acknowledged within the scope.
        Query query = entityManager.createNamedQuery("acknowledgeJobInstancesByStatusForScope");
        query.setParameter(1, scopeId);
        query.setParameter(2, status);
        query.executeUpdate();
    }

    @Override
    public List<JobInstance> getLatestJobInstancesByScope(String scopeId, boolean acknowledged) {

        // A null or blank scope returns an immutable empty list without querying.
        if (scopeId == null || scopeId.trim().isEmpty()) {
            return Collections.emptyList();
        }

        // The shared prefix leaves the subquery open; the suffix adds conditions inside it and
        // closes it. The scope is bound as "%id%" for a substring match.
        String joinQuery =
            new StringBuilder(createSelectClauseForLatestJobInstances()).append(
                createWhereClauseForLatestJobsByScope(scopeId, acknowledged)).toString();

        TypedQuery<JobInstance> q = entityManager.createQuery(joinQuery, JobInstance.class);
        q.setParameter("scope", "%" + scopeId + "%");

        return q.getResultList();
    }

    @Override
    public List<JobInstance> getPendingFailedJobInstancesByScope(String scopeId) {

        // A null or blank scope returns an immutable empty list without querying.
        if (scopeId == null || scopeId.trim().isEmpty()) {
            return Collections.emptyList();
        }

        // The suffix compares ji2.status with 2 inside the subquery, so the max startTime is taken
        // over only those instances.
        String joinQuery =
            new StringBuilder(createSelectClauseForLatestJobInstances()).append(
                createWhereClauseForPendingFailedJobsByScope(scopeId)).toString();

        TypedQuery<JobInstance> q = entityManager.createQuery(joinQuery, JobInstance.class);
        q.setParameter("scope", "%" + scopeId + "%");

        return q.getResultList();
    }

    @Override
    public List<JobInstance> getPendingFailedUnAckedJobInstancesByScope(String scopeId) {
        // A null or blank scope returns an immutable empty list without querying.
        if (scopeId == null || scopeId.trim().isEmpty()) {
            return Collections.emptyList();
        }
        // Same pattern, but the subquery also requires unacknowledged instances before the max
        // startTime is taken.
        String joinQuery =
            new StringBuilder(createSelectClauseForLatestJobInstances()).append(
                createWhereClauseForPendingFailedUnackedJobsByScope(scopeId)).toString();

        TypedQuery<JobInstance> q = entityManager.createQuery(joinQuery, JobInstance.class);
        q.setParameter("scope", "%" + scopeId + "%");
        return q.getResultList();
    }

    @Override
    public List<JobInstance> getExecutingJobInstanceBeforeDate(Date date) {
        // Returns executing instances that started at or before date.
        String query = "select ji from JobInstance ji where ji.startTime <=:date and (ji.status=:executing)";
        TypedQuery<JobInstance> q = entityManager.createQuery(query, JobInstance.class);
        q.setParameter("date", date);
        q.setParameter("executing", Status.EXECUTING);
        return q.getResultList();
    }

    /**
     * The prefix ends inside the open "(select max(startTime)" subquery with a trailing space.
     * Each suffix must add "and ..." conditions, then "))" (closing the scope group and the
     * subquery), then the order by.
     */
    private String createSelectClauseForLatestJobInstances() {
        String joinQuery =
            "select ji1 from JobInstance ji1, JobData jobdata where ji1.job.id = jobdata.id and ji1.startTime=(select max(startTime) "
                + "from JobInstance ji2 where ji2.job.id = jobdata.id ";
        return joinQuery;
    }

    private String createWhereClauseForPendingFailedJobsByScope(String scopeId) {
        String whereClause =
            new StringBuilder(" and ji2.status !=2 and (jobdata.scope like :scope")
                .append(")) order by ji1.startTime desc").toString();
        return whereClause;
    }

    /**
     * This suffix begins with "and" and no leading space, relying on the prefix's trailing space.
     */
    private String createWhereClauseForPendingFailedUnackedJobsByScope(String scopeId) {
        String whereClause =
            new StringBuilder("and ji2.status !=2 and ji2.acknowledged = false and")
                .append(" (jobdata.scope like :scope").append(")) order by ji1.startTime desc")
                .toString();
        return whereClause;
    }

    /**
     * ack is appended as the literal true or false. Only the subquery is restricted by it, so the
     * result is each job's latest instance with that acknowledged value.
     */
    private String createWhereClauseForLatestJobsByScope(String scopeId, boolean ack) {
        String whereClause =
            new StringBuilder(" and ji2.acknowledged = ").append(ack).append(" and (jobdata.scope like :scope")
                .append(")) order by ji1.startTime desc").toString();
        return whereClause;
    }
}
