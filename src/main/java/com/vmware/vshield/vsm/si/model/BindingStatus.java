/*
 * Persists the runtime status and message for one binding, keyed by its binding id, and ties it to
 * a required ServiceProfile. equals and hashCode use only bindingId, matching the primary key, so
 * two instances with the same id are equal whatever their status, message or profile. Because of
 * this, putting instances in a hash set and then changing the id breaks lookups.
 */
package com.vmware.vshield.vsm.si.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = BindingStatus.TABLE_NAME, uniqueConstraints = { @UniqueConstraint(columnNames = { "bindingId",
        "profile" }) })
public class BindingStatus {
    public static final String TABLE_NAME = "si_service_profile_binding_status";

    @Id
    private String bindingId;

    private ServiceRuntimeStatus status;

    private String message;

    // optional=false means a row cannot be saved without a profile.
    @ManyToOne(optional = false)
    private ServiceProfile profile;

    public String getBindingId() {
        return bindingId;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public ServiceRuntimeStatus getStatus() {
        return status;
    }

    public void setStatus(ServiceRuntimeStatus status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ServiceProfile getProfile() {
        return profile;
    }

    public void setProfile(ServiceProfile profile) {
        this.profile = profile;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only bindingId feeds the hash, in line with equals; a null id gives 31 * 1 + 0 = 31.
        result = prime * result + ((bindingId == null) ? 0 : bindingId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        BindingStatus other = (BindingStatus) obj;
        // Two null ids compare equal, so all instances that have no id yet are equal to each
        // other.
        if (bindingId == null) {
            if (other.bindingId != null)
                return false;
        } else if (!bindingId.equals(other.bindingId))
            return false;
        return true;
    }

}
