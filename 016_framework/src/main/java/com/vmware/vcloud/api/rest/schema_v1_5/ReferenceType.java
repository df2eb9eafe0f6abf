package com.vmware.vcloud.api.rest.schema_v1_5;

/**
 * A reference to a resource of the REST API: its href, media type, id and name.
 */
public class ReferenceType {

    private String href;

    private String type;

    private String id;

    private String name;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
