// Stand-in for the SafeParcel reader class that the reply callback touches so that it is loaded.
package appset;

public final class ParcelReader {
    public static final int LOADED = 1;
}
