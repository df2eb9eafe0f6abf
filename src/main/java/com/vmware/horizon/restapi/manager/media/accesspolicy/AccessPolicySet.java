/*
 * Wraps an ordered list of access policies as a media payload. The list starts empty, so the
 * getter returns a list rather than null until the setter replaces it.
 */
package com.vmware.horizon.restapi.manager.media.accesspolicy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class AccessPolicySet extends BaseAccessPolicySet {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.accesspolicyset+json";

    @Nonnull
    public List<AccessPolicy> getPolicies() {
        return policies;
    }

    public void setPolicies(@Nonnull List<AccessPolicy> policies) {
        this.policies = policies;
    }

    /**
     * Starts as an empty ArrayList; setPolicies swaps in the caller's list without copying, and a
     * null argument is not refused despite the annotation.
     */
    private List<AccessPolicy> policies = new ArrayList<>();
}
