/*
 * Checks that the relay's nested DestinationHandler passes exactly the readable bytes of an
 * inbound buffer to the client connection, for a heap buffer with a skipped prefix and for a
 * direct buffer. The relay helper builds a new relay for each call and uses reflection to put a
 * proxy client connection and a do-nothing usage tracker into its private fields. It then builds
 * the private handler the same way and pushes the buffer through an EmbeddedChannel. Whatever the
 * proxy receives through sendMessage piles up in toClient, which the test reads and then resets
 * between cases.
 */
package com.vmware.vcloud.tunneling.toolkit;

import static org.junit.Assert.assertEquals;

import com.vmware.vcloud.tunneling.toolkit.diagnostics.TunnelConnectionUsageTracker;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The bytes the destination sends reach the client as they are.
 */
public class RelayToDestinationImplTest {

   /**
    * Collects every byte range that the proxy client connection is asked to send, across all
    * relays made by one test.
    */
   private final ByteArrayOutputStream toClient = new ByteArrayOutputStream();

   @Test
   public void relaysTheReadableBytesOfHeapAndDirectBuffers() throws Exception {
      ByteBuf heap = Unpooled.wrappedBuffer("xxhello".getBytes(StandardCharsets.US_ASCII));
      // Moving the reader index past the first two bytes leaves five readable bytes, "hello". The
      // relay must honour the reader index rather than copy the whole backing array.
      heap.readerIndex(2);
      relay(heap);
      assertEquals("hello", new String(toClient.toByteArray(), StandardCharsets.US_ASCII));

      // Clears the heap case's output so that the next assertion sees only what the direct buffer
      // relays.
      toClient.reset();
      // A direct buffer has no accessible backing array, so the relay has to copy its readable
      // bytes out another way.
      ByteBuf direct = Unpooled.directBuffer().writeBytes("world".getBytes(StandardCharsets.US_ASCII));
      relay(direct);
      assertEquals("world", new String(toClient.toByteArray(), StandardCharsets.US_ASCII));
   }

   private void relay(ByteBuf fromDestination) throws Exception {
      RelayToDestinationImpl relay = new RelayToDestinationImpl((tunnelId, name) -> null,
            URI.create("urn:tunnel"), "localhost", 1, false, "mbean", null, 0, "");
      set(relay, "connectionFromClient", Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { RelayToDestination.SourceWebSocketConnection.class }, (proxy, method, args) -> {
               if (method.getName().equals("sendMessage")) {
                  // Only the offset and length range of the array is captured, so the test sees
                  // exactly the slice the handler chose to send.
                  toClient.write((byte[]) args[0], (Integer) args[1], (Integer) args[2]);
               }
               // A proxy handler that returns null for a primitive return type makes the call
               // throw NullPointerException, so boolean methods answer true and all others null.
               return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
            }));
      set(relay, "usageTracker", Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { TunnelConnectionUsageTracker.class }, (proxy, method, args) -> null));
      // The handler is a nested class loaded by its binary name. Its only constructor takes the
      // enclosing relay, which links the handler to the proxies set just above.
      Constructor<?> handler = Class.forName(RelayToDestinationImpl.class.getName() + "$DestinationHandler")
            .getDeclaredConstructor(RelayToDestinationImpl.class);
      handler.setAccessible(true);
      EmbeddedChannel channel = new EmbeddedChannel((ChannelHandler) handler.newInstance(relay));
      // The pooled allocator on NIO hands out direct buffers.
      channel.config().setAllocator(new UnpooledByteBufAllocator(true));
      // Delivers the buffer to the handler's read path synchronously, so the bytes are in toClient
      // when this method returns.
      channel.writeInbound(fromDestination);
      // Closes the channel and releases any messages still queued in it.
      channel.finishAndReleaseAll();
   }

   /**
    * getDeclaredField looks only at the runtime class itself, so a field inherited from a
    * superclass would not be found here.
    */
   private static void set(Object target, String field, Object value) throws Exception {
      Field f = target.getClass().getDeclaredField(field);
      f.setAccessible(true);
      f.set(target, value);
   }
}
