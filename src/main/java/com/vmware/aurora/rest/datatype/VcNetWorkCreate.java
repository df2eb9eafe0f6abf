/*
 * Holds the request body for creating a network as a JAXB-bound object: a DHCP flag, a netmask,
 * and two nested entries, one for the management server and one for the database name server. With
 * field access, JAXB reads and writes the fields directly, so the getters and setters serve only
 * Java callers. The two nested classes carry the same three strings yet stay separate types, each
 * bound under its own element name. No call order is required: every field starts unset and any
 * setter may run at any time.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This REST data type is the supporting type to create a VcNetWork.
 *
 * It supports the JSON equivalent as follows:
 * {
 *    "dhcpEnabled" : true,
 *    "netmask" : "255.255.255.0",
 *    "managementServer" : {
 *       "ipAlloc" : "static",
 *       "fqdnAddress" : "10.24.34.1"
 *    },
 *    "dbNameServer" : {
 *       "ipAlloc" : "static",
 *       "fqdnAddress" : "10.24.34.1"
 *    }
 * }
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name="VcNetWorkCreate")
public class VcNetWorkCreate {

    // Primitive, so a body that omits the flag leaves it false rather than null.
    protected boolean dhcpEnabled;
    protected String netmask;
    // required = true marks the element as mandatory in a generated schema, but without schema
    // validation an absent element still unmarshals to null.
    @XmlElement(required = true)
    protected ManagementServer managementServer;
    @XmlElement(required = true)
    protected DbNameServer dbNameServer;

    public boolean isDhcpEnabled() {
        return dhcpEnabled;
    }

    public void setDhcpEnabled(boolean value) {
        this.dhcpEnabled = value;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String value) {
        this.netmask = value;
    }

    public ManagementServer getManagementServer() {
        return managementServer;
    }

    public void setManagementServer(ManagementServer value) {
        this.managementServer = value;
    }

    public DbNameServer getDbNameServer() {
        return dbNameServer;
    }

    public void setDbNameServer(DbNameServer value) {
        this.dbNameServer = value;
    }

    // The empty propOrder leaves child elements unordered, so ipAlloc, ipAddress and fqdnAddress
    // may arrive in any order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class DbNameServer {
        @XmlElement(required = true)
        protected String ipAlloc;
        // As the class example shows, an entry may give fqdnAddress alone, which leaves ipAddress
        // null.
        protected String ipAddress;
        protected String fqdnAddress;

        public String getIpAlloc() {
            return ipAlloc;
        }

        public void setIpAlloc(String value) {
            this.ipAlloc = value;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String value) {
            this.ipAddress = value;
        }

        public String getFqdnAddress() {
            return fqdnAddress;
        }

        public void setFqdnAddress(String value) {
            this.fqdnAddress = value;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ManagementServer {
        // Same layout as DbNameServer, but a change to one class does not carry over to the other.
        @XmlElement(required = true)
        protected String ipAlloc;
        protected String ipAddress;
        protected String fqdnAddress;

        public String getIpAlloc() {
            return ipAlloc;
        }

        public void setIpAlloc(String value) {
            this.ipAlloc = value;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String value) {
            this.ipAddress = value;
        }

        public String getFqdnAddress() {
            return fqdnAddress;
        }

        public void setFqdnAddress(String value) {
            this.fqdnAddress = value;
        }
    }
}
