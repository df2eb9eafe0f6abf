package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * The authentication of an OSPF area.
 */
public class AuthenticationDto extends IDiffImpl<AuthenticationDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
