package com.vmware.vshield.vsm.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Immutable dotted number such as "1.2.10", built only through parseValue. Equality and hashCode
 * use the raw string, but ordering treats missing trailing parts as 0. So "1.2" and "1.2.0"
 * compare as 0 yet are not equal.
 */
public class DottedDecimalValue implements Comparable<DottedDecimalValue> {
   private static final String VERSION_COMP_SEPARATOR = ".";
   private static final String validChars = "1234567890.";
   private static final Integer intZero = new Integer(0);
   private static final ConcurrentMap<String, DottedDecimalValue> versionCache = new ConcurrentHashMap<>();
   private final String verString;
   private final Integer[] verArray;


   /**
    * Returns the cached instance for an identical string, or parses and caches a new one. Null
    * gives IllegalArgumentException; any character other than a digit or dot gives
    * NumberFormatException. A string that fails to parse is never cached.
    */
   public static DottedDecimalValue parseValue(String strVersion)
         throws NumberFormatException, IllegalArgumentException {
      if (strVersion == null) {
         throw new IllegalArgumentException();
      }

      DottedDecimalValue dottedDecimalValue;

      if ((dottedDecimalValue = versionCache.get(strVersion)) != null) {
         return dottedDecimalValue;
      }

      // Two threads may both miss the cache and each build an instance. The later put wins, and
      // both instances are equal by string.
      dottedDecimalValue = new DottedDecimalValue(strVersion);
      versionCache.put(strVersion, dottedDecimalValue);
      return dottedDecimalValue;
   }

   private DottedDecimalValue(String strVersion) {
      verString = strVersion;
      // Validation runs first so a bad character is reported with its position, not as a parseInt
      // failure.
      validate();
      verArray = parse();
   }

   private void validate() {
      for (int i = 0; i < verString.length(); i++) {
         char ch = verString.charAt(i);
         if (-1 == validChars.indexOf(ch)) {
            throw new NumberFormatException("Invalid char:" + ch + " at position:" + i);
         }
      }
   }

   private Integer[] parse() {
      // StringTokenizer skips empty tokens, so "1..2" parses as [1, 2] and "1." as [1]. An empty
      // string gives an empty array, which compares like "0". A part too large for an int makes
      // parseInt throw NumberFormatException.
      StringTokenizer tknr = new StringTokenizer(verString, VERSION_COMP_SEPARATOR);
      List<Integer> versions = new ArrayList<Integer>();

      while (tknr.hasMoreTokens()) {
         String tkn = tknr.nextToken();
         Integer i = new Integer(Integer.parseInt(tkn));
         versions.add(i);
      }

      return versions.toArray(new Integer[versions.size()]);
   }

   /**
    * Compares this object with the specified object for order. Returns a negative integer, zero, or
    * a positive integer as this object is less than, equal to, or greater than the specified
    * object.
    *
    * <p>
    * The implementor must ensure <tt>sgn(x.compareTo(y)) == -sgn(y.compareTo(x))</tt> for all
    * <tt>x</tt> and <tt>y</tt>. (This implies that <tt>x.compareTo(y)</tt> must throw an exception
    * iff <tt>y.compareTo(x)</tt> throws an exception.)
    *
    * <p>
    * The implementor must also ensure that the relation is transitive:
    * <tt>(x.compareTo(y)&gt;0 &amp;&amp; y.compareTo(z)&gt;0)</tt> implies <tt>x.compareTo(z)&gt;0</tt>
    * .
    *
    * <p>
    * Finally, the implementor must ensure that <tt>x.compareTo(y)==0</tt> implies that
    * <tt>sgn(x.compareTo(z)) == sgn(y.compareTo(z))</tt>, for all <tt>z</tt>.
    *
    * <p>
    * It is strongly recommended, but <i>not</i> strictly required that<tt>(x.compareTo(y)==0) ==
    * (x.equals(y))</tt>. Generally speaking, any class that implements the <tt>Comparable</tt>
    * interface and violates this condition should clearly indicate this fact. The recommended
    * language is "Note: this class has a natural ordering that is inconsistent with equals."
    *
    * @param that the object to be compared.
    * @return a negative integer, zero, or a positive integer as this object is less than, equal to,
    *         or greater than the specified object.
    */
   @Override
   public int compareTo(DottedDecimalValue that) {

      // Walks the longer of the two arrays, and getInteger pads the shorter one with 0. Example:
      // "1.2" < "1.2.1", and "1.2" compares equal to "1.2.0".
      int length = Math.max(verArray.length, that.verArray.length);
      int compare = 0;

      for (int i = 0; compare == 0 && i < length; i++) {
         compare = getInteger(i).compareTo(that.getInteger(i));
      }

      return compare;
   }

   /**
    * Compares this object with the specified object for order. If comparableLength <= 0, return 0.
    *
    * Only the first comparableLength elements are compared. If all of them are equal, return 0.
    *
    * @param that the object to be compared.
    * @param comparableLength number of leading elements to compare. ex: 1.2.3.4 compared with
    *           1.2.10.1 gives -1 for comparableLength >= 3, and 0 for comparableLength equal to
    *           1 or 2 or <= 0.
    * @return a negative integer, zero, or a positive integer as this object is less than, equal to,
    *         or greater than the specified object.
    */
   public int compareTo(DottedDecimalValue that, int comparableLength) {
      if (comparableLength <= 0) {
         return 0;
      }

      int length = Math.max(verArray.length, that.verArray.length);
      length = Math.min(comparableLength, length);
      int compare = 0;

      for (int i = 0; compare == 0 && i < length; i++) {
         compare = getInteger(i).compareTo(that.getInteger(i));
      }

      return compare;
   }

   @Override
   public int hashCode() {
      return verString.hashCode();
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      DottedDecimalValue other = (DottedDecimalValue) obj;

      return this.verString.equals(other.verString);
   }

   @Override
   public String toString() {
      return verString;
   }

   /**
    * Positions past the parsed parts read as 0, which lets values of different lengths be
    * compared.
    */
   private Integer getInteger(int i) {
      if (i >= verArray.length) {
         return intZero;
      }

      return verArray[i];
   }

}
