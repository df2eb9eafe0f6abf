package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound by name under the ParameterGroupRead root. The parameter settings have the shape of those in
 * ParameterGroupCreate.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "ParameterGroupRead")
public class ParameterGroupRead {

    // Optional; null when the element is absent.
    protected DbConfEntity dbConfEntity;

    /**
     * Gets the value of the dbConfEntity property.
     *
     * @return possible object is {@link DbConfEntity }
     */
    public DbConfEntity getDbConfEntity() {
        return dbConfEntity;
    }

    /**
     * Sets the value of the dbConfEntity property.
     *
     * @param value allowed object is {@link DbConfEntity }
     */
    public void setDbConfEntity(DbConfEntity value) {
        this.dbConfEntity = value;
    }

    // Zero or more name/value parameter settings.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "instance"
    })
    public static class DbConfEntity {

        protected List<Instance> instance;

        /**
         * Gets the value of the instance property: the live list, created on first access.
         */
        public List<Instance> getInstance() {
            if (instance == null) {
                instance = new ArrayList<Instance>();
            }
            return this.instance;
        }

        // One parameter setting.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {})
        public static class Instance {

            @XmlElement(required = true)
            protected String name;
            @XmlElement(required = true)
            protected String value;

            public String getName() {
                return name;
            }

            public void setName(String value) {
                this.name = value;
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
