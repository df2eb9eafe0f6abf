/*
 * Empty abstract base type with no members or behavior of its own.
 */
package com.vmware.cl.clsp.sync;

public abstract class AbstractClspEndpoint {

}
