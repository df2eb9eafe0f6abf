/*
 * Identifies a principal by name and domain, binds as XML through its fields, and compares by both
 * values, so the same name in two domains gives two unequal ids.
 */
package com.vmware.vcac.platform.rest.data;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A user or group: its name in its domain.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "principalId")
public class PrincipalId implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String domain;

    public PrincipalId() {
    }

    public PrincipalId(String name, String domain) {
        this.name = name;
        this.domain = domain;
    }

    public String getName() {
        return name;
    }

    public String getDomain() {
        return domain;
    }

    /**
     * @return "name@domain", or the name alone when there is no domain.
     */
    public String asString() {
        // With name "admin" and domain "local" this gives "admin@local".
        return domain == null ? name : name + "@" + domain;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal ids hash alike; null fields are
        // allowed.
        return Objects.hash(name, domain);
    }

    @Override
    public boolean equals(Object obj) {
        // Also rejects null, since instanceof is false for it.
        if (!(obj instanceof PrincipalId)) {
            return false;
        }
        PrincipalId other = (PrincipalId) obj;
        return Objects.equals(name, other.name) && Objects.equals(domain, other.domain);
    }

    @Override
    public String toString() {
        return asString();
    }
}
