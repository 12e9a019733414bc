/*
 * Holds shared static singletons, each built once with a fixed integer argument, plus two argument
 * checks that return quietly on valid input and throw otherwise.
 */
package app.bridge2;

import androidx.emoji2.text.p_2;

import app.common.Dispatcher;
import app.lambdas.ArrayFunction;
import app.serial.Serializer;

public abstract class Preconditions {

    public static final ArrayFunction DEFAULT_CODEC = new ArrayFunction(24);
    public static final p_2 EMOJI_COMPAT = new p_2(2);
    public static final Dispatcher DISPATCHER = new Dispatcher(23);
    public static final Serializer SERIALIZER = new Serializer(23);
    public static final Dispatcher DEFAULT_POOL = new Dispatcher(24);

    /**
     * The message comes first and the checked object second; the message goes unchanged into the
     * NullPointerException.
     */
    public static void requireNonNull(String message, Object obj) {
        if (obj != null) {
            return;
        } else {
            throw new NullPointerException(message);
        }
    }

    /**
     * Zero is rejected as well as negatives: value 0 with name "count" throws "count > 0 required
     * but it was 0".
     */
    public static void requirePositive(int value, String name) {
        if (value > 0) {
            return;
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(name);
            builder.append(" > 0 required but it was ");
            builder.append(value);
            throw new IllegalArgumentException(builder.toString());
        }
    }
}
