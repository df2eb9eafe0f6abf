/*
 * Stores one named preference value per Service as a JPA entity whose key is an embedded pair of
 * the Service and a property name. The entity's service and name accessors only delegate to that
 * key object. Both the name and the value are lowercased and trimmed as they are set, so stored
 * text and query parameters must be in that form to match.
 */
package com.vmware.vshield.vsm.si.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "si_service_vendor_preference")
@NamedQueries({
    // Parameter 1 is the service object id and parameter 2 the property name; because names are
    // stored normalized, a lookup for "Mode " finds nothing unless the caller passes "mode".
    @NamedQuery(name = "getPreferenceValue", query = "select pref.propertyValue from ServiceVendorPreference pref where "
            + "pref.primaryKey.service.objectId=(?1) and pref.primaryKey.propertyName=(?2)"), })
public class ServiceVendorPreference implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This class is used as a marker for the primary key
     */
    @Embeddable
    private static class ServiceVendorPreferencesPK implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Together with propertyName this forms the key, so a service holds at most one value per
         * name.
         */
        @ManyToOne
        private Service service;

        @Column(name = "property_name", nullable = false)
        private String propertyName;

        public void setService(Service service) {
            this.service = service;
        }

        public Service getService() {
            return service;
        }

        public void setPropertyName(String propertyName) {
            // Unlike the value setter there is no null check here, so a null name throws
            // NullPointerException; " Foo " is stored as "foo".
            this.propertyName = propertyName.toLowerCase().trim();
        }

        public String getPropertyName() {
            return propertyName;
        }
    };

    @Id
    private ServiceVendorPreferencesPK primaryKey = new ServiceVendorPreferencesPK();

    @Column(name = "property_value")
    private String propertyValue;

    public void setService(Service service) {
        primaryKey.setService(service);
    }

    public Service getService() {
        return primaryKey.getService();
    }

    public void setPropertyName(String propertyName) {
        primaryKey.setPropertyName(propertyName);
    }

    public String getPropertyName() {
        return primaryKey.getPropertyName();
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        // Null is kept as null; " High " becomes "high".
        this.propertyValue = propertyValue == null ? null : propertyValue.toLowerCase().trim();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Service vendor perference [");
        // A service must be set first, since getObjectId is called on whatever getService()
        // returns.
        sb.append(" service = ").append(getService().getObjectId());
        sb.append(" , propertyName = ").append(getPropertyName());
        sb.append(" , propertyValue = ").append(getPropertyValue());
        sb.append(" ]");
        return sb.toString();
    }

}
