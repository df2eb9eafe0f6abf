/*
 * Spring service that wraps AppVisibilityRulesDao, running each public method in a transaction and
 * forwarding it to one DAO call, with debug logging on session lookups, saves and deletes.
 * Deleting by session reuses this class's own session lookup and then deletes whatever rules it
 * returns.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.appvisibility.dao.AppVisibilityRulesDao;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRules;
import com.vmware.vshield.flow.appvisibility.service.AppVisibilityRulesService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AppVisibilityRulesServiceImpl implements AppVisibilityRulesService {

    @Autowired
    AppVisibilityRulesDao dao;

    @Autowired
    AppVisibilityRuleRecommendationServiceImpl ruleRecommendationService;

    private static Logger logger = Logger.getLogger();

    @Transactional
    @Override
    public Collection<AppVisibilityRules> getAll() {
        return dao.getAll();
    }

    @Transactional
    @Override
    public AppVisibilityRules getAppVisibilityRules(Long id) {
        return dao.get(id);
    }

    @Transactional
    @Override
    public AppVisibilityRules getAppVisibilityRulesForSessionId(Long sessionId) {
        logger.debug("Returning app visibility rules for sessionId - {}", sessionId);
        return dao.getUsingSessionId(sessionId);
    }

    @Transactional
    @Override
    public AppVisibilityRules saveAppVisibilityRules(AppVisibilityRules appVisRules) {
        logger.debug("Saving app visibility rules with id - {}", appVisRules.getId());
        // The caller gets back the instance returned by dao.save, not the argument, so later work
        // should use the returned object.
        AppVisibilityRules savedAppVisRules = dao.save(appVisRules);
        logger.debug("Saving complete for app visibility rules with id - {}", savedAppVisRules.getId());
        return savedAppVisRules;
    }

    @Transactional
    @Override
    public AppVisibilityRules updateAppVisibilityRules(AppVisibilityRules appVisRules) {
        // As with saving, the DAO's returned instance is what callers receive.
        AppVisibilityRules updatedAppVisRules = dao.update(appVisRules);
        return updatedAppVisRules;
    }

    @Transactional
    @Override
    public void deleteAppVisibilityRules(AppVisibilityRules appVisRules) {
        // A null argument throws NullPointerException here, before the DAO is reached.
        logger.debug("Deleting app visibility rules with Id - {}", appVisRules.getId());
        dao.delete(appVisRules);
    }

    @Transactional
    @Override
    public void deleteAppVisibilityRulesForSession(Long sessionId) {
        logger.debug("Deleting app visibility rules for Session Id - {}", sessionId);
        // Runs within this method's transaction, so the lookup and the delete share one unit of
        // work.
        AppVisibilityRules appVisRules = getAppVisibilityRulesForSessionId(sessionId);
        // A session with no rules makes this a no-op rather than passing null to the DAO.
        if (appVisRules != null) {
            dao.delete(appVisRules);
        }
    }
}
