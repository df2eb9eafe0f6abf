package com.vmware.vcloud.common.model;

/**
 * Stage a VM of a vApp is in while it is made.
 */
public enum VAppVmCreationStatus {
   COPYING_CONTENTS
}
