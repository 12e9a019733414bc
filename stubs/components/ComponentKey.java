// Stand-in for Firebase components (Qualified): the key of a component type; compile-only.
package components;

public final class ComponentKey {
    public final Class type;

    private ComponentKey(Class type) {
        this.type = type;
    }

    public static ComponentKey of(Class type) {
        return new ComponentKey(type);
    }
}
