// Stand-in for Firebase datatransport (TransportContext): where events go; compile-only.
package backend;

public class BackendTarget {
}
