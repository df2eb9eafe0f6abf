package com.vmware.vshield.vsm.modelsupport;

import java.io.Serializable;

/**
 * Object id and name of a domain object, built by a "select new" query.
 */
public class NameAndIdInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String objectId;

    private final String name;

    public NameAndIdInfo(String objectId, String name) {
        this.objectId = objectId;
        this.name = name;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }
}
