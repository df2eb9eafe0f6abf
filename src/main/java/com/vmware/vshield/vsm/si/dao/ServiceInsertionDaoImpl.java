/*
 * Persistence access for service-insertion entities, built on one injected JPA EntityManager that
 * every method shares. The generic save, delete, update, find and findAll methods work on any
 * mapped entity class, while the other methods each run one named query with the caller's id bound
 * as a parameter. Most query methods go through QueryUtils with a one-entry parameter map; a few
 * call the EntityManager directly. The container-supplied EntityManager holds the transaction and
 * managed-entity state, so managed entities and results from one call are seen by later calls in
 * the same persistence context.
 */
package com.vmware.vshield.vsm.si.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.si.model.BridgedEdge;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceConfig;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeVlanMapping;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;
import com.vmware.vshield.vsm.utils.QueryUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ServiceInsertionDaoImpl implements ServiceInsertionDao {

    /**
     * Named-query name run by getMaxServiceInstancePrecedence; public static so other code can
     * refer to the same name string.
     */
    public static final String SELECT_MAX_PRECEDENCE = "selectMaxPrecedence";
    /**
     * Named-query name run by isUniqueServiceInstancePrecedence, with a "precedence" parameter.
     */
    public static final String SELECT_CONFIG_BY_PRECEDENCE = "selectConfigByPrecedence";

    private static Logger logger = Logger.getLogger();

    @PersistenceContext
    private EntityManager em;

    /**
     * Package-private no-arg constructor, so code outside this package can't create instances with
     * new.
     */
    ServiceInsertionDaoImpl() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#save(java.lang.Object)
     */
    @Override
    public void save(Object vf) {
        // persist makes the passed instance itself managed; the row is written on flush or commit,
        // not necessarily here.
        em.persist(vf);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#delete(java.lang.Object)
     */
    @Override
    public void delete(Object vf) {

        // JPA remove needs a managed instance: a detached one (for example, one returned from an
        // earlier, closed context) makes it throw IllegalArgumentException, so callers may need to
        // load or merge first.
        em.remove(vf);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#update(java.lang.Object)
     */
    @Override
    public Object update(Object vf) {
        logger.debug(new StringBuilder("Updating object : ").append(vf).toString());
        // merge copies the state of vf into a managed instance and returns that one; vf stays
        // detached, so callers must keep using the returned object for later changes.
        return em.merge(vf);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#findAll(java.lang.Class)
     */
    @Override
    public <T> List<T> findAll(Class<T> klass) {
        // Builds a query with no select clause from the fully qualified class name, e.g.
        // ServiceProfile gives "from com.vmware.vshield.vsm.si.model.ServiceProfile". An empty
        // table gives an empty list and logs "Found 0 ...".
        List<T> data = QueryUtils.createQuery(em, klass,
                new StringBuilder("from ").append(klass.getName()).toString()).getResultList();
        logger.debug(new StringBuilder("Found ").append(data.size()).append(" ")
                .append(klass.getName()).toString());
        return data;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#find(java.lang.Class, java.lang.Object)
     */
    @Override
    public <T> T find(Class<T> klass, Object id) {
        // Returns null when no row has this primary key.
        return em.find(klass, id);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#findByName(java.lang.Class,
     * java.lang.String)
     */
    @Override
    public <T> List<T> findByName(Class<T> klass, String name) {
        // Binds name to positional parameter ?1 and returns a list, because the query does not
        // restrict matches to one row.
        List<T> data = QueryUtils
                .createQuery(
                        em,
                        klass,
                        new StringBuilder("select d from ").append(klass.getName()).append(
                                " d where d.name=(?1)").toString(), name).getResultList();
        logger.debug(new StringBuilder("Found ").append(data.size()).append(" ")
                .append(klass.getName()).toString());
        return data;
    }

    @Override
    public List<ServiceProfile> getServiceProfilesForDVPG(String dvPgMoId) {
        // Each profile lookup below follows this pattern: a one-entry map whose key must equal the
        // named parameter in the named query, passed to QueryUtils with the query name.
        Map<String, String> params = new HashMap<String, String>();
        params.put("dvpgMoId", dvPgMoId);
        return QueryUtils.createNamedQueryWithNamedParams(em, ServiceProfile.class,
                "findProfilesForDVPG", params).getResultList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getServiceProfilesForVirtualWire(java.lang
     * .String)
     */
    @Override
    public List<ServiceProfile> getServiceProfilesForVirtualWire(String vmwireId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("vwireId", vmwireId);
        return QueryUtils.createNamedQueryWithNamedParams(em, ServiceProfile.class,
                "findProfilesForVirtualWire", params).getResultList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getServiceProfilesForSecGroup(java
     * .lang.String)
     */
    @Override
    public List<ServiceProfile> getServiceProfilesForSecGroup(String secGrpId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("secGrpId", secGrpId);
        return QueryUtils.createNamedQueryWithNamedParams(em, ServiceProfile.class,
                "findProfilesForSecGroup", params).getResultList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getServiceProfilesForSavedBindingSecGroup
     * (java.lang.String)
     */
    @Override
    public List<ServiceProfile> getServiceProfilesForSavedBindingSecGroup(String secGrpId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("secGrpId", secGrpId);
        return QueryUtils.createNamedQueryWithNamedParams(em, ServiceProfile.class,
                "findProfilesForSavedBindingSecGroup", params).getResultList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getExcludedServiceProfilesForVnic(java
     * .lang.String)
     */
    @Override
    public List<ServiceProfile> getExcludedServiceProfilesForVnic(String vnicId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("vnicId", vnicId);
        return QueryUtils.createNamedQueryWithNamedParams(em, ServiceProfile.class,
                "findExcludedProfilesForVnic", params).getResultList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getServiceProfilesByService(java.lang.
     * String)
     */
    @Override
    public List<ServiceProfile> getServiceProfilesByService(String serviceId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("serviceId", serviceId);
        return QueryUtils.createNamedQueryWithNamedParams(em, ServiceProfile.class,
                "findProfilesByService", params).getResultList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getServiceProfilesByServiceInstance(java
     * .lang.String)
     */
    @Override
    public List<ServiceProfile> getServiceProfilesByServiceInstance(String serviceInstanceId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("serviceInstanceId", serviceInstanceId);
        return QueryUtils.createNamedQueryWithNamedParams(em, ServiceProfile.class,
                "findProfilesByServiceInstance", params).getResultList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getServiceProfilesForAttributeKey(java
     * .lang.String)
     */
    @Override
    public List<ServiceProfile> getServiceProfilesForAttributeKey(String attkey) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("attkey", attkey);
        return QueryUtils.createNamedQueryWithNamedParams(em, ServiceProfile.class,
                "findProfilesForAttributeKey", params).getResultList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getServiceProfilesForAttributeKeys(java
     * .util.Set)
     */
    @Override
    public List<ServiceProfile> getServiceProfilesForAttributeKeys(Set<String> attkeys) {
        // The whole set is bound as the value of the single "attkeys" parameter rather than one
        // binding per key.
        Map<String, Set<String>> params = new HashMap<String, Set<String>>();
        params.put("attkeys", attkeys);
        return QueryUtils.createNamedQueryWithNamedParams(em, ServiceProfile.class,
                "findProfilesForAttributeKeys", params).getResultList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getServiceInstancesByService(java
     * .lang.String)
     */
    @Override
    public List<ServiceInstance> getServiceInstancesByService(String serviceId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("serviceId", serviceId);
        return QueryUtils.createNamedQueryWithNamedParams(em, ServiceInstance.class,
                "findServiceInstancesByService", params).getResultList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getServicesByVersionedDeploymentSpec(long)
     */
    @Override
    public Collection<String> getServicesByVersionedDeploymentSpec(long versionedDeploymentSpecId) {
        // Passes the id as a positional argument instead of a named-parameter map, and the result
        // is read as plain Strings.
        return QueryUtils.createNamedQuery(em, String.class, "getServicesForVDS",
                versionedDeploymentSpecId).getResultList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getServiceInstancesByCluster(java.lang
     * .String)
     */
    @Override
    public List<ServiceInstance> getServiceInstancesByCluster(String clusterId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("clusterId", clusterId);
        return QueryUtils.createNamedQueryWithNamedParams(em, ServiceInstance.class,
                "findServiceInstancesByCluster", params).getResultList();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getProfilesForIpContainer(java.lang.String
     * )
     */
    @Override
    public List<ServiceProfile> getProfilesForIpContainer(String contId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("contId", contId);
        // Runs the source-side and destination-side queries with the same "contId" binding and
        // appends the second result onto the first list in place. Nothing removes duplicates, so a
        // profile that matches both queries appears twice.
        List<ServiceProfile> sps1 = QueryUtils.createNamedQueryWithNamedParams(em,
                ServiceProfile.class, "findProfilesForIpContainersBySrc", params).getResultList();
        List<ServiceProfile> sps2 = QueryUtils.createNamedQueryWithNamedParams(em,
                ServiceProfile.class, "findProfilesForIpContainersByDest", params).getResultList();
        sps1.addAll(sps2);
        return sps1;
    }

    @Override
    public List<ServiceProfile> getProfilesForIpContainerWithRulesEnabled(String contId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("contId", contId);
        // Same two-query merge as getProfilesForIpContainer, using the rules-enabled variants of
        // both named queries; duplicates are kept here too.
        List<ServiceProfile> sps1 = QueryUtils.createNamedQueryWithNamedParams(em,
                ServiceProfile.class, "findProfilesForIpContainersBySrcForRulesEnabled", params)
                .getResultList();
        List<ServiceProfile> sps2 = QueryUtils.createNamedQueryWithNamedParams(em,
                ServiceProfile.class, "findProfilesForIpContainersByDestForRulesEnabled", params)
                .getResultList();
        sps1.addAll(sps2);
        return sps1;
    }

    @Override
    public List<ServiceProfile> getProfilesForVendorTemplate(long vtId) {
        // The map is typed Long because vendorTemplateId is bound as a number, unlike the String
        // ids used elsewhere.
        Map<String, Long> params = new HashMap<String, Long>();
        params.put("vendorTemplateId", vtId);
        List<ServiceProfile> sps = QueryUtils.createNamedQueryWithNamedParams(em,
                ServiceProfile.class, "findProfilesByVendorTemplate", params).getResultList();
        return sps;

    }

    @Override
    public List<ServiceProfile> getProfilesForMacContainer(String contId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("contId", contId);
        // Same source-plus-destination merge as the IP container lookup, for MAC containers; the
        // list from the first query is modified and returned.
        List<ServiceProfile> sps1 = QueryUtils.createNamedQueryWithNamedParams(em,
                ServiceProfile.class, "findProfilesForMacContainersBySrc", params).getResultList();
        List<ServiceProfile> sps2 = QueryUtils.createNamedQueryWithNamedParams(em,
                ServiceProfile.class, "findProfilesForMacContainersByDest", params).getResultList();
        sps1.addAll(sps2);
        return sps1;
    }

    @Override
    public List<ServiceInstanceRuntimeVlanMapping> getMappingForDvsId(String dvsId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("dvsId", dvsId);
        return QueryUtils.createNamedQueryWithNamedParams(em,
                ServiceInstanceRuntimeVlanMapping.class, "findMappingByDvsId", params)
                .getResultList();
    }

    @Override
    public List<ServiceInstanceRuntimeVlanMapping> getMappingForEdgeId(String edgeId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("edgeId", edgeId);
        return QueryUtils.createNamedQueryWithNamedParams(em,
                ServiceInstanceRuntimeVlanMapping.class, "findMappingByEdgeId", params)
                .getResultList();
    }

    @Override
    public List<ServiceInstanceRuntimeVlanMapping> getMappingForServiceInstanceRuntime(
            String instanceId, long runtimeId) {
        // Calls the EntityManager directly because two parameters of different types, a String and
        // a long, are bound.
        TypedQuery<ServiceInstanceRuntimeVlanMapping> query = em.createNamedQuery(
                "findMappingByServiceInstanceRunTime", ServiceInstanceRuntimeVlanMapping.class);
        query.setParameter("instanceId", instanceId);
        query.setParameter("runtimeId", runtimeId);
        return query.getResultList();
    }

    @Override
    public Collection<BridgedEdge> getEdgesForSwitch(String dvsId) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("dvsId", dvsId);
        return QueryUtils.createNamedQueryWithNamedParams(em, BridgedEdge.class, "findEdgeByDvsId",
                params).getResultList();
    }

    @Override
    public Collection<BridgedEdge> getBridgedEdges() {
        return QueryUtils.createNamedQuery(em, BridgedEdge.class, "findEdges").getResultList();
    }

    @Override
    public List<StatefulRule> getSortedRules(long id) {
        // The method does no sorting of its own; the list comes back in whatever order the named
        // query yields for this id.
        String namedQuery = "selectRulesByOrder";
        TypedQuery<StatefulRule> query = em.createNamedQuery(namedQuery, StatefulRule.class);
        query.setParameter("id", id);
        return query.getResultList();
    }

    @Override
    public Long getAllRuleCount() {
        String namedQuery = "selectSIRulesCount";
        Query query = em.createNamedQuery(namedQuery);
        // getSingleResult throws NoResultException when the query yields no row. The cast requires
        // the query's single value to be a Long.
        Long id = (Long) query.getSingleResult();
        return id;
    }

    @Override
    public StatefulRule getStatefulRule(long ruleId) {
        return em.find(StatefulRule.class, ruleId);
    }

    /*
     * @see com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getMaxServiceInstancePrecedence()
     */
    @Override
    public int getMaxServiceInstancePrecedence() {
        String namedQuery = SELECT_MAX_PRECEDENCE;
        Query query = em.createNamedQuery(namedQuery);
        // An aggregate over no rows comes back as null, which is mapped to 0. For example, with no
        // configs the method returns 0, and when the highest precedence is 7 it returns 7. The
        // result must be an Integer for the cast to hold.
        Integer maxPrec = (Integer) query.getSingleResult();
        return maxPrec == null ? 0 : maxPrec;
    }

    /*
     * @see com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#isUniqueServiceInstancePrecedence(int
     * )
     */
    @Override
    public boolean isUniqueServiceInstancePrecedence(int precedence) {
        String namedQuery = SELECT_CONFIG_BY_PRECEDENCE;
        TypedQuery<ServiceInstanceConfig> query = em.createNamedQuery(namedQuery,
                ServiceInstanceConfig.class);
        query.setParameter("precedence", precedence);
        // The precedence counts as unique only when no config row carries it. For example, asking
        // about 5 while one config already has precedence 5 gives a one-element list and returns
        // false.
        List<ServiceInstanceConfig> configList = query.getResultList();
        if (configList != null && configList.size() > 0) {
            return false;
        }

        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vshield.vsm.si.dao.ServiceInsertionDao#getNameForServiceProfile(java.lang.String)
     */
    @Override
    public String getNameForServiceProfile(String profileId) {
        Query query = em.createNamedQuery("findNameForProfile");
        query.setParameter("profileId", profileId);
        // getSingleResult throws NoResultException when no profile has this id and
        // NonUniqueResultException when more than one row matches.
        return (String) query.getSingleResult();
    }

}
