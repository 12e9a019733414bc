// Stand-in for kotlinx.serialization's SerialKind base: a kind object carrying its tag.
package app.core;

public abstract class TaggedBase {
    public final int tag;

    public TaggedBase(int tag) {
        this.tag = tag;
    }
}
