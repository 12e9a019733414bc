/*
 * A TypeKind subclass whose four shared constants are named after primitive array types; each uses
 * tag 6, so they differ only by identity.
 */
package app.types;

public final class ArrayKind extends TypeKind {
   public static final ArrayKind BYTE_ARRAY = new ArrayKind(6);
   public static final ArrayKind CHAR_ARRAY = new ArrayKind(6);
   public static final ArrayKind SHORT_ARRAY = new ArrayKind(6);
   public static final ArrayKind INT_ARRAY = new ArrayKind(6);

   public ArrayKind(int tag) {
      super(tag);
   }
}
