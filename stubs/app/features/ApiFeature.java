// Stand-in for Play services' Feature: a named service capability.
package app.features;

public final class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }
}
