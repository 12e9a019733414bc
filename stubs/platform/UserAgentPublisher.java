// Stand-in for Firebase platform info (DefaultUserAgentPublisher): the library versions and the registry; compile-only.
package platform;

import java.util.Set;

public final class UserAgentPublisher {
    public final Set versions;
    public final VersionRegistry registry;

    public UserAgentPublisher(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
