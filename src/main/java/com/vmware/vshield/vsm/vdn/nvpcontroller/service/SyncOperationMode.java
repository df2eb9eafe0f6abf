/*
 * Lists sync actions: add and delete for switches, TOR nodes, attachments, host keys and multicast
 * segments, plus two update modes and BFD sync.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

public enum SyncOperationMode {
    ADD_LOGICAL_SWITCH, DELETE_LOGICAL_SWITCH, UPDATE_LOGICAL_SWITCH, SYNC_TOR_BFD_GLOBAL_PARAMS, ADD_TOR, DELETE_TOR, UPDATE_TOR, ADD_TOR_ATTACHMENT, DELETE_TOR_ATTACHMENT, ADD_HOST_KEY, DELETE_HOST_KEY, DELETE_MULTICAST_SEGMENT, ADD_MULTICAST_SEGMENT
}
