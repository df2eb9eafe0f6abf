/*
 * Stores and queries DomainObject entities, their parent-child hierarchy and their relationships
 * through a JPA EntityManager, building JPQL strings or criteria queries on each call. Hierarchy
 * queries treat each object's path as a slash-separated string: descendants match the path plus
 * '/%' with LIKE, and children follow the parent association. Relationship queries join
 * DomainObjectRelationship rows to objects on the source, target and relationship-name key
 * columns. Extended-attribute filters run as a grouped pre-query whose object ids then become an
 * IN or NOT IN term. Paged methods count first, reject bad start indexes, store the total in the
 * caller's paging attribute, then fetch the page. IdClassTable is a shared id-to-class and
 * universal-flag cache, filled by save, find and type lookups and cleared by delete.
 */
package com.vmware.vshield.vsm.modelsupport;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.model.ExtendedAttributeMeta;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.IdClassTable;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * This DAO class implements hierarchical data access methods not provided by
 * base data access methods.
 *
 */

@Repository
public class DomainObjectDaoImpl implements DomainObjectDao {

    private static final Logger logger = Logger.getLogger();
    /**
     * Container-injected persistence context used by every query, persist, remove and flush here,
     * so entities loaded by one method are the same managed instances seen by another within that
     * context.
     */
    @PersistenceContext
    private EntityManager em;

    /**
     * Translates between entity classes and object type names: used when IdClassTable already
     * knows an id's class, and in getObjectType to find the class to cache for a type name.
     */
    @Autowired
    DomainObjectTypeMapper domainObjectTypeMapper;
    /**
     * Lowest start index the paged methods accept, read from configProperties; a smaller start
     * index is rejected with INVALID_START_INDEX before any data query runs.
     */
    @Value("#{configProperties['unifiedqueryservice.paging.minStartIndex']}")
    private int MIN_START_INDEX;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getAutoFlushMode() {

        // Only AUTO counts as auto; COMMIT, the other mode setAutoFlushMode sets, yields false.
        if (em.getFlushMode() == FlushModeType.AUTO) {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAutoFlushMode(boolean auto) {
        // With COMMIT the provider need not flush pending changes before running queries, so
        // queries in the same context may not see unflushed edits until commit or an explicit
        // flush().
        em.setFlushMode(auto ? FlushModeType.AUTO : FlushModeType.COMMIT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void flush() {
        // Writes pending inserts, updates and removes to the database now, so SQL run later in the
        // same transaction sees them.
        em.flush();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends DomainObject> void save(T data) {
        // Delegates with flushAndRefresh false, so the insert may wait until flush or commit and
        // database-filled values are not reloaded.
        save(data, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends DomainObject> T update(T data) {
        // Delegates with flushAndRefresh false; the returned object is the same instance passed
        // in.
        return update(data, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends DomainObject> void save(T data, boolean flushAndRefresh) {
        // persist makes data managed; registering it in IdClassTable lets later class lookups by
        // id (getObjectType, getIdentifierFromObjectId) answer without a query.
        em.persist(data);
        IdClassTable.add(data);
        // Flush writes the insert at once and refresh then reloads the row into data, picking up
        // values the database set; refresh needs the row to exist, so the flush must come first.
        if (flushAndRefresh) {
            em.flush();
            em.refresh(data);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends DomainObject> T update(T data, boolean flushAndRefresh) {
        // Uses persist rather than merge, so data is expected to be new or already managed by em;
        // changes on a managed entity reach the database at the next flush. Unlike save,
        // IdClassTable is not touched.
        em.persist(data);
        if (flushAndRefresh) {
            em.flush();
            em.refresh(data);
        }
        return data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends DomainObject> void delete(T data) {
        // JPA remove needs a managed entity; the id is then dropped from IdClassTable so cached
        // class lookups stop answering for it. The row itself goes at flush or commit.
        em.remove(data);
        IdClassTable.remove(data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends DomainObject> boolean isLoaded(T data) {
        // Asks the persistence unit whether the entity's state has been loaded, without triggering
        // a load.
        return em.getEntityManagerFactory().getPersistenceUnitUtil()
                .isLoaded(data);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends DomainObject> boolean isLoaded(T data, String property) {
        // Same check for one attribute, such as a lazy collection, so a caller can test it without
        // causing the lazy load.
        return em.getEntityManagerFactory().getPersistenceUnitUtil()
                .isLoaded(data, property);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends DomainObject> T findByIdentifier(Class<T> cls,
            String identifier) {
        // Primary-key lookup that returns the instance already managed by em when there is one;
        // null means no row, and nothing is cached then.
        T object = em.find(cls, identifier);
        if (object != null) {
            // em.find may hand back a proxy; the table keeps the entity's own class for the id.
            IdClassTable.add(Utils.initializeAndUnproxy(object));
        }
        return object;
    }

    /**
     * Returns one page of clazz entities lying below any of the given objects' paths, optionally
     * narrowed by criteriaMap equality terms and a case-insensitive name filter, ordered by
     * d.<sortBy>. Count and data queries share the same WHERE text, so the total fits the pages.
     * Example: objects with paths /a and /b give WHERE (d.path like ?1 || '/%' OR d.path like ?2
     * || '/%'), bound to /a and /b.
     */
    @Override
    public <E extends DomainObject> DomainObjectDataPage<E> getDescendentsByClassForObjects(
            List<DomainObject> domainObjects, Class<E> clazz,
            String filterString,
            DomainObjectPageAttribute domainObjectPageAttribute,
            Map<String, String> criteriaMap) {
        DomainObjectDataPage<E> domainObjectDataPage = new DomainObjectDataPage<E>();
        // Fresh paging attribute for the result; only the total count is set on it, and the
        // caller's start index and page size are not copied in.
        DomainObjectPageAttribute datapageAttr = new DomainObjectPageAttribute();
        Long results = null;

        // domainObjectPageAttribute must be non-null: its sortBy is read here and its start index
        // and page size are read further down.
        String baseDataQuery = "select d from " + clazz.getName() + " d where ("
                + getPathQuery(domainObjects.size()) + ") "
                + getAdditionalCriteria(criteriaMap)
                + getFilterCriteria(filterString)
                + " ORDER BY d."
                + domainObjectPageAttribute.getSortBy();

        // Same predicate text without ORDER BY, since count(d) yields a single row.
        String baseCountQuery = "select count(d) from " + clazz.getName()
                + " d where (" + getPathQuery(domainObjects.size()) + ") "
                + getAdditionalCriteria(criteriaMap)
                + getFilterCriteria(filterString);
        long total = 0;

        // Both queries use positional parameters ?1..?n with n = domainObjects.size(), bound in
        // list order by createQueryWithParameters.
        Query query = createQueryWithParameters(baseCountQuery, domainObjects);

        results = (Long) query.getSingleResult();
        if (results != null) {
            total = results;

            if (domainObjectPageAttribute != null) {
                int startIndex = domainObjectPageAttribute.getStartIndex();
                // Range check against the count: with MIN_START_INDEX 0 and total 10, indexes 0..9
                // pass and the error reports range 0..9; 11 fails here, 10 fails in the next
                // branch. With total 0 the upper bound in the error is clamped to 0.
                if (startIndex < MIN_START_INDEX || startIndex > total) {
                    throw new InvalidArgumentException(
                            ErrorCode.INVALID_START_INDEX, startIndex,
                            0, total - 1 >= 0 ? total - 1 : 0);
                } else if (startIndex == total && total > 0) {
                    throw new InvalidArgumentException(
                            ErrorCode.INVALID_START_INDEX, startIndex,
                            0, total - 1);
                }
            }

            // The data query is created from baseDataQuery and bound again with the same paths,
            // since a query instance holds one statement.
            query = createQueryWithParameters(baseDataQuery, domainObjects);
            // Offset and limit come straight from the caller's page attribute; a page running past
            // the end returns fewer rows.
            query.setFirstResult(domainObjectPageAttribute.getStartIndex());
            query.setMaxResults(domainObjectPageAttribute.getPageSize());

            domainObjectDataPage.setObjects(query.getResultList());

            datapageAttr.setTotalCount(total);

            domainObjectDataPage.setPagingInfo(datapageAttr);
            return domainObjectDataPage;
        }
        // Reached only when the count query yields null; the empty page carries null objects
        // rather than an empty list.
        return getEmptyDataPageObject();
    }

    /**
     * Builds one path LIKE term per object, numbered ?1..?size and joined by OR, then cuts the
     * trailing OR. Example: size 2 gives d.path like ?1 || '/%' OR d.path like ?2 || '/%'. Each
     * term matches paths strictly below the bound path: /a/% matches /a/b but not /a or /ab. size
     * must be at least 1; with 0 there is no OR, lastIndexOf returns -1 and substring throws
     * StringIndexOutOfBoundsException.
     */
    private String getPathQuery(int size) {
        String pathQuery = "";
        int params = 1;
        while (params <= size) {
            pathQuery += "d.path like ?" + params + " || '/%' OR ";
            params++;
        }
        pathQuery = pathQuery.substring(0, pathQuery.lastIndexOf("OR")).trim();
        return pathQuery;

    }

    /**
     * Same construction for direct-child terms on d.parent.objectId: size 3 yields three equality
     * terms ?1..?3 joined by OR, and size 0 throws as in getPathQuery.
     */
    private String getParentIdQuery(int size) {
        String parentIdQuery = "";
        int params = 1;
        while (params <= size) {
            parentIdQuery += "d.parent.objectId = (?" + params + ") OR ";
            params++;
        }
        parentIdQuery = parentIdQuery.substring(0,
                parentIdQuery.lastIndexOf("OR")).trim();
        return parentIdQuery;

    }

    /**
     * Binds domainObjects.get(i - 1).getPath() to positional parameter i, the numbering
     * getPathQuery emits, so this list must be the one whose size built the query text.
     */
    private Query createQueryWithParameters(String query,
            List<DomainObject> domainObjects) {
        Query finalQuery = em.createQuery(query);

        int params = 1;
        while (params <= domainObjects.size()) {
            finalQuery.setParameter(params,
                    domainObjects.get(params - 1).getPath());
            params++;
        }
        return finalQuery;
    }

    /**
     * The paging attribute reports page size 0 and total 0; objects stays null, so callers
     * iterating the page must check for null.
     */
    private <E extends DomainObject> DomainObjectDataPage<E> getEmptyDataPageObject() {
        DomainObjectDataPage<E> dataPage = new DomainObjectDataPage<E>();
        DomainObjectPageAttribute datapageAttr = new DomainObjectPageAttribute();
        datapageAttr.setPageSize(0);
        datapageAttr.setTotalCount(0);
        dataPage.setPagingInfo(datapageAttr);
        dataPage.setObjects(null);
        return dataPage;
    }

    /**
     * Adds a case-insensitive substring match on the name: filter Web gives and lower(d.name) like
     * '%web%'. Null or blank input adds nothing; the leading and lets it follow any earlier
     * condition.
     */
    private String getFilterCriteria(String filterString) {
        if (filterString != null && !filterString.trim().equals("")) {
            // Quotes are doubled so the value stays inside the JPQL literal.
            return " and lower(d.name) like '%" + filterString.toLowerCase().replace("'", "''") + "%'";
        }
        return "";
    }

    /**
     * Appends one and key='value' term per entry, in the map's iteration order. The key is emitted
     * exactly as given, so it must be a path the query can resolve; a null value prints as the
     * text null inside the quotes, because escapeLiteral returns null and concatenation prints it.
     * A null or empty map adds nothing.
     */
    private String getAdditionalCriteria(Map<String, String> criteriaMap) {
        StringBuffer systemResourcesQuery = new StringBuffer("");

        if (criteriaMap != null && criteriaMap.size() > 0) {
            for (Map.Entry<String, String> entry : criteriaMap.entrySet()) {
                systemResourcesQuery.append(" and ");
                systemResourcesQuery.append(entry.getKey());
                systemResourcesQuery.append("=");
                systemResourcesQuery.append("'" + escapeLiteral(entry.getValue()) + "'");

            }
        }
        return systemResourcesQuery.toString();
    }

    /**
     * Doubles each single quote so the value cannot close a JPQL string literal early: O'Neil
     * becomes O''Neil. Null passes through as null.
     */
    private String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends DomainObject> Collection<T> find(Class<T> cls,
            Collection<String> identifiers) {

        // Matches objectId against the whole collection through one IN parameter; ids with no row
        // are simply absent from the result.
        TypedQuery<T> q = em.createQuery("select d from " + cls.getName()
                + " d where d.objectId in (?1)", cls);
        q.setParameter(1, identifiers);
        return q.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T extends DomainObject> List<T> findAll(Class<T> cls) {
        // Unfiltered, unpaged query over every row of cls, which under JPQL also covers its mapped
        // subclasses.
        TypedQuery<T> query = (TypedQuery<T>) em.createQuery("from "
                + cls.getName());
        return query.getResultList();
    }

    /**
     * Optional name filter, sort and paging over all rows of cls. The count uses the same name
     * condition as the data query so the total fits the pages; a count of 0 returns an empty list
     * without setting the total or running the data query.
     */
    @Override
    public <T extends DomainObject> List<T> findAll(Class<T> cls,
            DomainObjectPageAttribute pagingInfo, String filterValue,
            List<String> filterColumns) {

        long totalCount = 0;
        String countQuery = null;
        // Total count expects the filterValue checked against the name field.
        if (filterValue != null && !filterValue.isEmpty()) {
            countQuery = "select count(d) from " + cls.getName()
                    + " d where  lower(d.name) like '%" + filterValue.replace("'", "''") + "%'";
            totalCount = retrieveTotalCount(countQuery, null);
        } else {
            countQuery = String.format("select count(d) from %s d",
                    cls.getName());
            totalCount = retrieveTotalCount(countQuery, null);
        }

        if (totalCount != 0) {

            // The total is written into the caller's paging attribute, so the caller reads it from
            // the object it passed in.
            pagingInfo.setTotalCount(totalCount);
            String queryStr = null;
            if (filterValue != null && !filterValue.isEmpty()) {
                queryStr = "select d from " + cls.getName()
                        + " d where  lower(d.name) like '%" + filterValue.replace("'", "''") + "%'";
                // Sorting applies only with a non-empty sortBy; the column name follows order by
                // as given, then asc or desc from getSortOrder.
                if (pagingInfo.getSortBy() != null
                        && !pagingInfo.getSortBy().isEmpty()) {
                    queryStr += " order by " + pagingInfo.getSortBy() + " "
                            + getSortOrder(pagingInfo);
                }
            } else if (pagingInfo.getSortBy() != null
                    && !pagingInfo.getSortBy().isEmpty()) {
                queryStr = String.format("select d from %s d order by %s %s",
                        cls.getName(), pagingInfo.getSortBy(),
                        getSortOrder(pagingInfo));
            } else {
                // With no filter and no sort, rows come back in whatever order the database
                // returns them, so pages need not be stable across calls.
                queryStr = String.format("select d from %s d ", cls.getName());
            }
            logger.debug("Query to fetch all list : {} ", new Object[] { queryStr });
            TypedQuery<T> query = em.createQuery(queryStr, cls);
            // pagingInfo must be non-null here; its start index and page size become the offset
            // and limit.
            query.setFirstResult(pagingInfo.getStartIndex());
            query.setMaxResults(pagingInfo.getPageSize());
            return query.getResultList();
        }
        return Collections.emptyList();
    }

    /**
     * @param countQuery
     * @param params
     *            positional parameters bound from index 1
     * @return Long
     */
    private Long retrieveTotalCount(String countQuery, List<Object> params) {
        // Binds params in order to ?1, ?2 and so on, so the list order must follow the numbering
        // in the query text; null or empty params binds nothing, as findAll uses it.
        Query query = em.createQuery(countQuery);

        if (params != null && params.size() > 0) {
            int i = 1;
            for (Object obj : params) {
                query.setParameter(i++, obj);
            }
        }

        logger.debug("Query to count : " + countQuery);

        // An aggregate count without GROUP BY returns exactly one row, so getSingleResult gets one
        // Long here.
        Long result = ((Long) query.getSingleResult());

        return result;
    }

    /**
     * Maps the page attribute's ascending flag to the keyword appended after the sort column.
     */
    private String getSortOrder(DomainObjectPageAttribute pagingInfo) {
        return (pagingInfo.isSortOrderAscending()) ? "asc" : "desc";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Identifier getIdentifierFromObjectId(final String objectId) {

        // Cached path: when IdClassTable knows the class for this id, the type comes from
        // domainObjectTypeMapper without a query. On a miss the database is queried, but the
        // answer is not added to the cache, unlike getObjectType.
        Class objectClass = IdClassTable.getClass(objectId);
        if (objectClass != null) {
            return new Identifier(objectId,
                    ObjectType.getType(domainObjectTypeMapper.getObjectTypeForClass(objectClass)));
        }
        final String queryStr = "select d.objectId, d.objectType from "
                + "DomainObject d where d.objectId = (?1)";

        Query query = em.createQuery(queryStr);
        query.setParameter(1, objectId);

        List result = query.getResultList();
        // An unknown id returns null; otherwise the first row's objectId and objectType build the
        // Identifier.
        if (result == null || result.isEmpty()) {
            return null;
        }

        return getIdentifierFromObject(result.get(0));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<DomainObject> getDescendants(DomainObject object) {

        // Runs the named query getDescendants, resolved by name from the persistence unit, with
        // the object's path as positional parameter 1.
        TypedQuery<DomainObject> query = em.createNamedQuery("getDescendants",
                DomainObject.class);
        query.setParameter(1, object.getPath());
        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<DomainObject> getAncestors(DomainObject object) {

        // Runs the named query getAncestors with the object's path as positional parameter 1.
        TypedQuery<DomainObject> query = em.createNamedQuery("getAncestors",
                DomainObject.class);
        query.setParameter(1, object.getPath());
        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getDescendantsByClass(
            DomainObject object, Class<E> cls) {

        // Objects of cls whose path starts with this object's path plus a slash; the object itself
        // is left out because its own path has no trailing slash part.
        TypedQuery<E> query = em.createQuery("select d from " + cls.getName()
                + " d where d.path like (?1) || '/%' ", cls);
        query.setParameter(1, object.getPath());
        return query.getResultList();
    }

    /**
     * Builds an extra OR branch admitting direct children of the other ancestors whose fields
     * equal the attributes map. Returns empty when attributes is null or empty, or when ancestors
     * has one entry or fewer. Each attribute becomes d.key=value with the value emitted unquoted,
     * so callers pass JPQL-ready values. Example: ancestors [A, B, object], attributes {type:1}
     * give OR ( d.type=1 and (d.parent.objectId=(?2) OR d.parent.objectId=(?3))).
     */
    private String buildParentCriteria(DomainObject object,
            List<Identifier> ancestors, String filterValue,
            Map<String, String> attributes) {

        if ((attributes == null) || (attributes.size() == 0)) {
            return "";
        }

        StringBuilder condition = new StringBuilder();

        if (ancestors.size() > 1) {
            condition.append(" OR ( ");
            if ((attributes != null) && (attributes.size() > 0)) {
                int attCount = 1;
                for (Map.Entry<String, String> entry : attributes.entrySet()) {

                    if (attCount > 1) {
                        condition.append(" and ");
                    }

                    condition.append("d." + entry.getKey() + "="
                            + entry.getValue());
                    attCount++;
                }
            }

            String filterCondition = getFilterCriteria(filterValue);
            if ((filterCondition != null) && (!filterCondition.isEmpty())) {
                condition.append(filterCondition);
            }

            condition.append(" and ");

            // Numbering starts at 2 because ?1 is the main query's path; the ancestor equal to
            // object is skipped, and the binding loops in getDescendantsByClass skip it the same
            // way, or parameters would shift.
            int index = 2;
            condition.append("(");
            StringBuilder pathQuery = new StringBuilder();
            for (Identifier identifier : ancestors) {
                if (identifier.getId().equals(object.getObjectId())) {
                    continue;
                }

                pathQuery.append(String.format("d.parent.objectId=(?%s) OR ",
                        index));
                index++;
            }

            condition.append(pathQuery.substring(0,
                    pathQuery.lastIndexOf("OR")).trim());
            condition.append("))");
        }

        return condition.toString();
    }

    /**
     * Returns the first non-empty property filter value, cast to String; keys and operators are
     * ignored, so the value only serves as the name substring in getFilterCriteria. A null filter
     * or no such value gives null, which adds no name condition.
     */
    private <E extends DomainObject> String getFilterValueFromDomainObjectFilter(
            DomainObjectFilter<E> filter) {

        String filterValue = null;
        if ((filter != null) && (filter.getPropertyFilter() != null)
                && (filter.getPropertyFilter().size() > 0)) {

            for (KeyValueFilter property : filter.getPropertyFilter()) {
                if ((property.getValue() != null)
                        && (!((String) property.getValue()).isEmpty())) {
                    filterValue = (String) property.getValue();
                    break;
                }
            }

        }
        return filterValue;
    }

    /**
     * Builds a quoted, comma-separated IN list: [a, b] gives ( 'a' , 'b' ). Quotes inside ids are
     * doubled, and the counter leaves out the comma after the last element.
     */
    private <E extends DomainObject> String getIncludeObjectsString(
            List<String> includeObjects) {

        StringBuffer query = new StringBuffer();
        int counter = 1;
        query.append(" ( ");

        for (String id : includeObjects) {
            query.append("'" + id.replace("'", "''") + "'");
            if (counter != includeObjects.size()) {
                query.append(" , ");
            }
            counter++;
        }
        query.append(" )");

        return query.toString();
    }

    /**
     * Wraps the ids found by getExtendedAttrsIds in the same IN-list form; with none it emits ( ''
     * ) so the list still holds one element and the IN clause stays syntactically valid.
     */
    private <E extends DomainObject> String getExtendedAttrsInString(
            DomainObjectFilter<E> filter, String className) {

        List<String> extendedAttrIds = getExtendedAttrsIds(filter, className);
        StringBuffer query = new StringBuffer();

        if ((extendedAttrIds == null) || (extendedAttrIds.isEmpty())) {
            query.append(" ( '' ) ");
        } else {
            int counter = 1;
            query.append(" ( ");

            for (String id : extendedAttrIds) {
                query.append("'" + escapeLiteral(id) + "'");
                if (counter != extendedAttrIds.size()) {
                    query.append(" , ");
                }
                counter++;
            }
            query.append(" )");
        }
        return query.toString();
    }

    private <E extends DomainObject> List<String> getExtendedAttrsIds(
            DomainObjectFilter<E> filter, String className) {

        // Finds ids of className objects whose extended attributes match the filter pairs. Each
        // pair with non-null key and value adds (name AND value), OR-ed with the others; grouping
        // by objectId with count equal to the number of such pairs keeps objects matching every
        // pair. Example: env=prod and tier=web; an object with both rows counts 2 and stays, one
        // with only env=prod counts 1 and drops. Operators are not read here.
        String queryStr = "select d.objectId from " + className
                + " d JOIN d.extendedAttributes e WHERE ";
        boolean isAttrAvailable = false;
        int attrCount = 0;
        if ((filter != null) && (filter.getAttributeFilter() != null)) {
            List<KeyValueFilter> list = filter.getAttributeFilter();

            if ((list != null) && (!list.isEmpty())) {
                int counter = 1;
                for (KeyValueFilter att : list) {
                    String attName = att.getKey();
                    String attValue = (String) att.getValue();
                    if (counter != 1) {
                        queryStr += " OR ";
                    }
                    if ((attName != null) && (attValue != null)) {
                        queryStr += " (e.attrMeta.name = '" + attName.replace("'", "''")
                                + "' AND e.value = '" + attValue.replace("'", "''") + "')";
                        isAttrAvailable = true;
                        attrCount++;
                    }

                    counter++;
                }
            }

        }

        // No usable pair means no query and an empty list, which getExtendedAttrsInString turns
        // into the placeholder list.
        if (!isAttrAvailable) {
            return Collections.emptyList();
        }
        queryStr += " group by d.objectId having count(d.objectId) = " + attrCount;

        logger.debug("Query to fetch all list : {} ", new Object[] { queryStr });
        TypedQuery<String> query = em.createQuery(queryStr, String.class);
        List<String> ids = query.getResultList();
        return ids;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getDescendantsByClass(
            DomainObject object, List<Identifier> ancestors, Class<E> cls,
            DomainObjectPageAttribute pagingInfo,
            DomainObjectFilter<E> filter, Map<String, String> attributes) {
        // Paged descendants of object among cls, combining paths below object's path, an optional
        // name filter, an optional OR branch from buildParentCriteria for children of the other
        // ancestors, an IN or NOT IN term from extended-attribute filters, and an OR adding the
        // filter's explicit object ids. Count and data queries are built from the same pieces in
        // the same order, so positional parameters and totals agree.
        String filterValue = getFilterValueFromDomainObjectFilter(filter);

        // The opening parenthesis groups the path and name conditions so the parent branch
        // appended next is OR-ed against that pair as a whole.
        StringBuffer queryStr = new StringBuffer("select count(d) from "
                + cls.getName() + " d where (d.path like (?1) || '/%' ");

        queryStr.append(getFilterCriteria(filterValue));
        queryStr.append(")");
        String parentCriteria = buildParentCriteria(object, ancestors,
                filterValue, attributes);
        queryStr.append(parentCriteria);

        String excludeIds = getExtendedAttrsInString(filter, cls.getName());
        // excludeIds always holds at least the placeholder list, so whether an IN or NOT IN term
        // is added rests on the filter having attribute entries.
        boolean isEmpty = (excludeIds == null) || (excludeIds.isEmpty())
                || (filter == null) || (filter.getAttributeFilter() == null)
                || filter.getAttributeFilter().isEmpty();
        String condtion = null;

        if (!isEmpty) {
            // The first attribute filter's operator decides: NOT_EQUAL excludes the objects that
            // matched the pairs, any other operator keeps only them.
            boolean isEqualsQuery = true;
            if ((filter != null) && (filter.getAttributeFilter() != null)) {
                isEqualsQuery = isExtendedAttrEqualsQuery(filter
                        .getAttributeFilter());
            }

            if (!isEqualsQuery) {
                condtion = " and d.objectId not in ";
            } else {
                condtion = " and d.objectId in ";
            }

            queryStr.append(condtion);
            queryStr.append(excludeIds);
        }
        /*
         * To include objects apart from the search result objects
         */
        String conditionForIncludeObjects = null;
        // The explicit ids are added with a top-level or, which binds last in JPQL, so listed
        // objects match regardless of the path condition before it.
        if ((filter != null) && !CollectionUtils.isNullOrEmpty(filter.getObjectIds())) {
            conditionForIncludeObjects = " or d.objectId in ";
            conditionForIncludeObjects += getIncludeObjectsString(filter
                    .getObjectIds());
            queryStr.append(conditionForIncludeObjects);
        }

        // Parameters for the count: ?1 is the path, then one id per ancestor other than object,
        // only when buildParentCriteria produced text, which mirrors the ?2.. numbering it
        // emitted.
        List<Object> params = new ArrayList<Object>();
        params.add(object.getPath());

        for (Identifier identifier : ancestors) {
            if (parentCriteria.isEmpty()
                    || identifier.getId().equals(object.getObjectId())) {
                continue;
            }

            params.add(identifier.getId());
        }

        // A zero count skips the data query and returns an empty list, leaving pagingInfo's total
        // untouched.
        long totalCount = retrieveTotalCount(queryStr.toString(), params);
        if (totalCount != 0) {
            pagingInfo.setTotalCount(totalCount);
            // The data query repeats the count's pieces in the same order and then adds the
            // optional sort, so the positional numbering is identical.
            queryStr = new StringBuffer("select d from " + cls.getName()
                    + " d where (d.path like (?1) || '/%' ");
            queryStr.append(getFilterCriteria(filterValue));
            queryStr.append(")");
            queryStr.append(buildParentCriteria(object, ancestors, filterValue,
                    attributes));
            if (!isEmpty) {
                queryStr.append(condtion);
                queryStr.append(excludeIds);
            }
            if (!StringUtils.isEmpty(conditionForIncludeObjects)) {
                queryStr.append(conditionForIncludeObjects);
            }
            if (pagingInfo.getSortBy() != null
                    && !pagingInfo.getSortBy().isEmpty()) {
                queryStr.append(" order by " + pagingInfo.getSortBy() + " "
                        + getSortOrder(pagingInfo));
            }
            logger.debug("Query to fetch the list : {} ", new Object[] { queryStr });

            TypedQuery<E> query = em.createQuery(queryStr.toString(), cls);
            // Bound with the same skip rule as the count's params list so ?2.. line up with the
            // text.
            query.setParameter(1, object.getPath());
            int index = 2;
            for (Identifier identifier : ancestors) {
                if (parentCriteria.isEmpty()
                        || identifier.getId().equals(object.getObjectId())) {
                    continue;
                }

                query.setParameter(index++, identifier.getId());
            }
            query.setFirstResult(pagingInfo.getStartIndex());
            query.setMaxResults(pagingInfo.getPageSize());

            return query.getResultList();
        }

        return Collections.emptyList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getDescendantsByClassAndObjectType(
            DomainObject object, Class<E> cls, ObjectType objectType) {

        // The descendant path match narrowed to one objectType, bound as the ObjectType value in
        // ?2.
        TypedQuery<E> query = em.createQuery("select d from " + cls.getName()
                + " d where d.path like (?1) || '/%' and d.objectType=(?2) ",
                cls);
        query.setParameter(1, object.getPath());
        query.setParameter(2, objectType);
        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getDescendentIds(String objectId,
            Class<? extends DomainObject> cls, String attrName, Object attrValue) {

        // The subquery looks up the path of objectId so callers need only the id; if no object has
        // it, the subquery yields null and the LIKE matches no rows. attrName is placed after d.
        // as written, while attrValue is bound, so its type must fit that attribute.
        String selectPath = "( select p.path from DomainObject "
                + "p where p.objectId = (:objectId) )";
        String queryStr = "select d.objectId from " + cls.getName()
                + " d where d.path like (" + selectPath + ") || '/%' and d."
                + attrName + "=(:attrValue) ";

        TypedQuery<String> query = em.createQuery(queryStr, String.class);
        query.setParameter("objectId", objectId);
        query.setParameter("attrValue", attrValue);
        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getDescendentIds(String objectId,
            Class<? extends DomainObject> cls) {
        // Same lookup without the attribute condition: ids of every cls object below the given
        // object.
        String selectPath = "( select p.path from DomainObject "
                + "p where p.objectId = (:objectId) )";
        String queryStr = "select d.objectId from " + cls.getName()
                + " d where d.path like (" + selectPath + ") || '/%'";
        TypedQuery<String> query = em.createQuery(queryStr, String.class);
        query.setParameter("objectId", objectId);
        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getAncestorByClass(
            DomainObject object, Class<E> cls) {

        // Reverses the LIKE: each candidate's path plus /% is matched against the object's path,
        // which selects proper ancestors. Example: object path /r/a/b matches candidates /r and
        // /r/a, not /r/a/b itself.
        TypedQuery<E> query = em.createQuery("select d from " + cls.getName()
                + " d where (?1) like d.path || '/%' ", cls);
        query.setParameter(1, object.getPath());
        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getChildrenByClass(
            DomainObject object, Class<E> cls) {

        // Direct children only, by the parent association; deeper descendants are not returned.
        TypedQuery<E> query = em.createQuery("select d from " + cls.getName()
                + " d where d.parent.objectId=(?1)", cls);
        query.setParameter(1, object.getObjectId());
        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getChildrenByClassForObjects(
            List<String> objectIds, DomainObjectFilter<E> filter,
            DomainObjectPageAttribute pagingInfo) {

        // filter must be non-null: its class filter picks the entity, and its first property value
        // and attribute filters shape the query. Direct children of any of objectIds are counted
        // and fetched with the same WHERE text.
        Class<E> clazz = filter.getClassFilter();
        int total = 0;
        TypedQuery<E> dataQuery = null;

        String filterValue = getFilterValueFromDomainObjectFilter(filter);

        String commonQueryString = " d where d.parent.objectId IN (:objectIds) "
                + getFilterCriteria(filterValue);

        String baseDataQuery = "select d from " + clazz.getName()
                + commonQueryString;

        String baseCountQuery = "select count(d) from " + clazz.getName()
                + commonQueryString;

        StringBuffer countQueryStr = new StringBuffer(baseCountQuery);
        StringBuffer dataQueryStr = new StringBuffer(baseDataQuery);
        String excludeIds = getExtendedAttrsInString(filter, clazz.getName());
        String condtion = null;

        // The matched ids become an IN or NOT IN term on both queries, chosen by the first
        // attribute filter's operator.
        if (StringUtils.hasText(excludeIds)) {
            boolean isEqualsQuery = true;
            if ((filter != null) && (filter.getAttributeFilter() != null)) {
                isEqualsQuery = isExtendedAttrEqualsQuery(filter
                        .getAttributeFilter());
            }

            if (!isEqualsQuery) {
                condtion = " and d.objectId not in ";
            } else {
                condtion = " and d.objectId in ";
            }

            countQueryStr.append(condtion);
            countQueryStr.append(excludeIds);

            dataQueryStr.append(condtion);
            dataQueryStr.append(excludeIds);
        }

        Query countQuery = em.createQuery(countQueryStr.toString());
        countQuery.setParameter("objectIds", objectIds);
        // total stays 0 when the count row is null; otherwise the Long is converted to int for the
        // range check.
        Long results = (Long) countQuery.getSingleResult();
        if (results != null) {
            total = results.intValue();
        }

        // Sorting and paging apply only with a page attribute; without one every matching child
        // comes back unsorted and no total is recorded.
        if (pagingInfo != null) {
            dataQueryStr.append(" ORDER BY d." + pagingInfo.getSortBy());
        }
        dataQuery = em.createQuery(dataQueryStr.toString(), clazz);
        dataQuery.setParameter("objectIds", objectIds);

        if (pagingInfo != null) {

            int startIndex = pagingInfo.getStartIndex();
            // Same start-index rule as the other paged methods: with MIN_START_INDEX 0 and total
            // 3, indexes 0..2 pass, 3 is rejected with range 0..2, and with total 0 only 0 passes.
            if (startIndex < MIN_START_INDEX || startIndex > total) {
                throw new InvalidArgumentException(
                        ErrorCode.INVALID_START_INDEX, startIndex,
                        0, total - 1 >= 0 ? total - 1 : 0);
            } else if (total == startIndex && total > 0) {
                throw new InvalidArgumentException(
                        ErrorCode.INVALID_START_INDEX, startIndex,
                        0, total - 1);
            }

            pagingInfo.setTotalCount(total);
            dataQuery.setFirstResult(startIndex);
            dataQuery.setMaxResults(pagingInfo.getPageSize());
        }

        return dataQuery.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getChildrenByClassAndName(
            DomainObject object, Class<E> cls, String name) {

        // Name must match exactly under one parent; several entities come back if names repeat.
        TypedQuery<E> query = em.createQuery("select d from " + cls.getName()
                + " d where d.parent.objectId=(?1) and d.name=(?2)", cls);
        query.setParameter(1, object.getObjectId());
        query.setParameter(2, name);
        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getOrphansByClass(Class<E> cls) {

        // Entities of cls with no parent, the roots of the hierarchy.
        TypedQuery<E> query = em.createQuery("select d from " + cls.getName()
                + " d where d.parent is null", cls);
        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<Identifier> getDependentIds(
            DomainObject object, Class<E> cls) {

        // JPA query does not allow a join clause on non-association path
        // expressions, that is use of FROM clause to select the participating
        // tables in the query. So relationship table and participating entity
        // tables are selected in their respective FROM paths and then an equi
        // join is applied between the
        // objectId attribute of domain object and sourceId attribute of the
        // relationship object. Also the relationship name is filtered to select
        // the dependent relationship entries.
        final String queryStr = "select d.objectId, d.objectType from "
                + cls.getName() + " d, "
                + DomainObjectRelationship.class.getName() + " rel where "
                + "d.objectId = rel.pk.sourceId and rel.pk.targetId=:targetId"
                + " and rel.pk.relationship=:relationship";

        // Rows come back as Object[] {objectId, objectType} and become Identifiers in query order.
        Query query = em.createQuery(queryStr);
        query.setParameter("targetId", object.getObjectId());
        query.setParameter("relationship",
                Relationship.DEPENDENT_DEPENDENCY.getName());
        List result = query.getResultList();
        return getIdentifiersFromObject(result);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<Identifier> getDependencyIds(
            DomainObject object, Class<E> cls) {

        // JPA query does not allow a join clause on non-association path
        // expressions, that is use of FROM clause to select the participating
        // tables in the query. So relationship table and participating entity
        // tables are selected in their respective FROM paths and then an equi
        // join is applied between the
        // objectId attribute of domain object and targetId attribute of the
        // relationship object. Also the relationship name is filtered to select
        // the dependent relationship entries.
        final String queryStr = "select d.objectId, d.objectType from "
                + cls.getName() + " d, "
                + DomainObjectRelationship.class.getName() + " rel where "
                + "d.objectId = rel.pk.targetId and rel.pk.sourceId=:sourceId"
                + " and rel.pk.relationship=:relationship";

        Query query = em.createQuery(queryStr);
        query.setParameter("sourceId", object.getObjectId());
        query.setParameter("relationship",
                Relationship.DEPENDENT_DEPENDENCY.getName());
        List result = query.getResultList();
        return getIdentifiersFromObject(result);
    }

    /**
     * Converts each two-column projection row in order, keeping the list's size and order.
     */
    private List<Identifier> getIdentifiersFromObject(List<Object> objects) {

        List<Identifier> result = new ArrayList<Identifier>();

        for (Object object : objects) {
            Identifier identifier = getIdentifierFromObject(object);
            result.add(identifier);
        }
        return result;
    }

    private Identifier getIdentifierFromObject(Object object) {

        // Expects the id String in column 0 and the ObjectType in column 1, the shape of every
        // two-column select in this class.
        Object[] data = (Object[]) object;
        Identifier identifier = new Identifier((String) data[0],
                (ObjectType) data[1]);
        return identifier;
    }

    @Override
    public String getObjectType(String objectId) {
        String objectType = null;
        // A null or empty id returns null without a query.
        if (StringUtils.isEmpty(objectId)) {
            return objectType;
        }

        // A cache hit answers from the id's class; a miss queries the type, returns its name and
        // caches the class mapped for that name, so the next call for this id skips the database.
        Class<?> objectClass = IdClassTable.getClass(objectId);
        if (objectClass != null) {
            objectType = domainObjectTypeMapper.getObjectTypeForClass(objectClass);
            return objectType;
        }

        final String queryStr = "select objectType from "
                + DomainObject.class.getName() + " d where d.objectId =(?1)";

        TypedQuery<Object> query = em.createQuery(queryStr, Object.class);
        query.setParameter(1, objectId);

        List result = query.getResultList();
        if (result != null && !result.isEmpty()) {
            objectType = ((ObjectType) result.get(0)).getName();
            IdClassTable.add(objectId,
                    domainObjectTypeMapper.getClassForObjectType(objectType));
            return objectType;
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasRelationshipsForChildren(DomainObject parent) {
        final String queryStr = "select rel from "
                + DomainObjectRelationship.class.getName() + " rel where "
                + "rel.pk.sourceId IN (select c.objectId from DomainObject c"
                + " where c.parent.objectId=:parentId)";

        // Looks for any relationship whose source is a direct child of parent; setMaxResults(1)
        // limits the fetch to one row since only existence matters.
        TypedQuery<DomainObjectRelationship> query = em.createQuery(queryStr,
                DomainObjectRelationship.class);
        query.setParameter("parentId", parent.getObjectId());
        query.setMaxResults(1);
        List<DomainObjectRelationship> objectIds = query.getResultList();
        if (objectIds != null) {
            if (objectIds.size() > 0) {
                return true;
            }
            return false;
        }
        return false;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasInverseRelationshipsForChildren(DomainObject parent) {
        final String queryStr = "select rel from "
                + DomainObjectRelationship.class.getName() + " rel where "
                + "rel.pk.targetId IN (select c.objectId from DomainObject c"
                + " where c.parent.objectId=:parentId)";

        // Same existence check with the children as relationship targets.
        TypedQuery<DomainObjectRelationship> query = em.createQuery(queryStr,
                DomainObjectRelationship.class);
        query.setParameter("parentId", parent.getObjectId());
        query.setMaxResults(1);
        List<DomainObjectRelationship> objectIds = query.getResultList();
        if (objectIds != null) {
            if (objectIds.size() > 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasGrandChildren(DomainObject parent) {
        final String queryStr = "select d.objectId from "
                + DomainObject.class.getName() + " d where "
                + "d.parent.objectId IN (select c.objectId from DomainObject c"
                + " where c.parent.objectId=:parentId)";

        // True when any object's parent is a child of parent; one row is enough.
        TypedQuery<String> query = em.createQuery(queryStr, String.class);
        query.setParameter("parentId", parent.getObjectId());
        query.setMaxResults(1);
        List<String> objectIds = query.getResultList();
        if (objectIds != null) {
            if (objectIds.size() > 0) {
                return true;
            }
            return false;
        }
        return false;

    }

    // Relationship related methods.

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getRelatedObjects(
            Identifier source, RelationshipType relType) {

        // Delegates with DomainObject.class, so targets of every mapped subtype are returned; the
        // unchecked cast leaves the element type to the caller.
        return (List<E>) getRelatedObjectsByClass(source, relType, DomainObject.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> Long getRelatedObjectsCount(
            Identifier source, RelationshipType relType,
            DomainObjectFilter<E> filter) {

        // Counts distinct cls targets related to source by relType that pass the filter's property
        // predicates. The two roots form a cross join narrowed by the targetId = objectId
        // equality, and countDistinct counts each target once even if several joined rows reach
        // it. filter is required for its class.
        CriteriaBuilder cb = em.getCriteriaBuilder();
        Class<E> cls = filter.getClassFilter();
        CriteriaQuery<Long> query = cb.createQuery(Long.class);
        // The from base path of domain object relationship.
        Root<DomainObjectRelationship> relRoot = query
                .from(DomainObjectRelationship.class);
        // The from base path of given target entity.
        Root<E> domainObjRoot = query.from(cls);
        query.select(cb.countDistinct(domainObjRoot.<String> get("objectId")));
        List<Predicate> predicateList = new ArrayList<Predicate>();
        // The source ID attribute of relationship is compared against the
        // given source ID parameter.

        Path<Object> relObjectId = relRoot.get("pk").get("sourceId");
        Predicate p = null;
        p = DaoUtils.getPredicate(relObjectId, source.getId(),
                QueryOperator.EQUAL, cb);
        predicateList.add(p);
        Path<Object> relationship = relRoot.get("pk").get("relationship");
        p = DaoUtils.getPredicate(relationship, relType.getName(),
                QueryOperator.EQUAL, cb);
        predicateList.add(p);
        // Join the above two entities on target ID and object ID attributes
        // respectively.
        p = cb.equal(relRoot.get("pk").get("targetId"),
                domainObjRoot.get("objectId"));
        predicateList.add(p);

        predicateList.addAll(DaoUtils.appendPropertiesFilter(cb,
                domainObjRoot, filter.getPropertyFilter()));

        Predicate[] predicates = new Predicate[predicateList.size()];
        predicateList.toArray(predicates);

        // Passing the array to where ANDs every term: source, relationship name, join equality and
        // property predicates.
        query.where(predicates);

        TypedQuery<Long> q = em.createQuery(query);

        return q.getSingleResult();
    }

    @Override
    public Map<String, Long> getRelatedObjectsCount(RelationshipType relType) {
        // Groups relTypes relationships by source and counts those whose target exists as a
        // DomainObject; sources without such rows are absent rather than mapped to 0. Example:
        // source S with targets T1 and T2 gives S -> 2.
        String query = "select rel.pk.sourceId, count(rel.pk.sourceId) from DomainObjectRelationship rel , DomainObject d where rel.pk.relationship=:relationship and rel.pk.targetId=d.objectId group by rel.pk.sourceId";
        TypedQuery<Object[]> q = em.createQuery(query, Object[].class);
        q.setParameter("relationship", relType.getName());

        List<Object[]> resultList = q.getResultList();
        Map<String, Long> countMap = new HashMap<String, Long>();
        for (Object[] obj : resultList) {
            // The count column goes through its string form, so whatever numeric type the provider
            // returns becomes a Long.
            countMap.put(String.valueOf(obj[0]), Long.parseLong(String.valueOf(obj[1])));
        }
        logger.debug("getRelatedObjectsCount : {}", new Object[] { countMap });
        return countMap;
    }

    /**
     * Gets the related objects based on the given source.
     *
     * @param source
     *            The source identifier.
     * @param relType
     *            The relationship type.
     * @param filter
     *            The filter giving the class and properties of related objects.
     * @param pagingInfo
     *            The pagination info.
     * @return The list of related objects of the specified source and
     *         specified relationship type.
     * @param <E>
     *            The resource type of related objects.
     */
    private <E extends DomainObject> List<E> getRelatedObjectsByClass(
            Identifier source, RelationshipType relType,
            DomainObjectFilter<E> filter, DomainObjectPageAttribute pagingInfo) {
        // Same cross join and predicates as the count above, selecting the target entities; sort
        // and offset/limit apply only with pagingInfo, so the paged caller gets pages that fit the
        // count it validated.
        Class<E> cls = filter.getClassFilter();
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<E> query = cb.createQuery(cls);
        // The from base path of domain object relationship.
        Root<DomainObjectRelationship> relRoot = query
                .from(DomainObjectRelationship.class);
        // The from base path of given target entity.
        Root<E> domainObjRoot = query.from(cls);
        query.select(domainObjRoot);
        List<Predicate> predicateList = new ArrayList<Predicate>();
        // The source ID attribute of relationship is compared against the
        // given source ID parameter.

        Path<Object> relObjectId = relRoot.get("pk").get("sourceId");
        Predicate p = null;
        p = DaoUtils.getPredicate(relObjectId, source.getId(),
                QueryOperator.EQUAL, cb);
        predicateList.add(p);
        Path<Object> relationship = relRoot.get("pk").get("relationship");
        p = DaoUtils.getPredicate(relationship, relType.getName(),
                QueryOperator.EQUAL, cb);
        predicateList.add(p);
        // Join the above two entities on target ID and object ID attributes
        // respectively.
        p = cb.equal(relRoot.get("pk").get("targetId"),
                domainObjRoot.get("objectId"));
        predicateList.add(p);

        predicateList.addAll(DaoUtils.appendPropertiesFilter(cb,
                domainObjRoot, filter.getPropertyFilter()));

        Predicate[] predicates = new Predicate[predicateList.size()];
        predicateList.toArray(predicates);

        query.where(predicates);

        // sortBy is resolved as an attribute of the target root, so it must name an attribute of
        // cls or root.get throws IllegalArgumentException.
        if (pagingInfo != null && pagingInfo.getSortBy() != null) {
            Order order = null;
            if (pagingInfo.isSortOrderAscending()) {
                order = cb.asc(domainObjRoot.get(pagingInfo.getSortBy()));
            } else {
                order = cb.desc(domainObjRoot.get(pagingInfo.getSortBy()));
            }
            query.orderBy(order);
        }
        TypedQuery<E> q = em.createQuery(query);
        if (pagingInfo != null) {
            q.setFirstResult(pagingInfo.getStartIndex());
            q.setMaxResults(pagingInfo.getPageSize());
        }

        return q.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public <E> List<E> getRelatedObjects(final Identifier source,
            final Collection<String> targetFields, Class<E> clazz,
            RelationshipType relType) {

        // Builds a select new clazz(...) constructor expression from targetFields prefixed with
        // d., so clazz needs a constructor whose parameters match those fields in order and type.
        // Only related targets are projected; the results are plain objects, not managed entities.
        final String queryStr = "select new " + clazz.getName()
                + DaoUtils.createConstructorArgsString("d.", targetFields)
                + " from DomainObject d, DomainObjectRelationship rel where "
                + "d.objectId = rel.pk.targetId and rel.pk.sourceId=:sourceId and"
                + " rel.pk.relationship=:relationship";

        Query query = em.createQuery(queryStr);
        query.setParameter("sourceId", source.getId());
        query.setParameter("relationship", relType.getName());

        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getRelatedObjectsByClass(
            Identifier source, RelationshipType relType, Class<E> cls) {

        // Targets of cls related from source by relType, joined through equality in the WHERE
        // clause.
        final String queryStr = "select d from " + cls.getName()
                + " d, DomainObjectRelationship"
                + " rel where d.objectId = rel.pk.targetId and rel.pk.sourceId=:sourceId and"
                + " rel.pk.relationship=:relationship";

        TypedQuery<E> query = em.createQuery(queryStr, cls);
        query.setParameter("sourceId", source.getId());
        query.setParameter("relationship", relType.getName());

        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Identifier> getRelatedObjectsIds(Identifier source,
            RelationshipType relType) {

        logger.debug("Executing query to list related object Identifiers of given source and relationship type.");
        // The Identifier is built from the relationship row alone, target id and stored target
        // type, so no DomainObject row is read.
        Collection<String> targetFields = new ArrayList<String>(2);
        targetFields.add("pk.targetId");
        targetFields.add("targetObjectType");

        final String queryStr = "select new " + Identifier.class.getName()
                + DaoUtils.createConstructorArgsString("rel.", targetFields)
                + " from DomainObjectRelationship"
                + " rel where rel.pk.sourceId=:sourceId and"
                + " rel.pk.relationship=:relationship";

        Query query = em.createQuery(queryStr);
        query.setParameter("sourceId", source.getId());
        query.setParameter("relationship", relType.getName());

        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Identifier> getInverseRelatedObjectIds(Identifier target,
            RelationshipType relType) {
        logger.debug("Executing query to list related object Identifiers of given target and relationship type.");
        // Mirror image: source id and stored source type of relationships pointing at target.
        Collection<String> targetFields = new ArrayList<String>(2);
        targetFields.add("pk.sourceId");
        targetFields.add("sourceObjectType");

        final String queryStr = "select new " + Identifier.class.getName()
                + DaoUtils.createConstructorArgsString("rel.", targetFields)
                + " from DomainObjectRelationship"
                + " rel where rel.pk.targetId=:targetId and"
                + " rel.pk.relationship=:relationship";

        Query query = em.createQuery(queryStr);
        query.setParameter("targetId", target.getId());
        query.setParameter("relationship", relType.getName());

        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getInverseRelatedObjects(
            Identifier target, RelationshipType relType) {

        // Delegates with DomainObject.class to cover every subtype.
        return (List<E>) getInverseRelatedObjectsByClass(target, relType,
                DomainObject.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getInverseRelatedObjectsByClass(
            Identifier target, RelationshipType relType, Class<E> cls) {

        final String queryStr = "select d from " + cls.getName()
                + " d, DomainObjectRelationship"
                + " rel where d.objectId = rel.pk.sourceId and rel.pk.targetId=:targetId and"
                + " rel.pk.relationship=:relationship";

        TypedQuery<E> query = em.createQuery(queryStr, cls);
        query.setParameter("targetId", target.getId());
        query.setParameter("relationship", relType.getName());

        return query.getResultList();
    }

    @Override
    public <E extends DomainObject> List<String> getInverseRelatedObjectsByClassAndTargetIdsQuery(
            String targetIdsSubQuery, RelationshipType relType, Class<E> cls) {
        // targetIdsSubQuery is inlined as JPQL text inside IN (...), so it must be a complete
        // subquery selecting ids; only relationship is bound. distinct keeps each source once when
        // it relates to several targets.
        final String queryStr = "select distinct(d.objectId) from "
                + cls.getName() + " d, DomainObjectRelationship rel where "
                + "d.objectId = rel.pk.sourceId and rel.pk.targetId IN ("
                + targetIdsSubQuery + ") and rel.pk.relationship=:relationship";

        TypedQuery<String> query = em.createQuery(queryStr, String.class);
        query.setParameter("relationship", relType.getName());

        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getInverseRelatedObjectsByClass(
            Identifier target, Class<E> cls) {

        // Sources of cls pointing at target under any relationship name.
        final String queryStr = "select d from " + cls.getName()
                + " d, DomainObjectRelationship"
                + " rel where d.objectId = rel.pk.sourceId and rel.pk.targetId=:targetId";

        TypedQuery<E> query = em.createQuery(queryStr, cls);
        query.setParameter("targetId", target.getId());

        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<DomainObject> getInverseRelatedObjects(final String objectId) {

        // Sources of any DomainObject type pointing at the raw target id, under any relationship
        // name.
        final String queryStr = "select d from DomainObject"
                + " d, DomainObjectRelationship"
                + " rel where d.objectId = rel.pk.sourceId and rel.pk.targetId=:targetId";

        TypedQuery<DomainObject> query = em.createQuery(queryStr,
                DomainObject.class);
        query.setParameter("targetId", objectId);

        return query.getResultList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<Identifier, Set<Identifier>> getInverseRelatedObjects(
            Collection<Identifier> objectIds) {

        // Null input throws; empty input returns an immutable empty map without a query.
        if (objectIds == null) {
            throw new NullPointerException("Object IDs cannot be null.");
        }
        if (objectIds.isEmpty()) {
            return Collections.emptyMap();
        }

        Collection<String> oids = new ArrayList<String>(objectIds.size());
        for (Identifier id : objectIds) {
            oids.add(id.getId());
        }
        Map<Identifier, Set<Identifier>> result = new HashMap<Identifier, Set<Identifier>>(
                oids.size());

        // One query covers all targets; rows are grouped by target Identifier into a set of source
        // Identifiers, so targets with no incoming relationship are absent from the map.
        final String queryStr = "select rel.pk.sourceId, rel.sourceObjectType, rel.pk.targetId,"
                + " rel.targetObjectType from DomainObjectRelationship"
                + " rel where rel.pk.targetId IN (:targetIds)";

        Query query = em.createQuery(queryStr);
        query.setParameter("targetIds", oids);

        List rss = query.getResultList();
        for (Object obj : rss) {

            Object[] data = (Object[]) obj;
            String sourceId = (String) data[0];
            ObjectType sourceType = (ObjectType) data[1];
            String targetId = (String) data[2];
            ObjectType targetType = (ObjectType) data[3];

            Identifier id = Identifier.getInstance(targetId, targetType);
            Set<Identifier> ids = result.get(id);
            if (ids == null) {
                ids = new HashSet<Identifier>();
                result.put(id, ids);
            }
            ids.add(Identifier.getInstance(sourceId, sourceType));
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isRelated(Identifier sourceId, Identifier targetId,
            RelationshipType relType) {
        // The query already pins source, target and name, so any row means related; the final
        // equals compares the returned target id with the requested one.
        final String queryStr = "select rel.pk.targetId from DomainObjectRelationship rel where "
                + "rel.pk.sourceId=:sourceId and rel.pk.targetId=:targetId and rel.pk.relationship=:relationship";

        TypedQuery<String> query = em.createQuery(queryStr, String.class);
        query.setParameter("sourceId", sourceId.getId());
        query.setParameter("targetId", targetId.getId());
        query.setParameter("relationship", relType.getName());

        List<String> relatedObjectIds = query.getResultList();
        if (relatedObjectIds == null || relatedObjectIds.isEmpty()) {
            return false;
        }
        return relatedObjectIds.get(0).equals(targetId.getId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInverseRelated(Identifier targetId, Identifier sourceId,
            RelationshipType relType) {

        // Same check, selecting the source id column and comparing it with the requested source.
        final String queryStr = "select rel.pk.sourceId from DomainObjectRelationship rel where "
                + "rel.pk.sourceId=:sourceId and rel.pk.targetId=:targetId and rel.pk.relationship=:relationship";

        TypedQuery<String> query = em.createQuery(queryStr, String.class);
        query.setParameter("sourceId", sourceId.getId());
        query.setParameter("targetId", targetId.getId());
        query.setParameter("relationship", relType.getName());

        List<String> relatedObjectIds = query.getResultList();
        if (relatedObjectIds == null || relatedObjectIds.isEmpty()) {
            return false;
        }
        return relatedObjectIds.get(0).equals(sourceId.getId());
    }

    @Override
    public <E extends DomainObject> List<E> find(
            DomainObjectFilter<E> filter) {
        // Unpaged: no count, no start-index check and no sort.
        return findPagedInternal(filter, null);
    }

    @Override
    public <E extends DomainObject> DomainObjectDataPage<E> find(
            DomainObjectFilter<E> filter, DomainObjectPageAttribute pagingInfo) {
        // pagingInfo goes into the page after findPagedInternal has set its total, so the page
        // carries the caller's own attribute object.
        List<E> result = findPagedInternal(filter, pagingInfo);
        DomainObjectDataPage<E> dataPage = new DomainObjectDataPage<E>();
        dataPage.setObjects(result);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }

    /**
     * Finds the objects matching the filter, optionally paged.
     */
    private <E extends DomainObject> List<E> findPagedInternal(
            DomainObjectFilter<E> filter, DomainObjectPageAttribute pagingInfo) {
        // filter must be non-null with a class filter. With paging, getCount runs first and the
        // start index is checked against it. Then one of two paths: without attribute filters,
        // property predicates plus listed ids are queried and passed to DaoUtils.processResults;
        // with attribute filters, ids matching them are fetched first and become an IN or NOT IN
        // term.
        Class<E> cls = filter.getClassFilter();
        CriteriaBuilder cb = em.getCriteriaBuilder();
        Long count = null;
        if (pagingInfo != null) {
            count = getCount(cls, filter);
            int startIndex = pagingInfo.getStartIndex();
            // Example: count 5 and MIN_START_INDEX 0 accept 0..4; 5 is rejected by the second
            // branch and 6 by the first.
            if (startIndex < MIN_START_INDEX || startIndex > count) {
                throw new InvalidArgumentException(
                        ErrorCode.INVALID_START_INDEX, startIndex,
                        0, count - 1 >= 0 ? count - 1 : 0);
            } else if (count == startIndex && count > 0) {
                throw new InvalidArgumentException(
                        ErrorCode.INVALID_START_INDEX, startIndex,
                        0, count - 1);
            }
            pagingInfo.setTotalCount(count);
        }

        List<E> objects = Collections.emptyList();
        if ((filter.getAttributeFilter() == null)
                || (filter.getAttributeFilter().isEmpty())) {
            // Creating the criteria query for the given entity type and
            // get the Root instance for the object specified by the
            // base class type.
            CriteriaQuery<E> query = cb.createQuery(cls);

            Root<E> root = query.from(cls);

            // Property filters become predicates, and getEffectivePredicate combines them using
            // the filter's conjunction setting.
            List<Predicate> predicateList = DaoUtils.appendPropertiesFilter(cb,
                    root, filter.getPropertyFilter());

            Path<String> objectId = root.<String> get("objectId");

            Predicate[] predicates = new Predicate[predicateList.size()];
            predicateList.toArray(predicates);
            Predicate effectivePredicate = DaoUtils.getEffectivePredicate(cb,
                    filter.getConjunctionOperation(), predicates);

            if (filter != null) {
                List<String> domainObjectIds = filter.getObjectIds();
                // With explicit ids, the combined property predicate and the id IN term are
                // recombined through getEffectivePredicate with false as the conjunction flag.
                if (!CollectionUtils.isNullOrEmpty(domainObjectIds)) {
                    predicateList = new ArrayList<Predicate>();
                    if (effectivePredicate != null) {
                        predicateList.add(effectivePredicate);
                    }

                    Predicate inClause = cb.or(objectId.in(domainObjectIds));
                    predicateList.add(inClause);
                    effectivePredicate = DaoUtils.getEffectivePredicate(cb, false,
                            predicateList.toArray(new Predicate[0]));
                }
            }
            // A null combined predicate leaves the query without a WHERE, returning every row of
            // cls.
            if (effectivePredicate != null) {
                query.where(effectivePredicate);
            }

            if (pagingInfo != null && pagingInfo.getSortBy() != null) {
                Order order = null;
                if (pagingInfo.isSortOrderAscending()) {
                    order = cb.asc(root.get(pagingInfo.getSortBy()));
                } else {
                    order = cb.desc(root.get(pagingInfo.getSortBy()));
                }
                query.orderBy(order);
            }
            TypedQuery<E> q = em.createQuery(query);
            if (pagingInfo != null) {
                q.setFirstResult(pagingInfo.getStartIndex());
                q.setMaxResults(pagingInfo.getPageSize());
            }
            objects = q.getResultList();
            return DaoUtils.processResults(objects, filter);
        }

        // Ids of cls objects whose extended attributes match every filter entry, NOT_EQUAL entries
        // matched as equality.
        List<String> objectIds = executeExtendedAttrQuery(cb, cls,
                filter.getAttributeFilter());
        // Creating the criteria query for the given entity type and get
        // the Root instance for the object specified by the given class
        // type.
        CriteriaQuery<E> rootQuery = cb.createQuery(cls);
        Root<E> root = rootQuery.from(cls);

        Path<String> objectId = root.<String> get("objectId");

        // Extracting the predicates from the array of attribute
        // properties. Property filter has a one to one
        // mapping with predicate for the custom query.
        List<Predicate> predicateList = DaoUtils.appendPropertiesFilter(cb,
                root, filter.getPropertyFilter(), filter.getConjunctionOperation());

        Predicate[] predicates = new Predicate[predicateList.size()];
        predicateList.toArray(predicates);
        Predicate effectivePredicate = DaoUtils.getEffectivePredicate(cb,
                filter.getConjunctionOperation(), predicates);

        predicateList = new ArrayList<Predicate>();
        if (effectivePredicate != null) {
            predicateList.add(effectivePredicate);
        }

        /*
         * The objects listed in the filter are OR-ed with the property
         * predicate before the extended attribute clause is added.
         */
        if (filter != null) {
            List<String> domainObjectIds = filter.getObjectIds();
            if (!CollectionUtils.isNullOrEmpty(domainObjectIds)) {
                Predicate inClause = cb.or(objectId.in(domainObjectIds));
                predicateList.add(inClause);
                effectivePredicate = DaoUtils.getEffectivePredicate(cb, false,
                        predicateList.toArray(new Predicate[0]));
                predicateList.clear();
                if (effectivePredicate != null) {
                    predicateList.add(effectivePredicate);
                }
            }
        }

        // Example: color NOT_EQUAL red. The pre-query finds ids with color red and NOT IN drops
        // them; if none has red, no term is added and every object passing the other predicates is
        // returned. An equality filter with no matches returns an empty list without querying.
        boolean includeIds = isExtendedAttrEqualsQuery(filter.getAttributeFilter());
        if (objectIds != null && !objectIds.isEmpty()) {
            predicateList.add(getInClauseForExtendedAttributes(objectIds,
                    objectId, cb, includeIds));
        } else if (includeIds) {
            return Collections.emptyList();
        }

        predicates = new Predicate[predicateList.size()];
        predicateList.toArray(predicates);

        rootQuery.where(predicates);
        if (pagingInfo != null && pagingInfo.getSortBy() != null) {
            Order order = null;
            if (pagingInfo.isSortOrderAscending()) {
                order = cb.asc(root.get(pagingInfo.getSortBy()));
            } else {
                order = cb.desc(root.get(pagingInfo.getSortBy()));
            }
            rootQuery.orderBy(order);
        }
        TypedQuery<E> q = em.createQuery(rootQuery);
        if (pagingInfo != null) {
            q.setFirstResult(pagingInfo.getStartIndex());
            q.setMaxResults(pagingInfo.getPageSize());
        }

        return q.getResultList();
    }

    /**
     * includeIds true gives objectId IN ids; false gives NOT (objectId IN ids).
     */
    private Predicate getInClauseForExtendedAttributes(List<String> objectIds,
            Path<String> objectId, CriteriaBuilder cb, boolean includeIds) {

        Predicate inClause = null;
        if (includeIds) {
            inClause = objectId.in(objectIds);
        } else {
            inClause = cb.not(objectId.in(objectIds));
        }

        return inClause;
    }

    /**
     * Only the first entry's operator is read, so one list is treated wholly as inclusion or
     * exclusion; a null or empty list returns false.
     */
    private boolean isExtendedAttrEqualsQuery(
            List<KeyValueFilter> attributeFilter) {
        boolean isEqualsQuery = false;
        if ((attributeFilter != null) && (!attributeFilter.isEmpty())) {
            isEqualsQuery = attributeFilter.get(0).getOperator() != QueryOperator.NOT_EQUAL;
        }
        return isEqualsQuery;
    }

    /**
     * Builds the same predicate as findPagedInternal for the same filter (properties, listed ids,
     * extended-attribute IN or NOT IN) and counts distinct ids, so the total fits what the data
     * query pages through. An equality attribute filter with no matches returns 0 without the
     * count query, matching the empty list findPagedInternal returns then.
     */
    private <E extends DomainObject> Long getCount(Class<E> fromClass,
            DomainObjectFilter<E> filter) {

        CriteriaBuilder cb = em.getCriteriaBuilder();
        List<String> objectIds = Collections.emptyList();
        boolean extendedAttrQueryPresent = false;

        if ((filter.getAttributeFilter() != null)
                && (!filter.getAttributeFilter().isEmpty())) {
            extendedAttrQueryPresent = true;
            objectIds = executeExtendedAttrQuery(cb, fromClass,
                    filter.getAttributeFilter());
        }

        CriteriaQuery<Long> countQuery = cb.createQuery(Long.class);
        Root<E> countRoot = countQuery.from(fromClass);
        Path<String> objectId = countRoot.<String> get("objectId");
        List<Predicate> countPredicateList = DaoUtils.appendPropertiesFilter(
                cb, countRoot, filter.getPropertyFilter(),
                filter.getConjunctionOperation());

        Predicate[] predicates = new Predicate[countPredicateList.size()];
        countPredicateList.toArray(predicates);
        Predicate effectivePredicate = DaoUtils.getEffectivePredicate(cb,
                filter.getConjunctionOperation(), predicates);

        countPredicateList = new ArrayList<Predicate>();
        if (effectivePredicate != null) {
            countPredicateList.add(effectivePredicate);
        }

        if (filter != null) {
            List<String> domainObjectIds = filter.getObjectIds();
            if (!CollectionUtils.isNullOrEmpty(domainObjectIds)) {

                Predicate inClause = cb.or(objectId.in(domainObjectIds));
                countPredicateList.add(inClause);

                Predicate effectivePredicateForIncludeObjects = DaoUtils
                        .getEffectivePredicate(cb, false,
                                countPredicateList.toArray(new Predicate[0]));
                countPredicateList = new ArrayList<Predicate>();
                if (effectivePredicateForIncludeObjects != null) {
                    countPredicateList.add(effectivePredicateForIncludeObjects);
                }
            }
        }
        if (extendedAttrQueryPresent) {
            boolean includeIds = isExtendedAttrEqualsQuery(filter
                    .getAttributeFilter());

            if (objectIds != null && !objectIds.isEmpty()) {
                countPredicateList.add(getInClauseForExtendedAttributes(
                        objectIds, objectId, cb, includeIds));
            } else if (includeIds) {
                return 0L;
            }
        }

        Predicate[] countPredicates = new Predicate[countPredicateList.size()];
        countPredicateList.toArray(countPredicates);

        countQuery.where(countPredicates);

        // countDistinct on objectId counts each entity once, as the data query returns it once.
        countQuery.select(cb.countDistinct(objectId));
        TypedQuery<Long> q = em.createQuery(countQuery);
        return q.getSingleResult();
    }

    /**
     * Selects each objectId with its row count over inner joins to extendedAttributes and
     * attrMeta, so objects without attributes never appear. Example: filter [(env, prod), (tier,
     * web)]; an object with both rows counts 2 and is kept, one with only env=prod counts 1 and is
     * dropped.
     */
    private <E extends DomainObject> List<String> executeExtendedAttrQuery(
            CriteriaBuilder cb, Class<E> cls, List<KeyValueFilter> extAttrFilter) {

        CriteriaQuery<Object[]> query = cb.createQuery(Object[].class);
        if ((extAttrFilter == null) || (extAttrFilter.isEmpty())) {
            return Collections.emptyList();
        }

        Root<E> root = query.from(cls);
        Path<String> objectId = root.<String> get("objectId");
        query.select(cb.array(objectId, cb.count(objectId)));
        Join<E, ExtendedAttribute> attr = root.join("extendedAttributes");
        Join<ExtendedAttribute, ExtendedAttributeMeta> attrMeta = attr.join("attrMeta");
        Predicate attrPredicate = appendAttributeQuery(cb, extAttrFilter, attr,
                attrMeta);
        if (attrPredicate != null) {
            query.where(attrPredicate);
        }
        query.groupBy(objectId);
        if (attrPredicate != null) {
            // HAVING requires each surviving id to have as many matching attribute rows as the
            // filter has entries.
            query.having(cb.equal(cb.count(objectId), extAttrFilter.size()));
        }
        TypedQuery<Object[]> q = em.createQuery(query);
        List<Object[]> resultList = q.getResultList();
        List<String> objects = new ArrayList<String>();
        for (Object[] result : resultList) {
            objects.add((String) result[0]);
        }
        return objects;
    }

    private <E extends DomainObject> List<String> executeExtendedAttrQuery(
            CriteriaQuery<Object[]> query) {
        // Runs a prepared grouped query and keeps column 0 as the id; getFilteredRelatedObjects
        // builds its select with the id first for this.
        TypedQuery<Object[]> q = em.createQuery(query);
        List<Object[]> resultList = q.getResultList();
        List<String> objects = new ArrayList<String>();
        for (Object[] result : resultList) {
            objects.add((String) result[0]);
        }
        return objects;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getRelatedObjects(
            final DomainObject source, final RelationshipType relType,
            final Class<E> cls, final List<KeyValueFilter> relationshipFilter) {

        // Filters on the relationship rows' own extended attributes and returns the targets.
        return getFilteredRelatedObjects(source, relType, cls,
                relationshipFilter, false, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getInverseRelatedObjects(
            final DomainObject target, final RelationshipType relType,
            final Class<E> cls, final List<KeyValueFilter> relationshipFilter) {

        // Filters on relationship attributes and returns the sources pointing at target.
        return getFilteredRelatedObjects(target, relType, cls,
                relationshipFilter, true, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getRelatedObjects(
            final DomainObject source, final RelationshipType relType,
            final DomainObjectFilter<E> filter) {

        // Filters on the related targets' own attributes using the filter's class and attribute
        // list.
        return getFilteredRelatedObjects(source, relType, filter, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends DomainObject> List<E> getInverseRelatedObjects(
            final DomainObject target, final RelationshipType relType,
            final DomainObjectFilter<E> filter) {

        // Filters on the related sources' own attributes using the filter's class and attribute
        // list.
        return getFilteredRelatedObjects(target, relType, filter, true);
    }

    @Override
    public <E extends DomainObject> DomainObjectDataPage<E> getRelatedObjects(
            final Identifier source, final RelationshipType relType,
            final DomainObjectFilter<E> filter,
            DomainObjectPageAttribute pagingInfo) {

        // With paging, getRelatedObjectsCount validates the start index and is stored as the total
        // before the page query; without paging every related object comes back and the page's
        // paging info is null.
        Long count = null;

        if (pagingInfo != null) {

            count = getRelatedObjectsCount(source, relType, filter);

            int startIndex = pagingInfo.getStartIndex();
            if (startIndex < MIN_START_INDEX || startIndex > count) {
                throw new InvalidArgumentException(
                        ErrorCode.INVALID_START_INDEX, startIndex,
                        0, count - 1 >= 0 ? count - 1 : 0);
            } else if (count == startIndex && count > 0) {
                throw new InvalidArgumentException(
                        ErrorCode.INVALID_START_INDEX, startIndex,
                        0, count - 1);
            }

            pagingInfo.setTotalCount(count);
        }

        List<E> result = getRelatedObjectsByClass(source, relType, filter,
                pagingInfo);
        DomainObjectDataPage<E> dataPage = new DomainObjectDataPage<E>();
        dataPage.setObjects(result);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;

    }

    /**
     * A convenience method to return the set of related objects of given source
     * and relationship type. If filterObjAttrs is false, the given list of
     * key-value pairs filters the extended attributes of the relationship.
     * Otherwise the filter list applies to the domain object.
     *
     * @param object
     *            Source or target object of the relationship based on the
     *            fetchSources field.
     * @param relType
     *            The type of the relationship.
     * @param cls
     *            The type of the related object.
     * @param relationshipFilter
     *            The list of key-value pairs to filter the relationship.
     * @param fetchSources
     *            True if source object list is to be fetched, false if target
     *            object list is to be fetched.
     * @param filterObjAttrs
     *            Determines whether relationship attributes or actual object
     *            attributes are to be filtered.
     * @return The list of related objects based on the filter.
     * @param <E>
     *            The type of the related entity.
     */
    private <E extends DomainObject> List<E> getFilteredRelatedObjects(
            final DomainObject object, final RelationshipType relType,
            final Class<E> cls,
            final List<KeyValueFilter> relationshipFilter,
            boolean fetchSources, boolean filterObjAttrs) {

        // Works in two steps. An aggregate query over relationship rows matching object and
        // relType, LEFT-joined to extended attributes of the relationship or, when filterObjAttrs,
        // of the related object, groups by related id and, with filter entries, keeps ids whose
        // matching-row count equals the entry count. Those ids are then either loaded one by one
        // or turned into an IN or NOT IN term on a second object query.
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<Object[]> query = cb.createQuery(Object[].class);
        // The from base path of domain object relationship.
        Root<DomainObjectRelationship> root = query
                .from(DomainObjectRelationship.class);
        Path<String> objectId = null;
        Root<E> domainObjectRoot = null;
        Path<String> relObjectIdToFetch = null;
        // fetchSources picks the returned end: true returns sources of relationships targeting
        // object, false returns targets of relationships from object; the opposite column is
        // matched against object's id below.
        if (fetchSources) {
            // The source object ID attribute of relationship table to be
            // fetched.
            relObjectIdToFetch = root.get("pk").<String> get("sourceId");
        } else {
            // The target object ID attribute of relationship table to be
            // fetched.
            relObjectIdToFetch = root.get("pk").<String> get("targetId");
        }
        Join<?, ExtendedAttribute> attr = null;
        if (filterObjAttrs) {
            // Add actual domain object table to the query path.
            domainObjectRoot = query.from(cls);
            objectId = domainObjectRoot.<String> get("objectId");
            // LEFT joins keep related ids that have no extended attributes, so with no filter
            // every related id survives the grouping.
            attr = domainObjectRoot.join("extendedAttributes", JoinType.LEFT);
        } else {
            // Only the relationship table attributes to be filtered.
            objectId = relObjectIdToFetch;
            attr = root.join("extendedAttributes", JoinType.LEFT);
        }

        // The count column makes the select a grouped aggregate; only the id column is read
        // afterwards.
        query.select(cb.array(objectId, cb.count(objectId)));
        Join<ExtendedAttribute, ExtendedAttributeMeta> attrMeta = attr.join(
                "attrMeta", JoinType.LEFT);
        List<Predicate> predicateList = new ArrayList<Predicate>();

        Predicate p = null;
        // The other end of the relationship is compared against the given
        // object's ID.

        Path<String> relObjectIdMatch = null;

        if (fetchSources) {
            relObjectIdMatch = root.get("pk").<String> get("targetId");
        } else {
            relObjectIdMatch = root.get("pk").<String> get("sourceId");
        }
        Predicate relObjectIdPredicate = DaoUtils.getPredicate(relObjectIdMatch,
                object.getObjectId(), QueryOperator.EQUAL, cb);
        predicateList.add(relObjectIdPredicate);
        Path<String> relationship = root.get("pk").<String> get("relationship");
        Predicate relNamePredicate = DaoUtils.getPredicate(relationship, relType.getName(),
                QueryOperator.EQUAL, cb);
        predicateList.add(relNamePredicate);
        Predicate relTableObjectTableJoinPredicate = null;
        // Only when the object table is in the query: ties the related id column to the object
        // root so the attributes are the related object's.
        if (filterObjAttrs) {
            // Join the relationship table with actual object table on the
            // fetched relationship ID and object ID attributes respectively.
            relTableObjectTableJoinPredicate = cb.equal(relObjectIdToFetch,
                    objectId);
            predicateList.add(relTableObjectTableJoinPredicate);
        }
        p = appendAttributeQuery(cb, relationshipFilter, attr, attrMeta);
        if (p != null) {
            predicateList.add(p);
        }
        Predicate[] predicates = new Predicate[predicateList.size()];
        predicateList.toArray(predicates);

        query.where(predicates);
        query.groupBy(objectId);
        // Example: two filter entries; a related id whose joined rows match both counts 2 and
        // stays, one matching a single entry counts 1 and drops.
        if (p != null) {
            query.having(cb.equal(cb.count(objectId), relationshipFilter.size()));
        }

        List<String> objectIds = executeExtendedAttrQuery(query);

        // Second step for object attributes: a fresh query over relationship and cls roots selects
        // entities, matches object and relType again, then restricts objectId to the step-one ids.
        if (filterObjAttrs) {
            // The case where actual object attributes are to be filtered.
            CriteriaQuery<E> objectQuery = cb.createQuery(cls);
            root = objectQuery.from(DomainObjectRelationship.class);
            domainObjectRoot = objectQuery.from(cls);
            objectQuery.select(domainObjectRoot);
            relObjectIdPredicate = DaoUtils.getPredicate(root.get("pk")
                    .<String> get(fetchSources ? "targetId" : "sourceId"),
                    object.getObjectId(), QueryOperator.EQUAL, cb);
            relNamePredicate = DaoUtils.getPredicate(root.get("pk")
                    .<String> get("relationship"), relType.getName(),
                    QueryOperator.EQUAL, cb);
            objectId = domainObjectRoot.<String> get("objectId");
            relTableObjectTableJoinPredicate = cb.equal(root.get("pk")
                    .<String> get(fetchSources ? "sourceId" : "targetId"),
                    objectId);
            predicateList.clear();
            predicateList.add(relObjectIdPredicate);
            predicateList.add(relNamePredicate);
            predicateList.add(relTableObjectTableJoinPredicate);
            // No filter counts as inclusion, so an empty step-one result returns empty; with a
            // NOT_EQUAL first entry and no matches, every related object of cls is returned.
            boolean includeIds = (relationshipFilter == null)
                    || relationshipFilter.isEmpty()
                    || isExtendedAttrEqualsQuery(relationshipFilter);
            if (objectIds != null && !objectIds.isEmpty()) {
                predicateList.add(getInClauseForExtendedAttributes(objectIds,
                        objectId, cb, includeIds));
            } else if (includeIds) {
                return Collections.emptyList();
            }
            predicates = new Predicate[predicateList.size()];
            predicateList.toArray(predicates);

            objectQuery.where(predicates);
            TypedQuery<E> q = em.createQuery(objectQuery);
            return q.getResultList();
        }
        // Relationship-attribute path: step-one ids are loaded by primary key through
        // findByIdentifier, which also caches each found id's class.
        return fetchObjectsFromIds(cls, objectIds);
    }

    /**
     * A convenience method to return the set of related objects of given source
     * and relationship type, with the attribute filter applied to the related
     * domain objects.
     *
     * @param object
     *            Source or target object of the relationship based on the
     *            fetchSources field.
     * @param relType
     *            The type of the relationship.
     * @param filter
     *            The composite filter object encapsulating selection criteria.
     * @param fetchSources
     *            True if source object list is to be fetched, false if target
     *            object list is to be fetched.
     * @return The list of related objects based on the filter.
     * @param <E>
     *            The type of the related entity.
     */
    private <E extends DomainObject> List<E> getFilteredRelatedObjects(
            final DomainObject object, final RelationshipType relType,
            final DomainObjectFilter<E> filter, final boolean fetchSources) {

        // Always filters on the related objects' attributes (filterObjAttrs true); filter must be
        // non-null.
        return getFilteredRelatedObjects(object, relType,
                filter.getClassFilter(), filter.getAttributeFilter(),
                fetchSources, true);

    }

    /**
     * A utility method to fetch the object based on the list of IDs.
     *
     * @param cls
     *            The class of the entity to be fetched.
     * @param objectIds
     *            The list of object IDs to be fetched.
     * @return The list of fetched objects based on the given list of object
     *         IDs.
     * @param <E>
     *            The entity type.
     */
    private <E extends DomainObject> List<E> fetchObjectsFromIds(
            Class<E> cls, List<String> objectIds) {
        // A null list gives an empty list; ids without a row are skipped, output keeps input
        // order, and each id costs one em.find.
        if (objectIds == null) {
            return Collections.emptyList();
        }

        List<E> result = new ArrayList<E>();
        DomainObject obj = null;
        for (String objectId : objectIds) {
            obj = findByIdentifier(cls, objectId);
            if (obj != null) {
                result.add((E) obj);
            }
        }
        return result;
    }

    /**
     * Creates the criteria query predicate for the given list of attribute
     * filters. It joins the given ExtendedAttribute entity with
     * ExendedAttributeMeta entity. It joins the ExtendedAttributeMeta join path
     * to the corresponding ExtendedAttribute join path.
     *
     * @param cb
     *            The CriteriaBuilder instance.
     * @param attributeFilter
     *            The list of filter item to form the predicate.
     * @param attrJoin
     *            The ExtendedAttribute join path.
     * @param attrMetaJoin
     *            The ExtendedAttributeMeta join path.
     * @return The criteria query predicate for the given list of filter items.
     */
    private Predicate appendAttributeQuery(final CriteriaBuilder cb,
            final List<KeyValueFilter> attributeFilter,
            Join<?, ExtendedAttribute> attrJoin,
            Join<ExtendedAttribute, ExtendedAttributeMeta> attrMetaJoin) {
        // Each entry becomes attrMeta.name = key AND value op filterValue; entries are OR-ed so
        // one joined attribute row can satisfy any entry, and callers count matches per object to
        // require all of them. Example: [(env, EQUAL, prod), (tier, NOT_EQUAL, web)] gives
        // (name=env and value=prod) or (name=tier and value=web). A null or empty list returns
        // null, and callers then add no WHERE term or HAVING.
        Predicate p = null;
        if (attributeFilter == null
                || attributeFilter.isEmpty()) {
            return p;
        }
        List<Predicate> predicates = new ArrayList<Predicate>();
        Path<String> attrName = attrMetaJoin.<String> get("name");
        Path<String> attrValue = attrJoin.<String> get("value");
        for (KeyValueFilter filter : attributeFilter) {
            /*
             * A NOT_EQUAL filter is matched as EQUAL here; callers then
             * exclude the matching object IDs.
             */
            QueryOperator op = filter.getOperator() == QueryOperator.NOT_EQUAL
                    ? QueryOperator.EQUAL : filter.getOperator();

            p = cb.and(
                    cb.equal(attrName, filter.getKey()),
                    DaoUtils.getPredicate(attrValue,
                            filter.getValue(),
                            op, cb));
            predicates.add(p);
        }
        // Folds the list into a left-nested OR; a single entry yields its own predicate.
        p = null;
        for (Predicate pred : predicates) {
            if (p == null) {
                p = pred;
                continue;
            }
            p = cb.or(p, pred);
        }

        return p;
    }

    @Override
    public <E extends DomainObject> List<Identifier> getChildrenIdentifiers(
            DomainObject parent, Class<E> cls) {
        // Direct children of parent, projected to id and type without loading entities.
        String q = "select d.objectId, d.objectType from " + cls.getName()
                + " d where d.parent.objectId=:parentId";
        Query query = em.createQuery(q);
        query.setParameter("parentId", parent.getObjectId());
        List result = query.getResultList();
        return getIdentifiersFromObject(result);
    }

    @Override
    public <E extends DomainObject> List<Identifier> getChildrenIdentifiers(
            Collection<String> parentIds, Class<E> clazz) {

        // Null returns null rather than an empty list; an empty collection goes to the IN
        // parameter as is.
        if (parentIds == null) {
            return null;
        }

        String q = "select d.objectId, d.objectType from {} d where d.parent.objectId in (?1)";
        // Fills the {} placeholder with the entity name to form the FROM clause.
        q = Utils.formatAsLogSFPattern(q, clazz.getName());

        Query query = em.createQuery(q);
        query.setParameter(1, parentIds);
        List result = query.getResultList();
        return getIdentifiersFromObject(result);

    }

    @Override
    public Identifier getIdFromHandle(String handle, Class<?> cls) {
        // Looks up by clientHandle; when several objects share a handle only the first row
        // returned is used.
        final String queryStr = "select d.objectId, d.objectType from "
                + cls.getName()
                + " d where d.clientHandle = (?1)";
        Query query = em.createQuery(queryStr);
        query.setParameter(1, handle);

        List result = query.getResultList();
        Identifier identifier = null;
        if (result == null || result.isEmpty()) {
            return null;
        }
        Object[] data = (Object[]) result.get(0);
        identifier = new Identifier((String) data[0], (ObjectType) data[1]);
        return identifier;
    }

    @Override
    public Map<Identifier, Identifier> getParentsIds(
            Collection<Identifier> objectIds) {
        // Null throws; empty returns an immutable empty map without a query.
        if (objectIds == null) {
            throw new NullPointerException("Object IDs cannot be null.");
        }
        if (objectIds.isEmpty()) {
            return Collections.emptyMap();
        }

        Collection<String> ids = new ArrayList<String>(objectIds.size());
        for (Identifier id : objectIds) {
            ids.add(id.getId());
        }
        Map<Identifier, Identifier> ret = new HashMap<Identifier, Identifier>(
                ids.size());

        // Each found object maps to its parent's Identifier, resolved per parent by
        // getIdentifierFromObjectId, which uses IdClassTable or runs one query per parent; a null
        // parent id maps to null. Ids with no row are absent from the map.
        final String queryStr = "SELECT d.objectId, d.objectType, d.parent.objectId"
                + " FROM DomainObject d WHERE d.objectId IN (:objectIds)";

        Query query = em.createQuery(queryStr);
        query.setParameter("objectIds", ids);

        List result = query.getResultList();
        for (Object obj : result) {
            Object[] data = (Object[]) obj;
            Identifier id = new Identifier((String) data[0],
                    (ObjectType) data[1]);
            String parentIdStr = (String) data[2];
            Identifier parentId = parentIdStr == null ? null
                    : getIdentifierFromObjectId(parentIdStr);
            ret.put(id, parentId);
        }
        return ret;
    }

    @Override
    public boolean isUniversal(String objectId) {
        // A cached flag wins; on a miss the column is queried and the answer cached. An unknown
        // object returns false and is not cached, so each later call queries again.
        Boolean isUniversal = IdClassTable.isUniversal(objectId);
        if (isUniversal != null) {
            return isUniversal;
        }
        final String queryStr = "select isUniversal from DomainObject d where d.objectId =(?1)";
        TypedQuery<Object> query = em.createQuery(queryStr, Object.class);
        query.setParameter(1, objectId);
        List result = query.getResultList();
        if (result != null && !result.isEmpty()) {
            isUniversal = ((Boolean) result.get(0)).booleanValue();
            IdClassTable.addIsUniversalEntry(objectId, isUniversal);
            return isUniversal;
        } else {
            logger.debug("Failed to fetch isUniversal value for object {}. Either the object does not exist or its isUniversal value is unknown.", new Object[] { objectId});
        }
        return false;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public List<UniversalObjectInfo> listUniversalObjects(String objectType) {
        // Projects universal objects of the named type into UniversalObjectInfo through its
        // constructor, arguments in the order objectId, objectType, revision, universalRevision;
        // the type name is converted with ObjectType.getType before binding.
        logger.debug("Executing query to list universal objects of type {}", new Object[] { objectType});
        Collection<String> targetFields = new ArrayList<String>(4);
        targetFields.add("objectId");
        targetFields.add("objectType");
        targetFields.add("revision");
        targetFields.add("universalRevision");

        final String queryStr = "select new " + UniversalObjectInfo.class.getName()
                + DaoUtils.createConstructorArgsString("d.", targetFields)
                + " from DomainObject d where d.isUniversal=true and d.objectType=:objectType";

        Query query = em.createQuery(queryStr);
        query.setParameter("objectType", ObjectType.getType(objectType));

        return query.getResultList();
    }

    @Override
    @Transactional(readOnly = true)
    public Map<String, Collection<String>> getRelatedObjectIdsMap(
            final Collection<String> identifiers, final ObjectType objectType) {

        // Delegates with no relationship name, so relationships of every name to targets of
        // objectType are included.
        return getRelatedObjectIdsMap(identifiers, objectType, null);
    }

    @Override
    @Transactional(readOnly = true)
    public Map<String, Collection<String>> getRelatedObjectIdsMap(
            final Collection<String> identifiers, final ObjectType objectType,
            final RelationshipType relationship) {

        // Groups source-target tuples into sourceId -> set of targetIds; repeated pairs collapse
        // in the set and sources with no tuples are absent. Example: (S,T1), (S,T2), (S,T1) give S
        // -> {T1, T2}.
        Map<String, Collection<String>> relatedObjectsMap = new HashMap<String, Collection<String>>();
        Collection<SourceTargetTuple> tuples = null;

        if (relationship == null) {
            tuples = getSourceTargetTuples(identifiers, objectType);
        } else {
            tuples = getSourceTargetTuples(identifiers, objectType, relationship);
        }

        logger.debug("Creating Map of source Id and set of target Ids");

        for (SourceTargetTuple tuple : tuples) {

            String sourceId = tuple.getSourceId();
            String targetId = tuple.getTargetId();

            // The cast holds because every value put into this map is the HashSet created below.
            Set<String> targetIds = (Set<String>) relatedObjectsMap.get(sourceId);

            if (null == targetIds) {
                targetIds = new HashSet<String>();
                relatedObjectsMap.put(sourceId, targetIds);
            }

            targetIds.add(targetId);
        }

        return relatedObjectsMap;

    }

    /**
     * Static helper that calls the two-argument getRelatedObjectIdsMap on the instance passed in.
     */
    static final Map<String, Collection<String>> getRelatedObjectIdsMap_aroundBody0(DomainObjectDaoImpl ajc$this,
            Collection<String> identifiers, ObjectType objectType) {
        return ajc$this.getRelatedObjectIdsMap(identifiers, objectType);
    }

    /**
     * Static helper that calls the three-argument getRelatedObjectIdsMap on the instance passed
     * in.
     */
    static final Map<String, Collection<String>> getRelatedObjectIdsMap_aroundBody2(DomainObjectDaoImpl ajc$this,
            Collection<String> identifiers, ObjectType objectType, RelationshipType relationship) {
        return ajc$this.getRelatedObjectIdsMap(identifiers, objectType, relationship);
    }

    private Collection<SourceTargetTuple> getSourceTargetTuples(Collection<String> identifiers,
            ObjectType targetType) {

        logger.debug("Executing query to list related object identifiers for targetType {}", new Object[] { targetType });

        // The constructor expression yields one SourceTargetTuple per relationship from any listed
        // identifier to a target of targetType, under any relationship name.
        final String queryStr = "select new " + SourceTargetTuple.class.getName()
                + "(rel.pk.sourceId, rel.pk.targetId) from DomainObjectRelationship rel where rel.pk.sourceId in "
                + "(:identifiers) and rel.targetObjectType=:targetType";

        Query query = em.createQuery(queryStr);
        query.setParameter("targetType", targetType);
        query.setParameter("identifiers", identifiers);
        // Logs the Query object's toString, whose content depends on the provider.
        logger.debug("#Query with parameters : {}", new Object[] { query.toString() });
        return query.getResultList();
    }

    @SuppressWarnings("unchecked")
    private Collection<SourceTargetTuple> getSourceTargetTuples(Collection<String> identifiers,
            ObjectType targetType, RelationshipType relationship) {

        logger.debug("Executing query to list related object identifiers for targetType {} and relationship", new Object[] { targetType, relationship.getName() });
        // Same tuple query narrowed to one relationship name, bound from relationship.getName().
        final String queryStr = "select new " + SourceTargetTuple.class.getName() + "(rel.pk.sourceId, rel.pk.targetId) " +
                "from DomainObjectRelationship rel where rel.pk.sourceId in (:identifiers) and rel.targetObjectType=:targetType " +
                "and rel.pk.relationship=:relationship";

        Query query = em.createQuery(queryStr);
        query.setParameter("targetType", targetType);
        query.setParameter("identifiers", identifiers);
        query.setParameter("relationship", relationship.getName());

        logger.debug("#Query with parameters : {}", new Object[] { query.toString() });
        return query.getResultList();

    }

    @Override
    public <E extends DomainObject> List<E> getInverseRelatedObjectsByTargetType(final Class<E> cls, final RelationshipType relType,
            ObjectType targetType) {

        /*
         * Selecting List of sourceIds based on sourceType, relationship type and targetType
         */
        final String queryStr1 = "select distinct(rel.pk.sourceId) from DomainObjectRelationship rel where rel.sourceObjectType=:sourceType " +
                "and rel.targetObjectType=:targetType and rel.pk.relationship=:relationship";

        // The first query collects distinct source ids whose stored source type is cls's
        // ObjectType and whose relType relationships point at targetType; the second loads them as
        // cls entities, and is skipped when the first finds nothing.
        TypedQuery<String> query1 = em.createQuery(queryStr1, String.class);
        query1.setParameter("sourceType", ObjectType.getType(cls));
        query1.setParameter("targetType", targetType);
        query1.setParameter("relationship", relType.getName());

        final List<String> identifiers = query1.getResultList();

        if (identifiers == null || identifiers.isEmpty()) {
            return Collections.emptyList();
        }

        final String queryStr2 = "select d from " + cls.getName()
                + " d where " + "d.objectId in (:identifiers)";

        TypedQuery<E> query2 = em.createQuery(queryStr2, cls);
        query2.setParameter("identifiers", identifiers);

        return query2.getResultList();
    }

    @Override
    public List<String> getInverseRelatedObjectIdsByQuery(final String targetIdsSubQuery, final ObjectType sourceType, final ObjectType targetType, final RelationshipType relType) {
        // Each optional condition ends with and, so the mandatory targetId IN clause always closes
        // the WHERE; parameters are bound under the same null checks, so every placeholder in the
        // text gets a value. Example: only relType set gives where rel.pk.relationship =
        // :relationship and rel.pk.targetId in (sub), with sub inlined as text.
        StringBuilder queryBuilder = new StringBuilder("select distinct(rel.pk.sourceId) from DomainObjectRelationship rel where ");
        if (sourceType != null) {
            queryBuilder.append("rel.sourceObjectType = :sourceType and ");
        }
        if (targetType != null) {
            queryBuilder.append("rel.targetObjectType = :targetType and ");
        }
        if (relType != null) {
            queryBuilder.append("rel.pk.relationship = :relationship and ");
        }
        queryBuilder.append(String.format("rel.pk.targetId in (%s)", targetIdsSubQuery));
        TypedQuery<String> query = em.createQuery(queryBuilder.toString(), String.class);
        if (sourceType != null) {
            query.setParameter("sourceType", sourceType);
        }
        if (targetType != null) {
            query.setParameter("targetType", targetType);
        }
        if (relType != null) {
            query.setParameter("relationship", relType.getName());
        }
        List<String> sourceIds = query.getResultList();
        return sourceIds;
    }

    @Override
    public <E extends DomainObject> Collection<E> findByIdentifiers(
            Class<E> cls, Set<String> objectIds) {

        // Loads every listed id of cls in one IN query; results need not follow the set's order.
        final String queryStr = "select d from " + cls.getName()
                + " d where " + "d.objectId in (:identifiers)";

        TypedQuery<E> query = em.createQuery(queryStr, cls);
        query.setParameter("identifiers", objectIds);
        return query.getResultList();

    }

    @Override
    public <T extends DomainObject> Collection<NameAndIdInfo> listNameAndIds(
            Class<T> cls, boolean isPrecanned, boolean isUniversal) {
        logger.debug("Executing query to list  application ids");
        // NameAndIdInfo is built from objectId then name; both flags must match exactly, and the
        // query text is logged at info level.
        Collection<String> targetFields = new ArrayList<String>(2);
        targetFields.add("objectId");
        targetFields.add("name");

        final String queryStr = "select new " + NameAndIdInfo.class.getName()
                + DaoUtils.createConstructorArgsString("d.", targetFields)
                + " from " + cls.getName() + " d where "
                + "d.isUniversal=:isUniversal and d.isPrecanned=:isPrecanned";

        logger.info("Query: " + queryStr);

        Query query = em.createQuery(queryStr);
        query.setParameter("isUniversal", isUniversal);
        query.setParameter("isPrecanned", isPrecanned);
        return query.getResultList();
    }

    @Override
    public List<String> getChildrenIds(String parentId) {
        // Native SQL on the domain_object table and its objectid and parent columns instead of
        // entity names, returning raw column values; changes not yet written to the database are
        // not seen by it.
        final String queryString = "select objectid from domain_object where parent=:parentId";
        final javax.persistence.Query query = em.createNativeQuery(queryString);
        query.setParameter("parentId", parentId);
        return query.getResultList();
    }

}
