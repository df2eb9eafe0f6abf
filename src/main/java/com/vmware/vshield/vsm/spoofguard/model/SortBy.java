/*
 * Four sort keys: VM name, MAC, approved IP and current IP.
 */
package com.vmware.vshield.vsm.spoofguard.model;

public enum SortBy {
    VM_NAME, MAC, APPROVED_IP, CURRENT_IP
}
