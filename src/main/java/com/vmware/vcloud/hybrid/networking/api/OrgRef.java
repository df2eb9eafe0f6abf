package com.vmware.vcloud.hybrid.networking.api;

/**
 * The organization a tunneling message is about: its id, name and entity type.
 */
public class OrgRef {
    private final String id;
    private final String name;
    private final String type;

    public OrgRef(String id, String name, String type) {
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
