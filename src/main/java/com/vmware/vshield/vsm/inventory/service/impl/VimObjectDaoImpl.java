/*
 * Reads inventory objects from the JPA store: virtual machines, vnics, hosts, folders, distributed
 * switches and port groups. Most lookups run a named query with bound parameters. Some build JPQL
 * text at run time, and one builds a Criteria query. The paged listings share one flow: a query
 * template with a %s placeholder is first run as count(v), the total is stored in the caller's
 * DomainObjectPageAttribute, and the method returns early when the total is zero. Otherwise it
 * appends an order by name and fetches one page using the start index and page size. The only
 * shared state is the injected EntityManager. Values written into query text pass through
 * checkPropertyPath or get their single quotes doubled.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.GenericDomainObjectDaoImpl;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.DaoUtils;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
class VimObjectDaoImpl extends GenericDomainObjectDaoImpl<VimObject, String> implements VimObjectDao {

    private static Logger logger = Logger.getLogger();

    /**
     * The container injects this EntityManager. getEntityManager() returns the same instance, so
     * code that uses em directly and code that calls the getter behave alike.
     */
    @PersistenceContext
    private EntityManager em;

    public VimObjectDaoImpl() {
        // Hands VimObject.class to the generic base class, so it knows which entity type this DAO
        // manages alongside the String key type.
        super(VimObject.class);
    }

    /**
     * Turns a result list into at most one object without getSingleResult, so no row gives null
     * instead of NoResultException. A null or empty list gives null. When several rows come back,
     * only the first is kept: [a, b] yields a. The choice therefore depends on the order in which
     * the query returns rows.
     */
    private <T extends VimObject> T extractSingleEntry(List<T> vimObjects) {
        if (vimObjects == null || vimObjects.isEmpty()) {
            return null;
        } else {
            return vimObjects.get(0);
        }
    }

    private EntityManager getEntityManager() {
        return em;
    }

    @Override
    @Transactional
    public VimObject findByVcref(String vcref) {
        // Runs the named query findByVcref and keeps the first row, so an unknown vcref gives null
        // rather than an exception.
        TypedQuery<VimObject> query =
                getEntityManager().createNamedQuery("findByVcref", VimObject.class);
        query.setParameter("vcref", vcref);

        return extractSingleEntry(query.getResultList());
    }

    @Override
    public <T extends VimObject> T find(Class<T> clazz, String identifier) {
        // em.find looks up by primary key and returns null when no row has that id. The clazz
        // argument fixes the return type, so callers need no cast.
        return em.find(clazz, identifier);
    }

    @Override
    public VimObject findByIdentifier(String identifier) {
        // Same primary-key lookup as find(Class, String), typed to the base VimObject.
        return em.find(VimObject.class, identifier);
    }

    @Override
    public VimVirtualMachine findVirtualMachineByUuid(final String uuid) {
        // Matches either uuid or instanceUuid. Both columns are lowered in the query, so with the
        // lowered argument the comparison ignores case: "AbC-1" is bound as "abc-1" and matches a
        // stored "ABC-1".
        TypedQuery<VimObject> query =
                em.createQuery(
                        new StringBuilder("select v from ")
                                .append("VimVirtualMachine")
                                .append(" v where lower(v.uuid) = :uuid")
                                .append(" or lower(v.instanceUuid) = :uuid")
                                .toString(), VimObject.class);
        // A null uuid throws NullPointerException here, before any query runs.
        query.setParameter("uuid", uuid.toLowerCase());
        List<VimObject> vimObjects = query.getResultList();
        // The OR can match any number of rows. getVimVirtualMachine logs a warning when more than
        // one comes back and returns only the first.
        return getVimVirtualMachine(vimObjects);
    }

    @Override
    public Collection<String> getVmMoidsByInstanceUuid(String vmInstanceUuid) {
        // Returns the moids of every VM whose instance uuid matches, as the named query defines
        // it. No match gives an empty list, never null.
        TypedQuery<String> query =
                getEntityManager().createNamedQuery("vmMoidsByInstanceUuid", String.class);
        query.setParameter("vmInstanceUuid", vmInstanceUuid);
        return query.getResultList();
    }

    @Override
    public List<VmNode> getVmNodesByVnicIds(Collection<String> vnicIds) {
        // A null or empty id collection returns an immutable empty list without building a query,
        // so callers must not add to the result.
        if (vnicIds == null || vnicIds.isEmpty()) {
            return Collections.<VmNode> emptyList();
        }
        // The constructor expression "select new" with VmNode's fully qualified name builds one
        // VmNode per VM from objectId, name and hostId. The outer select ranges over VM rows and
        // the subquery only picks parents of the listed vnics, so a VM that owns two listed vnics
        // yields one VmNode.
        String queryStr =
                String.format(
                        "select new %s(vm.objectId, vm.name, vm.hostId) from VimVirtualMachine vm "
                                + "where vm.objectId in (select n.parent from VimVnic n "
                                + "where n.objectId in (:vnicIds))", VmNode.class.getName());

        Query query = em.createQuery(queryStr);
        // The collection is bound to the IN parameter, and the provider expands it into one value
        // per element.
        query.setParameter("vnicIds", vnicIds);

        // The raw list is returned as List<VmNode>. Its elements are the VmNode objects built by
        // the constructor expression.
        List resultList = query.getResultList();
        return resultList;
    }

    @Override
    public List<VimVnicVmMapping> getVimVnicVmMappings(Collection<String> vnicIds) {
        if (vnicIds == null || vnicIds.isEmpty()) {
            return Collections.<VimVnicVmMapping> emptyList();
        }
        // Pairs each VM with each of its vnics, keeping only VMs that own at least one listed
        // vnic. The result can include vnics that were not asked for: with input [vnicA] and a VM
        // owning vnicA and vnicB, two mappings come back, one per vnic.
        String queryStr =
                String.format(
                        "select new %s(vm.objectId, vm.name, vm.hostId, vnic.objectId) "
                                + "from VimVirtualMachine vm, VimVnic vnic "
                                + "WHERE vm.objectId = vnic.parent.objectId "
                                + "and vm.objectId in (select n.parent from VimVnic n "
                                + "where n.objectId in (:vnicIds))",
                                VimVnicVmMapping.class.getName());

        Query query = getEntityManager().createQuery(queryStr);
        query.setParameter("vnicIds", vnicIds);

        List resultList = query.getResultList();
        return resultList;
    }

    @Override
    public List<? extends VimVirtualMachine> getAllVMsConnectedToNonMultiCastVirtualWire(
            DomainObjectPageAttribute pagingInfo, String filterString) {
        // Returned as it is when the count is zero or the page is empty. In those cases callers
        // get a mutable empty list, not Collections.emptyList().
        List<VimVirtualMachine> virtualMachines = new ArrayList<VimVirtualMachine>();

        // The %s is filled twice, with count(v) for the total and with v for the page. Selected
        // VMs are non-system, have role 0 or 1, and own a non-system vnic on a port group that is
        // the moid of a VirtualWireBacking whose virtual wire has controlPlaneMode 1 or 2.
        String getAllQuery =
                "Select %s from VimVirtualMachine v "
                        + "where v.objectId in ( "
                        + "Select vnic.parent.objectId from VimVnic vnic "
                        + "where vnic.systemResource = false "
                        + " AND vnic.portgroupId in "
                        + "(Select vb.moid from VirtualWireBacking vb "
                        + " where vb.virtualWire.controlPlaneMode = 1 or vb.virtualWire.controlPlaneMode = 2)) "
                        + "AND v.systemResource = false AND v.role in (0,1) ";
        if (!StringUtils.isEmpty(filterString)) {
            // The name filter is appended before the count query is built, so the total and the
            // page apply the same condition.
            getAllQuery += " AND upper(v.name) like upper(:filterString) ";
        }
        // For example this runs "Select count(v) from VimVirtualMachine v where ... AND
        // upper(v.name) like upper(:filterString) ", and retrieveTotalCount binds the same
        // %filter% pattern. The total is stored before any row is fetched, so it reflects all
        // matches, not just the page.
        long totalCount = retrieveTotalCount(String.format(getAllQuery, "count(v)"), filterString);
        pagingInfo.setTotalCount(totalCount);
        // No match skips the page query. pagingInfo already holds 0.
        if (totalCount == 0) {
            return virtualMachines;
        }

        // Sorting is always by name, and only the direction comes from pagingInfo. The clause is
        // appended after the count query is built, so the count carries no order by.
        String sortByClause =
                new StringBuilder(" order by ").append(
                        pagingInfo.isSortOrderAscending() ? " v.name asc" : " v.name desc")
                        .toString();

        getAllQuery += sortByClause;
        logger.debug("Query to fetch filter virtual machine list : {} ", getAllQuery);

        TypedQuery<VimObject> query =
                em.createQuery(String.format(getAllQuery, "v"), VimObject.class);

        // This test agrees with StringUtils.isEmpty above, so :filterString is bound exactly when
        // the clause was appended. JPA rejects binding a parameter name that the query does not
        // contain.
        if (filterString != null && !filterString.isEmpty()) {
            query.setParameter("filterString", new StringBuilder("%").append(filterString).append(
                    "%").toString());
        }
        // With start index 20 and page size 10, rows 21 to 30 in name order come back.
        query.setFirstResult(pagingInfo.getStartIndex());
        query.setMaxResults(pagingInfo.getPageSize());

        List<VimObject> vimObjects = query.getResultList();
        if (vimObjects == null || vimObjects.size() <= 0) {
            return virtualMachines;
        } else {
            // Null rows are skipped. Each row is cast to VimVirtualMachine, which is the only type
            // the from clause selects.
            for (VimObject vmObject : vimObjects) {
                if (vmObject != null) {
                    virtualMachines.add((VimVirtualMachine) vmObject);
                }
            }
            return virtualMachines;
        }
    }

    @Override
    public List<? extends VimVirtualMachine> getAllVMsConnectedToVirtualWire(
            String virtualWireId, DomainObjectPageAttribute pagingInfo, String filterString) {
        // Same count-then-page flow as the non-multicast listing, but restricted to VMs that have
        // a non-system vnic on a port group backing the one virtual wire whose objectId is
        // virtualWireId. The id is written into the query as a quoted literal instead of a bound
        // parameter.
        List<VimVirtualMachine> virtualMachines = new ArrayList<VimVirtualMachine>();

        // quotes are doubled so the id stays inside the JPQL string literal
        String getAllQuery =
                new StringBuilder("Select %s from VimVirtualMachine v ").append(
                        "where v.objectId in (").append(" Select vnic.parent.objectId from VimVnic vnic ").append(
                        "where vnic.systemResource = false ").append(" AND vnic.portgroupId in ").append(
                        "(Select vb.moid from VirtualWireBacking vb ").append(" where vb.virtualWire.objectId = '").append(
                        StringUtils.replace(virtualWireId, "'", "''")).append("')) ").append("AND v.systemResource = false AND v.role in (0,1) ").toString();

        if (!StringUtils.isEmpty(filterString)) {
            getAllQuery += " AND upper(v.name) like upper(:filterString) ";
        }
        // The total covers all VMs on that wire that match the filter, and it is stored before
        // paging.
        long totalCount = retrieveTotalCount(String.format(getAllQuery, "count(v)"), filterString);
        pagingInfo.setTotalCount(totalCount);
        if (totalCount == 0) {
            return virtualMachines;
        }

        String sortByClause =
                new StringBuilder(" order by ").append(
                        pagingInfo.isSortOrderAscending() ? " v.name asc" : " v.name desc")
                        .toString();

        getAllQuery += sortByClause;
        logger.debug("Query to fetch filter virtual machine list : {} ", getAllQuery);

        // The query is typed to VimVirtualMachine directly, so the loop below needs no cast.
        TypedQuery<VimVirtualMachine> query =
                em.createQuery(String.format(getAllQuery, "v"), VimVirtualMachine.class);

        if (filterString != null && !filterString.isEmpty()) {
            query.setParameter("filterString", new StringBuilder("%").append(filterString).append(
                    "%").toString());
        }
        // Applies the caller's window. Page size here has no fallback for values of zero or less,
        // unlike the host listing.
        query.setFirstResult(pagingInfo.getStartIndex());
        query.setMaxResults(pagingInfo.getPageSize());

        List<VimVirtualMachine> vimObjects = query.getResultList();
        if (vimObjects == null || vimObjects.size() <= 0) {
            return virtualMachines;
        } else {
            for (VimVirtualMachine vmObject : vimObjects) {
                if (vmObject != null) {
                    virtualMachines.add(vmObject);
                }
            }
            return virtualMachines;
        }
    }

    @Override
    public List<? extends VimHostSystem> getAllHostsConnectedToClusters(List<String> clusters,
            DomainObjectPageAttribute pagingInfo) {
        // Hosts are matched by parent id, so a host appears when its direct parent is one of the
        // given clusters.
        List<VimHostSystem> vimHostSystems = new ArrayList<VimHostSystem>();

        // Cluster ids become quoted literals in an IN list: [c1, c2] gives "where
        // v.parent.objectId in ('c1','c2')". A null list throws NullPointerException in the
        // helper's loop.
        String clusterList = prepareCommaSeparatedString(clusters);
        String getAllQuery =
                new StringBuilder("Select %s from VimHostSystem v ").append(
                        "where v.parent.objectId in (").append(clusterList).append(")").toString();

        // Passing null for the filter means retrieveTotalCount binds no parameter, which fits
        // because this query has no :filterString.
        long totalCount = retrieveTotalCount(String.format(getAllQuery, "count(v)"), null);
        pagingInfo.setTotalCount(totalCount);
        if (totalCount == 0) {
            return vimHostSystems;
        }

        String sortByClause =
                new StringBuilder(" order by ").append(
                        pagingInfo.isSortOrderAscending() ? " v.name asc" : " v.name desc")
                        .toString();

        getAllQuery += sortByClause;
        logger.debug("Query to fetch filter virtual machine list : {} ", getAllQuery);

        TypedQuery<VimHostSystem> query =
                em.createQuery(String.format(getAllQuery, "v"), VimHostSystem.class);

        query.setFirstResult(pagingInfo.getStartIndex());

        // A page size of zero or less means all rows from the start index on. With a total of 42
        // and size 0, setMaxResults(42) is used. The (int) cast would wrap totals above
        // Integer.MAX_VALUE.
        if (pagingInfo.getPageSize() > 0) {
            query.setMaxResults(pagingInfo.getPageSize());
        } else {
            query.setMaxResults((int) totalCount);// maximum records
        }

        List<VimHostSystem> vimObjects = query.getResultList();
        if (vimObjects == null || vimObjects.size() <= 0) {
            return vimHostSystems;
        } else {
            for (VimHostSystem vmObject : vimObjects) {
                if (vmObject != null) {
                    vimHostSystems.add(vmObject);
                }
            }
            return vimHostSystems;
        }
    }

    /**
     * Wraps each element in single quotes, doubling any inner quote, and joins them with commas:
     * [a, o'x] gives 'a','o''x'. The substring drops the trailing comma. The list must hold at
     * least one element, because with none the builder is empty and substring(0, -1) throws
     * StringIndexOutOfBoundsException.
     */
    private String prepareCommaSeparatedString(List<String> objects) {
        StringBuilder sb = new StringBuilder();
        for (String object : objects) {
            sb.append("'").append(StringUtils.replace(object, "'", "''")).append("',");
        }

        return sb.toString().substring(0, sb.toString().length() - 1);

    }

    @Override
    public List<VimVnic> getAllVnicsConnectedToNonMultiCastVirtualWireByVmId(String vmId,
            DomainObjectPageAttribute pagingInfo, String filterString) {
        List<VimVnic> vnic = new ArrayList<VimVnic>();

        // Unlike the VM listings, this has no %s placeholder and no count query. It selects the
        // non-system vnics of the VM vmId whose port group is the moid of a backing with
        // controlPlaneMode 1 or 2.
        String getAllQuery =
                "SELECT  vnic FROM VimVnic vnic "
                        + "WHERE vnic.portgroupId in ( "
                        + "SELECT vb.moid FROM VirtualWireBacking vb "
                        + "WHERE (vb.virtualWire.controlPlaneMode = 1 or vb.virtualWire.controlPlaneMode = 2)) "
                        + "AND vnic.systemResource = false AND vnic.parent.objectId = :vmId ";
        if (!StringUtils.isEmpty(filterString)) {
            getAllQuery += " AND upper(vnic.name) like upper(:filterString) ";
        }
        String sortByClause =
                new StringBuilder(" order by ").append(
                        pagingInfo.isSortOrderAscending() ? " vnic.name asc" : " vnic.name desc")
                        .toString();
        getAllQuery += sortByClause;
        logger.debug("Query to fetch filter vnic list : {} ", getAllQuery);

        // No setFirstResult or setMaxResults is applied, so every matching vnic comes back in name
        // order whatever the page settings are.
        TypedQuery<VimObject> query = em.createQuery(getAllQuery, VimObject.class);

        query.setParameter("vmId", vmId);
        if (filterString != null && !filterString.isEmpty()) {
            query.setParameter("filterString", new StringBuilder("%").append(filterString).append(
                    "%").toString());
        }

        List<VimObject> vimObjects = query.getResultList();
        if (vimObjects != null) {
            logger.debug("vnic count : {} ", vimObjects.size());

            if (vimObjects.size() > 0) {
                for (VimObject vmObject : vimObjects) {
                    if (vmObject != null) {
                        vnic.add((VimVnic) vmObject);
                    }
                }
            }
        }
        // The total is the number of vnics returned. Both branches store that size, which is 0
        // when the list is empty.
        if (vnic.size() > 0) {
            pagingInfo.setTotalCount(vnic.size());
        } else {
            pagingInfo.setTotalCount(0);
        }

        return vnic;

    }

    /**
     * Count helper for query strings whose only parameter is :filterString. It binds the %filter%
     * pattern only when the filter is non-empty, which matches the callers' rule for appending the
     * like clause. A count(v) query returns a Long, so the cast holds, and callers unbox it to
     * long.
     */
    private Long retrieveTotalCount(String queryStr, String filterString) {
        Query query = em.createQuery(queryStr);
        if (!StringUtils.isEmpty(filterString)) {
            query.setParameter("filterString", new StringBuilder("%").append(filterString).append(
                    "%").toString());
        }
        // query.toString() shows whatever the JPA provider puts in that text, which is not
        // necessarily the JPQL.
        logger.debug(new StringBuilder("Query to fetch virtual machine count ").append(
                query.toString()).toString());
        return (Long) query.getSingleResult();
    }

    @Override
    public VimVirtualMachine findVirtualMachineByUuidAndVmxPath(final String uuid,
            final String vmxPath) {
        // Exact, case-sensitive equality on both uuid and vmPathName, unlike
        // findVirtualMachineByUuid, which lowercases its input.
        TypedQuery<VimObject> query =
                em.createQuery(
                        new StringBuilder("select v from ")
                                .append("VimVirtualMachine")
                                .append(" v where v.uuid = :uuid")
                                .append(" and ")
                                .append("v.vmPathName = :vmxPath")
                                .toString(), VimObject.class);
        query.setParameter("uuid", uuid);
        query.setParameter("vmxPath", vmxPath);
        List<VimObject> vimObjects = query.getResultList();
        return getVimVirtualMachine(vimObjects);
    }

    /**
     * Warns when the list holds more than one object, then looks only at the first entry. A null
     * list, an empty list or a first entry of another type all give null.
     */
    private VimVirtualMachine getVimVirtualMachine(List<VimObject> vimObjects) {
        if (vimObjects != null && vimObjects.size() > 1) {
            logger.warn(new StringBuilder().append("Found more than 1 VirtualMachine object : ")
                    .append(vimObjects.size()).toString());
        }

        VimObject vimObject = extractSingleEntry(vimObjects);

        // If the first entry is some other VimObject subtype, the method returns null rather than
        // throwing ClassCastException.
        if (vimObject != null && vimObject instanceof VimVirtualMachine) {
            return (VimVirtualMachine) vimObject;
        }

        return null;
    }

    @Override
    public List<String> findNetworkByName(final String name) {
        // The named query takes its name through positional parameter 1, not a named parameter.
        TypedQuery<String> query =
                em.createNamedQuery("findNetworkByName", String.class);
        query.setParameter(1, name);

        List<String> queryResult = query.getResultList();
        return queryResult;
    }

    @Override
    public List<String> findVirtualMachineByNamedPattern(String pattern) {
        // The pattern is wrapped in %, so it matches anywhere in the value: "db" is bound as
        // "%db%".
        TypedQuery<String> query =
                em.createNamedQuery("findVirtualMachineIdByNamePattern",
                        String.class);
        query.setParameter(1, new StringBuilder().append("%").append(pattern).append("%")
                .toString());

        List<String> queryResult = query.getResultList();
        return queryResult;
    }

    @Override
    public VimFolder findRootFolder() {
        // The first row of findRootFolder, or null when the query returns none.
        TypedQuery<VimFolder> query = getEntityManager().createNamedQuery("findRootFolder", VimFolder.class);
        return extractSingleEntry(query.getResultList());
    }

    @Override
    @Transactional
    public <T extends VimObject> Collection<T> findAll(Class<T> clazz) {
        // clazz.getName() puts the fully qualified class name in the from clause. The query has no
        // condition, so every row of that entity type is returned.
        TypedQuery<T> query =
                getEntityManager().createQuery(
                        new StringBuilder("select v from ").append(clazz.getName()).append(" v")
                                .toString(), clazz);
        return query.getResultList();
    }

    @Override
    @Transactional
    public <T extends VimObject> Collection<T> findAll(Class<T> clazz, boolean bSystemResources) {
        // Keeps only rows whose systemResource flag equals the argument, so true and false give
        // disjoint sets.
        TypedQuery<T> query =
                getEntityManager().createQuery(
                        new StringBuilder("select v from ").append(clazz.getName()).append(
                                " v where v.systemResource = :systemResource").toString(), clazz);
        query.setParameter("systemResource", bSystemResources);
        return query.getResultList();
    }

    @Override
    @Transactional
    public <T extends VimObject> Collection<T> findAll(Class<T> clazz,
            DomainObjectPageAttribute pagingInfo) {
        // A sort property cannot be a bound parameter, so it is validated by checkPropertyPath
        // before being written into the text. An empty or malformed name throws
        // IllegalArgumentException. Only the sort field and direction are read from pagingInfo, so
        // every row comes back sorted.
        String queryStr =
                String.format("select v from %s v order by v.%s %s", clazz.getName(),
                        checkPropertyPath(pagingInfo.getSortBy()),
                        pagingInfo.isSortOrderAscending() ? "asc" : "desc");
        logger.debug("queryString : {}", queryStr);
        TypedQuery<T> query = getEntityManager().createQuery(queryStr, clazz);
        return query.getResultList();
    }

    @Override
    public List<? extends VimVirtualMachine> getAllVMsNotConnectedToVirtualWire(
            String virtualWireId, DomainObjectPageAttribute pagingInfo, String filterString) {
        // The "not in" keeps any VM that has at least one non-system vnic on a port group outside
        // this wire's backings. A VM with one vnic on the wire and another vnic elsewhere is
        // therefore still listed.
        List<VimVirtualMachine> virtualMachines = new ArrayList<VimVirtualMachine>();

        // quotes are doubled so the id stays inside the JPQL string literal
        String getAllQuery =
                new StringBuilder("Select %s from VimVirtualMachine v ").append(
                        "where v.objectId in (").append(" Select vnic.parent.objectId from VimVnic vnic ").append(
                        "where vnic.systemResource = false ").append(" AND vnic.portgroupId not in ").append(
                        "(Select vb.moid from VirtualWireBacking vb ").append(" where vb.virtualWire.objectId = '").append(
                        StringUtils.replace(virtualWireId, "'", "''")).append("')) ").append("AND v.systemResource = false AND v.role in (0,1)").toString();

        if (!StringUtils.isEmpty(filterString)) {
            getAllQuery += " AND upper(v.name) like upper(:filterString) ";
        }
        // The total is stored before the page query and drives the zero-count early return.
        long totalCount = retrieveTotalCount(String.format(getAllQuery, "count(v)"), filterString);
        pagingInfo.setTotalCount(totalCount);
        if (totalCount == 0) {
            return virtualMachines;
        }

        String sortByClause =
                new StringBuilder(" order by ").append(
                        pagingInfo.isSortOrderAscending() ? " v.name asc" : " v.name desc")
                        .toString();

        getAllQuery += sortByClause;
        logger.debug("Query to fetch filter virtual machine list : {} ", getAllQuery);

        // Typed directly to VimVirtualMachine like the connected-VM listing, so no cast is needed.
        TypedQuery<VimVirtualMachine> query =
                em.createQuery(String.format(getAllQuery, "v"), VimVirtualMachine.class);

        if (filterString != null && !filterString.isEmpty()) {
            query.setParameter("filterString", new StringBuilder("%").append(filterString).append(
                    "%").toString());
        }
        query.setFirstResult(pagingInfo.getStartIndex());
        query.setMaxResults(pagingInfo.getPageSize());

        List<VimVirtualMachine> vimObjects = query.getResultList();
        if (vimObjects == null || vimObjects.size() <= 0) {
            return virtualMachines;
        } else {
            for (VimVirtualMachine vmObject : vimObjects) {
                if (vmObject != null) {
                    virtualMachines.add(vmObject);
                }
            }
            return virtualMachines;
        }
    }

    @Override
    public VimVnic getVnicByVnicUuid(String vnicUuid) {
        // Returns the first vnic matching vnicUuid, or null when none matches.
        TypedQuery<VimVnic> query =
                getEntityManager().createNamedQuery("vnicByVnicUuid",
                        VimVnic.class);
        query.setParameter("vnicUuid", vnicUuid);
        return extractSingleEntry(query.getResultList());
    }

    /**
     * Copies into a HashSet unless the collection is already a Set, so [a, a, b] becomes {a, b}. A
     * Set argument is passed through unchanged. The copy loses the original order, which does not
     * matter for an IN parameter.
     */
    private static <T> Collection<T> deleteDuplicates(Collection<T> collection) {
        if (!(collection instanceof Set)) {
            collection = new HashSet<T>(collection);
        }
        return collection;
    }

    @Override
    public <T extends VimObject> Collection<T> find(Class<T> clazz, Collection<String> moids) {
        // A null collection throws NullPointerException here. An empty one returns an immutable
        // empty list without querying.
        if (moids.isEmpty()) {
            return Collections.emptyList();
        }
        TypedQuery<T> query =
                getEntityManager().createQuery(
                        new StringBuilder("select v from ").append(clazz.getName()).append(
                                " v where v.objectId in (:moids)").toString(), clazz);
        // Duplicate ids are removed before binding. The query's result does not depend on them,
        // because IN matches each row once.
        query.setParameter("moids", deleteDuplicates(moids));
        return query.getResultList();
    }

    @Override
    public <T extends VimObject> Collection<T> find(Class<T> clazz, Collection<String> moids,
            boolean bSystemResources) {
        // Same de-duplication and empty handling as find(Class, Collection), with an added
        // systemResource condition.
        if (moids.isEmpty()) {
            return Collections.emptyList();
        }
        TypedQuery<T> query =
                getEntityManager().createQuery(
                        new StringBuilder("select v from ").append(clazz.getName()).append(
                                " v where v.objectId in (:moids) and v.systemResource = "
                                        + ":systemResource").toString(), clazz);
        query.setParameter("moids", deleteDuplicates(moids));
        query.setParameter("systemResource", bSystemResources);
        return query.getResultList();
    }

    @Override
    public <T extends VimObject> Collection<T> findWithParent(Class<T> clazz, Collection<String> ids) {
        // "join fetch v.parent" loads each object's parent in the same query. Being an inner join,
        // it leaves out objects that have no parent. Unlike find(Class, Collection), these ids are
        // bound without de-duplication.
        if (ids.isEmpty()) {
            return Collections.emptyList();
        }
        TypedQuery<T> query =
                getEntityManager().createQuery(
                        new StringBuilder("select v from ").append(clazz.getName()).append(
                                " v join fetch v.parent where v.objectId in (:ids)").toString(), clazz);
        query.setParameter("ids", ids);
        return query.getResultList();
    }
    
    @Override
    public <T extends VimObject> Collection<T> findWithParent(Class<T> clazz, Collection<String> ids,
            boolean bSystemResources) {
        // Same parent fetch as the two-argument form, further limited to the given systemResource
        // value.
        if (ids.isEmpty()) {
            return Collections.emptyList();
        }
        TypedQuery<T> query =
                getEntityManager().createQuery(
                        new StringBuilder("select v from ").append(clazz.getName()).append(
                                " v join fetch v.parent where v.objectId in (:ids) and v.systemResource = "
                                        + ":systemResource").toString(), clazz);
        query.setParameter("ids", ids);
        query.setParameter("systemResource", bSystemResources);
        return query.getResultList();
    }

    @Override
    public <T extends VimObject> Collection<String> findAllIds(Class<T> clazz) {
        // Returns only objectId values, so no entities are loaded into the persistence context.
        TypedQuery<String> query =
                getEntityManager().createQuery(
                        new StringBuilder("select v.objectId from ").append(clazz.getName()).append(
                                " v").toString(), String.class);
        return query.getResultList();
    }

    @Override
    public <T extends VimObject> Collection<String> findAllIds(Class<T> clazz,
            boolean bSystemResources) {
        // Ids only, filtered on the systemResource flag.
        TypedQuery<String> query =
                getEntityManager().createQuery(
                        new StringBuilder("select v.objectId from ").append(clazz.getName()).append(
                                " v where v.systemResource = :systemResource").toString(),
                        String.class);
        query.setParameter("systemResource", bSystemResources);
        return query.getResultList();
    }

    @Override
    public List<VimVnic> findVnicByPortGroup(Collection<String> pgIds) {
        // The named query is created before the empty check. Null or empty ids return an immutable
        // empty list without running it. systemResource is fixed to false, so only non-system
        // vnics are returned.
        TypedQuery<VimVnic> query =
                getEntityManager().createNamedQuery("findVnicsForPortGroup", VimVnic.class);
        if (pgIds == null || pgIds.isEmpty()) {
            return Collections.emptyList();
        }
        query.setParameter("pgIds", pgIds);
        query.setParameter("systemResource", false);
        return query.getResultList();
    }

    @Override
    public List<String> findVnicIdByPortGroup(Collection<String> pgIds) {
        // Same as findVnicByPortGroup but projects vnic ids instead of entities.
        TypedQuery<String> query =
                getEntityManager().createNamedQuery("findVnicIdsForPortGroup", String.class);
        if (pgIds == null || pgIds.isEmpty()) {
            return Collections.emptyList();
        }
        query.setParameter("pgIds", pgIds);
        query.setParameter("systemResource", false);
        return query.getResultList();
    }

    @Override
    public List<VimVnic> getVnicsByIp(String ipAddress) {
        // Looks up non-system vnics carrying this single address. systemResource is bound to
        // false.
        TypedQuery<VimVnic> query =
                getEntityManager().createNamedQuery("findVnicsWithIpAddress", VimVnic.class);
        query.setParameter("ip", ipAddress);
        query.setParameter("systemResource", false);
        return query.getResultList();
    }

    @Override
    public List<VimVnic> getVnicsByIpList(Collection<String> ipList) {
        // A null ipList throws NullPointerException. An empty one returns an immutable empty list
        // without querying.
        if (ipList.isEmpty()) {
            return Collections.emptyList();
        }

        TypedQuery<VimVnic> query =
                getEntityManager().createNamedQuery("findVnicsWithIpAddresses", VimVnic.class);
        query.setParameter("ipList", ipList);
        query.setParameter("systemResource", false);
        return query.getResultList();
    }

    @Override
    public List<VimVnic> getVnicsDetailByIpList(Collection<String> ipList) {
        // Same inputs and empty handling as getVnicsByIpList, but uses the
        // findVnicsDetailWithIpAddresses named query.
        if (ipList.isEmpty()) {
            return Collections.emptyList();
        }

        TypedQuery<VimVnic> query =
                getEntityManager().createNamedQuery("findVnicsDetailWithIpAddresses",
                        VimVnic.class);
        query.setParameter("ipList", ipList);
        query.setParameter("systemResource", false);
        return query.getResultList();
    }

    @Override
    public List<VimVnic> getVnicsByIpRange(BigInteger startIpAddress, BigInteger endIpAddress) {
        // Both bounds are bound as BigInteger values, and only non-system vnics are considered.
        TypedQuery<VimVnic> query =
                getEntityManager().createNamedQuery(
                        "findVnicsInIpAddressRange", VimVnic.class);
        query.setParameter("startIpAddress", startIpAddress);
        query.setParameter("endIpAddress", endIpAddress);
        query.setParameter("systemResource", false);
        return query.getResultList();
    }

    @Override
    public List<? extends DistributedVirtualPortgroup> getDvPortgroupsOnDvSwitches(
            Collection<String> dvsIds, boolean isSystemResource) {
        // A null dvsIds throws NullPointerException. An empty one returns an immutable empty list.
        // The flag selects system or non-system port groups.
        if (dvsIds.isEmpty()) {
            return Collections.emptyList();
        }
        TypedQuery<VimDistributedVirtualPortgroup> query =
                getEntityManager().createNamedQuery("findDvPortgroupsOnDvSwitches",
                        VimDistributedVirtualPortgroup.class);
        query.setParameter("dvsIds", dvsIds);
        query.setParameter("systemResource", isSystemResource);
        return query.getResultList();
    }

    @Override
    public List<String> getDvPortgroupIdsOnDvSwitches(Collection<String> dvsIds,
            boolean isSystemResource) {
        // Id-only variant of getDvPortgroupsOnDvSwitches with the same empty handling.
        if (dvsIds.isEmpty()) {
            return Collections.emptyList();
        }
        TypedQuery<String> query =
                getEntityManager().createNamedQuery("findDvPortgroupIdsOnDvSwitches", String.class);
        query.setParameter("dvsIds", dvsIds);
        query.setParameter("systemResource", isSystemResource);
        return query.getResultList();
    }

    @Override
    public List<VimDistributedVirtualPortgroup> getDvPortgroupsForDvSwitch(String dvsId) {
        // Takes one switch id and binds no systemResource value, unlike
        // getDvPortgroupsOnDvSwitches.
        TypedQuery<VimDistributedVirtualPortgroup> query =
                getEntityManager().createNamedQuery("findDvPortgroupsForDvSwitch",
                        VimDistributedVirtualPortgroup.class);
        query.setParameter("dvsId", dvsId);
        return query.getResultList();
    }

    @Override
    public List<String> getVnicIdsForSystemResourceVms() {
        // The named query takes no parameters.
        TypedQuery<String> query =
                getEntityManager().createNamedQuery("findVnicIdsForSystemResource", String.class);
        return query.getResultList();
    }

    @Override
    public List<String> getVnicIdsByVmList(Collection<String> vmIdList) {
        // Null or empty VM ids return an immutable empty list without querying.
        if (vmIdList == null || vmIdList.isEmpty()) {
            return Collections.emptyList();
        }
        TypedQuery<String> query =
                getEntityManager().createNamedQuery("findVnicIdsByVmIds", String.class);
        query.setParameter("vmIdList", vmIdList);
        return query.getResultList();
    }

    @Override
    public List<String> getClusterIdsForNetworkId(String networkId) {
        // Returns the cluster ids that the findClusterIdsForNetworkId named query links to
        // networkId.
        TypedQuery<String> query =
                getEntityManager().createNamedQuery("findClusterIdsForNetworkId", String.class);
        query.setParameter("networkId", networkId);
        return query.getResultList();
    }

    @Override
    public List<VimDistributedVirtualPortgroup> getDvPortgroupsForVlan(int vlanId, String dvsId) {
        // Both vlanId and dvsId are bound and passed to the named query together.
        TypedQuery<VimDistributedVirtualPortgroup> query =
                getEntityManager().createNamedQuery("findDvPortgroupsForVlanId",
                        VimDistributedVirtualPortgroup.class);
        query.setParameter("vlanId", vlanId);
        query.setParameter("dvsId", dvsId);
        return query.getResultList();

    }

    @Override
    public List<VimDistributedVirtualPortgroup> getDvPortgroupsFromVxlanPreparedDvs() {
        // Parameterless named query returning the port groups that
        // findDvPortgroupsFromVxlanPreparedDvs selects.
        TypedQuery<VimDistributedVirtualPortgroup> query =
                getEntityManager().createNamedQuery("findDvPortgroupsFromVxlanPreparedDvs",
                        VimDistributedVirtualPortgroup.class);
        return query.getResultList();
    }

    /**
     * Finds the objects matching the filter; the objects must also have the given systemResource
     * flag.
     */
    @Override
    public <T extends VimObject> Collection<T> find(DomainObjectFilter<T> filter,
            final Boolean isSystemResources) {
        // The filter's class decides both the root entity and the result type of the Criteria
        // query.
        Class<T> cls = filter.getClassFilter();
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<T> query = cb.createQuery(cls);
        Root<T> root = query.from(cls);

        // DaoUtils turns the filter's property conditions into predicates, given the filter's
        // conjunction operation.
        List<Predicate> predicateList =
                DaoUtils.appendPropertiesFilter(cb, root, filter.getPropertyFilter(), filter
                        .getConjunctionOperation());

        // Converts the list to an array because getEffectivePredicate takes the predicates as an
        // array.
        Predicate[] predicates = new Predicate[predicateList.size()];
        predicateList.toArray(predicates);
        Predicate effectivePredicate =
                DaoUtils.getEffectivePredicate(cb, filter.getConjunctionOperation(), predicates);
        Predicate systemResourcePredicate =
                cb.and(cb.equal(root.<Boolean> get("systemResource"), isSystemResources));

        // where(a, b) ANDs its arguments, so the systemResource condition holds even when the
        // property predicates are OR-ed. For name=x OR name=y with false, the result is (name=x OR
        // name=y) AND systemResource=false. When no property predicate results, only the
        // systemResource condition is applied.
        if (effectivePredicate != null) {
            query.where(effectivePredicate, systemResourcePredicate);
        } else {
            query.where(systemResourcePredicate);
        }

        TypedQuery<T> q = em.createQuery(query);

        Collection<T> objects = q.getResultList();
        // The result list is copied into an ArrayList before DaoUtils.processResults receives it
        // with the filter, and that method's return value is what callers get.
        return DaoUtils.processResults(new ArrayList<T>(objects), filter);
    }

    @Override
    public List<VimVirtualMachine> getEligibleVMsForSecurityTag(
            DomainObjectPageAttribute pagingInfo, Set<String> taggedVms, String filterString) {
        List<VimVirtualMachine> virtualMachines = new ArrayList<VimVirtualMachine>();
        // Fixed to false, so only non-system VMs are ever offered.
        boolean bSystemResources = false;
        StringBuffer selectQuery = new StringBuffer();
        selectQuery
                .append("select %s from VimVirtualMachine v where v.systemResource = :systemResource");

        // The exclusion clause is added only when there are tagged VMs. A null or empty set leaves
        // every non-system VM eligible, and :moids then never appears in the query.
        if (taggedVms != null && taggedVms.size() > 0) {
            selectQuery.append(" and v.objectId not in (:moids)");
        }

        if (!StringUtils.isEmpty(filterString)) {
            selectQuery.append(" and upper(v.name) like upper(:filterString) ");
        }

        // Each Query object holds its own parameter bindings, so all three bindings are repeated
        // on the typed page query below.
        Query query = em.createQuery(String.format(selectQuery.toString(), "count(v)"));
        query.setParameter("systemResource", bSystemResources);

        if (taggedVms != null && taggedVms.size() > 0) {
            query.setParameter("moids", taggedVms);
        }

        if (!StringUtils.isEmpty(filterString)) {
            query.setParameter("filterString", new StringBuilder("%").append(filterString).append(
                    "%").toString());
        }

        logger.debug(new StringBuilder("Query to fetch virtual machine count ").append(
                query.toString()).toString());
        // Stored in pagingInfo before paging, so the total counts every eligible VM that matches
        // the filter.
        long totalCount = (Long) query.getSingleResult();
        pagingInfo.setTotalCount(totalCount);

        if (totalCount == 0) {
            return virtualMachines;
        }

        // Appended after the count query was created, so only the page query is ordered.
        String sortByClause =
                new StringBuilder(" order by ").append(
                        pagingInfo.isSortOrderAscending() ? " v.name asc" : " v.name desc")
                        .toString();

        selectQuery.append(sortByClause);

        logger.debug("Query to fetch filter virtual machine list : {} ", selectQuery);

        TypedQuery<VimVirtualMachine> typedQuery =
                em.createQuery(String.format(selectQuery.toString(), "v"), VimVirtualMachine.class);

        typedQuery.setParameter("systemResource", bSystemResources);

        if (taggedVms != null && taggedVms.size() > 0) {
            typedQuery.setParameter("moids", taggedVms);
        }

        if (!StringUtils.isEmpty(filterString)) {
            typedQuery.setParameter("filterString", new StringBuilder("%")
                    .append(filterString).append("%").toString());
        }
        // The page window is applied only to the data query, after all bindings are set.
        typedQuery.setFirstResult(pagingInfo.getStartIndex());
        typedQuery.setMaxResults(pagingInfo.getPageSize());

        List<VimVirtualMachine> vimVirtualMachine = typedQuery.getResultList();

        if (vimVirtualMachine == null || vimVirtualMachine.size() <= 0) {
            return virtualMachines;
        } else {
            for (VimVirtualMachine vmObject : vimVirtualMachine) {
                if (vmObject != null) {
                    virtualMachines.add(vmObject);
                }
            }
            return virtualMachines;
        }
    }

    @Override
    public List<VmNode> getFilteredVMsConnectedToLogicalSwitch(Set<String> virtualWireIds,
            DomainObjectPageAttribute pagingInfo, String filterString) {
        // A null set throws NullPointerException. An empty set returns an immutable empty list
        // without touching pagingInfo, so its total count keeps any earlier value.
        if (virtualWireIds.isEmpty()) {
            return Collections.emptyList();
        }
        // conditionsQuery holds the shared from and where text. The count is "Select %s" plus
        // conditions, and the data query is "select new %s(...)" plus conditions plus ordering.
        StringBuilder countQuery = new StringBuilder();
        StringBuilder dataQuery = new StringBuilder();
        StringBuilder conditionsQuery = new StringBuilder();

        countQuery.append("Select %s ");
        // Joins VM, vnic and backing through the where clause instead of join syntax, matching
        // vnic parent to VM and vnic port group to backing moid.
        conditionsQuery.append(" from VimVirtualMachine v , VimVnic vnic , VirtualWireBacking vb ");
        conditionsQuery
                .append(" WHERE v.objectId = vnic.parent.objectId AND vnic.portgroupId = vb.moid  ");
        conditionsQuery.append(" AND  v.systemResource = false ");
        conditionsQuery.append("AND vnic.systemResource = false ");
        conditionsQuery
                .append("AND (vb.virtualWire.controlPlaneMode = 1 or vb.virtualWire.controlPlaneMode = 2) ");
        conditionsQuery.append(" AND  vb.virtualWire.objectId in (:moId) ");

        if (!StringUtils.isEmpty(filterString)) {
            conditionsQuery.append(" AND upper(v.name) like upper(:filterString) ");
        }

        countQuery.append(conditionsQuery);
        // String.format turns "Select %s from ..." into "Select count(v) from ...". The data query
        // later fills its own %s with the VmNode class name instead.
        Query query = em.createQuery(String.format(countQuery.toString(), "count(v)"));
        query.setParameter("moId", virtualWireIds);
        if (filterString != null && !filterString.isEmpty()) {
            query.setParameter("filterString", new StringBuilder("%").append(filterString).append(
                    "%").toString());
        }
        logger.debug(new StringBuilder("Query to fetch virtual machine count ").append(
                countQuery.toString()).toString());
        long totalCount = (Long) query.getSingleResult();
        pagingInfo.setTotalCount(totalCount);
        if (totalCount == 0) {
            return Collections.emptyList();
        }
        String sortByClause =
                new StringBuilder(" order by ").append(
                        pagingInfo.isSortOrderAscending() ? " v.name asc" : " v.name desc")
                        .toString();
        // The order by is appended to the shared conditions only after the count query was built
        // from them, so the count stays unordered.
        conditionsQuery.append(sortByClause);
        dataQuery.append("select new %s(v.objectId, v.name, v.hostId)");
        dataQuery.append(conditionsQuery);
        logger.debug("Query to fetch filter virtual machine list : {} ", dataQuery.toString());

        // The %s becomes VmNode's fully qualified name, so each row is built through the
        // VmNode(objectId, name, hostId) constructor.
        TypedQuery<VmNode> typedQuery =
                em.createQuery(
                        String.format(dataQuery.toString(), VmNode.class.getName()),
                        VmNode.class);

        typedQuery.setParameter("moId", virtualWireIds);
        if (filterString != null && !filterString.isEmpty()) {
            typedQuery.setParameter("filterString", new StringBuilder("%").append(filterString)
                    .append("%").toString());
        }
        // The window applies to the joined rows, after filtering and ordering.
        typedQuery.setFirstResult(pagingInfo.getStartIndex());
        typedQuery.setMaxResults(pagingInfo.getPageSize());
        List<VmNode> vimObjects = typedQuery.getResultList();
        return vimObjects;
    }

    @Override
    public long countHostVmknicsByPortgroup(String dvpgMoid) {
        // A null or empty moid gives 0 without running the named query.
        if (StringUtils.isEmpty(dvpgMoid)) {
            return 0;
        }
        Query query =
                getEntityManager().createNamedQuery("countHostVmknicsByPortGroup");
        query.setParameter("pgKey", dvpgMoid);
        // A count query returns a Long, which is unboxed to the primitive return type.
        Long count = (Long) query.getSingleResult();
        return count.longValue();
    }

    @Override
    public List<VimHostSystem> queryHostsByIpAddresses(Collection<String> ipAddresses) {
        // Unlike most lookups here, an empty or null input throws IllegalArgumentException instead
        // of returning an empty list.
        if (ipAddresses == null || ipAddresses.isEmpty()) {
            throw new IllegalArgumentException("Parameter ipAddresses should not be null or empty");
        }
        TypedQuery<VimHostSystem> query =
                getEntityManager().createNamedQuery("queryHostsByIpAddresses",
                        VimHostSystem.class);
        query.setParameter("ipAddresses", ipAddresses);

        List<VimHostSystem> results = query.getResultList();
        return results;
    }

    @Override
    public Collection<VimDistributedVirtualSwitch> getDVSsfromHost(String hostId) {
        // A null or empty hostId returns an immutable empty list without querying.
        if (StringUtils.isEmpty(hostId)) {
            return Collections.emptyList();
        }
        TypedQuery<VimDistributedVirtualSwitch> query =
                getEntityManager().createNamedQuery("findDVSsForHost",
                        VimDistributedVirtualSwitch.class);
        query.setParameter("hostId", hostId);
        return query.getResultList();
    }

    @Override
    public List<String> getDiscoveredVnicsByIPRange(BigInteger startIpAddress,
            BigInteger endIpAddress) {
        // Range lookup that returns vnic ids and binds no systemResource value, unlike
        // getVnicsByIpRange.
        TypedQuery<String> query =
                getEntityManager().createNamedQuery("findVnicIdByIpRange", String.class);
        query.setParameter("startIpAddress", startIpAddress);
        query.setParameter("endIpAddress", endIpAddress);
        return query.getResultList();

    }

    @Override
    public List<String> getNetworksfromHost(String hostId) {
        // Same empty-host handling as getDVSsfromHost, returning network ids instead of entities.
        if (StringUtils.isEmpty(hostId)) {
            return Collections.emptyList();
        }
        TypedQuery<String> query =
                getEntityManager().createNamedQuery("findNetworksForHost", String.class);
        query.setParameter("hostId", hostId);
        return query.getResultList();
    }

    /**
     * Builds an OR of case-insensitive substring matches, one per column, wrapped in " AND (...)".
     * For ["name"] and "web" it yields " AND (UPPER(v.name) like '%WEB%')". An empty filter, or no
     * columns, yields "", which leaves the host query unfiltered.
     */
    private String getWhereStringForSelect(List<String> columnNames, String filterValue) {
        if (StringUtils.isEmpty(filterValue)) {
            return "";
        }
        StringBuilder filterBuff = new StringBuilder("");
        int i = 0;
        if (columnNames != null && !columnNames.isEmpty()) {
            for (String columnName : columnNames) {
                // The first column opens the group with " AND (" and later ones add " OR ". The
                // closing parenthesis is appended after the loop only when at least one column was
                // written.
                if (i > 0) {
                    filterBuff.append(" OR ");
                } else {
                    filterBuff.append(" AND (");
                }
                filterBuff.append("UPPER(");
                // Column names go into the text unquoted, so each one is validated as a property
                // path first.
                filterBuff.append("v.").append(checkPropertyPath(columnName));
                filterBuff.append(")");
                filterBuff.append(" like ").append("'%");
                // quotes are doubled so the value stays inside the JPQL string literal
                filterBuff.append(StringUtils.replace(filterValue.toUpperCase(), "'", "''"));
                filterBuff.append("%'");
                i++;
            }
            filterBuff.append(")");
        }

        logger.debug("Where clause for filtering VMs is {}", filterBuff);
        return filterBuff.toString();
    }

    /**
     * Lets a property path be written into JPQL only when every dot-separated part is a Java
     * identifier. Otherwise it throws IllegalArgumentException, and it returns the path unchanged
     * when valid.
     */
    private static String checkPropertyPath(String path) {
        if (StringUtils.isEmpty(path)) {
            throw new IllegalArgumentException("Property name should not be null or empty");
        }
        // splitPreserveAllTokens keeps empty tokens, so "a..b", ".a" and "a." each produce an
        // empty part and are rejected.
        for (String part : StringUtils.splitPreserveAllTokens(path, '.')) {
            if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
                throw new IllegalArgumentException("Invalid property name: " + path);
            }
            for (int i = 0; i < part.length(); i++) {
                char c = part.charAt(i);
                // "config.name" passes, while "name desc" fails on the space and "1x" fails on its
                // first character. Ignorable identifier characters are rejected too, even though
                // Java would accept them inside an identifier.
                if (!Character.isJavaIdentifierPart(c) || Character.isIdentifierIgnorable(c)) {
                    throw new IllegalArgumentException("Invalid property name: " + path);
                }
            }
        }
        return path;
    }

    /**
     * The where clause arrives with its filter already written in as literals, so only hostId
     * needs binding.
     */
    private Long getTotalCountForVMs(String hostId, String whereClause) {
        String selectClause = "select count(v) from VimVirtualMachine v  where v.hostId =:hostId";
        String queryStrForTotalCount = String.format("%s %s ", selectClause, whereClause);
        Query query = em.createQuery(queryStrForTotalCount);
        query.setParameter("hostId", hostId);
        Long totalCnt = (Long) query.getSingleResult();
        logger.debug("listVirtualMachines : queryStrForTotalCount : {}, TotalCount : {}",
                queryStrForTotalCount, totalCnt);
        return totalCnt;
    }

    @Override
    public List<VimVirtualMachine> listVirtualMachines(String hostId,
            DomainObjectPageAttribute pagingInfo, List<String> columnNames, String filterValue) {
        String selectClause = "select v from VimVirtualMachine v  where v.hostId =:hostId";
        // The same where clause feeds both the count and the page query, so the total matches the
        // filtered rows.
        String whereClause = getWhereStringForSelect(columnNames, filterValue);
        // Update the total count in pageInfo
        pagingInfo.setTotalCount(getTotalCountForVMs(hostId, whereClause));
        String orderClause = "";
        // Falls back to sorting by name when no sort field is given. A given field is validated
        // before use.
        String sortBy =
                StringUtils.isNotEmpty(pagingInfo.getSortBy()) ? checkPropertyPath(pagingInfo
                        .getSortBy()) : "name";
        if (pagingInfo.isSortOrderAscending())
            orderClause = new StringBuilder("order by v.").append(sortBy).append(" asc").toString();
        else
            orderClause = new StringBuilder("order by v.").append(sortBy).append(" desc").toString();

        // For example this gives "select v from VimVirtualMachine v  where v.hostId =:hostId  AND
        // (UPPER(v.name) like '%WEB%') order by v.name asc".
        String queryStr = String.format("%s %s %s", selectClause, whereClause, orderClause);
        logger.debug("listVirtualMachines : queryStr : {}", queryStr);

        TypedQuery<VimVirtualMachine> query = em.createQuery(queryStr, VimVirtualMachine.class);
        query.setParameter("hostId", hostId);
        // Page window from pagingInfo. The total was stored earlier by getTotalCountForVMs.
        query.setFirstResult(pagingInfo.getStartIndex());
        query.setMaxResults(pagingInfo.getPageSize());
        return query.getResultList();
    }

    @Override
    public long getSGCountHavingStaticVMMember() {
        // Counts distinct security group ids (rel.pk.sourceId) that have an include-membership
        // relationship to a virtual machine. Joining DomainObject on the target id means only
        // targets that exist as DomainObject rows count. A group with five member VMs counts once.
        String query =
                "select count(distinct rel.pk.sourceId) from DomainObjectRelationship rel "
                        + ", DomainObject d  where rel.pk.relationship=:relationship and "
                        + "rel.pk.targetId=d.objectId and rel.sourceObjectType"
                        + " = :sourceType and rel.targetObjectType = :targetType";

        TypedQuery<Long> q = em.createQuery(query, Long.class);
        // The relationship name and both object types are bound as parameters, with the target
        // type taken from VimObjectTypeBinding.VIRTUAL_MACHINE.
        q.setParameter("relationship", Relationship.SECURITYGROUP_MEMBERSHIP_INCLUDE.getName());
        q.setParameter("sourceType", ObjectType.getType(SecurityGroup.class));
        q.setParameter("targetType", VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType());
        return q.getSingleResult();
    }

}
