/*
 * Declares only a nested two-value enum; the outer class holds nothing else.
 */
package com.vmware.vshield.edge.groupingobjects;

public class GroupingObjectCache{
  public enum GroupingObjectType{
    APPLICATION,
    ADDRESS
  }
}
