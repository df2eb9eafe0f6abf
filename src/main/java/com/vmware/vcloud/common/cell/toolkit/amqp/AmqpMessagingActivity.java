/*
 * Runs a multi-phase activity that sends one AMQP message and, in the SendAndRecieve mode, waits
 * for a typed reply that becomes the activity's result. The State builder fixes the exchange,
 * routing key, payload and retry settings as initial parameters. The send phase counts attempts in
 * the execution state and either finishes after a plain send or waits on the reply future. Any
 * failure goes to the error phase, which retries through the retry phase when the exception
 * matches a listed retry class. Otherwise it sends the optional failure message and finishes with
 * the exception as the result.
 */
package com.vmware.vcloud.common.cell.toolkit.amqp;

import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.common.amqp.AmqpMessageManager;
import com.vmware.vcloud.common.extensibility.model.ContentType;
import com.vmware.vcloud.common.model.CloudURI;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Supports (parameterized) reliable sending of an AMQP message, retrying on message send/response
 * failure. If the interaction type is Send, the activity will succeed once the message is sent.
 */
public class AmqpMessagingActivity<V> extends AbstractToolkitActivity<V> {

   /**
    * Default for the retry limit that RetryPhase checks against the attempt counter.
    */
   private static final int MAX_NUM_RETRY = 5;
   /**
    * Key for the reply future: SendMessagePhase registers it under this key and
    * ProcessResponsePhase reads it back by the same key, so the two must match.
    */
   private static final String MESSAGE_SEND_TOKEN = "sendCall";

   /**
    * Send finishes as soon as the message is handed to the manager; SendAndRecieve also waits for
    * a reply and returns it as the result.
    */
   public enum InteractionType {
      Send,
      SendAndRecieve
   }
   
   /**
    * Keys for the values State stores once as initial parameters; the phases read them through
    * getParameter.
    */
   private enum Parameters {
      Exchange,
      RoutingKey,
      ObjectToSend,
      ContentType,
      InteractionType,
      // Required for SendAndRecieve interactions.
      ResponseClass,
      RetryExceptions,
      FailureMessage,
      // The time to wait for response.
      ResponseTimeoutMs,
      MaxRetryCount;
   }

   /**
    * Keys for values the phases write into the activity execution state while running, so they
    * carry over from one phase to the next.
    */
   private enum TransientParameters {
      // Number of message send attempts made so far.
      NumSendAttempts,
      ExceptionEncountered,
      // In case of SendAndReceive, has the reference to the message received.
      MessageReceived
   }

   /**
    * Writes into the execution state rather than the initial parameters, which is what lets the
    * attempt count build up across retries.
    */
   private <E extends Enum<E>> void setTransientParameter(E name, Object value) {
      getActivityExecutionState().setParameter(name, value);
   }

   /**
    * Unchecked cast: the caller's target type must match whatever was stored under that key, or a
    * ClassCastException follows at the point of use.
    */
   @SuppressWarnings("unchecked")
   private final <T, E extends Enum<E>> T getTransientParameter(E name) {
      return (T) getActivityExecutionState().getParameter(name);
   }

   @Autowired
   private AmqpMessageManager amqpMessageManager;

   @Override
   protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
      return SendMessagePhase.class;
   }

   /**
    * Initial state of the activity.
    *
    */
   public static class State extends ClientActivityState {
      private static final long serialVersionUID = 1L;

      /**
       * Collects the settings for State; create() can be called right after the constructor
       * because every optional setting already has a default.
       */
      public static class StateBuilder<R> {
         private final URI handle;
         private final String exchange;
         private final String routingKey;
         private final Object outgoingMessage;
         private ContentType contentType;
         private InteractionType interactionType;
         private Class<R> responseClass;
         private List<Class<? extends Exception>> retryExceptions;
         private Object failureMessage;
         private long responseTimeoutMs;
         private long maxRetryCount;

         /**
          * All four arguments are required and fail fast with a NullPointerException. Defaults are
          * XML content, Send mode, an empty retry list, the manager's default reply timeout and
          * MAX_NUM_RETRY retries. With the empty list ErrorPhase matches nothing, so a failure
          * ends the activity on the first error.
          */
         public StateBuilder(URI handle, String exchange, String routingKey, Object outgoingMessage) {
            this.handle = Objects.requireNonNull(handle);
            this.exchange = Objects.requireNonNull(exchange);
            this.routingKey = Objects.requireNonNull(routingKey);
            this.outgoingMessage = Objects.requireNonNull(outgoingMessage);
            this.contentType = ContentType.XML;
            this.interactionType = InteractionType.Send;
            this.retryExceptions = new ArrayList<Class<? extends Exception>>();
            this.responseTimeoutMs = AmqpMessageManager.DEFAULT_REPLY_TIMEOUT;
            this.maxRetryCount = MAX_NUM_RETRY;
         }

         public StateBuilder<R> interactionType(InteractionType interactionType) {
            this.interactionType = interactionType;
            return this;
         }

         public StateBuilder<R> retryExceptions(List<Class<? extends Exception>> retryExceptions) {
            this.retryExceptions = retryExceptions;
            return this;
         }

         public StateBuilder<R> failureMessage(Object failureMessage) {
            this.failureMessage = failureMessage;
            return this;
         }

         public StateBuilder<R> responseClass(Class<R> responseClass) {
            this.responseClass = responseClass;
            return this;
         }

         public StateBuilder<R> responseTimeoutMs(long responseTimeoutMs) {
            this.responseTimeoutMs = responseTimeoutMs;
            return this;
         }

         public StateBuilder<R> maxRetryCount(long maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
            return this;
         }

         public StateBuilder<R> contentType(ContentType contentType) {
            this.contentType = contentType;
            return this;
         }

         public State create() {
            return new State(handle, exchange, routingKey, outgoingMessage, contentType,
                  interactionType, responseClass, retryExceptions, failureMessage,
                  responseTimeoutMs, maxRetryCount);
         }
      }

      /**
       * The setters on the builder do not null-check, so the values pass through unchanged apart
       * from the two conditional checks below.
       */
      private <R> State(URI handle, String exchange, String routingKey, Object outgoingMessage,
            ContentType contentType, InteractionType interactionType, Class<R> responseClass,
            List<Class<? extends Exception>> retryExceptions, Object failureMessage,
            long responseTimeoutMs, long maxRetryCount) {
         // Each State gets a new random URI of its own, so two States built from the same builder
         // are still separate activities.
         super(CloudURI.from(UUID.randomUUID()), handle);
         /*
          * Add parameters that should be passed on from one phase to another.
          */
         addInitialParameter(Parameters.Exchange, exchange);
         addInitialParameter(Parameters.RoutingKey, routingKey);
         addInitialParameter(Parameters.ObjectToSend, outgoingMessage);
         addInitialParameter(Parameters.ContentType, contentType);
         addInitialParameter(Parameters.InteractionType, interactionType);
         addInitialParameter(Parameters.RetryExceptions, retryExceptions);
         addInitialParameter(Parameters.ResponseTimeoutMs, responseTimeoutMs);
         addInitialParameter(Parameters.MaxRetryCount, maxRetryCount);
         // A response class is required only for SendAndRecieve; without one, create() throws a
         // NullPointerException here.
         if (InteractionType.SendAndRecieve.equals(interactionType)) {
            addInitialParameter(Parameters.ResponseClass, Objects.requireNonNull(responseClass));
         }
         // The failure message is stored only when given, so sendActivityFailureMessage finds no
         // value and sends nothing otherwise.
         if (failureMessage != null) {
            addInitialParameter(Parameters.FailureMessage, failureMessage);
         }
      }
   }

   /**
    * Helpers like this cast a phase class to whatever type nextPhase expects at the call site.
    */
   private <T> Class<T> getErrorPhase() {
      return (Class<T>) ErrorPhase.class;
   }

   /**
    * Send AMQP Message
    *
    */
   public class SendMessagePhase extends BasePhase {

      public SendMessagePhase() {
         super(AmqpMessagingActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         String routingKey = getParameter(Parameters.RoutingKey);
         String exchange = getParameter(Parameters.Exchange);
         Object outgoingMessage = getParameter(Parameters.ObjectToSend);
         ContentType contentType = getParameter(Parameters.ContentType);
         // Read in both modes, but used only in the SendAndRecieve branch.
         Class<? extends V> responseClass = getParameter(Parameters.ResponseClass);
         InteractionType interactionType = getParameter(Parameters.InteractionType);
         boolean isSendRecieve = interactionType == InteractionType.SendAndRecieve;
         long responseTimeoutMs = getParameter(Parameters.ResponseTimeoutMs);
         try {
            // The counter goes up before the send, so an attempt that throws is still counted when
            // RetryPhase checks the limit.
            incrementNumSendAttemptsAndLogMessage(routingKey, exchange, interactionType);
            if (!isSendRecieve) {
               amqpMessageManager.send(exchange, routingKey, outgoingMessage, contentType);
               // In Send mode, a send call that returns without throwing is enough to finish, with
               // no result value.
               return finish();
            } else {
               Future<? extends V> future =
                     amqpMessageManager.sendAndReceive(exchange, routingKey, outgoingMessage,
                           contentType, responseClass, responseTimeoutMs);
               /*
                * Wait for the response before processing it.
                */
               Class<? extends AbstractToolkitActivity.BasePhase> nextPhaseClass = ProcessResponsePhase.class;
               // Suspends until the supervised future completes, then continues in
               // ProcessResponsePhase with the future under MESSAGE_SEND_TOKEN.
               return waitFor(nextPhaseClass, newSingletonMap(MESSAGE_SEND_TOKEN, future));
            }
         } catch (Exception e) {
            // The exception is stored for ErrorPhase to match against the retry list; exceptions
            // thrown by either send call end up here.
            setTransientParameter(TransientParameters.ExceptionEncountered, e);
            return nextPhase(getErrorPhase());
         }
      }

      /**
       * Reads the count from the execution state, where it starts out absent and is treated as
       * zero, so the first attempt is logged as attempt 1.
       */
      private void incrementNumSendAttemptsAndLogMessage(String routingKey, String exchange,
            InteractionType interactionType) {
         Integer sendAttempts = getTransientParameter(TransientParameters.NumSendAttempts);
         sendAttempts = (sendAttempts == null) ? 0 : sendAttempts;
         sendAttempts++;
         getLogger().info("Attempt {0} to {1} to/from exchange {2} with routing key {3}",
               sendAttempts, interactionType, exchange, routingKey);
         setTransientParameter(TransientParameters.NumSendAttempts, sendAttempts);
      }

   }

   /**
    * SendAndRecieve flows needs this step to process the received message.
    *
    */
   public class ProcessResponsePhase extends BasePhase {
      public ProcessResponsePhase() {
         super(AmqpMessagingActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         V result = null;
         try {
            /*
             * This phase is for SendAndRecieve flows
             */
            Future<V> future = (Future<V>) getSupervisedFutures().get(MESSAGE_SEND_TOKEN);
            // get() blocks only if the future is not done yet; a failed reply surfaces here as an
            // exception.
            result = Objects.requireNonNull(future).get();
            setTransientParameter(TransientParameters.MessageReceived, result);
         } catch (Exception e) {
            // The cause is stored rather than the wrapper, so ErrorPhase matches the retry list
            // against the underlying failure class.
            setTransientParameter(TransientParameters.ExceptionEncountered, e.getCause());
            return nextPhase(getErrorPhase());
         }
         // Finishes with the received reply as the activity's result.
         return finish(result);
      }

   }

   /**
    * Decides whether a failed send/receive is retried.
    */
   public class ErrorPhase extends BasePhase {
      public ErrorPhase() {
         super(AmqpMessagingActivity.this);
      }

      /**
       * A missing list falls back to Exception.class, which matches every exception; the builder's
       * default is an empty list, which matches none.
       */
      public List<Class<? extends Exception>> getRetryExceptions() {
         List<Class<? extends Exception>> retryExceptions =
               getParameter(Parameters.RetryExceptions);
         if (retryExceptions == null) {
            retryExceptions = new ArrayList<Class<? extends Exception>>();
            retryExceptions.add(Exception.class);
         }
         return retryExceptions;
      }

      public ActivityPhase invoke() {
         Exception exceptionEncountered =
               getTransientParameter(TransientParameters.ExceptionEncountered);
         getLogger().warn(exceptionEncountered,
               "Exception encountered while attempting to send/receive AMQP message");
         /*
          * Retry if the exception is a retriable one
          */
         for (Class<? extends Exception> retryException : getRetryExceptions()) {
            // Subclasses count too: with IOException.class in the list, any exception whose class
            // is assignable to it, such as a subclass, is retried.
            if (retryException.isAssignableFrom(exceptionEncountered.getClass())) {
               return nextPhase(getRetryPhase());
            }
         }
         // Non-retriable failure: the optional failure message is sent and the exception becomes
         // the activity result, without going through RetryPhase.
         sendActivityFailureMessage();
         return finish(exceptionEncountered);
      }

   }

   private <T> Class<T> getRetryPhase() {
      return (Class<T>) RetryPhase.class;
   }

   /**
    * Retry sending AMQP message, if max retries not exhausted.
    *
    */
   public class RetryPhase extends BasePhase {
      public RetryPhase() {
         super(AmqpMessagingActivity.this);
      }

      @Override
      public ActivityPhase invoke() {
         Integer sendAttempts = getTransientParameter(TransientParameters.NumSendAttempts);
         // The limit is looked up through the execution-state accessor, using the same key that
         // State stored as an initial parameter.
         Long maxRetryCount = getTransientParameter(Parameters.MaxRetryCount);
         Objects.requireNonNull(sendAttempts);
         // With a stored limit of 5, failures after attempts 1 through 5 each go back to
         // SendMessagePhase. When attempt 6 fails, the count of 6 exceeds the limit and the
         // activity finishes.
         if (sendAttempts <= maxRetryCount) {
            return nextPhase(getSendMessagePhase());
         }
         /*
          * Retry exhausted.
          */
         String routingKey = getParameter(Parameters.RoutingKey);
         String exchange = getParameter(Parameters.Exchange);
         Object outgoingMessage = getParameter(Parameters.ObjectToSend);
         InteractionType interactionType = getParameter(Parameters.InteractionType);
         Exception exceptionEncountered =
               getTransientParameter(TransientParameters.ExceptionEncountered);
         // Logs the full outgoing message along with where it was going.
         getLogger()
               .error(
                     "Retry exhausted when attempting to communicate with exchange {0}, routing key {1} to {2} outgoing message: {3}.",
                     exchange, routingKey, interactionType, outgoingMessage);
         // Ends the activity the same way as a non-retriable error: optional failure message, then
         // the last exception as the result.
         sendActivityFailureMessage();
         return finish(exceptionEncountered);
      }
   }

   private <T> Class<T> getSendMessagePhase() {
      return (Class<T>) SendMessagePhase.class;
   }

   /**
    * Makes one plain send of the failure message to the same exchange and routing key as the
    * original, using its content type. An exception from this send propagates out of the calling
    * phase.
    */
   private void sendActivityFailureMessage() {
      Object failureMessage = this.getParameter(Parameters.FailureMessage);
      if (failureMessage != null) {
         String routingKey = getParameter(Parameters.RoutingKey);
         String exchange = getParameter(Parameters.Exchange);
         ContentType contentType = getParameter(Parameters.ContentType);
         amqpMessageManager.send(exchange, routingKey, failureMessage, contentType);
      }
   }
}
