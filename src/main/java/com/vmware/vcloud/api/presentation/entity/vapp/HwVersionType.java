/*
 * An immutable wrapper of a hardware version number. The constructor fixes the value without a
 * range check, so zero or negative numbers are kept as given.
 */
package com.vmware.vcloud.api.presentation.entity.vapp;

import java.io.Serializable;

/**
 * A virtual hardware version (e.g. 19 for "vmx-19").
 */
public class HwVersionType implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int value;

    public HwVersionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
