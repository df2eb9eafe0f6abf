package com.vmware.vcloud.common.extensibility.model;

/**
 * How the cell calls an extension registered for a phase: a one-way message, a request whose reply
 * the cell uses, or a request whose reply approves or rejects the operation.
 */
public enum PhaseType {
   ASYNC,
   BLOCKING,
   NEEDS_APPROVAL
}
