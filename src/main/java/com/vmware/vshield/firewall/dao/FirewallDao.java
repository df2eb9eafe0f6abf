/*
 * Stores and looks up firewall data for the firewall service through one JPA EntityManager:
 * configurations, layer-3, layer-2 and layer-3 redirect sections, their rules, and the objects
 * rules refer to (sources, destinations, applied-to targets, services, Si profiles). It also
 * handles rule-id sequencer rows, host status rows and rule statistics. Reads mostly run named
 * queries and return either the first row or the whole list; some build JPQL or native SQL at run
 * time, binding values as parameters except rule-id lists, which are written into the query text.
 * Writes use persist, remove or bulk executeUpdate on the shared persistence context, and several
 * methods flush so that later queries see the changes. The lock-taking variants use
 * PESSIMISTIC_WRITE, which needs a transaction supplied by the caller.
 */
package com.vmware.vshield.firewall.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.DestinationObjectInfo;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallPagingInfo;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleStats;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.FirewallSectionLock;
import com.vmware.vshield.firewall.model.IntermediateFirewallRuleStats;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.firewall.model.SiProfileObjectInfo;
import com.vmware.vshield.firewall.model.SourceObjectInfo;
import com.vmware.vshield.firewall.model.Status;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.universal.DFWRuleId;
import com.vmware.vshield.flow.collection.model.RowCount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.LockModeType;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

/**
 * Spring repository bean. Spring injects the persistence context into em and calls init once after
 * construction, before any query method is used.
 */
@Repository
public class FirewallDao {

    /**
     * Transaction-scoped EntityManager shared by every method. A flush, clear or flush-mode change
     * made here acts on everything the caller's transaction has loaded, not only on the objects
     * passed in.
     */
    @PersistenceContext
    private EntityManager em;
    /**
     * Set once from a JVM system property in init and kept for the life of the bean.
     */
    private boolean enableSectionPosition;

    /**
     * Static logger shared by all instances; several messages below pass the section or rule id as
     * a placeholder argument.
     */
    private final static Logger log = Logger.getLogger();
    /**
     * Number of intermediate stats rows persisted between flush-and-clear cycles in
     * addIntermediateFirewallRuleStats. It is a long so that the modulo there stays in long
     * arithmetic.
     */
    private static final long FIREWALL_RULE_STATS_BATCH_SIZE = 500;

    /**
     * This method retrieves "enablesectionposition" flag from system property.
     */
    @PostConstruct
    public void init() {
        // Boolean.getBoolean gives true only when the property exists and equals "true" in any
        // case; an absent or misspelled property leaves the flag false.
        enableSectionPosition = Boolean.getBoolean("firewall.enablesectionposition");
    }

    /**
     * Runs selectDefaultRule for the given type string and returns its first row, or null when
     * there is none. When several rows match, the order the named query defines decides which one
     * is returned.
     */
    public FirewallRule getDefaultRule(String type) {

        Query query = em.createNamedQuery("selectDefaultRule");
        query.setParameter("type", type);
        List<FirewallRule> rules = query.getResultList();

        // The null check is defensive; an empty list is the normal JPA result when nothing
        // matches.
        if (rules != null && !rules.isEmpty()) {
            return rules.get(0);
        } else {
            return null;
        }
    }

    /**
     * Persists each section and then each of its rules one by one, and flushes once at the end so
     * the inserts reach the database before the caller goes on. Precondition: sections and every
     * section's rule list are non-null. Persisting an entity that is already managed is a no-op
     * for that entity under JPA, so passing a section twice does no harm.
     */
    public <T extends FirewallSection> void persistFirewallSection(List<T> sections) {
        for (T section : sections) {
            em.persist(section);

            // Sections have rule list embedded in database
            for (FirewallRule rule : section.getRules()) {
                // Rules are persisted explicitly, so they are saved even where the mapping does
                // not cascade from the section.
                em.persist(rule);
            }
        }

        em.flush();
    }

    /**
     * Persists the configuration first, then its layer-3, layer-2 and layer-3 redirect section
     * lists through persistFirewallSection, which flushes after each list. The closing flush
     * covers whatever persist cascaded from the configuration itself.
     */
    public void persistFirewallConfiguration(FirewallConfiguration config) {
        em.persist(config);

        persistFirewallSection(config.getLayer3Sections());
        persistFirewallSection(config.getLayer2Sections());
        persistFirewallSection(config.getLayer3RedirectSections());

        em.flush();
    }

    // We return back the section because we modify the rules below adding them
    // to the section.
    public FirewallSection saveFirewallSection(String contextId, List<FirewallRule> rulesAdded,
        List<FirewallRule> rulesModified, List<FirewallRule> rulesDeleted,
        List<FirewallRule> rulesUnmodified, List<FirewallRule> rulesUpdateOnly,
        Map<Long, Long> ruleIdMap, FirewallSection dbSection, FirewallSection section) {
        // The rule lists sort the section's rules by kind of change. Added, modified and
        // update-only rules become rows in rules. The existing rows for modified, update-only and
        // deleted rules are retired by a bulk status update to DELETED, not removed, so those rows
        // stay in the table.
        List<FirewallRule> rules = new ArrayList<>();
        // Every status change below goes through this one named query via updateRuleStatus.
        String namedQuery = "updateRuleStatus";

        // for each rule that needs to be added
        // add them to a list
        if (rulesAdded != null && !rulesAdded.isEmpty()) {
            // Added rules are used as given, not cloned, so the same instances are later attached
            // to the section.
            rules.addAll(rulesAdded);
        }
        // for each rule that needs to be modified
        // add the new rules to a list
        if (rulesModified != null && !rulesModified.isEmpty()) {
            // The clones become new rows while the originals keep their ids. getRuleIdList needs
            // those ids for the bulk update that marks the old rows DELETED.
            List<FirewallRule> newRulesForModifiedList = cloneRules(rulesModified);
            rules.addAll(newRulesForModifiedList);
            // and mark the old rules as DELETE
            updateRuleStatus(getRuleIdList(rulesModified), Status.DELETED,
                    namedQuery);
        }
        // for each rule that is only updated
        // add the new rules to a list
        if (rulesUpdateOnly != null && !rulesUpdateOnly.isEmpty()) {
            // Update-only rules follow the same clone-and-retire path as modified ones.
            List<FirewallRule> newRulesForUpdateOnlyList = cloneRules(rulesUpdateOnly);
            rules.addAll(newRulesForUpdateOnlyList);
            // and mark the old rules as DELETE
            updateRuleStatus(getRuleIdList(rulesUpdateOnly), Status.DELETED,
                    namedQuery);
        }
        // for each rule that needs to be deleted
        // mark them as DELETE
        if (rulesDeleted != null && !rulesDeleted.isEmpty()) {
            // Deleted rules produce no new rows; only the status of their existing rows changes.
            updateRuleStatus(getRuleIdList(rulesDeleted), Status.DELETED,
                    namedQuery);
        }

        // now persist all the new rules into the DB
        setStatus(rules, Status.UNPUBLISHED);
        // At this point rules holds the added instances plus the clones, all just stamped
        // UNPUBLISHED by setStatus. The unmodified clones are appended only after this call, so
        // this persist does not cover them.
        persist(rules);

        // for each rule that is unmodified
        // add the new rules to a list
        if (rulesUnmodified != null && !rulesUnmodified.isEmpty()) {
            // These clones are added to the local list after the persist step. The list is not
            // returned or stored on the section.
            List<FirewallRule> newRulesForUnmodifiedList = cloneRules(rulesUnmodified);
            rules.addAll(newRulesForUnmodifiedList);
        }

        // add the added rules to the section object
        if (rulesAdded != null) {
            // The section's rule list is replaced by the added rules alone. Those rules were
            // already persisted through rules, so this second persist meets managed entities and
            // has no further effect. A null rulesAdded leaves the section's rules as they were.
            section.setRules(rulesAdded);
            persist(rulesAdded);
        }

        // Wall-clock milliseconds taken at save time, stored on the new section.
        long timestamp = System.currentTimeMillis();
        section.setTimestamp(timestamp);

        // Persist the newly created section
        em.persist(section);

        // Persist the old section
        if (dbSection != null) {
            // The previously stored section is persisted too. If it is already managed, persist
            // only cascades, and any changes the caller made to it go out at the flush below.
            em.persist(dbSection);
        }

        // Sends all pending inserts and the status changes before returning, so later queries in
        // the same transaction see the new section and rule rows.
        em.flush();

        return section;
    }

    /**
     * Stores the enum's toString form, the same form updateRuleStatus binds for the bulk update.
     */
    private void setStatus(List<FirewallRule> ruleList, Status status) {
        for (FirewallRule rule : ruleList) {
            rule.setStatus(status.toString());
        }
    }

    /**
     * Collects ids in list order. Duplicates are kept, and a rule with no id contributes null.
     */
    private Collection<Long> getRuleIdList(Collection<? extends FirewallRule> ruleList) {
        List<Long> ruleIdList = new ArrayList<>();
        for (FirewallRule rule : ruleList) {
            ruleIdList.add(rule.getId());
        }
        return ruleIdList;
    }

    /**
     * Bulk JPQL update that bypasses the persistence context, so FirewallRule instances already
     * loaded keep their old status in memory until refreshed. saveFirewallSection calls it only
     * with non-empty id lists.
     */
    private void updateRuleStatus(Collection<Long> ruleIdList, Status status, String namedQuery) {

        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("status", status.toString());
        query.setParameter("ruleIdList", ruleIdList);

        query.executeUpdate();
    }

    /**
     * Returns a new list of clone() results in the same order and leaves the input list unchanged.
     */
    private List<FirewallRule> cloneRules(List<FirewallRule> ruleList) {
        List<FirewallRule> cloneRuleList = new ArrayList<>();
        for (FirewallRule rule : ruleList) {
            cloneRuleList.add(rule.clone());
        }

        return cloneRuleList;
    }

    /**
     * Persists without flushing and returns the same instance; the insert happens at the next
     * flush or commit.
     */
    public FirewallConfiguration saveFirewallConfiguration(
        FirewallConfiguration configuration) {

        em.persist(configuration);

        return configuration;
    }

    /**
     * Returns the first configuration row selectConfigByContext finds for contextId, or null when
     * there is none. With pessimisticLock the rows are read with PESSIMISTIC_WRITE, so other
     * transactions that ask for a write lock on them wait until this transaction ends.
     */
    public FirewallConfiguration getFirewallConfiguration(String contextId,
        boolean pessimisticLock) {
        log.debug("Get configuration for contextId : {}, locking {}", contextId, pessimisticLock);
        List<FirewallConfiguration> configList = new ArrayList<>();
        String namedQuery = "selectConfigByContext";
        Query query = em.createNamedQuery(namedQuery);

        if (pessimisticLock) {
            // The lock mode has to be set before getResultList runs, because the lock is taken
            // when the rows are read.
            query.setLockMode(LockModeType.PESSIMISTIC_WRITE);
        }

        query.setParameter("contextId", contextId);

        configList.addAll(query.getResultList());
        log.debug("Returning Get configuration from DAO");

        return configList.isEmpty() ? null : configList.get(0);
    }

    /**
     * Returns every section whose name matches under selectSectionByName, or an empty list. The
     * unchecked cast to T is made by the caller's type argument and only fails when an element is
     * used as the wrong subtype.
     */
    @SuppressWarnings("unchecked")
    public <T extends FirewallSection> List<T> getFirewallSectionByName(String name) {
        log.debug("Get Section for name : {}", name);
        List<T> sectionList = new ArrayList<>();
        String namedQuery = "selectSectionByName";
        Query query = em.createNamedQuery(namedQuery);

        query.setParameter("name", name);

        sectionList.addAll(query.getResultList());

        return sectionList;
    }

    /**
     * Counts sections through selectRdshSectionCount with useSid bound to true. A count query
     * returns one row, so getSingleResult does not throw for lack of rows. intValue truncates
     * counts above Integer.MAX_VALUE.
     */
    public int getFirewallRDSHSectionCount() {
        log.debug("Get RDSH Section Count");
        String namedQuery = "selectRdshSectionCount";
        Query query = em.createNamedQuery(namedQuery);

        query.setParameter("useSid", true);

        Long count = (Long) query.getSingleResult();
        log.debug("Count returned for RDSH section {}", count);
        return count.intValue();
    }

    /**
     * Unlocked lookup by global id; it delegates with pessimisticLock set to false.
     */
    public <T extends FirewallSection> T getFirewallSection(String globalId) {
        return this.getFirewallSection(globalId, false);
    }


    /**
     * Same first-row-or-null pattern as getFirewallConfiguration, keyed by globalId. The cast to T
     * is unchecked, so asking for the wrong section subtype fails only where the caller uses the
     * result.
     */
    @SuppressWarnings("unchecked")
    public <T extends FirewallSection> T getFirewallSection(String globalId, boolean pessimisticLock) {
        log.debug("Get Section for globalId : {}", globalId);
        List<FirewallSection> sectionList = new ArrayList<>();
        String namedQuery = "selectSectionByGlobalId";
        Query query = em.createNamedQuery(namedQuery);

        if (pessimisticLock) {//grab db lock
            query.setLockMode(LockModeType.PESSIMISTIC_WRITE);
        }
        query.setParameter("globalId", globalId);

        sectionList.addAll(query.getResultList());

        return (T) (sectionList.isEmpty() ? null : sectionList.get(0));
    }

    /**
     * Counts sections of the type that have no global id. A null type throws InvalidValueException
     * before any query runs. The empty-result branch gives 0, and the count is narrowed to int.
     */
    public int localSectionCount(Type type) {
        if (type == null) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_TYPE, type);
        }
        // The unqualified type in the where clause refers to the single entity s and is bound to
        // the enum's string form.
        Query query = em.createQuery("select count(s.id) from FirewallSectionTrinity s where"
                + " s.globalId is null and type = :type");
        query.setParameter("type", type.toString());
        List<Object> results = query.getResultList();
        Long result = results.size() == 0 ? null : ((Long) results.get(0));
        log.info("Number of local section found for type {} = {}", type, result);
        return result == null ? 0 : result.intValue();
    }

    /**
     * Same as localSectionCount, but counts sections whose managedBy is the fixed value
     * universalroot-0.
     */
    public int globalSectionCount(Type type) {
        if (type == null) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_TYPE, type);
        }
        Query query = em.createQuery("select count(s.id) from FirewallSectionTrinity s where"
                + " s.managedBy = 'universalroot-0' and type = :type");
        query.setParameter("type", type.toString());
        List<Object> results = query.getResultList();
        Long result = results.size() == 0 ? null : ((Long) results.get(0));
        log.info("Number of universal section found for type {} = {}", type, result);
        return result == null ? 0 : result.intValue();
    }

    /**
     * Returns the id of the universal section with the lowest position for the type, or null when
     * there is none. Section lists elsewhere in this class sort by position highest first, so the
     * lowest position is the last one from the top. For example, universal sections at positions
     * 7, 5 and 3 give the id of the one at 3.
     */
    public Long getIdLastGlobalSectionFromTop(Type type) {
        if (type == null) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_TYPE, type);
        }
        Query query = em.createQuery("select s.id from FirewallSectionTrinity s where"
                + " s.managedBy = 'universalroot-0'"
                + " and type = :type order by s.sectionPosition.position asc");
        query.setParameter("type", type.toString());
        // setMaxResults(1) asks the database for only the first row of the ordered result.
        List<Object> results = query.setMaxResults(1).getResultList();
        Long result = results.size() == 0 ? null : ((Long) results.get(0));
        log.info("Last universal section from top for type {} = {}", type, result);
        return result;
    }

    /**
     * Returns the id of the section without a global id that has the highest position, which comes
     * first in the descending order used by getFirewallSections. Returns null when no such section
     * exists.
     */
    public Long getIdFirstLocalSectionFromTop(Type type) {
        if (type == null) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_TYPE, type);
        }
        Query query = em.createQuery("select s.id from FirewallSectionTrinity s where"
                + " s.globalId is null and type = :type order by s.sectionPosition.position desc");
        query.setParameter("type", type.toString());
        List<Object> results = query.setMaxResults(1).getResultList();
        Long result = results.size() == 0 ? null : ((Long) results.get(0));
        log.info("First local section from top for type {} = {}", type, result);
        return result;
    }

    /**
     * Takes the single section of the type with the highest position and returns its isGlobal
     * flag. Precondition: at least one section of the type exists; with none, get(0) on the empty
     * list throws IndexOutOfBoundsException.
     */
    public boolean isGlobalSectionOnTop(Type type) {
        if (type == null) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_TYPE, type);
        }
        Query query = em.createQuery("select s from FirewallSectionTrinity s where type = :type order by s.sectionPosition.position desc");
        query.setParameter("type", type.toString());
        FirewallSection result = (FirewallSection) query.setMaxResults(1).getResultList().get(0);
        log.info("section from top for type {} = {}", type, result);
        return result.isGlobal();
    }

    /**
     * A null globalId returns false without running a query. Otherwise any matching row, even
     * several, gives true.
     */
    public boolean doesGlobalSectionExists(String globalId) {
        if (globalId == null) {
            return false;
        }
        Query query = em.createQuery("select s.id from FirewallSectionTrinity s where"
                + " s.globalId = :globalId ");
        query.setParameter("globalId", globalId);
        List<Object> results = query.getResultList();
        if (results.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a section's database id, using id over globalId when both are given. With id 12 it
     * returns 12 only if that row exists, otherwise null. With id null and a globalId it returns
     * the first id found for that global id. With both null it returns null without a query.
     */
    public Long getDbIdForSection(Long id, String globalId) {
        Query query = null;
        if (id != null) {
            query = em.createQuery("select s.id from FirewallSectionTrinity s where s.id = :id");
            query.setParameter("id", id);
        } else if (globalId != null) {
            query = em.createQuery("select s.id from FirewallSectionTrinity s where"
                    + " s.globalId = :globalId");
            query.setParameter("globalId", globalId);
        } else {
            return null;
        }

        List<Object> results = query.getResultList();
        return results.size() > 0 ? (Long) results.get(0) : null;
    }

    /**
     * Reads the stored position of a section from FirewallSectionPosition. Returns null for a null
     * id or when the section has no position row.
     */
    public Long getSectionPosition(Long sectionId) {
        if (sectionId == null) {
            return null;
        }
        Query query = em.createQuery("select s.position from FirewallSectionPosition s "
                + "where s.sectionId = :sectionId ");
        query.setParameter("sectionId", sectionId);
        List<Object> results = query.getResultList();
        return results.size() > 0 ? (Long) results.get(0) : null;
    }


    /**
     * Builds JPQL from whichever filters are non-null. Type alone gives "where s.type = :type";
     * both filters are joined by "and". Results are ordered by section position, highest first.
     * Callers must pass at least one filter, since the where clause is otherwise left empty.
     */
    public <T extends FirewallSection> List<T> getFirewallSections(String managedBy, Type type) {
        log.debug("Get sections for managed by  : {} of type {}", managedBy, type);
        List<T> sectionList = new ArrayList<>();
        StringBuilder namedQuery = new StringBuilder(
                "select s from FirewallSectionTrinity s where ");
        if (type != null) {
            namedQuery.append(" s.type = :type ");
        }
        if (managedBy != null) {
            if (type != null) {
                namedQuery.append(" and ");
            }
            namedQuery.append(" s.managedBy = :managedBy ");
        }
        namedQuery.append(" order by s.sectionPosition.position " + "desc ");
        log.debug("namedQuery", namedQuery);
        Query query = em.createQuery(namedQuery.toString());

        // Parameters are bound only for the filters that were appended, because binding a name
        // absent from the query text throws IllegalArgumentException.
        if (type != null) {
            query.setParameter("type", type.toString());
        }
        if (managedBy != null) {
            query.setParameter("managedBy", managedBy);
        }
        sectionList.addAll(query.getResultList());

        return sectionList;
    }


    /**
     * Returns all sections selectSectionByContextId finds for the context id, or an empty list
     * rather than null when there are none.
     */
    @SuppressWarnings("unchecked")
    public List<FirewallSection> getFirewallSectionsByContextId(String sectionContextId) {
        log.debug("Get Sections for section context : {}", sectionContextId);
        List<FirewallSection> sectionList = new ArrayList<>();
        String namedQuery = "selectSectionByContextId";
        Query query = em.createNamedQuery(namedQuery);

        query.setParameter("contextId", sectionContextId);

        sectionList.addAll(query.getResultList());

        return sectionList;
    }

    /**
     * Returns the section ids selectSectionIdByPrecedence yields for the precedence string. The
     * cast to List<Long> is unchecked and relies on that query selecting ids.
     */
    public List<Long> findSectionIdByPrecedence(String precedence) {
        log.debug("Get section for precedence : {}", precedence);
        Query query = em.createNamedQuery("selectSectionIdByPrecedence");
        query.setParameter("precedence", precedence);

        return (List<Long>) query.getResultList();
    }

    /**
     * Loads every row of the given entity type into the persistence context. The query text has no
     * select clause, which the persistence provider must accept. Large tables cost memory in
     * proportion to their row count.
     */
    public <T> List<T> findAll(Class<T> klass) {
            // Use the fully qualified class name as the entity name
            @SuppressWarnings("unchecked")
            List<T> entities = em.createQuery(
                            new StringBuilder("from ").append(klass.getName()).toString()).getResultList();
            return entities;
    }


    /**
     * Finds a section by primary key through the FirewallSection root type, so the instance
     * returned is whatever concrete subclass is stored; null when the id has no row. With
     * pessimisticLock the row stays write-locked until the transaction ends.
     */
    public <T extends FirewallSection> T getFirewallSection(Long sectionId, boolean pessimisticLock) {
        log.info("Get Section for Id : {}, locking {}", sectionId, pessimisticLock);
        if (pessimisticLock) {
            return (T) em.find(FirewallSection.class, sectionId, LockModeType.PESSIMISTIC_WRITE);
        }
        return (T) em.find(FirewallSection.class, sectionId);
    }

    /*
    * Returns a detached section built from the selected columns,
    * or null if no section is found.
    */
    public FirewallSection getDetachedSection(Long sectionId) {
        // Only the columns selectDetachedSectionById projects are read, so no managed entity is
        // loaded, and setMaxResults(1) keeps at most one row.
        log.info("Getting Detached FirewallSection with name and type details for for Id : {}",
                sectionId);
        Query query = em.createNamedQuery("selectDetachedSectionById");
        query.setParameter("id", sectionId);
        @SuppressWarnings("unchecked")
        List<Object[]> sections  = query.setMaxResults(1).getResultList();
        return sections != null && !sections.isEmpty() ? createSectionFromFields(
                sections.get(0)) : null;
    }

    /**
     * Global-id counterpart of getDetachedSection(Long), with the same one-row limit and null when
     * nothing matches.
     */
    public FirewallSection getDetachedSection(String globalId) {
        log.info("Getting Detached FirewallSection with name and type details for for globalId"
                + " : {}", globalId);
        Query query = em.createNamedQuery("selectDetachedSectionByGlobalId");
        query.setParameter("globalId", globalId);
        @SuppressWarnings("unchecked")
        List<Object[]> sections  = query.setMaxResults(1).getResultList();
        return sections != null && !sections.isEmpty() ? createSectionFromFields(
                sections.get(0)) : null;
    }

    /**
     * Maps a projected row to a new, unmanaged section, choosing the subclass by the type column
     * at index 3: LAYER3, LAYER2 or L3REDIRECT. Every branch passes the same eleven columns in the
     * same order, so both detached-section queries must keep that select order and those Java
     * types (Long, String, Integer, Boolean), or the casts throw ClassCastException. Any other
     * type value yields null.
     */
    private FirewallSection createSectionFromFields(Object[] result) {
        String type = (String) result[3];
        if ("LAYER3".equals(type)) {
            return new FirewallSectionLayer3((Long)result[0],(String)result[1],
                    (String)result[2],(String)result[3], (Integer)result[4],
                    (String)result[5],(String)result[6],(Long)result[7],
                    (Boolean)result[8],(Boolean)result[9],(Boolean)result[10]);
        } else if ("LAYER2".equals(type)) {
            return new FirewallSectionLayer2((Long)result[0],(String)result[1],
                    (String)result[2],(String)result[3], (Integer)result[4],
                    (String)result[5],(String)result[6],(Long)result[7],
                    (Boolean)result[8],(Boolean)result[9],(Boolean)result[10]);
        } else if ("L3REDIRECT".equals(type)) {
            return new FirewallSectionLayer3Redirect((Long)result[0],(String)result[1],
                    (String)result[2],(String)result[3], (Integer)result[4],
                    (String)result[5],(String)result[6],(Long)result[7],
                    (Boolean)result[8],(Boolean)result[9],(Boolean)result[10]);
        }
        return null;
    }

    /**
     * Primary-key lookup returning null when absent. Under JPA a null ruleId makes em.find throw
     * IllegalArgumentException.
     */
    public FirewallRule getFirewallRule(Long ruleId) {
        return em.find(FirewallRule.class, ruleId);
    }

    /**
     * Same as saveFirewallConfiguration without returning the instance; nothing is flushed here.
     */
    public void saveConfiguration(FirewallConfiguration configuration) {
        em.persist(configuration);
    }

    /**
     * Fetches every rule of a type that applies to one cluster in denormalized form: one row per
     * rule per entry in firewall_rule_containers_view, which ResultsetToRulesEntityTransformer
     * folds back into FirewallRule objects. The id globalroot-0 stands for all clusters and is
     * sent to getRules(Type), which drops the cluster filter.
     */
    public List<FirewallRule> getRules(String clusterId, Type type) {

        if ("globalroot-0".equals(clusterId)) {
            return getRules(type);
        }

        log.info("getRules queries started for cluster for {} rules" + clusterId, type);
        
        List<FirewallRule> ruleList = new ArrayList<>();
        // Container denormalized view
        StringBuilder queryStringBuilder = new StringBuilder();
        // The native select list is read back by column position, so it must stay identical here,
        // in getRules(Type) and in getRulesForSection. A rule qualifies when apply_all is true or
        // one of its applied-to rows lists the cluster. The join on firewall_section_position
        // sorts rows by section position and then rule position, both descending.
        queryStringBuilder
                .append("SELECT r.id, r.precedence, r.source_exclude_flag, ")
                        .append("r.destination_exclude_flag, ")
                        .append("r.action, r.position, r.logged, r.status,")
                        .append("r.notes, r.managed_by, r.rule_type, r.disabled, ")
                        .append("r.displayruleid, r.name, r.apply_all, r.direction, ")
                        .append("r.packettype, r.tag,")
                        .append("c.o_id, c.o_value, ")
                        .append("c.o_type, c.o_name, c.o_valid, c.container_type, ")
                        .append("c.cluster_list, c.protocol, c.sub_protocol, ")
                        .append("c.icmp_code, c.dest_port, c.src_port, ")
                        .append("r.sectionid ").append("FROM firewall_rule r ").append("INNER JOIN ")
                        .append("firewall_rule_containers_view").append(" c ON (r.id = c.o_ruleid) ").append("INNER JOIN ")
                        .append("firewall_section_position").append(" p ON (r.sectionid = p.section_id) ").append("WHERE r.rule_type = :type ")
                        .append("AND (r.apply_all = true or r.id IN ").append("(SELECT ruleid FROM ")
                        .append("firewall_rule_applied_to_list").append(" WHERE cluster_list LIKE :clusterId)) ")
                        .append("ORDER BY p.position DESC, r.position DESC");
        String queryString = queryStringBuilder.toString();
        Query query = em.createNativeQuery(queryString);
        // cluster_list is matched as a comma-separated string, so the id is wrapped in commas.
        // Cluster c7 becomes %,c7,%, which matches ",c1,c7," but not ",c70,". This depends on the
        // stored lists carrying a comma at both ends.
        query.setParameter("clusterId", new StringBuilder().append("%,").append(clusterId)
                        .append(",%").toString());
        query.setParameter("type", type.toString());
        // Native queries return raw column values as Object[] rows; none of them is a managed
        // entity.
        List<Object[]> resultSet = query.getResultList();
        ResultsetToRulesEntityTransformer transformer = new ResultsetToRulesEntityTransformer(
                resultSet);
        ruleList = transformer.getFirewallRules();
        
        log.info("getRules queries completed for cluster. Size of rules {} " + clusterId,
                ruleList.size());

        return ruleList;
    }

    /**
     * Same denormalized fetch as the cluster variant, for every rule of the type with no
     * applied-to filter. Rules whose section has no position row drop out through the inner join.
     */
    public List<FirewallRule> getRules(Type type) {

        log.info("getRules queries started for global root for {} rules", type);
        List<FirewallRule> ruleList = new ArrayList<>();
        // Container denormalized view
        StringBuilder queryStringBuilder = new StringBuilder();
        queryStringBuilder
                .append("SELECT r.id, r.precedence, r.source_exclude_flag, ")
                        .append("r.destination_exclude_flag, ")
                        .append("r.action, r.position, r.logged, r.status,")
                        .append("r.notes, r.managed_by, r.rule_type, r.disabled, ")
                        .append("r.displayruleid, r.name, r.apply_all, r.direction, ")
                        .append("r.packettype, r.tag,")
                        .append("c.o_id, c.o_value, ")
                        .append("c.o_type, c.o_name, c.o_valid, c.container_type, ")
                        .append("c.cluster_list, c.protocol, c.sub_protocol, ")
                        .append("c.icmp_code, c.dest_port, c.src_port, ")
                        .append("r.sectionid ").append("FROM firewall_rule r ").append("INNER JOIN ")
                        .append("firewall_rule_containers_view").append(" c ON (r.id = c.o_ruleid) ").append("INNER JOIN ")
                        .append("firewall_section_position").append(" p ON (r.sectionid = p.section_id) ").append("WHERE r.rule_type = :type ")
                        .append("ORDER BY p.position DESC, r.position DESC");
        String queryString = queryStringBuilder.toString();
        Query query = em.createNativeQuery(queryString);
        query.setParameter("type", type.toString());
        List<Object[]> resultSet = query.getResultList();
        ResultsetToRulesEntityTransformer transformer = new ResultsetToRulesEntityTransformer(
                resultSet);
        ruleList = transformer.getFirewallRules();
        
        log.info("getRules queries completed for global root. Size of rules {} ", ruleList.size());

        return ruleList;
    }

    /**
     * Shared helper: runs a named query whose single parameter is called value and returns the raw
     * result list.
     */
    private List<FirewallRule> getRuleList(String namedQuery, String value) {
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", value);

        return query.getResultList();
    }

    /**
     * Returns the rules that use the container as a source followed by those that use it as a
     * destination, with no deduplication, so a rule with the container on both sides appears
     * twice. A null or empty id returns an immutable empty list.
     */
    public List<FirewallRule> getRulesForContainer(String containerId) {
        if (containerId == null || containerId.isEmpty()) {
            return Collections.emptyList();
        }

        List<FirewallRule> ruleList = new ArrayList<>();

        ruleList.addAll(getRuleList("selectRulesBySource", containerId));
        ruleList.addAll(getRuleList("selectRulesByDestination", containerId));

        return ruleList;
    }

    /**
     * The result is copied into a fresh ArrayList, so unlike the empty-input case the returned
     * list can be modified.
     */
    public List<FirewallRule> getRulesForAppliedToContainer(String containerId) {
        if (containerId == null || containerId.isEmpty()) {
            return Collections.emptyList();
        }

        List<FirewallRule> ruleList = new ArrayList<>();

        ruleList.addAll(getRuleList("selectRulesByAppliedTo", containerId));
        return ruleList;
    }

    /**
     * Binds the whole value list as one collection parameter. Null or empty input returns an
     * immutable empty list before any query runs.
     */
    public List<FirewallRule> getRulesForAppliedToValues(List<String> appliedToValueList) {
        if (appliedToValueList == null || appliedToValueList.isEmpty()) {
            return Collections.emptyList();
        }

        Query query = em.createNamedQuery("selectRulesByAppliedToValues");
        query.setParameter("values", appliedToValueList);

        return query.getResultList();
    }

    /**
     * Type-list counterpart of getRulesForAppliedToValues, with the same empty-input shortcut.
     */
    public List<FirewallRule> getRulesForAppliedToTypes(List<String> appliedToTypeList) {
        if (appliedToTypeList == null || appliedToTypeList.isEmpty()) {
            return Collections.emptyList();
        }

        Query query = em.createNamedQuery("selectRulesByAppliedToTypes");
        query.setParameter("types", appliedToTypeList);

        return query.getResultList();
    }

    /**
     * Delegates to getRuleList with selectRulesByService; a null or empty id returns an immutable
     * empty list.
     */
    public List<FirewallRule> getRulesForService(String serviceId) {
        if (serviceId == null || serviceId.isEmpty()) {
            return Collections.emptyList();
        }

        return getRuleList("selectRulesByService", serviceId);
    }

    /**
     * Loads rules by id, ordered by section position and then rule position, both ascending, which
     * is the reverse of the native getRules queries. The ids are written into the query text by
     * concatenateIds rather than bound, so each distinct id set produces a different query string.
     */
    public List<FirewallRule> getRulesForIds(List<Long> ruleIdList) {

        List<FirewallRule> ruleList = Collections.emptyList();

        // Returns the immutable empty list for null or empty input, since "in ()" is not valid
        // JPQL.
        if (ruleIdList == null || ruleIdList.isEmpty()) {
            return ruleList;
        }

        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("select r from FirewallRuleTrinity r where r.id in ("
                + concatenateIds(ruleIdList) + ")");
        sBuilder.append(" order by r.section.sectionPosition.position asc , r.position asc");
        Query query = em.createQuery(sBuilder.toString());

        ruleList = query.getResultList();

        return ruleList;
    }

    /**
     * Returns the first rule selectRuleByNetxRuleId finds for the id, or null when there is none.
     */
    public FirewallRule getRuleByNetxRuleId(Long netxRuleId) {

        String namedQuery = "selectRuleByNetxRuleId";
        Query query = em.createNamedQuery(namedQuery);

        query.setParameter("netxRuleId", netxRuleId);
        log.debug("selectRuleIdByNetxRuleId query is {}.",
                query.toString());

        FirewallRule firewallRule = (query.getResultList().size() == 0) ? null
                : (FirewallRule) query.getResultList().get(0);

        return firewallRule;
    }

    /**
     * With no containers the source filter is dropped: it returns every rule id of the type,
     * limited to one section when sectionId is given. Otherwise it returns the ids of rules whose
     * sources include any of the containers. One of four named queries is chosen from whether
     * containers and a section id are given, and sectionId is bound only for the queries that take
     * it. type must be non-null because it is bound through toString.
     */
    public List<Long> getRuleIdsForSources(List<String> containerIdList, Type type, Long sectionId) {

        List<Long> ruleIds = Collections.emptyList();
        if (containerIdList == null || containerIdList.isEmpty()) {
            String namedQuery = sectionId == null ? "selectRuleIdsByType" :
                                                    "selectRuleIdsByTypeAndSection";
            Query query = em.createNamedQuery(namedQuery);
            query.setParameter("type", type.toString());
            if (sectionId != null) {
                query.setParameter("sectionId", sectionId);
            }
            ruleIds = query.getResultList();
        } else {
            String namedQuery = sectionId == null ? "selectRuleIdsBySources" :
                        "selectRuleIdsBySourcesAndSection";
            Query query = em.createNamedQuery(namedQuery);
            query.setParameter("sourceList", containerIdList);
            query.setParameter("type", type.toString());
            if (sectionId != null) {
                query.setParameter("sectionId", sectionId);
            }
            ruleIds = query.getResultList();
        }

        return ruleIds;

    }

    /**
     * Destination twin of getRuleIdsForSources, with the same four-way choice of named query. The
     * no-container branch uses the same type-only queries, so an empty list means no destination
     * filtering at all.
     */
    public List<Long> getRuleIdsForDestinations(List<String> containerIdList, Type type, Long sectionId) {

        List<Long> ruleIds = Collections.emptyList();
        if (containerIdList == null || containerIdList.isEmpty()) {
            String namedQuery = sectionId == null ? "selectRuleIdsByType" :
                                                    "selectRuleIdsByTypeAndSection";
            Query query = em.createNamedQuery(namedQuery);
            query.setParameter("type", type.toString());
            if (sectionId != null) {
                query.setParameter("sectionId", sectionId);
            }
            ruleIds = query.getResultList();
        } else {

            String namedQuery = sectionId == null ? "selectRuleIdsByDestinations" :
                    "selectRuleIdsByDestinationsAndSection";
            Query query = em.createNamedQuery(namedQuery);
            query.setParameter("destinationList", containerIdList);
            query.setParameter("type", type.toString());
            if (sectionId != null) {
                query.setParameter("sectionId", sectionId);
            }
            ruleIds = query.getResultList();
        }

        return ruleIds;
    }

    /**
     * Builds the body of an IN clause from ids, each in single quotes: ids 4 and 9 give '4','9'. A
     * null element is written as 'null'. Empty input gives an empty string.
     */
    private String concatenateIds(Collection<Long> ids) {
        if (!ids.isEmpty()) {
            StringBuilder sBuilder = new StringBuilder();
            for (Long id : ids) {
                sBuilder.append('\'');
                sBuilder.append(id);
                sBuilder.append('\'');
                sBuilder.append(',');
            }
            // Removes the comma added after the last id.
            sBuilder.deleteCharAt(sBuilder.length() - 1);

            return sBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * Returns the ids of rules that have no services or, when serviceIdList is non-empty, have a
     * service whose value is in that list; the left join keeps rules without services. A non-empty
     * ruleIdList further limits the result to those ids. With no distinct, a rule that matches
     * several listed services appears once per match.
     */
    public List<Long> getRuleIdsForService(List<String> serviceIdList, List<Long> ruleIdList) {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("select r.id from FirewallRuleTrinity r left join r.services service where"
                + " (r.services is empty ");
        if (serviceIdList != null && !serviceIdList.isEmpty()) {
            sBuilder.append("or service.value in (:serviceIdList)");
        }
        sBuilder.append(")");
        if (ruleIdList != null && !ruleIdList.isEmpty()) {
            sBuilder.append(" and r.id in (" + concatenateIds(ruleIdList) + ")");
        }

        Query query = em.createQuery(sBuilder.toString());
        if (serviceIdList != null && !serviceIdList.isEmpty()) {
            query.setParameter("serviceIdList", serviceIdList);
        }

        List<Long> ruleIds = query.getResultList();
        log.debug("Number of Rule Ids after service id and any filtering: {}",ruleIds.size());
        return ruleIds;
    }

    /**
     * Narrows rule ids by attribute filters given as key/value strings. A null or empty filter
     * returns a modifiable copy of ruleIdList, which must then be non-null. Recognized keys are
     * action, disabled, logging, tag, comment, name, siProfile and sectionName. The result holds
     * the ids that satisfy every recognized filter and, when ruleIdList is non-empty, are also in
     * that list.
     */
    public List<Long> getRuleIdsForFilter(Map<String,String> filter, Collection<Long> ruleIdList) {
        List<Long> ruleIds = Collections.emptyList();
        if (filter == null || filter.isEmpty()) {
            return new ArrayList<>(ruleIdList);
        }

        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("select r.id from FirewallRuleTrinity r ");
        // The siProfiles join is added only when that filter is present, because the siProfile
        // condition uses its alias s.
        if (filter.containsKey("siProfile")){
            sBuilder.append("left join r.siProfiles s ");
        }
        sBuilder.append("where ");

        String action = null;
        String disabled = null;
        String logging = null;
        String comment = null;
        String name = null;
        String tag = null;
        String siProfile = null;
        String sectionName = null;
        int n = 0;

        // The map's iteration order sets the order of the conditions, which are joined by "and". n
        // counts the entries already seen, so the first one gets no leading "and".
        for (Map.Entry<String, String> entry : filter.entrySet()){
            String key = entry.getKey();
            // last is the text after the final space. Each condition ends in a space, so after one
            // condition last is empty and "and" is appended; right after "and" it equals "and",
            // which stops a second one. For example, a filter with action then tag builds "where
            // r.action = :action and r.tag = :tag ".
            String last = sBuilder.toString().substring(
                    sBuilder.toString().lastIndexOf(" ") + 1);
            if (n != 0 && !last.equals("and")){
                sBuilder.append("and");
            }
            if (key.equals("action")){
                sBuilder.append(" r.action = :action ");
                action = entry.getValue();
            } else if ( key.equals("disabled")){
                sBuilder.append(" r.disabled = :disabled ");
                disabled = entry.getValue();
            } else if ( key.equals("logging")){
                sBuilder.append(" r.logged = :logging ");
                logging = entry.getValue();
            } else if ( key.equals("tag")){
                sBuilder.append(" r.tag = :tag ");
                tag = entry.getValue();
            } else if ( key.equals("comment")){
                sBuilder.append(" lower(r.notes) like lower(:comment) ");
                comment = entry.getValue();
            } else if ( key.equals("name")){
                sBuilder.append(" lower(r.ruleName) like lower(:name) ");
                name = entry.getValue();
            } else if ( key.equals("siProfile")){
                sBuilder.append(" lower(s.name) like lower(:siProfile) ");
                siProfile = entry.getValue();
            } else if ( key.equals("sectionName")){
                sBuilder.append(" lower(r.section.name) like lower(:sectionName) ");
                sectionName = entry.getValue();
            } else {
                // Unknown keys add no condition and bind no parameter; they are only logged.
                log.info("Invalid key {}", key);
            }
            n++;
       }

        // Adds the id restriction behind the same "and" guard, with the ids written in as quoted
        // literals by concatenateIds.
        if (ruleIdList != null && !ruleIdList.isEmpty()) {
            String last = sBuilder.toString().substring(
                    sBuilder.toString().lastIndexOf(" ") + 1);
            if (!last.equals("and")){
                sBuilder.append("and");
            }
            sBuilder.append(" r.id in"
                    + " (" + concatenateIds(ruleIdList) + ")");
        }

        Query query = em.createQuery(sBuilder.toString());
        // Each parameter is bound only if its key was seen, matching the placeholders appended
        // above.
        if (action != null) {
            query.setParameter("action", action);
        }
        if (disabled != null) {
            // disabled and logging are bound as Booleans. Boolean.valueOf gives true only for
            // "true" in any case, so any other text filters for false.
            query.setParameter("disabled", Boolean.valueOf(disabled));
        }
        if (logging != null) {
            query.setParameter("logging", Boolean.valueOf(logging));
        }
        if (tag != null) {
            query.setParameter("tag", tag);
        }
        if (comment != null) {
            // Wrapping the value in % makes the like a substring match. Comment web binds %web%,
            // which matches "Allow Web tier" once both sides are lowercased. A % or _ inside the
            // value keeps its wildcard meaning.
            query.setParameter("comment", new StringBuilder()
                    .append('%').append(comment).append('%').toString());
        }
        if (name != null) {
            query.setParameter("name", new StringBuilder()
                    .append('%').append(name).append('%').toString());
        }
        if (siProfile != null) {
            query.setParameter("siProfile", new StringBuilder()
                    .append('%').append(siProfile).append('%').toString());
        }
        if (sectionName != null) {
            query.setParameter("sectionName", new StringBuilder()
                    .append('%').append(sectionName).append('%').toString());
        }
        log.debug("Executing query {}", sBuilder.toString());
        
        ruleIds = query.getResultList();
        log.debug("Number of Rule Ids after dynamic filtering: {}",
                ruleIds.size());
        return ruleIds;
    }

    /**
     * Returns [rule id, source value] pairs for sources of the given rule type whose value
     * contains any of the patterns. One numbered placeholder per pattern is joined with or; two
     * patterns give "(s.value like :pattern0 or s.value like :pattern1 ) and s.rule.ruleType =
     * :type". Null or empty patterns return an immutable empty list.
     */
    public List<Object[]> getSourcesLikePattern(List<String> patterns, Type type) {
        List<Object[]> sourceList = Collections.emptyList();

        if (patterns == null || patterns.isEmpty()) {
            return sourceList;
        }

        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("select s.rule.id, s.value from SourceObjectInfo s where ("
                + "s.value like ");
        for (int n = 0; n < patterns.size(); n++) {
            if (n != 0) {
                sBuilder.append(" or s.value like ");
            }
            sBuilder.append(":pattern").append(n);
        }
        sBuilder.append(" ) and s.rule.ruleType = :type");

        Query query = em.createQuery(sBuilder.toString());
        query.setParameter("type", type.toString());
        // patterns are bound as parameters, not concatenated into the query
        for (int n = 0; n < patterns.size(); n++) {
            // Each value is wrapped in % so the pattern can match anywhere. A rule with two
            // matching sources yields two rows.
            query.setParameter("pattern" + n,
                    new StringBuilder().append('%').append(patterns.get(n)).append('%').toString());
        }

        sourceList = query.getResultList();
        log.debug("Number of sources using pattern in firewall rules: {}", sourceList.size());
        return sourceList;
    }

    /**
     * Destination counterpart of getSourcesLikePattern, returning [rule id, destination value]
     * rows with the same placeholder scheme.
     */
    public List<Object[]> getDestinationsLikePattern(List<String> patterns, Type type) {
        List<Object[]> destList = Collections.emptyList();

        if (patterns == null || patterns.isEmpty()) {
            return destList;
        }

        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("select d.rule.id, d.value from DestinationObjectInfo d where ("
                + "d.value like ");
        for (int n = 0; n < patterns.size(); n++) {
            if (n != 0) {
                sBuilder.append(" or d.value like ");
            }
            sBuilder.append(":pattern").append(n);
        }
        sBuilder.append(" ) and d.rule.ruleType = :type");

        Query query = em.createQuery(sBuilder.toString());
        query.setParameter("type", type.toString());
        // patterns are bound as parameters, not concatenated into the query
        for (int n = 0; n < patterns.size(); n++) {
            query.setParameter("pattern" + n,
                    new StringBuilder().append('%').append(patterns.get(n)).append('%').toString());
        }

        destList = query.getResultList();
        log.debug("Number of destinations using pattern in firewall rules: {}", destList.size());
        return destList;
    }


    /**
     * Returns every service reference row selectServiceByValue finds for the id; the empty list
     * set first is always replaced by the query result.
     */
    public List<ServiceObjectInfo> getServices(String serviceId) {
        List<ServiceObjectInfo> serviceObjectInfos = Collections.emptyList();

        String namedQuery = "selectServiceByValue";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", serviceId);

        serviceObjectInfos = query.getResultList();
        log.info("Service {} used in firewall rules {}", serviceId, serviceObjectInfos.size());
        return serviceObjectInfos;
    }

    /**
     * An id that Utils.isUUID accepts is treated as a global id, anything else as a numeric
     * database id, so a string that is neither makes Long.parseLong throw NumberFormatException.
     * getSingleResult throws NoResultException when the section does not exist. Type.convertToType
     * maps the stored type string back to the enum.
     */
    public Type getSectionType(String sectionId) {
        Query query = null;
        if (Utils.isUUID(sectionId)) {
            query = em.createNamedQuery("selectSectionTypeByGlobalId");
            query.setParameter("globalId", sectionId);
        } else {
            query = em.createNamedQuery("selectSectionTypeById");
            query.setParameter("id", Long.parseLong(sectionId));
        }
        String type = (String) query.getSingleResult();
        log.info("Type returned for section {} is {}", sectionId, type);
        return Type.convertToType(type);
    }

    /**
     * Same UUID-or-number dispatch as getSectionType, returning the count from the chosen named
     * query. A count query returns one row even when nothing matches.
     */
    public int getSectionCount(String sectionId) {
        Query query = null;
        if (Utils.isUUID(sectionId)) {
            query = em.createNamedQuery("selectSectionCountByGlobalId");
            query.setParameter("globalId", sectionId);
        } else {
            query = em.createNamedQuery("selectSectionCountById");
            query.setParameter("id", Long.parseLong(sectionId));
        }

        Long count = (Long) query.getSingleResult();
        log.info("Count returned for section {} is {}", sectionId, count);
        return count.intValue();
    }

    /**
     * Returns the source reference rows whose value is the object id, possibly several per rule.
     */
    public List<SourceObjectInfo> getSources(String objectId) {
        List<SourceObjectInfo> sourceObjectInfos = Collections.emptyList();

        String namedQuery = "selectSourceByValue";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", objectId);

        sourceObjectInfos = query.getResultList();
        log.info("source {} used in firewall rules {}", objectId, sourceObjectInfos.size());

        return sourceObjectInfos;
    }

    /**
     * Destination counterpart of getSources, using selectDestinationByValue.
     */
    public List<DestinationObjectInfo> getDestinations(String objectId) {
        List<DestinationObjectInfo> destinationObjectInfos = Collections.emptyList();

        String namedQuery = "selectDestinationByValue";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", objectId);

        destinationObjectInfos = query.getResultList();
        log.info("Destination {} used in firewall rules {}", objectId, destinationObjectInfos.size());

        return destinationObjectInfos;
    }

    /**
     * Collects the ids of rules that reference the object as a destination into a HashSet, so a
     * rule with several matching destination rows is counted once. The null guard keeps the empty
     * set.
     */
    public Set<Long> getRuleIdsByDestination(String objectId) {
        Set<Long> ruleIds = Collections.emptySet();

        String namedQuery = "selectRuleIdsByDestination";

        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", objectId);

        List<Long> ruleIdsList = query.getResultList();
        if (ruleIdsList != null) {
            ruleIds = new HashSet<>(ruleIdsList);
        }
        log.info("Destination {} used in firewall rules {}", objectId, ruleIds.size());

        return ruleIds;
    }

    /**
     * Bulk update of the valid flag on every destination row with this value. It bypasses the
     * persistence context, so DestinationObjectInfo instances already loaded keep their old flag
     * in memory. Returns the number of rows changed, 0 when nothing references the object.
     */
    public int updateDestinationValidFlag(String objectId, boolean valid) {

        String namedQuery = "changeDestinationValidByValue";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", objectId);
        query.setParameter("valid", valid);

        int rowsUpdated = query.executeUpdate();
        log.info("Updated valid flag for {} firewall rule destination objects", rowsUpdated);

        return rowsUpdated;
    }

    /**
     * Source counterpart of getRuleIdsByDestination, deduplicating rule ids through a HashSet.
     */
    public Set<Long> getRuleIdsBySource(String objectId) {
        Set<Long> ruleIds = Collections.emptySet();

        String namedQuery = "selectRuleIdsBySource";

        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", objectId);

        List<Long> ruleIdsList = query.getResultList();
        if (ruleIdsList != null) {
            ruleIds = new HashSet<>(ruleIdsList);
        }
        log.info("Source {} used in firewall rules {}", objectId, ruleIds.size());

        return ruleIds;
    }

    /**
     * Source counterpart of updateDestinationValidFlag, with the same bulk-update behavior and row
     * count.
     */
    public int updateSourceValidFlag(String objectId, boolean valid) {
        String namedQuery = "changeSourceValidByValue";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", objectId);
        query.setParameter("valid", valid);

        int rowsUpdated = query.executeUpdate();
        log.info("Updated valid flag for {} firewall rule source objects", rowsUpdated);

        return rowsUpdated;
    }

    /**
     * Applied-to counterpart of getRuleIdsByDestination, deduplicating rule ids through a HashSet.
     */
    public Set<Long> getRuleIdsByAppliedTo(String objectId) {
        Set<Long> ruleIds = Collections.emptySet();

        String namedQuery = "selectRuleIdsByAppliedTo";

        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", objectId);

        List<Long> ruleIdsList = query.getResultList();
        if (ruleIdsList != null) {
            ruleIds = new HashSet<>(ruleIdsList);
        }
        log.info("AppliedTo {} used in firewall rules {}", objectId, ruleIds.size());

        return ruleIds;
    }

    /**
     * Applied-to counterpart of updateDestinationValidFlag; loaded AppliedToObjectInfo instances
     * are not refreshed.
     */
    public int updateAppliedToValidFlag(String objectId, boolean valid) {
        String namedQuery = "changeAppliedToValidByValue";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", objectId);
        query.setParameter("valid", valid);

        int rowsUpdated = query.executeUpdate();
        log.info("Updated valid flag for {} firewall rule appliedTo objects", rowsUpdated);

        return rowsUpdated;
    }

    /**
     * Service counterpart of updateDestinationValidFlag; loaded ServiceObjectInfo instances are
     * not refreshed.
     */
    public int updateServiceValidFlag(String objectId, boolean valid) {
        String namedQuery = "changeServiceValidByValue";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", objectId);
        query.setParameter("valid", valid);

        int rowsUpdated = query.executeUpdate();
        log.info("Updated valid flag for {} firewall rule service objects", rowsUpdated);

        return rowsUpdated;
    }

    /**
     * Wraps the id in a one-element list and reuses the collection overload, so a null id is sent
     * as a list holding null instead of returning early.
     */
    public List<AppliedToObjectInfo> getAppliedTo(String objectId) {
        List<String> objectIdList = new ArrayList<>();
        objectIdList.add(objectId);

        List<AppliedToObjectInfo> appliedToObjectInfos = getAppliedTo(objectIdList);
        log.info("AppliedTo {} used in firewall rules {}", objectId, appliedToObjectInfos.size());

        return appliedToObjectInfos;
    }

    /**
     * Builds unmanaged AppliedToObjectInfo objects from the two projected columns of
     * selectClusterByRuleId: the value and the cluster-list string. Changing them writes nothing.
     * A null rule id returns an empty, modifiable list.
     */
    public List<AppliedToObjectInfo> getAppliedToValueAndClusterIdsForRule(Long ruleId) {
        List<AppliedToObjectInfo> appliedTos = new ArrayList<>();
        if (ruleId == null) {
            return appliedTos;
        }

        String namedQuery = "selectClusterByRuleId";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("ruleId", ruleId);

        List<Object[]> rows = query.getResultList();
        if (rows != null) {
            for (Object[] cols : rows) {
                String value = (String) cols[0];
                String clusterListStr = (String) cols[1];

                AppliedToObjectInfo appliedTo = new AppliedToObjectInfo();
                appliedTo.setValue(value);
                appliedTo.setClusterListAsString(clusterListStr);
                appliedTos.add(appliedTo);
            }
        }
        return appliedTos;
    }

    /**
     * A null or empty type returns an immutable empty list without a query.
     */
    public List<AppliedToObjectInfo> getAppliedToByType(String type) {
        if (type == null || type.isEmpty()) {
            return Collections.emptyList();
        }

        String namedQuery = "selectAppliedToByType";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("type", type);

        return query.getResultList();
    }

    /**
     * A null or empty collection returns an immutable empty list without a query. Otherwise it
     * returns every applied-to row whose value is in the collection.
     */
    public List<AppliedToObjectInfo> getAppliedTo(Collection<String> objectIdList) {
        if (objectIdList != null && !objectIdList.isEmpty()) {
            String namedQuery = "selectAppliedToByValue";
            Query query = em.createNamedQuery(namedQuery);
            query.setParameter("valueList", objectIdList);

            return query.getResultList();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Sets the cluster list on applied-to rows whose type is in types. A throwaway
     * AppliedToObjectInfo turns the id set into the string form that getClusterListAsString
     * produces for stored rows. With no types or no cluster ids nothing changes.
     */
    public void updateAppliedToByType(Collection<String> types, Set<String> clusterIds) {
        if (types == null || types.isEmpty()) {
            return;
        }

        if (clusterIds == null || clusterIds.isEmpty()) {
            return;
        }

        AppliedToObjectInfo appliedTo = new AppliedToObjectInfo();
        appliedTo.setClusterList(clusterIds);

        String namedQuery = "updateAppliedToByType";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("types", types);
        query.setParameter("clusterList", appliedTo.getClusterListAsString());
        query.executeUpdate();
    }

    /**
     * True when countServiceByValue reports at least one row with the value. The count is unboxed
     * for the comparison.
     */
    public boolean isUsedInService(String objectId) {
        String namedQuery = "countServiceByValue";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", objectId);
        Long count = (Long) query.getSingleResult();
        log.info("Service {} used in {} firewall rules", objectId, count);
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Source counterpart of isUsedInService, using countSourceByValue.
     */
    public boolean isUsedInSource(String objectId) {
        String namedQuery = "countSourceByValue";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", objectId);
        Long count = (Long) query.getSingleResult();
        log.info("source {} used in {} firewall rules {}", objectId, count);
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Destination counterpart of isUsedInService, using countDestinationByValue.
     */
    public boolean isUsedInDestination(String objectId) {
        String namedQuery = "countDestinationByValue";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", objectId);
        Long count = (Long) query.getSingleResult();
        log.info("Destination {} used in {} firewall rules", objectId, count);
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Applied-to counterpart of isUsedInService, using countAppliedToByValue.
     */
    public boolean isUsedInAppliedTo(String objectId) {
        String namedQuery = "countAppliedToByValue";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", objectId);
        Long count = (Long) query.getSingleResult();
        log.info("AppliedTo {} used in {} firewall rules", objectId, count);
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Runs the parameterless updatePrecedence bulk statement and logs how many rows it affected.
     */
    public void updatePrecedenceAfterMigration() {
        log.info("updating precedence after migration");
        String namedQuery = "updatePrecedence";
        Query query =  em.createNamedQuery(namedQuery);
        int count =  query.executeUpdate();
        log.info(" {} results deleted.", count);
    }

    /**
     * Persists each element without flushing; the inserts go out at the next flush or commit.
     */
    public <T> void persist(List<T> objects) {
            for (T object : objects) {
                    em.persist(object);
            }
    }

    public <T> void persist(T object) {
        em.persist(object);
    }

    /**
     * The flush sends the insert, and refresh reloads the row into the object, so any values the
     * database set on insert are visible to the caller.
     */
    public <T> void persistAndFlush(T object) {
        em.persist(object);
        em.flush();
        em.refresh(object);
    }

    /**
     * Removes a managed entity. Under JPA, remove on a detached instance throws
     * IllegalArgumentException, so callers pass objects loaded in this persistence context.
     */
    public <T> void delete(T object) {
            em.remove(object);
    }

    /**
     * Overload chosen at compile time over the generic delete when the static type is
     * FirewallRule. It removes the matching DFWRuleId sequencer row first, if one exists, and then
     * the rule.
     */
    public void delete(FirewallRule rule) {
        // clean up rule id
        deleteRuleId(rule.getId());
        em.remove(rule);
    }

    /**
     * Bulk delete of every DFWRuleId whose id no longer belongs to a rule, which covers sequencer
     * rows left by rule deletions that did not go through delete(FirewallRule). The count is only
     * logged.
     */
    public void cleanupRuleIds() {
        log.info("Cleaning up rule identifiers.");
        Query query = em.createQuery("delete from DFWRuleId r where r.id not " +
                "in ( select t.id from FirewallRuleTrinity t)");
        int count = query.executeUpdate();
        log.info("{} rule Id cleaned up", count);
    }

    /**
     * Remove followed by an immediate flush, so the delete reaches the database before any later
     * query in the transaction.
     */
    public <T> void deleteAndFlush(T object) {
        em.remove(object);
        em.flush();
    }

    /**
     * Locks an entity that must already be managed, using the given mode, and then flushes pending
     * changes.
     */
    public <T> void lockObject(T object, LockModeType lockMode) {
            em.lock(object, lockMode);
            em.flush();
    }

    /**
     * Generic primary-key lookup; null when absent.
     */
    public <T> T find(Class<T> klass, Object id) {
            T entity = em.find(klass, id);
            return entity;
    }

    /**
     * Primary-key lookup that holds a pessimistic write lock until the transaction ends. The null
     * properties map passes no provider hints, such as a lock timeout.
     */
    public <T> T findAndLock(Class<T> klass, Object id) {
            T entity = em.find(klass, id, LockModeType.PESSIMISTIC_WRITE, null);
            return entity;
    }

    /**
     * Counts the rules of a section given either a UUID global id or a numeric local id, with the
     * same dispatch as getSectionType. Input that is neither throws NumberFormatException.
     */
    public long getRulesCountForSection(String sectionId) {
        
        Query query = null;
        if (Utils.isUUID(sectionId)) {
            query = em.createNamedQuery("selectRuleCountByGlobalId");
            query.setParameter("globalId", sectionId);
        } else {
            query = em.createNamedQuery("selectRuleCountByLocalId");
            query.setParameter("id", Long.parseLong(sectionId));
        }

        Long count = (Long) query.getSingleResult();
        log.debug("Rule count returned for section {} is {}", sectionId, count);
        return count;
    }

    /**
     * Denormalized fetch of one section's rules, ordered by rule position descending, with the
     * same column list and transformer as getRules. There is no join on the position table,
     * because all the rows belong to one section.
     */
    public List<FirewallRule> getRulesForSection(Long sectionId) {
        
        log.info("getRules queries started for cluster for {} rules" + sectionId);
        List<FirewallRule> ruleList = new ArrayList<>();
        // Container denormalized view
        StringBuilder queryStringBuilder = new StringBuilder();
        queryStringBuilder
                .append("SELECT r.id, r.precedence, r.source_exclude_flag, r.destination_exclude_flag, ")
                .append("r.action, r.position, r.logged, r.status,r.notes, r.managed_by, r.rule_type, r.disabled, ")
                .append("r.displayruleid, r.name, r.apply_all, r.direction, r.packettype, r.tag, ")
                .append("c.o_id, c.o_value, ")
                .append("c.o_type, c.o_name, c.o_valid, c.container_type, ")
                .append("c.cluster_list, c.protocol, c.sub_protocol, ")
                .append("c.icmp_code, c.dest_port, c.src_port, ")
                .append("r.sectionid ")
                .append("FROM firewall_rule r ").append("INNER JOIN ")
                .append("firewall_rule_containers_view").append(" c ON (r.id = c.o_ruleid) ").append("WHERE r.sectionid = :sectionId ")
                .append("ORDER BY r.position DESC");
             
        String queryString = queryStringBuilder.toString();
        Query query = em.createNativeQuery(queryString);
        query.setParameter("sectionId", sectionId);
        List<Object[]> resultSet = query.getResultList();
        ResultsetToRulesEntityTransformer transformer = new ResultsetToRulesEntityTransformer(
                resultSet);
        ruleList = transformer.getFirewallRules();
        
        log.info("getRules queries completed for cluster. Size of rules {} " + sectionId,
                ruleList.size());

        return ruleList;
    }

    /**
     * Returns the rules that reference the profile id through selectRulesByProfile, possibly an
     * empty list.
     */
    public List<FirewallRule> getRulesForProfile(String profileId) {
        List<FirewallRule> rules = Collections.emptyList();

        String namedQuery = "selectRulesByProfile";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", profileId);

        rules = query.getResultList();
        log.info("Si Profile Id {} used in firewall rules {}", profileId, rules.size());
        return rules;
    }

    /**
     * Returns the SiProfileObjectInfo rows whose value is the profile id.
     */
    public List<SiProfileObjectInfo> getProfiles(String profileId) {
        String namedQuery = "selectSiProfileByValue";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", profileId);
        return query.getResultList();
    }

    /**
     * Runs the parameterless selectReferencedProfiles query and returns its strings.
     */
    public List<String> getReferencedProfiles() {
        String namedQuery = "selectReferencedProfiles";
        Query query = em.createNamedQuery(namedQuery);
        List<String> profiles = query.getResultList();
        return profiles;
    }

    /**
     * Returns the single profile row for the rule. getSingleResult throws NoResultException when
     * the rule has none and NonUniqueResultException when it has several.
     */
    public SiProfileObjectInfo getProfileforRule(Long ruleId) {

        String namedQuery = "selectSiProfileByRuleId";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("ruleid", ruleId);

        SiProfileObjectInfo profileObj =  (SiProfileObjectInfo) query.getSingleResult();
        return profileObj;

    }

    /**
     * Changes the rules in memory only. Each is marked disabled and its SiRuleIds and SiProfiles
     * collections are emptied. Managed rules are written at the next flush; detached ones are not
     * saved by this call.
     */
    public void disableRules(List<FirewallRule> rules) {
        for (FirewallRule rule : rules) {
            rule.setDisabled(true);
            rule.getSiRuleIds().clear();
            rule.getSiProfiles().clear();
        }
    }

    /**
     * Renames the applied-to rows that carry this id, through updateName.
     */
    public void updateAppliedToObjectName(String id, String name) {
       updateName("changeAppliedToNameByValue", id, name);
    }

    public void updateSourceObjectName(String id, String name) {
        updateName("changeSourceNameByValue", id, name);
     }

    public void updateDestinationObjectName(String id, String name) {
        updateName("changeDestinationNameByValue", id, name);
    }

    public void updateServiceObjectName(String id, String name) {
        updateName("changeServiceNameByValue", id, name);
    }

    /**
     * Bulk update shared by the four rename methods: it binds the object id as value along with
     * the new name. Like the valid-flag updates it bypasses the persistence context, and its row
     * count is discarded.
     */
    private void updateName(String namedQuery,String id, String name) {
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("value", id);
        query.setParameter("name", name);
        query.executeUpdate();
    }

    /**
     * Returns the first value selectMaxSectionGenNumber yields, or 0 with an error log when the
     * query returns no rows.
     */
    public Long getMaximalSectionGenNumber() {
        String namedQuery = "selectMaxSectionGenNumber";
        Query query = em.createNamedQuery(namedQuery);
        @SuppressWarnings("unchecked")
        List<Long> maxSectionGenNumbers = query.getResultList();
        if (maxSectionGenNumbers != null && maxSectionGenNumbers.size() > 0) {
                return maxSectionGenNumbers.get(0);
        } else {
            log.error(
                    com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_ERROR.getId(),
                    "ERROR!! ERROR!! Section Maximum Generation Number could"
                            + " not be determined");
            return 0l;
        }


    }

    /**
     * Chains the two lookups: first the highest generation number, then the section that carries
     * it; null when no section does.
     */
    public FirewallSection getMaximalSectionGenNumberSection() {
        Long generationNo = getMaximalSectionGenNumber();
        return getFirewallSectionByGenNo(generationNo);
    }

    /**
     * Returns the first section with the given generation number, or null after logging an
     * internal error.
     */
    @SuppressWarnings("unchecked")
    private FirewallSection getFirewallSectionByGenNo(Long generationNo) {
        log.debug("Get Sections for section gen number : {}", generationNo);
        List<FirewallSection> sectionList = new ArrayList<>();
        String namedQuery = "selectSectionByGenerationNumber";
        Query query = em.createNamedQuery(namedQuery);

        query.setParameter("generationNumber", generationNo);

        sectionList.addAll(query.getResultList());

        if (sectionList != null && sectionList.size() > 0) {
            return sectionList.get(0);
        } else {
            log.error(
                    com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_ERROR.getId(),
                    "ERROR!! ERROR!! Section could not be retrieved using"
                            + " generation number {}", generationNo);
            return null;
        }
    }

    /**
     * Runs selectNextIdLocal or selectNextIdGlobal and reads the first value through its string
     * form, so any numeric type the query returns becomes a Long. Returns 0 when the query yields
     * no row.
     */
    public Long getNextId(boolean local) {
        String namedQuery = "selectNextIdLocal";
        if (!local) {
            namedQuery = "selectNextIdGlobal";
        }

        Query query = em.createNamedQuery(namedQuery);
        query.setMaxResults(1);
        List<Object> objList = query.getResultList();
        Long id = 0l;
        Iterator<Object> iterator = objList.iterator();
        if (iterator.hasNext()) {
            Object obj = iterator.next();
            id = Long.parseLong(String.valueOf(obj));
        }

        return id;
    }

    /**
     * Get the first Id in the sequence.
     */
    public Long getMinRuleId(boolean local) {
        // Uses the same query choice as getNextId, but getSingleResult throws NoResultException on
        // an empty result instead of defaulting to 0, and the value must already be a Long.
        String namedQuery = "selectNextIdLocal";
        if (!local) {
            namedQuery = "selectNextIdGlobal";
        }

        Query query = em.createNamedQuery(namedQuery);
        query.setMaxResults(1);
        Long id = (Long)query.getSingleResult();
        return id;
    }

    /**
     * Get the highest Id in the sequence
     */
    public Long getMaxRuleId(boolean local) {
        // Reads the top of the id range from selectMaxIdLocal or selectMaxIdGlobal; the cast needs
        // the query to return a Long.
        String namedQuery = "selectMaxIdLocal";
        if (!local) {
            namedQuery = "selectMaxIdGlobal";
        }

        Query query = em.createNamedQuery(namedQuery);
        Long id = (Long)query.getSingleResult();
        return id;
    }

    /**
     * This method inserts Id to DFWRuleId sequencer data.
     * @param id - Id to be inserted into table
     */
    public void insertRuleId(Long id) {
        // The new DFWRuleId becomes managed and is inserted at the next flush. Its id is the
        // primary key, so reusing an existing id fails with a persistence exception on persist or
        // at flush.
        DFWRuleId ruleId = new DFWRuleId(id);
        this.em.persist(ruleId);
    }

    /**
     * This method deletes Id from DFWRuleId sequencer data, if present.
     * @param id - Id to be deleted from table
     */
    public void deleteRuleId(Long id) {
        // Looks the row up by primary key first, so an id without a row is ignored rather than
        // failing.
        DFWRuleId ruleId = this.find(DFWRuleId.class, id);
        if (ruleId != null) {
            em.remove(ruleId);
        }
    }

    /**
     * Get the highest rule Id
     */
    public Long getCurrentMaxRuleId() {
        // Single value from selectMaxRuleId, cast to Long.
        String namedQuery = "selectMaxRuleId";
        Query query = em.createNamedQuery(namedQuery);
        Long id = (Long)query.getSingleResult();
        return id;
    }

    /**
     * Get the total count sections
     */
    public Long getAllSectionCount() {
        // Single count from selectAllSectionCount; a count query always returns one row.
        String namedQuery = "selectAllSectionCount";
        Query query = em.createNamedQuery(namedQuery);
        Long id = (Long)query.getSingleResult();
        return id;
    }

    /**
     * Get the total count rules
     */
    public Long getAllRuleCount() {
        // Single count from selectAllRuleCount, returned without narrowing.
        String namedQuery = "selectAllRuleCount";
        Query query = em.createNamedQuery(namedQuery);
        Long id = (Long)query.getSingleResult();
        return id;
    }


    /**
     * Bulk update of the cluster's host status rows with the latest generation number and start
     * time. The number of rows affected is only logged.
     */
    public void updateFirewallHostStatus(String clusterId, Long latestGenerationNumber,
        Long startTime) {
        String namedQuery = "updateHostStatusForCluster";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("clusterId", clusterId);
        query.setParameter("latestGenerationNumber", latestGenerationNumber);
        query.setParameter("startTime", startTime);
        int count = query.executeUpdate();
        log.debug(
                "Host Status update for cluster {} with generation number"
                        + " {} , start time {} for {} of hosts", clusterId,
                latestGenerationNumber, startTime, count);
    }

    /*
     * This code handles both success and failure responses
     */
    public void updateFirewallHostStatusOnResponse(String hostId,
        Long currentGenerationNumber, Long endTime, Integer errorCode) {

       // Builds the update text to match the response. endTime is always set,
       // currentGenerationNumber only when given, and errorCode is either bound or cleared to
       // NULL, so a success response wipes an earlier error. For example, generation 42 with no
       // error gives "... set s.endTime = :endTime , s.currentGenerationNumber =
       // :currentGenerationNumber , s.errorCode = NULL where s.hostId = :hostId".
       String queryStr =  "update FirewallStatusHost s set s.endTime = :endTime ";
       if (currentGenerationNumber != null) {
           queryStr = queryStr + ", s.currentGenerationNumber = :currentGenerationNumber ";
       }
       if (errorCode != null) {
           queryStr = queryStr + ", s.errorCode = :errorCode ";
       } else {
           queryStr = queryStr + ", s.errorCode = NULL ";
       }
       queryStr = queryStr + "where s.hostId = :hostId";
       log.info("Query Str {}", queryStr);
        Query query = em.createQuery(queryStr);
        query.setParameter("hostId", hostId);
        query.setParameter("endTime", endTime);
        // The bound parameters mirror the clauses appended above, since binding a name the text
        // lacks throws IllegalArgumentException.
        if (currentGenerationNumber != null) {
            query.setParameter("currentGenerationNumber", currentGenerationNumber);
        }
        if (errorCode != null) {
            query.setParameter("errorCode", errorCode);
        }        

        query.executeUpdate();
        log.info("Host Status update for host {} with latest generation number {} , "
                + "end time {}, errorCode {}", hostId, currentGenerationNumber,
                endTime, errorCode);
    }

    /**
     * Delete Host status entries in error state for the given hosts
     * that were previously in other clusters.
     *
     * @param hostIds
     */
    public int deleteHostStatusWithErrorInOtherCluster(Collection<String> hostIds, String clusterId) {
        // Bulk delete with hostIds bound as one collection parameter; returns the number of rows
        // deleted.
        String namedQuery = "deleteHostStatusWithErrorInOtherCluster";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("hostIds", hostIds);
        query.setParameter("clusterId", clusterId);
        return query.executeUpdate();
    }

    /**
     * Counts rules in SID sections that use the given security group as source.
     * @param sgId
     */
    public long getRulesInSidSectionWithSg(String sgId) {
        // Counts rules through getRuleCountForSidSgRules, with the group id bound as sourceid and
        // useSid fixed to true. Returns 0 when no row comes back.
        Query query = em.createNamedQuery(
                "getRuleCountForSidSgRules");
        query.setParameter("sourceid", sgId);
        query.setParameter("useSid", true);
        List<Object> results = query.getResultList();
        Long result = results.size() == 0 ? 0l : ((Long) results.get(0));
        return result;
    }

    public List<Long> getDefaultRulesForAppVisibilitySession(Long sessionId,
            List<String> l7Apps) {
        // ignoreAppIds is bound as 1 when l7Apps is null and 0 otherwise, so an empty non-null
        // list gives 0. appIdList is bound in both cases, null included.
        Query query = em.createNamedQuery("getDefaultRulesFromSession");
        query.setParameter("sessionId", sessionId);
        query.setParameter("ignoreAppIds", l7Apps == null ? 1 : 0);
        query.setParameter("appIdList", l7Apps);
        return query.getResultList();
    }

    /**
     * return true if flush mode is auto, else false
     * @return boolean
     */
    public boolean getAutoFlushMode() {
        // True only for AUTO; COMMIT gives false.
        if (em.getFlushMode() == FlushModeType.AUTO) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * sets flush mode, valid values are auto and commit
     * @param auto
     */
    public void setAutoFlushMode(boolean auto) {
        // Under AUTO the provider flushes before queries so their results include pending changes;
        // under COMMIT flushing waits for commit, and queries may miss unflushed changes. The mode
        // applies to the shared EntityManager for the rest of its use.
        em.setFlushMode(auto ? FlushModeType.AUTO : FlushModeType.COMMIT);
    }

    /**
     * flushes current pending updates to db
     */
    public void flush() {
        em.flush();
    }

    /**
     * A null or empty set returns 0 without a query. Otherwise it returns the single count from
     * selectRuleCountForServices, with the set bound as a collection parameter.
     */
    public Long getRuleCountForServices(Set<String> serviceIdList) {
        long count = 0;

        if (serviceIdList == null || serviceIdList.isEmpty()) {
            return count;
        }

        String namedQuery = "selectRuleCountForServices";

                Query query = em.createNamedQuery(namedQuery);
            query.setParameter("serviceIdList", serviceIdList);
            count = (Long) query.getSingleResult();
        log.debug("Count returned {}", count);
        return count;
    }

    /**
     * Returns the first stats row for the rule, or null when there is none; setMaxResults(1)
     * limits the read to one row.
     */
    public FirewallRuleStats getFirewallRuleStats(Long ruleId) {
       String namedQuery = "selectStatsByRuleId";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("ruleId", ruleId);
        List<FirewallRuleStats> stats = query.setMaxResults(1).getResultList();
        return stats != null && !stats.isEmpty() ? stats.get(0) : null;
    }

    /*
     * Count all the universal sections
     */
    public Long getUniversalSectionsCount() {
        // Single count from selectUniversalSectionsCount.
        String namedQuery = "selectUniversalSectionsCount";
        Query query = em.createNamedQuery(namedQuery);
        Long count = (Long) query.getSingleResult();
        return count;
    }

    /*
     * Count all the universal rules
     */
    public Long getUniversalRulesCount() {
        // Single count from selectUniversalRulesCount.
        String namedQuery = "selectUniversalRulesCount";
        Query query = em.createNamedQuery(namedQuery);
        Long count = (Long) query.getSingleResult();
        return count;
    }

    /**
     * With pagingInfo it returns one page: startIndex is passed as the zero-based first row and
     * pageSize as the row limit, so start 20 and size 10 return rows 20 to 29. Without pagingInfo
     * it returns every row.
     */
    public List<FirewallSectionLock> getSectionLockList(FirewallPagingInfo pagingInfo) {
        Query query = em.createNamedQuery("selectSectionLockList");
        if (pagingInfo != null) {
            query.setFirstResult(pagingInfo.getStartIndex());
            query.setMaxResults(pagingInfo.getPageSize());
        }
        return query.getResultList();
    }

    /**
     * Same paging as getSectionLockList, filtered by the type string and the locked flag. A null
     * type throws NullPointerException at toString.
     */
    public List<FirewallSectionLock> getLockedSectionLockList(FirewallPagingInfo pagingInfo,Type type,Boolean locked) {
        Query query = em.createNamedQuery("selectSectionLockListByTypeAndLock");
        query.setParameter("type", type.toString());
        query.setParameter("locked", locked);
        if (pagingInfo != null) {
            query.setFirstResult(pagingInfo.getStartIndex());
            query.setMaxResults(pagingInfo.getPageSize());
        }
        return query.getResultList();
    }

    /**
     * Count for the same type and locked filter as getLockedSectionLockList, without paging,
     * narrowed to int.
     */
    public int getLockedSectionCount(Type type,Boolean locked) {
        Query query = em.createNamedQuery("selectSectionLockCountByTypeAndLock");
        query.setParameter("type", type.toString());
        query.setParameter("locked", locked);
        Long count = (Long) query.getSingleResult();
        return count.intValue();
    }

    /**
     * Returns every section lock of the type, unpaged.
     */
    public List<FirewallSectionLock> getSectionLockListForType(Type type) {
        Query query = em.createNamedQuery("selectSectionLockListByType");
        query.setParameter("type", type.toString());
        return query.getResultList();
    }

    /**
     * Total number of section locks, narrowed to int.
     */
    public int getSectionLockCount() {
        Query query = em.createNamedQuery("selectSectionLockListCount");
        Long count = (Long) query.getSingleResult();
        return count.intValue();
    }

    /**
     * Delete records from firewall_rule_stats table.
     *
     * @return row count returned by the query
     */
    public Long deleteAllFirewallRuleStats() {
        // The named query is run through getResultList and its first value is read as a RowCount,
        // so it must be a statement that returns a row.
        String namedQuery = "deleteAllFirewallRuleStats";
        Query query = em.createNamedQuery(namedQuery);
        return getRowCount(query);
    }

    /**
     * updateFirewallRuleStats
     *
     * @return row count returned by the query
     */
    public Long updateFirewallRuleStats() {
        // Same RowCount pattern as deleteAllFirewallRuleStats, returning 0 when the statement
        // yields no row.
        String namedQuery = "updateFirewallRuleStats";
        Query query = em.createNamedQuery(namedQuery);
        Long count = getRowCount(query);
        return count;
    }

    /**
     * refreshFirewallRuleStatsNonConcurrently
     *
     * @return row count returned by the query
     */
    public Long refreshFirewallRuleStatsNonConcurrently() {
        // Same RowCount pattern, returning 0 when the statement yields no row.
        String namedQuery = "refreshFirewallRuleStatsNonConcurrently";
        Query query = em.createNamedQuery(namedQuery);
        Long count = getRowCount(query);
        return count;
    }

    /**
     * addIntermediateFirewallRuleStats
     *
     * This api adds records to intermediate_firewall_rule_stats table in bulk.
     * count is used to flush when number of records reaches to a limit.
     *
     * @return number of records added
     */
    public Long addIntermediateFirewallRuleStats(List<IntermediateFirewallRuleStats> interimFirewallRuleStatsList) {
        // Persists the rows in batches of FIREWALL_RULE_STATS_BATCH_SIZE: it flushes and clears
        // after the 500th, 1000th and later persists, and once more at the end. clear detaches
        // every entity in the shared persistence context, including ones the caller loaded
        // earlier, so those instances stop tracking changes after this call. An empty list returns
        // 0 after a single flush and clear.
        long count = 0;

        for (IntermediateFirewallRuleStats tempFirewallRuleStats : interimFirewallRuleStatsList) {
            em.persist(tempFirewallRuleStats);
            // count + 1 is the number persisted so far, so the first flush happens after the 500th
            // element, while count is still 499.
            if ((count + 1) % FIREWALL_RULE_STATS_BATCH_SIZE == 0) {
                // flush a batch of inserts and release memory:
                em.flush();
                em.clear();
            }
            ++count;
        }

        // Final flush and clear for the remainder; with 1200 rows this writes the last 200.
        em.flush();
        em.clear();
        return count;
    }

    /**
     * Returns the first result as a long through RowCount.longValue, or 0 for an empty result; any
     * further rows are ignored.
     */
    private long getRowCount(Query query) {
        @SuppressWarnings("unchecked")
        List<RowCount> list = query.getResultList();
        if (!list.isEmpty()) {
            return list.iterator().next().longValue();
        } else {
            return 0;
        }
    }

    /**
     * Tests existence by loading the rule by primary key, so a rule that is found becomes managed
     * as a side effect.
     */
    public boolean ruleExists(Long ruleId) {
        FirewallRule rule = em.find(FirewallRule.class, ruleId);
        if (rule != null) {
            return true;
        }
        return false;
    }

    /**
     * Binds the id collection as the single parameter named list and returns the matching
     * sections.
     */
    public List<FirewallSection> getSectionByIdList(Collection<Long> list) {
        Query query = em.createNamedQuery("selectSectionByIdList");
        query.setParameter("list",list);
        return query.getResultList();
    }

    /**
     * Reads the rule's precedence through getRulePrecedence and reports whether the first value
     * equals default. A missing rule or a null precedence gives false.
     */
    public boolean isDefaultRule(Long ruleId) {
        String namedQuery = "getRulePrecedence";
        Query query = em.createNamedQuery(namedQuery);
        query.setParameter("id", ruleId);
        @SuppressWarnings("unchecked")
        List<String> defaultRuleCount = query.getResultList();
        if(defaultRuleCount != null && defaultRuleCount.size() > 0) {
             return "default".equals(defaultRuleCount.get(0));
        }
        return false;
    }
}
