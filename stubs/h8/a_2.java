// Stand-in for Firebase In-App Messaging ABT integrator (compile-only).
package h8;

public class a_2 {
    public r6.b_2 a;
}
