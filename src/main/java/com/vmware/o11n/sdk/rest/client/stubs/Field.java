package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/*
 * An input or output field
 *             
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "field", propOrder = {
    "constraints",
    "decorators",
    "affectedFields"
})
@XmlSeeAlso({
    // Listing the subclass makes PrimaryField known to any JAXB context built from Field.
    PrimaryField.class
})
public class Field
    extends PresentationElement
{

    // Content inherited from PresentationElement comes first. These three wrapper elements follow
    // in propOrder order, and type is written as an attribute outside that order.
    protected Field.Constraints constraints;
    protected Field.Decorators decorators;
    // The element name is hyphenated, but propOrder uses the Java field name affectedFields, not
    // the element name.
    @XmlElement(name = "affected-fields")
    protected Field.AffectedFields affectedFields;
    // A plain String: nothing here restricts which type names are accepted.
    @XmlAttribute(name = "type")
    protected String type;

    /**
     * Gets the value of the constraints property.
     * 
     * @return
     *     possible object is
     *     {@link Field.Constraints }
     *     
     */
    public Field.Constraints getConstraints() {
        return constraints;
    }

    /**
     * Sets the value of the constraints property.
     * 
     * @param value
     *     allowed object is
     *     {@link Field.Constraints }
     *     
     */
    public void setConstraints(Field.Constraints value) {
        this.constraints = value;
    }

    /**
     * Gets the value of the decorators property.
     * 
     * @return
     *     possible object is
     *     {@link Field.Decorators }
     *     
     */
    public Field.Decorators getDecorators() {
        return decorators;
    }

    /**
     * Sets the value of the decorators property.
     * 
     * @param value
     *     allowed object is
     *     {@link Field.Decorators }
     *     
     */
    public void setDecorators(Field.Decorators value) {
        this.decorators = value;
    }

    /**
     * Gets the value of the affectedFields property.
     * 
     * @return
     *     possible object is
     *     {@link Field.AffectedFields }
     *     
     */
    public Field.AffectedFields getAffectedFields() {
        return affectedFields;
    }

    /**
     * Sets the value of the affectedFields property.
     * 
     * @param value
     *     allowed object is
     *     {@link Field.AffectedFields }
     *     
     */
    public void setAffectedFields(Field.AffectedFields value) {
        this.affectedFields = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    // Wrapper for affected-fields, with one affected-field child per list entry.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "affectedField"
    })
    public static class AffectedFields {

        @XmlElement(name = "affected-field")
        protected List<AffectedField> affectedField;

        /**
         * Gets the value of the affectedField property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the affectedField property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAffectedField().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link AffectedField }
         * 
         * 
         */
        public List<AffectedField> getAffectedField() {
            // The field is null until first accessed. An empty list writes no affected-field
            // children, but a non-null AffectedFields object still writes its wrapper element.
            if (affectedField == null) {
                affectedField = new ArrayList<AffectedField>();
            }
            return this.affectedField;
        }

    }

    // Constraints of mixed kinds share one list. The field name lists only the first three
    // alternatives, and propOrder must use that exact name.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "mandatoryOrRestrictDuplicatesOrRegexp"
    })
    public static class Constraints {

        // On unmarshalling, each element name picks its class. On marshalling, the runtime class
        // of each entry picks the element name. Entries should be instances of the six listed
        // classes. List order is kept, so constraints come out in the order they were added, not
        // grouped by kind.
        @XmlElements({
            @XmlElement(name = "mandatory", type = Mandatory.class),
            @XmlElement(name = "restrict-duplicates", type = RestrictDuplicatesConstraint.class),
            @XmlElement(name = "regexp", type = RegExp.class),
            @XmlElement(name = "number-range", type = RangeConstraint.class),
            @XmlElement(name = "number-format", type = NumberFormat.class),
            @XmlElement(name = "custom-validator", type = OgnlConstraint.class)
        })
        protected List<Object> mandatoryOrRestrictDuplicatesOrRegexp;

        /**
         * Gets the value of the mandatoryOrRestrictDuplicatesOrRegexp property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the mandatoryOrRestrictDuplicatesOrRegexp property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getMandatoryOrRestrictDuplicatesOrRegexp().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Mandatory }
         * {@link RestrictDuplicatesConstraint }
         * {@link RegExp }
         * {@link NumberFormat }
         * {@link RangeConstraint }
         * {@link OgnlConstraint }
         * 
         * 
         */
        public List<Object> getMandatoryOrRestrictDuplicatesOrRegexp() {
            // Created empty on first access, so callers can add constraints without checking for
            // null.
            if (mandatoryOrRestrictDuplicatesOrRegexp == null) {
                mandatoryOrRestrictDuplicatesOrRegexp = new ArrayList<Object>();
            }
            return this.mandatoryOrRestrictDuplicatesOrRegexp;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "chooserOrRefreshOnChangeOrDropDown"
    })
    public static class Decorators {

        // The four element names map to four BaseDecorator subclasses. The runtime class of each
        // entry chooses its element, and list order is kept in the output.
        @XmlElements({
            @XmlElement(name = "chooser", type = ChooserDecorator.class),
            @XmlElement(name = "refresh-on-change", type = RefreshOnChangeDecorator.class),
            @XmlElement(name = "drop-down", type = DropDownDecorator.class),
            @XmlElement(name = "multiline", type = MultilineDecorator.class)
        })
        protected List<BaseDecorator> chooserOrRefreshOnChangeOrDropDown;

        /**
         * Gets the value of the chooserOrRefreshOnChangeOrDropDown property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the chooserOrRefreshOnChangeOrDropDown property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getChooserOrRefreshOnChangeOrDropDown().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ChooserDecorator }
         * {@link DropDownDecorator }
         * {@link BaseDecorator }
         * {@link MultilineDecorator }
         * {@link RefreshOnChangeDecorator }
         * 
         * 
         */
        public List<BaseDecorator> getChooserOrRefreshOnChangeOrDropDown() {
            // Created empty on first access. Without decorators, a Decorators object still writes
            // an empty decorators element.
            if (chooserOrRefreshOnChangeOrDropDown == null) {
                chooserOrRefreshOnChangeOrDropDown = new ArrayList<BaseDecorator>();
            }
            return this.chooserOrRefreshOnChangeOrDropDown;
        }

    }

}
