package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/*
 * A grouping of input and output fields
 *             
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "group", propOrder = {
    "fields"
})
public class Group
    extends PresentationElement
{

    // Group adds one fields wrapper element after the content inherited from PresentationElement.
    protected Group.Fields fields;

    /**
     * Gets the value of the fields property.
     * 
     * @return
     *     possible object is
     *     {@link Group.Fields }
     *     
     */
    public Group.Fields getFields() {
        return fields;
    }

    /**
     * Sets the value of the fields property.
     * 
     * @param value
     *     allowed object is
     *     {@link Group.Fields }
     *     
     */
    public void setFields(Group.Fields value) {
        this.fields = value;
    }

    // Wrapper element fields, with one field child per entry. Because the list is typed to
    // PrimaryField, a plain Field cannot be added here.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "field"
    })
    public static class Fields {

        protected List<PrimaryField> field;

        /**
         * Gets the value of the field property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the field property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getField().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PrimaryField }
         * 
         * 
         */
        public List<PrimaryField> getField() {
            // The field stays null until the first call. From then on callers always get the same
            // list instance.
            if (field == null) {
                field = new ArrayList<PrimaryField>();
            }
            return this.field;
        }

    }

}
