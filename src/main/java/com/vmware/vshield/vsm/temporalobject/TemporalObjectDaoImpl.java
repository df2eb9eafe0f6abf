/*
 * Builds JPQL text by hand and runs it through the injected EntityManager to read domain objects
 * whose isTemporal flag is false. Most lookups are one fixed query with at most one bound
 * parameter. The paginated getDescendantsByClass assembles its where clause from several private
 * helpers: a name filter, a parent-and-attribute branch, an id list taken from an
 * extended-attribute subquery, and explicit object ids. It runs that clause once as a count and,
 * if anything matches, again as a paged, optionally sorted select. Positional parameter ?1 is
 * always the scope path, and ?2 onward are the ancestor ids written by buildParentCriteria.
 */
package com.vmware.vshield.vsm.temporalobject;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * This class has major responsibility of talking to the database.
 * It includes queries/functionalities that work for common domain objects.
 */
@Repository
public class TemporalObjectDaoImpl implements TemporalObjectDao {
    /**
     * Logger instance to log statements
     */
    private static final Logger logger = Logger.getLogger();

    /**
     * Entity manager instance to assist in querying the database
     */
    @PersistenceContext private EntityManager em;

    /**
     * Appended before the id list from getExtendedAttrsInString when the first attribute filter's
     * operator is NOT_EQUAL, so the objects matched by the attribute subquery are left out.
     */
    private static final String notEquals = " and d.objectId not in ";

    /**
     * Appended before the same id list when the first attribute filter has no operator or any
     * operator other than NOT_EQUAL, so results are limited to the matched objects.
     */
    private static final String equals = " and d.objectId in ";

    @Autowired private DomainObjectDao dao;

    /**
     * Fetch all the domain objects of type "Class<E> cls" and which are not temporal
     */

    @Override public <E extends DomainObject> List<E> listAll(Class<E> cls) {
        // Uses the short "from" form with no select and no result class, so the untyped Query from
        // createQuery is cast to TypedQuery.
        TypedQuery<E> query = (TypedQuery) em.createQuery(new StringBuilder("from ").append(cls.getName()).append(
                " d where d.isTemporal=False").toString());

        return query.getResultList();
    }

    /**
     * Fetch all the descendants of a given Domain Object having type "Class<E> cls", which are not
     * temporal. Ideally this method is used to fetch all the non container domain objects.
     */
    @Override public <E extends DomainObject> List<E> getDescendantsByClass(DomainObject scope, Class<E> cls) {
        //@formatter:off
        TypedQuery<E> query = em.createQuery(
                new StringBuilder("select d from ")
                .append(cls.getName())
                .append(" d where d.isTemporal = False and d.path like (?1) || '/%' ")
                .toString(),
                cls);
        // The pattern is the scope path followed by '/%', so only strict descendants match. For
        // scope path /a/b it matches /a/b/c but not /a/b itself or /a/bc.
        query.setParameter(1, scope.getPath());
        //@formatter:on
        List<E> objects = query.getResultList();
        return objects;
    }

    /**
     * Fetch all the domain objects of a particular type "Class<E> cls" which are not universal.
     */
    @Override public <E extends DomainObject> List<E> listNonUniversalObjects(Class<E> cls) {
        //@formatter:off
        TypedQuery<E> query = em.createQuery(
                new StringBuilder("select d from ")
                .append(cls.getName())
                .append(" d where d.isTemporal = False and d.isUniversal = False")
                .toString(),
                cls);
        //@formatter:on
        List<E> objects = query.getResultList();
        return objects;
    }

    /**
     * This generic method would be used to fetch all the direct children
     * of type "Class<E> cls" for a particular scope.
     */
    @Override public <E extends DomainObject> List<E> getChildrenByClass(
            DomainObject qualifier,
            Class<E> cls) {
        //@formatter:off
        TypedQuery<E> query = em.createQuery(
                new StringBuilder("select d from ")
                .append(cls.getName())
                .append(" d where d.parent.objectId = (?1) and d.isTemporal = False")
                .toString(),
                cls);
        // Matching on parent.objectId returns only direct children; for deeper levels see
        // getDescendantsByClass.
        query.setParameter(1, qualifier.getObjectId());
        //@formatter:on
        return query.getResultList();
    }

    /**
     * Two passes share one where clause: the count query sets paginationInfo's total, then the
     * select query applies sort, startIndex and pageSize. Parameters must be bound in the same
     * order in both passes, so the ancestor loop and its skip rule appear twice.
     */
    @Override public <E extends DomainObject> List<E> getDescendantsByClass(DomainObject object,
                                                                            List<Identifier> ancestors,
                                                                            Class<E> cls,
                                                                            DomainObjectPageAttribute paginationInfo,
                                                                            DomainObjectFilter<E> filter,
                                                                            Map<String, String> attributes) {
        //@formatter:off
        String filterValue = getFilterValueFromDomainObjectFilter(filter);
        StringBuffer queryStr = new StringBuffer(
                new StringBuilder("select count(d) from ")
                .append(cls.getName())
                .append(" d where d.isTemporal=False and (d.path like (?1) || '/%' ")
                .toString());
        queryStr.append(getFilterCriteria(filterValue));
        queryStr.append(")");
        // Empty unless attributes is non-empty and there is more than one ancestor. When it is
        // empty, no ancestor parameters are bound below.
        String parentCriteria = buildParentCriteria(object, ancestors, filterValue, attributes);
        queryStr.append(parentCriteria);
        // Runs a separate query through getExtendedAttrsIds, and only when attribute filters are
        // present. If no ids match, the helper still returns a non-empty list text, so a clause is
        // still appended.
        String excludeIds  = (filter == null || filter.getAttributeFilter() == null || filter.getAttributeFilter().isEmpty()) ? null : getExtendedAttrsInString(filter, cls.getName());
        String condtion = null;
        if ( !(excludeIds == null || excludeIds.isEmpty()) ) {
            // Defaults to an in-list match. Only the operator of the first attribute filter can
            // switch it to not in.
            boolean isEqualsQuery = true;
            if ( filter != null && filter.getAttributeFilter() != null ) {
                isEqualsQuery = isExtendedAttrEqualsQuery(filter.getAttributeFilter());
            }
            if ( !isEqualsQuery) {
                condtion = notEquals;
            } else {
                condtion = equals;
            }
            queryStr.append(condtion);
            queryStr.append(excludeIds);
        }
        StringBuffer objectIdInCondition = new StringBuffer("");
        // Explicit object ids are OR-ed into the query, each one quoted and escaped. For example,
        // ids [x, y] give " or d.objectId in ( 'x', 'y')".
        if ( filter != null && !CollectionUtils.isNullOrEmpty(filter.getObjectIds())) {
            List<String> domainObjectIds = filter.getObjectIds();
            objectIdInCondition.append(new StringBuilder(" or d.objectId in ( '")
            .append(escapeLiteral(domainObjectIds.get(0))).append("'").toString());
            for ( int i = 1; i < domainObjectIds.size(); i++ ) {
                objectIdInCondition.append(new StringBuilder(", '").append(escapeLiteral(domainObjectIds.get(i))).append("'").toString());
            }
            objectIdInCondition.append(")");
            queryStr.append(objectIdInCondition);
        }
        // The order of this list must match the placeholder numbering: the path goes to ?1, then
        // each ancestor except the object itself goes to ?2, ?3 and so on, as written by
        // buildParentCriteria.
        List<Object> params = new ArrayList<Object>();
        params.add(object.getPath());
        for (Identifier identifier : ancestors) {
            if (parentCriteria.isEmpty() || identifier.getId().equals(object.getObjectId())) {
                continue;
            }
            params.add(identifier.getId());
        }
        long totalCount = retrieveTotalCount(queryStr.toString(), params);
        //@formatter:on
        if (totalCount == 0) {
            // Returns early without setting totalCount on paginationInfo, so the caller's page
            // attribute keeps whatever total it already had.
            return Collections.emptyList();
        }
        paginationInfo.setTotalCount(totalCount);
        //@formatter:off
        queryStr = new StringBuffer(
                new StringBuilder("select d from ")
                .append(cls.getName())
                .append(" d where d.isTemporal=False and (d.path like (?1) || '/%' ")
                .toString());

        queryStr.append(getFilterCriteria(filterValue));
        queryStr.append(")");
        // Called with the same arguments as before, so it yields the same text as parentCriteria
        // and the same placeholder numbers.
        queryStr.append(buildParentCriteria(object, ancestors, filterValue, attributes));
        if ( !(excludeIds == null || excludeIds.isEmpty()) ) {
            queryStr.append(condtion);
            queryStr.append(excludeIds);
        }
        // Reuses the clause built during the count pass; an empty buffer adds nothing.
        if (!StringUtils.isEmpty(objectIdInCondition)) {
            queryStr.append(objectIdInCondition);
        }
        if (paginationInfo.getSortBy() != null && !paginationInfo.getSortBy().isEmpty()) {
            // The sortBy value is written directly into the query as a property path, followed by
            // asc or desc.
            queryStr.append(
                    new StringBuilder(" order by ")
                            .append(paginationInfo.getSortBy())
                            .append(" ")
                            .append(getSortOrder(paginationInfo))
                            .toString());
        }
        logger.debug("Query to fetch the list : {} ", queryStr);
        TypedQuery<E> query = em.createQuery(queryStr.toString(), cls);
        query.setParameter(1, object.getPath());
        // Starts at 2 because ?1 is the path, which mirrors the params list built for the count
        // query.
        int index = 2;
        for (Identifier identifier : ancestors) {
            if (parentCriteria.isEmpty() || identifier.getId().equals(object.getObjectId())) {
                continue;
            }
            query.setParameter(index++, identifier.getId());
        }
        // startIndex is a zero-based row offset and pageSize caps the number of rows, both applied
        // by the JPA provider.
        query.setFirstResult(paginationInfo.getStartIndex());
        query.setMaxResults(paginationInfo.getPageSize());
        //@formatter:on
        return query.getResultList();
    }

    /**
     * Gets the objects of type cls which are the source of a relationship of type
     * relType whose target is the given identifier.
     *
     * @param target
     * @param relType
     * @param cls
     * @return the non-temporal related objects
     */
    @Override public <E extends DomainObject> List<E> getInverseRelatedObjectsByClass(Identifier target,
                                                                                      RelationshipType relType,
                                                                                      Class<E> cls) {
        //@formatter:off
        String queryStr = new StringBuilder(
                "select d from ")
                .append(cls.getName())
                .append(" d, DomainObjectRelationship rel where ")
                .append("d.objectId = rel.pk.sourceId")
                .append(" and rel.pk.targetId=:targetId")
                .append(" and rel.pk.relationship=:relationship")
                .append(" and d.isTemporal=False")
                .toString();
        //@formatter:on

        TypedQuery<E> query = em.createQuery(queryStr, cls);
        // Matches rows whose target is this id and whose source is the returned object, which is
        // the reverse direction of the relationship.
        query.setParameter("targetId", target.getId());
        // The relationship is stored and compared by its name, not by the enum value.
        query.setParameter("relationship", relType.getName());

        return query.getResultList();
    }

    /**
     * Returns the value of the first property filter whose value is non-null and not empty, and
     * ignores the filter's key. Values are cast to String, so a value of another type would fail
     * the cast. Returns null when there is no usable filter.
     */
    private <E extends DomainObject> String getFilterValueFromDomainObjectFilter(
            DomainObjectFilter<E> filter) {
        String filterValue = null;
        if (filter != null && filter.getPropertyFilter() != null &&
                filter.getPropertyFilter().size() > 0) {
            Iterator iterator = filter.getPropertyFilter().iterator();
            while (iterator.hasNext()) {
                KeyValueFilter property = (KeyValueFilter)iterator.next();
                if (property.getValue() != null
                        && !((String)property.getValue()).isEmpty()) {
                    filterValue = (String)property.getValue();
                    break;
                }
            }
        }
        return filterValue;
    }

    private String getFilterCriteria(String filterString) {
        // Blank or whitespace-only input adds no criterion. Otherwise the untrimmed, lower-cased
        // value becomes a case-insensitive substring match on name: "Web" gives " and
        // lower(d.name) like '%web%'".
        if (filterString != null && !filterString.trim().equals("")) {
            return new StringBuilder(" and lower(d.name) like '%")
                    .append(escapeLiteral(filterString.toLowerCase()))
                    .append("%'")
                    .toString();
        } else {
            return "";
        }
    }

    /**
     * Doubles single quotes so the value stays inside a JPQL string literal.
     */
    private String escapeLiteral(String value) {
        // For example, O'Brien becomes O''Brien. Null is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * With ancestors [A, B, X], where X is the object's own id, attributes {type: 1} and no name
     * filter, this yields " OR ( d.type=1 and (d.parent.objectId=(?2) OR
     * d.parent.objectId=(?3)))". This lets objects whose parent is another ancestor match even
     * when they lie outside the path prefix. Attribute keys and values are written into the text
     * as they are.
     */
    private String buildParentCriteria(DomainObject object,
            List<Identifier> ancestors,
            String filterValue,
            Map<String, String> attributes) {
        if (attributes == null || attributes.size() == 0) {
            return "";
        }
        StringBuilder condition = new StringBuilder();
        //@formatter:off
        if (ancestors.size() > 1) {
            condition.append(" OR ( ");
            if(attributes != null && attributes.size() > 0) {
                int attCount = 1;
                Iterator<Map.Entry<String, String>> it = attributes.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    if(attCount > 1) {
                        condition.append(" and ");
                    }
                    condition.append(
                            new StringBuilder("d.")
                                    .append(entry.getKey())
                                    .append("=")
                                    .append(entry.getValue()).toString());
                    attCount+=1;
                }
            }
            // The name filter is repeated here so that objects matched through this OR branch are
            // filtered by name as well.
            String filterCondition = getFilterCriteria(filterValue);
            if(filterCondition != null && !filterCondition.isEmpty()) {
                condition.append(filterCondition);
            }
            condition.append(" and ");
            int index = 2;
            condition.append("(");
            StringBuilder pathQuery = new StringBuilder();
            for(Identifier identifier : ancestors) {
                // The object's own id gets no placeholder, and the parameter loops in
                // getDescendantsByClass skip it in the same way, so the numbers line up.
                if(identifier.getId().equals(object.getObjectId())) {
                    continue;
                }
                pathQuery.append(String.format("d.parent.objectId=(?%s) OR ", index));
                index+=1;
            }
            // Cuts the text at the last "OR", which removes the trailing " OR " left by the loop.
            condition.append(pathQuery.substring(0, pathQuery.lastIndexOf("OR")).trim());
            condition.append("))");
        }
        //@formatter:on
        return condition.toString();
    }

    /**
     * Turns the matched ids into a quoted, comma-separated list such as " ( 'id1' , 'id2' )". When
     * nothing matched, it returns a list holding one empty literal, which keeps the in or not in
     * clause well-formed.
     */
    private <E extends DomainObject> String getExtendedAttrsInString(DomainObjectFilter<E> filter,
                                                                     String className) {
        List<String> extendedAttrIds = getExtendedAttrsIds(filter, className);
        StringBuffer query = new StringBuffer();
        if (extendedAttrIds != null && !extendedAttrIds.isEmpty()) {
            query.append(" ( ");
            int counter = 1;
            for (String id : extendedAttrIds) {
                query.append(new StringBuilder("'").append(id).append("'").toString());
                if (counter != extendedAttrIds.size()) {
                    query.append(" , ");
                }
                counter++;
            }
            query.append(" )");
        } else {
            query.append(" ( '' ) ");
        }
        return query.toString();
    }

    private <E extends DomainObject> List<String> getExtendedAttrsIds(DomainObjectFilter<E> filter,
                                                                      String className) {

        // Each attribute filter adds a name/value pair test, and the tests are joined with OR.
        // Grouping by objectId with count equal to attrCount keeps objects that matched that many
        // rows. For example, filters (env, prod) and (tier, web) give attrCount 2, so only objects
        // carrying both pairs are returned.
        String queryStr = new StringBuilder(
                "select d.objectId from ").append(
                className).append(
                " d JOIN d.extendedAttributes e WHERE ").toString();
        boolean isAttrAvailable = false;
        int attrCount = 0;
        if ( filter != null && filter.getAttributeFilter() != null) {
            List<KeyValueFilter> list = filter.getAttributeFilter();
            if ( list != null && !list.isEmpty() ) {
                int counter = 1;
                for ( KeyValueFilter att : list ) {
                    String attName = att.getKey();
                    String attValue = (String)att.getValue();
                    if ( counter != 1) {
                        queryStr += " OR ";
                    }
                    // Pairs with a null key or null value add no test and are not counted in
                    // attrCount.
                    if ( attName != null && attValue != null ) {
                        queryStr += " (e.attrMeta.name = '" + escapeLiteral(attName) + "' AND e.value = '" + escapeLiteral(attValue) + "')";
                        isAttrAvailable = true;
                        attrCount++;
                    }
                    counter++;
                }
            }
        }
        // With no usable pair the query is not run at all.
        if (! isAttrAvailable) {
            return Collections.emptyList();
        }
        queryStr += " group by d.objectId having count(d.objectId) = " + attrCount;
        logger.debug("Query to fetch all list : {} ", queryStr);
        TypedQuery<String> query = em.createQuery(queryStr, String.class);
        List<String> ids = query.getResultList();
        return ids;
    }

    private boolean isExtendedAttrEqualsQuery(List<KeyValueFilter> attributeFilter) {
        boolean isEqualsQuery = false;
        if ( attributeFilter != null && !attributeFilter.isEmpty()) {
            // Only the first filter decides the mode for every pair: a null operator or any
            // operator other than NOT_EQUAL means an in-list match.
            isEqualsQuery = attributeFilter.get(0).getOperator() == null ? true : !(attributeFilter.get( 0 ).getOperator() == QueryOperator.NOT_EQUAL);
        }
        return isEqualsQuery;
    }


    /**
     * Binds the parameters positionally from 1 in list order, so the list must follow the
     * placeholder numbering in the query text. The count query returns a single Long.
     */
    private Long retrieveTotalCount(String countQuery, List<Object> params) {
        Query query = em.createQuery(countQuery);
        if (params != null && params.size() > 0) {
            int i = 1;
            for (Object obj : params) {
                query.setParameter(i++, obj);
            }
        }
        logger.debug(new StringBuilder("Query to count : ").append(countQuery).toString());
        Long result = (Long)query.getSingleResult();
        return result;
    }

    /**
     * Any value other than ascending, including an unset flag if isSortOrderAscending returns
     * false, gives descending order.
     */
    private String getSortOrder(DomainObjectPageAttribute paginationInfo) {
        return (paginationInfo.isSortOrderAscending() ? "asc" : "desc");
    }

}
