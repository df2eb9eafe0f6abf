/*
 * Supplies the user name and password that a connection reads when it configures its credentials.
 */
package com.vmware.vshield.commons.utils.rest;

public interface Auth {

    String getUserName();

    String getPassword();

}
