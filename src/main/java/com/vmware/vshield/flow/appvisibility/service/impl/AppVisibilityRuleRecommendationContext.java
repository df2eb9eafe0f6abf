/*
 * Holds per-session state for one rule recommendation run: session id, default rule ids, a scope
 * string, an IP-set-only flag and its own cache. Fields are package-private, so classes in this
 * package can read or change them directly, not only through the accessors.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import java.util.List;

public class AppVisibilityRuleRecommendationContext {

    Long sessionId;
    List<Long> defaultRuleList;
    RuleRecommendationCache cache;
    String recommendationScope;
    boolean ipSetRecommendationOnly;

    public AppVisibilityRuleRecommendationContext(Long sessionId, List<Long> ruleList, String scope, boolean ipSetOnly) {
        // Each context starts with its own new cache, so cached data is not shared between
        // contexts unless setCache installs a common one.
        this.cache = new RuleRecommendationCache();
        this.sessionId = sessionId;
        // The list is stored by reference, not copied, so later changes made by the caller show
        // through getDefaultRuleList.
        this.defaultRuleList = ruleList;
        this.recommendationScope = scope;
        ipSetRecommendationOnly = ipSetOnly;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public List<Long> getDefaultRuleList() {
        return defaultRuleList;
    }

    public void setDefaultRuleList(List<Long> defaultRuleList) {
        this.defaultRuleList = defaultRuleList;
    }

    public RuleRecommendationCache getCache() {
        return cache;
    }

    public void setCache(RuleRecommendationCache cache) {
        this.cache = cache;
    }

    public String getRecommendationScope() {
        return this.recommendationScope;
    }

    public void setRecommendationScope(String scope) {
        this.recommendationScope = scope;
    }

    public boolean getIsIpSetRecommendationOnly() {
        return ipSetRecommendationOnly;
    }

    public void setIsIpSetRecommendationOnly(boolean flag) {
        ipSetRecommendationOnly = flag;
    }
}
