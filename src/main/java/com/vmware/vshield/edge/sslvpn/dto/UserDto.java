/*
 * Declares no fields here; UsersDto holds a list of these and writes each one as a user element.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * An SSL VPN user.
 */
public class UserDto extends IDiffImpl<UserDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
