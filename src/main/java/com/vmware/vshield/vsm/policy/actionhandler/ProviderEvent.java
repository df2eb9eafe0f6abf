/*
 * Lists the four events a provider invoker task can carry, each paired with a lowercase string
 * that getType and toString both return.
 */
package com.vmware.vshield.vsm.policy.actionhandler;

enum ProviderEvent {
    POLICY_ACTION_EVENT("policy_action_event"),

    SECURITY_GROUP_MODIFY("security_group_modify"),

    SECURITY_GROUP_DELETE("security_group_delete"),
    
    POLICY_ATTRIBUTE_MODIFY_EVENT("policy_attribute_modify_event");    

    private String eventType;

    ProviderEvent(String type) {
        this.eventType = type;
    }

    public String getType() {
        return eventType;
    }

    @Override
    public String toString() {
        return eventType.toString();
    }
}
