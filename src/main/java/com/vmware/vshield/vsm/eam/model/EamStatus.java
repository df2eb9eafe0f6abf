/*
 * The four connection states an EAM status report can carry.
 */
package com.vmware.vshield.vsm.eam.model;

public enum EamStatus { STARTING, UP, DOWN, UNKNOWN };
