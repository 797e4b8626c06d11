// Stand-in for the app set SDK's AppSetIdInfo: the id and its scope.
package appsetapi;

public final class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
