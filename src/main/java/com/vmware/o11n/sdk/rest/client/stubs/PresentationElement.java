package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for presentationElement complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "presentationElement", propOrder = {
    "messages"
})
@XmlSeeAlso({
    Step.class,
    Group.class,
    Field.class
})
public abstract class PresentationElement {

    protected PresentationElement.Messages messages;

    /**
     * Gets the value of the messages property.
     * 
     * @return
     *     possible object is
     *     {@link PresentationElement.Messages }
     *     
     */
    public PresentationElement.Messages getMessages() {
        return messages;
    }

    /**
     * Sets the value of the messages property.
     * 
     * @param value
     *     allowed object is
     *     {@link PresentationElement.Messages }
     *     
     */
    public void setMessages(PresentationElement.Messages value) {
        this.messages = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "message"
    })
    public static class Messages {

        protected List<ElementMessage> message;

        /**
         * Gets the value of the message property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the message property.
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ElementMessage }
         * 
         */
        public List<ElementMessage> getMessage() {
            if (message == null) {
                message = new ArrayList<ElementMessage>();
            }
            return this.message;
        }

    }

}
