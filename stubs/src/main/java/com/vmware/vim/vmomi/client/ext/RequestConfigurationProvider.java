// Stand-in for the vmomi client library (outside code): the type of a client's per-call settings
// source. Nothing here sets or calls one; a client's calls all use its HTTP configuration.
package com.vmware.vim.vmomi.client.ext;

public interface RequestConfigurationProvider {
}
