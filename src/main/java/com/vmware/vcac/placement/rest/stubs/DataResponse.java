package com.vmware.vcac.placement.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the values field directly, so renaming the field
 * renames the element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataResponse", propOrder = {
    "values"
})
@XmlRootElement(name="dataResponse")
public class DataResponse 
            implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

    protected LiteralMap values;

    /**
     * Data related to this resource will be represented as key values. 
     *  
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getValues() {
        // Returns the stored map as is; it stays null until set or unmarshalled.
        return values;
    }

    /**
     * Sets the value of the values property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setValues(LiteralMap value) {
        this.values = value;
    }

}
