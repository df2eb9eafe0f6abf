package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Contains a list of permissions for the user associated with a server session.
 *     
 * 
 * <p>
 * Java class for permissionsList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="permissionsList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="permission" type="{}permissionEntry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "permissionsList", propOrder = { "permission" })
@XmlRootElement(name = "permissions")
public class PermissionsList {

    // Each entry is written as its own permission element directly under the permissions root,
    // with no wrapper element. The field name supplies the element name, so renaming it changes
    // the XML.
    protected List<PermissionEntry> permission;

    /**
     * 
     *         Gets a list of permissions for the user associated with a server session.
     *     Gets the value of the permission property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the permission property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPermission().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PermissionEntry }
     * 
     * 
     */
    public List<PermissionEntry> getPermission() {
        // The list is created on first call, so this getter never returns null. A response with no
        // permission elements gives an empty list here, and an empty list writes no permission
        // elements.
        if (permission == null) {
            permission = new ArrayList<PermissionEntry>();
        }
        return this.permission;
    }

}
