package com.vmware.vcac.authentication.context;

import java.io.Serializable;

/**
 * A business group of a tenant the user of a request belongs to.
 */
public class Subtenant implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;

    public Subtenant(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
