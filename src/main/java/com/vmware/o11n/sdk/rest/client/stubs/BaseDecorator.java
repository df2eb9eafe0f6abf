package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type for all decorators.
 *
 * <p>
 * Java class for baseDecorator complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseDecorator")
@XmlSeeAlso({ DropDownDecorator.class, VisibleDecorator.class, RefreshOnChangeDecorator.class,
        RootElementDecorator.class, ChooserDecorator.class, AttributeDataBindingDecorator.class,
        DefaultValueDecorator.class, DataBindingDecorator.class, MultilineDecorator.class })
public abstract class BaseDecorator {

    // The class is abstract, so JAXB can only create one of the concrete subclasses listed in
    // @XmlSeeAlso. A new decorator must be added to that list to be known to the context.
    @XmlAttribute(name = "kind")
    protected String kind;

    /**
     * Gets the value of the kind property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKind() {
        return kind;
    }

    /**
     * Sets the value of the kind property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setKind(String value) {
        this.kind = value;
    }

}
