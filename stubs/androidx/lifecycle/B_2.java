// Stand-in for the MutableLiveData that WorkManager keeps an operation's state in.
package androidx.lifecycle;

public final class B_2 {
    public static final int IN_PROGRESS = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;

    public volatile int state;
    public volatile Throwable failure;

    public B_2(int state) {
        this.state = state;
    }

    public void postValue(int state, Throwable failure) {
        this.failure = failure;
        this.state = state;
    }
}
