// Stand-in for Play services' GoogleApi.Settings (DEFAULT: the main looper, no exception mapper).
package gmsapi;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();

    private ApiSettings() {
    }
}
