package com.vmware.vcac.platform.content.schema;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference to a schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schemaReference")
@XmlSeeAlso({ ExternalSchemaReference.class })
public abstract class SchemaReference implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Hands this reference to the visit method of its own kind.
     */
    public abstract <T> T accept(SchemaReferenceVisitor<T> visitor);
}
