/*
 * Adds networking and login details for a virtual machine to the basic domain object description:
 * its IP address, the last user seen logged in and the time of that login, and a collection of
 * logged-in user records. XStream names the element effectiveVms. Every field is plain storage
 * with no validation.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.Collection;

@XStreamAlias("effectiveVms")
public class SecurityGroupMemberVMDto extends BasicDomainObjectInfo {

    private static final long serialVersionUID = 1L;
    private String ipAddress;
    private String lastUserLoggedIn;
    /**
     * A boxed Long, so it stays null until set instead of reading as 0 the way a primitive long
     * would.
     */
    private Long lastLoginTime;

    private Collection<LoggedInUserDto> loggedInUserDto;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getLastUserLoggedIn() {
        return lastUserLoggedIn;
    }

    public void setLastUserLoggedIn(String lastUserLoggedIn) {
        this.lastUserLoggedIn = lastUserLoggedIn;
    }

    public Long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Collection<LoggedInUserDto> getLoggedInUserDto() {
        return loggedInUserDto;
    }

    /**
     * Stores the caller's collection reference without copying it.
     */
    public void setLoggedInUserDto(Collection<LoggedInUserDto> loggedInUser) {
        this.loggedInUserDto = loggedInUser;
    }

}
