/*
 * Kinds of value, from plain strings to PEM certificates and keys.
 */
package com.vmware.vshield.vsm.si.model;

public enum DataType {
    STRING, IP_ADDRESS, PORT_NUMBER, PASSWORD, STRING_ENUM, PEM_CERT, PEM_KEY, SERVER_POOL
}
