package com.vmware.vshield.app.gwem.dto.firewall;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A named list of values (the addresses of an IP or MAC list) sent to the gateway. The value set
 * starts empty, so entries are added to getValue().
 */
public class ListGwemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private Set<String> value = new LinkedHashSet<String>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<String> getValue() {
        return value;
    }
}
