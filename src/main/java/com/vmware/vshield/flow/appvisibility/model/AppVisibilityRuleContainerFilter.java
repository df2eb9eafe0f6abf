package com.vmware.vshield.flow.appvisibility.model;

/**
 * The optional conditions of a rule container query of a session: type, published,
 * recommended, name and scope; null adds no condition.
 */
public class AppVisibilityRuleContainerFilter {

    private Long sessionId;

    private String type;

    private Boolean published;

    private Boolean recommended;

    private String name;

    private String scope;

    public AppVisibilityRuleContainerFilter(Long sessionId, String type, Boolean published, Boolean recommended,
            String name, String scope) {
        this.sessionId = sessionId;
        this.type = type;
        this.published = published;
        this.recommended = recommended;
        this.name = name;
        this.scope = scope;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public String getType() {
        return type;
    }

    public Boolean getPublished() {
        return published;
    }

    public Boolean getRecommended() {
        return recommended;
    }

    public String getName() {
        return name;
    }

    public String getScope() {
        return scope;
    }
}
