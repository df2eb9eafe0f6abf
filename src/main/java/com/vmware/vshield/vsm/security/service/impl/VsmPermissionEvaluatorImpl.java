/*
 * Overrides the parent's group lookup so that a user's groups come from an injected cache, keyed
 * by user and domain.
 */
package com.vmware.vshield.vsm.security.service.impl;

import com.vmware.vshield.vsm.security.utils.UserGroupInfoCacheManger;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Implementation of Permission Evaluator.
 * 
 */
public class VsmPermissionEvaluatorImpl extends CommonPermissionEvaluator {
    
    @Autowired
    private UserGroupInfoCacheManger userGroupInfoCacheManger;
    
    @Override
    protected String[] findGroupsOfUser(String user, String domain) {
        // The cache key joins the two parts with "@", so user "admin" in domain "local" is looked
        // up as "admin@local".
        return userGroupInfoCacheManger.getGroupNames( user + "@" + domain);
    }

}
