/*
 * Forwards the outcome of an asynchronous call to a session-map future: a result becomes a
 * SessionMapValue built from the client binding's current session, and a failure is passed on
 * unchanged, so map waiters see one or the other.
 */
package com.vmware.vcloud.vlsi.core;

import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

/**
 *
 * Forwards the result to a delegate future, wrapping the session of the
 * client it was obtained from.
 *
 */

public class AsyncSessionCallbackImpl<TSession>
      extends
         BlockingFuture<TSession> {
   private final Future<SessionMapValue> delegate;
   private final Client client;

   public AsyncSessionCallbackImpl(Client client,
      Future<SessionMapValue> item) {
      this.client = client;
      delegate = item;
   }

   public SessionMapValue createDelegate(TSession srcSession,
      Session delegateSession) {
      return new SessionMapValue(delegateSession);
   }

   @Override
   public void set(TSession ret) {
      super.set(ret);
      // The session is read from the binding when the result arrives, and createDelegate ignores
      // the result itself.
      delegate.set(createDelegate(ret, client.getBinding().getSession()));
   }

   @Override
   public void setException(Exception fault) {
      super.setException(fault);
      delegate.setException(fault);
   }
}
