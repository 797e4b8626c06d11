// Stand-in for Play services' Api.ApiOptions: the options an API is used with (NONE: no options).
package gmsapi;

public final class ApiOptions {
    public static final ApiOptions NONE = new ApiOptions();

    private ApiOptions() {
    }
}
