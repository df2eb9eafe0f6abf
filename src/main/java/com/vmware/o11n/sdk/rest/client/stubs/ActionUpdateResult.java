package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for actionUpdateResult complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "actionUpdateResult", namespace = "", propOrder = { "errors" })
@XmlRootElement(name = "action-update-result", namespace = "")
public class ActionUpdateResult {

    // Null when the errors element is absent, so check it before calling getActionUpdateError.
    protected ActionUpdateResult.Errors errors;

    /**
     * Gets the value of the errors property.
     *
     * @return possible object is {@link ActionUpdateResult.Errors }
     *
     */
    public ActionUpdateResult.Errors getErrors() {
        return errors;
    }

    /**
     * Sets the value of the errors property.
     *
     * @param value
     *            allowed object is {@link ActionUpdateResult.Errors }
     *
     */
    public void setErrors(ActionUpdateResult.Errors value) {
        this.errors = value;
    }

    // Wraps the repeated action-update-error elements. An empty list and a null list both write no
    // children.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "actionUpdateError" })
    public static class Errors {

        // namespace "" keeps each entry unqualified, matching the root element name declared on
        // ActionUpdateError.
        @XmlElement(name = "action-update-error", namespace = "")
        protected List<ActionUpdateError> actionUpdateError;

        /**
         * Gets the value of the actionUpdateError property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the actionUpdateError property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getActionUpdateError().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ActionUpdateError }
         *
         *
         */
        public List<ActionUpdateError> getActionUpdateError() {
            // Created on first access, so the getter never returns null and no setter is needed.
            if (actionUpdateError == null) {
                actionUpdateError = new ArrayList<ActionUpdateError>();
            }
            return this.actionUpdateError;
        }

    }

}
