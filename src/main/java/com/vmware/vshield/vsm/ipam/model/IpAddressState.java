/*
 * States of an allocated address; only ALLOCATED exists, carrying value 1.
 */
package com.vmware.vshield.vsm.ipam.model;

public enum IpAddressState {
    ALLOCATED(1);
    private int value;
    private IpAddressState(int value) {
        this.value = value;
    }

}
