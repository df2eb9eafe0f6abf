/*
 * Spoofguard operation modes, each with an explicit int code equal to its declaration position,
 * from 0 for TOFU to 6 for NONE.
 */
package com.vmware.vshield.vsm.spoofguard.model;

public enum OperationMode {
  TOFU(0), MANUAL(1), DISABLE(2), TOFU_ALLOW_IP(3), MANUAL_ALLOW_IP(4), DISABLE_ALLOW_IP(5), NONE(6);
  private final int value;
  
  OperationMode(int value) {
    this.value = value;
  }
  
  @SuppressWarnings("unused")
  int getValue() {
    return this.value;
  }
}
