/*
 * Extends VmNode with a VM's primary IP, a collection of IP addresses, the last user logged in and
 * that login time, plus per-session login records held as UserLoginData. hashCode uses only the VM
 * id, while equals also compares the name, primary IP, last user and login time. Because equal
 * objects must share a VM id, the two methods stay consistent. The IP collection and the login
 * records take no part in equals, hashCode or toString.
 */
package com.vmware.vshield.vsm.common;

import com.vmware.vshield.vsm.utils.ObjectUtil;

import java.util.Collection;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class VmNodeDetail extends VmNode {
    private String                  ipAddress;
    private String                  lastUserLoggedIn;
    /**
     * The field is boxed, so null is a possible value; equals compares it through
     * ObjectUtil.safeEquals rather than with ==.
     */
    private Long                    lastLoginTime;
    private Collection<String>      ipAddresses;
    private Collection<UserLoginData> vmLoginInfos;

    public VmNodeDetail() {
        super();
    }

    public static enum SessionType {
        UNKNOWN,
        CONSOLE,
        TERMINAL,
    };

    /**
     * One session record: its kind, the user name, and when that user was last seen.
     */
    public static class UserLoginData {
        private SessionType sessionType ;
        private String      name;
        private Date        lastSeenTime;
        
        public UserLoginData() {
            // Sets the session type to UNKNOWN instead of leaving it null; name and lastSeenTime
            // stay null.
            this.sessionType = SessionType.UNKNOWN;
        }
        
        public UserLoginData(SessionType sessionType, String name, Date lastSeenTime) {
            this.sessionType = sessionType;
            this.name = name;
            this.lastSeenTime = lastSeenTime;
        }
        
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Date getLastSeenTime() {
            return lastSeenTime;
        }

        public void setLastSeenTime(Date lastSeenTime) {
            this.lastSeenTime = lastSeenTime;
        }

        public SessionType getSessionType() {
            return sessionType;
        }

        public void setSessionType(SessionType sessionType) {
            this.sessionType = sessionType;
        }

        @Override
        public String toString() {
            return String.format("{ %s, %s, %s}", sessionType, name, lastSeenTime);
        }
    }
    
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

    public Collection<String> getIpAddresses() {
        return ipAddresses;
    }

    public void setIpAddresses(Collection<String> ipAddresses) {
        this.ipAddresses = ipAddresses;
    }

    public Collection<UserLoginData> getVmLoginInfos() {
        return vmLoginInfos;
    }

    public void setVmLoginInfos(Collection<UserLoginData> vmLoginInfos) {
        this.vmLoginInfos = vmLoginInfos;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The result is 31 when vmId is null and otherwise 31 plus vmId.hashCode(); for vmId "a",
        // whose hash is 97, the result is 128.
        result = prime * result + ((getVmId() == null) ? 0 : getVmId().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // The instanceof check also rejects null and accepts subclasses of VmNodeDetail.
        if (!(other instanceof VmNodeDetail)) {
            return false;
        }

        VmNodeDetail that = (VmNodeDetail) other;

        // vmId is matched case-sensitively with StringUtils.equals, where two nulls count as
        // equal. The VM name, IP and last user go through ObjectUtil.safeEqualsIgnoreCase, and the
        // login time through ObjectUtil.safeEquals.
        return StringUtils.equals(this.getVmId(), that.getVmId())
               && ObjectUtil.safeEqualsIgnoreCase(this.getVmName(), that.getVmName())
               && ObjectUtil.safeEqualsIgnoreCase(this.getIpAddress(), that.getIpAddress())
               && ObjectUtil.safeEqualsIgnoreCase(this.getLastUserLoggedIn(), that.getLastUserLoggedIn())
               && ObjectUtil.safeEquals(this.getLastLoginTime(), that.getLastLoginTime());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VmNodeDetail [vmId=");
        builder.append(getVmId());
        builder.append(", vmName=");
        builder.append(getVmName());
        builder.append(", ipAddress=");
        builder.append(ipAddress);
        builder.append(", lastUserLoggedIn=");
        builder.append(lastUserLoggedIn);
        builder.append(", lastLoginTime=");
        builder.append(lastLoginTime);
        builder.append("]");
        return builder.toString();
    }
}
