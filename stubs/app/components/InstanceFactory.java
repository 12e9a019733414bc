// Stand-in for Firebase's ComponentFactory: compile-only.
package app.components;

public interface InstanceFactory {
    Object create(com.google.android.gms.internal.measurement.ib_2 container);
}
