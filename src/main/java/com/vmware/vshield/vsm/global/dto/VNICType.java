package com.vmware.vshield.vsm.global.dto;

import java.io.Serializable;

/**
 * A vnic entry of a VNICSType list. Its list holds it; no member of it is read.
 */
public class VNICType implements Serializable {

    private static final long serialVersionUID = 1L;
}
