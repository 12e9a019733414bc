/*
 * A SizedDescriptor subclass with five shared constants named after primitive value types; each
 * uses tag 6, so they are told apart by identity, not by tag.
 */
package app.types;

public final class ObjectKind extends SizedDescriptor {
   public static final ObjectKind INT_KIND = new ObjectKind(6);
   public static final ObjectKind LONG_KIND = new ObjectKind(6);
   public static final ObjectKind FLOAT_KIND = new ObjectKind(6);
   public static final ObjectKind DOUBLE_KIND = new ObjectKind(6);
   public static final ObjectKind BOOLEAN_KIND = new ObjectKind(6);

   public ObjectKind(int tag) {
      super(tag);
   }
}
