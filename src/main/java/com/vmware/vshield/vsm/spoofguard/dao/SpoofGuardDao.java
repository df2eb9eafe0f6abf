/*
 * Stores and queries spoof-guard settings, per-vnic SpoofGuardInfo rows and SpoofGuardPolicy
 * entities through one injected JPA EntityManager. Writes and single-key lookups call the
 * EntityManager directly, and fixed lookups run named queries, some through QueryUtils.
 * getSpoofGuards and getVnicsCount share getJPAQuery, which assembles JPQL for a status, scope,
 * text filter and paging. The DUPLICATE status instead goes to its own named queries.
 * ACTIVE_SINCE_LAST_PUBLISHED first loads the policy to read its publishedOn time.
 */
package com.vmware.vshield.vsm.spoofguard.dao;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.spoofguard.model.OperationMode;
import com.vmware.vshield.vsm.spoofguard.model.SortBy;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardInfo;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardPolicy;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardSetting;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardStatus;
import com.vmware.vshield.vsm.utils.QueryUtils;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class SpoofGuardDao {
    /**
     * The container injects the persistence context, so every method here shares its cache of
     * managed entities and its transaction.
     */
    @PersistenceContext
    private EntityManager em;

    /**
     * Returns the first row, or null when the list is null or empty. Single-entity lookups use it,
     * so if two rows match only the first one the query returned is kept.
     */
    private <T> T extractSingleEntry(List<T> list) {
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * persist makes a new instance managed; an already stored entity should go through update,
     * which merges instead.
     */
    public void save(SpoofGuardSetting data) {
        em.persist(data);
    }

    /**
     * merge copies the given state onto a managed instance and returns that instance; callers
     * should keep using the return value, because the argument stays detached.
     */
    public SpoofGuardSetting update(SpoofGuardSetting data) {
        return em.merge(data);
    }

    public SpoofGuardInfo update(SpoofGuardInfo data) {
        return em.merge(data);
    }

    public void save(SpoofGuardInfo data) {
        em.persist(data);
    }

    /**
     * remove needs a managed instance; passing a detached one makes JPA throw
     * IllegalArgumentException.
     */
    public void delete(SpoofGuardSetting data) {
        em.remove(data);
    }

    /**
     * Primary-key lookup, served from the persistence context when the entity is already loaded;
     * returns null when absent.
     */
    public SpoofGuardSetting findById(String id) {
        return em.find(SpoofGuardSetting.class, id);
    }

    public List<SpoofGuardSetting> findAllSpoofGuardSettings() {
        return QueryUtils.createQuery(em, SpoofGuardSetting.class,
                "from SpoofGuardSetting").getResultList();
    }

    /**
     * First setting bound to the context id, or null when none matches.
     */
    public SpoofGuardSetting findSettingsForContext(String contextId) {
        List<SpoofGuardSetting> list = QueryUtils.createNamedQuery(em,
                                                                   SpoofGuardSetting.class,
                                                                   "sgsettingFindByContextId",
                                                                   contextId).getResultList();
        return extractSingleEntry(list);
    }

    public SpoofGuardSetting findSettingsForNamespace(String namespaceId) {
        List<SpoofGuardSetting> list = QueryUtils.createNamedQuery(em,
                                                              SpoofGuardSetting.class,
                                                              "sgsettingFindByNamespaceId",
                                                              namespaceId).getResultList();
        return extractSingleEntry(list);
    }

    /**
     * The primary key of SpoofGuardInfo is the vnic uuid passed here.
     */
    public SpoofGuardInfo findSpoofGuardInfoById(String vnicUuid) {
        return em.find(SpoofGuardInfo.class, vnicUuid);
    }

    public List<SpoofGuardInfo> findAllSpoofGuardInfos() {
        return QueryUtils.createQuery(em,
                                      SpoofGuardInfo.class,
                                      "from SpoofGuardInfo").getResultList();
    }

    /**
     * Backs the DUPLICATE case of getVnicsCount; the named query's single aggregate result is cast
     * to Long.
     */
    private Long getDuplicateVnicsCount(Long policyId) {
        Query query = em.createNamedQuery("findSGCountWithDuplicateDetectedIp");
        query.setParameter("policyId", policyId);
        return (Long) query.getSingleResult();
    }

    /**
     * Backs the DUPLICATE case of getSpoofGuards, returning every row the named query yields for
     * the policy.
     */
    private List<SpoofGuardInfo> getSpoofGuardInfoForDuplicateVnics(Long policyId,
                                                                    PagingInfo pageInfo) {
        TypedQuery<SpoofGuardInfo> query = em.createNamedQuery("findSGWithDuplicateDetectedIp",
                                                               SpoofGuardInfo.class);
        query.setParameter("policyId", policyId);
        return query.getResultList();
    }

    /**
     * A null or empty id collection returns an empty list before the IN parameter is bound, so the
     * query created just above is simply discarded on that path.
     */
    public Collection<SpoofGuardInfo> getSpoofGuardsForPgs(Collection<String> pgIds) {
        Query query = em.createNamedQuery("findSpoofGuardsForPortGroup");
        if (pgIds == null || pgIds.isEmpty()) {
            return Collections.emptyList();
        }
        query.setParameter("pgIds", pgIds);
        return query.getResultList();
    }

    public Collection<SpoofGuardInfo> getSpoofGuardsForPolicy(Long policyId) {
        return QueryUtils.createNamedQuery(em, SpoofGuardInfo.class, "findSpoofGuardsForPolicy",
                policyId).getResultList();
    }

    /**
     * Wraps the text in % wildcards and lowercases it, e.g. "Web01" becomes "%web01%", so LIKE
     * matches it anywhere in a column.
     */
    private String prepareFilter(String filter) {
        filter = new StringBuilder("%").append(filter).append("%").toString();
        return filter.toLowerCase();
    }

    /**
     * isEmpty is called directly, so a null collection throws NullPointerException; an empty one
     * returns early.
     */
    public List<SpoofGuardInfo> getSpoofGuardsForIds(Collection<String> vnicUuids) {
        if (vnicUuids.isEmpty()) {
            return Collections.emptyList();
        }
        return QueryUtils.createNamedQuery(em, SpoofGuardInfo.class, "findSpoofGuardsForIds",
                vnicUuids).getResultList();
    }

    /**
     * Lists vnics of a policy in the given status. Six statuses go straight to getJPAQuery,
     * DUPLICATE uses its named query without filter or paging, and any other value yields an empty
     * list.
     */
    public List<SpoofGuardInfo> getSpoofGuards(SpoofGuardStatus status, Long policyId,
                                               PagingInfo pageInfo, String filter) {

        Timestamp lastPublishedOn = null;
        // Switching on a null status throws NullPointerException.
        switch (status) {
            case ALL:
            case ACTIVE:
            case INACTIVE:
            case PUBLISHED:
            case UNPUBLISHED:
            case REVIEW_PENDING:
                break;
            case DUPLICATE: {
                return getSpoofGuardInfoForDuplicateVnics(policyId, pageInfo);
            }
            // If the policy is missing or was never published, lastPublishedOn stays null and the
            // query returns all active vnics with no time bound.
            case ACTIVE_SINCE_LAST_PUBLISHED:
                SpoofGuardPolicy policy = findPolicyById(policyId);
                if (policy != null && policy.getPublishedOn() != null) {
                    lastPublishedOn = policy.getPublishedOn();
                }
                break;
            default:
                return Collections.emptyList();
        }
        Query query = getJPAQuery(status, policyId, null, pageInfo, filter, lastPublishedOn, false);
        return query.getResultList();
    }

    /**
     * Follows getSpoofGuards case by case so the count matches the listed rows; paging is passed
     * as null so the count spans every page, and an unknown status gives 0.
     */
    public Long getVnicsCount(SpoofGuardStatus status, Long policyId, String filter) {
        Timestamp lastPublishedOn = null;
        switch (status) {
            case ALL:
            case ACTIVE:
            case INACTIVE:
            case PUBLISHED:
            case UNPUBLISHED:
            case REVIEW_PENDING:
                break;
            case DUPLICATE: {
                return getDuplicateVnicsCount(policyId);
            }
            case ACTIVE_SINCE_LAST_PUBLISHED:
                SpoofGuardPolicy policy = findPolicyById(policyId);
                if (policy != null && policy.getPublishedOn() != null) {
                    lastPublishedOn = policy.getPublishedOn();
                }
                break;
            default:
                return 0L;
        }
        Query q = getJPAQuery(status, policyId, null, null, filter, lastPublishedOn, true);
        return ((Long) q.getSingleResult());
    }

    /**
     * Builds JPQL text, then binds exactly the placeholders it appended, under the same
     * conditions. E.g. UNPUBLISHED, policy 7, filter "ab", count: select count (distinct sg) ...
     * where sg.policyId = (:policyId) and sg.operationMode != :opMode and ips.approvedIp is not
     * null and ips.publishedIp is null and (...like :filter...), with policyId 7, opMode NONE,
     * filter "%ab%".
     */
    private Query getJPAQuery(SpoofGuardStatus status, Long policyId, Collection<String> pgList,
                              PagingInfo pageInfo, String filter, Timestamp lastPublishedOn,
                              boolean isCount) {
        StringBuffer query = new StringBuffer("select");
        // distinct is needed because the join yields one row per address; a vnic with three
        // addresses would otherwise be listed or counted three times.
        if (isCount) {
            query.append(" count (distinct sg)");
        } else {
            query.append(" distinct sg");
        }

        // The outer join keeps vnics that have no address rows, so they still appear for ALL,
        // ACTIVE and INACTIVE; the address conditions of the other statuses exclude them.
        query.append(" from SpoofGuardInfo sg LEFT OUTER JOIN sg.ipAddress ips where ");
        // The scope is either one policy or a port-group set, and entities in operation mode NONE
        // are excluded in both.
        if (policyId != null) {
            query.append("sg.policyId = (:policyId) and sg.operationMode != :opMode ");
        } else {
            query.append("sg.portgroupId in (:pgIds) and sg.operationMode != :opMode ");
        }
        switch (status) {
            case ACTIVE:
                query.append(" and sg.isVnicActive = true");
                break;
            case INACTIVE:
                query.append(" and sg.isVnicActive = false");
                break;
            case PUBLISHED:
                query.append(" and ips.approvedIp is not null");
                query.append(" and ips.publishedIp is not null");
                break;
            case UNPUBLISHED:
                query.append(" and ips.approvedIp is not null");
                query.append(" and ips.publishedIp is null");
                break;
            case ACTIVE_SINCE_LAST_PUBLISHED:
                query.append(" and sg.isVnicActive = true");
                // Without a publish timestamp this status adds the same condition as ACTIVE.
                if (lastPublishedOn != null) {
                    query.append(" and sg.publishedOn > :lastPublishedOn");
                }
                break;
            case REVIEW_PENDING:
                query.append(" and ips.approvedIp is null");
                query.append(" and ips.detectedIp is not null");
                break;
            default:
                break;
        }
        // Only vnicName is lowered before comparison; the other four columns are compared as
        // stored against the lowercased pattern.
        if (filter != null) {
            filter = prepareFilter(filter);
            query.append(" and (").append(" lower(sg.vnicName) like :filter ");
            query.append(" or ips.approvedIp like :filter");
            query.append(" or sg.approvedMacAddress like :filter");
            query.append(" or ips.detectedIp like :filter");
            query.append(" or sg.detectedMacAddress like :filter )");
        }
        // SortBy.valueOf throws IllegalArgumentException for a name that is not a SortBy constant;
        // constants other than VM_NAME and MAC leave columnName null, so no order by is added.
        if (pageInfo != null) {
            String columnName = null;
            if (pageInfo.getSortBy() != null) {
                switch (SortBy.valueOf(pageInfo.getSortBy())) {
                    case VM_NAME:
                        columnName = "sg.vnicName";
                        break;
                    case MAC:
                        columnName = "sg.detectedMacAddress";
                        break;
                }
            }
            if (columnName != null) {
                // Ascending adds no keyword, as that is the JPQL default.
                if (pageInfo.isSortOrderAscending()) {
                    query.append(" order by ").append(columnName);
                } else {
                    query.append(" order by ").append(columnName).append(" desc ");
                }
            }
        }
        Query jpaQuery = em.createQuery(query.toString());
        if (policyId != null) {
            jpaQuery.setParameter("policyId", policyId);
        } else {
            jpaQuery.setParameter("pgIds", pgList);
        }
        // opMode is always bound because both scope clauses reference it.
        jpaQuery.setParameter("opMode", OperationMode.NONE);
        if (filter != null) {
            jpaQuery.setParameter("filter", filter);
        }

        // This bind mirrors the append condition; binding a parameter absent from the text would
        // make JPA throw.
        if (status == SpoofGuardStatus.ACTIVE_SINCE_LAST_PUBLISHED) {
            if (lastPublishedOn != null) {
                jpaQuery.setParameter("lastPublishedOn", lastPublishedOn);
            }
        }
        // startIndex is a zero-based offset, e.g. 40 with page size 20 returns rows 41 to 60 in
        // the query's order; without an order by clause that order is left to the database.
        if (pageInfo != null) {
            jpaQuery.setFirstResult(pageInfo.getStartIndex());
            jpaQuery.setMaxResults(pageInfo.getPageSize());
        }
        return jpaQuery;
    }

    /**
     * Looks the row up first so an unknown uuid is a no-op rather than an error; the delete
     * reaches the database at flush or commit.
     */
    public void deleteSpoofGuardInfo(String vnicUuid) {
        SpoofGuardInfo sg = findSpoofGuardInfoById(vnicUuid);
        if (sg != null) {
            em.remove(sg);
        }
    }

    public void save(SpoofGuardPolicy policy) {
        em.persist(policy);
    }

    public SpoofGuardPolicy update(SpoofGuardPolicy policy) {
        return em.merge(policy);
    }

    public void delete(SpoofGuardPolicy policy) {
        em.remove(policy);
    }

    /**
     * Returns null when no policy has this id.
     */
    public SpoofGuardPolicy findPolicyById(Long id) {
        return em.find(SpoofGuardPolicy.class, id);
    }

    public List<SpoofGuardPolicy> findAllPolicies() {
        return QueryUtils.createNamedQuery(em, SpoofGuardPolicy.class, "findAllSGPolicies").getResultList();
    }

    /**
     * First policy with this name, or null when none matches.
     */
    public SpoofGuardPolicy findPolicyByName(String policyName) {
        List<SpoofGuardPolicy> list = QueryUtils.createNamedQuery(em, SpoofGuardPolicy.class,
                                                                  "findSGPolicyByName",
                                                                  policyName).getResultList();
        return extractSingleEntry(list);

    }

    public SpoofGuardPolicy findPolicyForContext(String contextId) {
        List<SpoofGuardPolicy> list = QueryUtils.createNamedQuery(em, SpoofGuardPolicy.class,
                                                                  "findSGPolicyByContextId",
                                                                  contextId).getResultList();
        return extractSingleEntry(list);
    }

    /**
     * First policy the backward-compatibility named query finds for the context, or null.
     */
    public SpoofGuardPolicy findPolicyInBackwardCompatibilityMode(String contextId) {
        List<SpoofGuardPolicy> list = QueryUtils.createNamedQuery(em, SpoofGuardPolicy.class,
                                                                  "findSGPolicyInBackwardCompatibilityModeByContextId",
                                                                  contextId).getResultList();
        return extractSingleEntry(list);
    }

    public Collection<String> findAllContextIds() {
        return QueryUtils.createNamedQuery(em, String.class, "findAllContextIds").getResultList();
    }

    /**
     * A null or empty IP collection returns an empty list before the collection parameter is
     * bound.
     */
    public List<SpoofGuardInfo> getSpoofGuardInfoForApprovedIPByPolicy(Long policyId,
                                                                       Collection<String> approvedIpList) {
        if (approvedIpList == null || approvedIpList.isEmpty()) {
            return Collections.emptyList();
        }
        Query query = em.createNamedQuery("findApprovedIPByPolicy");
        query.setParameter("policyId", policyId);
        query.setParameter("approvedIpList", approvedIpList);
        return query.getResultList();
    }

    /**
     * getSingleResult throws NoResultException when no row comes back and NonUniqueResultException
     * when several do.
     */
    public Timestamp findMaxApprovedOnForUnpublishedSGByPolicy(Long policyId) {
        Query query = em.createNamedQuery("findMaxApprovedOnForUnpublishedSGByPolicy");
        query.setParameter("policyId", policyId);
        return (Timestamp) query.getSingleResult();
    }

    /**
     * Same short-circuit as above: no IPs means no query is run.
     */
    public List<SpoofGuardInfo> getSpoofGuardInfoForPublishedIp(Collection<String> publishedIpList) {
        if (publishedIpList == null || publishedIpList.isEmpty()) {
            return Collections.emptyList();
        }
        Query query = em.createNamedQuery("findSpoofGuardsWithPublishedIp");
        query.setParameter("publishedIpList", publishedIpList);
        return query.getResultList();
    }

    /**
     * A null or empty MAC collection returns an empty list without running the query.
     */
    public List<SpoofGuardInfo> getSpoofGuardInfoForPublishedMac(Collection<String> publishedMacList) {
        if (publishedMacList == null || publishedMacList.isEmpty()) {
            return Collections.emptyList();
        }
        Query query = em.createNamedQuery("findSpoofGuardsWithPublishedMac");
        query.setParameter("publishedMacList", publishedMacList);
        return query.getResultList();
    }

    /**
     * A null or empty name returns an empty list; the named query decides how the name is matched.
     */
    public List<SpoofGuardInfo> getSpoofGuardInfoForName(String name) {
        if (name == null || name.isEmpty()) {
            return Collections.emptyList();
        }
        Query query = em.createNamedQuery("findSpoofGuardsWithName");
        query.setParameter("name", name);
        return query.getResultList();
    }

    /**
     * Returns every row the named query yields for the policy, without paging.
     */
    public List<SpoofGuardInfo> getSpoofGuardInfoForModifiedVnics(Long policyId) {
        Query query = em.createNamedQuery("findSpoofGuardsForModifiedVnics");
        query.setParameter("policyId", policyId);
        return query.getResultList();
    }
}
