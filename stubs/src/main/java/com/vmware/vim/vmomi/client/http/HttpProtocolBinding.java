// Stand-in for the vmomi client library (outside code): a protocol binding over HTTP.
package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.common.ProtocolBinding;

public interface HttpProtocolBinding extends ProtocolBinding {

   HttpConfiguration getConfiguration();
}
