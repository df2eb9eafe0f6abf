/*
 * Stores and loads the single SSO configuration through a JPA EntityManager. saveConfig merges the
 * entity, read loads every SSOConfig row and returns the first one or null, and deleteConfig
 * removes whatever read returns.
 */
package com.vmware.vshield.vsm.sso.dao;

import com.vmware.vshield.vsm.sso.model.SSOConfig;
import com.vmware.vshield.vsm.utils.QueryUtils;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

@Repository
public class SSOConfigDao {

    /**
     * JPQL that selects every SSOConfig; it has no filter or ordering.
     */
    private final static String SSO_CONFIG_READ = new StringBuilder("select s from ")
                                .append(SSOConfig.class.getName())
                                .append(" s").toString();

    @PersistenceContext
    private EntityManager entityManager;

    SSOConfigDao(){
    }

    public SSOConfig saveConfig(SSOConfig ssoConfig) {
        // merge returns the managed copy, so callers should use the returned instance rather than
        // the argument.
        return entityManager.merge(ssoConfig);
    }

    public SSOConfig read() {
        List<SSOConfig> ssoConfig = QueryUtils.createQuery(entityManager, SSOConfig.class, SSO_CONFIG_READ).getResultList();
        if (ssoConfig.isEmpty()) {
            return null;
        }
        // The query has no ORDER BY, so if several rows exist, which row comes first is not fixed
        // by the query.
        return ssoConfig.get(0);
    }

    public void deleteConfig() {
        SSOConfig ssoConfig = read();
        // With no stored configuration, delete does nothing and throws nothing.
        if(ssoConfig == null){
            return;
        }
        entityManager.remove(ssoConfig);
    }
}
