/*
 * Holds the fields of a form or of a complex value as an ordered set, which JAXB maps as field
 * elements inside a fields wrapper.
 */
package com.vmware.vcac.platform.content.schema;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields of a form or of a complex value, in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schema")
public class Schema implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "field")
    @XmlElementWrapper(name = "fields")
    private Set<Field> fields;

    public Schema() {
        this(null);
    }

    public Schema(Set<Field> fields) {
        // A null set becomes an empty LinkedHashSet, which keeps insertion order, so a schema
        // built through these constructors never returns null from getFields. A set that is passed
        // in is stored as it is, not copied.
        this.fields = fields == null ? new LinkedHashSet<Field>() : fields;
    }

    public Set<Field> getFields() {
        return fields;
    }
}
