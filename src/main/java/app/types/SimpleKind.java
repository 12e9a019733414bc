/*
 * A final TaggedBase subclass with two shared constants, both built with tag 6.
 */
package app.types;

import app.core.TaggedBase;

public final class SimpleKind extends TaggedBase {

   public static final SimpleKind EMPTY = new SimpleKind(6);

   public static final SimpleKind NULL_KIND = new SimpleKind(6);

   public SimpleKind(int tag) {
      super(tag);
   }
}
