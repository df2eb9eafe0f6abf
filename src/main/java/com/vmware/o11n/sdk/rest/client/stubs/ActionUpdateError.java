package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for actionUpdateError complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "actionUpdateError", namespace = "", propOrder = { "context", "message" })
@XmlRootElement(name = "action-update-error", namespace = "")
public class ActionUpdateError {

    // propOrder writes context before message.
    protected SdkObject context;
    // required = true shapes the generated schema. Unmarshalling without schema validation still
    // leaves message null when the element is absent.
    @XmlElement(required = true)
    protected String message;

    /**
     * Gets the value of the context property.
     *
     * @return possible object is {@link SdkObject }
     *
     */
    public SdkObject getContext() {
        return context;
    }

    /**
     * Sets the value of the context property.
     *
     * @param value
     *            allowed object is {@link SdkObject }
     *
     */
    public void setContext(SdkObject value) {
        this.context = value;
    }

    /**
     * Gets the value of the message property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
