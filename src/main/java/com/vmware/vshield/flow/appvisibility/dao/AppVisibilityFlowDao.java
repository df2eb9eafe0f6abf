/*
 * Stores and queries application-visibility flow records per session through JPA, using named
 * queries, JPQL built at runtime and native SQL. For flow listing, a where clause is built from
 * whichever filter fields are set, and then exactly the matching parameters are bound. When paging
 * info is given, a count query runs first, records the total and stops early on zero. The
 * rule-recommendation helpers read flows under a session's rule ids in established or unknown TCP
 * state. They group containers, IP addresses or flow ids into caller-supplied maps, keyed either
 * by aggregated service values or by protocol, port and subprotocol. Batch writes flush and clear
 * the shared entity manager, and application lookups turn transport element ids into applications
 * under a scope found through the lifecycle manager.
 */
package com.vmware.vshield.flow.appvisibility.dao;

import com.google.common.collect.Multimap;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityAppGuid;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityBaseObjectInfo.ObjectType;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityContainer;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowAction;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowDirection;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowFilter;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowObjectType;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityPagingInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityProcessedFlow;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityTcpSessionState;
import com.vmware.vshield.flow.appvisibility.model.EntitySortSupport;
import com.vmware.vshield.flow.appvisibility.model.RuleRecommendationServiceObject;
import com.vmware.vshield.flow.appvisibility.model.SortBy;
import com.vmware.vshield.flow.appvisibility.service.impl.AppVisibilityRuleRecommendationContext;
import com.vmware.vshield.flow.collection.model.RowCount;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * No method here declares a transaction, so persist, remove and executeUpdate calls depend on the
 * caller already running inside one.
 */
@Repository
public class AppVisibilityFlowDao {

    private static Logger logger = Logger.getLogger();
    /**
     * Shared by saveAppVisibilityProcessedFlows(List), where it sets how often to flush and clear,
     * and by updateHiddenFlows, where it sets the size of each id sublist. It is static and not
     * final, so every instance sees the same mutable value.
     */
    private static int BATCHSIZE = 50;
    /**
     * Paging sentinel: a start index or page size equal to -1 leaves setFirstResult or
     * setMaxResults unset. The query then starts at the first row or returns rows without a cap.
     */
    private static final int CONTROL_PORT_MARKER = -1;
    
    /**
     * Used only to resolve a scope identifier into a DomainObject in
     * getApplicationsForTransportElements.
     */
    @Autowired
    protected LifecycleManager lifecycleManager;
    
    /**
     * Container-injected entity manager shared by every method. The clear() calls in the batch
     * save methods detach every entity it manages, not only the ones just saved.
     */
    @PersistenceContext
    private EntityManager em;

    /**
     * Binds no parameters; the rows are whatever the named query maps to AppVisibilityAppGuid.
     */
    public List<AppVisibilityAppGuid> getAllGuids() {
        Query query = em.createNamedQuery("getAllGuidKeyNameValues");
        return query.getResultList();
    }

    /**
     * The whole batch is sent as one string parameter. The count returned is read by getRowCount
     * from the first RowCount row, or 0 if the query yields none.
     */
    public long addAllowedAndBlockedAppVisibilityFlowsAsJson(String records) {
        Query query = em.createNamedQuery("addAllowedAndBlockedAppVisibilityFlows");
        query.setParameter("records", records);
        return getRowCount(query);
    }
    
    /**
     * Same contract as the allowed/blocked insert above, but runs the active-flows named query.
     */
    public long addActiveAppVisibilityFlowsAsJson(String records) {
        Query query = em.createNamedQuery("addActiveAppVisibilityFlows");
        query.setParameter("records", records);
        return getRowCount(query);
    }

    public long deleteActiveAppVisibilityFlowsForVnicIds(Collection<String> vnicUuidList) {
        
        //Do not execute the query if input is empty
        if(vnicUuidList.isEmpty()) {
            return 0;
        }   
        
        // The whole collection is bound to one IN-list parameter, and the number of rows the
        // statement changed is returned.
        Query query = em.createNamedQuery("deleteActiveAppVisibilityFlowsByVnicUuid");
        query.setParameter("vnicList", vnicUuidList);
        return query.executeUpdate();
    }
    
    /**
     * Both limits go straight to the named query. The method only adds wall-clock timing in the
     * log and returns the row count the query reports.
     */
    public long purgeAppVisibilityFlowRecords(long maxPerSession, long maxAllowed){
        Query query = em.createNamedQuery("purgeAppVisibilityFlows");
        query.setParameter("maxPerSession", maxPerSession);
        query.setParameter("maxAllowed", maxAllowed);
        long startTime = System.currentTimeMillis();
        long count = getRowCount(query);
        logger.info("Time taken to execute purge records : {}",
                (System.currentTimeMillis() - startTime));
        return count;
    }
    
    /**
     * Ends collection for one session through its named query and logs the elapsed time together
     * with the session id.
     */
    public long stopAppVisibilityFlowCollection(long sessionId, long maxPerSession){
        Query query = em.createNamedQuery("stopAppVisibilityFlowCollection");
        query.setParameter("sessionId", sessionId);
        query.setParameter("maxPerSession", maxPerSession);
        long startTime = System.currentTimeMillis();
        long count = getRowCount(query);
        logger.info("Time taken to execute stop collection : {} on sessionId - {}",
                (System.currentTimeMillis() - startTime), sessionId);
        return count;
    }
    
    public long getAppVisibilityRowCount() {
        Query query = em.createNamedQuery("getAppVisibilityRowCount");
        return getRowCount(query);
    }
    
    /**
     * The refresh runs through getResultList, so the named query must yield a RowCount row; an
     * empty result is reported as 0.
     */
    public long refreshAppVisibilityFlowsMV() {
        Query query = em.createNamedQuery("refreshAppVisibilityFlowsMV");
        return getRowCount(query);
    }
    
    /**
     * Deletion is done inside the named query for the given session; the count comes back through
     * getRowCount.
     */
    public long removeFlowRecords(long sessionId) {
        Query query = em.createNamedQuery("cleanupOldAppVisibilityFlowRecords");
        query.setParameter("sessionId", sessionId);
        return getRowCount(query);
    }

    /**
     * Reads only the first row and ignores any others; an empty list yields 0. Every named query
     * passed here must map its rows to RowCount, otherwise reading the unchecked list fails with
     * ClassCastException.
     */
    private long getRowCount(Query query) {
        List<RowCount> list = query.getResultList();
        if (!list.isEmpty()) {
            RowCount rcount = list.iterator().next();
            return rcount.longValue();
        }
        return 0;
    }

    /**
     * This and the three count methods below bind only sessionId and cast the single result to
     * Long. getSingleResult throws if the query returns no row or more than one.
     */
    public Long getFlowsCount(long sessionId) {
        Query query = em.createNamedQuery("findFlowsCount");
        query.setParameter("sessionId", sessionId);
        return (Long) query.getSingleResult();
    }
    
    public Long getProcessedFlowsCount(long sessionId) {
        Query query = em.createNamedQuery("findProcessedFlowsCount");
        query.setParameter("sessionId", sessionId);
        return (Long) query.getSingleResult();
    }
    
    public Long getCompletedFlowsCount(long sessionId) {
        Query query = em.createNamedQuery("findCompletedFlowsCount");
        query.setParameter("sessionId", sessionId);
        return (Long) query.getSingleResult();
    }
    
    public Long getConsolidatedFlowsCount(long sessionId) {
        Query query = em.createNamedQuery("findConsolidatedFlowsCount");
        query.setParameter("sessionId", sessionId);
        return (Long) query.getSingleResult();
    }

    /**
     * Each result row is [flow count, session id]. Only sessions whose count is strictly greater
     * than maxLimit are collected. Example: rows [120, 7] and [100, 8] with maxLimit 100 give [7].
     */
    @SuppressWarnings("unchecked")
    public List<Long> getSessionsExceedingFlowLimit(String status, long maxLimit) {
        List<Long> sessions = new ArrayList<Long>();
        Query query = em.createNamedQuery("findFlowsCountBySessionStatus");
        query.setParameter("status", status);
        List<Object[]> resultList = query.getResultList();
        // If getResultList yields null, the list stays empty; both branches return the same list
        // object.
        if (resultList != null) {
            for (Object[] obj : resultList) {
                Long flowCount = (Long) obj[0];
                if (flowCount > maxLimit) {
                    sessions.add((Long) obj[1]);
                }
            }
        } else {
            return sessions;
        }
        return sessions;
    }
    
    /**
     * persist makes the passed instance managed, and flush sends the insert at once. Database
     * errors therefore surface in this call, and the same object is returned.
     */
    public AppVisibilityProcessedFlow saveAppVisibilityProcessedFlow(AppVisibilityProcessedFlow rawFlow) {
        em.persist(rawFlow);
        em.flush();
        return rawFlow;
    }
    
    /**
     * Overload for any Collection. A caller whose static type is List reaches the List overload
     * below, because Java picks the most specific parameter type at compile time. All entities are
     * persisted first and flushed once; the clear then detaches everything in the persistence
     * context, including entities the caller loaded earlier.
     */
    public void saveAppVisibilityProcessedFlows(Collection<AppVisibilityProcessedFlow> processedFlows) {
        if(processedFlows == null || processedFlows.isEmpty())
            return;
        
        for(AppVisibilityProcessedFlow processedFlow : processedFlows) {
            em.persist(processedFlow);
        }
        em.flush();
        em.clear();
    }

    /**
     * The IP list is joined into one comma-separated string, for example ["a", "b"] becomes "a,b",
     * and bound as monitoredIps. The inserted row count comes back through getRowCount.
     */
    public Long populateProcessedFlows(Long sessionId, List<String> monitoredIpList){
        String namedQuery = "populateAppVisibilityProcessedFlows";
        String monitoredIps = StringUtils.join(monitoredIpList, ',');
        logger.info("Populating processed flow table for session - {}, and IPs - {}", sessionId, monitoredIps);
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("sessionId", sessionId);
        query.setParameter("monitoredIps", monitoredIps);
        long startTime = System.currentTimeMillis();
        long count = getRowCount(query);
        logger.info("Time taken to execute populate records : {}",
                (System.currentTimeMillis() - startTime));
        return count;
    }
    
    /**
     * The ids are passed as one collection parameter; which flows count as related is decided
     * entirely by the named query.
     */
    @SuppressWarnings("unchecked")
    public List<Long> getRelatedFlowIds(Collection<Long> flowIds) {
        logger.debug("Getting related flowIds for - {}", flowIds);
        String namedQuery = "getRelatedFlowIds";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("flowIds", flowIds);
        return query.getResultList();
    }
    
    /**
     * The test i % BATCHSIZE == 0 fires at indices 0, 50, 100 and so on, and there is one more
     * flush after the loop. For 120 flows that means flushing after the 1st, 51st and 101st
     * persist and at the end. Each clear detaches the saved flows, so callers cannot rely on them
     * staying managed.
     */
    public void saveAppVisibilityProcessedFlows(List<AppVisibilityProcessedFlow> flows){
        
        for(int i = 0; i < flows.size(); i++) {
            em.persist(flows.get(i));
            if(i % BATCHSIZE == 0){
                em.flush();
                em.clear();
            }
        }
        em.flush();
        em.clear();
    }
    
    /**
     * Loads every processed flow of the session into memory as one list.
     */
    @SuppressWarnings("unchecked")
    public List<AppVisibilityProcessedFlow> getAllProcessedFlows(Long sessionId){
        String namedQuery = "selectProcessedFlowsBySession";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("sessionId", sessionId);
        return query.getResultList();
    }
    
    /**
     * Loads all of the session's flows and removes them one by one. Nothing is flushed here, so
     * the deletes reach the database at the next flush or commit.
     */
    public void cleanAllProcessedFlows(Long sessionId){
        List<AppVisibilityProcessedFlow> flows = getAllProcessedFlows(sessionId);
        for(AppVisibilityProcessedFlow flow: flows){
            em.remove(flow);
        }
    }
    
    /**
     * em.find returns null when no flow has this id.
     */
    public AppVisibilityProcessedFlow getFlow(Long flowId) {
        AppVisibilityProcessedFlow flow = em.find(AppVisibilityProcessedFlow.class, flowId);
        return flow;
    }
    
    /**
     * Uses the same where-clause builder and parameter binder as getFilteredFlows, so the total is
     * computed over the same filter; only the select clause differs. The entity's simple name is
     * used as the JPQL entity name, so the class must be mapped under that name.
     */
    @SuppressWarnings("unchecked")
    public <T> Long getFlowsRowCount(Class<T> entity, Long sessionId, AppVisibilityFlowFilter filter,
            Multimap<String, String> defaultAppPortMap, List<String> l7AppList) {
        logger.debug("get App Visibility flow count for entity - {}, sessionId - {} filter {}",
                entity.getSimpleName(), sessionId, filter);
        
        // Builds "select count(f.id) from <entity> as f" followed by the where clause; the alias f
        // is what the filter subqueries correlate against.
        StringBuilder queryBuilder = new StringBuilder();
        String selectClause = constructSelectClauseForFilterQueryCount(entity);
        queryBuilder.append(selectClause);
        String whereClause = constructWhereClauseForFilterQuery(filter, sessionId, defaultAppPortMap, l7AppList);
        queryBuilder.append(whereClause);
        
        Query query = initializeAndSetFilterQueryParams(sessionId, filter, queryBuilder.toString(), defaultAppPortMap, l7AppList);
        long startTime = System.currentTimeMillis();
        // The JPQL count comes back as a Long, which is what makes the cast valid.
        Long count = (Long) query.getSingleResult();
        logger.info("Time taken to execute App Visibility count query on {} - {} rowCount: {}",
                entity.getSimpleName(), (System.currentTimeMillis() - startTime), count);
        return count;
    }

    /**
     * With pageInfo, the count query runs first and stores the total in pageInfo, and a zero total
     * returns the immutable Collections.EMPTY_LIST without running the page query. With null
     * pageInfo no count runs, the sort-support default decides the ordering, and no row limits are
     * applied.
     */
    @SuppressWarnings("unchecked")
    public <T> Collection<T> getFilteredFlows(Class<T> entity, EntitySortSupport sortSupport, Long sessionId,
            AppVisibilityFlowFilter filter, AppVisibilityPagingInfo pageInfo, Multimap<String, String> defaultAppPortMap, List<String> l7AppList) {
        logger.debug("get flows for  entity - {}, sessionId - {} filter - {} page - {} defaultAppPortMap - {}",
                entity.getSimpleName(), sessionId, filter, pageInfo, defaultAppPortMap);
        
        // This call fills pageInfo.totalCount as a side effect; callers read the total from there,
        // not from the returned collection.
        if (!updatePageInfoWithTotalCount(entity, sessionId, filter, pageInfo, defaultAppPortMap, l7AppList)) {
            return Collections.EMPTY_LIST;
        }
        
        StringBuilder queryBuilder = new StringBuilder();
        
        String selectClause = constructSelectClauseForFilterQuery(entity);
        queryBuilder.append(selectClause);
        
        String whereClause = constructWhereClauseForFilterQuery(filter, sessionId, defaultAppPortMap, l7AppList);
        queryBuilder.append(whereClause);
        
        // Ordering is part of the query text, while offset and limit are set on the Query object
        // afterwards by setFilterQueryPaginationLimits.
        String paginationClause = constructPaginationClauseForFilterQuery(pageInfo, sortSupport);
        queryBuilder.append(paginationClause);
        
        Query query = initializeAndSetFilterQueryParams(sessionId, filter, queryBuilder.toString(), defaultAppPortMap, l7AppList);
        
        setFilterQueryPaginationLimits(pageInfo, query);
       
        long startTime = System.currentTimeMillis();
        Collection<T> result = query.getResultList();
        logger.info("Time taken to execute App Visibility filtered query on {} - {} sessionId - {}",
                entity.getSimpleName(), (System.currentTimeMillis() - startTime), sessionId);

        return result;
    }

    /**
     * The predicates below decide both which where-clause fragments are emitted and which
     * parameters are bound. Each treats a null filter as absent, and list filters count only when
     * non-empty. The undefined-services and non-standard-port flags count only when true, while
     * hidden counts whenever it is non-null, so hidden=false still filters.
     */
    private boolean flowIdsFilterPresent(AppVisibilityFlowFilter filter) {
        if (filter != null && filter.getFlowIds() != null && filter.getFlowIds().size() > 0) {
            return true;
        }
        return false;
    }
    
    private boolean ruleIdsFilterPresent(AppVisibilityFlowFilter filter) {
        if (filter != null && filter.getRuleIds() != null && filter.getRuleIds().size() > 0) {
            return true;
        }
        return false;
    }
    
    private boolean hiddenFilterPresent(AppVisibilityFlowFilter filter) {
        if (filter != null && filter.getHidden() != null) {
            return true;
        }
        return false;
    }
    
    private boolean directionFilterPresent(AppVisibilityFlowFilter filter) {
        if (filter != null && filter.getDirectionList() != null && filter.getDirectionList().size() > 0) {
            return true;
        }
        return false;
    }
    
    private boolean sourceFilterPresent(AppVisibilityFlowFilter filter) {
        if (filter != null && filter.getSourceFilterList() != null && filter.getSourceFilterList().size() > 0) {
            return true;
        }
        return false;
    }
    
    private boolean destinationFilterPresent(AppVisibilityFlowFilter filter) {
        if (filter != null && filter.getDestinationFilterList() != null && filter.getDestinationFilterList().size() > 0) {
            return true;
        }
        return false;
    }
    
    private boolean serviceFilterPresent(AppVisibilityFlowFilter filter) {
        if (filter != null && filter.getServiceFilterList() != null  && filter.getServiceFilterList().size() > 0) {
            return true;
        }
        return false;
    }
    
    private boolean undefinedServicesFilterPresent(AppVisibilityFlowFilter filter) {
        if (filter != null && filter.getAllUndefinedServices() != null && filter.getAllUndefinedServices()) {
            return true;
        }
        return false;
    }
    
    private boolean appGuidFilterPresent(AppVisibilityFlowFilter filter) {
        if (filter != null && filter.getAppGuid() != null) {
            return true;
        }
        return false;
    }

    private boolean sortInfoPresent(AppVisibilityPagingInfo pageInfo) {
        if (pageInfo != null && pageInfo.getSortBy() != null) {
            return true;
        }
        return false;
    }
    
    private boolean nonStandardPortFlowsFilterPresent(AppVisibilityFlowFilter filter) {
        if (filter != null && filter.getAllNonStandardPortFlows() != null && filter.getAllNonStandardPortFlows()) {
            return true;
        }
        return false;
    }
    
    /**
     * Unlike the list filters, actions count as present whenever the list is non-null, even if it
     * is empty.
     */
    private boolean actionFilterPresent(AppVisibilityFlowFilter filter) {
        if (filter != null && filter.getActions() != null) {
            return true;
        }
        return false;
    }

    private <T> String constructSelectClauseForFilterQueryCount(Class<T> entity) {
        StringBuilder selectClauseBuilder = new StringBuilder();
        selectClauseBuilder.append("select").append(" count(f.id)").append(" from ").append(entity.getSimpleName()).append(" as f");
        return selectClauseBuilder.toString();
    }
    
    /**
     * Selects whole entities aliased f; the where fragments refer to f.id, f.hidden and f.appGuid
     * through this alias.
     */
    private <T> String constructSelectClauseForFilterQuery(Class<T> entity) {
        StringBuilder selectClauseBuilder = new StringBuilder();
        selectClauseBuilder.append("select").append(" f").append(" from ").append(entity.getSimpleName()).append(" as f");
        return selectClauseBuilder.toString();
    }
    
    /**
     * Every named parameter added here has a matching setParameter in
     * initializeAndSetFilterQueryParams, guarded by the same predicate. Adding a parameter in one
     * place without the other leaves it unbound or unknown, and the query fails.
     */
    private String constructWhereClauseForFilterQuery(AppVisibilityFlowFilter filter, Long sessionId, Multimap<String, String> appDefaultPortMap, List<String> l7AppList) {
       
        StringBuilder whereClauseBuilder = new StringBuilder();
        
        //sessionId filter is mandatory for every flow query, hence using as-is in where clause.
        whereClauseBuilder.append(" where sessionId = :sessionId");
        if(flowIdsFilterPresent(filter)) {
            whereClauseBuilder.append(" and id in (:flowIds)");
        }
        if (ruleIdsFilterPresent(filter)) {
            whereClauseBuilder.append(" and ruleId in (:ruleIds)");
        }
        if(hiddenFilterPresent(filter)) {
            whereClauseBuilder.append(" and f.hidden = :hidden");
        }
        if(directionFilterPresent(filter)) {
            whereClauseBuilder.append(" and direction in (:direction)");
        }
        if(actionFilterPresent(filter)) {
            whereClauseBuilder.append(" and action in (:action)");
        }
        // The source, destination and service filters each use a correlated exists subquery. A
        // flow matches when at least one of its related rows matches and has approved null or
        // true; rows with approved false are ignored.
        if(sourceFilterPresent(filter)) {
            whereClauseBuilder.append(" and exists (")
                              .append("select s.flowId from AppVisibilitySourceObjectInfo s ")
                              .append("where (s.value in (:sources) and (s.approved is null or s.approved = true)) ")
                              .append("and s.flowId = f.id)");
        }
        if(destinationFilterPresent(filter)) {
            whereClauseBuilder.append(" and exists (")
                              .append("select d.flowId from AppVisibilityDestinationObjectInfo d ")
                              .append("where (d.value in (:destinations) and (d.approved is null or d.approved = true)) ")
                              .append("and d.flowId = f.id)");
        }
        // When both a service list and the undefined-services flag are set, a service row matches
        // if its value is in the list or its type is the PORT_PROTOCOL type string. For example,
        // services [HTTP] plus the flag match flows with an HTTP entry or any port/protocol entry.
        // With only the flag set, the else branch keeps just the type test.
        if (serviceFilterPresent(filter)) {
            whereClauseBuilder.append(" and exists (")
                              .append("select sv.flowId from AppVisibilityServiceObjectInfo sv ")
                              .append("where ((sv.value in (:services)");
            if (undefinedServicesFilterPresent(filter)) {
                whereClauseBuilder.append(" or sv.type = '")
                                  .append(AppVisibilityFlowObjectType.PORT_PROTOCOL.toString())
                                  .append("'");
            }
            whereClauseBuilder.append(") and (sv.approved is null or sv.approved = true)) ")
                              .append("and sv.flowId = f.id)");
        } else if (undefinedServicesFilterPresent(filter)) {
            whereClauseBuilder.append(" and exists (")
                              .append("select sv.flowId from AppVisibilityServiceObjectInfo sv ")
                              .append("where (sv.type = '").append(AppVisibilityFlowObjectType.PORT_PROTOCOL.toString())
                              .append("'")
                              .append(" and (sv.approved is null or sv.approved = true)) ")
                              .append("and sv.flowId = f.id)");
        }
        // Matches flows whose appGuid text contains the requested guid wrapped in colons: guid 12
        // becomes the pattern "%:12:%", which matches ":12:" but not ":112:". The flow also needs
        // a PORT_PROTOCOL service row with approved null; unlike the other subqueries, rows with
        // approved true are not accepted.
        if(appGuidFilterPresent(filter)) {
            whereClauseBuilder.append(" and exists (")
                              .append("select sv.flowId from AppVisibilityServiceObjectInfo sv ")
                              .append("where (sv.type = '").append(AppVisibilityFlowObjectType.PORT_PROTOCOL.toString())
                              .append("'")
                              .append(" and f.appGuid like CONCAT('%:',:appGuid,':%') and sv.approved is null) ")
                              .append("and sv.flowId = f.id)");
        }
        // A flow counts as non-standard when its isNonstandardPort flag is true. If a default
        // app-port map is supplied, it also counts when the flag is null, its appGuid is a map
        // key, and "appGuid-destPort" is not among the map values. Example: key 12 with value
        // "12-443" and a null-flag flow with appGuid 12 on port 8443 builds "12-8443", which is
        // absent, so the flow is included.
        if(nonStandardPortFlowsFilterPresent(filter)) {
            whereClauseBuilder.append(" and (");
                whereClauseBuilder.append("(f.isNonstandardPort is not null")
                                  .append(" and f.isNonstandardPort = true) ");
                // The opening " and (" is closed in both branches: by ")) " after the or-group
                // here, or by " )" in the else branch. Parentheses therefore stay balanced
                // whichever path runs.
                if(appDefaultPortMap != null && !appDefaultPortMap.isEmpty()) {
                    whereClauseBuilder.append(" or (")
                                      .append("f.isNonstandardPort is null ");
                    // When l7AppList is given, null-flag flows that carry an approved service
                    // value from that list are excluded from the map-based match.
                    if(l7AppList != null && !l7AppList.isEmpty()) {
                        whereClauseBuilder.append(" and not exists (")
                                          .append("select sv.flowId from AppVisibilityServiceObjectInfo sv where ")
                                          .append(" (sv.flowId = f.id and (sv.approved is null or sv.approved = true) and sv.value in (:l7AppList))")
                                          .append(")");
                    }
                    whereClauseBuilder.append(" and exists (")
                                      .append("select sv.flowId from AppVisibilityServiceObjectInfo sv where ")
                                      .append(" (sv.flowId = f.id and (sv.approved is null or sv.approved = true) and ")
                                      .append(" f.appGuid in (:appGuidKeys) and CONCAT(f.appGuid, '-', f.destPort) not in (:appPortValues))")
                                      .append(")")
                                      .append(")) ");
                } else {
                    whereClauseBuilder.append(" )");
                }
        }
            
        return whereClauseBuilder.toString();
    
    }
    
    /**
     * The sort key comes from pageInfo if it has one, otherwise from the sort-support default.
     * When that key is not ID, the id column is appended ascending as a tiebreaker. With key K
     * mapped to column c, sorted descending, the result is " order by c desc , <id column> asc".
     * Key ID gives the id column with the requested direction. An unmapped key other than ID gives
     * " order by <id column> asc", and an unmapped ID gives an empty string.
     */
    private String constructPaginationClauseForFilterQuery(AppVisibilityPagingInfo pageInfo, EntitySortSupport sortSupport) {
       
        StringBuilder paginationBuilder = new StringBuilder();
        SortBy sortBy = sortSupport.getDefaultSortColumn();
        Map<SortBy, String> sortableColumns = sortSupport.getSortableColumns();
        if(sortInfoPresent(pageInfo)) {
            sortBy = pageInfo.getSortBy();
        } 
        if(sortableColumns.containsKey(sortBy) || sortByIdRequired(pageInfo, sortSupport)) {
            paginationBuilder.append(" order by ");
        }
        if(sortableColumns.containsKey(sortBy)) {
            String sortColumn = sortableColumns.get(sortBy);
            // With null pageInfo the direction defaults to asc; getSortOrder is called only when
            // pageInfo exists.
            paginationBuilder.append(sortColumn).append(pageInfo == null ? " asc" : getSortOrder(pageInfo));
            if(sortByIdRequired(pageInfo, sortSupport)) {
                paginationBuilder.append(" , ");
            }
        }
        if (sortByIdRequired(pageInfo, sortSupport)) {
            // Requires sortSupport to map SortBy.ID to a column whenever the chosen sort key is
            // not ID.
            paginationBuilder.append(sortableColumns.get(SortBy.ID))
                             .append(" asc");
        }

        return paginationBuilder.toString();
    
    }
    
    /**
     * Resolves the key the same way as the caller, from pageInfo's sort key if set and otherwise
     * from the default, and returns true exactly when that key is not ID.
     */
    private boolean sortByIdRequired(AppVisibilityPagingInfo pageInfo, EntitySortSupport sortSupport) {
        if(!sortInfoPresent(pageInfo)) {
            if(sortSupport.getDefaultSortColumn() != SortBy.ID) {
                return true;
            } else {
                return false;
            }
        } else {
            if(pageInfo.getSortBy() != SortBy.ID) {
                return true;
            } else {
                return false;
            }
        }
    }
    
    private String getSortOrder(AppVisibilityPagingInfo pageInfo) {
        return pageInfo.isSortOrderAscending() ? " asc" : " desc";
    }
    
    /**
     * Creates the JPQL query from the built string, then binds sessionId plus one parameter for
     * each filter present, using the same predicates as the where-clause builder.
     */
    private Query initializeAndSetFilterQueryParams(Long sessionId, AppVisibilityFlowFilter filter, 
                String queryString, Multimap<String, String> appDefaultPortMap, List<String> l7AppList) {
        
        logger.debug("App Visibility Query String to get flows - {}", queryString);
        Query query = em.createQuery(queryString);
        query.setParameter("sessionId", sessionId);
        if(hiddenFilterPresent(filter)) {
            query.setParameter("hidden", filter.getHidden());
        }
        if(flowIdsFilterPresent(filter)) {
        	// Each id is rebuilt as a Long from its string form, so numeric strings and any Number
        	// type bind the same way; a non-numeric element throws NumberFormatException.
        	List<Long> flowIds = new ArrayList<Long>();
        	for(Object flowId : filter.getFlowIds()) {
        		flowIds.add(Long.valueOf(flowId.toString()));
        	}
            query.setParameter("flowIds", flowIds);
        }
        
        if(ruleIdsFilterPresent(filter)) {
        	List<Long> ruleIds = new ArrayList<Long> ();
        	for(Object ruleId : filter.getRuleIds()) {
        		ruleIds.add(Long.valueOf(ruleId.toString()));
        	}
            query.setParameter("ruleIds", ruleIds);
        }

        if(directionFilterPresent(filter)) {
        	// Directions and actions are bound as their toString() text, so the stored column
        	// values must match those strings.
        	List<String> directionList = new ArrayList<String>();
            for(AppVisibilityFlowDirection direction : filter.getDirectionList()) {
        		directionList.add(direction.toString());
            }
            query.setParameter("direction", directionList);
        }
        if(actionFilterPresent(filter)) {
        	List<String> actionList = new ArrayList<String>();
            for(AppVisibilityFlowAction action : filter.getActions()) {
        		actionList.add(action.toString());
            }
            query.setParameter("action", actionList);
        }
        if(sourceFilterPresent(filter)) {
            query.setParameter("sources", filter.getSourceFilterList());
        }
        if (destinationFilterPresent(filter)) {
            query.setParameter("destinations", filter.getDestinationFilterList());
        }
        if (serviceFilterPresent(filter)) {
            query.setParameter("services", filter.getServiceFilterList()); 
        }
        if (appGuidFilterPresent(filter)) {
            query.setParameter("appGuid", filter.getAppGuid()); 
        }
        // Binding here requires the same three conditions as the where-clause branch that
        // references :appGuidKeys, :appPortValues and :l7AppList. Keys and values are passed as
        // the Multimap's key set and values collection.
        if(nonStandardPortFlowsFilterPresent(filter) && appDefaultPortMap != null && !appDefaultPortMap.isEmpty()) {
            query.setParameter("appGuidKeys", appDefaultPortMap.keySet());
            query.setParameter("appPortValues", appDefaultPortMap.values());
            if(l7AppList != null && !l7AppList.isEmpty()) {
                query.setParameter("l7AppList", l7AppList);
            }
        }
        
        
        return query;
    }
    
    /**
     * Start index and page size are applied independently, so either one can be disabled with the
     * -1 marker while the other still applies. For example, start 20 with page size -1 returns
     * every row from the 21st onward; null pageInfo sets neither.
     */
    private void setFilterQueryPaginationLimits(AppVisibilityPagingInfo pageInfo, Query query) {
        if(pageInfo != null) {
            if(pageInfo.getStartIndex() != CONTROL_PORT_MARKER){
                query.setFirstResult(pageInfo.getStartIndex());
            }
            if(pageInfo.getPageSize() != CONTROL_PORT_MARKER){
                query.setMaxResults(pageInfo.getPageSize());
            }
        }
    }

    /**
     * Returns false only when pageInfo is present and the counted total is zero. Null pageInfo
     * skips the count and returns true, so the caller runs an unpaged query.
     */
    private <T> boolean updatePageInfoWithTotalCount(Class<T> entity, Long sessionId, AppVisibilityFlowFilter filter, 
            AppVisibilityPagingInfo pageInfo, Multimap<String, String> defaultAppPortMap, List<String> l7AppList) {
        if(pageInfo != null) {
            long totalFlowsCount = getFlowsRowCount(entity, sessionId, filter, defaultAppPortMap, l7AppList);
            pageInfo.setTotalCount(totalFlowsCount);
            logger.debug("Filtered flows total count for {} = {}", entity.getSimpleName(), pageInfo.getTotalCount());
            if(pageInfo.getTotalCount() == 0){
                return false;
            }
        }
        return true;
    }

    /**
     * Wraps the distinct container select as a derived table and counts the non-null names in it.
     * The result is cast to BigInteger, which is the form the native count must arrive in from the
     * driver.
     */
    private Long getContainersRowCount(Long sessionId, ObjectType objectType, AppVisibilityFlowObjectType containerType, String filter) {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("select count(result.name) from (");
        sBuilder.append(constructContainerQuery(objectType, containerType, filter));
        sBuilder.append(" ) result");
        
        Query query = em.createNativeQuery(sBuilder.toString());
        query.setParameter("sessionId", sessionId);
        query.setParameter("type", containerType.getName());
        // The match text is wrapped in % on both sides; together with lower() in the query, it
        // becomes a case-insensitive substring search on the container name.
        if(filter != null && !filter.isEmpty()) {
            query.setParameter("match",  new StringBuilder("%").append(filter).append("%").toString());
        }
        return ((BigInteger) query.getSingleResult()).longValue();
        
    }
    
    /**
     * Selects distinct container rows for one session from the sources, destinations or services
     * table; any object type other than SOURCE or DESTINATION falls through to services. Only rows
     * with approved true or null and the requested container type are kept. :match appears only
     * when match is non-empty, so callers must bind it under the same test.
     */
    public String constructContainerQuery(ObjectType objectType, AppVisibilityFlowObjectType containerType, String match) {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("select distinct container.name, container.value, container.type, container.valid, container.is_universal");
        sBuilder.append(" from flows_app_visibility_processed flow inner join ");
        if(objectType.equals(ObjectType.SOURCE)) {
            sBuilder.append("app_visibility_sources");
        } else if(objectType.equals(ObjectType.DESTINATION)) {
            sBuilder.append("app_visibility_destinations");
        } else {
            sBuilder.append("app_visibility_services"); 
        }
        sBuilder.append(" container on flow.id=container.flowid").
        append(" where ((container.approved=true or container.approved is null) ")
        .append(" and container.type= :type");
        if(match != null && !match.isEmpty()) {
            sBuilder.append(" and lower(container.name) like lower(:match)");
        }    
        sBuilder.append(" and flow.session_id = :sessionId")
                .append(")");
        return sBuilder.toString();
    }
    
    /**
     * With pageInfo, the count runs first and a zero total returns null rather than an empty list.
     * Without pageInfo there is no count, no ordering and no limits. Each row maps by position to
     * name, value, type, valid and is_universal when the AppVisibilityContainer is built.
     */
    public List<AppVisibilityContainer> getContainers(Long sessionId, ObjectType objectType,
            AppVisibilityFlowObjectType containerType, String match, AppVisibilityPagingInfo pageInfo) {
        
        logger.debug("Get Containers for {} {} {}", objectType.name(), containerType.name(), match);
        if(pageInfo != null) {
            long totalCount = getContainersRowCount(sessionId, objectType, containerType, match);
            pageInfo.setTotalCount(totalCount);
            logger.debug("Total Count:{}", pageInfo.getTotalCount());
            if(pageInfo.getTotalCount() == 0){
                return null;
            }  
        }
        List<Object[]> resultList = Collections.emptyList();
        
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(constructContainerQuery(objectType, containerType, match));
        if(pageInfo != null) {
            sBuilder.append(" order by container.name");  //Sorting is applied only on name field for now.
            if(pageInfo.isSortOrderAscending()){
                sBuilder.append(" asc");
            } else {
                sBuilder.append(" desc");
            }
        }
        
        Query query = em.createNativeQuery(sBuilder.toString()); 
        query.setParameter("sessionId", sessionId);
        query.setParameter("type", containerType.getName());
        if(match != null && !match.isEmpty()) {
            query.setParameter("match", new StringBuilder("%").append(match).append("%").toString());
        }
        // CONTROL_PORT_MARKER in start index or page size means that field is not applied.
        setFilterQueryPaginationLimits(pageInfo, query);
        logger.debug("executing query");
        // The native query's result rows are Object arrays in the select column order of
        // constructContainerQuery.
        resultList = query.getResultList();
        List<AppVisibilityContainer> cList = null;
        if(resultList != null) {
            cList = new ArrayList<AppVisibilityContainer>();
            for(Object[] obj : resultList) {
                AppVisibilityContainer c = new AppVisibilityContainer((String) obj[0], (String) obj[1], (String) obj[2], (Boolean) obj[3], (Boolean) obj[4]);
                cList.add(c);
            }
            return cList;
        } 
        return cList;
    }
    
    /**
     * Updates the hidden flag in batches of BATCHSIZE ids, reusing one query and rebinding flowIds
     * on each pass, and sums the updated counts. With 120 ids the batches cover [0,50), [50,100)
     * and [100,120). The do-while body runs once even for an empty list, issuing one update with
     * an empty batch.
     */
    public int updateHiddenFlows(Long sessionId, List<Long> flowIds, Boolean hide){
        Query query = em.createNamedQuery("updateHidden");
        query.setParameter("hide", hide);
        int begin = 0;
        int count = 0;
        do {
            // Caps end at the list size, so the last batch may be shorter than BATCHSIZE.
            int end = (begin + BATCHSIZE) > flowIds.size() ? flowIds.size() : (begin + BATCHSIZE); 
            List<Long> batchedList = flowIds.subList(begin, end);
            query.setParameter("flowIds", batchedList);
            count += query.executeUpdate();
            begin = end;
        } while(begin < flowIds.size());
        return count;
    }
   
    /**
     * Joins ids with commas so they can be written straight into query text, for example [3, 5]
     * becomes "3,5". The callers below return early on an empty rule list before reaching it.
     */
    private String concatenateIds(Collection<Long> ids) {
        if( ids == null || ids.isEmpty()) 
            return "";
            
        return StringUtils.join(ids.toArray(), ',');
    }
    /**
     * Native subquery that, for each flow of the session under the given rules and in established
     * or unknown TCP state, joins the values of its approved non-PortProtocol services in sorted
     * order into service_agg. A flow with services HTTP and DNS yields "DNS,HTTP", so flows with
     * the same service set share one key. Rule ids are written into the text; only sessionId is a
     * bound parameter. Columns come back as service_agg, then flowid.
     */
    private String constructInnerQueryForResolvedServices(List<Long> ruleIds) {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(" select string_agg( value, ',' order by value) as service_agg, s.flowid from app_visibility_services s,")
        .append(" flows_app_visibility_processed f where f.session_id = :sessionId and s.flowid = f.id and")
        .append(" s.type != 'PortProtocol' and (s.approved = true or s.approved is null)")
        .append(" and f.rule_id in (")
        .append(concatenateIds(ruleIds))
        .append(")")
        .append(" and f.tcp_state in (")
        .append(getEstablishedStates())
        .append(")")
        .append(" group by s.flowid order by s.flowid");
        
        return sBuilder.toString();
    }
    
    /**
     * Builds IP-address containers instead of reading stored containers. Each distinct source or
     * destination IP of a matching flow becomes an "IPAddress" container, typed IPv4 or IPv6 by
     * IpAddressUtil, marked valid and not universal. Any objType other than SOURCE selects the
     * destination column.
     */
    private void getIPsForResolvedServices(AppVisibilityRuleRecommendationContext recommendationContext, ObjectType objType, HashMap<String, List<AppVisibilityContainer>> serviceContainerMap) {
        List<Long> ruleIds = recommendationContext.getDefaultRuleList();
        Long sessionId = recommendationContext.getSessionId();
        if(ruleIds == null || ruleIds.isEmpty()) {
            return;
        }
        
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("select distinct ");
        if(objType.equals(ObjectType.SOURCE)) {
            sBuilder.append(" flow.source, ");
        } else {
            sBuilder.append(" flow.dest, ");
        }
        sBuilder.append(" o.service_agg");
        sBuilder.append(" from flows_app_visibility_processed flow inner join (");
        sBuilder.append(constructInnerQueryForResolvedServices(ruleIds));
        sBuilder.append(") o  on flow.id = o.flowid");

        String queryString = sBuilder.toString();
        logger.info("getIPsForResolvedServices : Executing query : {} for session {} objType {}", queryString, sessionId, objType.toString());
        Query query = em.createNativeQuery(queryString);
        query.setParameter("sessionId", sessionId);

        long startTime = System.currentTimeMillis();
        List<Object[]> resultList = query.getResultList();
        if (resultList != null) {
            logger.info("Time taken to execute query {} rowCount: {}", (System.currentTimeMillis() - startTime),
                    resultList.size());
            for (Object[] obj : resultList) {

                boolean isV4 = IpAddressUtil.isIPv4Address((String) obj[0]);
                AppVisibilityContainer container  = new AppVisibilityContainer("IPAddress", (String)obj[0], isV4 ? AppVisibilityFlowObjectType.IPV4ADDRESS.toString()  : AppVisibilityFlowObjectType.IPV6ADDRESS.toString(), true, false);
                                
                String key = (String)obj[1];
                // Appends to the caller's map: an existing list for this service key is extended
                // rather than replaced, so repeated calls accumulate.
                List<AppVisibilityContainer> containers = serviceContainerMap.get(key);
                if(containers == null) {
                    containers = new ArrayList<AppVisibilityContainer>();
                }
                containers.add(container);
                serviceContainerMap.put(key, containers);
            }
        }
    }
    
    /**
     * Same grouping as the IP variant, but reads stored container rows from the sources,
     * destinations or services table joined to the per-flow service aggregate. Distinct covers the
     * container columns together with service_agg, so within one call a container can appear under
     * several service keys but only once per key.
     */
    private void getContainersForResolvedServices(AppVisibilityRuleRecommendationContext recommendationContext, ObjectType objType, HashMap<String, List<AppVisibilityContainer>> serviceContainerMap) {
        List<Long> ruleIds = recommendationContext.getDefaultRuleList();
        Long sessionId = recommendationContext.getSessionId();
        if(ruleIds == null || ruleIds.isEmpty()) {
            return;
        }
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("select distinct ").append("container.name, container.value, container.type, container.valid, container.is_universal, o.service_agg from");
        if(objType.equals(ObjectType.SOURCE)) {
            sBuilder.append(" app_visibility_sources");
        } else if (objType.equals(ObjectType.DESTINATION)) {
            sBuilder.append(" app_visibility_destinations");
        } else {
            sBuilder.append(" app_visibility_services");
        }   

        sBuilder.append(" container inner join (");
        sBuilder.append(constructInnerQueryForResolvedServices(ruleIds));
        sBuilder.append(") o  on container.flowid = o.flowid");
        
        String queryString = sBuilder.toString();

        logger.info("getContainersForResolvedServices : Executing query : {} for session {} objType {}", queryString, sessionId, objType.toString());
        Query query = em.createNativeQuery(queryString);
        query.setParameter("sessionId", sessionId);

        long startTime = System.currentTimeMillis();
        List<Object[]> resultList = query.getResultList();
        if (resultList != null) {
            logger.info("Time taken to execute query {} rowCount: {}", (System.currentTimeMillis() - startTime),
                    resultList.size());
            for (Object[] obj : resultList) {
                AppVisibilityContainer container = new AppVisibilityContainer((String) obj[0], (String) obj[1],
                        (String) obj[2], (Boolean) obj[3], (Boolean) obj[4]);
                                
                String key = (String)obj[5];
                List<AppVisibilityContainer> containers = serviceContainerMap.get(key);
                if(containers == null) {
                    containers = new ArrayList<AppVisibilityContainer>();
                }
                containers.add(container);
                serviceContainerMap.put(key, containers);
            }
        }
    }
    
    /**
     * Chooses IP-only or stored-container results from the context flag and fills the caller's
     * map. The debug loop then prints every entry in the map, including entries that were already
     * there.
     */
    public void getSourceContainersForResolvedServices(AppVisibilityRuleRecommendationContext recommendationContext, HashMap<String, List<AppVisibilityContainer>> serviceContainerMap) {
    	if(recommendationContext.getIsIpSetRecommendationOnly()) {
    		getIPsForResolvedServices(recommendationContext, ObjectType.SOURCE, serviceContainerMap);
    	} else {
    		getContainersForResolvedServices(recommendationContext, ObjectType.SOURCE, serviceContainerMap);
    	}
        Iterator<Entry<String, List<AppVisibilityContainer>>> it = serviceContainerMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<AppVisibilityContainer>> pair = it.next();
            logger.debug(pair.getKey().toString() + " = " + pair.getValue().toString());
        }
     }
    
    /**
     * Destination counterpart of the source method above, with the same flag choice and logging of
     * the whole map.
     */
    public void getDestContainersForResolvedServices(AppVisibilityRuleRecommendationContext recommendationContext, HashMap<String, List<AppVisibilityContainer>> serviceContainerMap) {
        if(recommendationContext.getIsIpSetRecommendationOnly()) {
        	getIPsForResolvedServices(recommendationContext, ObjectType.DESTINATION, serviceContainerMap);
        } else {
            getContainersForResolvedServices(recommendationContext, ObjectType.DESTINATION, serviceContainerMap);
        }
        Iterator<Entry<String, List<AppVisibilityContainer>>> it = serviceContainerMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<AppVisibilityContainer>> pair = it.next();
            logger.debug(pair.getKey().toString() + " = " + pair.getValue().toString());
        }
     }
    
    /**
     * The services lookup always reads stored containers; the IP-only flag is not consulted here.
     */
    public void getServiceContainersForResolvedServices(AppVisibilityRuleRecommendationContext recommendationContext, HashMap<String, List<AppVisibilityContainer>> serviceContainerMap) {
        getContainersForResolvedServices(recommendationContext, ObjectType.SERVICE, serviceContainerMap);
        Iterator<Entry<String, List<AppVisibilityContainer>>> it = serviceContainerMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<AppVisibilityContainer>> pair = it.next();
            logger.debug(pair.getKey().toString() + " = " + pair.getValue().toString());
        }
     }

    /**
     * Runs only the per-flow aggregate query and groups flow ids under their service_agg key. The
     * flowid column arrives from the native query as BigInteger and is narrowed to long.
     */
    public void getFlowsForResolvedServices(AppVisibilityRuleRecommendationContext recommendationContext, HashMap<String, List<Long>> serviceContainerMap) {
        List<Long> ruleIds = recommendationContext.getDefaultRuleList();
        Long sessionId = recommendationContext.getSessionId();
        if(ruleIds == null || ruleIds.isEmpty()) {
            return;
        }
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(constructInnerQueryForResolvedServices(ruleIds));
        String queryString = sBuilder.toString();
        logger.info("getFlowsForResolvedServices : Executing query : {} for session {}", queryString, sessionId);
        Query query = em.createNativeQuery(queryString);
        query.setParameter("sessionId", sessionId);

        long startTime = System.currentTimeMillis();
        List<Object[]> resultList = query.getResultList();
        if (resultList != null) {
            logger.info("Time taken to execute query {} rowCount: {}", (System.currentTimeMillis() - startTime),
                    resultList.size());
            for (Object[] obj : resultList) {
                String key = (String)obj[0];
                List<Long> flows = serviceContainerMap.get(key);
                if(flows == null) {
                    flows = new ArrayList<Long>();
                }
                flows.add(((BigInteger) obj[1]).longValue());
                serviceContainerMap.put(key, flows);
            }
        }
    }

    /**
     * Raw-service counterpart: keys are RuleRecommendationServiceObject values built from
     * protocol, destPort and subProtocol, and values are HashSets, so repeated containers collapse
     * according to AppVisibilityContainer's equals and hashCode.
     */
    public void getSourceContainersForRawServices(AppVisibilityRuleRecommendationContext recommendationContext, HashMap<RuleRecommendationServiceObject, HashSet<AppVisibilityContainer>> serviceContainerMap) {
    	if(recommendationContext.getIsIpSetRecommendationOnly()) {
    		getIPsForRawServices(recommendationContext, ObjectType.SOURCE, serviceContainerMap);
    	} else {
    		getContainersForRawServices(recommendationContext, ObjectType.SOURCE, serviceContainerMap);
    	}
    	Iterator<Entry<RuleRecommendationServiceObject, HashSet<AppVisibilityContainer>>> it = serviceContainerMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<RuleRecommendationServiceObject, HashSet<AppVisibilityContainer>> pair = it.next();
            logger.debug(pair.getKey().toString() + " = " + pair.getValue().toString());
        }
     }

    /**
     * Destination counterpart of getSourceContainersForRawServices, choosing IP-only or stored
     * containers from the same context flag.
     */
    public void getDestContainersForRawServices(AppVisibilityRuleRecommendationContext recommendationContext, HashMap<RuleRecommendationServiceObject, HashSet<AppVisibilityContainer>> serviceContainerMap) {
        if (recommendationContext.getIsIpSetRecommendationOnly()) {
            getIPsForRawServices(recommendationContext, ObjectType.DESTINATION, serviceContainerMap);
        } else {
            getContainersForRawServices(recommendationContext, ObjectType.DESTINATION, serviceContainerMap);
        }
        Iterator<Entry<RuleRecommendationServiceObject, HashSet<AppVisibilityContainer>>> it = serviceContainerMap
                .entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<RuleRecommendationServiceObject, HashSet<AppVisibilityContainer>> pair = it
                    .next();
            logger.debug(pair.getKey().toString() + " = " + pair.getValue().toString());
        }
    }

    /**
     * JPQL over the session's flows under the given rules, in established or unknown TCP state,
     * that have an approved PORT_PROTOCOL service entry. Each flow id is grouped under its
     * protocol, port and subprotocol. Every row builds a fresh key for the lookup, so grouping
     * depends on RuleRecommendationServiceObject equality.
     */
    public void getFlowsForRawServices(AppVisibilityRuleRecommendationContext recommendationContext, HashMap<RuleRecommendationServiceObject, List<Long>> serviceFlowsMap) {
        List<Long> ruleIds = recommendationContext.getDefaultRuleList();
        if(ruleIds == null || ruleIds.isEmpty()) {
            return;
        }
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("select flow.id, flow.protocol, flow.destPort, flow.subProtocol");
        sBuilder.append(" from AppVisibilityProcessedFlow flow ");
        sBuilder.append(" where flow.sessionId = :sessionId");
        sBuilder.append(" and flow.ruleId in (")
        .append(concatenateIds(ruleIds))
        .append(")");
        sBuilder.append(" and flow.tcpState in (")
        .append(getEstablishedStates())
        .append(")");
        sBuilder.append(" and exists (select sv.flowId from AppVisibilityServiceObjectInfo sv where sv.type = '")
                .append(AppVisibilityFlowObjectType.PORT_PROTOCOL.toString())
                .append("'")
                .append(" and (sv.approved is null or sv.approved = true) and sv.flowId = flow.id) ");
        String queryString = sBuilder.toString();
        logger.info("getFlowsForRawServices : Executing query : {} for session {}", queryString, recommendationContext.getSessionId());
        
        Query query = em.createQuery(queryString);
        query.setParameter("sessionId", recommendationContext.getSessionId());
        long startTime = System.currentTimeMillis();
        List<Object[]> resultList = query.getResultList();
        if(resultList != null) {
            logger.info("Time taken to execute query {} rowCount: {}", (System.currentTimeMillis() - startTime), resultList.size());
            for(Object[] obj : resultList) {
                // These casts need protocol, destPort and subProtocol to be non-null Integer
                // values; a null would fail on unboxing.
                long flowId = (Long)obj[0];
                int protocol = (Integer)obj[1];
                int destPort = (Integer)obj[2];
                RuleRecommendationServiceObject key = null;
                int subProtocol = (Integer)obj[3];
                key = new RuleRecommendationServiceObject(protocol, destPort, subProtocol);

                logger.debug("flowId:{} protocol {} destPort {} subProtocol {}", flowId, protocol, destPort, subProtocol);
                List<Long> flows = serviceFlowsMap.get(key);
                if(flows == null) {
                    flows = new ArrayList<Long>();
                }
                flows.add(flowId);
                serviceFlowsMap.put(key, flows);
            }
        }
    }
    
    /**
     * Produces the ordinals of ESTABLISHED and UNKNOWN joined by a comma. Stored TCP state is
     * compared against these numbers, so reordering the enum constants changes which flows match.
     */
    private String getEstablishedStates() {
        StringBuilder sBuilder = new StringBuilder()
                .append(AppVisibilityTcpSessionState.ESTABLISHED.ordinal())
                .append(",")
                .append(AppVisibilityTcpSessionState.UNKNOWN.ordinal());
        return sBuilder.toString();
    }
    
    /**
     * Where clause for the raw-service container join. It keeps containers with approved true or
     * null and the session bound as :sessionId. It adds rule ids written into the text,
     * established or unknown TCP state, and an approved PORT_PROTOCOL service row for the flow.
     */
    private String constructWhereClauseForRawServices(List<Long> ruleIds) {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(" where (container.approved=true or container.approved is null) ");
        sBuilder.append(" and flow.sessionId = :sessionId");
        sBuilder.append(" and flow.ruleId in (")
        .append(concatenateIds(ruleIds))
        .append(")");
        
        sBuilder.append(" and flow.tcpState in (")
        .append(getEstablishedStates())
        .append(")");
        sBuilder.append(" and exists (select sv.flowId from AppVisibilityServiceObjectInfo sv where sv.type = '")
                .append(AppVisibilityFlowObjectType.PORT_PROTOCOL.toString())
                .append("'")
                .append(" and (sv.approved is null or sv.approved = true) and sv.flowId = flow.id) ");
        return sBuilder.toString();
    }
    
    /**
     * JPQL variant that builds IP containers from flow.source or flow.dest and keys them by
     * protocol, port and subprotocol. Rows are distinct over the IP plus the key fields, and
     * repeats across keys or calls collapse in the per-key HashSet.
     */
    private void getIPsForRawServices(AppVisibilityRuleRecommendationContext recommendationContext, ObjectType objType, HashMap<RuleRecommendationServiceObject, HashSet<AppVisibilityContainer>> serviceContainerMap) {
        List<Long> ruleIds = recommendationContext.getDefaultRuleList();
        
        if(ruleIds == null || ruleIds.isEmpty()) {
            return;
        }
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("select distinct ");
        if(objType.equals(ObjectType.SOURCE)) {
            sBuilder.append(" flow.source, ");
        } else {
            sBuilder.append(" flow.dest, ");
        }
        sBuilder.append(" flow.protocol, flow.destPort, flow.subProtocol");
        sBuilder.append(" from AppVisibilityProcessedFlow flow ");
        sBuilder.append(" where flow.sessionId = :sessionId");
        sBuilder.append(" and flow.ruleId in (")
        .append(concatenateIds(ruleIds))
        .append(")");
        
        sBuilder.append(" and flow.tcpState in (")
        .append(getEstablishedStates())
        .append(")");
        sBuilder.append(" and exists (select sv.flowId from AppVisibilityServiceObjectInfo sv where sv.type = '")
                .append(AppVisibilityFlowObjectType.PORT_PROTOCOL.toString())
                .append("'")
                .append(" and (sv.approved is null or sv.approved = true) and sv.flowId = flow.id) ");
        String queryString = sBuilder.toString();
        
        logger.info("getIPsForRawServices : Executing query : {} for session {} objType {}", queryString, recommendationContext.getSessionId(), objType.toString());
        Query query = em.createQuery(queryString);
        query.setParameter("sessionId", recommendationContext.getSessionId());
        long startTime = System.currentTimeMillis();
        List<Object[]> resultList = query.getResultList();
        if (resultList != null) {
            logger.info("Time taken to execute query {} rowCount: {}", (System.currentTimeMillis() - startTime),
                    resultList.size());
            for (Object[] obj : resultList) {
                // Each IP becomes an "IPAddress" container typed IPv4 or IPv6, marked valid and
                // not universal, matching the resolved-services IP variant.
                boolean isV4 = IpAddressUtil.isIPv4Address((String) obj[0]);
                AppVisibilityContainer container  = new AppVisibilityContainer("IPAddress", (String)obj[0], isV4 ? AppVisibilityFlowObjectType.IPV4ADDRESS.toString()  : AppVisibilityFlowObjectType.IPV6ADDRESS.toString(), true, false);
                int protocol = (Integer)obj[1];
                int destPort = (Integer)obj[2];
                RuleRecommendationServiceObject key = null;
                int subProtocol = (Integer)obj[3];
                key = new RuleRecommendationServiceObject(protocol, destPort, subProtocol);
                logger.debug("container:{} protocol {} destPort {} subProtocol {}", container.toString(), protocol, destPort, subProtocol);
                HashSet<AppVisibilityContainer> containers = serviceContainerMap.get(key);
                if(containers == null) {
                    containers = new HashSet<AppVisibilityContainer>();
                }
                containers.add(container);
                
                serviceContainerMap.put(key, containers);
            }
        }
    }
    
    /**
     * Left-joins the flow's analyzed address collection for the chosen side and keys containers by
     * the flow's protocol, port and subprotocol. Because of the left join and the approved-is-null
     * test, a matching flow with no analyzed addresses still produces a row whose container
     * columns are null.
     */
    public void getContainersForRawServices(AppVisibilityRuleRecommendationContext recommendationContext, ObjectType objType, HashMap<RuleRecommendationServiceObject, HashSet<AppVisibilityContainer>> serviceContainerMap) {
        List<Long> ruleIds = recommendationContext.getDefaultRuleList();
        
        if(ruleIds == null || ruleIds.isEmpty()) {
            return;
        }
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("select distinct ");
        sBuilder.append("container.name, container.value, container.type, container.valid, container.isUniversal,");
        sBuilder.append(" flow.protocol, flow.destPort, flow.subProtocol");
        sBuilder.append(" from AppVisibilityProcessedFlow flow left join ");
        if(objType.equals(ObjectType.SOURCE)) {
            sBuilder.append("flow.sourceAnalyzedAddressList");
        } else if(objType.equals(ObjectType.DESTINATION)) {
            sBuilder.append("flow.destinationAnalyzedAddressList");
        }
        sBuilder.append(" container ");
        sBuilder.append(constructWhereClauseForRawServices(ruleIds));
        String queryString = sBuilder.toString();
        
        logger.info("getContainersForRawServices : Executing query : {} for session {} objType {}", queryString, recommendationContext.getSessionId(), objType.toString());
        Query query = em.createQuery(queryString);
        query.setParameter("sessionId", recommendationContext.getSessionId());
        long startTime = System.currentTimeMillis();
        List<Object[]> resultList = query.getResultList();
        if (resultList != null) {
            logger.info("Time taken to execute query {} rowCount: {}", (System.currentTimeMillis() - startTime),
                    resultList.size());
            for (Object[] obj : resultList) {
                AppVisibilityContainer container = new AppVisibilityContainer((String) obj[0], (String) obj[1],
                        (String) obj[2], (Boolean) obj[3], (Boolean) obj[4]);
                int protocol = (Integer)obj[5];
                int destPort = (Integer)obj[6];
                RuleRecommendationServiceObject key = null;
                int subProtocol = (Integer)obj[7];
                key = new RuleRecommendationServiceObject(protocol, destPort, subProtocol);
                logger.debug("container:{} protocol {} destPort {} subProtocol {}", container.toString(), protocol, destPort, subProtocol);
                HashSet<AppVisibilityContainer> containers = serviceContainerMap.get(key);
                if(containers == null) {
                    containers = new HashSet<AppVisibilityContainer>();
                }
                containers.add(container);
                
                serviceContainerMap.put(key, containers);
            }
        }
    }
    
    /**
     * Binds only sessionId; the elements are whatever the named query selects, read as Long.
     */
    @SuppressWarnings("unchecked")
    public List<Long> getRulesForSession(Long sessionId) {
        logger.info("Calling getRulesForSession : {}", sessionId);
        Query query = em.createNamedQuery("selectRulesForSession");
        query.setParameter("sessionId", sessionId);
        return query.getResultList();

    }

    /**
     * Finds the ids of transport elements that match guid, protocol and port through the named
     * query, then narrows them to applications under the scope.
     */
    @SuppressWarnings("unchecked")
    public List<Application> findByAppGuidProtocolAndPortForScope(int appGuid, int protocolNumber, int dstPort, String scope, boolean includeTemporal) {
        logger.debug(" findByAppGuidProtocolAndPortForScope: appGuid {} port {} protocol {}", appGuid, dstPort, protocolNumber);
        String queryName = "findByAppGuidProtocolNumberAndPort";
        Query query = em.createNamedQuery(queryName);
        query.setParameter("proto", protocolNumber);
        query.setParameter("guid", appGuid);
        query.setParameter("port", dstPort);
        List<Long> resultList = query.getResultList();
        logger.debug("Query returned {} transport elements", resultList == null? 0 : resultList.size());
        
        return getApplicationsForTransportElements(resultList, scope, includeTemporal);
    }

    /**
     * The scope identifier is resolved before the empty-id check, so the lookup runs even when
     * there are no ids. An immutable empty list is returned when ids are missing, the scope is not
     * found, or no application matches. includeTemporal is compared by equality, so true returns
     * only temporal applications and false only non-temporal ones.
     */
    private List<Application> getApplicationsForTransportElements(List<Long> transportElementIds, String scope,
            boolean includeTemporal) {
        List<Application> objects = Collections.emptyList();

        DomainObject scopeObject = lifecycleManager.findByIdentifier(scope);
        if(transportElementIds == null || transportElementIds.isEmpty() || scopeObject == null) {
            return objects;
        }
        // Positional parameters ?1, ?2 and ?3 bind the transport element ids, the resolved scope
        // object and the temporal flag, in that order.
        TypedQuery<Application> domainObjectQuery=em.createQuery("select a from Application a join a.transportElements e where e.id in (?1) and a.parent=(?2) and a.isTemporal=(?3)",Application.class);
        domainObjectQuery.setParameter(1,transportElementIds);
        domainObjectQuery.setParameter(2, scopeObject);
        domainObjectQuery.setParameter(3, includeTemporal);
        objects = domainObjectQuery.getResultList();
        if(objects == null || objects.isEmpty()) {
            return Collections.emptyList();
        }
        logger.debug("Query returned {} applications", objects.size());
        return objects;
    }

    /**
     * Same as the guid variant, but matches transport elements by protocol and port only.
     */
    @SuppressWarnings("unchecked")
    public List<Application> findByProtocolAndPortForScope(int protocolNumber, int dstPort, String scope, boolean includeTemporal) {
        logger.debug("findByProtocolAndPortForScope : port{} protocol {}", dstPort, protocolNumber);
        String queryName = "findByProtocolNumberAndPort";
        Query query = em.createNamedQuery(queryName);
        query.setParameter("proto", protocolNumber);
        query.setParameter("port", dstPort);
        List<Long> resultList = query.getResultList();
        logger.debug("Query returned {} transport elements", resultList == null? 0 : resultList.size());
        return getApplicationsForTransportElements(resultList, scope, includeTemporal);
    }

}
