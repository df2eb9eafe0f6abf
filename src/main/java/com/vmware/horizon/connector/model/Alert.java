/*
 * Public class with no fields or methods of its own.
 */
package com.vmware.horizon.connector.model;

public class Alert {
}
