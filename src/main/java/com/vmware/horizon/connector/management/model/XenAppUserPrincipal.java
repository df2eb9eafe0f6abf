/*
 * Public class with no fields or methods of its own.
 */
package com.vmware.horizon.connector.management.model;

public class XenAppUserPrincipal {
}
