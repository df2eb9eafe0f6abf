// Stand-in for the vmomi client library (outside code): the future a client call completes.
package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.vmomi.core.impl.BlockingFuture;

public class ClientFutureImpl<T> extends BlockingFuture<T> {

   public ClientFutureImpl() {
   }
}
