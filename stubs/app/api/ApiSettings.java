// Stand-in for Play services' GoogleApi.Settings; no members are read here.
package app.api;

public class ApiSettings {
}
