/*
 * Carries a manager address, a user name and a password as plain strings, mapped by XStream as
 * ManagerCredentials. All three fields, including the password, take part in equals and hashCode.
 * Two credential objects therefore match only when every value is identical.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("ManagerCredentials")
public class ManagerCredentialsDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A free-form string; no address format is checked here.
     */
    private String address;
    private String userName;
    /**
     * Stored and returned as a String. It is part of the equality and hash below.
     */
    private String password;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // Folds address, userName and password in that order with multiplier 31. A null field
        // contributes 0.
        hashRes = prime * hashRes + ((this.address == null) ? 0 : this.address.hashCode());
        hashRes = prime * hashRes + ((this.userName == null) ? 0 : this.userName.hashCode());
        hashRes = prime * hashRes + ((this.password == null) ? 0 : this.password.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Needs the exact class, then compares the three strings null-safely. The comparison is
        // case-sensitive because it uses String.equals.
        if (obj == null || getClass() != obj.getClass()) return false;

        ManagerCredentialsDto other = (ManagerCredentialsDto) obj;
        if (this.address == null) {
            if (other.address != null) return false;
        } else if (!this.address.equals(other.address)) return false;
        if (this.userName == null) {
            if (other.userName != null) return false;
        } else if (!this.userName.equals(other.userName)) return false;
        if (this.password == null) {
            if (other.password != null) return false;
        } else if (!this.password.equals(other.password)) return false;

        return true;
    }

}
