// Stand-in for Play services' Api.ApiOptions (NONE); compile-only.
package api;

public class ApiOptions {
    public static final ApiOptions NONE = new ApiOptions();
}
