// Stand-in for Firebase platform info (DefaultUserAgentPublisher): the library versions and the registry; compile-only.
package com.google.firebase.platforminfo;

import java.util.Set;

public final class DefaultUserAgentPublisher {
    public final Set versions;
    public final GlobalLibraryVersionRegistrar registry;

    public DefaultUserAgentPublisher(Set versions, GlobalLibraryVersionRegistrar registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
