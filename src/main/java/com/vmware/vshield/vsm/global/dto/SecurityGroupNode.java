package com.vmware.vshield.vsm.global.dto;

import java.io.Serializable;

/**
 * A security group node of a NodeList. Its list holds it; no member of it is read.
 */
public class SecurityGroupNode implements Serializable {

    private static final long serialVersionUID = 1L;
}
