/*
 * JAXB-bound offer from a provider that holds its data as a Properties object wrapping a list of
 * key and value Entry pairs. The getter and setter override those of ResourceOfferSupport and keep
 * the Properties on this class's own field, which stays null until set. Entries are read and added
 * through the live list that Properties.getEntry returns.
 */
package com.vmware.vcac.composition.rest.stubs.provider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * What a provider offers for a resource, as key and value pairs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceOffer")
public class ResourceOffer extends ResourceOfferSupport implements Serializable {

    private static final long serialVersionUID = 1L;

    private Properties properties;

    @Override
    public Properties getProperties() {
        return properties;
    }

    @Override
    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    /**
     * The key and value pairs of an offer.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Properties implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Because the entries are a list, duplicate keys are kept in insertion order; nothing here
         * looks a value up by key.
         */
        private List<Entry> entry;

        /**
         * @return the entries, live.
         */
        public List<Entry> getEntry() {
            // Creating the list on first use and storing it lets callers append entries to the
            // returned list without checking for null.
            if (entry == null) {
                entry = new ArrayList<Entry>();
            }
            return entry;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Entry implements Serializable {

            private static final long serialVersionUID = 1L;

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
