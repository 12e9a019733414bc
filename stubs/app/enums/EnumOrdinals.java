// Stand-in for an enum ordinal switch map: compile-only.
package app.enums;

public final class EnumOrdinals {
    public static int ordinal(Object value) {
        return value instanceof Enum ? ((Enum<?>) value).ordinal() : -1;
    }
}
