package com.vmware.vcac.authentication.context;

import java.io.Serializable;

/**
 * A party acting on a request: a user or a solution, in its domain.
 */
public class Principal implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String domain;

    public Principal(String name, String domain) {
        this.name = name;
        this.domain = domain;
    }

    public String getName() {
        return name;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return name + "@" + domain;
    }
}
