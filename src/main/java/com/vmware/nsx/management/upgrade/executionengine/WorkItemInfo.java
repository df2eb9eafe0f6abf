package com.vmware.nsx.management.upgrade.executionengine;

/**
 * Identity of a group work item: the id and name of what it upgrades (plan, component or group)
 * and its type, which decides the completion callback it sends.
 */
public class WorkItemInfo {

    private final String id;
    private final String name;
    private final String type;

    public WorkItemInfo(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
