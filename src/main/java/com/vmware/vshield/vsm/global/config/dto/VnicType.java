package com.vmware.vshield.vsm.global.config.dto;

import java.io.Serializable;

/**
 * A vnic entry of a VnicsType list. Its list holds it; no member of it is read.
 */
public class VnicType implements Serializable {

    private static final long serialVersionUID = 1L;
}
