/*
 * Declares an empty type with no fields or behaviour.
 */
package com.vmware.vshield.firewall.messaging.model;

public class SpoofguardConfiguration {
}
