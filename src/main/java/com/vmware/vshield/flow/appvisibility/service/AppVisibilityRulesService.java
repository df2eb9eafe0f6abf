/*
 * Declares create, read, update and delete operations for user-defined rules, which are looked up
 * by rule id or by owning session id; deletion takes either a rule object or a whole session.
 */
package com.vmware.vshield.flow.appvisibility.service;

import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRules;

import java.util.Collection;

/**
 * CRUD operation on user defined rules
 * 
 */

public interface AppVisibilityRulesService {

   
    AppVisibilityRules getAppVisibilityRules(Long ruleId);

    Collection<AppVisibilityRules> getAll();
    
    AppVisibilityRules getAppVisibilityRulesForSessionId(Long sessionId);
    
    AppVisibilityRules saveAppVisibilityRules(AppVisibilityRules rule);
    
    AppVisibilityRules updateAppVisibilityRules(AppVisibilityRules rule);

    void deleteAppVisibilityRules(AppVisibilityRules rule);
    
    void deleteAppVisibilityRulesForSession(Long sessionId);
}
