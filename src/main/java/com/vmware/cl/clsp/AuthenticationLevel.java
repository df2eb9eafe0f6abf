package com.vmware.cl.clsp;

/**
 * Slightly arbitrary sub-levels for CLSP request authentication.
 *
 */
public enum AuthenticationLevel {
   /** No authentication. */
   NONE,
   /** Authentication using only a library password. */
   LIBRARY_PASSWORD,
   /** Authentication using normal organization credentials. */
   FULL
}
