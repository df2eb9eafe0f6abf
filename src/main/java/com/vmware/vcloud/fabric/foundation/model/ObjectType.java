package com.vmware.vcloud.fabric.foundation.model;

/**
 * Kind of fabric object named in an error.
 */
public enum ObjectType {
   VM
}
