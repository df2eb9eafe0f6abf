/*
 * Declares no fields of its own; XStream reads and writes it as a logonLogoffScript element, and
 * its serial version stays fixed at 1.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * An SSL VPN logon or logoff script.
 */
@XStreamAlias("logonLogoffScript")
public class LogonLogoffScriptDto extends IDiffImpl<LogonLogoffScriptDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
