// Stand-in for protobuf-lite (GeneratedMessageLite.Builder, compile-only): m = the message being built, i = copyOnWrite, g = build.
package com.google.protobuf;

public class u_2 {
    public final Object m;

    public u_2(Object message) {
        m = message;
    }

    public void i() {
    }

    public Object g() {
        return m;
    }
}
