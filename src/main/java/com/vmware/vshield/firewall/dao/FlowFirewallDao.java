/*
 * Reads, saves and deletes the flow IPFIX configuration through an injected EntityManager. Reading
 * loads every row of that entity with a generic query and treats the first row as the
 * configuration, or returns null when there are none.
 */
package com.vmware.vshield.firewall.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.model.FlowFirewallIpfixConfiguration;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class FlowFirewallDao {
    private static Logger logger = Logger.getLogger();
    @PersistenceContext
    private EntityManager em;

    private static final Logger log = Logger.getLogger();
    

    @Transactional
    public FlowFirewallIpfixConfiguration getFlowIpixConfig(){
        
        log.info("Get ipfix configuration dao....");
        List<FlowFirewallIpfixConfiguration> config = new ArrayList();
        config = findAll(FlowFirewallIpfixConfiguration.class);    
        
        // When several rows exist, whichever one the provider returns first is used.
        return config.isEmpty() ? null : config.get(0);
    }


    @Transactional
    public FlowFirewallIpfixConfiguration saveFlowIpfixConfig(FlowFirewallIpfixConfiguration config) {
        em.persist(config);
        return config;
    }

    /**
     * Builds the query text from the class's fully qualified name, so klass must be a mapped
     * entity. It returns all rows with no filter or ordering and logs the count at debug level.
     */
    public <T> List<T> findAll(Class<T> klass) {
        List<T> data = em.createQuery("from " + klass.getName()).getResultList();

        logger.debug("Found " + data.size() + " " + klass.getName());

        return data;
    }
    
    /**
     * The argument must be attached to the current persistence context for remove to accept it.
     */
    public void deleteFlowIpfixConfig(FlowFirewallIpfixConfiguration config) {
        em.remove(config);
    }

}
