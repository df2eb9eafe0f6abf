package com.vmware.vshield.vsm.utils;

import com.vmware.vim.binding.impl.vmodl.BinaryImpl;
import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.dvs.InheritedOpaqueData;
import com.vmware.vim.binding.vim.dvs.OpaqueData;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vshield.vsm.inventory.vcoperations.DistributedVirtualSwitchManager;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 *         MNNext uses opaque data for several features. This utility class supports the common usage of the opaque data
 *         operations.
 * 
 *         To apply/update opaque data 1, Firstly, select the key spaces. For example,
 *         com.vmware.sdfw.reservedports... ..com.vmware.vshield.Manager.xxxx. 2, Secondly, you may have some
 *         operations can automatically inherit opaque data from DvPortGroup. Assume that you want to
 *         com.vmware.sdfw.pinnedPorts to a DvPort, if you remove <strong>com.vmware.sdfw.pinnedPorts</strong>, then
 *         the port CONNECTED to the DvPortGroup will inherit the corresponding key and value pairs from the
 *         DvPortGroup. If you modify <strong>com.vmware.sdfw.pinnedPorts</strong>, then the port CONNECTED to the
 *         DvPortGroup will take the modified key value pairs. 3, Thirdly, find out the keys you want to
 *         add/remove/modify.
 */

public class VcMNNextOpaqueChannelUtils {
    /**
     * op is passed through unchanged. Within this class the values used are "add", "edit" and
     * "remove".
     */
    public static OpaqueData.ConfigSpec constructOpaqueConfig(String property, byte[] value, String op) {
        OpaqueData od = constructOd(property, value);
        OpaqueData.ConfigSpec configSpec = new com.vmware.vim.binding.impl.vim.dvs.OpaqueDataImpl.ConfigSpecImpl();
        configSpec.setOpaqueData(od);
        configSpec.setOperation(op);
        return configSpec;
    }

    public static OpaqueData.ConfigSpec constructInheritedOpaqueConfig(String property, byte[] value, String op) {
        InheritedOpaqueData od = constructInheritedOd(property, value);
        OpaqueData.ConfigSpec configSpec = new com.vmware.vim.binding.impl.vim.dvs.OpaqueDataImpl.ConfigSpecImpl();
        configSpec.setOpaqueData(od);
        configSpec.setOperation(op);
        return configSpec;
    }

    public static OpaqueData.ConfigSpec constructOpaqueConfig(String property, String value, String op) {
        // The assert runs only with assertions enabled. Otherwise a null value fails at getBytes
        // with a NullPointerException.
        assert (value != null);
        // ISO-8859-1 gives one byte per char from U+0000 to U+00FF. Chars above that range are
        // replaced by '?'.
        byte[] byteValue = value.getBytes(StandardCharsets.ISO_8859_1);
        return constructOpaqueConfig(property, byteValue, op);
    }

    /**
     * Passing a byte[] to the varargs parameter hands over that array itself, so null stays null.
     */
    private static OpaqueData constructOd(String key, byte... value) {
        OpaqueData od = new com.vmware.vim.binding.impl.vim.dvs.OpaqueDataImpl();
        od.setKey(key);
        // A null value leaves the data unset, which yields an entry carrying only its key.
        if (value != null) {
            Binary binary = new BinaryImpl(value);
            od.setOpaqueData(binary);
        }
        return od;
    }

    private static InheritedOpaqueData constructInheritedOd(String key, byte... value) {
        InheritedOpaqueData od = new com.vmware.vim.binding.impl.vim.dvs.InheritedOpaqueDataImpl();
        od.setKey(key);
        if (value != null) {
            Binary binary = new BinaryImpl(value);
            od.setOpaqueData(binary);
        }
        return od;
    }

    /**
     * Checks to see if keyValue pair exists in opaqueData.
     * 
     * @return true if key/value pair exists.
     */
    public static boolean doesKeyValuePairExist(OpaqueData.ConfigInfo[] opaqueDataInfo, String key, byte[] value) {
        // The first entry whose key matches decides the result. Later entries with the same key
        // are not checked.
        for (OpaqueData.ConfigInfo configInfo : opaqueDataInfo) {
            if (configInfo.getOpaqueData() == null) {
                continue;
            }
            for (OpaqueData kod : configInfo.getOpaqueData()) {
                if (kod.getKey().equals(key)) {
                    if (Arrays.equals(kod.getOpaqueData() == null ? null : kod.getOpaqueData().asArray(), value)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks to see if key exists in opaqueData.
     * 
     * @return true if key exists.
     */
    public static boolean doesKeyExist(OpaqueData.ConfigInfo[] opaqueDataInfo, String key) {
        for (OpaqueData.ConfigInfo configInfo : opaqueDataInfo) {
            OpaqueData[] keyedData = configInfo.getOpaqueData();
            // A ConfigInfo with no data ends the search with false, even if a later ConfigInfo
            // holds the key.
            if (keyedData == null) {
                return false;
            }
            for (OpaqueData kod : keyedData) {
                if (kod.getKey().equals(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Find all keyValue pairs that are starting with the key-space. Person can input the exact key name, a root-key, or
     * a part of root-key. It supports all cases. The returned value is a HashMap<String, byte[]>. The key of the map is
     * data type of String which represents the key. The value of the map is data type of byte[] which represents the
     * value. If the object value of one key is empty, then the value is null.
     * 
     * @param keySpaces - to search key spaces.
     * @param opaqueData - the raw opaque data.
     * @return - a map.
     */
    private static Map<String, byte[]> convertOpaqueDataToMap(String[] keySpaces, OpaqueData.ConfigInfo[] opaqueData) {
        Map<String, byte[]> result = new HashMap<String, byte[]>();
        // No current data gives an empty map, so every target key is later sent as an "add".
        if (opaqueData == null) {
            return result;
        }
        for (OpaqueData.ConfigInfo element : opaqueData) {
            if (element.getOpaqueData() == null) {
                continue;
            }
            for (OpaqueData opd : element.getOpaqueData()) {
                String key = opd.getKey();
                for (String keySpace : keySpaces) {
                    // The prefix match is case-sensitive, and break records each key once even
                    // when several key spaces match. A key repeated across ConfigInfo entries
                    // keeps the last value seen.
                    if (key.startsWith(keySpace)) {
                        // A null value is kept as an entry so that the key still counts as
                        // existing and can be edited or removed.
                        if (opd.getOpaqueData() == null) {
                            // Allow null value
                            result.put(key, null);
                        } else {
                            result.put(key, opd.getOpaqueData().asArray());
                        }
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * This function is to do the diff between the current and incoming opaqueData. Both of them share one format which
     * is a hash map. Please note it is <b>case</b> sensitive.
     * 
     * @param keySpaces - key spaces.
     * @param srcOpaqueData - existing opaque data.
     * @param dstOpaqueData - the target opaque data.
     * @return - diff opaque data.
     */
    private static OpaqueData.ConfigSpec[] diffOpaqueDataToGenerateSpec(String[] keySpaces,
            OpaqueData.ConfigInfo[] srcOpaqueData, Map<String, byte[]> dstOpaqueData, boolean inherit) {
        ArrayList<OpaqueData.ConfigSpec> configSpecs = new ArrayList<OpaqueData.ConfigSpec>();
        // Only current keys under the key spaces take part, so other keys are never edited or
        // removed. Target keys are not filtered by key space.
        Map<String, byte[]> existingKeyValues = convertOpaqueDataToMap(keySpaces, srcOpaqueData);
        OpaqueData.ConfigSpec spec = null;
        for (Map.Entry<String, byte[]> entry : dstOpaqueData.entrySet()) {
            String key = entry.getKey();
            byte[] value = entry.getValue();
            if (existingKeyValues.containsKey(key) == false) {
                spec = constructOpaqueConfig(key, value, "add");
                configSpecs.add(spec);
            } else {
                byte[] existing = existingKeyValues.get(key);
                // Arrays.equals compares contents, and two nulls count as equal. With inherit,
                // every matched key is sent as an edit with its data cleared, even when unchanged.
                if (!Arrays.equals(value, existing) || inherit) {
                    spec = constructOpaqueConfig(key, value, "edit");
                    if (inherit) {
                        spec.getOpaqueData().setOpaqueData(null);
                    }
                    configSpecs.add(spec);
                }
                // Removing the key marks it handled. Whatever remains afterwards is absent from
                // the target and gets a "remove" spec.
                existingKeyValues.remove(key);
            }
        }
        for (Map.Entry<String, byte[]> entry : existingKeyValues.entrySet()) {
            spec = constructOpaqueConfig(entry.getKey(), entry.getValue(), "remove");
            configSpecs.add(spec);
        }

        // Adds and edits come first, in HashMap iteration order, followed by the removes.
        return configSpecs.toArray(new OpaqueData.ConfigSpec[configSpecs.size()]);
    }

    /**
     * This function wraps all above operations to apply opaque data to the selection set.
     * 
     * Some features can inherit opaque data from port-group. So this function allows the caller to specify whether to
     * inherit from the parent or not.
     * 
     * @param vcConn - vc connection.
     * @param selectionSet - select port, host, or workload.
     * @param keySpaces - opaque data prefix for vShield.
     * @param keyValues - target opaque data.
     * @param inherit - indicate whether to inherit from port-group or not.
     */
    public static void applyOpaqueData(VcConnection vcConn, SelectionSet[] selectionSet, String[] keySpaces,
            Map<String, byte[]> keyValues, boolean inherit) {
        DistributedVirtualSwitchManager dvSwitchMgr = vcConn.getDvsMgr();
        // The current data is read first so that only the differences are sent.
        OpaqueData.ConfigInfo[] configInfos = dvSwitchMgr.fetchOpaqueDataEx(selectionSet, false);
        OpaqueData.ConfigSpec[] configSpecs = diffOpaqueDataToGenerateSpec(keySpaces, configInfos, keyValues,
                inherit);
        // No update call is made when the target already matches the current data.
        if (configSpecs.length != 0) {
            dvSwitchMgr.updateOpaqueDataEx(selectionSet, configSpecs, false);
        }
    }

    /**
     * This function wraps all above operations to apply opaque data to the selection set.
     * 
     * @param vcConn - vc connection.
     * @param selectionSet - select port, host, or workload.
     * @param keySpaces - opaque data prefix for vShield.
     * @param keyValues - target opaque data.
     */
    public static void applyOpaqueData(VcConnection vcConn, SelectionSet[] selectionSet, String[] keySpaces,
            Map<String, byte[]> keyValues) {
        // Without the flag, unchanged keys produce no spec at all.
        applyOpaqueData(vcConn, selectionSet, keySpaces, keyValues, false);
    }

    /**
     * Convenience function to apply opaque data to a specific dvpg.
     * 
     * @param vcConn - vc connection.
     * @param dvsUuid - vc id of the dvs.
     * @param dvpgKey - vc key of the dvpg.
     * @param keySpaces - opaque data prefix for vShield.
     * @param keyValues- target opaque data.
     */
    public static void applyOpaqueDataToDvpg(VcConnection vcConn, String dvsUuid, String dvpgKey,
            String[] keySpaces, Map<String, byte[]> keyValues) {
        // This always applies without inheritance.
        SelectionSetGenerator ssg = new SelectionSetGenerator();
        ssg.addDvpg(dvsUuid, dvpgKey);
        applyOpaqueData(vcConn, ssg.getSelectionSet(), keySpaces, keyValues);
    }

    /**
     * Convenience function to apply opaque data to a specific dvPort.
     * 
     * @param vcConn - vc connection.
     * @param dvsUuid - vc id of the dvs.
     * @param dvPortKey - vc key of the dvport.
     * @param keySpaces - opaque data prefix for vShield.
     * @param keyValues - target opaque data.
     * @param inheritFromPg - indicate whether to inherit from port-group or not.
     */
    public static void applyOpaqueDataToDvPort(VcConnection vcConn, String dvsUuid, String dvPortKey,
            String[] keySpaces, Map<String, byte[]> keyValues, boolean inheritFromPg) {
        SelectionSetGenerator ssg = new SelectionSetGenerator();
        ssg.addDvPort(dvsUuid, dvPortKey);
        applyOpaqueData(vcConn, ssg.getSelectionSet(), keySpaces, keyValues, inheritFromPg);
    }
}
