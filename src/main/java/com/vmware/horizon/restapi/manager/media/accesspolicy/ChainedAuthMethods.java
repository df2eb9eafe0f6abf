/*
 * Public class with no fields or methods of its own.
 */
package com.vmware.horizon.restapi.manager.media.accesspolicy;

public class ChainedAuthMethods {
}
