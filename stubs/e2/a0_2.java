// Stand-in for a Play Billing internal callback type (no member is called through it).
package e2;

public interface a0_2 {
}
