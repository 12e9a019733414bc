// Stand-in for a shared SDK serializer singleton (app.serial.Serializer); compile-only.
package app.serial;

public final class Serializer {
    public final int kind;

    public Serializer(int kind) {
        this.kind = kind;
    }
}
