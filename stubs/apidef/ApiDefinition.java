// Stand-in for Play services' Api: the builder of its client (the name and key are not used here).
package apidef;

import apibuilder.ClientBuilder;
import apikey.ClientKey;

public final class ApiDefinition {
    public final ClientBuilder builder;

    public ApiDefinition(String name, ClientBuilder builder, ClientKey key) {
        this.builder = builder;
    }
}
