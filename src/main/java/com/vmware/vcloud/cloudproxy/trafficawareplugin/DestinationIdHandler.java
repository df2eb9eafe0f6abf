/*
 * Reads the destination ID, the first line of a from-cloud channel's byte stream, sends it to the
 * next handler as a String, then removes itself; bytes after that line go on downstream untouched.
 */
package com.vmware.vcloud.cloudproxy.trafficawareplugin;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.LineBasedFrameDecoder;

import java.nio.charset.Charset;
import java.util.List;

public class DestinationIdHandler extends ByteToMessageDecoder {

   private static final Logger logger = LoggerHelper.getLogger(DestinationIdHandler.class);

   private final DestinationIdDecoder decoder = new DestinationIdDecoder();

   private final class DestinationIdDecoder extends LineBasedFrameDecoder {

      public DestinationIdDecoder() {
         super(128);
      }

      @Override
      public String decode(ChannelHandlerContext ctx, ByteBuf in) throws Exception {
         Object frame = super.decode(ctx, in);
         // There is no complete line yet, so the base decoder keeps the bytes and calls again when
         // more arrive.
         if (frame == null) {
            return null;
         }
         try {
            // The line is decoded with the JVM default charset, and the frame is released once it
            // has been copied.
            return ((ByteBuf)frame).toString(Charset.defaultCharset());
         } finally {
            ((ByteBuf)frame).release();
         }
      }
   }

   @Override
   protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
      String destinationId = decoder.decode(ctx, in);
      if (destinationId == null) {
         return;
      }

      logger.debug("Received destination ID: {0}", destinationId);
      ctx.fireChannelRead(destinationId);

      ChannelPipeline p = ctx.pipeline();
      // On removal the base decoder passes any buffered bytes left after the line on to the next
      // handler.
      p.remove(this);
   }
}
