/*
 * Holds one table entry; the fields are private and have no setters, so the values are fixed at
 * construction.
 */
package com.vmware.vcloud.api.framework.utils;

/**
 * Contains the contentType, presentationType and resourceUrl fields
 */
public class EntityTriple {

    private String contentType;
    private String presentationType;
    private String resourceUrl;

    /**
     * Stores the arguments as given; presentationType may be null, as in the tasks list entry.
     */
    public EntityTriple(String contentType, String presentationType,
        String resourceUrl) {
        this.contentType = contentType;
        this.presentationType = presentationType;
        this.resourceUrl = resourceUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public String getPresentationType() {
        return presentationType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }
}
