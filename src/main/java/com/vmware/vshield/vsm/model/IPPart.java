/*
 * Single-method contract for IP values that test whether they hold another part.
 */
package com.vmware.vshield.vsm.model;

public interface IPPart {
   public <T extends IPPart> boolean contains(T part);
}
