package com.vmware.vcloud.api.presentation.entity.common;

/**
 * Kind of object an access control list is kept for.
 */
public enum ObjectType {
   CATALOG,
   ORG_VDC
}
