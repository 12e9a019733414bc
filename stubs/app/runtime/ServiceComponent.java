// Stand-in for a Firebase Analytics service component; compile-only.
package app.runtime;

public class ServiceComponent {
}
