// Stand-in for the ads SDK's query request.
package query;

import com.google.android.gms.internal.ads.Hd;

public final class QueryRequest {
    public String format, adUnitId;
    public Hd adRequest;
}
