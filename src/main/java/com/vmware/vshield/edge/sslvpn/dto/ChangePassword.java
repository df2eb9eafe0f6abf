/*
 * Stores the single flag for whether a user must change their password at the next login, mapped
 * to an allowChangePassword element.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

@XStreamAlias("allowChangePassword")
public class ChangePassword extends IDiffImpl<ChangePassword> implements Serializable{

    private static final long serialVersionUID = 1L;
    
    /**
     * Starts as false rather than null, though the setter still accepts null.
     */
    private Boolean changePasswordOnNextLogin = false;

    public Boolean getChangePasswordOnNextLogin() {
        return changePasswordOnNextLogin;
    }

    public void setChangePasswordOnNextLogin(Boolean changePasswordOnNextLogin) {
        this.changePasswordOnNextLogin = changePasswordOnNextLogin;
    }
}
