/*
 * Reads and writes network flow records through JPA for a flow monitoring service. Read paths
 * first turn a context id into vnic UUIDs, expanding a namespace into its portgroups through the
 * namespace and inventory services. They then bind those UUIDs and a time window into named
 * queries, or into JPQL that getQuery assembles at run time from a query type and a ColumnFilter.
 * Write paths either persist entities one by one or run named queries whose single RowCount row
 * carries the affected count. The class keeps no mutable state of its own; every call goes through
 * the injected EntityManager and services.
 */
package com.vmware.vshield.flow.collection.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.common.Pair;
import com.vmware.vshield.flow.collection.model.AbstractFlow;
import com.vmware.vshield.flow.collection.model.ActiveFlow;
import com.vmware.vshield.flow.collection.model.AllowedFlow;
import com.vmware.vshield.flow.collection.model.BlockedFlow;
import com.vmware.vshield.flow.collection.model.FlowVnicInfo;
import com.vmware.vshield.flow.collection.model.RowCount;
import com.vmware.vshield.flow.monitoring.model.AppPagingInfo;
import com.vmware.vshield.flow.monitoring.model.FlowDataPoints;
import com.vmware.vshield.flow.monitoring.model.FlowDirectionTableData;
import com.vmware.vshield.flow.monitoring.model.FlowStatsInfo;
import com.vmware.vshield.flow.monitoring.model.FlowStatsPage;
import com.vmware.vshield.flow.monitoring.model.FlowTableData;
import com.vmware.vshield.flow.monitoring.model.RuleFlowStats;
import com.vmware.vshield.flow.monitoring.model.TableInfo;
import com.vmware.vshield.flow.monitoring.service.impl.ColumnFilter;
import com.vmware.vshield.flow.monitoring.service.impl.ProtocolPorts;
import com.vmware.vshield.flow.util.FlowConstants.FlowAction;
import com.vmware.vshield.flow.util.FlowConstants.FlowQueryInfo;
import com.vmware.vshield.flow.util.FlowConstants.FlowType;
import com.vmware.vshield.flow.util.FlowConstants.QueryType;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.namespace.model.Namespace;
import com.vmware.vshield.vsm.namespace.service.NamespaceService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Spring repository whose queries all run in the injected persistence context; instances hold only
 * the injected collaborators and a shared logger.
 */
@Repository
public class FlowDao {

    /**
     * Source of the vnics attached to each context id; called once per applicable context id when
     * a context is resolved to vnics.
     */
    @Autowired
    private InventoryService  inventoryService;

    /**
     * Decides whether a context id names a namespace and, if so, supplies the portgroup ids that
     * stand in for it.
     */
    @Autowired
    NamespaceService namespaceService;


    private static Logger logger = Logger.getLogger();

    /**
     * Single entity manager used by every read, insert, delete and named bulk statement in this
     * class.
     */
    @PersistenceContext
    private EntityManager em;

    /**
     * Builds one page of flow statistics plus the total row count, writing that total back into
     * the caller's paging info so the same object describes the page returned.
     */
    public FlowStatsPage getFlowStatsPage(AppPagingInfo pagingInfo) {

        // The count and the page each resolve the context's vnic UUIDs on their own, so the
        // inventory is read twice per page; an empty vnic set yields a count of 0 and an empty
        // list.
        long totalCount = getFlowCount(pagingInfo);
        List<? extends AbstractFlow> flowStats = getFlowStats(pagingInfo);

        FlowStatsPage flowStatsPage = new FlowStatsPage();
        pagingInfo.setTotalCount(totalCount);

        flowStatsPage.setPagingInfo(pagingInfo);
        flowStatsPage.setFlowStats(flowStats);

        return flowStatsPage;
    }

    /**
     * Collects the vnics of every context id the given context stands for, in the order the
     * contexts are returned; a vnic reachable from two portgroups can appear twice.
     */
    public List<Vnic> getVnicSetForContext(String contextId) {
        List<Vnic> vnicList = new ArrayList<Vnic>();

        for (String applicableContextId : this.getApplicableContextList(contextId)) {
            Collection<? extends Vnic> vnics = inventoryService
                    .getAllVnics(applicableContextId);
            vnicList.addAll(vnics);
        }
        return vnicList;
    }

    /**
     * Same expansion as getVnicSetForContext but keeps only each vnic's UUID, which is the form
     * the flow queries bind as uuidList.
     */
    public List<String> getVnicUuidList(String contextId) {
        List<String> vnicUuids = new ArrayList<String>();

        for (String applicableContextId : this.getApplicableContextList(contextId)) {
            Collection<? extends Vnic> vnics = inventoryService
                    .getAllVnics(applicableContextId);

            for (Vnic vnic : vnics) {
                vnicUuids.add(vnic.getVnicUuid());
            }
        }

        logger.debug("VnicUuidList for contextId : {} is : {}", contextId, vnicUuids);
        return vnicUuids;
    }

    /**
     * A namespace context expands to all of its portgroup ids; any other id is returned as a
     * one-element list, so the result is empty only when a namespace has no portgroups.
     */
    private Collection<String> getApplicableContextList(String contextId) {
        Collection<String> contextIdList = new ArrayList<String>();

        if (namespaceService.isNamespace(contextId)) {
            Namespace namespace = namespaceService.getNamespaceForContext(contextId);
            contextIdList.addAll(namespaceService.getPortgroupIds(namespace));
        } else {
            contextIdList.add(contextId);
        }

        return contextIdList;
    }

    /**
     * Counts flows of the paging info's type and action inside its start/end window, using the
     * COUNT variant of the generated query name.
     */
    private Long getFlowCount(AppPagingInfo pagingInfo) {

        Query countQuery = em.createNamedQuery(getFlowStatsQueryName(pagingInfo.getFlowType(),
                pagingInfo.getAction(), FlowQueryInfo.COUNT));

        List<String> vnicUuidList = getVnicUuidList(pagingInfo.getContextId());

        // The named query is created first but never run when no vnics resolve, since binding an
        // empty list to an in clause is avoided by returning 0 here.
        if (vnicUuidList.isEmpty()) {
            return 0L;
        }
        // Start and end times are bound exactly as the paging info holds them, without the
        // division by 1000 applied in the collection-based methods below.
        countQuery.setParameter("uuidList", vnicUuidList);
        countQuery.setParameter("stime", pagingInfo.getStartTime());
        countQuery.setParameter("etime", pagingInfo.getEndTime());

        return (Long) countQuery.getSingleResult();
    }

    /**
     * Fetches the rows for one page using the NONE variant of the generated query name, with the
     * same uuidList, stime and etime parameters as the count.
     */
    private List<? extends AbstractFlow> getFlowStats(AppPagingInfo pagingInfo) {
        Query query = em.createNamedQuery(getFlowStatsQueryName(pagingInfo.getFlowType(),
                pagingInfo.getAction(), FlowQueryInfo.NONE));

        List<String> vnicUuidList = getVnicUuidList(pagingInfo.getContextId());

        if (vnicUuidList.isEmpty()) {
            return Collections.emptyList();
        }

        query.setParameter("uuidList", vnicUuidList);
        query.setParameter("stime", pagingInfo.getStartTime());
        query.setParameter("etime", pagingInfo.getEndTime());
        // The page starts at the zero-based start index and holds at most pageSize rows; e.g.
        // start 50 with size 25 returns rows 50 to 74 of the query's order.
        query.setFirstResult(pagingInfo.getStartIndex());
        query.setMaxResults(pagingInfo.getPageSize());

        return query.getResultList();
    }

    /**
     * Gathers table-level totals for the TCP/UDP, layer 2 and layer 3 flow types, running one INFO
     * query per type.
     */
    public FlowStatsInfo getFlowStatsInfo() {
        FlowStatsInfo flowStatsInfo = new FlowStatsInfo();

        flowStatsInfo.setFlowStatsInfoTcpUdp(getFlowTableInfo(FlowType.TCP_UDP));
        flowStatsInfo.setFlowStatsInfoLayer2(getFlowTableInfo(FlowType.LAYER2));
        flowStatsInfo.setFlowStatsInfoLayer3(getFlowTableInfo(FlowType.LAYER3));

        return flowStatsInfo;
    }


    /**
     * The action is passed as null, so the generated name carries no action part: find, the type,
     * Flows, then INFO.
     */
    private TableInfo getFlowTableInfo(FlowType flowType) {
        Query countQuery = em
                .createNamedQuery(getFlowStatsQueryName(flowType, null, FlowQueryInfo.INFO));

        // The INFO query returns one row of three aggregates: total count, minimum start time and
        // maximum end time.
        Object[] result = (Object[]) countQuery.getSingleResult();

        TableInfo tableInfo = new TableInfo();

        Long totalCount;
        // Aggregates come back null when nothing matches, for example an empty table, so each slot
        // falls back to 0 instead of failing on unboxing.
        if (result[0] != null) {
            totalCount = (Long) result[0];
        } else {
            totalCount = 0L;
        }
        Long minStartTime;
        if (result[1] != null) {
            minStartTime = (Long) result[1];
        } else {
            minStartTime = 0L;
        }
        Long maxEndTime;
        if (result[2] != null) {
            maxEndTime = (Long) result[2];
        } else {
            maxEndTime = 0L;
        }

        tableInfo.setTotalCount(totalCount);
        tableInfo.setMinimumStartTime(minStartTime);
        tableInfo.setMaximumEndTime(maxEndTime);

        return tableInfo;
    }



    /**
     * Builds a named query name by concatenating "find", the flow type's string, the action's
     * string when one is given, "Flows", and the query info's string when one is given.
     */
    private String getFlowStatsQueryName(FlowType flowType, FlowAction actionEnum, FlowQueryInfo queryInfo) {
        String queryName = null;

        // A null flow type makes this switch throw a NullPointerException, so callers must always
        // supply one.
        switch (flowType) {
        case TCP_UDP:
        case LAYER2:
        case LAYER3:
            queryName = new StringBuilder("find").append(flowType.toString()).toString();
            break;
        }

        // Only ALLOWED, BLOCKED and SPOOFED contribute an action segment; a null action simply
        // leaves it out.
        if (actionEnum != null) {
            switch (actionEnum) {
            case ALLOWED:
            case BLOCKED:
            case SPOOFED:
                queryName = new StringBuilder(String.valueOf(queryName)).append(actionEnum.toString()).toString();
                break;
            }
        }

        // String.valueOf keeps the concatenation working on the builder's current text; "Flows"
        // always separates the type/action part from the query info suffix.
        queryName = new StringBuilder(String.valueOf(queryName)).append("Flows").toString();

        if (queryInfo != null) {
            queryName = new StringBuilder(String.valueOf(queryName)).append(queryInfo.toString()).toString();
        }

        logger.info("Returning query name : {} for flow type : {}, action : {}, queryInfo : {}",
                queryName, flowType, actionEnum, queryInfo);

        return queryName;
    }

    private Collection<Short> getBlockedSet(boolean isAllowed) {
        Collection<Short> blocked = new HashSet<Short>();

        if (isAllowed) {
            blocked.add((short) 0);
            blocked.add((short) 2);
        } else {
            blocked.add((short) 1);
        }
        return blocked;
    }

    /**
     * Distinguishes "no filter" from "filter that matches nothing": a null list returns false so
     * the caller queries across all vnics, while a non-null empty list returns true so the caller
     * can return an empty result without querying.
     */
    private boolean isEmptyQuery(Collection<String> vnicUuidList) {
        if ((vnicUuidList != null) && (vnicUuidList.isEmpty())) {
            return true;
        }
        return false;
    }

    /**
     * Counts allowed, blocked or spoofed flows over the given vnics and window through a fixed
     * named query per action.
     */
    public long getFlowCountForType(FlowAction action, Collection<String> vnicUuidList,
            long startDate, long endDate) {

        // A non-null empty vnic list means nothing can match, so no query is run.
        if (isEmptyQuery(vnicUuidList)) {
            return 0L;
        }

        String queryName = null;

        // A null action throws here; an action outside the three listed leaves the name null, and
        // the method then returns 0 without querying.
        switch (action) {
        case ALLOWED:
            queryName = "findAllowedFlowsCount";
            break;
        case BLOCKED:
            queryName = "findBlockedFlowsCount";
            break;
        case SPOOFED:
            queryName = "findSpoofedFlowsCount";
            break;
        }

        long count = 0L;
        if (queryName != null) {
            Query countQuery = em.createNamedQuery(queryName);
            // ignoreVnics is 1 exactly when the vnic list is null, letting the same named query
            // serve both the unrestricted case and the listed-vnic case, with uuidList bound even
            // when null.
            countQuery.setParameter("ignoreVnics", vnicUuidList == null ? 1 : 0);
            countQuery.setParameter("uuidList", vnicUuidList);
            // Both bounds are divided by 1000 with truncation before binding; e.g. 1700000123999
            // becomes 1700000123.
            countQuery.setParameter("stime", startDate / 1000L);
            countQuery.setParameter("etime", endDate / 1000L);
            count += (Long) countQuery.getSingleResult();
        }

        logger.info(
                "Execute query : {} for action : {}, start: {}, end : {}, " +
                "count : {}, vnicCount: {}", queryName, action, startDate, endDate, count,
                (vnicUuidList == null) ? 0 : vnicUuidList.size());

        return count;
    }

    /**
     * Appends optional service filter clauses, each starting with "and" so they can follow the
     * fixed time condition; every clause added here needs its parameter bound by the caller.
     */
    String addServiceFilters(Collection<String> filterColumns, ColumnFilter filter) {
        StringBuilder query = new StringBuilder();

        query.append(" ");

        // Adds the protocol clause only for a non-empty protocol list, matching getServices, which
        // binds protocolList under the same test.
        if (!filter.getProtocol().isEmpty()) {
            query.append("and f.protocol in (:protocolList) ");
        }

        if (!filter.getPort().isEmpty()) {
            query.append("and f.destPort in (:destPortList) ");
        }

        // Protocol numbers 6 and 17 are TCP and UDP, so this keeps only flows of other IP
        // protocols.
        if (filter.isNonTcpUdp()) {
            query.append(" and f.protocol not in (6,17) ");
        }

        return query.toString();
    }

    /**
     * Appends optional filters for rule ids, a source-or-destination address list and vnic UUIDs;
     * the caller binds ruleIdList, sdList and vnicUuidList under the same emptiness tests.
     */
    String addServiceFlowFilters(Collection<String> filterColumns, ColumnFilter filter) {
        StringBuilder query = new StringBuilder();

        query.append(" ");

        if (!filter.getRuleId().isEmpty()) {
            query.append("and f.ruleId in (:ruleIdList) ");
        }

        // One list is matched against both ends of the flow, so the sdList parameter appears twice
        // but needs binding only once.
        if (!filter.getSourceOrDest().isEmpty()) {
            query.append("and (f.source in (:sdList) or f.dest in (:sdList)) ");
        }

        if (!filter.getVnicUuid().isEmpty()) {
            query.append("and f.vnicUuid in (:vnicUuidList) ");
        }

        return query.toString();
    }

    /**
     * Assembles a JPQL string for either aggregated services or individual service flows, as a
     * count or as rows. The filter must be non-null, and protocolPorts must be non-null for
     * SERVICE_FLOWS because its protocol, ranges and ports are read there.
     */
    private String getQuery(Collection<String> vnicUuidList, QueryType qType, boolean isCount,
            boolean isBlocked, Collection<String> filterColumns, ColumnFilter filter,
            ProtocolPorts protocolPorts) {
        StringBuilder query = new StringBuilder();

        switch (qType) {
        case SERVICE:
            if (isCount) {
                query.append("select count(f) ");
            } else {
                // Each row aggregates sessions, total bytes and total packets in both directions,
                // plus the highest rule id, per distinct port, protocol and ether type.
                query.append("select new com.vmware.vshield.flow.monitoring.model.ApplicationResultFlow(sum(f.sessions), "
                        + "sum(f.sourceBytes + f.destBytes), sum(f.sourcePackets + f.destPackets), max(f.ruleId), "
                        + "f.destPort, f.protocol, f.etherType) ");
            }
            break;

        case SERVICE_FLOWS:
            if (isCount) {
                query.append("select count(f) ");
            } else {
                query.append("select f ");
            }
            break;
        }


        // Blocked flows come from the BlockedFlow entity and allowed ones from AllowedFlowView, so
        // the same predicates run against either source.
        if (isBlocked) {
            query.append("from BlockedFlow f ");
        } else {
            query.append("from AllowedFlowView f ");
        }
        query.append("where ");

        // With a null vnic list the vnic clause is left out entirely, which is how a null list
        // means all vnics here rather than through an ignoreVnics flag.
        if (vnicUuidList != null) {
            query.append("f.vnicUuid in (:uuidList) and ");
        }

        // Selects flows that overlap the window rather than lie inside it; e.g. a flow from 100 to
        // 300 matches a window from 200 to 400 because 100 < 400 and 300 > 200.
        query.append(" f.startTime < :endTime and f.endTime > :startTime ");

        switch (qType) {
        case SERVICE:
            query.append(addServiceFilters(filterColumns, filter));
            if (!isCount) {

                // Grouping matches the non-aggregated columns of the constructor expression above,
                // and the ordering puts the services with the most bytes first.
                query.append(" group by f.protocol, f.destPort, f.etherType ");
                query.append(" order by sum(f.sourceBytes + f.destBytes) desc");
            }
            break;

        case SERVICE_FLOWS:
            query.append(" and f.protocol = :protocol ");

            // Port ranges are written into the query as literal numbers while single ports use a
            // parameter; e.g. ranges 80–90 and 443–443 plus ports give "and ( (f.destPort between
            // 80 and 90) or (f.destPort between 443 and 443) or f.destPort in (:portList) or
            // f.subProtocol in (:portList) )".
            if (protocolPorts.getRanges() != null && !protocolPorts.getRanges().isEmpty()) {
                query.append(" and (");
                boolean firstRange = true;
                for (Pair<Integer, Integer> range : protocolPorts.getRanges()) {
                    if (!firstRange) {
                        query.append(" or");
                    }
                    firstRange = false;
                    query.append(" (f.destPort between ");
                    query.append(range.getValue1());
                    query.append(" and ");
                    query.append(range.getValue2());
                    query.append(")");
                }
                // When ranges exist, getPorts is dereferenced without a null check, so it must
                // return a non-null list in that case.
                if (!protocolPorts.getPorts().isEmpty()) {
                    query.append(
                            " or f.destPort in (:portList) or f.subProtocol in (:portList) ");
                }
                query.append(")");

            } else if (!protocolPorts.getPorts().isEmpty()) {
                query.append(" and (f.destPort in (:portList) or f.subProtocol in (:portList))" +
                        " ");
            }

            query.append(addServiceFlowFilters(filterColumns, filter));
            if (!isCount) {
                // Individual flows are listed newest first by start time.
                query.append(" order by f.startTime desc");
            }
            break;
        }

        return query.toString();
    }

    /**
     * Runs the SERVICE query to aggregate traffic per protocol, port and ether type for the given
     * vnics and window.
     */
    public Collection<FlowTableData> getServices(Collection<String> vnicUuidList, long startTime,
            long endTime, boolean isBlocked, PagingInfo pageInfo, Collection<String> filterColumns,
            ColumnFilter filter) {

        String queryString = getQuery(vnicUuidList, QueryType.SERVICE, false, isBlocked,
                filterColumns, filter, null);

        Query query = em.createQuery(queryString);

        // Parameters are bound only for clauses getQuery actually wrote, using the same null and
        // emptiness tests it used; a mismatch would make the query fail on an unknown or missing
        // parameter.
        if (vnicUuidList != null) {
            query.setParameter("uuidList", vnicUuidList);
        }

        query.setParameter("startTime", startTime / 1000L);
        query.setParameter("endTime", endTime / 1000L);

        if (!filter.getProtocol().isEmpty()) {
            query.setParameter("protocolList", filter.getProtocol());
        }

        if (!filter.getPort().isEmpty()) {
            query.setParameter("destPortList", filter.getPort());
        }

        // Fetches one row more than the page size, e.g. 26 for a page of 25, so a result longer
        // than the page shows the caller that more rows follow.
        if (pageInfo != null) {
            query.setFirstResult(pageInfo.getStartIndex());
            query.setMaxResults(pageInfo.getPageSize() + 1);
        }

        logger.debug("Executing query: {}, uuidList size: {}, stime: {}, endtime: {}",
                queryString, (vnicUuidList == null) ? 0 : vnicUuidList.size(), startTime, endTime);

        return query.getResultList();
    }

    /**
     * Runs the SERVICE_FLOWS query to list individual flows of one protocol and its ports or port
     * ranges, with optional rule, address and vnic filters.
     */
    public Collection<AbstractFlow> getServiceFlows(Collection<String> vnicUuidList,
            long startTime, long endTime, boolean isBlocked, ProtocolPorts protocolPorts,
            PagingInfo pageInfo, Collection<String> filterColumns, ColumnFilter filter) {

        String queryString = getQuery(vnicUuidList, QueryType.SERVICE_FLOWS, false, isBlocked,
                filterColumns, filter, protocolPorts);

        Query query = em.createQuery(queryString);

        if (vnicUuidList != null) {
            query.setParameter("uuidList", vnicUuidList);
        }

        query.setParameter("startTime", startTime / 1000L);
        query.setParameter("endTime", endTime / 1000L);

        // protocol is always bound because getQuery writes its clause unconditionally for this
        // query type.
        query.setParameter("protocol", protocolPorts.getProtocol());
        if (protocolPorts.getPorts() != null && !protocolPorts.getPorts().isEmpty()) {
            query.setParameter("portList", protocolPorts.getPorts());
        }

        if (!filter.getRuleId().isEmpty()) {
            query.setParameter("ruleIdList", filter.getRuleId());
        }

        if (!filter.getSourceOrDest().isEmpty()) {
            query.setParameter("sdList", filter.getSourceOrDest());
        }

        if (!filter.getVnicUuid().isEmpty()) {
            query.setParameter("vnicUuidList", filter.getVnicUuid());
        }


        if (pageInfo != null) {
            query.setFirstResult(pageInfo.getStartIndex());
            query.setMaxResults(pageInfo.getPageSize() + 1);
        }

        logger.debug("Executing query: {}, uuidList size: {}, stime: {}, endtime: {}",
                queryString, (vnicUuidList == null) ? 0 : vnicUuidList.size(), startTime, endTime);

        return query.getResultList();
    }

    /**
     * Top allowed applications from the first row, capped at count rows; a count of 0 or less
     * returns every row.
     */
    public Collection<FlowTableData> getTopApplication(Collection<String> vnicUuidList,
            long startDate, long endDate, int count) {

        String queryName = "findTopAllowedFlows";
        return getApplicationList(vnicUuidList, startDate, endDate, count, queryName, 0);
    }

    /**
     * Picks the allowed or blocked named query and pages from startIndex with at most count rows.
     */
    public Collection<FlowTableData> getAllApplicationFlows(Collection<String> vnicUuidList,
            long startDate, long endDate, boolean isAllowed, int startIndex, int count) {
        String queryName = null;

        if (isAllowed) {
            queryName = "findTopAllowedFlows";
        } else {
            queryName = "findTopBlockedFlows";
        }

        return getApplicationList(vnicUuidList, startDate, endDate, count, queryName, startIndex);
    }

    /**
     * Runs a named application query; unlike the methods that check isEmptyQuery, a non-null empty
     * vnic list still reaches the database here.
     */
    private Collection<FlowTableData> getApplicationList(Collection<String> vnicUuidList,
            long startDate, long endDate, int count, String queryName, int startIndex) {

        Query query = em.createNamedQuery(queryName);

        query.setParameter("ignoreVnics", vnicUuidList == null ? 1 : 0);
        query.setParameter("uuidList", vnicUuidList);
        query.setParameter("stime", startDate / 1000L);
        query.setParameter("etime", endDate / 1000L);

        // Zero or negative values leave the JPA defaults, meaning no row limit and a start at the
        // first row.
        if (count > 0) {
            query.setMaxResults(count);
        }
        if (startIndex > 0) {
            query.setFirstResult(startIndex);
        }

        logger.info("Executing query: {}, uuidList size: {}, stime: {}, endtime: {} count: {}",
                queryName, (vnicUuidList == null) ? 0 : vnicUuidList.size(), startDate, endDate, count);
        logger.debug("UuidList: {}", vnicUuidList);

        return query.getResultList();
    }

    /**
     * Returns the busiest source or destination addresses among allowed flows, turning each raw
     * result row into FlowDirectionTableData.
     */
    public Collection<FlowTableData> getTopDirection(Collection<String> vnicUuidList,
            boolean isSource, long startDate, long endDate, boolean isAllowed, int max) {

        if (isEmptyQuery(vnicUuidList)) {
            return Collections.emptyList();
        }

        // Destination is the default and a true isSource switches to the source query; the
        // isAllowed flag does not change the query.
        String queryName = "findTopDestinationAllowedFlows";

        if (isSource) {
            queryName = "findTopSourceAllowedFlows";
        }

        Query query = em.createNamedQuery(queryName);

        query.setParameter("ignoreVnics", vnicUuidList == null ? 1 : 0);
        query.setParameter("uuidList", vnicUuidList);
        query.setParameter("stime", startDate / 1000L);
        query.setParameter("etime", endDate / 1000L);
        query.setMaxResults(max);

        logger.info("Executing query: {}, uuidList size: {}, stime: {}, endtime: {}", queryName,
                (vnicUuidList == null) ? 0 : vnicUuidList.size(), startDate, endDate);
        logger.debug("UuidList: {}", vnicUuidList);

        List<FlowTableData> tableDataList = new ArrayList<FlowTableData>();

        for (Object object : query.getResultList()) {

            Object[] row = (Object[]) object;

            // Only rows of exactly four columns — sessions, bytes, packets and address, in that
            // order — are converted; rows of any other shape are dropped.
            if (row.length == 4) {
                long sessions = (long) row[0];
                long bytes = (long) row[1];
                long packets = (long) row[2];

                String ip = (String) row[3];

                FlowDirectionTableData tableData =
                        new FlowDirectionTableData(isSource, sessions, bytes, packets, ip);
                tableDataList.add(tableData);
            }
        }
        return tableDataList;
    }

    /**
     * Shared body for allowed, blocked and application flow listings, built from the SERVICE_FLOWS
     * query with the vnic list doubling as a column filter.
     */
    private Collection<AbstractFlow> getAbstractFlows(boolean isAllowed,
            Collection<String> vnicUuidList, long startDate, long endDate,
            ProtocolPorts protocolPorts,
            int startIndex, int count) {

        if (isEmptyQuery(vnicUuidList)) {
            return Collections.emptyList();
        }

        // A fresh filter carries only the vnic list, so the matching vnicUuidList parameter is the
        // only filter parameter bound below.
        ColumnFilter filter = new ColumnFilter();
        if (vnicUuidList != null) {
            filter.setVnicUuid(vnicUuidList);
        }

        // isAllowed is inverted because getQuery selects the blocked source when its flag is true.
        String queryString = getQuery(vnicUuidList, QueryType.SERVICE_FLOWS, false, !isAllowed, null,
                filter, protocolPorts);

        // The typed query fixes the element type at AbstractFlow, which the "select f" form
        // returns for both blocked and allowed sources.
        TypedQuery<AbstractFlow> query =
                em.createQuery(queryString, AbstractFlow.class);

        if (vnicUuidList != null) {
            query.setParameter("uuidList", vnicUuidList);
        }

        // Bound only when the filter list is non-empty, matching the test addServiceFlowFilters
        // uses to write the clause.
        if (!filter.getVnicUuid().isEmpty()) {
            query.setParameter("vnicUuidList", filter.getVnicUuid());
        }

        query.setParameter("startTime", startDate / 1000L);
        query.setParameter("endTime", endDate / 1000L);
        query.setParameter("protocol", protocolPorts.getProtocol());

        if (protocolPorts.getPorts() != null && !protocolPorts.getPorts().isEmpty()) {
            query.setParameter("portList", protocolPorts.getPorts());
        }

        // As in getApplicationList, count and startIndex apply only when positive; e.g. startIndex
        // 20 with count 10 returns rows 20 to 29.
        if (count > 0) {
            query.setMaxResults(count);
        }
        if (startIndex > 0) {
            query.setFirstResult(startIndex);
        }

        logger.info("Executing query: {}, uuidList size: {}, stime: {}, endtime: {},", queryString,
                (vnicUuidList == null) ? 0 : vnicUuidList.size(), startDate, endDate);
        logger.debug("UuidList: {}", vnicUuidList);

        return query.getResultList();
    }

    public Collection<AbstractFlow> getAllowedFlows(Collection<String> vnicUuidList,
            long startDate, long endDate, ProtocolPorts protocolPorts,  int startIndex, int count) {
        return getAbstractFlows(true, vnicUuidList, startDate, endDate, protocolPorts, startIndex,
                count);
    }

    public Collection<AbstractFlow> getBlockedFlows(Collection<String> vnicUuidList,
            long startDate, long endDate, ProtocolPorts protocolPorts,  int startIndex, int count) {
        return getAbstractFlows(false, vnicUuidList, startDate, endDate, protocolPorts, startIndex,
                count);
    }

    /**
     * Like getAllowedFlows and getBlockedFlows above, this only forwards to getAbstractFlows, here
     * with the allowed/blocked choice left to the caller.
     */
    public Collection<AbstractFlow> getApplicationFlows(Collection<String> vnicUuidList,
            long startDate, long endDate, boolean isAllowed, ProtocolPorts protocolPorts,
            int startIndex, int count) {
        return getAbstractFlows(isAllowed,
                vnicUuidList, startDate, endDate, protocolPorts, startIndex, count);
    }

    /**
     * Returns a time series for one protocol and destination port split into dataPoints buckets;
     * isAllowed does not change the named query used.
     */
    public Collection<FlowDataPoints> getApplicationDataPoints(Collection<String> vnicUuidList,
            long startDate, long endDate, boolean isAllowed, int dataPoints, int protocol,
            int port) {

        if (isEmptyQuery(vnicUuidList)) {
            return Collections.emptyList();
        }

        // Bucket width is the window divided evenly; e.g. a 3600000 window over 60 points gives
        // 60000, bound as 60 after division by 1000. dataPoints must be nonzero or this throws
        // ArithmeticException.
        long interval = (endDate - startDate) / dataPoints;
        String queryName = "findAllowedDataPoints";

        Query query = em.createNamedQuery(queryName);

        query.setParameter("ignoreVnics", vnicUuidList == null ? 1 : 0);
        query.setParameter("uuidList", vnicUuidList);
        query.setParameter("stime", startDate / 1000L);
        query.setParameter("etime", endDate / 1000L);
        query.setParameter("interval", interval / 1000L);
        query.setParameter("protocol", protocol);
        query.setParameter("destPort", port);

        logger.info("Executing query: {}, uuidList size: {}, stime: {}, endtime: {}", queryName,
                (vnicUuidList == null) ? 0 : vnicUuidList.size(), startDate, endDate);
        logger.debug("UuidList: {}", vnicUuidList);

        return query.getResultList();
    }

    /**
     * Time series for one source or destination address, with the same bucket arithmetic as
     * getApplicationDataPoints and the same nonzero dataPoints requirement.
     */
    public Collection<FlowDataPoints> getSourceOrDestDataPoints(Collection<String> vnicUuidList,
            long startDate, long endDate, boolean isAllowed, int dataPoints, String srcDst,
            boolean isSource) {

        if (isEmptyQuery(vnicUuidList)) {
            return Collections.emptyList();
        }

        long interval = (endDate - startDate) / dataPoints;
        String queryName = "findDestinationAllowedDataPoints";

        if (isSource) {
            queryName = "findSourceAllowedDataPoints";
        }

        Query query = em.createNamedQuery(queryName);

        query.setParameter("ignoreVnics", vnicUuidList == null ? 1 : 0);
        query.setParameter("uuidList", vnicUuidList);
        query.setParameter("stime", startDate / 1000L);
        query.setParameter("etime", endDate / 1000L);
        query.setParameter("interval", interval / 1000L);
        query.setParameter("srcDst", srcDst);

        logger.info("Executing query: {}, uuidList size: {}, stime: {}, endtime: {}", queryName,
                (vnicUuidList == null) ? 0 : vnicUuidList.size(), startDate, endDate);
        logger.debug("UuidList: {}", vnicUuidList);

        return query.getResultList();
    }

    /**
     * Sums bytes and packets for one rule over completed and active flows into a single result
     * that starts at zero.
     */
    public RuleFlowStats getFlowStatsForRule(long ruleId, long startTime, long endTime) {

        RuleFlowStats ruleFlowStats = new RuleFlowStats(ruleId, 0L, 0L);

        // Both queries add into the same object, so their order does not matter; e.g. completed
        // 1000 bytes / 10 packets plus active 200 / 3 gives 1200 / 13.
        getFlowStatsForRule("findCompletedFlowStatsForRule", ruleId, startTime, endTime,
                ruleFlowStats);
        getFlowStatsForRule("findActiveFlowStatsForRule", ruleId, startTime, endTime,
                ruleFlowStats);

        return ruleFlowStats;
    }

    /**
     * Runs one rule aggregate and adds its bytes and packets to the running totals in
     * ruleFlowStats.
     */
    private void getFlowStatsForRule(String queryName, long ruleId, long startTime,
            long endTime,
            RuleFlowStats ruleFlowStats) {

        Query query = em.createNamedQuery(queryName);

        query.setParameter("ruleId", ruleId);
        query.setParameter("stime", startTime / 1000L);
        query.setParameter("etime", endTime / 1000L);

        logger.info("Executing query name : {} for ruleId: {}, start : {}, end: {}", queryName,
                ruleId, startTime, endTime);

        Object[] result = (Object[]) query.getSingleResult();

        // The row is expected as bytes then packets; a null aggregate, as when no flow matches,
        // leaves that total unchanged.
        if (result.length == 2) {
            if (result[0] != null) {
                ruleFlowStats.setBytes(ruleFlowStats.getBytes() + (Long) result[0]);
            }
            if (result[1] != null) {
                ruleFlowStats.setPackets(ruleFlowStats.getPackets() + (Long) result[1]);
            }
        }
    }


    public long deleteAllFlows(long realmId) {
        return 0L;
    }

    /**
     * Removes active and then completed flows for the given vnics and returns the combined count
     * of rows deleted; the list must be non-null.
     */
    public long deleteAllFlows(Collection<String> vnicList) {
        long count = 0L;

        count = deleteActiveFlowsForVnicIds(vnicList);
        count += deleteCompletedFlowsForVnicIds(vnicList);

        return count;
    }

    /**
     * Persists each flow and returns the input size, which counts the flows passed in rather than
     * a figure reported by the database.
     */
    public long addAllowedFlows(Collection<AllowedFlow> flows) {
        for (AllowedFlow flow : flows) {
            em.persist(flow);
        }
        return flows.size();
    }

    public long addActiveFlows(Collection<ActiveFlow> flows) {
        for (ActiveFlow flow : flows) {
            em.persist(flow);
        }
        return flows.size();
    }

    public long addBlockedFlows(Collection<BlockedFlow> flows) {
        for (BlockedFlow flow : flows) {
            em.persist(flow);
        }
        return flows.size();
    }

    /**
     * An empty list returns 0 without running the bulk delete; the result is the row count
     * reported by executeUpdate.
     */
    public long deleteCompletedFlowsForVnicIds(Collection<String> vnicUuidList) {
        if (vnicUuidList.isEmpty()) {
            return 0L;
        }

        Query query = em.createNamedQuery("deleteCompletedFlowsByVnicUuid");
        query.setParameter("vnicList", vnicUuidList);
        return query.executeUpdate();
    }

    public long deleteActiveFlowsForVnicIds(Collection<String> vnicUuidList) {
        if (vnicUuidList.isEmpty()) {
            return 0L;
        }

        Query query = em.createNamedQuery("deleteActiveFlowsByVnicUuid");
        query.setParameter("vnicList", vnicUuidList);
        return query.executeUpdate();
    }

    public void addVnic(FlowVnicInfo info) {
        em.persist(info);
    }

    public void removeVnic(FlowVnicInfo info) {
        em.remove(info);
    }

    /**
     * Looks up the stored vnic record by UUID, returning the first match or null when none exists.
     */
    public FlowVnicInfo getVnicInfo(String vnicId) {

        TypedQuery<FlowVnicInfo> query =
                em.createNamedQuery("findVnicInfoByVnicId", FlowVnicInfo.class);
        query.setParameter("vnicUuid", vnicId);
        List<FlowVnicInfo> list = query.getResultList();
        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Hands a whole batch of records as one string to a named insert query and returns the count
     * that query reports.
     */
    public long addAllowedAndBlockedFlowsAsJson(String records) {

        Query query = em.createNamedQuery("addAllowedAndBlockedFlows");
        query.setParameter("records", records);

        return getRowCount(query);
    }


    public long addActiveFlowsAsJson(String records) {

        Query query = em.createNamedQuery("addActiveFlows");
        query.setParameter("records", records);

        return getRowCount(query);
    }

    /**
     * Runs the named purge with maxAllowed as its bound and returns the count the query reports.
     */
    public long purgeFlowRecords(long maxAllowed) {

        Query query = em.createNamedQuery("purgeFlows");
        query.setParameter("maxAllowed", maxAllowed);

        return getRowCount(query);
    }

    /**
     * Runs the named refresh, which takes no parameters, and returns its reported row count.
     */
    public long refreshFlowsMV() {

        Query query = em.createNamedQuery("refreshFlowsMV");

        return getRowCount(query);
    }

    public long cleanupOldFlowRecords(int truncateDays) {

        Query query = em.createNamedQuery("cleanupOldFlowRecords");
        query.setParameter("truncateDays", truncateDays);

        return getRowCount(query);
    }

    public long getFlowMonitorRowCount() {
        Query query = em.createNamedQuery("getFlowMonitorRowCount");
        return getRowCount(query);
    }

    /**
     * Reads the count from the first RowCount row the query returns, or 0 when it returns no rows;
     * every JSON insert, purge, refresh and cleanup method above reports its result through here.
     */
    private long getRowCount(Query query) {
        @SuppressWarnings("unchecked")
        List<RowCount> list = query.getResultList();
        if (!list.isEmpty()) {
            return (list.iterator().next()).longValue();
        }
        return 0L;
    }

    /**
     * Returns the raw aggregate from the named count query, cast straight to Long with no fallback
     * for a null result.
     */
    public Long getActiveFlowCount() {
        Query query = em.createNamedQuery("selectActiveFlowCount");
        return (Long) query.getSingleResult();
    }

    public Long getCompletedFlowCount() {
        Query query = em.createNamedQuery("selectCompletedFlowCount");
        return (Long) query.getSingleResult();
    }
}
