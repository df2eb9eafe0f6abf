/*
 * Gives a JAXB-mapped resource offer a string key/value view over its Properties entry list, while
 * subclasses supply the actual Properties storage through the two abstract accessors. Reads scan
 * the entries in order and stop at the first matching key. Writes either overwrite that entry or
 * append a new one, first creating and attaching a Properties object when none exists.
 */
package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.composition.rest.stubs.provider.ResourceOffer.Properties;
import com.vmware.vcac.composition.rest.stubs.provider.ResourceOffer.Properties.Entry;

import javax.xml.bind.annotation.XmlTransient;

/**
 * JAXB treats this class as transient, so it is not mapped as an XML type of its own.
 */
@XmlTransient
public abstract class ResourceOfferSupport {
    public static final String ENDPOINT_ID_KEY = "endpoint_id";
    public static final String ENDPOINT_NAME_KEY = "endpoint_name";
    public static final String TRANSPORT_ZONE_KEY = "transport_zone";
    public static final String RESERVATION_ID_KEY = "reservation_id";
    public static final String RESERVATION_NAME_KEY = "reservation_name";
    // values must be colon separated
    public static final String DATASTORE_IDS_KEY = "datastore_ids";
    public static final String LIST_SEPARATOR = ":";

    public abstract Properties getProperties();

    public abstract void setProperties(Properties props);

    public String getValue(String propertyKey) {
        Entry propEntry = getPropEntry(propertyKey);
        // Returns null both when the key is absent and when the entry holds a null value, so
        // callers cannot tell the two apart.
        return propEntry != null ? propEntry.getValue() : null;
    }

    public void setValue(String key, String value) {
        Entry propEntry = getPropEntry(key);
        if (propEntry != null) {
            propEntry.setValue(value);
        } else {
            Properties props = getOrCreateProperties();
            props.getEntry().add(newEntry(key, value));
        }
    }

    private Entry newEntry(String key, String value) {
        Entry propEntry = new Entry();
        propEntry.setKey(key);
        propEntry.setValue(value);
        return propEntry;
    }

    private Entry getPropEntry(String propertyKey) {
        Properties props = getProperties();
        if (propertyKey == null || props == null || props.getEntry() == null) {
            return null;
        }

        for (Entry propEntry : props.getEntry()) {
            if (propertyKey.equals(propEntry.getKey())) {
                return propEntry;
            }
        }
        return null;
    }

    private Properties getOrCreateProperties() {
        Properties props = getProperties();
        if (props == null) {
            props = new Properties();
            // Attaching the new object through setProperties is needed, or the entry appended by
            // setValue would go into an object the offer never sees.
            setProperties(props);
        }
        return props;
    }
}
