/*
 * An abstract TaggedBase subclass that passes its tag unchanged to the base.
 */
package app.types;

import app.core.TaggedBase;

public abstract class TypeKind extends TaggedBase {
   public TypeKind(int tag) {
      super(tag);
   }
}
