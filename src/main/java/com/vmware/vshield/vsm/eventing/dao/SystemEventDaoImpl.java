/*
 * Stores system events through JPA and reads them back as sorted, filtered pages, as the newest
 * events after a given id, or as counts, and purges old rows through native database functions.
 * Each read first calls getAccessScopeWhereClause, whose empty result means the user may read
 * every event. Otherwise the result is an OR of path tests on a DomainObjectInfo alias d.
 * retrieveEvents combines the source and field filters, written against alias e, into one clause.
 * getWhereStringForSelect then joins the scope clause and the filter clause so that the count
 * query and the page query use the same where string.
 */
package com.vmware.vshield.vsm.eventing.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.model.SystemEventPageModel;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.service.GlobalRootService;
import com.vmware.vshield.vsm.usermgmt.model.DomainObjectInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class SystemEventDaoImpl implements SystemEventDao {

    @Autowired
    private VsmPermissionEvaluator permissionEvaluator;

    @Autowired
    private GlobalRootService      globalRootService;

    @Autowired
    private UserContext            userContext;

    @PersistenceContext
    private EntityManager          em;

    /**
     * Caps how many rows retrieveEventsAfter returns, through setMaxResults; the value is injected
     * from the eventing.history.maximum.event.count configuration property.
     */
    @Value("#{configProperties['eventing.history.maximum.event.count']}")
    public int                     maximumHistoricalEvents;

    /**
     * Sentinel put in place of the filter text when filtering on eventCode and the text is not an
     * integer, so the generated clause is still well-formed.
     */
    private static final int       INVALID_EVENT_CODE = -1;

    private static final Logger    logger             = Logger
                                                              .getLogger();

    @Override
    public void save(SystemEvent newEvent) {
        em.persist(newEvent);
    }

    @Override
    public SystemEventPageModel retrieveEvents(PagingInfo pagingInfo,
            String eventSource, Collection<String> logFields, String filter) {
        // Computed once and reused for both the count and the page query; it throws
        // InvalidArgumentException if the user lacks global read and has no scoping objects.
        String acccessScopeWhereClause = getAccessScopeWhereClause();
        StringBuilder filterBuff = new StringBuilder("");

        String filterWhereClause = "";
        String eventOriginatedFromFilterClause = getEventSourceFilter(eventSource);
        String filterClause = getFilterWhereClause(logFields, filter);
        // With a source, fields and a filter all given, the source test and the field tests are
        // ANDed. For example, source "h1", field f and filter "x" give "upper(e.sourceName) =
        // upper('h1') AND (upper(e.f) like upper('%x%'))".
        if (eventSource != null && logFields != null && !logFields.isEmpty()
                && filter != null) {
            filterBuff.append(eventOriginatedFromFilterClause);
            filterBuff.append(" AND (");
            filterBuff.append(filterClause);
            filterBuff.append(")");
            filterWhereClause = filterBuff.toString();
        } else if (eventSource == null) {
            filterWhereClause = filterClause;
        } else if (logFields == null || logFields.isEmpty() || filter == null) {
            filterWhereClause = eventOriginatedFromFilterClause;
        }
        logger.debug("Where clause for filtering audit logs is {}",
                filterWhereClause);
        return (createQueryAndFetchEvents(pagingInfo, acccessScopeWhereClause,
                filterWhereClause));
    }

    private SystemEventPageModel createQueryAndFetchEvents(
            PagingInfo pagingInfo, String acccessScopeWhereClause,
            String filterWhereClause) {
        // Retrieve the total number of events.
        int totalCount = retrieveEventsCount(acccessScopeWhereClause,
                filterWhereClause).intValue();

        // A startIndex equal to totalCount is accepted and yields an empty page; only a larger one
        // throws. With 10 matches, startIndex 10 returns no events and 11 raises the error.
        if (pagingInfo.getStartIndex() > totalCount) {
            throw new InvalidArgumentException((Integer) pagingInfo
                    .getStartIndex(), "startIndex", " < " + totalCount);
        }
        SystemEventPageModel systemEventPageModel = new SystemEventPageModel();
        // The page carries a new PagingInfo, so the caller's object is never modified; it echoes
        // the request and adds totalCount.
        PagingInfo returnPagingInfo = new PagingInfo();

        returnPagingInfo.setPageSize(pagingInfo.getPageSize());
        returnPagingInfo.setStartIndex(pagingInfo.getStartIndex());
        returnPagingInfo.setTotalCount(totalCount);
        returnPagingInfo.setSortOrderAscending(pagingInfo
                .isSortOrderAscending());
        returnPagingInfo.setSortBy(pagingInfo.getSortBy());

        systemEventPageModel.setPagingInfo(returnPagingInfo);

        // Skips the second query when nothing matches, so sortBy is neither validated nor required
        // in this case.
        if (totalCount == 0) {
            systemEventPageModel.setSystemEvents(new ArrayList<SystemEvent>());
        } else {
            String selectClause = new StringBuilder("select e from ").append(
                    SystemEvent.class.getName()).append(" e").toString();
            String whereStr = getWhereStringForSelect(
                    acccessScopeWhereClause, filterWhereClause);
            String queryStr = String.format("%s %s", selectClause, whereStr);
            // sortBy is checked against the SystemEvent metamodel before it is concatenated into
            // "order by". A null or unknown name throws IllegalArgumentException.
            String sortBy = getEventAttributeName(pagingInfo.getSortBy());
            if (pagingInfo.isSortOrderAscending() == true) {
                queryStr = queryStr + " order by e." + sortBy
                        + " asc";
            } else {
                queryStr = queryStr + " order by e." + sortBy
                        + " desc";
            }
            TypedQuery<SystemEvent> query = em.createQuery(queryStr,
                    SystemEvent.class);

            logger.debug("Query to fetch filtered system events {}",
                    query.toString());

            // Offset and limit apply to the ordered, filtered result, so pages stay consistent
            // with totalCount.
            query.setFirstResult(pagingInfo.getStartIndex());
            query.setMaxResults(pagingInfo.getPageSize());

            systemEventPageModel.setSystemEvents(query.getResultList());
        }
        return systemEventPageModel;
    }

    @Override
    public List<SystemEvent> retrieveEventsAfter(Long afterId) {
        // retrieve the where clause.
        String acccessScopeWhereClause = getAccessScopeWhereClause();

        // No paging or filters here; the result is capped by maximumHistoricalEvents and
        // restricted only by access scope.
        return retrieveAllEventsList(acccessScopeWhereClause, afterId);
    }

    @Override
    public boolean validateAccessScope(SystemEvent event) {

        if (event == null) {
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT);
        }

        String acccessScopeWhereClause = getAccessScopeWhereClause();

        // An empty scope clause means global read permission, so every event passes without a
        // query.
        if ("".equals(acccessScopeWhereClause)) {
            return true;
        } else {
            // Counts DomainObjectInfo rows that have the event's objectId and whose path matches
            // one of the user's scope objects; any match grants access.
            String queryStr = new StringBuilder("select count(d) from ")
                    .append(DomainObjectInfo.class.getName()).append(
                            " d where (d.objectId = :param1) and (").append(
                            acccessScopeWhereClause).append(")").toString();

            Query query = em.createQuery(queryStr);
            query.setParameter("param1", event.getObjectId());

            Long resultCount = (Long) query.getSingleResult();

            if (resultCount > 0) {
                return true;
            }
            return false;
        }
    }

    private String getAccessScopeWhereClause() {

        // Read permission on the global root for "administration.system_events" gives unrestricted
        // access, signalled by the empty string.
        if (permissionEvaluator.hasPermission(globalRootService.getGlobalRoot()
                .getIdentifier().getId(), "administration.system_events",
                Permission.READ)) {
            // User has access to all the system events
            return "";
        } else {

            // Restrict the events to the objects in the user's access scope
            Collection<Identifier> vmListFilterObjects = permissionEvaluator
                    .getAccessScopingObjects();
            // This throws rather than returning "", because callers treat an empty clause as
            // unrestricted access.
            if (vmListFilterObjects.isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.NO_SCOPING_INFO,
                        userContext.getUserName());
            }

            int i = 0;
            StringBuilder sbBuff = new StringBuilder("");
            // Each scope object becomes a path-contains test, ORed together. Ids A and B give "
            // d.objectPath like '%A/%' OR  d.objectPath like '%B/%'". The clause refers to alias
            // d, so callers must join DomainObjectInfo as d.
            for (Identifier identifier : vmListFilterObjects) {
                if (i > 0) {
                    sbBuff.append(" OR ");
                }
                sbBuff.append(" d.objectPath like '%");
                sbBuff.append(identifier.getId());
                sbBuff.append("/%'");
                i++;
            }
            logger.debug("Where clause for system events is {}", sbBuff);
            return sbBuff.toString();
        }
    }

    private String getFilterWhereClause(Collection<String> logFields,
            String filter) {
        StringBuilder filterBuff = new StringBuilder("");
        int i = 0;
        if (logFields != null && !logFields.isEmpty()) {
            // Each listed field is a separate test and the tests are ORed, so an event matches if
            // any field matches the filter.
            for (String logField : logFields) {
                if (i > 0) {
                    filterBuff.append(" OR ");
                }
                // eventCode is compared for equality with the parsed number; every other field is
                // matched as a case-insensitive substring.
                if (logField.equals("eventCode")) {
                    filterBuff.append("e.");
                    filterBuff.append(logField);
                    filterBuff.append(" = '");
		    int eventCode;
		    try {
		    // Non-numeric text such as "abc" makes eventCode -1, producing "e.eventCode = '-1'".
		    eventCode = Integer.parseInt(filter);
		    } catch (NumberFormatException e) {	
                    eventCode = INVALID_EVENT_CODE; 
                    }	
		    filterBuff.append(eventCode);	    
                    filterBuff.append("'");
                } else {
                    filterBuff.append("upper(e.");
                    // Field names go into the query text, so each one is checked against the
                    // entity metamodel first; an unknown name throws IllegalArgumentException.
                    filterBuff.append(getEventAttributeName(logField));
                    filterBuff.append(") like upper('%");
                    // Single quotes in the filter are doubled before it is placed between quotes,
                    // so "it's" becomes "it''s".
                    filterBuff.append(escapeQueryLiteral(filter));
                    filterBuff.append("%')");
                }
                i++;
            }
        }
        return filterBuff.toString();
    }

    private String getEventSourceFilter(String eventSource) {

        StringBuilder filterBuff = new StringBuilder("");
        if (eventSource != null) {
            // Case-insensitive exact match on the event's source name, with quotes in the value
            // escaped.
            filterBuff.append("upper(e.sourceName) = upper('");
            filterBuff.append(escapeQueryLiteral(eventSource));
            filterBuff.append("')");
        }
        return filterBuff.toString();
    }

    // Returns the name if it is an attribute of the SystemEvent entity,
    // otherwise throws IllegalArgumentException.
    private String getEventAttributeName(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Attribute name is null");
        }
        // The returned attribute is not used; the call is made only so that an unknown name
        // throws.
        em.getMetamodel().entity(SystemEvent.class).getAttribute(name);
        return name;
    }

    // Doubles single quotes so the value stays inside a quoted query literal.
    private String escapeQueryLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private Long retrieveEventsCount(String acccessScopeWhereClause,
            String filterWhereClause) {
        // Construct the select clause.
        String selectClause = new StringBuilder("select count(e) from ").append(
                SystemEvent.class.getName()).append(" e").toString();
        // Uses the same where string as the page query, so the count and the paged rows describe
        // the same set.
        String whereStr = getWhereStringForSelect(acccessScopeWhereClause,
                filterWhereClause);
        String queryStr = String.format("%s %s", selectClause, whereStr);
        // getTotalCount passes two nulls here; hasLength(null) is false, so the query counts every
        // event with no where clause.
        Query query = em.createQuery(queryStr);

        logger.debug("Query to fetch system events count {}", query.toString());
        Long returnCount = (Long) query.getSingleResult();
        return returnCount;

    }

    // return the where string, including the where keyword. Returns empty
    // string if there is no where clause.
    private String getWhereStringForSelect(String acccessScopeWhereClause,
            String filterWhereClause) {
        StringBuilder whereClause = new StringBuilder();
        boolean isAcccessScopeWhereClause = StringUtils
                .hasLength(acccessScopeWhereClause);
        boolean isFilterWhereClause = StringUtils
                .hasLength(filterWhereClause);

        // When scoped, the string begins with ", <DomainObjectInfo> d where ..." and extends the
        // from clause, so it must directly follow "select ... from SystemEvent e". Scope S and
        // filter F give ", ...DomainObjectInfo d where d.objectId = e.objectId  and (S and (F))".
        if (isAcccessScopeWhereClause) {
            whereClause.append(", ");
            whereClause.append(DomainObjectInfo.class.getName()).append(
                    " d where d.objectId = e.objectId  and (");

            whereClause.append(acccessScopeWhereClause);
            if (isFilterWhereClause) {
                whereClause.append(String.format(" and (%s)",
                        filterWhereClause));
            }
            whereClause.append(")");
        } else if (isFilterWhereClause) {
            // Without a scope clause there is no join, only a plain where on the filter.
            whereClause.append(String.format(" where %s", filterWhereClause));
        }
        return whereClause.toString();
    }

    private List<SystemEvent> retrieveAllEventsList(
            String acccessScopeWhereClause, Long afterId) {
        // Construct the query
        String queryStr = new StringBuilder("select e from ").append(
                SystemEvent.class.getName()).append(" e").toString();

        // With afterId set, only events with a larger id are returned; without it, the newest
        // events are returned, in both cases limited by access scope.
        if (afterId != null) {
            // events after given event id
            if (acccessScopeWhereClause != null
                    && !acccessScopeWhereClause.isEmpty()) {
                queryStr = new StringBuilder(queryStr).append(", ").append(
                        DomainObjectInfo.class.getName()).append(
                        " d where e.id > ").append(afterId).append(
                        " and d.objectId = e.objectId  and (").append(
                        acccessScopeWhereClause).append(")").toString();
            } else {
                queryStr = new StringBuilder(queryStr).append(" where e.id > ")
                        .append(afterId).toString();
            }
        } else {
            // latest events
            if (acccessScopeWhereClause != null
                    && !acccessScopeWhereClause.isEmpty()) {
                queryStr = new StringBuilder(queryStr).append(", ").append(
                        DomainObjectInfo.class.getName()).append(
                        " d where d.objectId = e.objectId  and (").append(
                        acccessScopeWhereClause).append(")").toString();
            }
        }
        // Sorting newest first lets setMaxResults keep the latest rows. With a limit of 3 and ids
        // 1 to 5, the query yields 5, 4, 3, which the reverse below turns into 3, 4, 5.
        queryStr = new StringBuilder(queryStr).append("  order by e.id desc")
                .toString();

        TypedQuery<SystemEvent> query = em.createQuery(queryStr,
                SystemEvent.class);

        query.setMaxResults(maximumHistoricalEvents);

        List<SystemEvent> eventList = query.getResultList();

        Collections.reverse(eventList); // return the eventList in ascending
                                        // order of eventId.
        return eventList;
    }

    @Override
    public long getTotalCount() {
        // Passing nulls counts every event, whatever the current user's access scope.
        return retrieveEventsCount(null, null);
    }

    @Override
    public List<Long> getOlderEventIdsByCount(long count) {
        // TYPE(ci)=SystemEvent keeps only instances of exactly SystemEvent, leaving out subclass
        // entities. Ordering by timeOfOccurrence ascending returns the oldest ids first, up to
        // count of them.
        String query = "select ci.id from SystemEvent ci where TYPE(ci)=SystemEvent order by ci.timeOfOccurrence asc";
        TypedQuery<Long> q = em.createQuery(query, Long.class);
        q.setMaxResults((int) count);
        return q.getResultList();
    }

    @Override
    public void delete(SystemEvent event) {
        // remove requires a managed instance, so a detached event is merged first and the managed
        // copy is removed.
        em.remove(em.merge(event));
    }

    @Override
    public int deleteOldRecords(int countEventsToPersist) {

        logger.info("Starting to purge system events with retained count {}...",
                countEventsToPersist);

        // The deletion is done by the database function purge_events, which receives how many
        // events to retain. Its single result is the number deleted, cast to Integer.
        Query q = em
                .createNativeQuery("select purge_events(:maxEventsToPersist)");
        q.setParameter("maxEventsToPersist", countEventsToPersist);

        Integer deletededCount = (Integer) q.getSingleResult();
        logger.info("# of system events deleted: {}", deletededCount);
        return deletededCount;

    }

    @Override
    public int deleteResolvedAlarms() {
        logger.info("Starting to purge resolved system alarms...");

        // Resolved alarms are removed by the database function purge_alarms, which returns the
        // deleted count as its single result.
        Query q = em.createNativeQuery("select purge_alarms()");

        Integer deletededCount = (Integer) q.getSingleResult();
        logger.info("# of resolved system alarms deleted are : {}",
                deletededCount);
        return deletededCount;

    }

    @Override
    public SystemEvent getLatestOccurenceByEventCode(List<Integer> eventCodeList) {

        // Runs the named query "getLatestOccurenceByEventCode" with the code list bound to
        // eventCodes, and keeps only the first row through setMaxResults(1).
        TypedQuery<SystemEvent> TypedQuery = em.createNamedQuery(
                "getLatestOccurenceByEventCode", SystemEvent.class);
        TypedQuery.setParameter("eventCodes", eventCodeList);
        TypedQuery.setMaxResults(1);

        List<SystemEvent> systemEventsList = TypedQuery.getResultList();
        // Returns null, not an exception, when no event has any of the given codes.
        if (systemEventsList == null || systemEventsList.size() == 0) {
            return null;
        } else {
            return systemEventsList.get(0);
        }
    }
}
