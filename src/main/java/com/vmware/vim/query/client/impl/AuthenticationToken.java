package com.vmware.vim.query.client.impl;

/**
 * A credential the query client logs in with: its kind and its text.
 */
public class AuthenticationToken {

   /**
    * The kinds of token a client can log in with.
    */
   public enum TokenType {
      /** A one-time session ticket acquired from the server the client is paired with. */
      TICKET
   }

   private final TokenType _type;
   private final String _data;

   public AuthenticationToken(TokenType type, String data) {
      _type = type;
      _data = data;
   }

   public TokenType getType() {
      return _type;
   }

   public String getData() {
      return _data;
   }
}
