package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
 * A list of user groups
 *             
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "groupsList", propOrder = {
    "userGroup"
})
@XmlRootElement(name = "user-groups")
public class GroupsList {

    // Repeated user-group elements sit directly under the user-groups root, with no wrapper
    // element between them.
    @XmlElement(name = "user-group")
    protected List<UserGroup> userGroup;
    // Primitive boolean, so a missing attribute on input leaves it false. It is always written on
    // output, so absent and false cannot be told apart.
    @XmlAttribute(name = "partial-result", required = true)
    protected boolean partialResult;

    /**
     * Gets the value of the userGroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserGroup }
     * 
     * 
     */
    public List<UserGroup> getUserGroup() {
        if (userGroup == null) {
            userGroup = new ArrayList<UserGroup>();
        }
        return this.userGroup;
    }

    /**
     * Gets the value of the partialResult property.
     * 
     */
    public boolean isPartialResult() {
        return partialResult;
    }

    /**
     * Sets the value of the partialResult property.
     * 
     */
    public void setPartialResult(boolean value) {
        this.partialResult = value;
    }

}
