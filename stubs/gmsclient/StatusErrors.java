// Stand-in for Play services' ApiExceptionUtil: the exception for a failure status.
package gmsclient;

import com.google.android.gms.common.api.Status;

import gmsapi.StatusException;

public final class StatusErrors {
    public static StatusException toException(Status status) {
        return new StatusException(status);
    }
}
