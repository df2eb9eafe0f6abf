/*
 * Joins IPObject with Iterable, so an IP collection can itself be treated as one IP object and
 * walked member by member.
 */
package com.vmware.vshield.vsm.ip.utils;

public interface IPCollection<T extends IPObject> extends IPObject, Iterable<T>
{
}
